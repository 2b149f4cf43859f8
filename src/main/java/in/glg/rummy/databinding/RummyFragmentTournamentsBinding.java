/*
 * Wraps the view tree inflated from R.layout.rummy_fragment_tournaments in an object whose public
 * final fields reference 42 descendant views, so callers reach them by typed field instead of
 * repeated findViewById calls. Control runs from either inflate overload into bind. bind looks up
 * every child by id in a fixed order and throws on the first one absent. Only when all are found
 * does it call the private constructor. Because the constructor is private, bind is the only way
 * to get an instance, so every field is non-null once one exists. The object holds these
 * references and no other state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.glg.rummy.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * The class is final and every field is final, so a binding never changes which views it points at
 * after bind returns.
 */
public final class RummyFragmentTournamentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout. bind casts the root to this type, so the layout's top-level view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name keeps its leading capital exactly as the id R.id.UpcomingtourneyList spells it,
   * unlike the other fields, so references must use this exact casing.
   */
  @NonNull
  public final RecyclerView UpcomingtourneyList;

  @NonNull
  public final RecyclerView cancelledTourneyListView;

  @NonNull
  public final RecyclerView completedTourneyListView;

  @NonNull
  public final ImageView ivShowFilter;

  @NonNull
  public final ImageView ivSortTableList;

  @NonNull
  public final LinearLayout llCancelledTourney;

  @NonNull
  public final LinearLayout llCompletedTourney;

  /**
   * Declared as RelativeLayout despite the ll prefix it shares with the LinearLayout fields. The
   * same holds for llPointsRummyGame, llPoolsRummyGame and llTournamentGames, so code that treats
   * any of them as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final LinearLayout llGameFilter;

  @NonNull
  public final LinearLayout llMyTourney;

  @NonNull
  public final LinearLayout llOtherTourney;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final LinearLayout llRunningTourney;

  @NonNull
  public final RelativeLayout llTournamentGames;

  /**
   * Typed NestedScrollView rather than a layout class; the ll prefix does not tell the view's type
   * here either.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final LinearLayout llUpcomingTourney;

  @NonNull
  public final RecyclerView myTourneyList;

  @NonNull
  public final TextView noTournamentsTv;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView runningTourneyListView;

  /**
   * The nine shimmer container fields map one to one onto ids shimmer_view_container1 through
   * shimmer_view_container9, so the digit in each field name matches the digit in its id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer3;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer5;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer6;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer7;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer8;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer9;

  @NonNull
  public final RecyclerView sliderRv;

  @NonNull
  public final RecyclerView tourneyList;

  @NonNull
  public final ProgressBar tourneyProgress;

  @NonNull
  public final TextView tvCompletedTourneyLabel;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvMyTourneyLabel;

  @NonNull
  public final TextView tvOtherTourneyLabel;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final TextView tvRunningTourneyLabel;

  @NonNull
  public final TextView tvTournaments;

  @NonNull
  public final TextView tvUpcomingTourneyLabel;

  /**
   * Private so that only bind constructs instances, after it has checked every argument for null.
   * The parameter order must match the argument order of the single call in bind.
   */
  private RummyFragmentTournamentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView UpcomingtourneyList, @NonNull RecyclerView cancelledTourneyListView,
      @NonNull RecyclerView completedTourneyListView, @NonNull ImageView ivShowFilter,
      @NonNull ImageView ivSortTableList, @NonNull LinearLayout llCancelledTourney,
      @NonNull LinearLayout llCompletedTourney, @NonNull RelativeLayout llDealsRummyGame,
      @NonNull LinearLayout llGameFilter, @NonNull LinearLayout llMyTourney,
      @NonNull LinearLayout llOtherTourney, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull LinearLayout llRunningTourney,
      @NonNull RelativeLayout llTournamentGames, @NonNull NestedScrollView llTournamentListLayout,
      @NonNull LinearLayout llUpcomingTourney, @NonNull RecyclerView myTourneyList,
      @NonNull TextView noTournamentsTv, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView runningTourneyListView,
      @NonNull ShimmerFrameLayout shimmerViewContainer1,
      @NonNull ShimmerFrameLayout shimmerViewContainer2,
      @NonNull ShimmerFrameLayout shimmerViewContainer3,
      @NonNull ShimmerFrameLayout shimmerViewContainer4,
      @NonNull ShimmerFrameLayout shimmerViewContainer5,
      @NonNull ShimmerFrameLayout shimmerViewContainer6,
      @NonNull ShimmerFrameLayout shimmerViewContainer7,
      @NonNull ShimmerFrameLayout shimmerViewContainer8,
      @NonNull ShimmerFrameLayout shimmerViewContainer9, @NonNull RecyclerView sliderRv,
      @NonNull RecyclerView tourneyList, @NonNull ProgressBar tourneyProgress,
      @NonNull TextView tvCompletedTourneyLabel, @NonNull TextView tvDealsRummy,
      @NonNull TextView tvMyTourneyLabel, @NonNull TextView tvOtherTourneyLabel,
      @NonNull TextView tvPointsRummy, @NonNull TextView tvPoolsRummy,
      @NonNull TextView tvRunningTourneyLabel, @NonNull TextView tvTournaments,
      @NonNull TextView tvUpcomingTourneyLabel) {
    // Plain field stores with no checks. Non-null values are guaranteed by bind, not here.
    this.rootView = rootView;
    this.UpcomingtourneyList = UpcomingtourneyList;
    this.cancelledTourneyListView = cancelledTourneyListView;
    this.completedTourneyListView = completedTourneyListView;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.llCancelledTourney = llCancelledTourney;
    this.llCompletedTourney = llCompletedTourney;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llGameFilter = llGameFilter;
    this.llMyTourney = llMyTourney;
    this.llOtherTourney = llOtherTourney;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llRunningTourney = llRunningTourney;
    this.llTournamentGames = llTournamentGames;
    this.llTournamentListLayout = llTournamentListLayout;
    this.llUpcomingTourney = llUpcomingTourney;
    this.myTourneyList = myTourneyList;
    this.noTournamentsTv = noTournamentsTv;
    this.progressLayout = progressLayout;
    this.runningTourneyListView = runningTourneyListView;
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
    this.tourneyProgress = tourneyProgress;
    this.tvCompletedTourneyLabel = tvCompletedTourneyLabel;
    this.tvDealsRummy = tvDealsRummy;
    this.tvMyTourneyLabel = tvMyTourneyLabel;
    this.tvOtherTourneyLabel = tvOtherTourneyLabel;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvRunningTourneyLabel = tvRunningTourneyLabel;
    this.tvTournaments = tvTournaments;
    this.tvUpcomingTourneyLabel = tvUpcomingTourneyLabel;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a parent and is not attached,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  public static RummyFragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static RummyFragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false so inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.rummy_fragment_tournaments, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is what
    // bind needs. The view is added before binding, so if bind then throws, the view stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, so a view inflated elsewhere can be bound.
   * findViewById searches rootView itself and its descendants. If two descendants share an id, it
   * returns the first match of its depth-first search.
   */
  @NonNull
  public static RummyFragmentTournamentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit. Code after the block runs only
    // on failure, because the success path returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that just
      // failed. The lookup order decides which id is reported when several are missing: if both
      // slider_rv and tv_tournaments are absent, only slider_rv is named.
      id = R.id.UpcomingtourneyList;
      RecyclerView UpcomingtourneyList = rootView.findViewById(id);
      if (UpcomingtourneyList == null) {
        break missingId;
      }

      id = R.id.cancelledTourneyListView;
      RecyclerView cancelledTourneyListView = rootView.findViewById(id);
      if (cancelledTourneyListView == null) {
        break missingId;
      }

      id = R.id.completedTourneyListView;
      RecyclerView completedTourneyListView = rootView.findViewById(id);
      if (completedTourneyListView == null) {
        break missingId;
      }

      // Field names are the camel-cased form of the ids, so iv_show_filter becomes ivShowFilter.
      // If the layout renames an id, this R.id reference no longer resolves and the line fails to
      // compile.
      id = R.id.iv_show_filter;
      ImageView ivShowFilter = rootView.findViewById(id);
      if (ivShowFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort_table_list;
      ImageView ivSortTableList = rootView.findViewById(id);
      if (ivSortTableList == null) {
        break missingId;
      }

      id = R.id.llCancelledTourney;
      LinearLayout llCancelledTourney = rootView.findViewById(id);
      if (llCancelledTourney == null) {
        break missingId;
      }

      id = R.id.llCompletedTourney;
      LinearLayout llCompletedTourney = rootView.findViewById(id);
      if (llCompletedTourney == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = rootView.findViewById(id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_game_filter;
      LinearLayout llGameFilter = rootView.findViewById(id);
      if (llGameFilter == null) {
        break missingId;
      }

      id = R.id.llMyTourney;
      LinearLayout llMyTourney = rootView.findViewById(id);
      if (llMyTourney == null) {
        break missingId;
      }

      id = R.id.llOtherTourney;
      LinearLayout llOtherTourney = rootView.findViewById(id);
      if (llOtherTourney == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = rootView.findViewById(id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = rootView.findViewById(id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.llRunningTourney;
      LinearLayout llRunningTourney = rootView.findViewById(id);
      if (llRunningTourney == null) {
        break missingId;
      }

      id = R.id.llTournamentGames;
      RelativeLayout llTournamentGames = rootView.findViewById(id);
      if (llTournamentGames == null) {
        break missingId;
      }

      id = R.id.llTournamentListLayout;
      NestedScrollView llTournamentListLayout = rootView.findViewById(id);
      if (llTournamentListLayout == null) {
        break missingId;
      }

      id = R.id.llUpcomingTourney;
      LinearLayout llUpcomingTourney = rootView.findViewById(id);
      if (llUpcomingTourney == null) {
        break missingId;
      }

      id = R.id.myTourneyList;
      RecyclerView myTourneyList = rootView.findViewById(id);
      if (myTourneyList == null) {
        break missingId;
      }

      // Mixed-style ids are camel-cased the same way, so noTournaments_tv yields noTournamentsTv.
      id = R.id.noTournaments_tv;
      TextView noTournamentsTv = rootView.findViewById(id);
      if (noTournamentsTv == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.runningTourneyListView;
      RecyclerView runningTourneyListView = rootView.findViewById(id);
      if (runningTourneyListView == null) {
        break missingId;
      }

      // Each of the nine shimmer lookups is checked on its own. A layout that has only some of
      // them fails at the lowest-numbered absent one.
      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = rootView.findViewById(id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = rootView.findViewById(id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container3;
      ShimmerFrameLayout shimmerViewContainer3 = rootView.findViewById(id);
      if (shimmerViewContainer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container4;
      ShimmerFrameLayout shimmerViewContainer4 = rootView.findViewById(id);
      if (shimmerViewContainer4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container5;
      ShimmerFrameLayout shimmerViewContainer5 = rootView.findViewById(id);
      if (shimmerViewContainer5 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container6;
      ShimmerFrameLayout shimmerViewContainer6 = rootView.findViewById(id);
      if (shimmerViewContainer6 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container7;
      ShimmerFrameLayout shimmerViewContainer7 = rootView.findViewById(id);
      if (shimmerViewContainer7 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container8;
      ShimmerFrameLayout shimmerViewContainer8 = rootView.findViewById(id);
      if (shimmerViewContainer8 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container9;
      ShimmerFrameLayout shimmerViewContainer9 = rootView.findViewById(id);
      if (shimmerViewContainer9 == null) {
        break missingId;
      }

      id = R.id.slider_rv;
      RecyclerView sliderRv = rootView.findViewById(id);
      if (sliderRv == null) {
        break missingId;
      }

      id = R.id.tourneyList;
      RecyclerView tourneyList = rootView.findViewById(id);
      if (tourneyList == null) {
        break missingId;
      }

      id = R.id.tourney_progress;
      ProgressBar tourneyProgress = rootView.findViewById(id);
      if (tourneyProgress == null) {
        break missingId;
      }

      id = R.id.tvCompletedTourneyLabel;
      TextView tvCompletedTourneyLabel = rootView.findViewById(id);
      if (tvCompletedTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = rootView.findViewById(id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tvMyTourneyLabel;
      TextView tvMyTourneyLabel = rootView.findViewById(id);
      if (tvMyTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherTourneyLabel;
      TextView tvOtherTourneyLabel = rootView.findViewById(id);
      if (tvOtherTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = rootView.findViewById(id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = rootView.findViewById(id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      id = R.id.tvRunningTourneyLabel;
      TextView tvRunningTourneyLabel = rootView.findViewById(id);
      if (tvRunningTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_tournaments;
      TextView tvTournaments = rootView.findViewById(id);
      if (tvTournaments == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 42 lookups succeeded.
      id = R.id.tvUpcomingTourneyLabel;
      TextView tvUpcomingTourneyLabel = rootView.findViewById(id);
      if (tvUpcomingTourneyLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new RummyFragmentTournamentsBinding((RelativeLayout) rootView, UpcomingtourneyList,
          cancelledTourneyListView, completedTourneyListView, ivShowFilter, ivSortTableList,
          llCancelledTourney, llCompletedTourney, llDealsRummyGame, llGameFilter, llMyTourney,
          llOtherTourney, llPointsRummyGame, llPoolsRummyGame, llRunningTourney, llTournamentGames,
          llTournamentListLayout, llUpcomingTourney, myTourneyList, noTournamentsTv, progressLayout,
          runningTourneyListView, shimmerViewContainer1, shimmerViewContainer2,
          shimmerViewContainer3, shimmerViewContainer4, shimmerViewContainer5, shimmerViewContainer6,
          shimmerViewContainer7, shimmerViewContainer8, shimmerViewContainer9, sliderRv, tourneyList,
          tourneyProgress, tvCompletedTourneyLabel, tvDealsRummy, tvMyTourneyLabel,
          tvOtherTourneyLabel, tvPointsRummy, tvPoolsRummy, tvRunningTourneyLabel, tvTournaments,
          tvUpcomingTourneyLabel);
    }
    // Converts the failing integer id into the full resource name that getResourceName returns, in
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
