/*
 * Exposes the one image view of an emoji layout as a final field, stored by the protected
 * constructor after the base class is set up.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEmojiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emojiImage;

  protected CustomEmojiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
  }
}
