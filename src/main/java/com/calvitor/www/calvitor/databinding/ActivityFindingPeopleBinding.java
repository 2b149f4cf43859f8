/*
 * Holds typed references for a layout: layouts, two images, two RecyclerView lists, a SpinKitView,
 * several text views and one nested binding. The protected constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding, then stores each reference once
 * in its final field. Callers read the fields directly.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityFindingPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Unlike the other fields, this is a ProgressbarQuizBinding, a binding for a nested layout
   * rather than a View. Its views are reached through that binding's own fields.
   */
  @NonNull
  public final ProgressbarQuizBinding progressQuiz;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final RecyclerView requestList;

  @NonNull
  public final RelativeLayout rlUserImg;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView txtWaitMsg2;

  /**
   * The parameter order is not alphabetical, and the subclass must match it exactly. Several
   * TextView parameters sit in a row, so a swapped argument would compile but bind the wrong view.
   */
  protected ActivityFindingPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView firstImage,
      ImageView secondImage, ProgressbarQuizBinding progressQuiz, LinearLayout rightLayout,
      LinearLayout leftLayout, RecyclerView peopleList, RecyclerView requestList,
      RelativeLayout rlUserImg, SpinKitView loadingView, TextView countText, TextView nameText,
      TextView statusText, TextView timeText, TextView detailText, TextView navigationText,
      TextView actionText, TextView txtWaitMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressQuiz = progressQuiz;
    this.rightLayout = rightLayout;
    this.leftLayout = leftLayout;
    this.peopleList = peopleList;
    this.requestList = requestList;
    this.rlUserImg = rlUserImg;
    this.loadingView = loadingView;
    this.countText = countText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.detailText = detailText;
    this.navigationText = navigationText;
    this.actionText = actionText;
    this.txtWaitMsg2 = txtWaitMsg2;
  }
}
