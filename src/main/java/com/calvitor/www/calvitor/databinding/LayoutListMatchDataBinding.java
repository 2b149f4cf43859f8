/*
 * Holds typed references to seven views, namely an image, a linear layout, three text views and
 * two plain views, plus a nullable StatsNew value. A subclass finds the views, passes them in
 * through the protected constructor and implements setStats, while getStats returns the stored
 * value.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutListMatchDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGame;

  @NonNull
  public final android.widget.LinearLayout lnrFantasyStats;

  @NonNull
  public final android.widget.TextView txtFantasyRank;

  @NonNull
  public final android.widget.TextView txtWinAmount;

  @NonNull
  public final android.widget.TextView txtWinLabel;

  @NonNull
  public final android.view.View viewFantasyDivider;

  @NonNull
  public final android.view.View viewWinDivider;

  /**
   * Null until setStats runs; the binding pass then writes null into each bound text.
   */
  @Bindable
  protected com.calvitor.www.retrofit.login.StatsNew mStats;

  /**
   * Arguments are matched only by position, and several share the TextView or View type, so a swap
   * would still compile but wire the wrong view.
   */
  protected LayoutListMatchDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgGame
      , android.widget.LinearLayout lnrFantasyStats
      , android.widget.TextView txtFantasyRank
      , android.widget.TextView txtWinAmount
      , android.widget.TextView txtWinLabel
      , android.view.View viewFantasyDivider
      , android.view.View viewWinDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGame = imgGame;
    this.lnrFantasyStats = lnrFantasyStats;
    this.txtFantasyRank = txtFantasyRank;
    this.txtWinAmount = txtWinAmount;
    this.txtWinLabel = txtWinLabel;
    this.viewFantasyDivider = viewFantasyDivider;
    this.viewWinDivider = viewWinDivider;
  }

  public abstract void setStats(@Nullable com.calvitor.www.retrofit.login.StatsNew stats);

  @Nullable
  public com.calvitor.www.retrofit.login.StatsNew getStats() {
    return mStats;
  }
}
