/*
 * Holds typed references to a layout's views in public final fields, which the protected
 * constructor sets once. A subclass supplies every view in parameter order. The parameters follow
 * the fields' declaration order rather than alphabetical order. The types include androidx
 * Guidelines, a Material TextInputLayout and plain Views.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * editText is a plain EditText held apart from textInputLayout, and nothing here links the two.
   */
  @NonNull
  public final EditText editText;

  /**
   * The Guideline fields use ConstraintLayout's Guideline class, so a subclass must cast to that
   * class and not just to View.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final ConstraintLayout constraintPanelOne;

  @NonNull
  public final ConstraintLayout constraintPanelTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Guideline guidelineInner;

  @NonNull
  public final ConstraintLayout constraintPanelThree;

  /**
   * This type comes from the Material Components library, so the subclass's cast only succeeds if
   * the layout uses that widget.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final TextView textViewSix;

  /**
   * viewOne and viewTwo are typed as plain View, so any widget fits them, and callers get only
   * View methods.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Same-typed arguments sit side by side (imageViewOne to imageViewFive, textViewOne to
   * textViewFive). Swapping two of them compiles and silently fills the wrong fields.
   */
  protected ActivityLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loginRoot, LinearLayout linearTop, Button loginButton,
      ConstraintLayout constraintContainer, EditText editText, Guideline guidelineTop,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView imageViewOne,
      ImageView imageViewTwo, ImageView imageViewThree, ImageView imageViewFour,
      ImageView imageViewFive, Guideline guidelineBottom, LinearLayout linearMiddle,
      LinearLayout linearBottom, LinearLayout linearOption,
      ConstraintLayout constraintPanelOne, ConstraintLayout constraintPanelTwo,
      RelativeLayout relativeLayout, Guideline guidelineInner,
      ConstraintLayout constraintPanelThree, TextInputLayout textInputLayout,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      TextView textViewFive, LinearLayout linearFooter, TextView textViewSix, View viewOne,
      View viewTwo) {
    // The binding component, root and _localFieldCount reach ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginRoot = loginRoot;
    this.linearTop = linearTop;
    this.loginButton = loginButton;
    this.constraintContainer = constraintContainer;
    this.editText = editText;
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.guidelineBottom = guidelineBottom;
    this.linearMiddle = linearMiddle;
    this.linearBottom = linearBottom;
    this.linearOption = linearOption;
    this.constraintPanelOne = constraintPanelOne;
    this.constraintPanelTwo = constraintPanelTwo;
    this.relativeLayout = relativeLayout;
    this.guidelineInner = guidelineInner;
    this.constraintPanelThree = constraintPanelThree;
    this.textInputLayout = textInputLayout;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.linearFooter = linearFooter;
    this.textViewSix = textViewSix;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }
}
