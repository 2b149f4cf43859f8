/*
 * Holds final references to 20 views of a list-item layout, assigned once in a protected
 * constructor that a subclass calls after finding and casting each view. ViewDataBinding receives
 * the binding component, the root and the observed-field count. Compared with
 * ListItemHousiePotBinding, it has no alertImage and types btnFees as a ConstraintLayout, and
 * txtTimeRemaining comes last in both the fields and the parameters.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLivePotBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final ImageView bonusIcon;
    public final LinearLayout bonusLayout;
    /**
     * A ConstraintLayout, as in the complete pot binding; the housie pot binding uses
     * RelativeLayout for the same-named field.
     */
    public final ConstraintLayout btnFees;
    public final androidx.cardview.widget.CardView crdMain;
    public final ImageView dateImage;
    public final TextView dateText;
    public final TextView percentText;
    public final TextView ticketText;
    public final TextView timeText;
    public final ImageView timerImage;
    public final ImageView trophyImage;
    public final TextView txtEntryFee;
    public final TextView userjoinNumberText;
    public final TextView userjoinText;
    public final TextView winAmountText;
    public final TextView winUptoText;
    public final LinearLayout winCashLayout;
    public final TextView winnerText;
    /**
     * Remaining-time text. It is declared last and passed last, so a subclass must place its view
     * after winnerText.
     */
    public final TextView txtTimeRemaining;

    /**
     * Each argument is stored unchanged in its same-named field, with no null check. winUptoText
     * comes before winCashLayout here, unlike the other pot bindings, so a caller copied from one
     * of them must reorder those two arguments.
     */
    protected ListItemLivePotBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView arrowImage,
                                     ImageView bonusIcon,
                                     LinearLayout bonusLayout,
                                     ConstraintLayout btnFees,
                                     androidx.cardview.widget.CardView crdMain,
                                     ImageView dateImage,
                                     TextView dateText,
                                     TextView percentText,
                                     TextView ticketText,
                                     TextView timeText,
                                     ImageView timerImage,
                                     ImageView trophyImage,
                                     TextView txtEntryFee,
                                     TextView userjoinNumberText,
                                     TextView userjoinText,
                                     TextView winAmountText,
                                     TextView winUptoText,
                                     LinearLayout winCashLayout,
                                     TextView winnerText,
                                     TextView txtTimeRemaining) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.bonusIcon = bonusIcon;
        this.bonusLayout = bonusLayout;
        this.btnFees = btnFees;
        this.crdMain = crdMain;
        this.dateImage = dateImage;
        this.dateText = dateText;
        this.percentText = percentText;
        this.ticketText = ticketText;
        this.timeText = timeText;
        this.timerImage = timerImage;
        this.trophyImage = trophyImage;
        this.txtEntryFee = txtEntryFee;
        this.userjoinNumberText = userjoinNumberText;
        this.userjoinText = userjoinText;
        this.winAmountText = winAmountText;
        this.winUptoText = winUptoText;
        this.winCashLayout = winCashLayout;
        this.winnerText = winnerText;
        this.txtTimeRemaining = txtTimeRemaining;
    }
}
