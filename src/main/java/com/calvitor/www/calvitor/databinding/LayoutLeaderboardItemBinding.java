/*
 * Holds references to a root LinearLayout and one text view, plus a nullable LeaderBoardData value
 * that a subclass stores through setLeaderBoardData and that getLeaderBoardData returns unchanged.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLeaderboardItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView wonText;

  /**
   * Null until the setter runs; a null value leaves the bound texts written as null.
   */
  @Bindable
  protected com.calvitor.www.retrofit.sll.LeaderBoardData mLeaderBoardData;

  protected LayoutLeaderboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , android.widget.TextView wonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.wonText = wonText;
  }

  /**
   * Abstract; the implementing class stores the value and requests a rebind.
   */
  public abstract void setLeaderBoardData(@Nullable com.calvitor.www.retrofit.sll.LeaderBoardData leaderBoardData);

  @Nullable
  public com.calvitor.www.retrofit.sll.LeaderBoardData getLeaderBoardData() {
    return mLeaderBoardData;
  }
}
