/*
 * Abstract binding that exposes the layout's item TextView as a public final field, set once in
 * the constructor after ViewDataBinding's own setup.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DropdownMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemText;

  protected DropdownMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
