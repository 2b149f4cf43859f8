/*
 * Wraps the views of the rummy_fragment_home_scroller layout in one object. inflate creates the
 * view tree and hands it to bind, which looks up fourteen child views by id and passes them, with
 * the root, to the private constructor. bind is the only path that builds an instance, so every
 * public field is set exactly once and is non-null. If any required id is absent, bind throws
 * instead of returning a partial binding.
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

public final class RummyFragmentHomeScrollerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it was given to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashGamesBtn;

  @NonNull
  public final TextView freeGamesBtn;

  @NonNull
  public final ImageView ivCashGameIcon;

  @NonNull
  public final ImageView ivFreeGameIcon;

  @NonNull
  public final LinearLayout llCashGames;

  @NonNull
  public final LinearLayout llDealsRummy;

  @NonNull
  public final LinearLayout llFavouriteRummy;

  @NonNull
  public final LinearLayout llFreeGames;

  @NonNull
  public final LinearLayout llMenuOptions;

  @NonNull
  public final LinearLayout llPoolsRummy;

  @NonNull
  public final LinearLayout llStrikesRummy;

  @NonNull
  public final LinearLayout llTabsGroup;

  @NonNull
  public final LinearLayout llTournaments;

  @NonNull
  public final LinearLayout preLobbyTabGroup;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private RummyFragmentHomeScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashGamesBtn, @NonNull TextView freeGamesBtn,
      @NonNull ImageView ivCashGameIcon, @NonNull ImageView ivFreeGameIcon,
      @NonNull LinearLayout llCashGames, @NonNull LinearLayout llDealsRummy,
      @NonNull LinearLayout llFavouriteRummy, @NonNull LinearLayout llFreeGames,
      @NonNull LinearLayout llMenuOptions, @NonNull LinearLayout llPoolsRummy,
      @NonNull LinearLayout llStrikesRummy, @NonNull LinearLayout llTabsGroup,
      @NonNull LinearLayout llTournaments, @NonNull LinearLayout preLobbyTabGroup) {
    this.rootView = rootView;
    this.cashGamesBtn = cashGamesBtn;
    this.freeGamesBtn = freeGamesBtn;
    this.ivCashGameIcon = ivCashGameIcon;
    this.ivFreeGameIcon = ivFreeGameIcon;
    this.llCashGames = llCashGames;
    this.llDealsRummy = llDealsRummy;
    this.llFavouriteRummy = llFavouriteRummy;
    this.llFreeGames = llFreeGames;
    this.llMenuOptions = llMenuOptions;
    this.llPoolsRummy = llPoolsRummy;
    this.llStrikesRummy = llStrikesRummy;
    this.llTabsGroup = llTabsGroup;
    this.llTournaments = llTournaments;
    this.preLobbyTabGroup = preLobbyTabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and attaches nothing, so the caller gets a detached root and must add it to
   * a hierarchy itself.
   */
  @NonNull
  public static RummyFragmentHomeScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyFragmentHomeScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout's own root, and bind needs that root. When a parent is given,
    // it is still passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.rummy_fragment_home_scroller, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentHomeScrollerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labeled block, it still
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.cash_games_btn;
      // findViewById searches rootView and its descendants, and takes its result type from the
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here rather than breaking out as missing.
      TextView cashGamesBtn = rootView.findViewById(id);
      if (cashGamesBtn == null) {
        break missingId;
      }

      id = R.id.free_games_btn;
      TextView freeGamesBtn = rootView.findViewById(id);
      if (freeGamesBtn == null) {
        break missingId;
      }

      id = R.id.iv_cash_game_icon;
      ImageView ivCashGameIcon = rootView.findViewById(id);
      if (ivCashGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_free_game_icon;
      ImageView ivFreeGameIcon = rootView.findViewById(id);
      if (ivFreeGameIcon == null) {
        break missingId;
      }

      id = R.id.llCashGames;
      LinearLayout llCashGames = rootView.findViewById(id);
      if (llCashGames == null) {
        break missingId;
      }

      id = R.id.llDealsRummy;
      LinearLayout llDealsRummy = rootView.findViewById(id);
      if (llDealsRummy == null) {
        break missingId;
      }

      id = R.id.llFavouriteRummy;
      LinearLayout llFavouriteRummy = rootView.findViewById(id);
      if (llFavouriteRummy == null) {
        break missingId;
      }

      id = R.id.llFreeGames;
      LinearLayout llFreeGames = rootView.findViewById(id);
      if (llFreeGames == null) {
        break missingId;
      }

      id = R.id.llMenuOptions;
      LinearLayout llMenuOptions = rootView.findViewById(id);
      if (llMenuOptions == null) {
        break missingId;
      }

      id = R.id.llPoolsRummy;
      LinearLayout llPoolsRummy = rootView.findViewById(id);
      if (llPoolsRummy == null) {
        break missingId;
      }

      id = R.id.llStrikesRummy;
      LinearLayout llStrikesRummy = rootView.findViewById(id);
      if (llStrikesRummy == null) {
        break missingId;
      }

      id = R.id.llTabsGroup;
      LinearLayout llTabsGroup = rootView.findViewById(id);
      if (llTabsGroup == null) {
        break missingId;
      }

      id = R.id.llTournaments;
      LinearLayout llTournaments = rootView.findViewById(id);
      if (llTournaments == null) {
        break missingId;
      }

      id = R.id.pre_lobby_tab_group;
      LinearLayout preLobbyTabGroup = rootView.findViewById(id);
      if (preLobbyTabGroup == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new RummyFragmentHomeScrollerBinding((LinearLayout) rootView, cashGamesBtn,
          freeGamesBtn, ivCashGameIcon, ivFreeGameIcon, llCashGames, llDealsRummy, llFavouriteRummy,
          llFreeGames, llMenuOptions, llPoolsRummy, llStrikesRummy, llTabsGroup, llTournaments,
          preLobbyTabGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing
    // free_games_btn is then reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
