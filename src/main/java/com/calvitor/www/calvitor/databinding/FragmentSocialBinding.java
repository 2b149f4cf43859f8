package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.CircleImageView;

/**
 * Holds one public reference per view with an id in the social fragment layout. All are final and
 * set once in the constructor.
 */
public abstract class FragmentSocialBinding extends ViewDataBinding {
    public final Button btnOkay;
    public final ImageView imgArrow;
    public final ImageView imgBack;
    public final ImageView imgNotification;
    public final ImageView imgSearch;
    public final AppCompatImageView imgToolbar;
    public final CircleImageView imgUser;
    public final LinearLayout layoutSkip;
    public final ProgressBar progressbar;
    public final RecyclerView recyclerSocial;
    public final ConstraintLayout searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtInfo;
    public final TextView txtSearch;
    public final TextView txtSkip;
    public final TextView txtUserLevel;
    public final TextView txtUserName;

    /**
     * Parameters come in the same order as the fields, so a subclass must pass the views in
     * exactly this order. Two views of the same type passed in swapped order still compile but
     * bind the wrong view.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOkay, ImageView imgArrow, ImageView imgBack, ImageView imgNotification
        , ImageView imgSearch, AppCompatImageView imgToolbar, CircleImageView imgUser
        , LinearLayout layoutSkip, ProgressBar progressbar, RecyclerView recyclerSocial
        , ConstraintLayout searchView, SwipeRefreshLayout swipeRefresh, TextView txtInfo
        , TextView txtSearch, TextView txtSkip, TextView txtUserLevel, TextView txtUserName
    ) {
        // The base class takes the count of observed fields; the social binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.imgArrow = imgArrow;
        this.imgBack = imgBack;
        this.imgNotification = imgNotification;
        this.imgSearch = imgSearch;
        this.imgToolbar = imgToolbar;
        this.imgUser = imgUser;
        this.layoutSkip = layoutSkip;
        this.progressbar = progressbar;
        this.recyclerSocial = recyclerSocial;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.txtInfo = txtInfo;
        this.txtSearch = txtSearch;
        this.txtSkip = txtSkip;
        this.txtUserLevel = txtUserLevel;
        this.txtUserName = txtUserName;
    }
}
