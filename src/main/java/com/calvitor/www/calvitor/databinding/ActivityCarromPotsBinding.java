/*
 * Holds final references to thirteen views of one layout, among them a Material TabLayout, a
 * ViewPager, a SwipeRefreshLayout and a Shimmer library ShimmerFrameLayout. Because the class is
 * abstract, it gets its views only through a subclass calling the protected constructor. That
 * constructor passes the binding component, root and field count to ViewDataBinding and stores
 * each view once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCarromPotsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the reference is kept; this class never starts or stops the shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments bind by position. The three ImageViews, the two ConstraintLayouts and the two
   * TextViews share types, so swapping two of the same kind still compiles but binds the wrong
   * views.
   */
  protected ActivityCarromPotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView topImage, ImageView secondImage, ImageView thirdImage,
      ConstraintLayout topLayout, TabLayout tabLayout, LinearLayout linearLayout,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout bottomLayout, TextView firstText, TextView secondText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.topImage = topImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.linearLayout = linearLayout;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.bottomLayout = bottomLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
  }
}
