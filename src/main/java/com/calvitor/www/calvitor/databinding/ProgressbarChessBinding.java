/*
 * Base binding for a progress layout that exposes a CircularProgressBar, a TextView and a
 * LinearLayout as final fields. The constructor stores the three views as given. rootLayout is the
 * layout's root view, which the subclass fills from slot 0.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressbarChessBinding extends ViewDataBinding {
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView textView;

  protected ProgressbarChessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar
      , android.widget.LinearLayout rootLayout
      , android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
