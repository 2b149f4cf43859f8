/*
 * Exposes the single ImageView of a tile layout as a final field, filled once when the subclass
 * calls the protected constructor after mapping the views.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BridgeMiscLayoutBinding extends ViewDataBinding {

    @NonNull

    public final ImageView tileImg;
    protected BridgeMiscLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView tileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileImg = tileImg;
  }

}
