/*
 * Abstract binding that exposes one view, the RecyclerView in chessPotsRecycler; its constructor
 * passes the component, root and local field count to ViewDataBinding and then stores that view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChessPotsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView chessPotsRecycler;

  protected FragmentChessPotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chessPotsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chessPotsRecycler = chessPotsRecycler;
  }
}
