/*
 * Holds typed references to the views of the game-board backup layout and requires every one of
 * them at construction. Each of the 52 public final fields is assigned once in the protected
 * constructor from the parameter of the same name. ActivityGameBoardBackupBindingImpl supplies
 * these by casting the slots of its mapped view array, so its argument list and the parameter list
 * here must stay in the same order. No field is reassigned, so each reference stays tied to the
 * view tree it was mapped from.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Because the class is abstract, it is only built through a subclass that knows the slot layout;
 * it adds no rebinding logic of its own.
 */
public abstract class ActivityGameBoardBackupBinding extends ViewDataBinding {
  /**
   * The six buttons share one type. The Impl fills them from slots 8 to 13 (ids btn_1 to btn_6),
   * so swapping two of those arguments there would still compile but attach the wrong button to
   * each field.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  /**
   * This field is filled from slot 43, mapped from the circularProgressBar1 id; topProgress, the
   * other SquareProgressBar, comes from slot 22.
   */
  @NonNull
  public final SquareProgressBar circularProgressBar1;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ImageView die1;

  @NonNull
  public final ImageView die2;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageView imgAdd2;

  @NonNull
  public final ImageView imgAnimate;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout lncontainer1;

  @NonNull
  public final LinearLayout lncontainer2;

  @NonNull
  public final RelativeLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrChancePlayer1;

  @NonNull
  public final LinearLayout lnrDie1;

  @NonNull
  public final LinearLayout lnrDie2;

  @NonNull
  public final LinearLayout lnrTemp;

  @NonNull
  public final RelativeLayout lnrTop;

  @NonNull
  public final ImageView networkImage;

  @NonNull
  public final LinearLayout pawnPanelContainerBottom;

  @NonNull
  public final LinearLayout pawnPanelContainerTop;

  @NonNull
  public final ImageView potBg;

  @NonNull
  public final RelativeLayout progressContainerBottom;

  @NonNull
  public final RecyclerView rcBlocks;

  @NonNull
  public final LinearLayout rlCounter;

  @NonNull
  public final RelativeLayout rlMainBoard2;

  @NonNull
  public final RelativeLayout rlMainBoardParent;

  /**
   * root is slot 0 of the mapped array, the layout's outermost view. It is the only field not
   * located through an id in the table, and the Impl clears its tag right after construction.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout sprogressbar1;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final LinearLayout topLifePanel;

  @NonNull
  public final SquareProgressBar topProgress;

  @NonNull
  public final RelativeLayout topProgressContainer;

  @NonNull
  public final CardView topUserCard;

  @NonNull
  public final TextView txtCounter;

  /**
   * This field is filled from slot 50; the finding-people binding also maps a view with the same
   * txt_net_connectivity id in its own layout.
   */
  @NonNull
  public final TextView txtNetConnectivity;

  @NonNull
  public final TextView txtPlayer1;

  @NonNull
  public final TextView txtPlayer2;

  @NonNull
  public final TextView txtStartingGame;

  @NonNull
  public final ImageView user1;

  @NonNull
  public final ImageView user2;

  /**
   * viewKonfetti is the last constructor parameter and is filled from the highest slot, 51.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding. After
   * them comes one view per field, in declaration order, and the Impl passes 0 as the field count.
   */
  protected ActivityGameBoardBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5,
      Button btn6, SquareProgressBar circularProgressBar1, ConstraintLayout cons1, ImageView die1,
      ImageView die2, ImageView imgAdd1, ImageView imgAdd2, ImageView imgAnimate,
      ImageView imgArrow1, ImageView imgArrow2, ImageView imgChat, ImageView imgExit,
      ImageView imgInfo, ImageView imgSetting, LinearLayout lncontainer1,
      LinearLayout lncontainer2, RelativeLayout lnrBottom, LinearLayout lnrChancePlayer1,
      LinearLayout lnrDie1, LinearLayout lnrDie2, LinearLayout lnrTemp, RelativeLayout lnrTop,
      ImageView networkImage, LinearLayout pawnPanelContainerBottom,
      LinearLayout pawnPanelContainerTop, ImageView potBg, RelativeLayout progressContainerBottom,
      RecyclerView rcBlocks, LinearLayout rlCounter, RelativeLayout rlMainBoard2,
      RelativeLayout rlMainBoardParent, RelativeLayout root, ConstraintLayout sprogressbar1,
      RelativeLayout toolbar, ConstraintLayout topConstraint, LinearLayout topLifePanel,
      SquareProgressBar topProgress, RelativeLayout topProgressContainer, CardView topUserCard,
      TextView txtCounter, TextView txtNetConnectivity, TextView txtPlayer1, TextView txtPlayer2,
      TextView txtStartingGame, ImageView user1, ImageView user2, KonfettiView viewKonfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.circularProgressBar1 = circularProgressBar1;
    this.cons1 = cons1;
    this.die1 = die1;
    this.die2 = die2;
    this.imgAdd1 = imgAdd1;
    this.imgAdd2 = imgAdd2;
    this.imgAnimate = imgAnimate;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgChat = imgChat;
    this.imgExit = imgExit;
    this.imgInfo = imgInfo;
    this.imgSetting = imgSetting;
    this.lncontainer1 = lncontainer1;
    this.lncontainer2 = lncontainer2;
    this.lnrBottom = lnrBottom;
    this.lnrChancePlayer1 = lnrChancePlayer1;
    this.lnrDie1 = lnrDie1;
    this.lnrDie2 = lnrDie2;
    this.lnrTemp = lnrTemp;
    this.lnrTop = lnrTop;
    this.networkImage = networkImage;
    this.pawnPanelContainerBottom = pawnPanelContainerBottom;
    this.pawnPanelContainerTop = pawnPanelContainerTop;
    this.potBg = potBg;
    this.progressContainerBottom = progressContainerBottom;
    this.rcBlocks = rcBlocks;
    this.rlCounter = rlCounter;
    this.rlMainBoard2 = rlMainBoard2;
    this.rlMainBoardParent = rlMainBoardParent;
    this.root = root;
    this.sprogressbar1 = sprogressbar1;
    this.toolbar = toolbar;
    this.topConstraint = topConstraint;
    this.topLifePanel = topLifePanel;
    this.topProgress = topProgress;
    this.topProgressContainer = topProgressContainer;
    this.topUserCard = topUserCard;
    this.txtCounter = txtCounter;
    this.txtNetConnectivity = txtNetConnectivity;
    this.txtPlayer1 = txtPlayer1;
    this.txtPlayer2 = txtPlayer2;
    this.txtStartingGame = txtStartingGame;
    this.user1 = user1;
    this.user2 = user2;
    this.viewKonfetti = viewKonfetti;
  }
}
