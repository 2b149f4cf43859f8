/*
 * Declares the named children of this layout as public final fields and fills each of them once
 * from constructor arguments supplied by a subclass. One field, progressQuiz, is the binding of an
 * included layout rather than a view, so its inner views are reached through that object.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySheepLobbyBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a View; reach its inner views through its own
   * fields.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding progressQuiz;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout lnrTimeout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView txtNetConnectivity;

  @NonNull
  public final android.widget.TextView secondLabel;

  @NonNull
  public final android.widget.TextView thirdLabel;

  @NonNull
  public final android.widget.TextView fourthLabel;

  @NonNull
  public final android.widget.TextView txtWinCashText;

  /**
   * Arguments map one-to-one onto the fields in their declared order, so a subclass must pass them
   * in exactly this order.
   */
  protected ActivitySheepLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding progressQuiz
      , androidx.constraintlayout.widget.ConstraintLayout layoutContent
      , android.widget.LinearLayout lnrTimeout
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.TextView txtNetConnectivity
      , android.widget.TextView secondLabel
      , android.widget.TextView thirdLabel
      , android.widget.TextView fourthLabel
      , android.widget.TextView txtWinCashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressQuiz = progressQuiz;
    this.layoutContent = layoutContent;
    this.lnrTimeout = lnrTimeout;
    this.rootLayout = rootLayout;
    this.txtNetConnectivity = txtNetConnectivity;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.txtWinCashText = txtWinCashText;
  }
}
