/*
 * Holds public final references to eight views of one layout: an image, a recycler, a spinner, a
 * swipe-refresh container and four text views. Callers can reach them directly, without any
 * lookup. A subclass finds the views and passes them to the protected constructor, which stores
 * each one exactly once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGifts;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLeaderboard;

  @NonNull
  public final android.widget.Spinner spinnerPeriod;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView txtGifts;

  @NonNull
  public final android.widget.TextView txtHelp;

  @NonNull
  public final android.widget.TextView txtNote;

  @NonNull
  public final android.widget.TextView txtPointsRule;

  /**
   * Arguments arrive in field-name order, not layout order. Four of them are TextViews, so
   * swapping two at the call site still compiles but points the fields at the wrong views.
   */
  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgGifts
      , androidx.recyclerview.widget.RecyclerView recyclerLeaderboard
      , android.widget.Spinner spinnerPeriod
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
      , android.widget.TextView txtGifts
      , android.widget.TextView txtHelp
      , android.widget.TextView txtNote
      , android.widget.TextView txtPointsRule) {
    // The base class must be built first. The local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGifts = imgGifts;
    this.recyclerLeaderboard = recyclerLeaderboard;
    this.spinnerPeriod = spinnerPeriod;
    this.swipeRefresh = swipeRefresh;
    this.txtGifts = txtGifts;
    this.txtHelp = txtHelp;
    this.txtNote = txtNote;
    this.txtPointsRule = txtPointsRule;
  }
}
