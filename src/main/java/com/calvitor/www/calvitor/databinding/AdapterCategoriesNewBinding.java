/*
 * Holds the two text views of a category row as final fields, set once by the subclass constructor
 * after the base constructor records the component, root and local field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterCategoriesNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  protected AdapterCategoriesNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView firstText
      , android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
