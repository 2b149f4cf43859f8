/*
 * Holds typed references to the views of the rummy_fragment_lobby_new layout, so callers can reach
 * them without their own findViewById calls. An instance comes from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on a view that is already inflated.
 * bind looks up every required id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id's resource. Only when every lookup succeeds
 * does it call the private constructor, which stores the views in public final fields; getRoot
 * returns the layout's RelativeLayout root.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyMyListView;

/**
 * Immutable holder: every field is assigned once in the constructor. Because only bind creates
 * instances, a successfully built binding never has a null view field.
 */
public final class RummyFragmentLobbyNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the root view to that
   * class. It is private and exposed through getRoot, which the ViewBinding interface requires.
   */
  private final RelativeLayout rootView;
  /**
   * Three lists share the RummyMyListView class: this one, lobbylist and myJoinedListView.
   * myTourneyList, tourneyList and sliderRv are plain RecyclerViews instead, so code that
   * configures them must use the matching adapter type.
   */
  public final RummyMyListView favListView;
  public final ImageView ivShowFilter;
  public final ImageView ivSortTableList;
  public final LinearLayout llContainerLobby;
  public final RelativeLayout llDealsRummyGame;
  public final LinearLayout llMyFavoriteLable;
  public final LinearLayout llMyJoinedLable;
  public final LinearLayout llMyTourney;
  public final LinearLayout llNoTableLayout;
  public final LinearLayout llOtherGamesLebel;
  public final LinearLayout llOtherTourney;
  public final RelativeLayout llPointsRummyGame;
  public final RelativeLayout llPoolsRummyGame;
  public final LinearLayout llRummyGamesAll;
  public final LinearLayout llTableListView;
  public final RelativeLayout llTournamentGames;
  /**
   * Although the name starts with ll, this view is a NestedScrollView rather than a LinearLayout,
   * and bind casts it to that class.
   */
  public final NestedScrollView llTournamentListLayout;
  public final ProgressBar lobbyProgress;
  public final RummyMyListView lobbylist;
  public final RummyMyListView myJoinedListView;
  public final RecyclerView myTourneyList;
  public final LinearLayout progressLayout;
  /**
   * Nine shimmer containers, numbered 1 to 9 to match the ids shimmer_view_container1 through
   * shimmer_view_container9. Each is looked up and checked separately, so the layout must declare
   * all nine.
   */
  public final ShimmerFrameLayout shimmerViewContainer1;
  public final ShimmerFrameLayout shimmerViewContainer2;
  public final ShimmerFrameLayout shimmerViewContainer3;
  public final ShimmerFrameLayout shimmerViewContainer4;
  public final ShimmerFrameLayout shimmerViewContainer5;
  public final ShimmerFrameLayout shimmerViewContainer6;
  public final ShimmerFrameLayout shimmerViewContainer7;
  public final ShimmerFrameLayout shimmerViewContainer8;
  public final ShimmerFrameLayout shimmerViewContainer9;
  public final RecyclerView sliderRv;
  public final RecyclerView tourneyList;
  public final TextView tvDealsRummy;
  public final TextView tvMyTourneyLabel;
  public final TextView tvOtherTourneyLabel;
  public final TextView tvPointsRummy;
  public final TextView tvPoolsRummy;
  public final TextView tvTournaments;

  /**
   * Private, so bind is the only way in. It performs no checks of its own and relies on bind
   * having already rejected any missing view. The parameter order must match the argument order in
   * bind's final call, because many parameters share a type and a swap would still compile.
   */
  private RummyFragmentLobbyNewBinding(RelativeLayout rootView, RummyMyListView favListView,
      ImageView ivShowFilter, ImageView ivSortTableList, LinearLayout llContainerLobby,
      RelativeLayout llDealsRummyGame, LinearLayout llMyFavoriteLable,
      LinearLayout llMyJoinedLable, LinearLayout llMyTourney, LinearLayout llNoTableLayout,
      LinearLayout llOtherGamesLebel, LinearLayout llOtherTourney,
      RelativeLayout llPointsRummyGame, RelativeLayout llPoolsRummyGame,
      LinearLayout llRummyGamesAll, LinearLayout llTableListView,
      RelativeLayout llTournamentGames, NestedScrollView llTournamentListLayout,
      ProgressBar lobbyProgress, RummyMyListView lobbylist, RummyMyListView myJoinedListView,
      RecyclerView myTourneyList, LinearLayout progressLayout,
      ShimmerFrameLayout shimmerViewContainer1, ShimmerFrameLayout shimmerViewContainer2,
      ShimmerFrameLayout shimmerViewContainer3, ShimmerFrameLayout shimmerViewContainer4,
      ShimmerFrameLayout shimmerViewContainer5, ShimmerFrameLayout shimmerViewContainer6,
      ShimmerFrameLayout shimmerViewContainer7, ShimmerFrameLayout shimmerViewContainer8,
      ShimmerFrameLayout shimmerViewContainer9, RecyclerView sliderRv, RecyclerView tourneyList,
      TextView tvDealsRummy, TextView tvMyTourneyLabel, TextView tvOtherTourneyLabel,
      TextView tvPointsRummy, TextView tvPoolsRummy, TextView tvTournaments) {
    this.rootView = rootView;
    this.favListView = favListView;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.llContainerLobby = llContainerLobby;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llMyFavoriteLable = llMyFavoriteLable;
    this.llMyJoinedLable = llMyJoinedLable;
    this.llMyTourney = llMyTourney;
    this.llNoTableLayout = llNoTableLayout;
    this.llOtherGamesLebel = llOtherGamesLebel;
    this.llOtherTourney = llOtherTourney;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llRummyGamesAll = llRummyGamesAll;
    this.llTableListView = llTableListView;
    this.llTournamentGames = llTournamentGames;
    this.llTournamentListLayout = llTournamentListLayout;
    this.lobbyProgress = lobbyProgress;
    this.lobbylist = lobbylist;
    this.myJoinedListView = myJoinedListView;
    this.myTourneyList = myTourneyList;
    this.progressLayout = progressLayout;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.shimmerViewContainer3 = shimmerViewContainer3;
    this.shimmerViewContainer4 = shimmerViewContainer4;
    this.shimmerViewContainer5 = shimmerViewContainer5;
    this.shimmerViewContainer6 = shimmerViewContainer6;
    this.shimmerViewContainer7 = shimmerViewContainer7;
    this.shimmerViewContainer8 = shimmerViewContainer8;
    this.shimmerViewContainer9 = shimmerViewContainer9;
    this.sliderRv = sliderRv;
    this.tourneyList = tourneyList;
    this.tvDealsRummy = tvDealsRummy;
    this.tvMyTourneyLabel = tvMyTourneyLabel;
    this.tvOtherTourneyLabel = tvOtherTourneyLabel;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvTournaments = tvTournaments;
  }

