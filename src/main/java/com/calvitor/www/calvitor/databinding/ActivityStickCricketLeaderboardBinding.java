/*
 * Holds typed references to the stick cricket leaderboard screen's views: three LinearLayouts,
 * four TextViews, an ImageView and a RecyclerView. A subclass passes them once to the protected
 * constructor, and the public final fields never change afterward.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStickCricketLeaderboardBinding extends ViewDataBinding {
  public final LinearLayout frmHeader;

  public final ImageView imgBack;

  public final LinearLayout innerLayWinAmt;

  public final LinearLayout lnrWinAmt;

  public final TextView playersCount;

  public final RecyclerView recyclerview;

  public final TextView txtFeeAmt;

  public final TextView txtMatchInReview;

  public final TextView winningAmount;

  /**
   * Three parameters share the LinearLayout type and four share TextView. A subclass that swaps
   * two of them still compiles, so the argument order must match the field order exactly.
   */
  protected ActivityStickCricketLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frmHeader, ImageView imgBack,
      LinearLayout innerLayWinAmt, LinearLayout lnrWinAmt, TextView playersCount,
      RecyclerView recyclerview, TextView txtFeeAmt, TextView txtMatchInReview,
      TextView winningAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmHeader = frmHeader;
    this.imgBack = imgBack;
    this.innerLayWinAmt = innerLayWinAmt;
    this.lnrWinAmt = lnrWinAmt;
    this.playersCount = playersCount;
    this.recyclerview = recyclerview;
    this.txtFeeAmt = txtFeeAmt;
    this.txtMatchInReview = txtMatchInReview;
    this.winningAmount = winningAmount;
  }
}
