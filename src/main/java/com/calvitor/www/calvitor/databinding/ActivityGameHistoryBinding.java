/*
 * Holds typed references to the game-history screen's toolbar, back image, caption, tab strip,
 * view pager and fragment container. A subclass locates these views and passes them to the
 * protected constructor. The constructor stores each one as given, after the base class records
 * the binding component, root and local field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final LinearLayout gameHistoryType;

  @NonNull
  public final TabLayout historyTab;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentFrame, LinearLayout gameHistoryType, TabLayout historyTab, ImageView imgBack,
      ConstraintLayout toolbar, TextView txtCaption, ViewPager viewpager) {
    // This must run first; the count sizes the base class's table of observed fields before any
    // view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
    this.gameHistoryType = gameHistoryType;
    this.historyTab = historyTab;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
    this.viewpager = viewpager;
  }
}
