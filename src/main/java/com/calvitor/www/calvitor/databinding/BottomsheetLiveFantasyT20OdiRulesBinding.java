/*
 * Exposes final references to the views of a rules bottom sheet: a tab layout with a view pager, a
 * header row with an image, and three info views each paired with a label. The three info fields
 * are typed as plain View, so callers get only View methods on them. The protected constructor is
 * the only place the fields are set.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BottomsheetLiveFantasyT20OdiRulesBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView bottomSheetToolbar;

  public final ImageView imgDown;

  public final View infoOdi;

  public final View infoT10;

  public final View infoT20;

  public final LinearLayout layoutTop;

  public final LinearLayout linear;

  public final ViewPager liveFantasyPager;

  public final TabLayout tabLiveFantasy;

  public final TextView txtByOdi;

  public final TextView txtByT10;

  public final TextView txtByT20;

  /**
   * The first view argument is the layout root. The rest are stored as passed, so a subclass must
   * keep the three info views and three labels in their positional order.
   */
  protected BottomsheetLiveFantasyT20OdiRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView bottomSheetToolbar,
      ImageView imgDown, View infoOdi, View infoT10, View infoT20, LinearLayout layoutTop,
      LinearLayout linear, ViewPager liveFantasyPager, TabLayout tabLiveFantasy, TextView txtByOdi,
      TextView txtByT10, TextView txtByT20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.imgDown = imgDown;
    this.infoOdi = infoOdi;
    this.infoT10 = infoT10;
    this.infoT20 = infoT20;
    this.layoutTop = layoutTop;
    this.linear = linear;
    this.liveFantasyPager = liveFantasyPager;
    this.tabLiveFantasy = tabLiveFantasy;
    this.txtByOdi = txtByOdi;
    this.txtByT10 = txtByT10;
    this.txtByT20 = txtByT20;
  }
}
