/*
 * Holds typed references to the views of a chess-board layout, so callers reach them as fields
 * rather than by lookups. A concrete subclass resolves each view and passes it to the single
 * protected constructor, which stores it in a public final field. The ViewDataBinding base keeps
 * the root view and binding component. Fields are written only there, so the set of views is fixed
 * for the life of the binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass calling the protected constructor; callers keep
 * this declared type and read the fields directly.
 */
public abstract class ActivityChessBoardBinding extends ViewDataBinding {
  /**
   * The five white*Panel LinearLayouts come first, matching the first five constructor parameters;
   * the black*Panel fields are scattered further down, so a search by colour must cover the whole
   * list.
   */
  @NonNull
  public final android.widget.LinearLayout whiteBishopPanel;

  @NonNull
  public final android.widget.LinearLayout whiteKnightPanel;

  @NonNull
  public final android.widget.LinearLayout whitePawnPanel;

  @NonNull
  public final android.widget.LinearLayout whiteQueenPanel;

  @NonNull
  public final android.widget.LinearLayout whiteRookPanel;

  @NonNull
  public final android.widget.LinearLayout blackBishopPanel;

  /**
   * boardFrame is an ImageView and boardContainer a RelativeLayout, two separate fields, so
   * changing one does not touch the other through this class.
   */
  @NonNull
  public final android.widget.ImageView boardFrame;

  @NonNull
  public final android.widget.LinearLayout blackRookPanel;

  /**
   * Clock images and timer layouts are named top and bottom, while the timer texts are named
   * opponent and self; nothing here ties top to opponent or bottom to self.
   */
  @NonNull
  public final android.widget.ImageView imgBottomClock;

  @NonNull
  public final android.widget.LinearLayout topTimerLayout;

  @NonNull
  public final android.widget.LinearLayout bottomTimerLayout;

  @NonNull
  public final android.widget.ImageView imgTopClock;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgRules;

  /**
   * Turn indicators pair with avatars by name, opponentTurnIndicator with imgOpponent and
   * selfTurnIndicator with imgSelf, while userOneCard and userTwoCard are RelativeLayouts.
   */
  @NonNull
  public final android.widget.ImageView opponentTurnIndicator;

  @NonNull
  public final android.widget.ImageView imgOpponent;

  @NonNull
  public final android.widget.RelativeLayout userOneCard;

  @NonNull
  public final android.widget.ImageView imgSelf;

  @NonNull
  public final android.widget.RelativeLayout userTwoCard;

  @NonNull
  public final android.widget.ImageView selfTurnIndicator;

  /**
   * playerTwoMovesPanel is declared before playerOneMovesPanel and the constructor takes them in
   * that order; both are LinearLayouts, so swapping them would compile unnoticed.
   */
  @NonNull
  public final android.widget.LinearLayout playerTwoMovesPanel;

  @NonNull
  public final android.widget.LinearLayout playerOneMovesPanel;

  @NonNull
  public final android.widget.LinearLayout blackKnightPanel;

  @NonNull
  public final android.widget.ImageView imgNetwork;

  /**
   * rbSoundOff precedes rbSoundOn; both are RadioButtons, so only argument order keeps them apart.
   */
  @NonNull
  public final android.widget.RadioButton rbSoundOff;

  @NonNull
  public final android.widget.RadioButton rbSoundOn;

  @NonNull
  public final android.widget.LinearLayout blackPawnPanel;

  @NonNull
  public final android.widget.LinearLayout blackQueenPanel;

  @NonNull
  public final android.widget.RelativeLayout boardContainer;

  @NonNull
  public final android.widget.LinearLayout countdownOverlay;

  @NonNull
  public final android.widget.TextView soundTxt;

  @NonNull
  public final android.widget.LinearLayout soundToggle;

  @NonNull
  public final android.widget.RelativeLayout toolbar;

  /**
   * Each txt*Count TextView pairs by name with a *Panel LinearLayout above, five per colour:
   * bishop, knight, pawn, queen and rook.
   */
  @NonNull
  public final android.widget.TextView txtBlackBishopCount;

  @NonNull
  public final android.widget.TextView txtBlackKnightCount;

  @NonNull
  public final android.widget.TextView txtBlackPawnCount;

  @NonNull
  public final android.widget.TextView txtBlackQueenCount;

  @NonNull
  public final android.widget.TextView txtBlackRookCount;

  @NonNull
  public final android.widget.TextView txtCountdown;

  @NonNull
  public final android.widget.TextView txtStartingGame;

  @NonNull
  public final android.widget.TextView txtOpponentTimer;

  @NonNull
  public final android.widget.TextView txtSelfTimer;

  @NonNull
  public final android.widget.TextView txtTurn;

  @NonNull
  public final android.widget.TextView txtOpponentName;

  @NonNull
  public final android.widget.TextView txtSelfName;

  @NonNull
  public final android.widget.TextView txtWhiteBishopCount;

  @NonNull
  public final android.widget.TextView txtWhiteKnightCount;

  @NonNull
  public final android.widget.TextView txtWhitePawnCount;

  @NonNull
  public final android.widget.TextView txtWhiteQueenCount;

  @NonNull
  public final android.widget.TextView txtWhiteRookCount;

