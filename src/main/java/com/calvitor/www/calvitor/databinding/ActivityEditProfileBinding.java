/*
 * Declares one public final field for each id-bearing view of a layout, 72 in all, and fills them
 * in a protected constructor. A subclass such as ActivityEditProfileBindingImpl finds the views by
 * slot, casts them and passes them in. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding, then stores each view once. The root view itself is
 * not one of these fields. Callers read the fields directly, and nothing reassigns them after
 * construction.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addInputLayout;

  @NonNull
  public final TextInputLayout bioInput;

  /**
   * Taken from slot 72, the highest slot the Impl maps.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final RadioButton cashback;

  @NonNull
  public final ConstraintLayout consFemale;

  @NonNull
  public final ConstraintLayout consMale;

  @NonNull
  public final ConstraintLayout consOther;

  @NonNull
  public final ConstraintLayout constraintDobChecked;

  @NonNull
  public final ConstraintLayout constraintGenderTile;

  @NonNull
  public final RadioButton coupons;

  @NonNull
  public final RadioButton deals;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView dropDown1;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtBio;

  /**
   * edtDate, edtMonth and edtYear are EditText (slots 15 to 17), while edtDate1, edtMonth1 and
   * edtYear1 are plain TextView (slots 21, 23 and 25). EditText-only methods are therefore
   * available on the first three alone.
   */
  @NonNull
  public final EditText edtDate;

  @NonNull
  public final TextView edtDate1;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final AppCompatEditText edtEmailInput;

  @NonNull
  public final EditText edtMonth;

  @NonNull
  public final TextView edtMonth1;

  @NonNull
  public final AppCompatEditText edtPinCode;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final TextView edtYear1;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgEdit and imgUser are CircleImageView, filled from slots 5 and 3.
   */
  @NonNull
  public final CircleImageView imgEdit;

  @NonNull
  public final ImageView imgEmailVerified;

  @NonNull
  public final ImageView imgFemaleCheck;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMaleCheck;

  @NonNull
  public final ImageView imgMobileVerified;

  @NonNull
  public final ImageView imgOtherCheck;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llDobTiled;

  @NonNull
  public final LinearLayout lnrEmail;

  @NonNull
  public final LinearLayout lnrMobile;

  @NonNull
  public final LinearLayout lnrPflInfo;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final NestedScrollView profileInfo;

  /**
   * Comes from slot 26. The RadioButton fields coupons, deals and cashback come from slots 27, 28
   * and 29.
   */
  @NonNull
  public final RadioGroup radiogrp;

  /**
   * rdbFemale, rdbMale and rdbOther are typed ImageView, not RadioButton, and are filled from
   * slots 35, 32 and 38.
   */
  @NonNull
  public final ImageView rdbFemale;

  @NonNull
  public final ImageView rdbMale;

  @NonNull
  public final ImageView rdbOther;

  @NonNull
  public final RelativeLayout relProfileInfo;

  @NonNull
  public final Space space;

  /**
   * spnrCity and spnrState are Spinner views from slots 70 and 67. Nothing in this class sets an
   * adapter on them.
   */
  @NonNull
  public final Spinner spnrCity;

  @NonNull
  public final Spinner spnrState;

  /**
   * Typed as a ConstraintLayout, taken from slot 1.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDobChecked;

  @NonNull
  public final TextView tvDobTiled;

  @NonNull
  public final TextView txtAddLength;

  @NonNull
  public final TextView txtBioLength;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailVerified;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileVerified;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final LinearLayout verifiedEmailLyt;

  @NonNull
  public final LinearLayout verifiedMobileLyt;

  /**
   * Parameters are sorted by field name, not by slot, and are assigned one-to-one below. The
   * subclass must pass them in exactly this sequence, because many share a type and a swap would
   * still compile. ActivityEditProfileBindingImpl passes 0 for _localFieldCount.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addInputLayout, TextInputLayout bioInput, Button btnUpdate, Button btnVerify,
      RadioButton cashback, ConstraintLayout consFemale, ConstraintLayout consMale,
      ConstraintLayout consOther, ConstraintLayout constraintDobChecked,
      ConstraintLayout constraintGenderTile, RadioButton coupons, RadioButton deals,
      ImageView dropDown, ImageView dropDown1, AppCompatEditText edtAddress,
      AppCompatEditText edtBio, EditText edtDate, TextView edtDate1, EditText edtEmail,
      AppCompatEditText edtEmailInput, EditText edtMonth, TextView edtMonth1,
      AppCompatEditText edtPinCode, AppCompatEditText edtUsername, EditText edtYear,
      TextView edtYear1, Guideline guidelineLeft, Guideline guidelineRight, ImageView icon,
      ImageView imgBack, CircleImageView imgEdit, ImageView imgEmailVerified,
      ImageView imgFemaleCheck, ImageView imgLock, ImageView imgMaleCheck,
      ImageView imgMobileVerified, ImageView imgOtherCheck, CircleImageView imgUser,
      LinearLayout llDobTiled, LinearLayout lnrEmail, LinearLayout lnrMobile,
      LinearLayout lnrPflInfo, TextView mobileTxt, TextInputLayout nameInput,
      NestedScrollView profileInfo, RadioGroup radiogrp, ImageView rdbFemale, ImageView rdbMale,
      ImageView rdbOther, RelativeLayout relProfileInfo, Space space, Spinner spnrCity,
      Spinner spnrState, ConstraintLayout toolbar, TextView tvDobChecked, TextView tvDobTiled,
      TextView txtAddLength, TextView txtBioLength, TextView txtCity, TextView txtDate,
      TextView txtEmail, TextView txtEmailVerified, TextView txtFemale, TextView txtMale,
      TextView txtMobile, TextView txtMobileVerified, TextView txtMonth, TextView txtOther,
      TextView txtState, TextView txtYear, LinearLayout verifiedEmailLyt,
      LinearLayout verifiedMobileLyt) {
    // Hands the binding component, root view and observable-field count to ViewDataBinding before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference. Because the fields are final, these are the only
    // writes, and the views cannot be replaced later.
    this.addInputLayout = addInputLayout;
    this.bioInput = bioInput;
    this.btnUpdate = btnUpdate;
    this.btnVerify = btnVerify;
    this.cashback = cashback;
    this.consFemale = consFemale;
    this.consMale = consMale;
    this.consOther = consOther;
    this.constraintDobChecked = constraintDobChecked;
    this.constraintGenderTile = constraintGenderTile;
    this.coupons = coupons;
    this.deals = deals;
    this.dropDown = dropDown;
    this.dropDown1 = dropDown1;
    this.edtAddress = edtAddress;
    this.edtBio = edtBio;
    this.edtDate = edtDate;
    this.edtDate1 = edtDate1;
    this.edtEmail = edtEmail;
    this.edtEmailInput = edtEmailInput;
    this.edtMonth = edtMonth;
    this.edtMonth1 = edtMonth1;
    this.edtPinCode = edtPinCode;
    this.edtUsername = edtUsername;
    this.edtYear = edtYear;
    this.edtYear1 = edtYear1;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgEmailVerified = imgEmailVerified;
    this.imgFemaleCheck = imgFemaleCheck;
    this.imgLock = imgLock;
    this.imgMaleCheck = imgMaleCheck;
    this.imgMobileVerified = imgMobileVerified;
    this.imgOtherCheck = imgOtherCheck;
    this.imgUser = imgUser;
    this.llDobTiled = llDobTiled;
    this.lnrEmail = lnrEmail;
    this.lnrMobile = lnrMobile;
    this.lnrPflInfo = lnrPflInfo;
    this.mobileTxt = mobileTxt;
    this.nameInput = nameInput;
    this.profileInfo = profileInfo;
    this.radiogrp = radiogrp;
    this.rdbFemale = rdbFemale;
    this.rdbMale = rdbMale;
    this.rdbOther = rdbOther;
    this.relProfileInfo = relProfileInfo;
    this.space = space;
    this.spnrCity = spnrCity;
    this.spnrState = spnrState;
    this.toolbar = toolbar;
    this.tvDobChecked = tvDobChecked;
    this.tvDobTiled = tvDobTiled;
    this.txtAddLength = txtAddLength;
    this.txtBioLength = txtBioLength;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtEmailVerified = txtEmailVerified;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtMobile = txtMobile;
    this.txtMobileVerified = txtMobileVerified;
    this.txtMonth = txtMonth;
    this.txtOther = txtOther;
    this.txtState = txtState;
    this.txtYear = txtYear;
    this.verifiedEmailLyt = verifiedEmailLyt;
    // Last of the 72 assignments. A new final field needs a parameter and an assignment here, or
    // the class will not compile.
    this.verifiedMobileLyt = verifiedMobileLyt;
  }
}
