/*
 * Declares the binding for a match item row. It holds the game image and the two win TextViews as
 * final references, and keeps one bindable StatsNew value that subclasses store through setStats
 * and callers read back through getStats.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMatchDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGame;

  @NonNull
  public final android.widget.TextView txtWinAmount;

  @NonNull
  public final android.widget.TextView txtWinLabel;

  @Bindable
  protected com.calvitor.www.retrofit.login.StatsNew mStats;

  protected ItemMatchDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgGame
      , android.widget.TextView txtWinAmount
      , android.widget.TextView txtWinLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGame = imgGame;
    this.txtWinAmount = txtWinAmount;
    this.txtWinLabel = txtWinLabel;
  }

  /**
   * Implementations must assign mStats and schedule a rebind; null is accepted, and getStats then
   * returns null.
   */
  public abstract void setStats(@Nullable com.calvitor.www.retrofit.login.StatsNew stats);

  @Nullable
  public com.calvitor.www.retrofit.login.StatsNew getStats() {
    return mStats;
  }
}
