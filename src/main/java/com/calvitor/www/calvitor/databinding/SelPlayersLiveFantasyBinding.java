/*
 * Abstract binding holding final references to 19 views of its layout: eleven TextViews, six
 * ImageViews (playerImage and five radio views) and two plain View dividers. The root view has no
 * field here. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then copies each parameter into the field of the same name.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelPlayersLiveFantasyBinding extends ViewDataBinding {
  /**
   * Set from bindings[12], the slot the subclass gives R.id.count1_5x_text.
   */
  @NonNull
  public final android.widget.TextView count1_5xText;

  @NonNull
  public final android.widget.TextView count1xText;

  @NonNull
  public final android.widget.TextView count2_5xText;

  @NonNull
  public final android.widget.TextView count2xText;

  @NonNull
  public final android.widget.TextView count3xText;

  /**
   * divider and secondDivider are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView gemsText;

  @NonNull
  public final android.widget.TextView playerCategoryText;

  @NonNull
  public final android.widget.ImageView playerImage;

  @NonNull
  public final android.widget.TextView playerNameText;

  @NonNull
  public final android.widget.TextView pointsText;

  /**
   * In the subclass the five radio ImageViews sit in the odd slots 9 to 17, each followed by its
   * count TextView in the next even slot; for example, radio1_5x is at 11 and count1_5xText at 12.
   */
  @NonNull
  public final android.widget.ImageView radio1_5x;

  @NonNull
  public final android.widget.ImageView radio1x;

  @NonNull
  public final android.widget.ImageView radio2_5x;

  @NonNull
  public final android.widget.ImageView radio2x;

  @NonNull
  public final android.widget.ImageView radio3x;

  @NonNull
  public final android.view.View secondDivider;

  @NonNull
  public final android.widget.TextView selectedPercentText;

  @NonNull
  public final android.widget.TextView teamShortNameText;

  /**
   * Parameters come in field order. Many of them share the type TextView or ImageView, so a
   * misordered argument still compiles but lands in the wrong field.
   */
  protected SelPlayersLiveFantasyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView count1_5xText
      , android.widget.TextView count1xText
      , android.widget.TextView count2_5xText
      , android.widget.TextView count2xText
      , android.widget.TextView count3xText
      , android.view.View divider
      , android.widget.TextView gemsText
      , android.widget.TextView playerCategoryText
      , android.widget.ImageView playerImage
      , android.widget.TextView playerNameText
      , android.widget.TextView pointsText
      , android.widget.ImageView radio1_5x
      , android.widget.ImageView radio1x
      , android.widget.ImageView radio2_5x
      , android.widget.ImageView radio2x
      , android.widget.ImageView radio3x
      , android.view.View secondDivider
      , android.widget.TextView selectedPercentText
      , android.widget.TextView teamShortNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count1_5xText = count1_5xText;
    this.count1xText = count1xText;
    this.count2_5xText = count2_5xText;
    this.count2xText = count2xText;
    this.count3xText = count3xText;
    this.divider = divider;
    this.gemsText = gemsText;
    this.playerCategoryText = playerCategoryText;
    this.playerImage = playerImage;
    this.playerNameText = playerNameText;
    this.pointsText = pointsText;
    this.radio1_5x = radio1_5x;
    this.radio1x = radio1x;
    this.radio2_5x = radio2_5x;
    this.radio2x = radio2x;
    this.radio3x = radio3x;
    this.secondDivider = secondDivider;
    this.selectedPercentText = selectedPercentText;
    this.teamShortNameText = teamShortNameText;
  }
}
