/*
 * Declares the binding for a stick cricket instruction item, exposing an ImageView and a
 * PlayerView as final references; it has no bindable variables, so callers set up both views
 * directly.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStickCricketInstructionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  protected ItemStickCricketInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , com.google.android.exoplayer2.ui.PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playerView = playerView;
  }
}
