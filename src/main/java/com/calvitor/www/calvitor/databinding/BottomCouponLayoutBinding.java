/*
 * Exposes a Button, a RecyclerView, an EditText and an ImageView from an inflated layout as public
 * final fields, set once by the subclass constructor so callers can read input, attach handlers
 * and fill the list.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView couponList;

  @NonNull
  public final android.widget.EditText edtEnterCouponCd;

  @NonNull
  public final android.widget.ImageView imgDown;

  /**
   * Views are taken in alphabetical field order, each of a distinct type.
   */
  protected BottomCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnApply
      , androidx.recyclerview.widget.RecyclerView couponList
      , android.widget.EditText edtEnterCouponCd
      , android.widget.ImageView imgDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.couponList = couponList;
    this.edtEnterCouponCd = edtEnterCouponCd;
    this.imgDown = imgDown;
  }
}
