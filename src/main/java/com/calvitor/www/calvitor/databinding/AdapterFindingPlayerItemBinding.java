/*
 * Holds the views of a player tile: an image, a name text, and a plain View named disabledOverlay.
 * The fields are final and set once, after the base constructor has taken the component, root and
 * local field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterFindingPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View disabledOverlay;

  @NonNull
  public final android.widget.ImageView playerImage;

  @NonNull
  public final android.widget.TextView playerName;

  protected AdapterFindingPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View disabledOverlay
      , android.widget.ImageView playerImage
      , android.widget.TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disabledOverlay = disabledOverlay;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }
}
