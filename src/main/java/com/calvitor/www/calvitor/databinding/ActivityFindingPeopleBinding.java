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

/**
 * View references for the finding-people layout. A subclass passes them by position, so the
 * parameter order must match its casts exactly.
 */
public abstract class ActivityFindingPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imgLocation;

  /**
   * progressQuiz is the binding of an included layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final ProgressbarQuizBinding progressQuiz;

  @NonNull
  public final LinearLayout questionLyt;

  @NonNull
  public final LinearLayout questionLyt1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlUserImg;

  @NonNull
  public final SpinKitView spin;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtMinTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleMsg;

  @NonNull
  public final TextView txtWaitMsg;

  @NonNull
  public final TextView txtWaitMsg1;

  @NonNull
  public final TextView txtWaitMsg2;

  /**
   * rootLayout comes first here, ahead of the alphabetical fields. The subclass must follow this
   * exact order argument by argument, or views end up in the wrong fields or fail to cast.
   */
  protected ActivityFindingPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView15, ImageView firstImage,
      ImageView imgLocation, ProgressbarQuizBinding progressQuiz, LinearLayout questionLyt,
      LinearLayout questionLyt1, RecyclerView recyclerView, RecyclerView recyclerView1,
      RelativeLayout rlUserImg, SpinKitView spin, TextView txtCount, TextView txtCount1,
      TextView txtMinTime, TextView txtTitle, TextView txtTitleMsg, TextView txtWaitMsg,
      TextView txtWaitMsg1, TextView txtWaitMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView15 = cardView15;
    this.firstImage = firstImage;
    this.imgLocation = imgLocation;
    this.progressQuiz = progressQuiz;
    this.questionLyt = questionLyt;
    this.questionLyt1 = questionLyt1;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rlUserImg = rlUserImg;
    this.spin = spin;
    this.txtCount = txtCount;
    this.txtCount1 = txtCount1;
    this.txtMinTime = txtMinTime;
    this.txtTitle = txtTitle;
    this.txtTitleMsg = txtTitleMsg;
    this.txtWaitMsg = txtWaitMsg;
    this.txtWaitMsg1 = txtWaitMsg1;
    this.txtWaitMsg2 = txtWaitMsg2;
  }
}
