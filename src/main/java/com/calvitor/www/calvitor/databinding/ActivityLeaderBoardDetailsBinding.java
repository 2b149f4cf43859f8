/*
 * Holds typed references to a layout's views in public final fields, which the protected
 * constructor sets once. A subclass locates the views and passes them in parameter order, and
 * ActivityLeaderBoardDetailsBindingImpl takes them from a mapped slot array. Many fields come in
 * numbered groups of three (1/2/3 or One/Two/Three), and the implementation fills them from
 * matching groups of slots.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleImageView;

public abstract class ActivityLeaderBoardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bronzeWreath;

  /**
   * The three cons fields come from slots 11, 22 and 32 in the implementation. Each slot sits just
   * before the profile image of the same number.
   */
  @NonNull
  public final ConstraintLayout consProfileOne;

  @NonNull
  public final ConstraintLayout consProfileThree;

  @NonNull
  public final ConstraintLayout consProfileTwo;

  @NonNull
  public final ImageView goldWreath;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  /**
   * CircleImageView is a type from the app's common package. The three fields take slots 12, 23
   * and 33.
   */
  @NonNull
  public final CircleImageView imgProfile1;

  @NonNull
  public final CircleImageView imgProfile2;

  @NonNull
  public final CircleImageView imgProfile3;

  @NonNull
  public final LinearLayout lnrPodiumOne;

  @NonNull
  public final LinearLayout lnrPodiumThree;

  @NonNull
  public final LinearLayout lnrPodiumTwo;

  @NonNull
  public final RelativeLayout lnrProfileOne;

  @NonNull
  public final RelativeLayout lnrProfileThree;

  @NonNull
  public final RelativeLayout lnrProfileTwo;

  @NonNull
  public final FrameLayout podiumFrameLayout;

  /**
   * For One, Two and Three, the three podium image fields come from slots 40, 38 and 39, which is
   * not numeric order.
   */
  @NonNull
  public final ImageView podiumOneImg;

  @NonNull
  public final ImageView podiumThreeImg;

  @NonNull
  public final ImageView podiumTwoImg;

  /**
   * Filled from the view with id progressBar1, which is slot 46, the last slot.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewWinner;

  @NonNull
  public final ImageView silverWreath;

  /**
   * tbdOne comes from slot 17, right after the first amount text. tbdTwo and tbdThree come from
   * slots 20 and 30, right after their profile RelativeLayouts.
   */
  @NonNull
  public final TextView tbdOne;

  @NonNull
  public final TextView tbdThree;

  @NonNull
  public final TextView tbdTwo;

  /**
   * This field is a ConstraintLayout, not a Toolbar widget, and is filled from slot 1.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtLeague;

  @NonNull
  public final TextView txtPerc;

  /**
   * Each numbered user, points and won-amount text shares a slot run with its profile image. For
   * example, txtUser1, txtPoints1 and txtWonAmt1 come from slots 14, 15 and 16.
   */
  @NonNull
  public final TextView txtPoints1;

  @NonNull
  public final TextView txtPoints2;

  @NonNull
  public final TextView txtPoints3;

  @NonNull
  public final TextView txtRankHeader;

  @NonNull
  public final TextView txtShowMore;

  @NonNull
  public final TextView txtUser1;

  @NonNull
  public final TextView txtUser2;

  @NonNull
  public final TextView txtUser3;

  @NonNull
  public final TextView txtWinningAmtHeader;

  @NonNull
  public final TextView txtWonAmt1;

  @NonNull
  public final TextView txtWonAmt2;

  @NonNull
  public final TextView txtWonAmt3;

  /**
   * The three chevron fields take slots 8, 18 and 28, each just before its profile RelativeLayout.
   */
  @NonNull
  public final ImageView upChevron1;

  @NonNull
  public final ImageView upChevron2;

  @NonNull
  public final ImageView upChevron3;

  @NonNull
  public final ImageView winnerBg;

  /**
   * Parameters follow the fields' alphabetical order, not slot order. Many neighbouring arguments
   * share a type, so swapping two of them compiles and silently fills the wrong fields.
   */
  protected ActivityLeaderBoardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bronzeWreath, ConstraintLayout consProfileOne,
      ConstraintLayout consProfileThree, ConstraintLayout consProfileTwo, ImageView goldWreath,
      ImageView imgBack, ImageView imgInfo, CircleImageView imgProfile1,
      CircleImageView imgProfile2, CircleImageView imgProfile3, LinearLayout lnrPodiumOne,
      LinearLayout lnrPodiumThree, LinearLayout lnrPodiumTwo, RelativeLayout lnrProfileOne,
      RelativeLayout lnrProfileThree, RelativeLayout lnrProfileTwo,
      FrameLayout podiumFrameLayout, ImageView podiumOneImg, ImageView podiumThreeImg,
      ImageView podiumTwoImg, ProgressBar progressBar, RecyclerView recViewWinner,
      ImageView silverWreath, TextView tbdOne, TextView tbdThree, TextView tbdTwo,
      ConstraintLayout toolbar, TextView txtCaption, TextView txtLeague, TextView txtPerc,
      TextView txtPoints1, TextView txtPoints2, TextView txtPoints3, TextView txtRankHeader,
      TextView txtShowMore, TextView txtUser1, TextView txtUser2, TextView txtUser3,
      TextView txtWinningAmtHeader, TextView txtWonAmt1, TextView txtWonAmt2,
      TextView txtWonAmt3, ImageView upChevron1, ImageView upChevron2, ImageView upChevron3,
      ImageView winnerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bronzeWreath = bronzeWreath;
    this.consProfileOne = consProfileOne;
    this.consProfileThree = consProfileThree;
    this.consProfileTwo = consProfileTwo;
    this.goldWreath = goldWreath;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.imgProfile3 = imgProfile3;
    this.lnrPodiumOne = lnrPodiumOne;
    this.lnrPodiumThree = lnrPodiumThree;
    this.lnrPodiumTwo = lnrPodiumTwo;
    this.lnrProfileOne = lnrProfileOne;
    this.lnrProfileThree = lnrProfileThree;
    this.lnrProfileTwo = lnrProfileTwo;
    this.podiumFrameLayout = podiumFrameLayout;
    this.podiumOneImg = podiumOneImg;
    this.podiumThreeImg = podiumThreeImg;
    this.podiumTwoImg = podiumTwoImg;
    this.progressBar = progressBar;
    this.recViewWinner = recViewWinner;
    this.silverWreath = silverWreath;
    this.tbdOne = tbdOne;
    this.tbdThree = tbdThree;
    this.tbdTwo = tbdTwo;
    this.toolbar = toolbar;
    this.txtCaption = txtCaption;
    this.txtLeague = txtLeague;
    this.txtPerc = txtPerc;
    this.txtPoints1 = txtPoints1;
    this.txtPoints2 = txtPoints2;
    this.txtPoints3 = txtPoints3;
    this.txtRankHeader = txtRankHeader;
    this.txtShowMore = txtShowMore;
    this.txtUser1 = txtUser1;
    this.txtUser2 = txtUser2;
    this.txtUser3 = txtUser3;
    this.txtWinningAmtHeader = txtWinningAmtHeader;
    this.txtWonAmt1 = txtWonAmt1;
    this.txtWonAmt2 = txtWonAmt2;
    this.txtWonAmt3 = txtWonAmt3;
    this.upChevron1 = upChevron1;
    this.upChevron2 = upChevron2;
    this.upChevron3 = upChevron3;
    this.winnerBg = winnerBg;
  }
}
