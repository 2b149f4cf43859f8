/*
 * Binds the rummy_fragment_lobby layout, whose root is a RelativeLayout, to twenty-seven typed
 * child views: eighteen CheckBoxes, five LinearLayouts, an ImageView, a ProgressBar, a ListView
 * and a Button. Both inflate overloads end in bind, which finds each view by id in a fixed order
 * and builds the binding only once all are present. If any view is absent, bind throws
 * NullPointerException with that view's resource name, so no caller ever holds a binding with a
 * null field.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyFragmentLobbyBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to it. getRoot returns this narrower
   * type, which the ViewBinding interface's View return type allows as a covariant override.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox bestOf2;

  @NonNull
  public final CheckBox bestOf3;

  @NonNull
  public final CheckBox bestOf6;

  @NonNull
  public final CheckBox cash;

  @NonNull
  public final ImageView closeFilter;

  @NonNull
  public final CheckBox deals;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final CheckBox free;

  @NonNull
  public final LinearLayout gameTypeDeals;

  @NonNull
  public final LinearLayout gameTypePoints;

  @NonNull
  public final LinearLayout gameTypePools;

  @NonNull
  public final CheckBox highBet;

  @NonNull
  public final CheckBox jokerType;

  @NonNull
  public final ProgressBar lobbyProgress;

  @NonNull
  public final ListView lobbylist;

  @NonNull
  public final CheckBox lowBet;

  @NonNull
  public final CheckBox mediumBet;

  @NonNull
  public final CheckBox noJokerType;

  @NonNull
  public final CheckBox players2;

  @NonNull
  public final CheckBox players6;

  @NonNull
  public final CheckBox points;

  @NonNull
  public final CheckBox pool101;

  @NonNull
  public final CheckBox pool201;

  @NonNull
  public final CheckBox pools;

  @NonNull
  public final CheckBox selectVariant;

  @NonNull
  public final Button submitFilter;

  private RummyFragmentLobbyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox bestOf2,
      @NonNull CheckBox bestOf3, @NonNull CheckBox bestOf6, @NonNull CheckBox cash,
      @NonNull ImageView closeFilter, @NonNull CheckBox deals,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout filterLayout,
      @NonNull CheckBox free, @NonNull LinearLayout gameTypeDeals,
      @NonNull LinearLayout gameTypePoints, @NonNull LinearLayout gameTypePools,
      @NonNull CheckBox highBet, @NonNull CheckBox jokerType, @NonNull ProgressBar lobbyProgress,
      @NonNull ListView lobbylist, @NonNull CheckBox lowBet, @NonNull CheckBox mediumBet,
      @NonNull CheckBox noJokerType, @NonNull CheckBox players2, @NonNull CheckBox players6,
      @NonNull CheckBox points, @NonNull CheckBox pool101, @NonNull CheckBox pool201,
      @NonNull CheckBox pools, @NonNull CheckBox selectVariant, @NonNull Button submitFilter) {
    this.rootView = rootView;
    this.bestOf2 = bestOf2;
    this.bestOf3 = bestOf3;
    this.bestOf6 = bestOf6;
    this.cash = cash;
    this.closeFilter = closeFilter;
    this.deals = deals;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.free = free;
    this.gameTypeDeals = gameTypeDeals;
    this.gameTypePoints = gameTypePoints;
    this.gameTypePools = gameTypePools;
    this.highBet = highBet;
    this.jokerType = jokerType;
    this.lobbyProgress = lobbyProgress;
    this.lobbylist = lobbylist;
    this.lowBet = lowBet;
    this.mediumBet = mediumBet;
    this.noJokerType = noJokerType;
    this.players2 = players2;
    this.players6 = players6;
    this.points = points;
    this.pool101 = pool101;
    this.pool201 = pool201;
    this.pools = pools;
    this.selectVariant = selectVariant;
    this.submitFilter = submitFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The returned root is detached, and with no parent the
   * inflater has no container from which to build layout parameters for it.
   */
  @NonNull
  public static RummyFragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyFragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent. bind
    // needs that root, and the attaching is done just below instead.
    View root = inflater.inflate(R.layout.rummy_fragment_lobby, parent, false);
    // With attachToParent set to true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentLobbyBinding bind(@NonNull View rootView) {
    // Updated before each lookup. After a break it holds the id that was not found, so the code
    // after the block can name it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Normal
    // completion of the block is impossible because it ends in a return.
    missingId: {
      // The order of lookups decides which id is reported. If both bestOf2 and pools are absent,
      // the break happens at bestOf2 and only that name appears in the exception.
      id = R.id.bestOf2;
      CheckBox bestOf2 = rootView.findViewById(id);
      if (bestOf2 == null) {
        break missingId;
      }

      id = R.id.bestOf3;
      CheckBox bestOf3 = rootView.findViewById(id);
      if (bestOf3 == null) {
        break missingId;
      }

      id = R.id.bestOf6;
      CheckBox bestOf6 = rootView.findViewById(id);
      if (bestOf6 == null) {
        break missingId;
      }

      id = R.id.cash;
      CheckBox cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.closeFilter;
      // findViewById is generic and takes its type from the assignment. A view with the
      // closeFilter id that is not an ImageView throws ClassCastException here instead of breaking
      // out as missing.
      ImageView closeFilter = rootView.findViewById(id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.deals;
      CheckBox deals = rootView.findViewById(id);
      if (deals == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.free;
      CheckBox free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      id = R.id.game_type_deals;
      LinearLayout gameTypeDeals = rootView.findViewById(id);
      if (gameTypeDeals == null) {
        break missingId;
      }

      id = R.id.game_type_points;
      LinearLayout gameTypePoints = rootView.findViewById(id);
      if (gameTypePoints == null) {
        break missingId;
      }

      id = R.id.game_type_pools;
      LinearLayout gameTypePools = rootView.findViewById(id);
      if (gameTypePools == null) {
        break missingId;
      }

      id = R.id.highBet;
      CheckBox highBet = rootView.findViewById(id);
      if (highBet == null) {
        break missingId;
      }

      id = R.id.jokerType;
      CheckBox jokerType = rootView.findViewById(id);
      if (jokerType == null) {
        break missingId;
      }

      id = R.id.lobby_progress;
      // The ProgressBar, the ListView below and the final Button are checked the same way as the
      // CheckBoxes. Only a null result triggers the missing-view path.
      ProgressBar lobbyProgress = rootView.findViewById(id);
      if (lobbyProgress == null) {
        break missingId;
      }

      id = R.id.lobbylist;
      ListView lobbylist = rootView.findViewById(id);
      if (lobbylist == null) {
        break missingId;
      }

      id = R.id.lowBet;
      CheckBox lowBet = rootView.findViewById(id);
      if (lowBet == null) {
        break missingId;
      }

      id = R.id.mediumBet;
      CheckBox mediumBet = rootView.findViewById(id);
      if (mediumBet == null) {
        break missingId;
      }

      id = R.id.noJokerType;
      CheckBox noJokerType = rootView.findViewById(id);
      if (noJokerType == null) {
        break missingId;
      }

      id = R.id.players2;
      CheckBox players2 = rootView.findViewById(id);
      if (players2 == null) {
        break missingId;
      }

      id = R.id.players6;
      CheckBox players6 = rootView.findViewById(id);
      if (players6 == null) {
        break missingId;
      }

      id = R.id.points;
      CheckBox points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pool101;
      CheckBox pool101 = rootView.findViewById(id);
      if (pool101 == null) {
        break missingId;
      }

      id = R.id.pool201;
      CheckBox pool201 = rootView.findViewById(id);
      if (pool201 == null) {
        break missingId;
      }

      id = R.id.pools;
      CheckBox pools = rootView.findViewById(id);
      if (pools == null) {
        break missingId;
      }

      id = R.id.select_variant;
      CheckBox selectVariant = rootView.findViewById(id);
      if (selectVariant == null) {
        break missingId;
      }

      id = R.id.submit_filter;
      Button submitFilter = rootView.findViewById(id);
      if (submitFilter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast still throws
      // ClassCastException if the layout's root is some other view type.
      return new RummyFragmentLobbyBinding((RelativeLayout) rootView, bestOf2, bestOf3, bestOf6,
          cash, closeFilter, deals, emptyLayout, filterLayout, free, gameTypeDeals, gameTypePoints,
          gameTypePools, highBet, jokerType, lobbyProgress, lobbylist, lowBet, mediumBet,
          noJokerType, players2, players6, points, pool101, pool201, pools, selectVariant,
          submitFilter);
    }
    // getResourceName converts the int id into its package:type/name string, so the message shows
    // a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view. Callers get it from bind
    // and from both inflate overloads, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
