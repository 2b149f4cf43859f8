/*
 * Holds typed references to an icon, a container layout and a text view for a binding that
 * declares no variables. The constructor only stores the views a subclass passes in.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUpiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount goes to the base class, and the three views are stored exactly as given.
   */
  protected LayoutUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.textView = textView;
  }
}
