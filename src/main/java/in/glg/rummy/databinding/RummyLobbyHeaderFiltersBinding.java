/*
 * Binds the rummy_lobby_header_filters layout. Its fields form five groups (bet, chips, game type,
 * player type, variants), each with a RelativeLayout, a drop-down ImageView and a value TextView.
 * Both inflate overloads build the tree and hand it to bind. bind resolves the fifteen child IDs
 * in a fixed order and throws a NullPointerException on the first one absent. Only then does the
 * private constructor store them alongside the root, which must be a LinearLayout.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * All fifteen views are required; there is no optional field, so removing any one from the layout
 * makes every bind call throw.
 */
public final class RummyLobbyHeaderFiltersBinding implements ViewBinding {
    /**
     * The bet group's container; a RelativeLayout, so the view with ID bet_layout must be that
     * class or a subclass.
     */
    @NonNull
    public final RelativeLayout betLayout;
    /**
     * The drop-down ImageView of the bet group, kept apart from the text so each can be changed
     * separately.
     */
    @NonNull
    public final ImageView betTypeDropDownIv;
    /**
     * Holds the bet group's value text.
     */
    @NonNull
    public final TextView betTypeValueTv;
    /**
     * Named chipTypeValueTv (singular), while its siblings are chipsLayout and
     * chipsTypeDropDownIv; refer to each field exactly as declared.
     */
    @NonNull
    public final TextView chipTypeValueTv;
    @NonNull
    public final RelativeLayout chipsLayout;
    @NonNull
    public final ImageView chipsTypeDropDownIv;
    @NonNull
    public final ImageView gameTypeDropDownIv;
    @NonNull
    public final RelativeLayout gameTypeLayout;
    @NonNull
    public final TextView gameTypeValueTv;
    @NonNull
    public final ImageView playerTypeDropDownIv;
    @NonNull
    public final RelativeLayout playerTypeLayout;
    @NonNull
    public final TextView playerTypeValueTv;
    /**
     * Named variantValueTv (singular), while its siblings are variantsDropDownIv and
     * variantsLayout.
     */
    @NonNull
    public final TextView variantValueTv;
    @NonNull
    public final ImageView variantsDropDownIv;
    @NonNull
    public final RelativeLayout variantsLayout;
    /**
     * The LinearLayout root, returned by getRoot(); none of the filter groups is the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind builds instances; the sixteen parameters are the root followed by the
     * fifteen views in bind's order.
     */
    private RummyLobbyHeaderFiltersBinding(@NonNull final LinearLayout rootView,
                                           @NonNull final RelativeLayout betLayout,
                                           @NonNull final ImageView betTypeDropDownIv,
                                           @NonNull final TextView betTypeValueTv,
                                           @NonNull final TextView chipTypeValueTv,
                                           @NonNull final RelativeLayout chipsLayout,
                                           @NonNull final ImageView chipsTypeDropDownIv,
                                           @NonNull final ImageView gameTypeDropDownIv,
                                           @NonNull final RelativeLayout gameTypeLayout,
                                           @NonNull final TextView gameTypeValueTv,
                                           @NonNull final ImageView playerTypeDropDownIv,
                                           @NonNull final RelativeLayout playerTypeLayout,
                                           @NonNull final TextView playerTypeValueTv,
                                           @NonNull final TextView variantValueTv,
                                           @NonNull final ImageView variantsDropDownIv,
                                           @NonNull final RelativeLayout variantsLayout) {
        this.rootView = rootView;
        this.betLayout = betLayout;
        this.betTypeDropDownIv = betTypeDropDownIv;
        this.betTypeValueTv = betTypeValueTv;
        this.chipTypeValueTv = chipTypeValueTv;
        this.chipsLayout = chipsLayout;
        this.chipsTypeDropDownIv = chipsTypeDropDownIv;
        this.gameTypeDropDownIv = gameTypeDropDownIv;
        this.gameTypeLayout = gameTypeLayout;
        this.gameTypeValueTv = gameTypeValueTv;
        this.playerTypeDropDownIv = playerTypeDropDownIv;
        this.playerTypeLayout = playerTypeLayout;
        this.playerTypeValueTv = playerTypeValueTv;
        this.variantValueTv = variantValueTv;
        this.variantsDropDownIv = variantsDropDownIv;
        this.variantsLayout = variantsLayout;
    }

