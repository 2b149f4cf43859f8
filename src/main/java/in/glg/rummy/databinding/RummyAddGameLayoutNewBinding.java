/*
 * Binds a ScrollView-rooted layout and exposes its text views, image views, relative-layout
 * sections, buttons and a seek bar as typed fields. The inflate methods load the layout resource
 * and hand the root to bind. bind also serves callers that already hold a tree, such as the table
 * screen binding, which binds its included panel through it. bind checks thirty-one IDs in
 * declaration order and stops at the first missing one, naming it in the thrown exception.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyAddGameLayoutNewBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed root to it. Callers reach it through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.Entry_fee_tv. entryFeeTv below comes from the separate lower-case
   * R.id.entry_fee_tv; resource names are case-sensitive, so the two fields are different views.
   */
  @NonNull
  public final TextView EntryFeeTv;

  @NonNull
  public final TextView entryFeeActualValueTv;

  @NonNull
  public final TextView entryFeeTv;

  @NonNull
  public final RelativeLayout entryPriceLayout;

  @NonNull
  public final ImageView icAddGameDismiss;

  @NonNull
  public final ImageView ivMinusBetValue;

  @NonNull
  public final ImageView ivPlusBetValue;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final RelativeLayout joinNowButtonLayout;

  /**
   * llDealsRummyGame, llPointsRummyGame and llPoolsRummyGame are cast to RelativeLayout in bind.
   * The views under those IDs must therefore be RelativeLayouts or subclasses.
   */
  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final RelativeLayout playerChooserLayout;

  /**
   * playerGameType2 and playerGameType6 are AppCompatButton rather than plain Button. The views at
   * those IDs must be AppCompat buttons or subclasses, or the casts in bind fail.
   */
  @NonNull
  public final AppCompatButton playerGameType2;

  @NonNull
  public final AppCompatButton playerGameType6;

  /**
   * The field name follows the resource entry point_acutal_value_tv exactly. Renaming the ID in
   * the layout means renaming it in bind as well.
   */
  @NonNull
  public final TextView pointAcutalValueTv;

  @NonNull
  public final TextView pointValueTv;

  @NonNull
  public final RelativeLayout poolsChooserLayout;

  @NonNull
  public final AppCompatButton poolsGameType101;

  @NonNull
  public final AppCompatButton poolsGameType201;

  @NonNull
  public final TextView rupeeSymbol;

  @NonNull
  public final TextView rupeeSymbolEntryFee;

  /**
   * The only SeekBar here. The cast in bind fails if the view at R.id.seek_bar is some other
   * widget type.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView selectPlayerTv;

  @NonNull
  public final TextView selectPoolsTv;

  @NonNull
  public final RelativeLayout topAddCashLayout;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final RelativeLayout variantLayout;

  /**
   * Takes every child in the same order bind finds them. Only bind calls it, after all thirty-one
   * lookups have succeeded.
   */
  private RummyAddGameLayoutNewBinding(@NonNull ScrollView rootView, @NonNull TextView EntryFeeTv,
      @NonNull TextView entryFeeActualValueTv, @NonNull TextView entryFeeTv,
      @NonNull RelativeLayout entryPriceLayout, @NonNull ImageView icAddGameDismiss,
      @NonNull ImageView ivMinusBetValue, @NonNull ImageView ivPlusBetValue,
      @NonNull Button joinNowButton, @NonNull RelativeLayout joinNowButtonLayout,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull RelativeLayout playerChooserLayout,
      @NonNull AppCompatButton playerGameType2, @NonNull AppCompatButton playerGameType6,
      @NonNull TextView pointAcutalValueTv, @NonNull TextView pointValueTv,
      @NonNull RelativeLayout poolsChooserLayout, @NonNull AppCompatButton poolsGameType101,
      @NonNull AppCompatButton poolsGameType201, @NonNull TextView rupeeSymbol,
      @NonNull TextView rupeeSymbolEntryFee, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout seekBarLayout, @NonNull TextView selectPlayerTv,
      @NonNull TextView selectPoolsTv, @NonNull RelativeLayout topAddCashLayout,
      @NonNull TextView tvDealsRummy, @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy, @NonNull RelativeLayout variantLayout) {
    this.rootView = rootView;
    this.EntryFeeTv = EntryFeeTv;
    this.entryFeeActualValueTv = entryFeeActualValueTv;
    this.entryFeeTv = entryFeeTv;
    this.entryPriceLayout = entryPriceLayout;
    this.icAddGameDismiss = icAddGameDismiss;
    this.ivMinusBetValue = ivMinusBetValue;
    this.ivPlusBetValue = ivPlusBetValue;
    this.joinNowButton = joinNowButton;
    this.joinNowButtonLayout = joinNowButtonLayout;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.playerChooserLayout = playerChooserLayout;
    this.playerGameType2 = playerGameType2;
    this.playerGameType6 = playerGameType6;
    this.pointAcutalValueTv = pointAcutalValueTv;
    this.pointValueTv = pointValueTv;
    this.poolsChooserLayout = poolsChooserLayout;
    this.poolsGameType101 = poolsGameType101;
    this.poolsGameType201 = poolsGameType201;
    this.rupeeSymbol = rupeeSymbol;
    this.rupeeSymbolEntryFee = rupeeSymbolEntryFee;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.selectPlayerTv = selectPlayerTv;
    this.selectPoolsTv = selectPoolsTv;
    this.topAddCashLayout = topAddCashLayout;
    this.tvDealsRummy = tvDealsRummy;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.variantLayout = variantLayout;
  }

  /**
   * Returns the ScrollView root, which is what an including layout's binding passes to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyAddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyAddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.rummy_add_game_layout_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyAddGameLayoutNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first absent view.
    int id;
    // Each failed lookup breaks out of this block to the exception code below. The lookups stop
    // there, so later IDs are never checked.
    missingId: {
      id = R.id.Entry_fee_tv;
      // Each lookup searches the whole tree under rootView, so a matching ID is found at any
      // depth, not only among direct children.
      TextView EntryFeeTv = (TextView) rootView.findViewById(id);
      if (EntryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_fee_actual_value_tv;
      TextView entryFeeActualValueTv = (TextView) rootView.findViewById(id);
      if (entryFeeActualValueTv == null) {
        break missingId;
      }

      id = R.id.entry_fee_tv;
      // Looked up separately from Entry_fee_tv above, so both IDs must exist in the layout.
      TextView entryFeeTv = (TextView) rootView.findViewById(id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_price_layout;
      RelativeLayout entryPriceLayout = (RelativeLayout) rootView.findViewById(id);
      if (entryPriceLayout == null) {
        break missingId;
      }

      id = R.id.ic_add_game_dismiss;
      ImageView icAddGameDismiss = (ImageView) rootView.findViewById(id);
      if (icAddGameDismiss == null) {
        break missingId;
      }

      id = R.id.iv_minus_bet_value;
      ImageView ivMinusBetValue = (ImageView) rootView.findViewById(id);
      if (ivMinusBetValue == null) {
        break missingId;
      }

      id = R.id.iv_plus_bet_value;
      ImageView ivPlusBetValue = (ImageView) rootView.findViewById(id);
      if (ivPlusBetValue == null) {
        break missingId;
      }

      id = R.id.join_now_button;
      // Cast to Button. This is the only plain Button; the player and pools choices are
      // AppCompatButton.
      Button joinNowButton = (Button) rootView.findViewById(id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.join_now_button_layout;
      RelativeLayout joinNowButtonLayout = (RelativeLayout) rootView.findViewById(id);
      if (joinNowButtonLayout == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.player_chooser_layout;
      RelativeLayout playerChooserLayout = (RelativeLayout) rootView.findViewById(id);
      if (playerChooserLayout == null) {
        break missingId;
      }

      // The two player buttons and the two pools buttons are each looked up separately. A layout
      // that drops either one of a pair fails here even if the other one exists.
      id = R.id.player_game_type_2;
      AppCompatButton playerGameType2 = (AppCompatButton) rootView.findViewById(id);
      if (playerGameType2 == null) {
        break missingId;
      }

      id = R.id.player_game_type_6;
      AppCompatButton playerGameType6 = (AppCompatButton) rootView.findViewById(id);
      if (playerGameType6 == null) {
        break missingId;
      }

      id = R.id.point_acutal_value_tv;
      TextView pointAcutalValueTv = (TextView) rootView.findViewById(id);
      if (pointAcutalValueTv == null) {
        break missingId;
      }

      id = R.id.point_value_tv;
      TextView pointValueTv = (TextView) rootView.findViewById(id);
      if (pointValueTv == null) {
        break missingId;
      }

      id = R.id.pools_chooser_layout;
      RelativeLayout poolsChooserLayout = (RelativeLayout) rootView.findViewById(id);
      if (poolsChooserLayout == null) {
        break missingId;
      }

      id = R.id.pools_game_type_101;
      AppCompatButton poolsGameType101 = (AppCompatButton) rootView.findViewById(id);
      if (poolsGameType101 == null) {
        break missingId;
      }

      id = R.id.pools_game_type_201;
      AppCompatButton poolsGameType201 = (AppCompatButton) rootView.findViewById(id);
      if (poolsGameType201 == null) {
        break missingId;
      }

      id = R.id.rupee_symbol;
      TextView rupeeSymbol = (TextView) rootView.findViewById(id);
      if (rupeeSymbol == null) {
        break missingId;
      }

      id = R.id.rupee_symbol_entry_fee;
      TextView rupeeSymbolEntryFee = (TextView) rootView.findViewById(id);
      if (rupeeSymbolEntryFee == null) {
        break missingId;
      }

      // If this view is missing, the method ends with the missing-ID message. If it is present but
      // of a different widget type, the cast throws ClassCastException instead.
      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      RelativeLayout seekBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.select_player_tv;
      TextView selectPlayerTv = (TextView) rootView.findViewById(id);
      if (selectPlayerTv == null) {
        break missingId;
      }

      id = R.id.select_pools_tv;
      TextView selectPoolsTv = (TextView) rootView.findViewById(id);
      if (selectPoolsTv == null) {
        break missingId;
      }

      id = R.id.top_add_cash_layout;
      RelativeLayout topAddCashLayout = (RelativeLayout) rootView.findViewById(id);
      if (topAddCashLayout == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = (TextView) rootView.findViewById(id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = (TextView) rootView.findViewById(id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = (TextView) rootView.findViewById(id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty-one views were found.
      id = R.id.variant_layout;
      RelativeLayout variantLayout = (RelativeLayout) rootView.findViewById(id);
      if (variantLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have passed.
      return new RummyAddGameLayoutNewBinding((ScrollView) rootView, EntryFeeTv, entryFeeActualValueTv,
          entryFeeTv, entryPriceLayout, icAddGameDismiss, ivMinusBetValue, ivPlusBetValue,
          joinNowButton, joinNowButtonLayout, llDealsRummyGame, llPointsRummyGame,
          llPoolsRummyGame, playerChooserLayout, playerGameType2, playerGameType6,
          pointAcutalValueTv, pointValueTv, poolsChooserLayout, poolsGameType101,
          poolsGameType201, rupeeSymbol, rupeeSymbolEntryFee, seekBar, seekBarLayout,
          selectPlayerTv, selectPoolsTv, topAddCashLayout, tvDealsRummy, tvPointsRummy, tvPoolsRummy,
          variantLayout);
    }
    // Turns the stored ID into its full resource name. If only entry_fee_tv were absent, the
    // message would end with that entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
