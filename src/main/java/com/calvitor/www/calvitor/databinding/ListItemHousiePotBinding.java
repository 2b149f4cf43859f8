/*
 * Holds final references to the 21 views of a list-item layout, assigned once by a protected
 * constructor that a subclass calls after locating and casting each view. ViewDataBinding receives
 * the binding component, the root and the observed-field count. This set adds alertImage and
 * txtTimeRemaining, has no result views, and types btnFees as a RelativeLayout. Callers read the
 * views through the public fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemHousiePotBinding extends ViewDataBinding {
    public final ImageView alertImage;
  public final ImageView arrowImage;
  public final ImageView bonusIcon;
  public final LinearLayout bonusLayout;
  /**
   * A RelativeLayout here, unlike the ConstraintLayout in the complete and live pot bindings. The
   * subclass's cast of the btn_fees slot must produce this type.
   */
  public final RelativeLayout btnFees;
  public final CardView crdMain;
  public final ImageView dateImage;
  public final TextView dateText;
  public final TextView percentText;
  public final TextView ticketText;
  public final TextView timeText;
  public final ImageView timerImage;
  public final ImageView trophyImage;
  public final TextView txtEntryFee;
  /**
   * Remaining-time text, which this binding shares with the live pot binding but not with the
   * complete pot binding.
   */
  public final TextView txtTimeRemaining;
  public final TextView userjoinNumberText;
  public final TextView userjoinText;
  public final TextView winAmountText;
  public final LinearLayout winCashLayout;
  public final TextView winUptoText;
  public final TextView winnerText;

    /**
     * Each parameter is stored as is in the field of the same name, with no null check. A subclass
     * must pass views in exactly this order, because several neighbours share a type and a swap
     * would compile but put the wrong view in a field.
     */
    protected ListItemHousiePotBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView alertImage,
                                       ImageView arrowImage,
                                       ImageView bonusIcon,
                                       LinearLayout bonusLayout,
                                       RelativeLayout btnFees,
                                       CardView crdMain,
                                       ImageView dateImage,
                                       TextView dateText,
                                       TextView percentText,
                                       TextView ticketText,
                                       TextView timeText,
                                       ImageView timerImage,
                                       ImageView trophyImage,
                                       TextView txtEntryFee,
                                       TextView txtTimeRemaining,
                                       TextView userjoinNumberText,
                                       TextView userjoinText,
                                       TextView winAmountText,
                                       LinearLayout winCashLayout,
                                       TextView winUptoText,
                                       TextView winnerText){
        // ListItemHousiePotBindingImpl passes 0 as localFieldCount, so no observable fields are
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.alertImage = alertImage;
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
        this.txtTimeRemaining = txtTimeRemaining;
        this.userjoinNumberText = userjoinNumberText;
        this.userjoinText = userjoinText;
        this.winAmountText = winAmountText;
        this.winCashLayout = winCashLayout;
        this.winUptoText = winUptoText;
        this.winnerText = winnerText;
    }
}
