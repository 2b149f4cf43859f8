/*
 * Exposes eight views of one layout as public final fields, including an EditText, two
 * LinearLayouts, a ConstraintLayout, a recycler and three text views. The subclass looks the views
 * up and hands them to the protected constructor. The constructor stores them and never changes
 * them.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLudoPotsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout codeInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consBanner;

  @NonNull
  public final android.widget.EditText edtPrivateCode;

  @NonNull
  public final android.widget.LinearLayout lnrJoinNow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLudoPots;

  @NonNull
  public final android.widget.TextView tvCouponSubText;

  @NonNull
  public final android.widget.TextView txtPotJoiningDiscount;

  @NonNull
  public final android.widget.TextView txtStatus;

  /**
   * Parameters follow the field names alphabetically. codeInput and lnrJoinNow are both
   * LinearLayouts, and three arguments are TextViews, so a swapped pair would compile but bind the
   * wrong view.
   */
  protected FragmentLudoPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout codeInput
      , androidx.constraintlayout.widget.ConstraintLayout consBanner
      , android.widget.EditText edtPrivateCode
      , android.widget.LinearLayout lnrJoinNow
      , androidx.recyclerview.widget.RecyclerView recyclerLudoPots
      , android.widget.TextView tvCouponSubText
      , android.widget.TextView txtPotJoiningDiscount
      , android.widget.TextView txtStatus) {
    // The base constructor receives the root and a local field count, and must run before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.consBanner = consBanner;
    this.edtPrivateCode = edtPrivateCode;
    this.lnrJoinNow = lnrJoinNow;
    this.recyclerLudoPots = recyclerLudoPots;
    this.tvCouponSubText = tvCouponSubText;
    this.txtPotJoiningDiscount = txtPotJoiningDiscount;
    this.txtStatus = txtStatus;
  }
}
