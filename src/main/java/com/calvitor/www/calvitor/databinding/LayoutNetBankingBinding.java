/*
 * Holds typed references to one image view and one text view of a layout, with no bindable
 * variable; the subclass finds both views and passes them to the protected constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNetBankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bankImage;

  @NonNull
  public final android.widget.TextView bankNameText;

  protected LayoutNetBankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bankImage
      , android.widget.TextView bankNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankImage = bankImage;
    this.bankNameText = bankNameText;
  }
}
