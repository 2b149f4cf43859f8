/*
 * Abstract binding exposing the layout's RecyclerView carromPotsRecycler and SwipeRefreshLayout
 * swipeContainer as public final fields, each assigned once by the constructor after
 * ViewDataBinding's own setup has run.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarromPotsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carromPotsRecycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  protected FragmentCarromPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView carromPotsRecycler
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    // The super call must come first; only afterwards can the final view fields be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.carromPotsRecycler = carromPotsRecycler;
    this.swipeContainer = swipeContainer;
  }
}
