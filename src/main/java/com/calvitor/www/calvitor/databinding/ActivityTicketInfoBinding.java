/*
 * Holds typed references to the ticket info screen's 25 views: seventeen TextViews, two
 * CircleImageViews, a PhotoView, two ImageViews, two Guidelines and a plain View.
 * ActivityTicketInfoBindingImpl passes them once to the protected constructor, which keeps each in
 * a public final field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calvitor.www.common.CircleImageView;

public abstract class ActivityTicketInfoBinding extends ViewDataBinding {
  public final CircleImageView fabCancel;

  public final Guideline guideLeft;

  public final Guideline guideRight;

  public final ImageView imgBack;

  public final PhotoView imgPreview;

  public final ImageView ivAttachedImg;

  public final CircleImageView ivCse;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View separatorTicketResponse;

  public final TextView tvCreationDate;

  public final TextView tvCseName;

  public final TextView tvCseResponse;

  public final TextView tvDesc;

  public final TextView tvMainTopic;

  public final TextView tvReopen;

  public final TextView tvResponseDate;

  public final TextView tvSubTopic;

  public final TextView tvTicketId;

  public final TextView tvTicketStatus;

  public final TextView tvTitleCreationDate;

  public final TextView tvTitleDesc;

  public final TextView tvTitleMainTopic;

  public final TextView tvTitleSubTopic;

  public final TextView tvTitleTicketId;

  public final TextView tvTitleTicketStatus;

  public final TextView txtCaption;

  /**
   * The parameters follow the field order, which is alphabetical here. Seventeen of them are
   * TextViews, so a misplaced argument still compiles and binds the wrong text.
   */
  protected ActivityTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fabCancel, Guideline guideLeft, Guideline guideRight, ImageView imgBack,
      PhotoView imgPreview, ImageView ivAttachedImg, CircleImageView ivCse,
      View separatorTicketResponse, TextView tvCreationDate, TextView tvCseName,
      TextView tvCseResponse, TextView tvDesc, TextView tvMainTopic, TextView tvReopen,
      TextView tvResponseDate, TextView tvSubTopic, TextView tvTicketId, TextView tvTicketStatus,
      TextView tvTitleCreationDate, TextView tvTitleDesc, TextView tvTitleMainTopic,
      TextView tvTitleSubTopic, TextView tvTitleTicketId, TextView tvTitleTicketStatus,
      TextView txtCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCancel = fabCancel;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.ivAttachedImg = ivAttachedImg;
    this.ivCse = ivCse;
    this.separatorTicketResponse = separatorTicketResponse;
    this.tvCreationDate = tvCreationDate;
    this.tvCseName = tvCseName;
    this.tvCseResponse = tvCseResponse;
    this.tvDesc = tvDesc;
    this.tvMainTopic = tvMainTopic;
    this.tvReopen = tvReopen;
    this.tvResponseDate = tvResponseDate;
    this.tvSubTopic = tvSubTopic;
    this.tvTicketId = tvTicketId;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTitleCreationDate = tvTitleCreationDate;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleMainTopic = tvTitleMainTopic;
    this.tvTitleSubTopic = tvTitleSubTopic;
    this.tvTitleTicketId = tvTitleTicketId;
    this.tvTitleTicketStatus = tvTitleTicketStatus;
    this.txtCaption = txtCaption;
  }
}
