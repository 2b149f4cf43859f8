/*
 * Holds final references to the 21 views of a list-item layout, each set once in the constructor,
 * so callers reach a view through a field instead of a lookup. The class is abstract: a subclass
 * finds the views, casts them and passes them in parameter order. ViewDataBinding itself receives
 * only the binding component, the root view and the observed-field count. Unlike the other pot
 * bindings here, it carries resultImage and resultText, has no alert image or remaining-time text,
 * and types btnFees as a ConstraintLayout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCompletePotBinding extends ViewDataBinding {

    public final ImageView arrowImage;
  public final ImageView bonusIcon;
  public final LinearLayout bonusLayout;
  /**
   * A ConstraintLayout here, while ListItemHousiePotBinding types the same-named field as
   * RelativeLayout. A layout whose btn_fees view has another type fails the subclass cast before
   * this constructor runs.
   */
  public final ConstraintLayout btnFees;
  public final CardView crdMain;
  public final ImageView dateImage;
  public final TextView dateText;
  public final TextView percentText;
  /**
   * Together with resultText, these are the fields this binding has that the other pot bindings
   * lack.
   */
  public final ImageView resultImage;
  public final TextView resultText;
  public final TextView ticketText;
  public final TextView timeText;
  public final ImageView timerImage;
  public final ImageView trophyImage;
  public final TextView txtEntryFee;
  public final TextView userjoinNumberText;
  public final TextView userjoinText;
  public final TextView winAmountText;
  public final LinearLayout winCashLayout;
  public final TextView winUptoText;
  public final TextView winnerText;


    /**
     * The parameters follow the field order, and each argument is stored unchanged in the field of
     * the same name. There is no null check, so whatever a subclass passes, including null, ends
     * up in the field.
     */
    protected ListItemCompletePotBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ImageView arrowImage,
                                    ImageView bonusIcon,
                                    LinearLayout bonusLayout,
                                    ConstraintLayout btnFees,
                                    CardView crdMain,
                                    ImageView dateImage,
                                    TextView dateText,
                                    TextView percentText,
                                    ImageView resultImage,
                                    TextView resultText,
                                    TextView ticketText,
                                    TextView timeText,
                                    ImageView timerImage,
                                    ImageView trophyImage,
                                    TextView txtEntryFee,
                                    TextView userjoinNumberText,
                                    TextView userjoinText,
                                    TextView winAmountText,
                                    LinearLayout winCashLayout,
                                    TextView winUptoText,
                                    TextView winnerText) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        // ListItemCompletePotBindingImpl passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.bonusIcon = bonusIcon;
        this.bonusLayout = bonusLayout;
        this.btnFees = btnFees;
        this.crdMain = crdMain;
        this.dateImage = dateImage;
        this.dateText = dateText;
        this.percentText = percentText;
        this.resultImage = resultImage;
        this.resultText = resultText;
        this.ticketText = ticketText;
        this.timeText = timeText;
        this.timerImage = timerImage;
        this.trophyImage = trophyImage;
        this.txtEntryFee = txtEntryFee;
        this.userjoinNumberText = userjoinNumberText;
        this.userjoinText = userjoinText;
        this.winAmountText = winAmountText;
        this.winCashLayout = winCashLayout;
        this.winUptoText = winUptoText;
        this.winnerText = winnerText;
    }
}
