/*
 * Declares the views of the email registration layout as final @NonNull fields and assigns each
 * one once from the matching constructor parameter. A subclass that finds and casts the views must
 * pass all 22 in parameter order. The base ViewDataBinding receives the binding component, the
 * root and the observed-field count.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  /**
   * inputFirst, inputSecond and inputThird are three EditTexts passed consecutively. Their order
   * in the constructor call decides which view each field refers to.
   */
  @NonNull
  public final android.widget.EditText inputFirst;

  @NonNull
  public final android.widget.EditText inputSecond;

  @NonNull
  public final android.widget.EditText inputThird;

  /**
   * guideTop, guideMiddle and guideBottom are spread across the parameter list between other
   * views, so each position must be matched individually.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideTop;

  @NonNull
  public final android.widget.ImageView iconFirst;

  @NonNull
  public final android.widget.ImageView iconSecond;

  @NonNull
  public final android.widget.ImageView iconThird;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideMiddle;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideBottom;

  /**
   * TextInputLayout comes from the Material Components library. That library must be present for
   * this class to load.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  /**
   * labelFirst to labelEighth are eight TextViews passed in that same order. Swapping any two
   * still compiles.
   */
  @NonNull
  public final android.widget.TextView labelFirst;

  @NonNull
  public final android.widget.TextView labelSecond;

  @NonNull
  public final android.widget.TextView labelThird;

  @NonNull
  public final android.widget.TextView labelFourth;

  @NonNull
  public final android.widget.TextView labelFifth;

  @NonNull
  public final android.widget.TextView labelSixth;

  @NonNull
  public final android.widget.TextView labelSeventh;

  @NonNull
  public final android.widget.TextView labelEighth;

  /**
   * Last parameter in the constructor, directly after labelEighth.
   */
  @NonNull
  public final android.widget.TextView errorLabel;

  /**
   * Parameters are positional. Fields are assigned one to one from the 22 views, with no checks or
   * conversions.
   */
  protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button submitButton
      , androidx.constraintlayout.widget.ConstraintLayout mainLayout
      , android.widget.EditText inputFirst
      , android.widget.EditText inputSecond
      , android.widget.EditText inputThird
      , androidx.constraintlayout.widget.Guideline guideTop
      , android.widget.ImageView iconFirst
      , android.widget.ImageView iconSecond
      , android.widget.ImageView iconThird
      , androidx.constraintlayout.widget.Guideline guideMiddle
      , android.widget.RelativeLayout contentLayout
      , androidx.constraintlayout.widget.Guideline guideBottom
      , com.google.android.material.textfield.TextInputLayout inputLayout
      , android.widget.TextView labelFirst
      , android.widget.TextView labelSecond
      , android.widget.TextView labelThird
      , android.widget.TextView labelFourth
      , android.widget.TextView labelFifth
      , android.widget.TextView labelSixth
      , android.widget.TextView labelSeventh
      , android.widget.TextView labelEighth
      , android.widget.TextView errorLabel) {
    // Must run before the field assignments, as a constructor's first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.mainLayout = mainLayout;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.guideTop = guideTop;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.guideMiddle = guideMiddle;
    this.contentLayout = contentLayout;
    this.guideBottom = guideBottom;
    this.inputLayout = inputLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.errorLabel = errorLabel;
  }
}
