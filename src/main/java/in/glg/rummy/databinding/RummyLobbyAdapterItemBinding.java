/*
 * Binds the views of the rummy_lobby_adapter_item layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first ID it cannot find. Only after every lookup succeeds does it call the private constructor,
 * so a finished instance never holds a null field. Unlike the other fields, container is the root
 * LinearLayout itself, so container and getRoot() return the same object.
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
 * RummyLobbyAdapterItemBinding.java is ViewBinder Class for rummy_lobby_adapter_item.xml
 */
public final class RummyLobbyAdapterItemBinding implements ViewBinding {
    @NonNull
    public final TextView betAmount;
    @NonNull
    public final TextView chipsAmount;
    /**
     * Same object as rootView, because bind casts the root instead of searching for a child, so
     * changing its children or layout params changes the whole item.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivFavourite;
    @NonNull
    public final TextView joinTv;
    @NonNull
    public final ImageView lobbyPlayersIv;
    @NonNull
    public final TextView noOfPlayersTv;
    @NonNull
    public final TextView tableBet;
    @NonNull
    public final TextView tableSiting;
    @NonNull
    public final TextView tableTotalPlayers;
    @NonNull
    public final TextView tableType;
    /**
     * Kept private and exposed only through getRoot(), which is the single view the ViewBinding
     * contract hands out.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument;
     * several arguments share the TextView type, so swapping two in the call would still compile
     * but bind the wrong views.
     */
    private RummyLobbyAdapterItemBinding(@NonNull final LinearLayout rootView,
                                         @NonNull final TextView betAmount,
                                         @NonNull final TextView chipsAmount,
                                         @NonNull final LinearLayout container,
                                         @NonNull final ImageView ivFavourite,
                                         @NonNull final TextView joinTv,
                                         @NonNull final ImageView lobbyPlayersIv,
                                         @NonNull final TextView noOfPlayersTv,
                                         @NonNull final TextView tableBet,
                                         @NonNull final TextView tableSiting,
                                         @NonNull final TextView tableTotalPlayers,
                                         @NonNull final TextView tableType) {
        this.rootView = rootView;
        this.betAmount = betAmount;
        this.chipsAmount = chipsAmount;
        this.container = container;
        this.ivFavourite = ivFavourite;
        this.joinTv = joinTv;
        this.lobbyPlayersIv = lobbyPlayersIv;
        this.noOfPlayersTv = noOfPlayersTv;
        this.tableBet = tableBet;
        this.tableSiting = tableSiting;
        this.tableTotalPlayers = tableTotalPlayers;
        this.tableType = tableType;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container from which to build layout
     * params for the root's layout_ attributes.
     */
    @NonNull
    public static RummyLobbyAdapterItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RummyLobbyAdapterItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from that
        // parent while still returning the item root; with true it would return the parent, and
        // bind would then search the wrong view.
        final View view = inflater.inflate(R.layout.rummy_lobby_adapter_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if an ID is missing the exception is thrown while the view
        // is already attached to parent.
        return bind(view);
    }

    /**
     * Works on a view inflated elsewhere; lookups run in a fixed order, and the first missing ID
     * ends the method with an exception.
     */
    @NonNull
    public static RummyLobbyAdapterItemBinding bind(@NonNull final View rootView) {
        // findViewById checks rootView itself and all its descendants, so a required ID may sit at
        // any depth of the layout.
        final TextView betAmount = rootView.findViewById(R.id.betAmount);
        if (betAmount == null) {
            // The message appends the full resource name from getResourceName, in the form
            // package:id/betAmount, which tells the maintainer which view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.betAmount)));
        }
        final TextView chipsAmount = rootView.findViewById(R.id.chipsAmount);
        if (chipsAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chipsAmount)));
        }
        // The root layout itself serves as the container.
        final LinearLayout container = (LinearLayout) rootView;
        // The root cast above runs before this lookup, so a root that is not a LinearLayout raises
        // ClassCastException before any later missing ID can be reported.
        final ImageView ivFavourite = rootView.findViewById(R.id.iv_favourite);
        if (ivFavourite == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_favourite)));
        }
        final TextView joinTv = rootView.findViewById(R.id.join_tv);
        if (joinTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.join_tv)));
        }
        final ImageView lobbyPlayersIv = rootView.findViewById(R.id.lobby_players_iv);
        if (lobbyPlayersIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lobby_players_iv)));
        }
        final TextView noOfPlayersTv = rootView.findViewById(R.id.noOfPlayersTv);
        if (noOfPlayersTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noOfPlayersTv)));
        }
        final TextView tableBet = rootView.findViewById(R.id.table_bet);
        if (tableBet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.table_bet)));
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

        // rootView is cast again here, and it is the same object already stored as container, so
        // both fields refer to one LinearLayout.
        return new RummyLobbyAdapterItemBinding((LinearLayout) rootView, betAmount, chipsAmount,
                container, ivFavourite, joinTv, lobbyPlayersIv, noOfPlayersTv, tableBet, tableSiting,
                tableTotalPlayers, tableType);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind received or that inflate created; no new view is made.
        return rootView;
    }
}
