/*
 * Holds public, final references to every view with an id in a player statistics layout, so
 * callers reach views through fields instead of findViewById. The fields are filled once by the
 * protected constructor, which a concrete subclass calls with views it has looked up from the
 * inflated root. The @NonNull marks promise that each reference is present after construction. The
 * class keeps no state of its own beyond these references and what ViewDataBinding holds.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is built only through a subclass that supplies the views; callers normally hold
 * it by this type.
 */
public abstract class AdapterPalyerstatsBinding extends ViewDataBinding {
  /**
   * The five multiplier image views run from 1.5x through 3x; each is paired with a LinearLayout
   * and a percent TextView of the same multiplier below.
   */
  @NonNull
  public final ImageView imgOnePointFiveX;

  @NonNull
  public final ImageView imgOneX;

  @NonNull
  public final ImageView imgTwoPointFiveX;

  @NonNull
  public final ImageView imgTwoX;

  @NonNull
  public final ImageView imgThreeX;

  /**
   * Image views for the captain and star markers and the player picture, each beside the text
   * views that use the same prefix.
   */
  @NonNull
  public final ImageView imgCaptain;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgStar;

  /**
   * These LinearLayout names keep underscores from their view ids, unlike the camelCase fields
   * around them, so code that refers to them must use the names as written.
   */
  @NonNull
  public final LinearLayout layout_1_5x;

  @NonNull
  public final LinearLayout layout_1x;

  @NonNull
  public final LinearLayout layout_2_5x;

  @NonNull
  public final LinearLayout layout_2x;

  @NonNull
  public final LinearLayout layout_3x;

  /**
   * Four ConstraintLayout sections; layout_top holds the player header views.
   */
  @NonNull
  public final ConstraintLayout layout_left;

  @NonNull
  public final ConstraintLayout layout_middle;

  @NonNull
  public final ConstraintLayout layout_right;

  @NonNull
  public final ConstraintLayout layout_top;

  /**
   * Typed only as View because nothing beyond View is exposed for these lines; callers can use
   * only the base View API on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineFantasy;

  @NonNull
  public final View lineTop;

  /**
   * Container layouts; liveFantasyStats groups the multiplier rows declared above.
   */
  @NonNull
  public final LinearLayout linearLaySelected;

  @NonNull
  public final LinearLayout liveFantasyStats;

  /**
   * Percent labels, one per multiplier, in the same order as the image fields.
   */
  @NonNull
  public final TextView tvOnePointFiveXPercent;

  @NonNull
  public final TextView tvOneXPercent;

  @NonNull
  public final TextView tvTwoPointFiveXPercent;

  @NonNull
  public final TextView tvTwoXPercent;

  @NonNull
  public final TextView tvThreeXPercent;

  /**
   * Label and value text views for the selected, star and captain sections, plus the player header
   * text.
   */
  @NonNull
  public final TextView txtAsSText;

  @NonNull
  public final TextView txtAsText;

  @NonNull
  public final TextView txtBySText;

  @NonNull
  public final TextView txtByText;

  @NonNull
  public final TextView txtCaptainBy;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerPoints;

  @NonNull
  public final TextView txtPlayerTeamName;

  @NonNull
  public final TextView txtPlayerType;

  @NonNull
  public final TextView txtSelectedBy;

  @NonNull
  public final TextView txtSelectedText;

  @NonNull
  public final TextView txtStarBy;

  @NonNull
  public final TextView txtTeamShortName;

  /**
   * The parameter order is the contract with subclasses: a subclass must pass each view in exactly
   * this position, because two arguments of the same type passed in swapped order still compile
   * but point the fields at the wrong views.
   */
  protected AdapterPalyerstatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOnePointFiveX, ImageView imgOneX, ImageView imgTwoPointFiveX, ImageView imgTwoX,
      ImageView imgThreeX, ImageView imgCaptain, ImageView imgPlayer, ImageView imgStar,
      LinearLayout layout_1_5x, LinearLayout layout_1x, LinearLayout layout_2_5x,
      LinearLayout layout_2x, LinearLayout layout_3x, ConstraintLayout layout_left,
      ConstraintLayout layout_middle, ConstraintLayout layout_right, ConstraintLayout layout_top,
      View line1, View line2, View lineBottom, View lineFantasy, View lineTop,
      LinearLayout linearLaySelected, LinearLayout liveFantasyStats, TextView tvOnePointFiveXPercent,
      TextView tvOneXPercent, TextView tvTwoPointFiveXPercent, TextView tvTwoXPercent,
      TextView tvThreeXPercent, TextView txtAsSText, TextView txtAsText, TextView txtBySText,
      TextView txtByText, TextView txtCaptainBy, TextView txtPlayerName, TextView txtPlayerPoints,
      TextView txtPlayerTeamName, TextView txtPlayerType, TextView txtSelectedBy,
      TextView txtSelectedText, TextView txtStarBy, TextView txtTeamShortName) {
    // _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; none of them is
    // checked for null here.
    this.imgOnePointFiveX = imgOnePointFiveX;
    this.imgOneX = imgOneX;
    this.imgTwoPointFiveX = imgTwoPointFiveX;
    this.imgTwoX = imgTwoX;
    this.imgThreeX = imgThreeX;
    this.imgCaptain = imgCaptain;
    this.imgPlayer = imgPlayer;
    this.imgStar = imgStar;
    this.layout_1_5x = layout_1_5x;
    this.layout_1x = layout_1x;
    this.layout_2_5x = layout_2_5x;
    this.layout_2x = layout_2x;
    this.layout_3x = layout_3x;
    this.layout_left = layout_left;
    this.layout_middle = layout_middle;
    this.layout_right = layout_right;
    this.layout_top = layout_top;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.lineFantasy = lineFantasy;
    this.lineTop = lineTop;
    this.linearLaySelected = linearLaySelected;
    this.liveFantasyStats = liveFantasyStats;
    this.tvOnePointFiveXPercent = tvOnePointFiveXPercent;
    this.tvOneXPercent = tvOneXPercent;
    this.tvTwoPointFiveXPercent = tvTwoPointFiveXPercent;
    this.tvTwoXPercent = tvTwoXPercent;
    this.tvThreeXPercent = tvThreeXPercent;
    this.txtAsSText = txtAsSText;
    this.txtAsText = txtAsText;
    this.txtBySText = txtBySText;
    this.txtByText = txtByText;
    this.txtCaptainBy = txtCaptainBy;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerPoints = txtPlayerPoints;
    this.txtPlayerTeamName = txtPlayerTeamName;
    this.txtPlayerType = txtPlayerType;
    this.txtSelectedBy = txtSelectedBy;
    this.txtSelectedText = txtSelectedText;
    this.txtStarBy = txtStarBy;
    this.txtTeamShortName = txtTeamShortName;
  }
}
