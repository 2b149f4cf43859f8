/*
 * Holds a text view and a container view of one layout plus a nullable PopUpItem. A subclass
 * supplies the views and implements setItem, and getItem returns the stored item.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemText;

  @NonNull
  public final android.view.View itemContainer;

  /**
   * Null until setItem stores a value.
   */
  @Bindable
  protected com.calvitor.www.custom.PopUpItem mItem;

  protected LayoutPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemText
      , android.view.View itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.itemContainer = itemContainer;
  }

  /**
   * Abstract; the implementing class decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable com.calvitor.www.custom.PopUpItem item);

  @Nullable
  public com.calvitor.www.custom.PopUpItem getItem() {
    return mItem;
  }
}
