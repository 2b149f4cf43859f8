/*
 * Holds an ImageView and an included layout's binding, which is a binding object in its own right
 * rather than a plain view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewpagerBannerBinding extends ViewDataBinding {
  /**
   * The Impl registers this binding as contained, so its rebinds run together with this one's.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.LayoutHighlightPotBinding layoutHighlightPot;

  @NonNull
  public final android.widget.ImageView pagerImage;

  protected ViewpagerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calvitor.www.calvitor.databinding.LayoutHighlightPotBinding layoutHighlightPot
      , android.widget.ImageView pagerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHighlightPot = layoutHighlightPot;
    this.pagerImage = pagerImage;
  }
}
