/*
 * Gives typed, final access to the ludo winning screen's views: a root ConstraintLayout, four
 * numbered ImageViews, several RelativeLayout and LinearLayout containers, a ProgressBar, a
 * RecyclerView and a set of TextViews. The constructor stores each view passed in and hands the
 * component, root and local field count to ViewDataBinding. Nothing here tracks changes or writes
 * to views, so that work falls to a subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLudoWinningBinding extends ViewDataBinding {
  /**
   * Every field is final and annotated non-null, and each holds exactly the reference passed to
   * the constructor for the life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout frmImage;

  /**
   * imgFirst to imgFourth are four separate fields rather than an array, so code that handles them
   * by position has to name each one.
   */
  @NonNull
  public final android.widget.ImageView imgFirst;

  @NonNull
  public final android.widget.ImageView imgSecond;

  @NonNull
  public final android.widget.ImageView imgThird;

  @NonNull
  public final android.widget.ImageView imgFourth;

  @NonNull
  public final android.widget.RelativeLayout linBottom;

  @NonNull
  public final android.widget.LinearLayout linearLayoutButtons;

  @NonNull
  public final android.widget.RelativeLayout lnrRematch;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerWinners;

  @NonNull
  public final android.widget.RelativeLayout rlRc;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtRank;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtKeepPlaying;

  @NonNull
  public final android.widget.TextView txtMembersJoined;

  @NonNull
  public final android.widget.TextView txtPoints;

  @NonNull
  public final android.widget.ImageView imgTitle;

  @NonNull
  public final android.widget.TextView txtTeamName;

  @NonNull
  public final android.widget.TextView txtStatus;

  @NonNull
  public final android.widget.TextView txtFooter;

  /**
   * Each parameter is assigned to the field of the same name. Runs of ImageView and TextView
   * parameters sit next to each other, so a caller that swaps two of them still compiles but puts
   * the wrong view in a field.
   */
  protected ActivityLudoWinningBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.RelativeLayout frmImage
      , android.widget.ImageView imgFirst
      , android.widget.ImageView imgSecond
      , android.widget.ImageView imgThird
      , android.widget.ImageView imgFourth
      , android.widget.RelativeLayout linBottom
      , android.widget.LinearLayout linearLayoutButtons
      , android.widget.RelativeLayout lnrRematch
      , android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerWinners
      , android.widget.RelativeLayout rlRc
      , android.widget.TextView txtTitle
      , android.widget.TextView txtRank
      , android.widget.TextView txtAmount
      , android.widget.TextView txtKeepPlaying
      , android.widget.TextView txtMembersJoined
      , android.widget.TextView txtPoints
      , android.widget.ImageView imgTitle
      , android.widget.TextView txtTeamName
      , android.widget.TextView txtStatus
      , android.widget.TextView txtFooter) {
    // _localFieldCount sets how many observable objects ViewDataBinding watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frmImage = frmImage;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.imgFourth = imgFourth;
    this.linBottom = linBottom;
    this.linearLayoutButtons = linearLayoutButtons;
    this.lnrRematch = lnrRematch;
    this.progressBar = progressBar;
    this.recyclerWinners = recyclerWinners;
    this.rlRc = rlRc;
    this.txtTitle = txtTitle;
    this.txtRank = txtRank;
    this.txtAmount = txtAmount;
    this.txtKeepPlaying = txtKeepPlaying;
    this.txtMembersJoined = txtMembersJoined;
    this.txtPoints = txtPoints;
    this.imgTitle = imgTitle;
    this.txtTeamName = txtTeamName;
    this.txtStatus = txtStatus;
    this.txtFooter = txtFooter;
  }
}
