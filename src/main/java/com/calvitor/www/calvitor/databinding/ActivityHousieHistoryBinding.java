/*
 * Declares final references to seven views of the housie-history layout, including a TabLayout, a
 * ViewPager and a SwipeRefreshLayout. A subclass supplies them once through the protected
 * constructor, and ActivityHousieHistoryBindingImpl fills them from its bindings array.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityHousieHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pagerViewStanding;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabViewStanding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView txtCaption;

    protected ActivityHousieHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , androidx.viewpager.widget.ViewPager pagerViewStanding
        , android.widget.RelativeLayout rlMain
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh
        , com.google.android.material.tabs.TabLayout tabViewStanding
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView txtCaption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.pagerViewStanding = pagerViewStanding;
        this.rlMain = rlMain;
        this.swipeToRefresh = swipeToRefresh;
        this.tabViewStanding = tabViewStanding;
        this.toolbar = toolbar;
        this.txtCaption = txtCaption;
    }

}
