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

/**
 * Binding for R.layout.fragment_bridge_screen. It holds one final field for each view in that
 * layout that has an id, so callers reach views without findViewById. Every field is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentBridgeScreenBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout bgPlayNw;

  @NonNull public final RecyclerView categoriesList;

  @NonNull public final ConstraintLayout consProfile;

  @NonNull public final CardView crdFocusBanner;

  @NonNull public final RecyclerView focusCardsList;

  @NonNull public final FrameLayout frmCrd;

  @NonNull public final CircleImageView imgEdit;

  @NonNull public final ImageView imgFocus1;

  @NonNull public final ImageView imgNotification;

  /**
   * This is the app's own CircleImageView, while imgEdit is the de.hdodenhof one. Both share a
   * simple name, so the full name has to be spelled out here.
   */
  @NonNull public final com.calvitor.www.common.CircleImageView imgUser;

  @NonNull public final ImageView imgWallet;

  @NonNull public final LinearLayout lnrcrd;

  @NonNull public final NestedScrollView nestedScroll;

  @NonNull public final TextView playNwTxt;

  @NonNull public final ProgressBar progressbar;

  @NonNull public final RelativeLayout rlTag1;

  @NonNull public final RelativeLayout rlTag2;

  @NonNull public final ShimmerFrameLayout shimmerData;

  @NonNull public final Space space;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final TextView tag1Text;

  @NonNull public final ConstraintLayout toolbar;

  @NonNull public final TextView txtTag2;

  @NonNull public final ViewPager viewpagerBanner;

  /**
   * Views must arrive in exactly this parameter order. Several arguments share a type (two
   * RelativeLayouts, two RecyclerViews, two ConstraintLayouts), so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected FragmentBridgeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgPlayNw, RecyclerView categoriesList, ConstraintLayout consProfile,
      CardView crdFocusBanner, RecyclerView focusCardsList, FrameLayout frmCrd,
      CircleImageView imgEdit, ImageView imgFocus1, ImageView imgNotification,
      com.calvitor.www.common.CircleImageView imgUser, ImageView imgWallet, LinearLayout lnrcrd, NestedScrollView nestedScroll,
      TextView playNwTxt, ProgressBar progressbar, RelativeLayout rlTag1, RelativeLayout rlTag2,
      ShimmerFrameLayout shimmerData, Space space, SwipeRefreshLayout swipeRefresh,
      TextView tag1Text, ConstraintLayout toolbar, TextView txtTag2, ViewPager viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlayNw = bgPlayNw;
    this.categoriesList = categoriesList;
    this.consProfile = consProfile;
    this.crdFocusBanner = crdFocusBanner;
    this.focusCardsList = focusCardsList;
    this.frmCrd = frmCrd;
    this.imgEdit = imgEdit;
    this.imgFocus1 = imgFocus1;
    this.imgNotification = imgNotification;
    this.imgUser = imgUser;
    this.imgWallet = imgWallet;
    this.lnrcrd = lnrcrd;
    this.nestedScroll = nestedScroll;
    this.playNwTxt = playNwTxt;
    this.progressbar = progressbar;
    this.rlTag1 = rlTag1;
    this.rlTag2 = rlTag2;
    this.shimmerData = shimmerData;
    this.space = space;
    this.swipeRefresh = swipeRefresh;
    this.tag1Text = tag1Text;
    this.toolbar = toolbar;
    this.txtTag2 = txtTag2;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default. That can be null when none was
   * set.
   */
  @NonNull
  public static FragmentBridgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot works as in LayoutInflater. inflateInternal inflates fragment_bridge_screen and
   * returns the binding registered for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentBridgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBridgeScreenBinding>inflateInternal(inflater, R.layout.fragment_bridge_screen, root, attachToRoot, component);
  }

}
