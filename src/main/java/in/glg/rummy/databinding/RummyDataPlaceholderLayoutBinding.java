/*
 * Collects the eleven child views of a rummy_data_placeholder_layout hierarchy: eight TextViews,
 * two LinearLayouts and one ImageView, under a LinearLayout root. The two inflate overloads load
 * the layout and delegate to bind, which is also the entry point for an already-inflated view.
 * bind walks the IDs in a fixed order, stops at the first one not found, and turns it into a
 * NullPointerException carrying the resource name. If all IDs are found, it returns an instance
 * whose public fields stay fixed for its lifetime.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDataPlaceholderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view callers add to a container or pass to a dialog or
   * adapter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betAmount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final TextView tableSiting;

  @NonNull
  public final TextView tableTotalPlayers;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvRateIconBet;

  /**
   * Reachable only from bind, which supplies every argument after a successful lookup, so no field
   * is ever null.
   */
  private RummyDataPlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betAmount, @NonNull LinearLayout container, @NonNull ImageView ivFavourite,
      @NonNull TextView joinTv, @NonNull LinearLayout llBetLayout, @NonNull TextView noOfPlayersTv,
      @NonNull TextView tableSiting, @NonNull TextView tableTotalPlayers,
      @NonNull TextView tableType, @NonNull TextView tvGameType, @NonNull TextView tvRateIconBet) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.container = container;
    this.ivFavourite = ivFavourite;
    this.joinTv = joinTv;
    this.llBetLayout = llBetLayout;
    this.noOfPlayersTv = noOfPlayersTv;
    this.tableSiting = tableSiting;
    this.tableTotalPlayers = tableTotalPlayers;
    this.tableType = tableType;
    this.tvGameType = tvGameType;
    this.tvRateIconBet = tvRateIconBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of the parent, which is what bind
    // needs; attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.rummy_data_placeholder_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing true with null throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. For example, if both betAmount
      // and tvGameType are missing, the message names betAmount, because the block exits on the
      // first null.
      id = R.id.betAmount;
      TextView betAmount = rootView.findViewById(id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById's result is cast to the declared type, so an ID that exists but belongs to
      // another view class throws ClassCastException rather than the missing-view exception.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = rootView.findViewById(id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = rootView.findViewById(id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.noOfPlayersTv;
      TextView noOfPlayersTv = rootView.findViewById(id);
      if (noOfPlayersTv == null) {
        break missingId;
      }

      id = R.id.table_siting;
      TextView tableSiting = rootView.findViewById(id);
      if (tableSiting == null) {
        break missingId;
      }

      id = R.id.table_total_players;
      TextView tableTotalPlayers = rootView.findViewById(id);
      if (tableTotalPlayers == null) {
        break missingId;
      }

      id = R.id.table_type;
      TextView tableType = rootView.findViewById(id);
      if (tableType == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = rootView.findViewById(id);
      if (tvRateIconBet == null) {
        break missingId;
      }

      // The root cast also requires rootView to be a LinearLayout; any other class throws
      // ClassCastException after all child lookups have succeeded.
      return new RummyDataPlaceholderLayoutBinding((LinearLayout) rootView, betAmount, container,
          ivFavourite, joinTv, llBetLayout, noOfPlayersTv, tableSiting, tableTotalPlayers,
          tableType, tvGameType, tvRateIconBet);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
