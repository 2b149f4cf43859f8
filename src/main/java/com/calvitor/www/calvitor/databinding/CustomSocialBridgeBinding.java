/*
 * Holds the one image view of a tile layout as a final field, set once by the constructor that
 * CustomSocialBridgeBindingImpl calls after finding the view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSocialBridgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView tileImage;

  protected CustomSocialBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView tileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileImage = tileImage;
  }
}
