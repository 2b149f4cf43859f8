package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHighlightPotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTimer;

  protected LayoutHighlightPotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimer = tvTimer;
  }
}
