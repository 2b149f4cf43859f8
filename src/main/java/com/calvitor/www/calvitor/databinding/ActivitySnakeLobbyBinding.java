/*
 * Holds the view references of the snake lobby screen as public final fields set once by the
 * constructor, together with the binding of an included progress bar layout. Most fields are
 * single widgets such as images, cards, text fields, a player list, a spinner and layouts. Five of
 * them have a counterpart whose name ends in Second. The implementation class locates every view
 * in the inflated tree and passes them all to the constructor in one call, so this class does no
 * lookup itself.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calvitor.www.common.CircleImageView;

public abstract class ActivitySnakeLobbyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final CardView cardUserSecond;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final CircleImageView imgPlayer;

  @NonNull
  public final CircleImageView imgPlayerSecond;

  @NonNull
  public final CircleImageView imgVs;

  /**
   * This field holds a child binding rather than a view and is marked nullable; the implementation
   * registers it as contained and passes invalidation and rebinding on to it.
   */
  @Nullable
  public final ProgressbarQuizBinding progressbarQuiz;

  /**
   * The ConstraintLayout that contains the progressbar_quiz include.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineMid;

  @NonNull
  public final LinearLayout lnrTimeout;

  @NonNull
  public final LinearLayout lnrWaiting;

  /**
   * The root layout of the screen, stored in binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerPlayers;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtEntryAmount;

  @NonNull
  public final TextView txtEntryAmountSecond;

  @NonNull
  public final TextView txtEntryAmtText;

  @NonNull
  public final TextView txtEntryAmtTextSecond;

  @NonNull
  public final TextView txtNetConnectivity;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtPlayerNameSecond;

  @NonNull
  public final TextView txtPlayersText;

  @NonNull
  public final TextView txtPleaseWait;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtSelectPot;

  @NonNull
  public final TextView txtVs;

  @NonNull
  public final TextView txtWinAmount;

  @NonNull
  public final TextView txtWinCashText;

  /**
   * Also a plain View, like lineMid.
   */
  @NonNull
  public final View viewLine;

  /**
   * The thirty-two arguments after the first three are assigned by position; fifteen of them are
   * TextViews, so two passed in swapped places would compile yet bind the wrong widgets.
   */
  protected ActivitySnakeLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, CardView cardUser, CardView cardUserSecond, ImageView imgBack,
      ImageView imgBox, CircleImageView imgPlayer, CircleImageView imgPlayerSecond,
      CircleImageView imgVs, ProgressbarQuizBinding progressbarQuiz,
      ConstraintLayout layoutContent, View lineMid, LinearLayout lnrTimeout,
      LinearLayout lnrWaiting, ConstraintLayout rootLayout, RecyclerView recyclerPlayers,
      SpinKitView spinKit, TextView txtCode, TextView txtEntryAmount, TextView txtEntryAmountSecond,
      TextView txtEntryAmtText, TextView txtEntryAmtTextSecond, TextView txtNetConnectivity,
      TextView txtPlayerName, TextView txtPlayerNameSecond, TextView txtPlayersText,
      TextView txtPleaseWait, TextView txtRetry, TextView txtSelectPot, TextView txtVs,
      TextView txtWinAmount, TextView txtWinCashText, View viewLine) {
    // The parent records the root and the count of observed local fields before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.cardUser = cardUser;
    this.cardUserSecond = cardUserSecond;
    this.imgBack = imgBack;
    this.imgBox = imgBox;
    this.imgPlayer = imgPlayer;
    this.imgPlayerSecond = imgPlayerSecond;
    this.imgVs = imgVs;
    this.progressbarQuiz = progressbarQuiz;
    this.layoutContent = layoutContent;
    this.lineMid = lineMid;
    this.lnrTimeout = lnrTimeout;
    this.lnrWaiting = lnrWaiting;
    this.rootLayout = rootLayout;
    this.recyclerPlayers = recyclerPlayers;
    this.spinKit = spinKit;
    this.txtCode = txtCode;
    this.txtEntryAmount = txtEntryAmount;
    this.txtEntryAmountSecond = txtEntryAmountSecond;
    this.txtEntryAmtText = txtEntryAmtText;
    this.txtEntryAmtTextSecond = txtEntryAmtTextSecond;
    this.txtNetConnectivity = txtNetConnectivity;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerNameSecond = txtPlayerNameSecond;
    this.txtPlayersText = txtPlayersText;
    this.txtPleaseWait = txtPleaseWait;
    this.txtRetry = txtRetry;
    this.txtSelectPot = txtSelectPot;
    this.txtVs = txtVs;
    this.txtWinAmount = txtWinAmount;
    this.txtWinCashText = txtWinCashText;
    this.viewLine = viewLine;
  }
}
