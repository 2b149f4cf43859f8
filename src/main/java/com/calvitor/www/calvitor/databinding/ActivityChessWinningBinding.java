/*
 * Declares typed, non-null references to the views of the chess winning screen for a generated
 * subclass to fill in: ten numbered images, several numbered texts, a button and a plain divider
 * view. The protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view exactly once. Nothing here binds values.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChessWinningBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView tenthImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * In the parameter list this comes between fourthText and sixthText.
   */
  @NonNull
  public final TextView winningAmountText;

  @NonNull
  public final TextView sixthText;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Arguments are matched by position, not by name, so a caller must pass the twenty-two views in
   * exactly this order. For example, tenthImage comes after firstText, not after ninthImage, and
   * titleText sits between sixthImage and seventhImage.
   */
  protected ActivityChessWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout containerLayout, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      ImageView sixthImage, TextView titleText, ImageView seventhImage, ImageView eighthImage,
      ImageView ninthImage, LinearLayout bottomLayout, RelativeLayout overlayLayout,
      TextView firstText, ImageView tenthImage, TextView secondText, TextView thirdText,
      TextView fourthText, TextView winningAmountText, TextView sixthText, View dividerView) {
    // The superclass is set up first, and each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.titleText = titleText;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.bottomLayout = bottomLayout;
    this.overlayLayout = overlayLayout;
    this.firstText = firstText;
    this.tenthImage = tenthImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.winningAmountText = winningAmountText;
    this.sixthText = sixthText;
    this.dividerView = dividerView;
  }
}
