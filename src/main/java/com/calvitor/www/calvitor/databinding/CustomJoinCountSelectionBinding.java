/*
 * Exposes a linear container and a text view of a count selection layout as final fields. The
 * protected constructor stores them after the base class is set up, so callers skip view lookups.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomJoinCountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout countLayout;

  @NonNull
  public final android.widget.TextView txtCount;

  protected CustomJoinCountSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout countLayout
      , android.widget.TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.txtCount = txtCount;
  }
}
