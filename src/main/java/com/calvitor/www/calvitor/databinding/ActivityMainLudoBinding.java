/*
 * Exposes the views of a Ludo lobby screen as public final fields, covering the toolbar, the
 * weekly and monthly leaderboard cards, and the mode tabs with their pager. The protected
 * constructor assigns each field once, in the order a subclass passes them, and forwards the
 * observable-field count to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

public abstract class ActivityMainLudoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ActivityMainLudoBindingImpl fills this from the view with id appbar.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Monthly fields come from views whose ids end in _m, and weekly fields from ids ending in _w.
     * This one comes from btn_view_all_m.
     */
    public final android.widget.Button viewAllMonthlyButton;
    public final android.widget.Button viewAllWeeklyButton;
    /**
     * Filled from card_monthly, which holds the monthly star, current, rank, progress and button
     * views.
     */
    public final androidx.cardview.widget.CardView monthlyCard;
    public final androidx.cardview.widget.CardView weeklyCard;
    /**
     * Filled from the view with id game_history_btn.
     */
    public final android.widget.Button gameHistoryButton;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView infoImage;
    public final android.widget.ImageView monthlyStarImage;
    public final android.widget.ImageView weeklyStarImage;
    public final android.widget.ImageView walletImage;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentLayout;
    public final com.google.android.material.tabs.TabLayout ludoModeTabs;
    public final android.widget.LinearLayout ludoTabLayout;
    /**
     * Filled from progress_m; its weekly counterpart comes from progress_w.
     */
    public final android.widget.ProgressBar monthlyProgress;
    public final android.widget.ProgressBar weeklyProgress;
    /**
     * Filled from the view with id shimmer. The placeholder inside the include container is a
     * separate child binding kept by the implementation.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Receives the root view, from slot 0 of the implementation's array.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.TextView captionText;
    public final android.widget.TextView monthlyCurrentText;
    public final android.widget.TextView weeklyCurrentText;
    /**
     * Filled from the view with id txt_leaderboard. The game history button comes from
     * game_history_btn instead.
     */
    public final android.widget.TextView layoutGameHistory;
    public final android.widget.TextView monthlyRankText;
    public final android.widget.TextView weeklyRankText;
    /**
     * Filled from the view with id txt_total_amount.
     */
    public final android.widget.TextView totalAmountText;
    /**
     * Filled from the view with id viewpager.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected ActivityMainLudoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button viewAllMonthlyButton
        , android.widget.Button viewAllWeeklyButton
        , androidx.cardview.widget.CardView monthlyCard
        , androidx.cardview.widget.CardView weeklyCard
        , android.widget.Button gameHistoryButton
        , android.widget.ImageView backImage
        , android.widget.ImageView infoImage
        , android.widget.ImageView monthlyStarImage
        , android.widget.ImageView weeklyStarImage
        , android.widget.ImageView walletImage
        , androidx.constraintlayout.widget.ConstraintLayout paymentLayout
        , com.google.android.material.tabs.TabLayout ludoModeTabs
        , android.widget.LinearLayout ludoTabLayout
        , android.widget.ProgressBar monthlyProgress
        , android.widget.ProgressBar weeklyProgress
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView captionText
        , android.widget.TextView monthlyCurrentText
        , android.widget.TextView weeklyCurrentText
        , android.widget.TextView layoutGameHistory
        , android.widget.TextView monthlyRankText
        , android.widget.TextView weeklyRankText
        , android.widget.TextView totalAmountText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Must come first. Each final field below is then assigned exactly once from its matching
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.viewAllMonthlyButton = viewAllMonthlyButton;
        this.viewAllWeeklyButton = viewAllWeeklyButton;
        this.monthlyCard = monthlyCard;
        this.weeklyCard = weeklyCard;
        this.gameHistoryButton = gameHistoryButton;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.monthlyStarImage = monthlyStarImage;
        this.weeklyStarImage = weeklyStarImage;
        this.walletImage = walletImage;
        this.paymentLayout = paymentLayout;
        this.ludoModeTabs = ludoModeTabs;
        this.ludoTabLayout = ludoTabLayout;
        this.monthlyProgress = monthlyProgress;
        this.weeklyProgress = weeklyProgress;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.monthlyCurrentText = monthlyCurrentText;
        this.weeklyCurrentText = weeklyCurrentText;
        this.layoutGameHistory = layoutGameHistory;
        this.monthlyRankText = monthlyRankText;
        this.weeklyRankText = weeklyRankText;
        this.totalAmountText = totalAmountText;
        this.viewPager = viewPager;
    }

}
