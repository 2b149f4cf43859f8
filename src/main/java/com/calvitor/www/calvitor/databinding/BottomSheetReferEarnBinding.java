/*
 * Holds final references to the five views of one bottom-sheet layout: a coordinator root, a view
 * pager, a page indicator, and a share button with its icon.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.common.PageIndicatorView;

public abstract class BottomSheetReferEarnBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ViewPager bottomSheetViewPager;

  public final PageIndicatorView indicatorRefer;

  public final RelativeLayout shareButton;

  public final ImageView shareIcon;

  /**
   * The local field count goes straight to ViewDataBinding, and a subclass that passes 0 declares
   * no observable fields. Each view argument is stored unchanged, so the argument order must match
   * the field each view is meant for.
   */
  protected BottomSheetReferEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewPager bottomSheetViewPager,
      PageIndicatorView indicatorRefer, RelativeLayout shareButton, ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.bottomSheetViewPager = bottomSheetViewPager;
    this.indicatorRefer = indicatorRefer;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
  }
}
