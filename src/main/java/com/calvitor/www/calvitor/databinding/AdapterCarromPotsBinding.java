/*
 * Holds final references to the views of one pot row: a CardView and eight text views for fee,
 * amounts, winners, user limit, bonus and percent. The subclass constructor finds these views and
 * passes them up, and nothing in the binding writes to them afterwards.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterCarromPotsBinding extends ViewDataBinding {
  /**
   * Despite its name, bonusIcon is typed as a TextView rather than an ImageView.
   */
  @NonNull
  public final android.widget.TextView bonusIcon;

  @NonNull
  public final androidx.cardview.widget.CardView cardMain;

  @NonNull
  public final android.widget.TextView maxUser;

  @NonNull
  public final android.widget.TextView noOfWinners;

  @NonNull
  public final android.widget.TextView percentText;

  @NonNull
  public final android.widget.TextView practicePotText;

  @NonNull
  public final android.widget.TextView txtEntryFee;

  @NonNull
  public final android.widget.TextView winAmountText;

  @NonNull
  public final android.widget.TextView winUptoText;

  /**
   * Each view is stored unchanged after the base constructor records the component, root and local
   * field count. A subclass must pass views in exactly this parameter order, because most of them
   * share the TextView type and a swap would still compile.
   */
  protected AdapterCarromPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView bonusIcon
      , androidx.cardview.widget.CardView cardMain
      , android.widget.TextView maxUser
      , android.widget.TextView noOfWinners
      , android.widget.TextView percentText
      , android.widget.TextView practicePotText
      , android.widget.TextView txtEntryFee
      , android.widget.TextView winAmountText
      , android.widget.TextView winUptoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusIcon = bonusIcon;
    this.cardMain = cardMain;
    this.maxUser = maxUser;
    this.noOfWinners = noOfWinners;
    this.percentText = percentText;
    this.practicePotText = practicePotText;
    this.txtEntryFee = txtEntryFee;
    this.winAmountText = winAmountText;
    this.winUptoText = winUptoText;
  }
}
