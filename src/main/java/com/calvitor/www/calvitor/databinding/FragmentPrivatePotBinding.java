/*
 * Declares the views of the private pot screen as public final fields, so callers reach them
 * directly instead of through findViewById. FragmentPrivatePotBindingImpl supplies every
 * reference; the base constructor runs first, then each field is assigned once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentPrivatePotBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtPrivateCode;
    @NonNull
    public final LinearLayout lnrJoinNow;
    @NonNull
    public final CardView lnrNoMatches;
    @NonNull
    public final RecyclerView recyclerFourMemberPots;
    @NonNull
    public final ShimmerFrameLayout shimmerPublicPot;
    /**
     * Supplied from the root view in slot 0 by FragmentPrivatePotBindingImpl, so it is the
     * container of the whole layout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Parameter order must match the casts in FragmentPrivatePotBindingImpl, which pass slots 3,
     * 4, 2, 6, 5 and 0 in that order.
     */
    protected FragmentPrivatePotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtPrivateCode
        , LinearLayout lnrJoinNow
        , CardView lnrNoMatches
        , RecyclerView recyclerFourMemberPots
        , ShimmerFrameLayout shimmerPublicPot
        , SwipeRefreshLayout swipeToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPrivateCode = edtPrivateCode;
        this.lnrJoinNow = lnrJoinNow;
        this.lnrNoMatches = lnrNoMatches;
        this.recyclerFourMemberPots = recyclerFourMemberPots;
        this.shimmerPublicPot = shimmerPublicPot;
        this.swipeToRefresh = swipeToRefresh;
    }
}
