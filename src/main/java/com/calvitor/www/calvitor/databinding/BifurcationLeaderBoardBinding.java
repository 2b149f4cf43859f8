/*
 * Exposes eight views of an inflated layout as public final fields: a SwipeRefreshLayout, a
 * RecyclerView, a ProgressBar, an ImageView and four TextViews. The subclass constructor sets each
 * once, so code that fills the screen reads these fields rather than calling findViewById.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BifurcationLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPointH;

  @NonNull
  public final android.widget.ProgressBar progressBarExtra;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStandingDetails;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final android.widget.TextView totalSquads;

  @NonNull
  public final android.widget.TextView txtPointH;

  @NonNull
  public final android.widget.TextView txtRankH;

  @NonNull
  public final android.widget.TextView txtShowMore;

  /**
   * Parameters are ordered alphabetically by field name and span several view types; the four
   * TextViews are the ones a misordered call could mix up without a compile error.
   */
  protected BifurcationLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgPointH
      , android.widget.ProgressBar progressBarExtra
      , androidx.recyclerview.widget.RecyclerView recyclerStandingDetails
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
      , android.widget.TextView totalSquads
      , android.widget.TextView txtPointH
      , android.widget.TextView txtRankH
      , android.widget.TextView txtShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPointH = imgPointH;
    this.progressBarExtra = progressBarExtra;
    this.recyclerStandingDetails = recyclerStandingDetails;
    this.swipeContainer = swipeContainer;
    this.totalSquads = totalSquads;
    this.txtPointH = txtPointH;
    this.txtRankH = txtRankH;
    this.txtShowMore = txtShowMore;
  }
}
