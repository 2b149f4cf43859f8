/*
 * Holds 26 typed view references for a soccer pot card row, each final and assigned once in the
 * constructor from the matching parameter. The subclass maps the layout, casts each view and
 * passes the views in parameter order. This class stores them and forwards the binding component,
 * root and observable field count to ViewDataBinding. No data variables exist, so whatever the
 * views show is written through these fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdapterSoccersPotsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bonusIcon;
  @NonNull
  public final android.widget.LinearLayout bonusLayout;
  /**
   * bonusLayout and bonusLayout1 come from separate ids and are separate views, as are percentText
   * and percentText1. Writing to one does not affect the other.
   */
  @NonNull
  public final android.widget.LinearLayout bonusLayout1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnFees;
  /**
   * This is a CardView inside the row, not the root. The subclass fills it from slot 1 and keeps
   * the root RelativeLayout separately.
   */
  @NonNull
  public final androidx.cardview.widget.CardView crdMain;
  @NonNull
  public final android.widget.ImageView dropDownImage;
  @NonNull
  public final android.widget.LinearLayout lnrPotLimit;
  @NonNull
  public final android.widget.LinearLayout lnrPucks;
  @NonNull
  public final android.widget.TextView maxUser;
  @NonNull
  public final android.widget.TextView noOfWinners;
  @NonNull
  public final android.widget.TextView noOfWinsText;
  @NonNull
  public final android.widget.TextView percentText;
  @NonNull
  public final android.widget.TextView percentText1;
  @NonNull
  public final android.widget.TextView potLimitText;
  @NonNull
  public final android.widget.TextView practicePotText;
  @NonNull
  public final android.widget.TextView pucksCount;
  @NonNull
  public final android.widget.TextView pucksTxt;
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final android.view.View singleViewLineCenter;
  @NonNull
  public final android.view.View singleViewLineRight;
  /**
   * singleWinnerLayout and btnFees are ConstraintLayouts, so the views mapped to them must be
   * ConstraintLayouts.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout singleWinnerLayout;
  @NonNull
  public final android.widget.ImageView trophyImage;
  @NonNull
  public final android.widget.TextView txtEntryFee;
  @NonNull
  public final android.widget.TextView winAmountText;
  @NonNull
  public final android.widget.RelativeLayout winCashLayout;
  @NonNull
  public final android.widget.TextView winUptoText;
  @NonNull
  public final android.widget.LinearLayout winnersLayout;
  /**
   * The parameters are in the same order as the fields, and the subclass must pass views in
   * exactly this order. Many parameters share the TextView type, so a swapped pair compiles and
   * runs but fills the wrong fields.
   */
  protected AdapterSoccersPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bonusIcon
      , android.widget.LinearLayout bonusLayout
      , android.widget.LinearLayout bonusLayout1
      , androidx.constraintlayout.widget.ConstraintLayout btnFees
      , androidx.cardview.widget.CardView crdMain
      , android.widget.ImageView dropDownImage
      , android.widget.LinearLayout lnrPotLimit
      , android.widget.LinearLayout lnrPucks
      , android.widget.TextView maxUser
      , android.widget.TextView noOfWinners
      , android.widget.TextView noOfWinsText
      , android.widget.TextView percentText
      , android.widget.TextView percentText1
      , android.widget.TextView potLimitText
      , android.widget.TextView practicePotText
      , android.widget.TextView pucksCount
      , android.widget.TextView pucksTxt
      , android.view.View singleViewLineCenter
      , android.view.View singleViewLineRight
      , androidx.constraintlayout.widget.ConstraintLayout singleWinnerLayout
      , android.widget.ImageView trophyImage
      , android.widget.TextView txtEntryFee
      , android.widget.TextView winAmountText
      , android.widget.RelativeLayout winCashLayout
      , android.widget.TextView winUptoText
      , android.widget.LinearLayout winnersLayout
      ) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusIcon = bonusIcon;
    this.bonusLayout = bonusLayout;
    this.bonusLayout1 = bonusLayout1;
    this.btnFees = btnFees;
    this.crdMain = crdMain;
    this.dropDownImage = dropDownImage;
    this.lnrPotLimit = lnrPotLimit;
    this.lnrPucks = lnrPucks;
    this.maxUser = maxUser;
    this.noOfWinners = noOfWinners;
    this.noOfWinsText = noOfWinsText;
    this.percentText = percentText;
    this.percentText1 = percentText1;
    this.potLimitText = potLimitText;
    this.practicePotText = practicePotText;
    this.pucksCount = pucksCount;
    this.pucksTxt = pucksTxt;
    this.singleViewLineCenter = singleViewLineCenter;
    this.singleViewLineRight = singleViewLineRight;
    this.singleWinnerLayout = singleWinnerLayout;
    this.trophyImage = trophyImage;
    this.txtEntryFee = txtEntryFee;
    this.winAmountText = winAmountText;
    this.winCashLayout = winCashLayout;
    this.winUptoText = winUptoText;
    this.winnersLayout = winnersLayout;
  }
}
