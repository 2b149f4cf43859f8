/*
 * Gives callers typed, final access to the three views of a bottom-sheet dialog layout: an
 * ImageView, a TabLayout and a ViewPager. The constructor only stores the views that
 * DialogBottomSheetBindingImpl resolves; nothing here links the TabLayout to the ViewPager.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDown;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgDown
      , com.google.android.material.tabs.TabLayout tabs
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDown = imgDown;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
