/*
 * Holds the seven child views of a layout with an image, name text, bonus row and leaderboard row,
 * each as a final field. The fields are set once in the constructor from views found by the Impl
 * subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrendingGamesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bonusRl;

  @NonNull
  public final android.widget.TextView bonusText;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.widget.ImageView imgGame;

  @NonNull
  public final android.widget.ImageView imgLeader;

  @NonNull
  public final android.widget.LinearLayout leaderboardLayout;

  @NonNull
  public final android.widget.TextView txtLeader;

  /**
   * Parameters follow the field order, not the layout's slot order. For example,
   * TrendingGamesLayoutBindingImpl passes bindings[3] as bonusRl and bindings[1] as imgGame.
   */
  protected TrendingGamesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout bonusRl
      , android.widget.TextView bonusText
      , android.widget.TextView gameName
      , android.widget.ImageView imgGame
      , android.widget.ImageView imgLeader
      , android.widget.LinearLayout leaderboardLayout
      , android.widget.TextView txtLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusRl = bonusRl;
    this.bonusText = bonusText;
    this.gameName = gameName;
    this.imgGame = imgGame;
    this.imgLeader = imgLeader;
    this.leaderboardLayout = leaderboardLayout;
    this.txtLeader = txtLeader;
  }
}
