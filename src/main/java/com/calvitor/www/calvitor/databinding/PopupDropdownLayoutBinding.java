/*
 * Base binding for a popup layout that exposes a single RecyclerView field; the constructor stores
 * it and forwards the remaining arguments to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDropdownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popupList;

  protected PopupDropdownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView popupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupList = popupList;
  }
}
