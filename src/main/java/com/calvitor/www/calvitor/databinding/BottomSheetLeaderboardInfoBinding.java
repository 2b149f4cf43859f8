/*
 * Gives callers final, non-null references to a TabLayout and a ViewPager from an inflated layout;
 * the subclass constructor sets both once, and linking them is left to the caller.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetLeaderboardInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected BottomSheetLeaderboardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tab
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }
}
