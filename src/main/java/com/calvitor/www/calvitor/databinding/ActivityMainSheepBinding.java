package com.calvitor.www.calvitor.databinding;

import android.view.View;

/**
 * Base binding for the sheep main screen, covering the toolbar, mode tabs, pot list, banner and a
 * shimmer placeholder.
 */
public abstract class ActivityMainSheepBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView bannerImage;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView infoImage;
    public final android.widget.ImageView offersImage;
    public final android.widget.ImageView walletImage;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentLayout;
    public final androidx.recyclerview.widget.RecyclerView sheepPotsRecycler;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.tabs.TabLayout sheepModeTabs;
    public final android.widget.LinearLayout sheepTabLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.TextView couponSubText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView potDiscountText;
    public final android.widget.TextView totalAmountText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Five ImageView parameters appear in this list, and a swap between any two of them compiles
     * without error. Keep the order in step with the Impl's argument list.
     */
    protected ActivityMainSheepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView backImage
        , android.widget.ImageView infoImage
        , android.widget.ImageView offersImage
        , android.widget.ImageView walletImage
        , androidx.constraintlayout.widget.ConstraintLayout paymentLayout
        , androidx.recyclerview.widget.RecyclerView sheepPotsRecycler
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.tabs.TabLayout sheepModeTabs
        , android.widget.LinearLayout sheepTabLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView couponSubText
        , android.widget.TextView captionText
        , android.widget.TextView potDiscountText
        , android.widget.TextView totalAmountText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // ActivityMainSheepBindingImpl passes 0 here, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.fragmentContainer = fragmentContainer;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.offersImage = offersImage;
        this.walletImage = walletImage;
        this.paymentLayout = paymentLayout;
        this.sheepPotsRecycler = sheepPotsRecycler;
        this.scrollView = scrollView;
        this.sheepModeTabs = sheepModeTabs;
        this.sheepTabLayout = sheepTabLayout;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.couponSubText = couponSubText;
        this.captionText = captionText;
        this.potDiscountText = potDiscountText;
        this.totalAmountText = totalAmountText;
        // Fields are set once and never reassigned.
        this.viewPager = viewPager;
    }

}
