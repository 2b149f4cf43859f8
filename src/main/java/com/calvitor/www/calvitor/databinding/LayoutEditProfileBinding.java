/*
 * Declares the binding for the edit profile form and exposes forty-five of its views as final
 * references. These include a profile image inside a frame; edit fields for name, email, mobile,
 * about, address and pin code; day, month and year fields, each paired with a hint TextView; state
 * and city spinners; gender widgets in a radio form and a tile form; and the save, cancel and
 * verify email buttons. It has no bindable variables, so all reading and writing of these views is
 * left to the code that holds the binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEditProfileBinding extends ViewDataBinding {
  /**
   * A TextView placed beside aboutEdit; nothing in this binding writes to it, and the same holds
   * for addressCountText.
   */
  @NonNull
  public final android.widget.TextView aboutCountText;

  @NonNull
  public final android.widget.EditText aboutEdit;

  @NonNull
  public final android.widget.TextView addressCountText;

  @NonNull
  public final android.widget.EditText addressEdit;

  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * cashback, coupons and deals are exposed as separate RadioButton references alongside
   * genderRadioGroup; the binding does not link them or track which one is checked.
   */
  @NonNull
  public final android.widget.RadioButton cashback;

  @NonNull
  public final android.widget.TextView cityLabelText;

  /**
   * cityLayout, cityLabelText and citySpinner are three distinct references. This binding fills
   * neither spinner, so any adapter for stateSpinner or citySpinner must be attached outside this
   * class.
   */
  @NonNull
  public final android.widget.LinearLayout cityLayout;

  @NonNull
  public final android.widget.Spinner citySpinner;

  @NonNull
  public final android.widget.RadioButton coupons;

  /**
   * Day, month and year each come as an EditText plus a hint TextView; the binding applies no
   * input rules, so any range or format check belongs to the caller.
   */
  @NonNull
  public final android.widget.TextView dayHintText;

  @NonNull
  public final android.widget.EditText dayText;

  @NonNull
  public final android.widget.RadioButton deals;

  @NonNull
  public final android.widget.FrameLayout editImageLayout;

  @NonNull
  public final android.widget.EditText emailEdit;

  @NonNull
  public final android.widget.TextView emailLabelText;

  /**
   * emailStatusText, emailVerifiedImage and emailVerifiedLayout are plain references; no state
   * here ties them to emailEdit or verifyEmailButton.
   */
  @NonNull
  public final android.widget.TextView emailStatusText;

  @NonNull
  public final android.widget.ImageView emailVerifiedImage;

  @NonNull
  public final android.widget.LinearLayout emailVerifiedLayout;

  /**
   * The tile form uses three parallel triples of LinearLayout, TextView and ImageView (first,
   * second and third), and any selection among them is handled outside this binding.
   */
  @NonNull
  public final android.widget.LinearLayout firstGenderLayout;

  @NonNull
  public final android.widget.TextView firstGenderText;

  @NonNull
  public final android.widget.ImageView firstGenderTick;

  @NonNull
  public final android.widget.EditText fullNameEdit;

  /**
   * genderRadioGroup sits beside genderRadioLayout and genderRadioTitle, and genderTileContainer,
   * genderTileLayout and genderTileTitle are the matching references for the tile form.
   */
  @NonNull
  public final android.widget.RadioGroup genderRadioGroup;

  @NonNull
  public final android.widget.LinearLayout genderRadioLayout;

  @NonNull
  public final android.widget.TextView genderRadioTitle;

  @NonNull
  public final android.widget.LinearLayout genderTileContainer;

  @NonNull
  public final android.widget.LinearLayout genderTileLayout;

  @NonNull
  public final android.widget.TextView genderTileTitle;

  @NonNull
  public final android.widget.EditText mobileEdit;

  @NonNull
  public final android.widget.TextView monthHintText;

  @NonNull
  public final android.widget.EditText monthText;

  @NonNull
  public final android.widget.EditText pinCodeEdit;

  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final android.widget.Button saveButton;

  @NonNull
  public final android.widget.LinearLayout secondGenderLayout;

  @NonNull
  public final android.widget.TextView secondGenderText;

  @NonNull
  public final android.widget.ImageView secondGenderTick;

  @NonNull
  public final android.widget.Spinner stateSpinner;

  @NonNull
  public final android.widget.LinearLayout thirdGenderLayout;

  @NonNull
  public final android.widget.TextView thirdGenderText;

  @NonNull
  public final android.widget.ImageView thirdGenderTick;

  @NonNull
  public final android.widget.Button verifyEmailButton;

  @NonNull
  public final android.widget.TextView yearHintText;

  @NonNull
  public final android.widget.EditText yearText;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass views in
   * that order. Swapping two views of the same type, such as aboutEdit and addressEdit, would
   * still compile but bind the wrong widget.
   */
  protected LayoutEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView aboutCountText
      , android.widget.EditText aboutEdit
      , android.widget.TextView addressCountText
      , android.widget.EditText addressEdit
      , android.widget.Button cancelButton
      , android.widget.RadioButton cashback
      , android.widget.TextView cityLabelText
      , android.widget.LinearLayout cityLayout
      , android.widget.Spinner citySpinner
      , android.widget.RadioButton coupons
      , android.widget.TextView dayHintText
      , android.widget.EditText dayText
      , android.widget.RadioButton deals
      , android.widget.FrameLayout editImageLayout
      , android.widget.EditText emailEdit
      , android.widget.TextView emailLabelText
      , android.widget.TextView emailStatusText
      , android.widget.ImageView emailVerifiedImage
      , android.widget.LinearLayout emailVerifiedLayout
      , android.widget.LinearLayout firstGenderLayout
      , android.widget.TextView firstGenderText
      , android.widget.ImageView firstGenderTick
      , android.widget.EditText fullNameEdit
      , android.widget.RadioGroup genderRadioGroup
      , android.widget.LinearLayout genderRadioLayout
      , android.widget.TextView genderRadioTitle
      , android.widget.LinearLayout genderTileContainer
      , android.widget.LinearLayout genderTileLayout
      , android.widget.TextView genderTileTitle
      , android.widget.EditText mobileEdit
      , android.widget.TextView monthHintText
      , android.widget.EditText monthText
      , android.widget.EditText pinCodeEdit
      , android.widget.ImageView profileImage
      , android.widget.Button saveButton
      , android.widget.LinearLayout secondGenderLayout
      , android.widget.TextView secondGenderText
      , android.widget.ImageView secondGenderTick
      , android.widget.Spinner stateSpinner
      , android.widget.LinearLayout thirdGenderLayout
      , android.widget.TextView thirdGenderText
      , android.widget.ImageView thirdGenderTick
      , android.widget.Button verifyEmailButton
      , android.widget.TextView yearHintText
      , android.widget.EditText yearText) {
    // Each @NonNull reference is assigned exactly once, as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCountText = aboutCountText;
    this.aboutEdit = aboutEdit;
    this.addressCountText = addressCountText;
    this.addressEdit = addressEdit;
    this.cancelButton = cancelButton;
    this.cashback = cashback;
    this.cityLabelText = cityLabelText;
    this.cityLayout = cityLayout;
    this.citySpinner = citySpinner;
    this.coupons = coupons;
    this.dayHintText = dayHintText;
    this.dayText = dayText;
    this.deals = deals;
    this.editImageLayout = editImageLayout;
    this.emailEdit = emailEdit;
    this.emailLabelText = emailLabelText;
    this.emailStatusText = emailStatusText;
    this.emailVerifiedImage = emailVerifiedImage;
    this.emailVerifiedLayout = emailVerifiedLayout;
    this.firstGenderLayout = firstGenderLayout;
    this.firstGenderText = firstGenderText;
    this.firstGenderTick = firstGenderTick;
    this.fullNameEdit = fullNameEdit;
    this.genderRadioGroup = genderRadioGroup;
    this.genderRadioLayout = genderRadioLayout;
    this.genderRadioTitle = genderRadioTitle;
    this.genderTileContainer = genderTileContainer;
    this.genderTileLayout = genderTileLayout;
    this.genderTileTitle = genderTileTitle;
    this.mobileEdit = mobileEdit;
    this.monthHintText = monthHintText;
    this.monthText = monthText;
    this.pinCodeEdit = pinCodeEdit;
    this.profileImage = profileImage;
    this.saveButton = saveButton;
    this.secondGenderLayout = secondGenderLayout;
    this.secondGenderText = secondGenderText;
    this.secondGenderTick = secondGenderTick;
    this.stateSpinner = stateSpinner;
    this.thirdGenderLayout = thirdGenderLayout;
    this.thirdGenderText = thirdGenderText;
    this.thirdGenderTick = thirdGenderTick;
    this.verifyEmailButton = verifyEmailButton;
    this.yearHintText = yearHintText;
    this.yearText = yearText;
  }
}
