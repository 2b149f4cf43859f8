/*
 * Exposes ten views of a popup layout as five pairs, each a linear block with the text view
 * holding its won amount: quick five, first line, second line, third line and full housie. Callers
 * use the fields directly instead of searching the view tree.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout firstLineBlock;

  @NonNull
  public final android.widget.TextView firstWonAmt;

  @NonNull
  public final android.widget.LinearLayout fullHousieBlock;

  @NonNull
  public final android.widget.TextView fullHousieWonAmt;

  @NonNull
  public final android.widget.LinearLayout quickFiveBlock;

  @NonNull
  public final android.widget.TextView quickFiveWonAmt;

  @NonNull
  public final android.widget.LinearLayout secondLineBlock;

  @NonNull
  public final android.widget.TextView secondWonAmt;

  @NonNull
  public final android.widget.LinearLayout thirdLineBlock;

  @NonNull
  public final android.widget.TextView thirdWonAmt;

  /**
   * Parameters are in alphabetical field order, which differs from the layout order. All blocks
   * share one type and all amounts another, so a swapped argument still compiles but stores the
   * wrong view. Each field is assigned once, after the base class is set up.
   */
  protected CustomPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout firstLineBlock
      , android.widget.TextView firstWonAmt
      , android.widget.LinearLayout fullHousieBlock
      , android.widget.TextView fullHousieWonAmt
      , android.widget.LinearLayout quickFiveBlock
      , android.widget.TextView quickFiveWonAmt
      , android.widget.LinearLayout secondLineBlock
      , android.widget.TextView secondWonAmt
      , android.widget.LinearLayout thirdLineBlock
      , android.widget.TextView thirdWonAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineBlock = firstLineBlock;
    this.firstWonAmt = firstWonAmt;
    this.fullHousieBlock = fullHousieBlock;
    this.fullHousieWonAmt = fullHousieWonAmt;
    this.quickFiveBlock = quickFiveBlock;
    this.quickFiveWonAmt = quickFiveWonAmt;
    this.secondLineBlock = secondLineBlock;
    this.secondWonAmt = secondWonAmt;
    this.thirdLineBlock = thirdLineBlock;
    this.thirdWonAmt = thirdWonAmt;
  }
}
