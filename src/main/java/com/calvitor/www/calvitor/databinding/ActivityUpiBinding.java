/*
 * Exposes four named views, btnSubmit, edtUpiId, imgBack and txtAmount, as public final fields set
 * once by the constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtUpiId;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView txtAmount;

  /**
   * Each argument is stored as given in the field of the same name, in alphabetical order.
   */
  protected ActivityUpiBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnSubmit
      , android.widget.EditText edtUpiId
      , android.widget.ImageView imgBack
      , android.widget.TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtUpiId = edtUpiId;
    this.imgBack = imgBack;
    this.txtAmount = txtAmount;
  }
}
