package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 31 views of a ludo pot item. Fields are final, and the subclass assigns them once
 * through the constructor.
 */
public abstract class AdapterLudoPotsNewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier positions sibling views and shows no content of its own.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout llOffer;
    @NonNull
    public final ConstraintLayout firstConstraint;
    @NonNull
    public final ConstraintLayout secondConstraint;
    @NonNull
    public final ConstraintLayout thirdConstraint;
    @NonNull
    public final CardView mainCard;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView txtEntryWins;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView txtNetAmountUpto;
    @NonNull
    public final TextView txtNoOfmatches;
    @NonNull
    public final TextView seventhText;
    /**
     * Plain View, as is xViewLine, so widget-specific calls on either need a cast.
     */
    @NonNull
    public final View viewLine;
    /**
     * A ConstraintLayout, while footerLayout is a LinearLayout. The two are different views of
     * different types.
     */
    @NonNull
    public final ConstraintLayout winnersLayout;
    @NonNull
    public final ImageView winnersPoster;
    @NonNull
    public final TextView feesLabelText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final TextView fourteenthText;
    @NonNull
    public final View xViewLine;
    @NonNull
    public final TextView fifteenthText;
    /**
     * Fields are in ASCII name order, so fifteenthText precedes xlnrMain because uppercase letters
     * sort before lowercase.
     */
    @NonNull
    public final RelativeLayout xlnrMain;
    @NonNull
    public final TextView sixteenthText;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * The subclass must pass all 31 views in this exact order. Sixteen are TextViews, so any swap
     * among them compiles but binds the wrong view.
     */
    protected AdapterLudoPotsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView leadingImage
        , LinearLayout firstLayout
        , LinearLayout llOffer
        , ConstraintLayout firstConstraint
        , ConstraintLayout secondConstraint
        , ConstraintLayout thirdConstraint
        , CardView mainCard
        , ImageView iconImage
        , TextView firstText
        , TextView secondText
        , TextView txtEntryWins
        , TextView fourthText
        , TextView txtNetAmountUpto
        , TextView txtNoOfmatches
        , TextView seventhText
        , View viewLine
        , ConstraintLayout winnersLayout
        , ImageView winnersPoster
        , TextView feesLabelText
        , TextView ninthText
        , TextView tenthText
        , TextView eleventhText
        , TextView twelfthText
        , TextView thirteenthText
        , TextView fourteenthText
        , View xViewLine
        , TextView fifteenthText
        , RelativeLayout xlnrMain
        , TextView sixteenthText
        , LinearLayout footerLayout
    ) {
        // The superclass must be built before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.leadingImage = leadingImage;
        this.firstLayout = firstLayout;
        this.llOffer = llOffer;
        this.firstConstraint = firstConstraint;
        this.secondConstraint = secondConstraint;
        this.thirdConstraint = thirdConstraint;
        this.mainCard = mainCard;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.txtEntryWins = txtEntryWins;
        this.fourthText = fourthText;
        this.txtNetAmountUpto = txtNetAmountUpto;
        this.txtNoOfmatches = txtNoOfmatches;
        this.seventhText = seventhText;
        this.viewLine = viewLine;
        this.winnersLayout = winnersLayout;
        this.winnersPoster = winnersPoster;
        this.feesLabelText = feesLabelText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.xViewLine = xViewLine;
        this.fifteenthText = fifteenthText;
        this.xlnrMain = xlnrMain;
        this.sixteenthText = sixteenthText;
        this.footerLayout = footerLayout;
    }
}
