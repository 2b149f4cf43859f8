/*
 * Holds references to the views of a chess lobby screen as public final fields, each assigned
 * exactly once by the protected constructor. A subclass finds the views and passes them in the
 * parameter order declared here. The observable-field count goes straight through to
 * ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

public abstract class ActivityMainChessBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout chessModeTabs;
    public final android.widget.LinearLayout chessTabLayout;
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * ActivityMainChessBindingImpl fills this from the view with id game_history_btn.
     */
    public final android.widget.Button gameHistoryButton;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView infoImage;
    public final android.widget.ImageView walletImage;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentLayout;
    /**
     * ActivityMainChessBindingImpl passes the root view here, from slot 0 of its bindings array.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Filled from the view with id toolbar, which holds the back, info and payment views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    public final android.widget.TextView captionText;
    /**
     * Filled from the view with id txt_total_amount, inside the payment layout.
     */
    public final android.widget.TextView totalAmountText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected ActivityMainChessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout chessModeTabs
        , android.widget.LinearLayout chessTabLayout
        , android.widget.FrameLayout fragmentContainer
        , android.widget.Button gameHistoryButton
        , android.widget.ImageView backImage
        , android.widget.ImageView infoImage
        , android.widget.ImageView walletImage
        , androidx.constraintlayout.widget.ConstraintLayout paymentLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView captionText
        , android.widget.TextView totalAmountText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Runs first, as Java requires. Because the fields below are final, the constructor must
        // assign every one of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.chessModeTabs = chessModeTabs;
        this.chessTabLayout = chessTabLayout;
        this.fragmentContainer = fragmentContainer;
        this.gameHistoryButton = gameHistoryButton;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.walletImage = walletImage;
        this.paymentLayout = paymentLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.totalAmountText = totalAmountText;
        this.viewPager = viewPager;
    }

}