    @NonNull
    public static RummyLobbyHeaderFiltersBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot() into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RummyLobbyHeaderFiltersBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent,
                                                         final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the header root, which bind needs, rather
        // than parent.
        final View view = inflater.inflate(R.layout.rummy_lobby_header_filters, parent, false);
        // parent must be non-null whenever this flag is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding follows attaching, so if an ID is missing the exception comes after the view is
        // already in parent.
        return bind(view);
    }

    /**
     * Looks up the groups in the order bet, chips, game type, player type, variants, so the first
     * missing view in that order is the one reported.
     */
    @NonNull
    public static RummyLobbyHeaderFiltersBinding bind(@NonNull final View rootView) {
        // Assigning to RelativeLayout casts the result, so a bet_layout of another class throws
        // ClassCastException rather than the NullPointerException below.
        final RelativeLayout betLayout = rootView.findViewById(R.id.bet_layout);
        if (betLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bet_layout)));
        }
        // The drop-down IDs end in _iv and must resolve to ImageView or a subclass.
        final ImageView betTypeDropDownIv = rootView.findViewById(R.id.bet_type_drop_down_iv);
        if (betTypeDropDownIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bet_type_drop_down_iv)));
        }
        // findViewById also searches nested children, so the value text may sit inside its
        // RelativeLayout group.
        final TextView betTypeValueTv = rootView.findViewById(R.id.bet_type_value_tv);
        if (betTypeValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bet_type_value_tv)));
        }
        final TextView chipTypeValueTv = rootView.findViewById(R.id.chip_type_value_tv);
        if (chipTypeValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chip_type_value_tv)));
        }
        final RelativeLayout chipsLayout = rootView.findViewById(R.id.chips_layout);
        if (chipsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chips_layout)));
        }
        final ImageView chipsTypeDropDownIv = rootView.findViewById(R.id.chips_type_drop_down_iv);
        if (chipsTypeDropDownIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chips_type_drop_down_iv)));
        }
        final ImageView gameTypeDropDownIv = rootView.findViewById(R.id.game_type_drop_down_iv);
        if (gameTypeDropDownIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.game_type_drop_down_iv)));
        }
        final RelativeLayout gameTypeLayout = rootView.findViewById(R.id.game_type_layout);
        if (gameTypeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.game_type_layout)));
        }
        final TextView gameTypeValueTv = rootView.findViewById(R.id.game_type_value_tv);
        if (gameTypeValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.game_type_value_tv)));
        }
        final ImageView playerTypeDropDownIv = rootView.findViewById(R.id.player_type_drop_down_iv);
        if (playerTypeDropDownIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.player_type_drop_down_iv)));
        }
        // Same RelativeLayout requirement as bet_layout, applied to the player type group.
        final RelativeLayout playerTypeLayout = rootView.findViewById(R.id.player_type_layout);
        if (playerTypeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.player_type_layout)));
        }
        final TextView playerTypeValueTv = rootView.findViewById(R.id.player_type_value_tv);
        if (playerTypeValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.player_type_value_tv)));
        }
        // Resource ID variant_value_tv, matching the singular field name.
        final TextView variantValueTv = rootView.findViewById(R.id.variant_value_tv);
        if (variantValueTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.variant_value_tv)));
        }
        final ImageView variantsDropDownIv = rootView.findViewById(R.id.variants_drop_down_iv);
        if (variantsDropDownIv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.variants_drop_down_iv)));
        }
        // Final lookup; passing it means all fifteen views exist.
        final RelativeLayout variantsLayout = rootView.findViewById(R.id.variants_layout);
        if (variantsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.variants_layout)));
        }

        // The root cast to LinearLayout runs only after every lookup, so a wrong root class is
        // reported last.
        return new RummyLobbyHeaderFiltersBinding((LinearLayout) rootView, betLayout, betTypeDropDownIv, betTypeValueTv, chipTypeValueTv, chipsLayout, chipsTypeDropDownIv, gameTypeDropDownIv, gameTypeLayout, gameTypeValueTv, playerTypeDropDownIv, playerTypeLayout, playerTypeValueTv, variantValueTv, variantsDropDownIv, variantsLayout);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind received; no new view is made.
        return rootView;
    }
}
