/*
 * Abstract holder for the OTP entry screen's views: header, help, logo and pencil images, a
 * PinView for the code, an error row and a resend and timer row with their texts, a divider, three
 * ConstraintLayout guidelines and a submit button. The subclass finds these views in the inflated
 * layout and passes them to the protected constructor, which only stores them.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class ActivityOtpv2Binding extends ViewDataBinding {
  public final Button btnSubmitOtp;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final Guideline guideline4;

  public final ImageView imgHeader;

  public final ImageView imgHelp;

  public final ImageView imgLogo;

  public final ImageView imgPencil;

  public final Guideline leftGuideline;

  public final LinearLayout lnrResendAndTimer;

  public final LinearLayout lnrTxtError;

  public final PinView pinView;

  public final Guideline rightGuideline;

  public final TextView tvHelp;

  public final TextView txtResentOtp;

  public final TextView txtSentOtp;

  public final TextView txtTimer;

  public final TextView txtValidOtp;

  public final TextView txtVerify;

  /**
   * Argument order must match the order of the subclass's casts; swapping two TextView parameters
   * would still compile but bind the wrong view to a field.
   */
  protected ActivityOtpv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitOtp, View divider, Guideline guideline4, ImageView imgHeader, ImageView imgHelp,
      ImageView imgLogo, ImageView imgPencil, Guideline leftGuideline, LinearLayout lnrResendAndTimer,
      LinearLayout lnrTxtError, PinView pinView, Guideline rightGuideline, TextView tvHelp,
      TextView txtResentOtp, TextView txtSentOtp, TextView txtTimer, TextView txtValidOtp,
      TextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitOtp = btnSubmitOtp;
    this.divider = divider;
    this.guideline4 = guideline4;
    this.imgHeader = imgHeader;
    this.imgHelp = imgHelp;
    this.imgLogo = imgLogo;
    this.imgPencil = imgPencil;
    this.leftGuideline = leftGuideline;
    this.lnrResendAndTimer = lnrResendAndTimer;
    this.lnrTxtError = lnrTxtError;
    this.pinView = pinView;
    this.rightGuideline = rightGuideline;
    this.tvHelp = tvHelp;
    this.txtResentOtp = txtResentOtp;
    this.txtSentOtp = txtSentOtp;
    this.txtTimer = txtTimer;
    this.txtValidOtp = txtValidOtp;
    this.txtVerify = txtVerify;
  }
}
