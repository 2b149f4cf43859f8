/*
 * Holds public final references to eight views of one layout: a button, three EditTexts, an image
 * and three text views. The subclass passes them to the protected constructor, which stores each
 * one once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPanVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etDob;

  @NonNull
  public final android.widget.EditText etFullName;

  @NonNull
  public final android.widget.EditText etPanNo;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView tvAttachPanCard;

  @NonNull
  public final android.widget.TextView tvDobInst;

  @NonNull
  public final android.widget.TextView tvInstruction;

  /**
   * Arguments are in alphabetical field order. Three EditTexts and three TextViews share types, so
   * swapped arguments compile but bind the wrong views.
   */
  protected FragmentPanVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnSave
      , android.widget.EditText etDob
      , android.widget.EditText etFullName
      , android.widget.EditText etPanNo
      , android.widget.ImageView imgBack
      , android.widget.TextView tvAttachPanCard
      , android.widget.TextView tvDobInst
      , android.widget.TextView tvInstruction) {
    // Runs the base constructor first, then the eight assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etPanNo = etPanNo;
    this.imgBack = imgBack;
    this.tvAttachPanCard = tvAttachPanCard;
    this.tvDobInst = tvDobInst;
    this.tvInstruction = tvInstruction;
  }
}
