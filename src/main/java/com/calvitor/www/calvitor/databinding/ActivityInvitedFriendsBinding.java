/*
 * Holds typed references to the views of the invited-friends screen, so callers can reach them
 * without looking them up by id. A subclass resolves each view and passes it to the protected
 * constructor, which stores it in a public final field. The class is abstract; the subclass does
 * all mapping and rebinding work.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInvitedFriendsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountEarned;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final FrameLayout frSquadSelection;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSearch;

    /**
     * The list of invited friends shown on this screen.
     */
    @NonNull
    public final RecyclerView invitedFrndsList;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout relBanner;

    @NonNull
    public final ProgressBar searchProgress;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView totalReferrals;

    @NonNull
    public final TextView txtNoResultFound;

    @NonNull
    public final TextView txtSquadSelection;

    @NonNull
    public final TextView txtToKnow;

    @NonNull
    public final TextView txtViewChart;

    @NonNull
    public final RelativeLayout viewNoResult;

    /**
     * Like guideline, held as a plain View rather than a specific widget type.
     */
    @NonNull
    public final View viewNoResultFound;

    /**
     * The parameter order must match the argument order in the subclass constructor. Many
     * parameters share a type, such as TextView, so swapping two of them still compiles but binds
     * each field to the wrong view.
     */
    protected ActivityInvitedFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountEarned, EditText edtSearch, FrameLayout frSquadSelection, View guideline
        , ImageView imgArrow, ImageView imgBack, ImageView imgSearch, RecyclerView invitedFrndsList
        , ConstraintLayout main, RelativeLayout relBanner, ProgressBar searchProgress
        , CardView secondCard, TextView totalReferrals, TextView txtNoResultFound, TextView txtSquadSelection
        , TextView txtToKnow, TextView txtViewChart, RelativeLayout viewNoResult, View viewNoResultFound
    ) {
        // The subclass passes 0 as the local field count, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEarned = amountEarned;
        this.edtSearch = edtSearch;
        this.frSquadSelection = frSquadSelection;
        this.guideline = guideline;
        this.imgArrow = imgArrow;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.invitedFrndsList = invitedFrndsList;
        this.main = main;
        this.relBanner = relBanner;
        this.searchProgress = searchProgress;
        this.secondCard = secondCard;
        this.totalReferrals = totalReferrals;
        this.txtNoResultFound = txtNoResultFound;
        this.txtSquadSelection = txtSquadSelection;
        this.txtToKnow = txtToKnow;
        this.txtViewChart = txtViewChart;
        this.viewNoResult = viewNoResult;
        this.viewNoResultFound = viewNoResultFound;
    }

}
