/*
 * Binds the children of the rummy_lobby_adapter_item_one layout to final typed fields. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves twelve IDs in a fixed
 * order and throws a NullPointerException naming the first one that is absent, and only then
 * constructs the object, so no field is ever null. Here container is looked up by its own ID
 * rather than taken from the root. This layout also adds llBetLayout, llTableType, tvGameType and
 * tvRateIconBet.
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
 * Holds one reference per required view; every field is final and set once, so a binding stays
 * tied to the view tree it was created from.
 */
public final class RummyLobbyAdapterItemOneBinding implements ViewBinding {
    @NonNull
    public final TextView betAmount;
    /**
     * Resolved through R.id.container: if the root itself carries that ID, findViewById returns
     * the root, otherwise it returns the first matching descendant.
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
     * Returned by getRoot(); it is the object cast from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind creates instances, after its null checks; the thirteen parameters are
     * the root followed by the twelve views, in the order bind passes them.
     */
    private RummyLobbyAdapterItemOneBinding(@NonNull final LinearLayout rootView,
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
                                            @NonNull final TextView tvRateIconBet) {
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
    }

    @NonNull
    public static RummyLobbyAdapterItemOneBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RummyLobbyAdapterItemOneBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the item root,
        // which bind requires, not the parent.
        final View view = inflater.inflate(R.layout.rummy_lobby_adapter_item_one, parent, false);
        // parent must be non-null when this flag is true, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RummyLobbyAdapterItemOneBinding bind(@NonNull final View rootView) {
        // Each lookup is followed by its own null check, so the exception message pinpoints the
        // exact missing ID, such as package:id/betAmount.
        final TextView betAmount = rootView.findViewById(R.id.betAmount);
        if (betAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.betAmount)));
        }
        // The LinearLayout type is a cast applied to the lookup result, so a view with this ID of
        // another class fails with ClassCastException rather than the NullPointerException below.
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
        // Same typed lookup as container: the view with ID ll_bet_layout must be a LinearLayout or
        // one of its subclasses.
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

        // The root must be a LinearLayout for this cast; otherwise bind fails only here, after all
        // twelve lookups have already succeeded.
        return new RummyLobbyAdapterItemOneBinding((LinearLayout) rootView, betAmount, container,
                ivFavourite, joinTv, llBetLayout, llTableType, noOfPlayersTv, tableSiting,
                tableTotalPlayers, tableType, tvGameType, tvRateIconBet);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind received or that inflate created; no new view is made.
        return rootView;
    }
}
