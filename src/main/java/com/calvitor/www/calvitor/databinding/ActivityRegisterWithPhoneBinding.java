/*
 * Holds final references to the phone registration screen's views: a register Button, the
 * EditTexts edtPhone, edtEmail and edtReferralCode, a help ImageView and five TextViews. The
 * constructor assigns each view to the field of the same name and passes the component, root and
 * local field count to ViewDataBinding. No binding logic lives here.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterWithPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRegister;

  @NonNull
  public final android.widget.EditText edtEmail;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final android.widget.EditText edtReferralCode;

  @NonNull
  public final android.widget.ImageView imgHelp;

  @NonNull
  public final android.widget.TextView tvHelp;

  @NonNull
  public final android.widget.TextView txtReferralCode;

  @NonNull
  public final android.widget.TextView txtReferralError;

  @NonNull
  public final android.widget.TextView txtTandc;

  @NonNull
  public final android.widget.TextView txtValidEmail;

  /**
   * The three EditText parameters sit side by side, so callers must keep their order; swapping
   * them still compiles but crosses the fields.
   */
  protected ActivityRegisterWithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnRegister
      , android.widget.EditText edtEmail
      , android.widget.EditText edtPhone
      , android.widget.EditText edtReferralCode
      , android.widget.ImageView imgHelp
      , android.widget.TextView tvHelp
      , android.widget.TextView txtReferralCode
      , android.widget.TextView txtReferralError
      , android.widget.TextView txtTandc
      , android.widget.TextView txtValidEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.edtReferralCode = edtReferralCode;
    this.imgHelp = imgHelp;
    this.tvHelp = tvHelp;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralError = txtReferralError;
    this.txtTandc = txtTandc;
    this.txtValidEmail = txtValidEmail;
  }
}
