/*
 * Gives typed access to the views of a confirmation sheet: cancel and confirm Buttons, an EditText
 * for a coupon code, an info text, a RelativeLayout panel and a bottom ConstraintLayout. The
 * subclass supplies them through the protected constructor, which stores each one in a final
 * field.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmPopupBottomSheetBinding extends ViewDataBinding {

    @NonNull

    public final Button btnCancel;
    @NonNull

    public final Button btnConfirm;
    @NonNull

    public final EditText edtCouponCode;
    @NonNull

    public final ConstraintLayout layoutBottom;
    @NonNull

    public final RelativeLayout couponPanel;
    @NonNull

    public final TextView txtInfo;
    /**
     * couponPanel receives whichever view the subclass maps for it, so the field name need not
     * match the layout id.
     */
    protected ConfirmPopupBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btnCancel, Button btnConfirm, EditText edtCouponCode, ConstraintLayout layoutBottom,
          RelativeLayout couponPanel, TextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtCouponCode = edtCouponCode;
    this.layoutBottom = layoutBottom;
    this.couponPanel = couponPanel;
    this.txtInfo = txtInfo;
  }

}
