/*
 * Declares final references to twenty views of the housie-pot layout, among them a RecyclerView, a
 * NestedScrollView, a ShimmerFrameLayout and a SwipeRefreshLayout. A subclass supplies them once
 * through the protected constructor. Nothing here finds views or binds values; it only stores what
 * it receives.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHousiePotBinding extends ViewDataBinding {
  /**
   * Fields appear in the same order as the constructor parameters, which is not alphabetical. A
   * subclass must pass the views in exactly this order.
   */
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final android.widget.Button gameHistoryBtn;

  @NonNull
  public final android.widget.ImageView imgWallet;

  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.ImageView imgShare;

  @NonNull
  public final android.widget.ImageView imgHelp;

  /**
   * Three ConstraintLayouts are held: layoutTop, layoutPayment and couponLayout. Because they
   * share a type, swapping them in a call would compile but store the wrong views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPayment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPots;

  @NonNull
  public final android.widget.TextView txtWalletAmount;

  @NonNull
  public final android.widget.RelativeLayout rlMain;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerPots;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout couponLayout;

  @NonNull
  public final android.widget.TextView txtCouponTitle;

  @NonNull
  public final android.widget.TextView txtCouponMinAmount;

  /**
   * The historic-quiz-pots binding maps the same names from ids txt_sel_player_count and
   * txt_second_team_count. Here they are simply the last two TextViews in the list.
   */
  @NonNull
  public final android.widget.TextView txtSelPlayerCount;

  @NonNull
  public final android.widget.TextView txtSecondTeamCount;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityHousiePotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgBack
      , androidx.constraintlayout.widget.ConstraintLayout layoutTop
      , android.widget.Button gameHistoryBtn
      , android.widget.ImageView imgWallet
      , android.widget.ImageView imgInfo
      , android.widget.ImageView imgShare
      , android.widget.ImageView imgHelp
      , androidx.constraintlayout.widget.ConstraintLayout layoutPayment
      , androidx.recyclerview.widget.RecyclerView recyclerPots
      , android.widget.TextView txtWalletAmount
      , android.widget.RelativeLayout rlMain
      , android.widget.LinearLayout llContent
      , androidx.core.widget.NestedScrollView nestedScrollView
      , com.facebook.shimmer.ShimmerFrameLayout shimmerPots
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh
      , androidx.constraintlayout.widget.ConstraintLayout couponLayout
      , android.widget.TextView txtCouponTitle
      , android.widget.TextView txtCouponMinAmount
      , android.widget.TextView txtSelPlayerCount
      , android.widget.TextView txtSecondTeamCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored without a check, so the @NonNull marks rely on callers passing real
    // views.
    this.imgBack = imgBack;
    this.layoutTop = layoutTop;
    this.gameHistoryBtn = gameHistoryBtn;
    this.imgWallet = imgWallet;
    this.imgInfo = imgInfo;
    this.imgShare = imgShare;
    this.imgHelp = imgHelp;
    this.layoutPayment = layoutPayment;
    this.recyclerPots = recyclerPots;
    this.txtWalletAmount = txtWalletAmount;
    this.rlMain = rlMain;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.shimmerPots = shimmerPots;
    this.swipeToRefresh = swipeToRefresh;
    this.couponLayout = couponLayout;
    this.txtCouponTitle = txtCouponTitle;
    this.txtCouponMinAmount = txtCouponMinAmount;
    this.txtSelPlayerCount = txtSelPlayerCount;
    this.txtSecondTeamCount = txtSecondTeamCount;
  }
}
