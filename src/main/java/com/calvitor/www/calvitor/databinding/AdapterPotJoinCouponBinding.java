/*
 * Holds final references to the views of a coupon layout: a radio image, two row layouts and the
 * text views for code, apply, applied, get and remove. A subclass fills them once through the
 * protected constructor. The @NonNull marks promise each reference is set after construction.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that looks up the views and passes them in.
 */
public abstract class AdapterPotJoinCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final LinearLayout lnrApply;

  @NonNull
  public final LinearLayout lnrGetOff;

  @NonNull
  public final TextView txtApplied;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCouponCode;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtRemove;

  /**
   * Arguments are assigned by position, so a subclass must keep this order; swapping two TextView
   * arguments would still compile but bind the wrong views.
   */
  protected AdapterPotJoinCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRadio, LinearLayout lnrApply, LinearLayout lnrGetOff, TextView txtApplied,
      TextView txtApply, TextView txtCode, TextView txtCouponCode, TextView txtGet,
      TextView txtRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRadio = imgRadio;
    this.lnrApply = lnrApply;
    this.lnrGetOff = lnrGetOff;
    this.txtApplied = txtApplied;
    this.txtApply = txtApply;
    this.txtCode = txtCode;
    this.txtCouponCode = txtCouponCode;
    this.txtGet = txtGet;
    this.txtRemove = txtRemove;
  }
}
