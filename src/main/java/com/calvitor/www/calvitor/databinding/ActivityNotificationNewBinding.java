/*
 * Abstract holder for the notification screen's views: a back image, a caption, a tab strip inside
 * a linear layout, a title bar and a ViewPager, each kept in a final field that the Impl subclass
 * fills from the inflated layout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNotificationNewBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final TabLayout tab;

  public final LinearLayout tabLayout;

  public final ConstraintLayout titlebar;

  public final TextView txtCaption;

  public final ViewPager viewPager;

  /**
   * Stores each view the subclass has already found, once; because the fields are final, they
   * cannot be swapped after construction.
   */
  protected ActivityNotificationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TabLayout tab, LinearLayout tabLayout, ConstraintLayout titlebar, TextView txtCaption,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.txtCaption = txtCaption;
    this.viewPager = viewPager;
  }
}
