/*
 * Holds typed references to the historic quiz pots screen's views. These are a header, three rank
 * texts, three amount texts and three images, a pot list inside a pull-to-refresh container, a
 * shimmer loading placeholder, an empty-state text and a date text. The class has only fields and
 * a protected constructor. A subclass must locate each view and pass it in the declared parameter
 * order, and the constructor stores each one as given after the base class records the binding
 * component, root and local field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityHistoricQuizPotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LinearLayout lnrContent;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final RecyclerView recyclerPots;

  /**
   * A ShimmerFrameLayout animates a shine across its children. Holding it lets code start, stop or
   * hide the loading placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * A SwipeRefreshLayout reports pull-to-refresh gestures through a listener and keeps its spinner
   * showing until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout consFooter;

  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final TextView txtRankOne;

  @NonNull
  public final TextView txtRankTwo;

  @NonNull
  public final TextView txtRankThree;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtAmountThree;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View divider;

  /**
   * Arguments are matched by position. txtRankOne, txtRankTwo and txtRankThree are all TextViews,
   * so swapping two of them at the call site compiles but labels the wrong rows.
   */
  protected ActivityHistoricQuizPotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtHeader, ConstraintLayout layoutTop,
      RelativeLayout layoutMiddle, ConstraintLayout layoutBottom, ImageView imgFirst,
      ImageView imgSecond, ImageView imgThird, LinearLayout lnrContent, ConstraintLayout consContent,
      RelativeLayout rlFirst, RelativeLayout rlSecond, TextView txtEmpty,
      RecyclerView recyclerPots, ShimmerFrameLayout shimmerLoading, SwipeRefreshLayout swipeRefresh,
      ConstraintLayout consFooter, ConstraintLayout consHeader, TextView txtRankOne,
      TextView txtRankTwo, TextView txtRankThree, TextView txtAmountOne, TextView txtAmountTwo,
      TextView txtAmountThree, TextView txtDate, View divider) {
    // This must run first; the count sizes the base class's table of observed fields, and the
    // views are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeader = txtHeader;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.lnrContent = lnrContent;
    this.consContent = consContent;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.txtEmpty = txtEmpty;
    this.recyclerPots = recyclerPots;
    this.shimmerLoading = shimmerLoading;
    this.swipeRefresh = swipeRefresh;
    this.consFooter = consFooter;
    this.consHeader = consHeader;
    this.txtRankOne = txtRankOne;
    this.txtRankTwo = txtRankTwo;
    this.txtRankThree = txtRankThree;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountTwo = txtAmountTwo;
    this.txtAmountThree = txtAmountThree;
    this.txtDate = txtDate;
    this.divider = divider;
  }
}
