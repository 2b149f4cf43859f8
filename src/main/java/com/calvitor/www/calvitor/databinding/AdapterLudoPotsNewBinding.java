/*
 * Declares final, non-null references to the views of one ludo pot card: entry, winner, win-count
 * and net amount texts, offer and winner posters, layouts and a Barrier. The constructor hands the
 * root, component and field count to ViewDataBinding, then assigns each field once. Callers read
 * and change views only through these fields.
 */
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

public abstract class AdapterLudoPotsNewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing. It only provides a position, taken from its
     * referenced views, that other views can constrain to.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView imgAmount;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llOffer;
    /**
     * lnrP1, lnrP2 and lnrP3 are ConstraintLayouts, so only View and ConstraintLayout calls apply
     * to them.
     */
    @NonNull
    public final ConstraintLayout lnrP1;
    @NonNull
    public final ConstraintLayout lnrP2;
    @NonNull
    public final ConstraintLayout lnrP3;
    @NonNull
    public final CardView mainCard;
    /**
     * offerPoster, winnersPoster and imgAmount are all ImageView, so their constructor positions
     * decide which view each field gets.
     */
    @NonNull
    public final ImageView offerPoster;
    @NonNull
    public final TextView txtEntryAmount;
    @NonNull
    public final TextView txtEntryWinners;
    @NonNull
    public final TextView txtEntryWins;
    @NonNull
    public final TextView txtNetAmount;
    @NonNull
    public final TextView txtNetAmountUpto;
    @NonNull
    public final TextView txtNoOfmatches;
    @NonNull
    public final TextView txtOfferAmount;
    /**
     * viewLine and xViewLine are plain Views, so without a cast only View calls such as visibility
     * apply.
     */
    @NonNull
    public final View viewLine;
    /**
     * winnersLayout is a ConstraintLayout but xwinnersLayout is a LinearLayout. Code that treats
     * them alike must use each field's own type.
     */
    @NonNull
    public final ConstraintLayout winnersLayout;
    @NonNull
    public final ImageView winnersPoster;
    @NonNull
    public final TextView xAmount;
    @NonNull
    public final TextView xEntryAmountText;
    @NonNull
    public final TextView xEntryWinnersText;
    @NonNull
    public final TextView xEntryWinsText;
    @NonNull
    public final TextView xNetAmountText;
    @NonNull
    public final TextView xNetAmountUptoText;
    @NonNull
    public final TextView xNoOfMatchesText;
    @NonNull
    public final View xViewLine;
    @NonNull
    public final TextView xWinnerText;
    /**
     * xlnrMain is the only RelativeLayout among these fields.
     */
    @NonNull
    public final RelativeLayout xlnrMain;
    @NonNull
    public final TextView xpray;
    @NonNull
    public final LinearLayout xwinnersLayout;
    /**
     * Subclasses must pass views in exactly this order. Many parameters are TextView, so swapping
     * two compiles but binds the wrong text to each field.
     */
    protected AdapterLudoPotsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView imgAmount
        , LinearLayout llAmount
        , LinearLayout llOffer
        , ConstraintLayout lnrP1
        , ConstraintLayout lnrP2
        , ConstraintLayout lnrP3
        , CardView mainCard
        , ImageView offerPoster
        , TextView txtEntryAmount
        , TextView txtEntryWinners
        , TextView txtEntryWins
        , TextView txtNetAmount
        , TextView txtNetAmountUpto
        , TextView txtNoOfmatches
        , TextView txtOfferAmount
        , View viewLine
        , ConstraintLayout winnersLayout
        , ImageView winnersPoster
        , TextView xAmount
        , TextView xEntryAmountText
        , TextView xEntryWinnersText
        , TextView xEntryWinsText
        , TextView xNetAmountText
        , TextView xNetAmountUptoText
        , TextView xNoOfMatchesText
        , View xViewLine
        , TextView xWinnerText
        , RelativeLayout xlnrMain
        , TextView xpray
        , LinearLayout xwinnersLayout
    ) {
        // ViewDataBinding is set up first, and the fields are assigned only after that call
        // returns. Any code run by the superclass constructor would therefore see them still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imgAmount = imgAmount;
        this.llAmount = llAmount;
        this.llOffer = llOffer;
        this.lnrP1 = lnrP1;
        this.lnrP2 = lnrP2;
        this.lnrP3 = lnrP3;
        this.mainCard = mainCard;
        this.offerPoster = offerPoster;
        this.txtEntryAmount = txtEntryAmount;
        this.txtEntryWinners = txtEntryWinners;
        this.txtEntryWins = txtEntryWins;
        this.txtNetAmount = txtNetAmount;
        this.txtNetAmountUpto = txtNetAmountUpto;
        this.txtNoOfmatches = txtNoOfmatches;
        this.txtOfferAmount = txtOfferAmount;
        this.viewLine = viewLine;
        this.winnersLayout = winnersLayout;
        this.winnersPoster = winnersPoster;
        this.xAmount = xAmount;
        this.xEntryAmountText = xEntryAmountText;
        this.xEntryWinnersText = xEntryWinnersText;
        this.xEntryWinsText = xEntryWinsText;
        this.xNetAmountText = xNetAmountText;
        this.xNetAmountUptoText = xNetAmountUptoText;
        this.xNoOfMatchesText = xNoOfMatchesText;
        this.xViewLine = xViewLine;
        this.xWinnerText = xWinnerText;
        this.xlnrMain = xlnrMain;
        this.xpray = xpray;
        this.xwinnersLayout = xwinnersLayout;
    }
}
