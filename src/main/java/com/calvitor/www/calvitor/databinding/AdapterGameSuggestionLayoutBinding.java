/*
 * Holds five final view references for a game suggestion card: the card itself, two nested
 * LinearLayouts, an image and a name text. The card is also the root view, so rootCard and the
 * binding's root refer to the same view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGameSuggestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.TextView gameNameText;

  @NonNull
  public final android.widget.LinearLayout gameSuggestionLayout;

  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  @NonNull
  public final android.widget.LinearLayout textLayout;

  protected AdapterGameSuggestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView gameImage
      , android.widget.TextView gameNameText
      , android.widget.LinearLayout gameSuggestionLayout
      , androidx.cardview.widget.CardView rootCard
      , android.widget.LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.gameNameText = gameNameText;
    this.gameSuggestionLayout = gameSuggestionLayout;
    this.rootCard = rootCard;
    this.textLayout = textLayout;
  }
}
