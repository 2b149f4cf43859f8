/*
 * Declares typed, non-null references to the views of the carrom winning screen for the generated
 * subclass to fill in. The protected constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view it receives. Nothing here reads,
 * changes or binds the views.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCarromWinningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backTempImage;

  /**
   * Filled from the view with id img_share; backTempImage comes from img_backtemp.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout joinAgainLayout;

  @NonNull
  public final LinearLayout rematchLayout;

  @NonNull
  public final RecyclerView looserRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView netConnectivityText;

  @NonNull
  public final TextView timerText;

  /**
   * Filled from the view with id txt_title, which the subclass casts to ImageView.
   */
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView wonAmountText;

  @NonNull
  public final RecyclerView winnerRecycler;

  @NonNull
  public final TextView winnerText;

  /**
   * Parameters are matched by position, not by name. ActivityCarromWinningBindingImpl passes
   * nineteen casts in exactly this order, so adding, removing or reordering a parameter means
   * changing that call too.
   */
  protected ActivityCarromWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinsIcon, RelativeLayout rootLayout, ConstraintLayout mainLayout,
      Guideline leftGuideline, Guideline rightGuideline, ImageView backImage,
      ImageView backTempImage, ImageView shareImage, RelativeLayout bottomLayout,
      LinearLayout joinAgainLayout, LinearLayout rematchLayout, RecyclerView looserRecycler,
      ProgressBar progressBar, TextView netConnectivityText, TextView timerText,
      ImageView titleImage, TextView wonAmountText, RecyclerView winnerRecycler,
      TextView winnerText) {
    // The superclass is set up first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsIcon = coinsIcon;
    this.rootLayout = rootLayout;
    this.mainLayout = mainLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.backImage = backImage;
    this.backTempImage = backTempImage;
    this.shareImage = shareImage;
    this.bottomLayout = bottomLayout;
    this.joinAgainLayout = joinAgainLayout;
    this.rematchLayout = rematchLayout;
    this.looserRecycler = looserRecycler;
    this.progressBar = progressBar;
    this.netConnectivityText = netConnectivityText;
    this.timerText = timerText;
    this.titleImage = titleImage;
    this.wonAmountText = wonAmountText;
    this.winnerRecycler = winnerRecycler;
    this.winnerText = winnerText;
  }
}
