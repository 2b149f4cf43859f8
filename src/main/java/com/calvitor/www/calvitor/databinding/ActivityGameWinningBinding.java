/*
 * Holds typed references to the game-winning screen's views. These include the winner and loser
 * lists, the won-amount and timer texts, a progress bar, the rematch and join-again containers,
 * the share and back images, and two guidelines. A subclass locates the views and passes them, in
 * parameter order, to the protected constructor. The constructor stores each one unchanged in a
 * final field after the base class records the binding component, root and field count.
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

public abstract class ActivityGameWinningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinsIv;

  /**
   * Filled with the root view itself, so code can reach the whole screen through this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout consMainLyt;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn. Holding it lets code read or
   * shift the constraint position it defines.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBacktemp;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout linBottom;

  @NonNull
  public final LinearLayout lnrJoinAgain;

  @NonNull
  public final LinearLayout lnrRematch;

  @NonNull
  public final RecyclerView looserRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNetConnectivity;

  @NonNull
  public final TextView txtTimer;

  /**
   * Typed as an ImageView, so callers set an image on it rather than text.
   */
  @NonNull
  public final ImageView txtTitle;

  @NonNull
  public final TextView txtWonAmount;

  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  @NonNull
  public final RecyclerView winnerRecycler;

  @NonNull
  public final TextView winnerTV;

  /**
   * Arguments are matched by position: viewline1 and viewline2 are both plain Views, so swapping
   * them at the call site still compiles.
   */
  protected ActivityGameWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinsIv, RelativeLayout rootLayout, ConstraintLayout consMainLyt,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView imgBack, ImageView imgBacktemp,
      ImageView imgShare, RelativeLayout linBottom, LinearLayout lnrJoinAgain,
      LinearLayout lnrRematch, RecyclerView looserRecycler, ProgressBar progressBar,
      TextView txtNetConnectivity, TextView txtTimer, ImageView txtTitle, TextView txtWonAmount,
      View viewline1, View viewline2, RecyclerView winnerRecycler, TextView winnerTV) {
    // This must run first; the count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsIv = coinsIv;
    this.rootLayout = rootLayout;
    this.consMainLyt = consMainLyt;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgBack = imgBack;
    this.imgBacktemp = imgBacktemp;
    this.imgShare = imgShare;
    this.linBottom = linBottom;
    this.lnrJoinAgain = lnrJoinAgain;
    this.lnrRematch = lnrRematch;
    this.looserRecycler = looserRecycler;
    this.progressBar = progressBar;
    this.txtNetConnectivity = txtNetConnectivity;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
    this.txtWonAmount = txtWonAmount;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
    this.winnerRecycler = winnerRecycler;
    this.winnerTV = winnerTV;
  }
}