/**
 * Returns the same root view that was passed to bind. For a binding built by inflate, this is the
 * freshly inflated layout.
 */
@Override
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Convenience form with no parent and no attachment. With a null parent the inflater has no parent
 * from which to build layout parameters for the root, so the caller must supply them when adding
 * the view later.
 */
public static RummyFragmentLobbyNewBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static RummyFragmentLobbyNewBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Always passes false to the inflater, so the attach decision is taken only by the check below.
  // The parent is still passed along so the root's layout attributes can be resolved against it.
  View root = inflater.inflate(R.layout.rummy_fragment_lobby_new, parent, false);
  // If attachToParent is true but parent is null, the addView call fails with a
  // NullPointerException before bind runs.
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after the view has been attached. If a required view is missing, the exception is
  // thrown while the root is already a child of the parent.
  return bind(root);
}

/**
 * Works on any view whose subtree holds the required ids, whether it came from inflate or from
 * elsewhere. A lookup that finds nothing leads to the exception at the end; a view with the right
 * id but a different class fails at its cast with a ClassCastException instead.
 */
public static RummyFragmentLobbyNewBinding bind(View rootView) {
  // On the first missing view, break out with its id left in "id" for the error message.
  int id;
  // The labeled block can only be left early through break, so reaching the code after it always
  // means one lookup returned null. A successful run returns from inside the block.
  missingId: {
    // The order of lookups decides which id is reported. For example, if both favListView and
    // tv_tournaments were absent, the message would name favListView, because the block exits at
    // the first null.
    id = R.id.favListView;
    RummyMyListView favListView = (RummyMyListView) rootView.findViewById(id);
    if (favListView == null) {
      break missingId;
    }

    id = R.id.iv_show_filter;
    ImageView ivShowFilter = (ImageView) rootView.findViewById(id);
    if (ivShowFilter == null) {
      break missingId;
    }

    id = R.id.iv_sort_table_list;
    ImageView ivSortTableList = (ImageView) rootView.findViewById(id);
    if (ivSortTableList == null) {
      break missingId;
    }

    id = R.id.llContainerLobby;
    LinearLayout llContainerLobby = (LinearLayout) rootView.findViewById(id);
    if (llContainerLobby == null) {
      break missingId;
    }

    id = R.id.llDealsRummyGame;
    RelativeLayout llDealsRummyGame = (RelativeLayout) rootView.findViewById(id);
    if (llDealsRummyGame == null) {
      break missingId;
    }

    id = R.id.ll_my_favorite_lable;
    LinearLayout llMyFavoriteLable = (LinearLayout) rootView.findViewById(id);
    if (llMyFavoriteLable == null) {
      break missingId;
    }

    id = R.id.ll_my_joined_lable;
    LinearLayout llMyJoinedLable = (LinearLayout) rootView.findViewById(id);
    if (llMyJoinedLable == null) {
      break missingId;
    }

    id = R.id.llMyTourney;
    LinearLayout llMyTourney = (LinearLayout) rootView.findViewById(id);
    if (llMyTourney == null) {
      break missingId;
    }

    id = R.id.ll_no_table_layout;
    LinearLayout llNoTableLayout = (LinearLayout) rootView.findViewById(id);
    if (llNoTableLayout == null) {
      break missingId;
    }

    id = R.id.ll_other_games_lebel;
    LinearLayout llOtherGamesLebel = (LinearLayout) rootView.findViewById(id);
    if (llOtherGamesLebel == null) {
      break missingId;
    }

    id = R.id.llOtherTourney;
    LinearLayout llOtherTourney = (LinearLayout) rootView.findViewById(id);
    if (llOtherTourney == null) {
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

    id = R.id.llRummyGamesAll;
    LinearLayout llRummyGamesAll = (LinearLayout) rootView.findViewById(id);
    if (llRummyGamesAll == null) {
      break missingId;
    }

    id = R.id.ll_table_list_view;
    LinearLayout llTableListView = (LinearLayout) rootView.findViewById(id);
    if (llTableListView == null) {
      break missingId;
    }

    id = R.id.llTournamentGames;
    RelativeLayout llTournamentGames = (RelativeLayout) rootView.findViewById(id);
    if (llTournamentGames == null) {
      break missingId;
    }

    id = R.id.llTournamentListLayout;
    NestedScrollView llTournamentListLayout = (NestedScrollView) rootView.findViewById(id);
    if (llTournamentListLayout == null) {
      break missingId;
    }

    // The lobby uses two loading indicators: this ProgressBar, and progressLayout, which is looked
    // up a few steps later. Both must exist in the layout even if a screen shows only one of them.
    id = R.id.lobby_progress;
    ProgressBar lobbyProgress = (ProgressBar) rootView.findViewById(id);
    if (lobbyProgress == null) {
      break missingId;
    }

    id = R.id.lobbylist;
    RummyMyListView lobbylist = (RummyMyListView) rootView.findViewById(id);
    if (lobbylist == null) {
      break missingId;
    }

    id = R.id.myJoinedListView;
    RummyMyListView myJoinedListView = (RummyMyListView) rootView.findViewById(id);
    if (myJoinedListView == null) {
      break missingId;
    }

    id = R.id.myTourneyList;
    RecyclerView myTourneyList = (RecyclerView) rootView.findViewById(id);
    if (myTourneyList == null) {
      break missingId;
    }

    id = R.id.progress_layout;
    LinearLayout progressLayout = (LinearLayout) rootView.findViewById(id);
    if (progressLayout == null) {
      break missingId;
    }

    // The shimmer containers are checked in numeric order, so a layout missing containers 4 and 7
    // is reported as missing container 4.
    id = R.id.shimmer_view_container1;
    ShimmerFrameLayout shimmerViewContainer1 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer1 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container2;
    ShimmerFrameLayout shimmerViewContainer2 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer2 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container3;
    ShimmerFrameLayout shimmerViewContainer3 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer3 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container4;
    ShimmerFrameLayout shimmerViewContainer4 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer4 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container5;
    ShimmerFrameLayout shimmerViewContainer5 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer5 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container6;
    ShimmerFrameLayout shimmerViewContainer6 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer6 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container7;
    ShimmerFrameLayout shimmerViewContainer7 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer7 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container8;
    ShimmerFrameLayout shimmerViewContainer8 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer8 == null) {
      break missingId;
    }

    id = R.id.shimmer_view_container9;
    ShimmerFrameLayout shimmerViewContainer9 = (ShimmerFrameLayout) rootView.findViewById(id);
    if (shimmerViewContainer9 == null) {
      break missingId;
    }

    // sliderRv and tourneyList are the last RecyclerView lookups. After them only the TextView
    // labels remain to be checked.
    id = R.id.slider_rv;
    RecyclerView sliderRv = (RecyclerView) rootView.findViewById(id);
    if (sliderRv == null) {
      break missingId;
    }

    id = R.id.tourneyList;
    RecyclerView tourneyList = (RecyclerView) rootView.findViewById(id);
    if (tourneyList == null) {
      break missingId;
    }

    id = R.id.tv_deals_rummy;
    TextView tvDealsRummy = (TextView) rootView.findViewById(id);
    if (tvDealsRummy == null) {
      break missingId;
    }

    id = R.id.tvMyTourneyLabel;
    TextView tvMyTourneyLabel = (TextView) rootView.findViewById(id);
    if (tvMyTourneyLabel == null) {
      break missingId;
    }

    id = R.id.tvOtherTourneyLabel;
    TextView tvOtherTourneyLabel = (TextView) rootView.findViewById(id);
    if (tvOtherTourneyLabel == null) {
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

    id = R.id.tv_tournaments;
    TextView tvTournaments = (TextView) rootView.findViewById(id);
    if (tvTournaments == null) {
      break missingId;
    }

    // The root cast happens only after every child has been found. A root that is not a
    // RelativeLayout therefore throws a ClassCastException here, not the missing-view error.
    return new RummyFragmentLobbyNewBinding((RelativeLayout) rootView, favListView, ivShowFilter,
        ivSortTableList, llContainerLobby, llDealsRummyGame, llMyFavoriteLable, llMyJoinedLable,
        llMyTourney, llNoTableLayout, llOtherGamesLebel, llOtherTourney, llPointsRummyGame,
        llPoolsRummyGame, llRummyGamesAll, llTableListView, llTournamentGames,
        llTournamentListLayout, lobbyProgress, lobbylist, myJoinedListView, myTourneyList,
        progressLayout, shimmerViewContainer1, shimmerViewContainer2, shimmerViewContainer3,
        shimmerViewContainer4, shimmerViewContainer5, shimmerViewContainer6, shimmerViewContainer7,
        shimmerViewContainer8, shimmerViewContainer9, sliderRv, tourneyList, tvDealsRummy,
        tvMyTourneyLabel, tvOtherTourneyLabel, tvPointsRummy, tvPoolsRummy, tvTournaments);
  }
  // Reached only through a break, so id holds the first id that was not found. getResourceName
  // turns it into the package:type/entry form for a readable message; for an id it cannot resolve,
  // it throws Resources.NotFoundException instead.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view is reported as a NullPointerException, so callers that catch layout errors must
  // catch that type. A plain IllegalStateException handler would not see it.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
