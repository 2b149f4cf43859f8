/*
 * Abstract binding that exposes a Button and a TextView of the layout as the public final fields
 * consBtn and modeName, assigned once in the constructor after the superclass has been
 * initialised.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FantasyCatLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button consBtn;

  @NonNull
  public final android.widget.TextView modeName;

  protected FantasyCatLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button consBtn
      , android.widget.TextView modeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBtn = consBtn;
    this.modeName = modeName;
  }
}
