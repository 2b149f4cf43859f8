/*
 * Abstract binding that exposes six views of the layout as public final fields: the EditTexts
 * aadharNoEdit and fullNameEdit, the TextViews attachAadharText and instructionText, the ImageView
 * backImage and the Button saveButton. The constructor calls ViewDataBinding first, then stores
 * each view it receives in parameter order, which is alphabetical rather than layout order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAadharVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText aadharNoEdit;

  @NonNull
  public final android.widget.TextView attachAadharText;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.EditText fullNameEdit;

  @NonNull
  public final android.widget.TextView instructionText;

  @NonNull
  public final android.widget.Button saveButton;

  protected FragmentAadharVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText aadharNoEdit
      , android.widget.TextView attachAadharText
      , android.widget.ImageView backImage
      , android.widget.EditText fullNameEdit
      , android.widget.TextView instructionText
      , android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharNoEdit = aadharNoEdit;
    this.attachAadharText = attachAadharText;
    this.backImage = backImage;
    this.fullNameEdit = fullNameEdit;
    this.instructionText = instructionText;
    this.saveButton = saveButton;
  }
}
