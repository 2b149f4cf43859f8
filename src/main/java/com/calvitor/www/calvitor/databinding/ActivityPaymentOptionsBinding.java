/*
 * Abstract holder for the payment options screen's views: an amount card, coupon apply and remove
 * cards with their texts, a wallet card with a progress bar and list, the recyclerUpi list, the
 * txtDbtCredit, txtUpi and txtNetBanking rows, and the title bar images. The subclass gathers
 * these views from the inflated layout and the protected constructor stores them, so callers reach
 * each view through a field instead of looking it up by id.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {
  public final CardView cardWallet;

  /**
   * Despite its name this field is a LinearLayout, not a ConstraintLayout.
   */
  public final LinearLayout constraintMain;

  public final FrameLayout container;

  public final RelativeLayout crdAmount;

  public final ImageView imgBack;

  public final ImageView imgNav;

  public final CardView layoutApplyCouponCode;

  public final LinearLayout layoutCoupon;

  public final ConstraintLayout layoutCouponCode;

  public final CardView layoutRemoveCouponCode;

  public final LinearLayout lnrWallet;

  public final ProgressBar prgWallet;

  public final RecyclerView rcWallets;

  public final RecyclerView recyclerUpi;

  public final TextView txtAmount;

  public final TextView txtApplied;

  public final TextView txtApply;

  public final TextView txtCoupon;

  public final TextView txtCouponCode;

  /**
   * Named like a text field but typed ConstraintLayout, as are txtNetBanking and txtUpi, so
   * setText is not available on these three.
   */
  public final ConstraintLayout txtDbtCredit;

  public final TextView txtDc;

  public final TextView txtDcB;

  public final TextView txtGetOff;

  public final TextView txtHaveCoupunCode;

  public final TextView txtNet;

  public final TextView txtNetB;

  public final ConstraintLayout txtNetBanking;

  public final TextView txtRemove;

  public final TextView txtTitle;

  public final ConstraintLayout txtUpi;

  public final TextView txtUpiB;

  public final TextView txtUpiT;

  /**
   * Thirty-two views arrive in the same order as the fields are declared; the subclass's casts
   * must follow this order exactly, since same-typed neighbours such as txtDc and txtDcB would
   * swap silently.
   */
  protected ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardWallet, LinearLayout constraintMain, FrameLayout container, RelativeLayout crdAmount,
      ImageView imgBack, ImageView imgNav, CardView layoutApplyCouponCode, LinearLayout layoutCoupon,
      ConstraintLayout layoutCouponCode, CardView layoutRemoveCouponCode, LinearLayout lnrWallet,
      ProgressBar prgWallet, RecyclerView rcWallets, RecyclerView recyclerUpi, TextView txtAmount,
      TextView txtApplied, TextView txtApply, TextView txtCoupon, TextView txtCouponCode,
      ConstraintLayout txtDbtCredit, TextView txtDc, TextView txtDcB, TextView txtGetOff,
      TextView txtHaveCoupunCode, TextView txtNet, TextView txtNetB, ConstraintLayout txtNetBanking,
      TextView txtRemove, TextView txtTitle, ConstraintLayout txtUpi, TextView txtUpiB,
      TextView txtUpiT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWallet = cardWallet;
    this.constraintMain = constraintMain;
    this.container = container;
    this.crdAmount = crdAmount;
    this.imgBack = imgBack;
    this.imgNav = imgNav;
    this.layoutApplyCouponCode = layoutApplyCouponCode;
    this.layoutCoupon = layoutCoupon;
    this.layoutCouponCode = layoutCouponCode;
    this.layoutRemoveCouponCode = layoutRemoveCouponCode;
    this.lnrWallet = lnrWallet;
    this.prgWallet = prgWallet;
    this.rcWallets = rcWallets;
    this.recyclerUpi = recyclerUpi;
    this.txtAmount = txtAmount;
    this.txtApplied = txtApplied;
    this.txtApply = txtApply;
    this.txtCoupon = txtCoupon;
    this.txtCouponCode = txtCouponCode;
    this.txtDbtCredit = txtDbtCredit;
    this.txtDc = txtDc;
    this.txtDcB = txtDcB;
    this.txtGetOff = txtGetOff;
    this.txtHaveCoupunCode = txtHaveCoupunCode;
    this.txtNet = txtNet;
    this.txtNetB = txtNetB;
    this.txtNetBanking = txtNetBanking;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
    this.txtUpi = txtUpi;
    this.txtUpiB = txtUpiB;
    this.txtUpiT = txtUpiT;
  }
}
