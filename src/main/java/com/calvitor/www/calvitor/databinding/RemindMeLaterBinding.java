/*
 * Abstract binding exposing one view, the Button reminderOkButton, which is assigned once in the
 * constructor after the component, root and local field count reach ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemindMeLaterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button reminderOkButton;

  protected RemindMeLaterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button reminderOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderOkButton = reminderOkButton;
  }
}
