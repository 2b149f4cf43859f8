/*
 * Exposes twenty-five fields of a ludo lobby layout, all public final and set once by the
 * protected constructor from arguments a subclass supplies. Fields and parameters both run in
 * alphabetical order by name, and callers must pass them in that order. Three fields are not
 * platform widgets: progressbarQuiz is a nested binding, and imgPlayer and spinKit come from
 * third-party view libraries.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLudoLobbyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnInvite;

  @NonNull
  public final androidx.cardview.widget.CardView cardUser;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgBox;

  /**
   * imgPlayer is typed as CircleImageView from the circleimageview library, so that class's own
   * methods are usable without a cast.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgPlayer;

  @NonNull
  public final android.widget.ImageView imgVs;

  /**
   * lineMid and viewLine are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final android.view.View lineMid;

  @NonNull
  public final android.widget.LinearLayout lnrTimeout;

  @NonNull
  public final android.widget.LinearLayout lnrWaiting;

  /**
   * progressbarQuiz is a ProgressbarQuizBinding, reached through its own fields rather than as a
   * view.
   */
  @NonNull
  public final com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding progressbarQuiz;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPlayers;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.github.ybq.android.spinkit.SpinKitView spinKit;

  @NonNull
  public final android.widget.TextView txtCode;

  @NonNull
  public final android.widget.TextView txtEntryAmount;

  @NonNull
  public final android.widget.TextView txtNetConnectivity;

  @NonNull
  public final android.widget.TextView txtPlayerName;

  @NonNull
  public final android.widget.TextView txtPlayersText;

  @NonNull
  public final android.widget.TextView txtPleaseWait;

  @NonNull
  public final android.widget.TextView txtRetry;

  @NonNull
  public final android.widget.TextView txtSelectPot;

  @NonNull
  public final android.widget.TextView txtVs;

  @NonNull
  public final android.widget.TextView txtWinAmount;

  @NonNull
  public final android.widget.TextView txtWinCashText;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Eleven TextView parameters sit in a row, so swapping two compiles and binds the wrong text
   * view; keep the alphabetical order.
   */
  protected ActivityLudoLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnInvite
      , androidx.cardview.widget.CardView cardUser
      , android.widget.ImageView imgBack
      , android.widget.ImageView imgBox
      , de.hdodenhof.circleimageview.CircleImageView imgPlayer
      , android.widget.ImageView imgVs
      , android.view.View lineMid
      , android.widget.LinearLayout lnrTimeout
      , android.widget.LinearLayout lnrWaiting
      , com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding progressbarQuiz
      , androidx.recyclerview.widget.RecyclerView recyclerPlayers
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.github.ybq.android.spinkit.SpinKitView spinKit
      , android.widget.TextView txtCode
      , android.widget.TextView txtEntryAmount
      , android.widget.TextView txtNetConnectivity
      , android.widget.TextView txtPlayerName
      , android.widget.TextView txtPlayersText
      , android.widget.TextView txtPleaseWait
      , android.widget.TextView txtRetry
      , android.widget.TextView txtSelectPot
      , android.widget.TextView txtVs
      , android.widget.TextView txtWinAmount
      , android.widget.TextView txtWinCashText
      , android.view.View viewLine) {
    // The base constructor runs first with the root and local field count; fields are assigned
    // afterwards and only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.cardUser = cardUser;
    this.imgBack = imgBack;
    this.imgBox = imgBox;
    this.imgPlayer = imgPlayer;
    this.imgVs = imgVs;
    this.lineMid = lineMid;
    this.lnrTimeout = lnrTimeout;
    this.lnrWaiting = lnrWaiting;
    this.progressbarQuiz = progressbarQuiz;
    this.recyclerPlayers = recyclerPlayers;
    this.rootLayout = rootLayout;
    this.spinKit = spinKit;
    this.txtCode = txtCode;
    this.txtEntryAmount = txtEntryAmount;
    this.txtNetConnectivity = txtNetConnectivity;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayersText = txtPlayersText;
    this.txtPleaseWait = txtPleaseWait;
    this.txtRetry = txtRetry;
    this.txtSelectPot = txtSelectPot;
    this.txtVs = txtVs;
    this.txtWinAmount = txtWinAmount;
    this.txtWinCashText = txtWinCashText;
    // viewLine is the last of 25 assignments; every final field must be set before the constructor
    // ends or the class will not compile.
    this.viewLine = viewLine;
  }
}
