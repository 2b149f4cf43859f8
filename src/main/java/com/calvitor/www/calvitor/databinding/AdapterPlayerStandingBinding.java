/*
 * Exposes sixteen final view references for a player standing row: profile and arrow images; rank,
 * name, points and question texts; win-related texts; a self badge; an expand button; and a score
 * section with its own RecyclerView and a text named noScoresView. The constructor assigns each
 * one in declaration order after the base constructor. Nothing here changes the views, so showing
 * or filling them is left to the holder of the binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPlayerStandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button expandButton;

  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scoreRecyclerView;

  @NonNull
  public final android.widget.TextView noScoresView;

  @NonNull
  public final android.widget.TextView totalPointsText;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView totalQuestionsText;

  /**
   * winLayout is typed as a TextView, not a layout container, so only TextView methods apply to
   * it.
   */
  @NonNull
  public final android.widget.TextView winLayout;

  @NonNull
  public final android.widget.TextView txtWinner;

  @NonNull
  public final android.widget.TextView winText;

  @NonNull
  public final android.widget.TextView selfBadge;

  /**
   * view1 is a plain View; no specific widget type is assumed for it.
   */
  @NonNull
  public final android.view.View view1;

  /**
   * Parameter order here is not alphabetical, so a subclass must pass views in exactly this
   * sequence, for example expandButton before arrowImage.
   */
  protected AdapterPlayerStandingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button expandButton
      , android.widget.ImageView arrowImage
      , android.widget.ImageView profileImage
      , android.widget.LinearLayout rootLayout
      , android.widget.LinearLayout scoreLayout
      , androidx.recyclerview.widget.RecyclerView scoreRecyclerView
      , android.widget.TextView noScoresView
      , android.widget.TextView totalPointsText
      , android.widget.TextView rankText
      , android.widget.TextView userNameText
      , android.widget.TextView totalQuestionsText
      , android.widget.TextView winLayout
      , android.widget.TextView txtWinner
      , android.widget.TextView winText
      , android.widget.TextView selfBadge
      , android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandButton = expandButton;
    this.arrowImage = arrowImage;
    this.profileImage = profileImage;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.scoreRecyclerView = scoreRecyclerView;
    this.noScoresView = noScoresView;
    this.totalPointsText = totalPointsText;
    this.rankText = rankText;
    this.userNameText = userNameText;
    this.totalQuestionsText = totalQuestionsText;
    this.winLayout = winLayout;
    this.txtWinner = txtWinner;
    this.winText = winText;
    this.selfBadge = selfBadge;
    this.view1 = view1;
  }
}
