/*
 * Abstract binding exposing one TextView of the layout as the public final field sportsText,
 * assigned once in the constructor after ViewDataBinding's setup runs.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FantasyPointsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sportsText;

  protected FantasyPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView sportsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportsText = sportsText;
  }
}
