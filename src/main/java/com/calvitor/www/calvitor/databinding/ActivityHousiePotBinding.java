package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the id-bearing views of the housie pot layout. The fields are not in alphabetical order. A
 * subclass supplies them by position in exactly this order.
 */
public abstract class ActivityHousiePotBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.ImageView imgWallet;
    @NonNull
    public final android.widget.ImageView imgInfo;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgHelp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPayment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPots;
    @NonNull
    public final android.widget.TextView txtCaption;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPots;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTeamInfo;
    @NonNull
    public final android.widget.TextView txtFirstTeam;
    @NonNull
    public final android.widget.TextView txtSecondTeam;
    @NonNull
    public final android.widget.TextView txtSelPlayerCount;
    @NonNull
    public final android.widget.TextView txtSecondTeamCount;

    protected ActivityHousiePotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , android.widget.Button btnAction
        , android.widget.ImageView imgWallet
        , android.widget.ImageView imgInfo
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgHelp
        , androidx.constraintlayout.widget.ConstraintLayout layoutPayment
        , androidx.recyclerview.widget.RecyclerView recyclerPots
        , android.widget.TextView txtCaption
        , android.widget.LinearLayout llContent
        , android.widget.RelativeLayout rlMain
        , androidx.core.widget.NestedScrollView scrollContent
        , com.facebook.shimmer.ShimmerFrameLayout shimmerPots
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , androidx.constraintlayout.widget.ConstraintLayout layoutTeamInfo
        , android.widget.TextView txtFirstTeam
        , android.widget.TextView txtSecondTeam
        , android.widget.TextView txtSelPlayerCount
        , android.widget.TextView txtSecondTeamCount
    ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutTop = layoutTop;
        this.btnAction = btnAction;
        this.imgWallet = imgWallet;
        this.imgInfo = imgInfo;
        this.imgShare = imgShare;
        this.imgHelp = imgHelp;
        this.layoutPayment = layoutPayment;
        this.recyclerPots = recyclerPots;
        this.txtCaption = txtCaption;
        this.llContent = llContent;
        this.rlMain = rlMain;
        this.scrollContent = scrollContent;
        this.shimmerPots = shimmerPots;
        this.swipeContainer = swipeContainer;
        this.layoutTeamInfo = layoutTeamInfo;
        this.txtFirstTeam = txtFirstTeam;
        this.txtSecondTeam = txtSecondTeam;
        this.txtSelPlayerCount = txtSelPlayerCount;
        this.txtSecondTeamCount = txtSecondTeamCount;
    }

}
