/*
 * Abstract binding for the opponent-profile screen that holds one public final reference per view
 * in its layout. The views include cards, a toolbar container, two guidelines, images, a circular
 * user avatar, several layout containers, two plain divider views, a RecyclerView for match data
 * and many text views. A subclass resolves the views and passes them in through the constructor,
 * which stores each one exactly once. The references therefore never change after construction.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ViewDataBinding, which supplies the root view and the rebind machinery; this class adds
 * only the view fields.
 */
public abstract class ActivityProfileOpponentBinding extends ViewDataBinding {
  public final CardView cardMatchData;

  public final CardView cardTop;

  public final ConstraintLayout constraintToolbar;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ImageView imgBack;

  public final ImageView imgInfoRank;

  public final ImageView imgPlayedPots;

  public final ImageView imgRank;

  public final ImageView imgSettings;

  public final ImageView imgTotalPots;

  /**
   * A CircleImageView from the hdodenhof library, which is an ImageView that draws its content
   * cropped to a circle.
   */
  public final CircleImageView imgUser;

  public final ConstraintLayout layoutDetails;

  public final ConstraintLayout layoutPlayedPots;

  public final ConstraintLayout layoutRank;

  public final LinearLayout layoutRight;

  public final ConstraintLayout layoutTotalCash;

  /**
   * Typed only as View, so no widget-specific methods are available through these two fields
   * without a cast.
   */
  public final View line1;

  public final View line2;

  public final LinearLayout lnrFollowers;

  public final LinearLayout lnrFollowing;

  public final LinearLayout lnrViewAll;

  /**
   * No adapter or layout manager is set on this RecyclerView here; the binding only exposes it.
   */
  public final RecyclerView recyclerMatchData;

  /**
   * The layout's root container. In the constructor it arrives as the third argument rather than
   * in declaration order.
   */
  public final ConstraintLayout rootLayout;

  public final TextView textAboutMe;

  public final TextView textMemberSince;

  public final TextView textPlayedPots;

  public final TextView textRank;

  public final TextView textTotalPots;

  public final TextView txtAbout;

  public final TextView txtCity;

  public final TextView txtFollow;

  public final TextView txtFollowers;

  public final TextView txtFollowing;

  public final TextView txtMatchData;

  public final TextView txtMemberSince;

  public final TextView txtPlayedPots;

  public final TextView txtPosts;

  public final TextView txtRank;

  public final TextView txtTotalPots;

  public final TextView txtUserName;

  public final TextView txtViewAll;

  /**
   * Parameters follow a fixed order that differs from the field order, for example rootLayout
   * comes third. Subclasses must pass the views positionally in exactly this order, because
   * neighbouring parameters of the same type, such as the many TextViews, would swap without any
   * compile-time error.
   */
  protected ActivityProfileOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMatchData, CardView cardTop, ConstraintLayout rootLayout,
      ConstraintLayout constraintToolbar, Guideline guideline1, Guideline guideline2,
      ImageView imgBack, ImageView imgInfoRank, ImageView imgPlayedPots, ImageView imgRank,
      ImageView imgSettings, ImageView imgTotalPots, CircleImageView imgUser,
      ConstraintLayout layoutDetails, ConstraintLayout layoutPlayedPots,
      ConstraintLayout layoutRank, LinearLayout layoutRight, ConstraintLayout layoutTotalCash,
      View line1, View line2, LinearLayout lnrFollowers, LinearLayout lnrFollowing,
      LinearLayout lnrViewAll, RecyclerView recyclerMatchData, TextView textAboutMe,
      TextView textMemberSince, TextView textPlayedPots, TextView textRank, TextView textTotalPots,
      TextView txtAbout, TextView txtCity, TextView txtFollow, TextView txtFollowers,
      TextView txtFollowing, TextView txtMatchData, TextView txtMemberSince,
      TextView txtPlayedPots, TextView txtPosts, TextView txtRank, TextView txtTotalPots,
      TextView txtUserName, TextView txtViewAll) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMatchData = cardMatchData;
    this.cardTop = cardTop;
    this.rootLayout = rootLayout;
    this.constraintToolbar = constraintToolbar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.imgInfoRank = imgInfoRank;
    this.imgPlayedPots = imgPlayedPots;
    this.imgRank = imgRank;
    this.imgSettings = imgSettings;
    this.imgTotalPots = imgTotalPots;
    this.imgUser = imgUser;
    this.layoutDetails = layoutDetails;
    this.layoutPlayedPots = layoutPlayedPots;
    this.layoutRank = layoutRank;
    this.layoutRight = layoutRight;
    this.layoutTotalCash = layoutTotalCash;
    this.line1 = line1;
    this.line2 = line2;
    this.lnrFollowers = lnrFollowers;
    this.lnrFollowing = lnrFollowing;
    this.lnrViewAll = lnrViewAll;
    this.recyclerMatchData = recyclerMatchData;
    this.textAboutMe = textAboutMe;
    this.textMemberSince = textMemberSince;
    this.textPlayedPots = textPlayedPots;
    this.textRank = textRank;
    this.textTotalPots = textTotalPots;
    this.txtAbout = txtAbout;
    this.txtCity = txtCity;
    this.txtFollow = txtFollow;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtMatchData = txtMatchData;
    this.txtMemberSince = txtMemberSince;
    this.txtPlayedPots = txtPlayedPots;
    this.txtPosts = txtPosts;
    this.txtRank = txtRank;
    this.txtTotalPots = txtTotalPots;
    this.txtUserName = txtUserName;
    this.txtViewAll = txtViewAll;
  }
}
