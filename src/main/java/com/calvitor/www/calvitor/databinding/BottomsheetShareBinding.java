/*
 * Exposes final references to three views of a share bottom sheet: two linear layouts and a text
 * label. The protected constructor stores each argument unchanged, so a subclass must pass them in
 * declared order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetShareBinding extends ViewDataBinding {
  public final LinearLayout lnrOther;

  public final LinearLayout lnrInApp;

  public final TextView txtShareWith;

  protected BottomsheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrOther, LinearLayout lnrInApp, TextView txtShareWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrOther = lnrOther;
    this.lnrInApp = lnrInApp;
    this.txtShareWith = txtShareWith;
  }
}
