/*
 * Holds direct, non-null references to one ImageView and two TextViews of an inflated layout; a
 * subclass constructor supplies them once and they are never reassigned.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSpeedLudoInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.TextView txtInfo;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Views arrive in alphabetical field order, not layout order.
   */
  protected AdapterSpeedLudoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgInfo
      , android.widget.TextView txtInfo
      , android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }
}
