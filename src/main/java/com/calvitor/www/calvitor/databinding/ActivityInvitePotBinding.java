/*
 * Exposes twenty fields of a pot invite layout as public final references set once by the
 * protected constructor; a subclass resolves them and passes them in declaration order. One field,
 * potItem, is a binding for a nested layout rather than a view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInvitePotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button goBackButton;

  @NonNull
  public final android.widget.LinearLayout squadButton;

  @NonNull
  public final android.widget.LinearLayout inviteLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final android.widget.ImageView imgWallet;

  /**
   * potItem is an AdapterPotsNewBinding, so its views are reached through that binding's own
   * fields, not directly from this class.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.AdapterPotsNewBinding potItem;

  /**
   * addMoneyButton and toolbar are ConstraintLayouts and squadButton a LinearLayout, so click
   * handling attaches to layouts; goBackButton is the only Button field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addMoneyButton;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @NonNull
  public final android.widget.TextView squadActionText;

  /**
   * safeModeLayout and potUnavailableLayout are TextViews despite their names, so they take text
   * directly.
   */
  @NonNull
  public final android.widget.TextView safeModeLayout;

  @NonNull
  public final android.widget.TextView potUnavailableLayout;

  @NonNull
  public final android.widget.TextView ballsLeftText;

  @NonNull
  public final android.widget.TextView squadLabelText;

  @NonNull
  public final android.widget.TextView team1Text;

  @NonNull
  public final android.widget.TextView team2Text;

  @NonNull
  public final android.widget.TextView matchTimerText;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView walletAmountText;

  /**
   * Ten parameters are TextViews, so a swap among them compiles and binds the wrong view; order
   * must match the field declarations.
   */
  protected ActivityInvitePotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button goBackButton
      , android.widget.LinearLayout squadButton
      , android.widget.LinearLayout inviteLayout
      , android.widget.ImageView backButton
      , android.widget.ImageView imgInfo
      , android.widget.ImageView imgWallet
      , com.calvitor.www.calvitor.databinding.AdapterPotsNewBinding potItem
      , androidx.constraintlayout.widget.ConstraintLayout addMoneyButton
      , android.widget.ProgressBar loadingProgress
      , androidx.constraintlayout.widget.ConstraintLayout toolbar
      , android.widget.TextView squadActionText
      , android.widget.TextView safeModeLayout
      , android.widget.TextView potUnavailableLayout
      , android.widget.TextView ballsLeftText
      , android.widget.TextView squadLabelText
      , android.widget.TextView team1Text
      , android.widget.TextView team2Text
      , android.widget.TextView matchTimerText
      , android.widget.TextView txtTitle
      , android.widget.TextView walletAmountText) {
    // The base constructor runs first; each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackButton = goBackButton;
    this.squadButton = squadButton;
    this.inviteLayout = inviteLayout;
    this.backButton = backButton;
    this.imgInfo = imgInfo;
    this.imgWallet = imgWallet;
    this.potItem = potItem;
    this.addMoneyButton = addMoneyButton;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    this.squadActionText = squadActionText;
    this.safeModeLayout = safeModeLayout;
    this.potUnavailableLayout = potUnavailableLayout;
    this.ballsLeftText = ballsLeftText;
    this.squadLabelText = squadLabelText;
    this.team1Text = team1Text;
    this.team2Text = team2Text;
    this.matchTimerText = matchTimerText;
    this.txtTitle = txtTitle;
    this.walletAmountText = walletAmountText;
  }
}