  /**
   * Parameters are positional and many share a type, so callers must pass views in exactly this
   * order; swapping two LinearLayouts or two TextViews compiles and silently binds the wrong view.
   */
  protected ActivityChessBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout whiteBishopPanel
      , android.widget.LinearLayout whiteKnightPanel
      , android.widget.LinearLayout whitePawnPanel
      , android.widget.LinearLayout whiteQueenPanel
      , android.widget.LinearLayout whiteRookPanel
      , android.widget.LinearLayout blackBishopPanel
      , android.widget.ImageView boardFrame
      , android.widget.LinearLayout blackRookPanel
      , android.widget.ImageView imgBottomClock
      , android.widget.LinearLayout topTimerLayout
      , android.widget.LinearLayout bottomTimerLayout
      , android.widget.ImageView imgTopClock
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgRules
      , android.widget.ImageView opponentTurnIndicator
      , android.widget.ImageView imgOpponent
      , android.widget.RelativeLayout userOneCard
      , android.widget.ImageView imgSelf
      , android.widget.RelativeLayout userTwoCard
      , android.widget.ImageView selfTurnIndicator
      , android.widget.LinearLayout playerTwoMovesPanel
      , android.widget.LinearLayout playerOneMovesPanel
      , android.widget.LinearLayout blackKnightPanel
      , android.widget.ImageView imgNetwork
      , android.widget.RadioButton rbSoundOff
      , android.widget.RadioButton rbSoundOn
      , android.widget.LinearLayout blackPawnPanel
      , android.widget.LinearLayout blackQueenPanel
      , android.widget.RelativeLayout boardContainer
      , android.widget.LinearLayout countdownOverlay
      , android.widget.TextView soundTxt
      , android.widget.LinearLayout soundToggle
      , android.widget.RelativeLayout toolbar
      , android.widget.TextView txtBlackBishopCount
      , android.widget.TextView txtBlackKnightCount
      , android.widget.TextView txtBlackPawnCount
      , android.widget.TextView txtBlackQueenCount
      , android.widget.TextView txtBlackRookCount
      , android.widget.TextView txtCountdown
      , android.widget.TextView txtStartingGame
      , android.widget.TextView txtOpponentTimer
      , android.widget.TextView txtSelfTimer
      , android.widget.TextView txtTurn
      , android.widget.TextView txtOpponentName
      , android.widget.TextView txtSelfName
      , android.widget.TextView txtWhiteBishopCount
      , android.widget.TextView txtWhiteKnightCount
      , android.widget.TextView txtWhitePawnCount
      , android.widget.TextView txtWhiteQueenCount
      , android.widget.TextView txtWhiteRookCount) {
    // The base constructor runs first with the root view and _localFieldCount, which sizes the
    // base class's table of observed local fields; views are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored as given; @NonNull is a tooling annotation not checked at run time, so
    // a null argument is stored without error.
    this.whiteBishopPanel = whiteBishopPanel;
    this.whiteKnightPanel = whiteKnightPanel;
    this.whitePawnPanel = whitePawnPanel;
    this.whiteQueenPanel = whiteQueenPanel;
    this.whiteRookPanel = whiteRookPanel;
    this.blackBishopPanel = blackBishopPanel;
    this.boardFrame = boardFrame;
    this.blackRookPanel = blackRookPanel;
    this.imgBottomClock = imgBottomClock;
    this.topTimerLayout = topTimerLayout;
    this.bottomTimerLayout = bottomTimerLayout;
    this.imgTopClock = imgTopClock;
    this.imgBack = imgBack;
    this.imgRules = imgRules;
    this.opponentTurnIndicator = opponentTurnIndicator;
    this.imgOpponent = imgOpponent;
    this.userOneCard = userOneCard;
    this.imgSelf = imgSelf;
    this.userTwoCard = userTwoCard;
    this.selfTurnIndicator = selfTurnIndicator;
    this.playerTwoMovesPanel = playerTwoMovesPanel;
    this.playerOneMovesPanel = playerOneMovesPanel;
    this.blackKnightPanel = blackKnightPanel;
    this.imgNetwork = imgNetwork;
    this.rbSoundOff = rbSoundOff;
    this.rbSoundOn = rbSoundOn;
    this.blackPawnPanel = blackPawnPanel;
    this.blackQueenPanel = blackQueenPanel;
    this.boardContainer = boardContainer;
    this.countdownOverlay = countdownOverlay;
    this.soundTxt = soundTxt;
    this.soundToggle = soundToggle;
    this.toolbar = toolbar;
    this.txtBlackBishopCount = txtBlackBishopCount;
    this.txtBlackKnightCount = txtBlackKnightCount;
    this.txtBlackPawnCount = txtBlackPawnCount;
    this.txtBlackQueenCount = txtBlackQueenCount;
    this.txtBlackRookCount = txtBlackRookCount;
    this.txtCountdown = txtCountdown;
    this.txtStartingGame = txtStartingGame;
    this.txtOpponentTimer = txtOpponentTimer;
    this.txtSelfTimer = txtSelfTimer;
    this.txtTurn = txtTurn;
    this.txtOpponentName = txtOpponentName;
    this.txtSelfName = txtSelfName;
    this.txtWhiteBishopCount = txtWhiteBishopCount;
    this.txtWhiteKnightCount = txtWhiteKnightCount;
    this.txtWhitePawnCount = txtWhitePawnCount;
    this.txtWhiteQueenCount = txtWhiteQueenCount;
    // All fifty fields are set by this point; as they are final, leaving one out would fail to
    // compile.
    this.txtWhiteRookCount = txtWhiteRookCount;
  }
}
