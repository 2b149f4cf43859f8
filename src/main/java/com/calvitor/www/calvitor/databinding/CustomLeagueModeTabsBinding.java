/*
 * Exposes six views of a tab item layout as final fields: the container, an icon, a text label, a
 * second image, and two plain View references for the indicator and a click area. Callers can
 * restyle or hook them without view lookups.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomLeagueModeTabsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView betaImg;

  @NonNull
  public final android.view.View clickArea;

  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.ImageView tabIcons;

  @NonNull
  public final android.widget.TextView tabText;

  /**
   * Parameters follow alphabetical field order, not layout order.
   */
  protected CustomLeagueModeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView betaImg
      , android.view.View clickArea
      , android.view.View indicator
      , android.widget.LinearLayout layout
      , android.widget.ImageView tabIcons
      , android.widget.TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betaImg = betaImg;
    this.clickArea = clickArea;
    this.indicator = indicator;
    this.layout = layout;
    this.tabIcons = tabIcons;
    this.tabText = tabText;
  }
}
