/*
 * Keeps public final references to four views: a button, a LinearLayout, a recycler and a
 * swipe-refresh container. A subclass supplies them once, through the protected constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewJoinedPotsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnJoinPot;

  @NonNull
  public final android.widget.LinearLayout lnrNotJoined;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStandingDetails;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The views are stored in the order received. Each parameter has a distinct type, so a misplaced
   * argument fails to compile.
   */
  protected FragmentNewJoinedPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnJoinPot
      , android.widget.LinearLayout lnrNotJoined
      , androidx.recyclerview.widget.RecyclerView recyclerStandingDetails
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // Calls the base class first and forwards the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinPot = btnJoinPot;
    this.lnrNotJoined = lnrNotJoined;
    this.recyclerStandingDetails = recyclerStandingDetails;
    this.swipeRefresh = swipeRefresh;
  }
}
