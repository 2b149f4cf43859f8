/*
 * Holds typed references to the four views of the stick cricket history screen: an ImageView, a
 * RecyclerView, a ConstraintLayout and a TextView. The protected constructor stores each once, and
 * the fields are never reassigned.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStickCricketHistoryBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final RecyclerView recyclerView;

  public final ConstraintLayout toolbar;

  public final TextView txtCaption;

  /**
   * The arguments follow the field order. The subclass maps its array slots onto this order.
   */
  protected ActivityStickCricketHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recyclerView, ConstraintLayout toolbar,
      TextView txtCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
  }
}
