/*
 * Holds final, non-null view references for the snake leaderboard screen, set once in the
 * constructor from views that the implementation class finds in the inflated layout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySnakeLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabDuration;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parent constructor first records the root and the count of observed fields; then each view
   * argument is assigned by position.
   */
  protected ActivitySnakeLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TabLayout tabDuration, ConstraintLayout toolbar,
      TextView txtCaption, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabDuration = tabDuration;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
    this.viewpager = viewpager;
  }
}
