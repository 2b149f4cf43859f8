/*
 * Holds typed references to the views of the soccer pots screen, so callers can reach each view
 * without looking it up by id. A subclass finds each view in the inflated layout and passes it to
 * the protected constructor. The constructor stores each view once in a public final field, and
 * the fields are never reassigned. The root view, the local field count and the binding component
 * are handed on to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySoccersPotsBinding extends ViewDataBinding {
  public final Button gameHistoryBtn;

  public final ImageView imgBack;

  public final ImageView imgInfo;

  public final ImageView imgWallet;

  public final ConstraintLayout layoutPayment;

  public final TabLayout ludoModeTabs;

  public final LinearLayout ludoTabLayout;

  public final ShimmerFrameLayout shimmer;

  /**
   * ActivitySoccersPotsBindingImpl fills this field from slot 0 of its mapped views, which is the
   * layout root passed as _root.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ConstraintLayout toolbar;

  public final TextView txtCaption;

  public final TextView txtTotalAmount;

  public final ViewPager viewpager;

  /**
   * The view parameters follow this class's field order, not the order of the views in the layout.
   * A subclass that swaps two ImageViews, two ConstraintLayouts or two TextViews still compiles
   * but binds the wrong view.
   */
  protected ActivitySoccersPotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button gameHistoryBtn, ImageView imgBack, ImageView imgInfo, ImageView imgWallet,
      ConstraintLayout layoutPayment, TabLayout ludoModeTabs, LinearLayout ludoTabLayout,
      ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout toolbar,
      TextView txtCaption, TextView txtTotalAmount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameHistoryBtn = gameHistoryBtn;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.imgWallet = imgWallet;
    this.layoutPayment = layoutPayment;
    this.ludoModeTabs = ludoModeTabs;
    this.ludoTabLayout = ludoTabLayout;
    this.shimmer = shimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
    this.txtTotalAmount = txtTotalAmount;
    this.viewpager = viewpager;
  }
}
