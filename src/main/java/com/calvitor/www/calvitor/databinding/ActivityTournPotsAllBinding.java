/*
 * Exposes each named view of this layout as a public final field, set once by the constructor from
 * arguments that a subclass extracts from the inflated view tree. Callers read or change the views
 * through these fields directly; the class itself sets no listeners and holds no other state.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTournPotsAllBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout rather than a Button, so any click listener goes on this container
   * view.
   */
  @NonNull
  public final android.widget.LinearLayout addCashButton;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * The entry-fee sort control is split across three views: this arrow image, the
   * entryFeeSortButton container and the entryFeeSortText label.
   */
  @NonNull
  public final android.widget.ImageView entryFeeSortArrow;

  @NonNull
  public final android.widget.LinearLayout entryFeeSortButton;

  @NonNull
  public final android.widget.TextView entryFeeSortText;

  @NonNull
  public final android.widget.ImageView infoButton;

  @NonNull
  public final android.widget.TextView matchTimerText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView potsRecyclerView;

  /**
   * The pull-to-refresh container; refresh listeners and the refreshing state are set on this
   * object.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView team1NameText;

  @NonNull
  public final android.widget.TextView team2NameText;

  @NonNull
  public final android.widget.TextView tournamentDatesText;

  @NonNull
  public final android.widget.TextView tournamentNameText;

  @NonNull
  public final android.widget.TextView walletBalanceText;

  /**
   * Same three-part arrangement as the entry-fee sort, here for the win sort: arrow, container and
   * label.
   */
  @NonNull
  public final android.widget.ImageView winSortArrow;

  @NonNull
  public final android.widget.LinearLayout winSortButton;

  @NonNull
  public final android.widget.TextView winSortText;

  /**
   * Parameters come in alphabetical order of field name; each is stored unchanged in the field of
   * the same name.
   */
  protected ActivityTournPotsAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout addCashButton
      , android.widget.ImageView backButton
      , android.widget.ImageView entryFeeSortArrow
      , android.widget.LinearLayout entryFeeSortButton
      , android.widget.TextView entryFeeSortText
      , android.widget.ImageView infoButton
      , android.widget.TextView matchTimerText
      , androidx.recyclerview.widget.RecyclerView potsRecyclerView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
      , android.widget.TextView team1NameText
      , android.widget.TextView team2NameText
      , android.widget.TextView tournamentDatesText
      , android.widget.TextView tournamentNameText
      , android.widget.TextView walletBalanceText
      , android.widget.ImageView winSortArrow
      , android.widget.LinearLayout winSortButton
      , android.widget.TextView winSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashButton = addCashButton;
    this.backButton = backButton;
    this.entryFeeSortArrow = entryFeeSortArrow;
    this.entryFeeSortButton = entryFeeSortButton;
    this.entryFeeSortText = entryFeeSortText;
    this.infoButton = infoButton;
    this.matchTimerText = matchTimerText;
    this.potsRecyclerView = potsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.team1NameText = team1NameText;
    this.team2NameText = team2NameText;
    this.tournamentDatesText = tournamentDatesText;
    this.tournamentNameText = tournamentNameText;
    this.walletBalanceText = walletBalanceText;
    this.winSortArrow = winSortArrow;
    this.winSortButton = winSortButton;
    this.winSortText = winSortText;
  }
}
