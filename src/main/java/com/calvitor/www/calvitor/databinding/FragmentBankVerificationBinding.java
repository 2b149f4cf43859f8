/*
 * Abstract binding exposing five views of the layout as public final fields: the TextView
 * attachPassbookText, the ImageView backImage, the EditTexts bankNoEdit and ifscEdit, and the
 * Button saveButton. The constructor runs ViewDataBinding's setup first, then assigns each field
 * once, in the same alphabetical order as its parameters.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attachPassbookText;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.EditText bankNoEdit;

  @NonNull
  public final android.widget.EditText ifscEdit;

  @NonNull
  public final android.widget.Button saveButton;

  protected FragmentBankVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView attachPassbookText
      , android.widget.ImageView backImage
      , android.widget.EditText bankNoEdit
      , android.widget.EditText ifscEdit
      , android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachPassbookText = attachPassbookText;
    this.backImage = backImage;
    this.bankNoEdit = bankNoEdit;
    this.ifscEdit = ifscEdit;
    this.saveButton = saveButton;
  }
}
