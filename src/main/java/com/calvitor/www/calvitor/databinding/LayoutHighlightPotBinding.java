/*
 * Holds typed references to six views of one layout and one nullable SpecialPotWithMatchData
 * value. A subclass finds the views, passes them to the protected constructor and implements
 * setPotData, while getPotData only returns the stored value.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHighlightPotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutPot;

  @NonNull
  public final android.widget.TextView schemeDetail;

  @NonNull
  public final android.widget.TextView schemeLabel;

  @NonNull
  public final android.widget.TextView tvTimer;

  @NonNull
  public final android.widget.TextView tvTimerLabel;

  @NonNull
  public final android.widget.TextView tvWinAmount;

  /**
   * Stays null until setPotData runs; with a null value the binding pass writes null into each
   * bound text.
   */
  @Bindable
  protected com.calvitor.www.retrofit.pot.SpecialPotWithMatchData mPotData;

  /**
   * Each handle is stored exactly as passed, so the subclass must pass the views in this parameter
   * order.
   */
  protected LayoutHighlightPotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layoutPot
      , android.widget.TextView schemeDetail
      , android.widget.TextView schemeLabel
      , android.widget.TextView tvTimer
      , android.widget.TextView tvTimerLabel
      , android.widget.TextView tvWinAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPot = layoutPot;
    this.schemeDetail = schemeDetail;
    this.schemeLabel = schemeLabel;
    this.tvTimer = tvTimer;
    this.tvTimerLabel = tvTimerLabel;
    this.tvWinAmount = tvWinAmount;
  }

  /**
   * Abstract; the implementing class stores the value in mPotData, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setPotData(@Nullable com.calvitor.www.retrofit.pot.SpecialPotWithMatchData potData);

  @Nullable
  public com.calvitor.www.retrofit.pot.SpecialPotWithMatchData getPotData() {
    return mPotData;
  }
}
