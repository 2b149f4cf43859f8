/*
 * Abstract binding for the fragment_bridge_screen layout. It holds one final reference for each
 * view the layout exposes, 24 in all, and offers two static inflate methods that build the
 * concrete binding from that layout. A subclass looks the views up and passes them to the
 * protected constructor. That constructor stores them only after ViewDataBinding has recorded the
 * component, the root view and the local field count. Callers reach the views through the public
 * fields once inflate returns.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.calvitor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentBridgeScreenBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout layoutPlayNow;

  @NonNull public final RecyclerView recyclerCategories;

  @NonNull public final ConstraintLayout consProfile;

  @NonNull public final CardView crdFocusBanner;

  @NonNull public final RecyclerView recyclerFocusCards;

  @NonNull public final FrameLayout frmCrd;

  @NonNull public final CircleImageView imgDrawer;

  @NonNull public final ImageView imgFocusCard;

  @NonNull public final ImageView imgNotification;

  /**
   * This is the app's own CircleImageView, while imgDrawer is the de.hdodenhof one. Both share a
   * simple name, so the full name has to be spelled out here.
   */
  @NonNull public final com.calvitor.www.common.CircleImageView imgProfile;

  @NonNull public final ImageView layoutWallet;

  @NonNull public final LinearLayout lnrcrd;

  @NonNull public final NestedScrollView nestedScrollView;

  @NonNull public final TextView txtPlayNow;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RelativeLayout layoutRibbonFirst;

  @NonNull public final RelativeLayout layoutRibbonSecond;

  @NonNull public final ShimmerFrameLayout shimmerData;

  @NonNull public final Space space;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final TextView txtRibbonFirst;

  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final TextView txtRibbonSecond;

  @NonNull public final ViewPager viewPagerBanner;

  /**
   * Views arrive by position, so this parameter order is the contract with the subclass. Several
   * views share a type: three TextViews, three ImageViews, three RelativeLayouts, two
   * RecyclerViews and two ConstraintLayouts. A subclass that swaps two of the same type still
   * compiles and silently binds the wrong view to a field.
   */
  protected FragmentBridgeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPlayNow, RecyclerView recyclerCategories, ConstraintLayout consProfile,
      CardView crdFocusBanner, RecyclerView recyclerFocusCards, FrameLayout frmCrd,
      CircleImageView imgDrawer, ImageView imgFocusCard, ImageView imgNotification,
      com.calvitor.www.common.CircleImageView imgProfile, ImageView layoutWallet, LinearLayout lnrcrd, NestedScrollView nestedScrollView,
      TextView txtPlayNow, ProgressBar progressBar, RelativeLayout layoutRibbonFirst, RelativeLayout layoutRibbonSecond,
      ShimmerFrameLayout shimmerData, Space space, SwipeRefreshLayout swipeRefresh,
      TextView txtRibbonFirst, ConstraintLayout toolbar, TextView txtRibbonSecond, ViewPager viewPagerBanner) {
    // Java requires the super call first; it records the binding component, root view and local
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayNow = layoutPlayNow;
    this.recyclerCategories = recyclerCategories;
    this.consProfile = consProfile;
    this.crdFocusBanner = crdFocusBanner;
    this.recyclerFocusCards = recyclerFocusCards;
    this.frmCrd = frmCrd;
    this.imgDrawer = imgDrawer;
    this.imgFocusCard = imgFocusCard;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.layoutWallet = layoutWallet;
    this.lnrcrd = lnrcrd;
    this.nestedScrollView = nestedScrollView;
    this.txtPlayNow = txtPlayNow;
    this.progressBar = progressBar;
    this.layoutRibbonFirst = layoutRibbonFirst;
    this.layoutRibbonSecond = layoutRibbonSecond;
    this.shimmerData = shimmerData;
    this.space = space;
    this.swipeRefresh = swipeRefresh;
    this.txtRibbonFirst = txtRibbonFirst;
    this.toolbar = toolbar;
    this.txtRibbonSecond = txtRibbonSecond;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so a binding
   * made this way uses whatever default component has been set, or none if none has been set.
   */
  @NonNull
  public static FragmentBridgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentBridgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bridge_screen with the given inflater and returns
    // its binding cast to this type. With attachToRoot false, or with a null root, the new view is
    // not added to root, so the caller must add it.
    return ViewDataBinding.<FragmentBridgeScreenBinding>inflateInternal(inflater, R.layout.fragment_bridge_screen, root, attachToRoot, component);
  }

}
