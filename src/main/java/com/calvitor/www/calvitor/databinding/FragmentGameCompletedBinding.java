/*
 * Abstract binding that exposes a RecyclerView, gameHistoryList, and a ShimmerFrameLayout,
 * shimmerLeague. The constructor hands the component, root and field count to ViewDataBinding and
 * then stores both views, which a subclass must pass in this order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentGameCompletedBinding extends ViewDataBinding {

  @NonNull public final RecyclerView gameHistoryList;

  @NonNull public final ShimmerFrameLayout shimmerLeague;

  protected FragmentGameCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gameHistoryList, ShimmerFrameLayout shimmerLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameHistoryList = gameHistoryList;
    this.shimmerLeague = shimmerLeague;
  }
}
