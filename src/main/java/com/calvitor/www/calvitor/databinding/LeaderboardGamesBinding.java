/*
 * Abstract holder exposing a card view and a game-name text view as final public fields, set once
 * by the subclass constructor after ViewDataBinding is set up.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardGamesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView crdMain;

  @NonNull
  public final android.widget.TextView gameName;

  protected LeaderboardGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView crdMain
      , android.widget.TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdMain = crdMain;
    this.gameName = gameName;
  }
}
