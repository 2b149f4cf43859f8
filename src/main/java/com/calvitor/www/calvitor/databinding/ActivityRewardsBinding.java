/*
 * Gives typed, final access to the rewards screen's imgBack ImageView and RecyclerView. Both are
 * set once by the constructor, which also passes the component, root and local field count to
 * ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgBack
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }
}
