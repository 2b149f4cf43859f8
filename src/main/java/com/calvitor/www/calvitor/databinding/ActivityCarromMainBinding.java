/*
 * Holds references to the main carrom screen's back and info icons, payment area, total amount
 * text, swipe container, mode tabs, tab row and view pager. Each field is set once in the
 * constructor from views the subclass passes in.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCarromMainBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout carromModeTabs;
    @NonNull
    public final LinearLayout carromTabLayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ConstraintLayout layoutPayment;
    /**
     * Typed as SwipeRefreshLayout, so callers can drive its refreshing indicator and enable it
     * directly.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Arguments are positional and must follow this order; imgBack, imgInfo and imgWallet are
     * adjacent ImageViews, and toolbar and layoutPayment are both ConstraintLayouts, so a swap
     * compiles yet binds the wrong view.
     */
    protected ActivityCarromMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout carromModeTabs, LinearLayout carromTabLayout, ImageView imgBack, ImageView imgInfo
            , ImageView imgWallet, ConstraintLayout layoutPayment, SwipeRefreshLayout swipeContainer
            , ConstraintLayout toolbar, TextView txtCaption, TextView txtTotalAmount, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carromModeTabs = carromModeTabs;
        this.carromTabLayout = carromTabLayout;
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.layoutPayment = layoutPayment;
        this.swipeContainer = swipeContainer;
        this.txtTotalAmount = txtTotalAmount;
        this.viewpager = viewpager;
    }
}
