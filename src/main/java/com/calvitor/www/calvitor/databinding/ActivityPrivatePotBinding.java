package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.custom.PinView;

/**
 * Holds the views of the private pot screen. All fields are final and set once in the constructor.
 */
public abstract class ActivityPrivatePotBinding extends ViewDataBinding {
  public final Button firstButton;

  public final LinearLayout firstLinearLayout;

  public final Button secondButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final ConstraintLayout firstConstraintLayout;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  /**
   * This field holds an AdapterPotsNewBinding rather than a View.
   */
  public final AdapterPotsNewBinding adapterPotsNew;

  public final ConstraintLayout secondConstraintLayout;

  public final LinearLayout fourthLinearLayout;

  public final ConstraintLayout thirdConstraintLayout;

  public final LinearLayout fifthLinearLayout;

  public final RelativeLayout firstRelativeLayout;

  public final PinView pinView;

  public final ProgressBar progressBar;

  /**
   * The two RadioButtons and radioGroup are separate fields, and the code here does not show which
   * group each button belongs to.
   */
  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RelativeLayout secondRelativeLayout;

  public final RadioGroup radioGroup;

  public final TextView firstText;

  public final ConstraintLayout fourthConstraintLayout;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  /**
   * Arguments are matched by position only. Sixteen TextViews, four ImageViews and four
   * ConstraintLayouts sit in the list, so two arguments swapped within the same type still compile
   * and bind the wrong view. The field declaration order above follows this parameter order.
   */
  protected ActivityPrivatePotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, LinearLayout firstLinearLayout, Button secondButton, CardView firstCard,
      CardView secondCard, ConstraintLayout firstConstraintLayout, EditText firstEditText,
      EditText secondEditText, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      AdapterPotsNewBinding adapterPotsNew, ConstraintLayout secondConstraintLayout,
      LinearLayout fourthLinearLayout, ConstraintLayout thirdConstraintLayout,
      LinearLayout fifthLinearLayout, RelativeLayout firstRelativeLayout, PinView pinView,
      ProgressBar progressBar, RadioButton firstRadioButton, RadioButton secondRadioButton,
      RelativeLayout secondRelativeLayout, RadioGroup radioGroup, TextView firstText,
      ConstraintLayout fourthConstraintLayout, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText,
      TextView sixteenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstLinearLayout = firstLinearLayout;
    this.secondButton = secondButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstConstraintLayout = firstConstraintLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.adapterPotsNew = adapterPotsNew;
    this.secondConstraintLayout = secondConstraintLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.secondRelativeLayout = secondRelativeLayout;
    this.radioGroup = radioGroup;
    this.firstText = firstText;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
  }
}
