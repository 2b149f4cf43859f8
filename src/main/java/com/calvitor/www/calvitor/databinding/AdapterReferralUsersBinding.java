/*
 * Holds nine final view references for a referral user row: five images, two text views, a plain
 * View and the ConstraintLayout container. The constructor stores each one after the base
 * constructor runs, and no method here touches the views afterwards.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterReferralUsersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgUserStatus;

  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.ImageView imgKycVerified;

  @NonNull
  public final android.widget.ImageView imgOtpVerified;

  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * viewHorizontal is declared as a plain View with no specific widget type.
   */
  @NonNull
  public final android.view.View viewHorizontal;

  /**
   * Arguments are stored in the listed order. The five ImageView parameters share a type, so a
   * subclass swapping two of them would still compile.
   */
  protected AdapterReferralUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgUserStatus
      , android.widget.ImageView imgInfo
      , android.widget.ImageView imgKycVerified
      , android.widget.ImageView imgOtpVerified
      , android.widget.ImageView imgProfile
      , androidx.constraintlayout.widget.ConstraintLayout mainLayout
      , android.widget.TextView txtAmount
      , android.widget.TextView txtName
      , android.view.View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserStatus = imgUserStatus;
    this.imgInfo = imgInfo;
    this.imgKycVerified = imgKycVerified;
    this.imgOtpVerified = imgOtpVerified;
    this.imgProfile = imgProfile;
    this.mainLayout = mainLayout;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.viewHorizontal = viewHorizontal;
  }
}
