/*
 * Base binding that exposes three views of a list row: an indicator View, a LinearLayout and an
 * ImageView. The constructor stores each one in a final field. Subclasses pass in views already
 * located in the inflated tree.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListSquadNumbersBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View indicatorView;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.ImageView squadNumberIcons;

  protected ListSquadNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View indicatorView
      , android.widget.LinearLayout layout
      , android.widget.ImageView squadNumberIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.layout = layout;
    this.squadNumberIcons = squadNumberIcons;
  }
}
