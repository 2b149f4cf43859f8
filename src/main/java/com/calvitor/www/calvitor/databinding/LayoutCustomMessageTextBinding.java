/*
 * Declares the binding for a custom message layout, which holds only the message TextView as a
 * final reference and has no bindable data.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageText;

  protected LayoutCustomMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
