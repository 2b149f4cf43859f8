/*
 * Holds final, non-null references to the views of one ludo pot card: prize texts, bonus rows, the
 * fee button container, winner layouts and limits. A subclass passes them to the constructor,
 * which hands the root and component to ViewDataBinding and assigns each field once. Callers
 * change content and visibility through these fields directly.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterLudoPotsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bonusIcon;
    /**
     * bonusLayout and bonusLayout1 are separate LinearLayouts, paired with percentText and
     * percentText1. Updating one pair leaves the other unchanged.
     */
    @NonNull
    public final LinearLayout bonusLayout;
    @NonNull
    public final LinearLayout bonusLayout1;
    /**
     * A ConstraintLayout rather than a Button, so without a cast it takes only View and layout
     * calls.
     */
    @NonNull
    public final ConstraintLayout btnFees;
    @NonNull
    public final CardView mainCard;
    @NonNull
    public final ImageView dropDownImage;
    @NonNull
    public final TextView maxUserText;
    @NonNull
    public final TextView noOfWinnersText;
    @NonNull
    public final TextView noOfWinsText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView percentText1;
    @NonNull
    public final TextView potLimitText;
    @NonNull
    public final TextView practicePotText;
    /**
     * Plain View, so it takes no widget-specific calls without a cast. The same holds for
     * noWinnersView.
     */
    @NonNull
    public final View singleViewLineCenter;
    /**
     * singleWinnerLayout is a ConstraintLayout, while winnersLayout is a LinearLayout. Code that
     * switches between them must use each field's own type.
     */
    @NonNull
    public final ConstraintLayout singleWinnerLayout;
    @NonNull
    public final ImageView trophyImage;
    @NonNull
    public final TextView entryFeeText;
    @NonNull
    public final View noWinnersView;
    @NonNull
    public final TextView winAmountText;
    @NonNull
    public final RelativeLayout winCashLayout;
    @NonNull
    public final TextView winUptoText;
    @NonNull
    public final LinearLayout winnersLayout;
    /**
     * Parameter order must match what subclasses pass. Many parameters are TextView, so a swap
     * compiles but binds the wrong text.
     */
    protected AdapterLudoPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bonusIcon
        , LinearLayout bonusLayout
        , LinearLayout bonusLayout1
        , ConstraintLayout btnFees
        , CardView mainCard
        , ImageView dropDownImage
        , TextView maxUserText
        , TextView noOfWinnersText
        , TextView noOfWinsText
        , TextView percentText
        , TextView percentText1
        , TextView potLimitText
        , TextView practicePotText
        , View singleViewLineCenter
        , ConstraintLayout singleWinnerLayout
        , ImageView trophyImage
        , TextView entryFeeText
        , View noWinnersView
        , TextView winAmountText
        , RelativeLayout winCashLayout
        , TextView winUptoText
        , LinearLayout winnersLayout
    ) {
        // The local field count from the subclass goes straight to ViewDataBinding. The views are
        // assigned only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusIcon = bonusIcon;
        this.bonusLayout = bonusLayout;
        this.bonusLayout1 = bonusLayout1;
        this.btnFees = btnFees;
        this.mainCard = mainCard;
        this.dropDownImage = dropDownImage;
        this.maxUserText = maxUserText;
        this.noOfWinnersText = noOfWinnersText;
        this.noOfWinsText = noOfWinsText;
        this.percentText = percentText;
        this.percentText1 = percentText1;
        this.potLimitText = potLimitText;
        this.practicePotText = practicePotText;
        this.singleViewLineCenter = singleViewLineCenter;
        this.singleWinnerLayout = singleWinnerLayout;
        this.trophyImage = trophyImage;
        this.entryFeeText = entryFeeText;
        this.noWinnersView = noWinnersView;
        this.winAmountText = winAmountText;
        this.winCashLayout = winCashLayout;
        this.winUptoText = winUptoText;
        this.winnersLayout = winnersLayout;
    }
}
