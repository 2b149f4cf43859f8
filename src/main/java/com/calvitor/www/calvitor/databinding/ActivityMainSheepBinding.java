/*
 * Exposes the views of a sheep game lobby as public final fields, covering the toolbar, the banner
 * and coupon area, the pot list, and the mode tabs with their pager. The protected constructor
 * stores each view once, in the order a subclass supplies them, and forwards the observable-field
 * count to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

public abstract class ActivityMainSheepBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ActivityMainSheepBindingImpl fills this from the view with id baanner_img.
     */
    public final android.widget.ImageView bannerImage;
    /**
     * Filled from the view with id cons_banner.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout couponLayout;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgInfo;
    /**
     * Filled from the view with id img_offers.
     */
    public final android.widget.ImageView offersImage;
    public final android.widget.ImageView walletImage;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPayment;
    /**
     * Filled from the view with id recycler_sheep_pots.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerPots;
    /**
     * Filled from the view with id scroll_view.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.tabs.TabLayout sheepModeTabs;
    public final android.widget.LinearLayout sheepTabLayout;
    /**
     * Filled from the view with id shimmer, which is separate from the placeholder include the
     * implementation keeps.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Filled from swipe_container, which is not the root view. The root is a RelativeLayout the
     * implementation keeps privately.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    /**
     * Filled from the view with id tv_coupon_sub_text.
     */
    public final android.widget.TextView txtCouponCondition;
    public final android.widget.TextView captionText;
    /**
     * Filled from the view with id txt_pot_joining_discount.
     */
    public final android.widget.TextView txtCouponDiscount;
    /**
     * Filled from the view with id txt_total_amount.
     */
    public final android.widget.TextView txtWalletBalance;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected ActivityMainSheepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , androidx.constraintlayout.widget.ConstraintLayout couponLayout
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgInfo
        , android.widget.ImageView offersImage
        , android.widget.ImageView walletImage
        , androidx.constraintlayout.widget.ConstraintLayout layoutPayment
        , androidx.recyclerview.widget.RecyclerView recyclerPots
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.tabs.TabLayout sheepModeTabs
        , android.widget.LinearLayout sheepTabLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView txtCouponCondition
        , android.widget.TextView captionText
        , android.widget.TextView txtCouponDiscount
        , android.widget.TextView txtWalletBalance
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Runs before any field assignment. Every final field below must then be set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.couponLayout = couponLayout;
        this.fragmentContainer = fragmentContainer;
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.offersImage = offersImage;
        this.walletImage = walletImage;
        this.layoutPayment = layoutPayment;
        this.recyclerPots = recyclerPots;
        this.scrollView = scrollView;
        this.sheepModeTabs = sheepModeTabs;
        this.sheepTabLayout = sheepTabLayout;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.txtCouponCondition = txtCouponCondition;
        this.captionText = captionText;
        this.txtCouponDiscount = txtCouponDiscount;
        this.txtWalletBalance = txtWalletBalance;
        this.viewPager = viewPager;
    }

}
