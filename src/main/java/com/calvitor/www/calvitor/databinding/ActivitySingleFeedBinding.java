/*
 * Declares the typed view references of the single feed screen as public final fields, set once in
 * the constructor and never reassigned afterwards. ActivitySingleFeedBindingImpl finds each view
 * in the inflated layout and passes them all in one constructor call, so this class does no lookup
 * of its own.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.CircleImageView;

public abstract class ActivitySingleFeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final AppCompatImageView imgToolbar;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerSocial;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserName;

  /**
   * The twelve view arguments are assigned by position, so a caller must pass each view in its
   * matching slot; two TextViews swapped here would still compile but wire the wrong widgets.
   */
  protected ActivitySingleFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay, ImageView imgDown, AppCompatImageView imgToolbar, CircleImageView imgUser,
      LinearLayout layoutSkip, ProgressBar progressbar, RecyclerView recyclerSocial,
      SwipeRefreshLayout swipeRefresh, TextView txtInfo, TextView txtSkip, TextView txtUserLevel,
      TextView txtUserName) {
    // The parent constructor records the root and the count of observed local fields before any
    // view field is set; the implementation passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgDown = imgDown;
    this.imgToolbar = imgToolbar;
    this.imgUser = imgUser;
    this.layoutSkip = layoutSkip;
    this.progressbar = progressbar;
    this.recyclerSocial = recyclerSocial;
    this.swipeRefresh = swipeRefresh;
    this.txtInfo = txtInfo;
    this.txtSkip = txtSkip;
    this.txtUserLevel = txtUserLevel;
    this.txtUserName = txtUserName;
  }
}
