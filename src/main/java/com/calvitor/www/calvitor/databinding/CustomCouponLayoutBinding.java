/*
 * Exposes the apply button and three text views of a coupon layout as final fields, so callers use
 * them directly instead of searching the view tree.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.TextView txtCode;

  @NonNull
  public final android.widget.TextView txtCodeDesc;

  @NonNull
  public final android.widget.TextView txtHeadingCode;

  /**
   * Parameters follow the alphabetical order of the field names. The base class is initialised
   * before each view is stored.
   */
  protected CustomCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnApply
      , android.widget.TextView txtCode
      , android.widget.TextView txtCodeDesc
      , android.widget.TextView txtHeadingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.txtCode = txtCode;
    this.txtCodeDesc = txtCodeDesc;
    this.txtHeadingCode = txtHeadingCode;
  }
}
