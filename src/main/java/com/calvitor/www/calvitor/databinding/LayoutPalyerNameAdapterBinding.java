/*
 * Holds typed references to a CardView and a text view of one layout, with no bindable variable;
 * callers set the text and card state on these fields directly.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPalyerNameAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView playerCardView;

  @NonNull
  public final android.widget.TextView playerNameText;

  protected LayoutPalyerNameAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView playerCardView
      , android.widget.TextView playerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerCardView = playerCardView;
    this.playerNameText = playerNameText;
  }
}
