/*
 * Exposes sixteen final view references for a game card: six containers (a FrameLayout, a
 * CardView, a RelativeLayout and three LinearLayouts), three buttons, four images and three text
 * views. All are set in the constructor after the base constructor. Nothing here writes to them,
 * so any text, image or visibility change is made by whoever holds the binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGamesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backgroundFrame;

  @NonNull
  public final android.widget.TextView betaText;

  /**
   * Despite its name, cancelButton is typed as an ImageView; only installBtn, playBtn and
   * updateBtn are Buttons.
   */
  @NonNull
  public final android.widget.ImageView cancelButton;

  @NonNull
  public final androidx.cardview.widget.CardView crdMain;

  @NonNull
  public final android.widget.LinearLayout gameInfoLayout;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.widget.TextView gamesDescription;

  @NonNull
  public final android.widget.Button installBtn;

  @NonNull
  public final android.widget.LinearLayout lnrPlayLayout;

  @NonNull
  public final android.widget.ImageView newTagImg;

  @NonNull
  public final android.widget.Button playBtn;

  @NonNull
  public final android.widget.ImageView quizImage;

  @NonNull
  public final android.widget.RelativeLayout rlMain;

  @NonNull
  public final android.widget.ImageView sideImage;

  @NonNull
  public final android.widget.LinearLayout strikeThroughLayout;

  @NonNull
  public final android.widget.Button updateBtn;

  /**
   * The sixteen parameters are assigned one to one. Several share a type, so a wrong argument
   * order in a subclass would bind fields to the wrong views without any compile error.
   */
  protected AdapterGamesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout backgroundFrame
      , android.widget.TextView betaText
      , android.widget.ImageView cancelButton
      , androidx.cardview.widget.CardView crdMain
      , android.widget.LinearLayout gameInfoLayout
      , android.widget.TextView gameName
      , android.widget.TextView gamesDescription
      , android.widget.Button installBtn
      , android.widget.LinearLayout lnrPlayLayout
      , android.widget.ImageView newTagImg
      , android.widget.Button playBtn
      , android.widget.ImageView quizImage
      , android.widget.RelativeLayout rlMain
      , android.widget.ImageView sideImage
      , android.widget.LinearLayout strikeThroughLayout
      , android.widget.Button updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundFrame = backgroundFrame;
    this.betaText = betaText;
    this.cancelButton = cancelButton;
    this.crdMain = crdMain;
    this.gameInfoLayout = gameInfoLayout;
    this.gameName = gameName;
    this.gamesDescription = gamesDescription;
    this.installBtn = installBtn;
    this.lnrPlayLayout = lnrPlayLayout;
    this.newTagImg = newTagImg;
    this.playBtn = playBtn;
    this.quizImage = quizImage;
    this.rlMain = rlMain;
    this.sideImage = sideImage;
    this.strikeThroughLayout = strikeThroughLayout;
    this.updateBtn = updateBtn;
  }
}
