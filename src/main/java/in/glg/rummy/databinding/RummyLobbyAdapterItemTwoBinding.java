/*
 * Binds the children of the rummy_lobby_adapter_item_two layout to final typed fields. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves fourteen IDs in a fixed
 * order and throws a NullPointerException naming the first one absent, before the private
 * constructor stores them. It covers the same twelve views as the item_one binding, plus
 * tvSixPlayerMax and tvTwoPlayerMax, so this layout must contain all fourteen. container is found
 * by ID, so it is the root only if the root carries that ID.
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

/**
 * Each field is final and assigned once in the constructor, so a binding cannot be repointed to a
 * different view tree.
 */
public final class RummyLobbyAdapterItemTwoBinding implements ViewBinding {
    @NonNull
    public final TextView betAmount;
    /**
     * Resolved by R.id.container; findViewById checks the root first, so this is the root only
     * when the root itself has that ID.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivFavourite;
    @NonNull
    public final TextView joinTv;
    @NonNull
    public final LinearLayout llBetLayout;
    @NonNull
    public final LinearLayout llTableType;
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
     * Required like every other field: bind throws if the layout lacks tvSixPlayerMax, so any
     * version of this layout must keep this view.
     */
    @NonNull
    public final TextView tvSixPlayerMax;
    /**
     * Also required; both player-max text views must exist for bind to succeed.
     */
    @NonNull
    public final TextView tvTwoPlayerMax;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes fifteen parameters: the root, then the fourteen views in the same order bind passes
     * them. Many share the TextView type, so a reordered call would still compile but assign views
     * to the wrong fields.
     */
    private RummyLobbyAdapterItemTwoBinding(@NonNull final LinearLayout rootView,
                                            @NonNull final TextView betAmount,
                                            @NonNull final LinearLayout container,
                                            @NonNull final ImageView ivFavourite,
                                            @NonNull final TextView joinTv,
                                            @NonNull final LinearLayout llBetLayout,
                                            @NonNull final LinearLayout llTableType,
                                            @NonNull final TextView noOfPlayersTv,
                                            @NonNull final TextView tableSiting,
                                            @NonNull final TextView tableTotalPlayers,
                                            @NonNull final TextView tableType,
                                            @NonNull final TextView tvGameType,
                                            @NonNull final TextView tvRateIconBet,
                                            @NonNull final TextView tvSixPlayerMax,
                                            @NonNull final TextView tvTwoPlayerMax) {
        this.rootView = rootView;
        this.betAmount = betAmount;
        this.container = container;
        this.ivFavourite = ivFavourite;
        this.joinTv = joinTv;
        this.llBetLayout = llBetLayout;
        this.llTableType = llTableType;
        this.noOfPlayersTv = noOfPlayersTv;
        this.tableSiting = tableSiting;
        this.tableTotalPlayers = tableTotalPlayers;
        this.tableType = tableType;
        this.tvGameType = tvGameType;
        this.tvRateIconBet = tvRateIconBet;
        this.tvSixPlayerMax = tvSixPlayerMax;
        this.tvTwoPlayerMax = tvTwoPlayerMax;
    }

    @NonNull
    public static RummyLobbyAdapterItemTwoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is not attached
        // anywhere and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RummyLobbyAdapterItemTwoBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // attachToRoot is false, so inflate returns the item root rather than parent; bind needs
        // that root, because it later casts it to LinearLayout.
        final View view = inflater.inflate(R.layout.rummy_lobby_adapter_item_two, parent, false);
        // When true, parent must be non-null, since addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        // Attaching happens before binding, so a missing ID throws after the view has already been
        // added to parent.
        return bind(view);
    }

    /**
     * Accepts any inflated root; lookups run top to bottom, and the first missing ID ends the
     * method.
     */
    @NonNull
    public static RummyLobbyAdapterItemTwoBinding bind(@NonNull final View rootView) {
        // The message built below uses getResourceName, giving the full name such as
        // package:id/betAmount.
        final TextView betAmount = rootView.findViewById(R.id.betAmount);
        if (betAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.betAmount)));
        }
        // The assignment casts the lookup result to LinearLayout, so a view with this ID of a
        // different class throws ClassCastException instead of reaching the null check.
        final LinearLayout container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container)));
        }
        final ImageView ivFavourite = rootView.findViewById(R.id.iv_favourite);
        if (ivFavourite == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_favourite)));
        }
        final TextView joinTv = rootView.findViewById(R.id.join_tv);
        if (joinTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.join_tv)));
        }
        // ll_bet_layout and ll_table_type must both be LinearLayouts, for the same casting reason
        // as container.
        final LinearLayout llBetLayout = rootView.findViewById(R.id.ll_bet_layout);
        if (llBetLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_bet_layout)));
        }
        final LinearLayout llTableType = rootView.findViewById(R.id.ll_table_type);
        if (llTableType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_table_type)));
        }
        final TextView noOfPlayersTv = rootView.findViewById(R.id.noOfPlayersTv);
        if (noOfPlayersTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noOfPlayersTv)));
        }
        final TextView tableSiting = rootView.findViewById(R.id.table_siting);
        if (tableSiting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_siting)));
        }
        final TextView tableTotalPlayers = rootView.findViewById(R.id.table_total_players);
        if (tableTotalPlayers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_total_players)));
        }
        final TextView tableType = rootView.findViewById(R.id.table_type);
        if (tableType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_type)));
        }
        final TextView tvGameType = rootView.findViewById(R.id.tv_game_type);
        if (tvGameType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_game_type)));
        }
        final TextView tvRateIconBet = rootView.findViewById(R.id.tv_rate_icon_bet);
        if (tvRateIconBet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_rate_icon_bet)));
        }
        // This ID is spelled in camel case (tvSixPlayerMax), unlike the snake_case IDs above, so
        // it must match the layout exactly.
        final TextView tvSixPlayerMax = rootView.findViewById(R.id.tvSixPlayerMax);
        if (tvSixPlayerMax == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSixPlayerMax)));
        }
        // Last lookup; reaching the constructor call means all fourteen views were found.
        final TextView tvTwoPlayerMax = rootView.findViewById(R.id.tvTwoPlayerMax);
        if (tvTwoPlayerMax == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTwoPlayerMax)));
        }

        // The root cast comes only after every lookup, so a non-LinearLayout root is reported
        // last, with ClassCastException.
        return new RummyLobbyAdapterItemTwoBinding((LinearLayout) rootView, betAmount, container,
                ivFavourite, joinTv, llBetLayout, llTableType, noOfPlayersTv, tableSiting,
                tableTotalPlayers, tableType, tvGameType, tvRateIconBet, tvSixPlayerMax,
                tvTwoPlayerMax);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root object that bind received; no new view is made.
        return rootView;
    }
}
