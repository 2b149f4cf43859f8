/*
 * Holds direct, non-null references to one ImageView and four TextViews of an inflated layout; a
 * subclass constructor supplies all five once, and callers read the public fields to set text and
 * images.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterStickCricketGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final android.widget.TextView entryFeeTxt;

  @NonNull
  public final android.widget.TextView gameStatus;

  @NonNull
  public final android.widget.TextView matchTimeTxt;

  @NonNull
  public final android.widget.TextView winningAmountTxt;

  /**
   * Parameters are in alphabetical field order; since four share the TextView type, swapping two
   * would still compile and bind the wrong view.
   */
  protected AdapterStickCricketGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowImage
      , android.widget.TextView entryFeeTxt
      , android.widget.TextView gameStatus
      , android.widget.TextView matchTimeTxt
      , android.widget.TextView winningAmountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.entryFeeTxt = entryFeeTxt;
    this.gameStatus = gameStatus;
    this.matchTimeTxt = matchTimeTxt;
    this.winningAmountTxt = winningAmountTxt;
  }
}
