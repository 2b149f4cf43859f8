/*
 * Holds the 21 views of a list-item layout as final public fields, so callers can reach them
 * without lookups. The fields are assigned once in the constructor and never change afterwards.
 * Besides these views, the class adds nothing to ViewDataBinding: it declares no variables and no
 * observable state.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView alertImage;

  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final android.widget.ImageView bonusIcon;

  @NonNull
  public final android.widget.LinearLayout bonusLayout;

  /**
   * Typed as RelativeLayout, so whatever view a subclass passes here must be a RelativeLayout or a
   * subtype of it.
   */
  @NonNull
  public final android.widget.RelativeLayout btnFees;

  @NonNull
  public final androidx.cardview.widget.CardView crdMain;

  @NonNull
  public final android.widget.ImageView dateImage;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final android.widget.TextView ticketText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.ImageView timerImage;

  @NonNull
  public final android.widget.ImageView trophyImage;

  @NonNull
  public final android.widget.TextView txtEntryFee;

  @NonNull
  public final android.widget.TextView txtTimeRemaining;

  @NonNull
  public final android.widget.TextView userjoinNumberText;

  @NonNull
  public final android.widget.TextView userjoinText;

  @NonNull
  public final android.widget.TextView winAmountText;

  @NonNull
  public final android.widget.LinearLayout winCashLayout;

  @NonNull
  public final android.widget.TextView winUptoText;

  @NonNull
  public final android.widget.TextView winnerText;

  /**
   * Parameters follow the fields sorted by name, not the order the views sit in the layout. A
   * subclass passing views by slot must match each one to its name, since most share a type and a
   * swap would compile without error.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView alertImage
      , android.widget.ImageView arrowImage
      , android.widget.ImageView bonusIcon
      , android.widget.LinearLayout bonusLayout
      , android.widget.RelativeLayout btnFees
      , androidx.cardview.widget.CardView crdMain
      , android.widget.ImageView dateImage
      , android.widget.TextView dateText
      , android.widget.TextView percentText
      , android.widget.TextView ticketText
      , android.widget.TextView timeText
      , android.widget.ImageView timerImage
      , android.widget.ImageView trophyImage
      , android.widget.TextView txtEntryFee
      , android.widget.TextView txtTimeRemaining
      , android.widget.TextView userjoinNumberText
      , android.widget.TextView userjoinText
      , android.widget.TextView winAmountText
      , android.widget.LinearLayout winCashLayout
      , android.widget.TextView winUptoText
      , android.widget.TextView winnerText) {
    // ViewDataBinding is set up first, and the view fields are then filled in the same order as
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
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
