/*
 * Exposes a constraint container, an image view and a card view of this layout as final fields.
 * The protected constructor stores each once after base setup, so callers need no view lookups.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomGameSsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consPlay;

  @NonNull
  public final android.widget.ImageView gameImageView;

  @NonNull
  public final androidx.cardview.widget.CardView imageCard;

  protected CustomGameSsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout consPlay
      , android.widget.ImageView gameImageView
      , androidx.cardview.widget.CardView imageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consPlay = consPlay;
    this.gameImageView = gameImageView;
    this.imageCard = imageCard;
  }
}
