/*
 * Declares the typed view fields of a notification row, nine in all, each final and assigned once
 * in the constructor. The subclass decides which mapped view goes to which field. This class only
 * stores the views and forwards the binding component, root and observable field count to
 * ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AdapterPromotionalNotificationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootCard;
  @NonNull
  public final android.widget.ImageView imgDot;
  @NonNull
  public final android.widget.LinearLayout lnrMain;
  @NonNull
  public final android.widget.TextView textContent;
  @NonNull
  public final android.widget.TextView textTitle;
  @NonNull
  public final android.widget.TextView textViewDay;
  @NonNull
  public final android.widget.TextView textViewIsRead;
  @NonNull
  public final android.widget.TextView textViewShow;
  @NonNull
  public final android.view.View viewHorizontal;
  /**
   * The parameter order must match what the subclass passes. If two TextViews were swapped there,
   * each would land in the other's field with no error, because they share one type.
   */
  protected AdapterPromotionalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView rootCard
      , android.widget.ImageView imgDot
      , android.widget.LinearLayout lnrMain
      , android.widget.TextView textContent
      , android.widget.TextView textTitle
      , android.widget.TextView textViewDay
      , android.widget.TextView textViewIsRead
      , android.widget.TextView textViewShow
      , android.view.View viewHorizontal
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.imgDot = imgDot;
    this.lnrMain = lnrMain;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textViewDay = textViewDay;
    this.textViewIsRead = textViewIsRead;
    this.textViewShow = textViewShow;
    this.viewHorizontal = viewHorizontal;
  }
}
