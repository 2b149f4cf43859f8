/*
 * Holds final references to the ludo pots screen's views, among them a TabLayout, a
 * SwipeRefreshLayout, a ShimmerFrameLayout and a ViewPager, so callers reach them without looking
 * up ids. Each field is assigned once in the constructor and never changes afterwards. The class
 * does no binding work of its own, leaving dirty tracking and rebinding to a subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLudoPotsBinding extends ViewDataBinding {
  /**
   * Annotated non-null, but the value is whatever the subclass passes in.
   */
  @NonNull
  public final android.widget.ImageView bannerImg;

  @NonNull
  public final android.widget.Button gameHistoryBtn;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.LinearLayout layoutPayment;

  @NonNull
  public final com.google.android.material.tabs.TabLayout ludoModeTabs;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView txtCaption;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtTotalAmount;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses pass the views already cast to these types and in this parameter order;
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks.
   */
  protected ActivityLudoPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bannerImg
      , android.widget.Button gameHistoryBtn
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgInfo
      , android.widget.LinearLayout layoutPayment
      , com.google.android.material.tabs.TabLayout ludoModeTabs
      , com.facebook.shimmer.ShimmerFrameLayout shimmer
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , android.widget.TextView txtCaption
      , android.widget.TextView txtTitle
      , android.widget.TextView txtTotalAmount
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.gameHistoryBtn = gameHistoryBtn;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.layoutPayment = layoutPayment;
    this.ludoModeTabs = ludoModeTabs;
    this.shimmer = shimmer;
    this.swipeRefresh = swipeRefresh;
    this.txtCaption = txtCaption;
    this.txtTitle = txtTitle;
    this.txtTotalAmount = txtTotalAmount;
    this.viewPager = viewPager;
  }
}
