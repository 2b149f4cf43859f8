/*
 * Holds a date text view and a nested RecyclerView for one history row. Both are final and come
 * from the subclass constructor, in the order declared here.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterCompletedGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  protected AdapterCompletedGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView dateText
      , androidx.recyclerview.widget.RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.historyList = historyList;
  }
}
