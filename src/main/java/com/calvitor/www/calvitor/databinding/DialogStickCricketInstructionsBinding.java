/*
 * Abstract binding that exposes five views of the layout, a close ImageView, next and previous
 * Buttons, a TabLayout and a ViewPager2, as public final fields. Subclasses pass the views to the
 * constructor, which stores each in its field after calling ViewDataBinding's constructor.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStickCricketInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.Button previousButton;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected DialogStickCricketInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgClose
      , android.widget.Button nextButton
      , android.widget.Button previousButton
      , com.google.android.material.tabs.TabLayout tabLayout
      , androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The superclass is initialised first; the view fields are final, so each is assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
