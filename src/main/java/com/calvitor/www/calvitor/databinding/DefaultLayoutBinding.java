/*
 * Exposes the root LinearLayout of a layout as rootLayout, assigned once when
 * DefaultLayoutBindingImpl passes in the view it found at binding index 0.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  protected DefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
