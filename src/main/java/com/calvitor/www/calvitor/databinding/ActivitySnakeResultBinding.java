/*
 * Holds the view references of the snake result screen as public final fields set once by the
 * constructor; the implementation class finds each view in the inflated layout and passes them all
 * in one call. Besides images and text fields, the class holds two ConstraintLayout Groups and two
 * RoundedImageViews for the players.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ActivitySnakeResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayAgain;

  /**
   * The root of the layout, in binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ConstraintLayout Groups: changing a group's visibility applies to every view it references.
   */
  @NonNull
  public final Group group1Won;

  @NonNull
  public final Group group2Won;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgPlayer1;

  @NonNull
  public final ImageView imgBgPlayer2;

  @NonNull
  public final ImageView imgCrownPlayer1;

  @NonNull
  public final ImageView imgCrownPlayer2;

  /**
   * These player images use the shapeimageview library's RoundedImageView type rather than a plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView imgPlayer1;

  @NonNull
  public final RoundedImageView imgPlayer2;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtLetsTryAgain;

  @NonNull
  public final TextView txtPlayer1;

  @NonNull
  public final TextView txtPlayer2;

  @NonNull
  public final TextView txtTextBig;

  @NonNull
  public final TextView txtTextSmall;

  /**
   * This field holds an ImageView, bound from the txt_title id.
   */
  @NonNull
  public final ImageView txtTitle;

  @NonNull
  public final TextView txtVs;

  @NonNull
  public final TextView txtWonPlayer2;

  /**
   * The twenty-one arguments after the first three are assigned by position; many share a type, so
   * swapped arguments would compile but bind the wrong widgets.
   */
  protected ActivitySnakeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlayAgain, ConstraintLayout rootLayout, Group group1Won, Group group2Won,
      ImageView imgAdd, ImageView imgBack, ImageView imgBgPlayer1, ImageView imgBgPlayer2,
      ImageView imgCrownPlayer1, ImageView imgCrownPlayer2, RoundedImageView imgPlayer1,
      RoundedImageView imgPlayer2, ImageView imgShare, TextView txtLetsTryAgain, TextView txtPlayer1,
      TextView txtPlayer2, TextView txtTextBig, TextView txtTextSmall, ImageView txtTitle,
      TextView txtVs, TextView txtWonPlayer2) {
    // The parent records the root and the count of observed local fields before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAgain = btnPlayAgain;
    this.rootLayout = rootLayout;
    this.group1Won = group1Won;
    this.group2Won = group2Won;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgBgPlayer1 = imgBgPlayer1;
    this.imgBgPlayer2 = imgBgPlayer2;
    this.imgCrownPlayer1 = imgCrownPlayer1;
    this.imgCrownPlayer2 = imgCrownPlayer2;
    this.imgPlayer1 = imgPlayer1;
    this.imgPlayer2 = imgPlayer2;
    this.imgShare = imgShare;
    this.txtLetsTryAgain = txtLetsTryAgain;
    this.txtPlayer1 = txtPlayer1;
    this.txtPlayer2 = txtPlayer2;
    this.txtTextBig = txtTextBig;
    this.txtTextSmall = txtTextSmall;
    this.txtTitle = txtTitle;
    this.txtVs = txtVs;
    this.txtWonPlayer2 = txtWonPlayer2;
  }
}
