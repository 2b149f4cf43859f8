/*
 * Drives a sports lobby screen: a horizontal strip of game modes whose first entry (id 11) shows a
 * grid of games, while id 5 opens a separate screen and every other id shows a match or tournament
 * list under a rotating banner pager. A mode click reaches onViewClicked, which publishes the tab
 * position through SportMode; the observer set up in onCreateView maps that position to a mode id
 * and calls selectSportMode, which starts getMatchData. The response then flows through
 * onMatchesLoaded, onDataAvailable and applySeriesFilter, which builds the list adapter. State is
 * shared through statics and Common: instance, activeJoinPot, stored preferences, and the Common
 * handler and runnable that poll live scores every 15 seconds in mode 23. Views must be bound in
 * onCreateView before onResume or any loader runs, and two broadcast receivers registered there
 * reload data after team creation and refresh the notification badge.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calvitor.www.common.BadgeDrawable;
import com.calvitor.www.common.Calls.CallBanners;
import com.calvitor.www.common.Calls.CallGetPotWinningScheme;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Calls.CallMatchesData;
import com.calvitor.www.common.Calls.CallUserData;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.common.GameModePojo;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.flutter.MainActivity;
import com.calvitor.www.games.adapter.AdapterGames;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.databinding.BottomsheetLiveFantasyT20OdiRulesBinding;
import com.calvitor.www.calvitor.football.Adapter.AdapterFootBallList;
import com.calvitor.www.calvitor.football.Adapter.AdapterRecyclerGameMode;
import com.calvitor.www.calvitor.main.ActivityNotification;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.Adapter.AdapterBanner;
import com.calvitor.www.calvitor.main.Adapter.AdapterPotsAllPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentBanner;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterTournamentList;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientBridgeScreen;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GameList;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.banner.HighlightData;
import com.calvitor.www.retrofit.banner.HighlightResponse;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.match.LiveScore.LiveScoreResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.match.MatchesResponse;
import com.calvitor.www.retrofit.newsfeed.BannerResponse;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.SingelSpecialPotResponse;
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData;
import com.calvitor.www.retrofit.series.SeriesData;
import com.calvitor.www.retrofit.series.SeriesResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentResponse;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NavigableMap;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener of the game-mode adapter (onViewClicked) and as the CleverTap
 * display-unit listener, so both the mode strip and the SDK call back into this fragment.
 */
public class FragmentFootball2 extends Fragment implements AdapterRecyclerGameMode.OnItemClick, DisplayUnitListener {

    /**
     * Returns the fragment most recently passed through onCreate, or null before any onCreate has
     * run; handleDeepLink reads its lists through this accessor.
     */
    public static FragmentFootball2 getInstance() {
        return instance;
    }

    /**
     * Join dialog shared across screens; TeamCreationReceiver joins and dismisses it after a team
     * is created, and replaces it when the selected pot is a special banner pot.
     */
    public static JoinPotNew activeJoinPot;
    static FragmentFootball2 instance;
    /**
     * Sorted map from lower bounds to short suffixes, filled once in the static block; ascending
     * key order is what a sorted map guarantees.
     */
    private static final NavigableMap<Long, String> unitSuffixes = new TreeMap<>();

    /**
     * Request codes exposed to other screens; inside this class the launches use the literal 444,
     * and onActivityResult branches on the result codes 444 and 123.
     */
    public static int requestCodeGameMode = 7258;
    public static int requestCodeMatchDetail = 7259;
    public static int requestCodeSeries = 2547;
    public static int requestCodeGameList = 1234;
    public static int requestCodeBanner = 2548;
    public static int requestCodeTournament = 2549;
    public static int requestCodeTeam = 2550;
    public static int requestCodeLogin = 2551;
    public static int requestCodeNotification = 3501;
    public static int requestCodeDeepLink = 3502;
    public static int requestCodeWallet = 3503;
    public static int requestCodePot = 3504;
    public static int requestCodeProfile = 3505;
    public static int requestCodeCricket = 3789;
    public static int requestCodeLeaderboard = 4501;
    public static int requestCodeRules = 4502;
    public static int requestCodeShare = 4503;
    public static String flutterEngineId = "flutter_engine";

    ImageView closeIcon;
    Runnable bannerRotationTask;
    ImageView team1Image;
    public boolean showMessage;
    ImageView team2Image;
    public FragmentManager childFragmentManager;
    CardView specialPotCard;
    AdapterFootBallList footballAdapter;
    CoordinatorLayout coordinatorLayout;
    TextView matchStatusText;
    AdapterTournamentList tournamentAdapter;
    TextView team1NameText;
    TextView team2NameText;
    RecyclerView seriesRecycler;
    TextView winCashText;
    CoordinatorLayout mainLayout;
    TextView membersLabelText;
    public RecyclerView gameModeRecycler;
    /**
     * Pot handed to activeJoinPot.joinPotNew after a successful team creation; the join is skipped
     * while this is null.
     */
    PotData selectedPot;
    TextView memberCountText;
    public AdapterRecyclerGameMode gameModeAdapter;
    TextView entryFeeText;
    LinearLayoutManager lmgameMode;
    /**
     * Set by selectGames when the fragment has no view yet; the next successful games-list
     * response clears it and calls selectGames(11).
     */
    boolean pendingGameSelection;
    TextView playTypeText;
    BottomSheetDialog seriesFilterDialog;
    TextView winCashHeaderText;
    TextView potNameText;
    TextView winnersCountText;
    public AdapterGames gamesAdapter;
    /**
     * Mode id for each strip position, with 11 always at position 0 after onCreateView; gameModes
     * and gameModeTabList are built in the same order, so one index addresses all three.
     */
    ArrayList<Integer> gameModeIds;
    TextView pointsText;
    LiveScoreViewModel liveScoreViewModel;
    ImageView liveScoreCloseIcon;
    TabLayout gameModeTabs;
    CallUserData callUserData;
    public LinearLayout messageContainer;
    ProgressBar liveProgressBar;
    SwipeRefreshLayout swipeRefresh;
    CardView liveScoreSheet;
    public ViewPager bannerPager;
    AppBarLayout appBar;
    public AdapterBanner bannerAdapter;
    CallGetPotWinningScheme potSchemeCall;
    public HighlightData highlightData;
    ConstraintLayout profileLayout;
    Observable fragmentObserver;
    /**
     * Posts bannerRotationTask; autoRotation removes any pending post before adding a new one, so
     * at most one rotation is queued.
     */
    Handler bannerHandler;
    CircleImageView userImage;
    AdapterSeries seriesAdapter;
    ImageView notificationIcon;
    HighlightData ctBannerData;
    ImageView titleImage;
    TextView liveScoreErrorText;
    /**
     * The host activity cast in onCreate; a host of any other type throws ClassCastException
     * there.
     */
    ActivityBottomNavigation bottomNavActivity;
    Call<LiveScoreResponse> liveScoreCall;
    Call<SeriesResponse> seriesCall;
    private RecyclerView liveScoreRecycler;
    TeamCreationReceiver teamCreationReceiver;
    Button skipButton;
    NotificationReceiver notificationReceiver;
    LinearLayout walkthroughLayout;
    CountDownTimer countDownTimer;
    View walkthroughView;
    View rootView;
    public RecyclerView matchesRecycler;
    TextView networkErrorText;
    public RecyclerView gamesRecycler;
    TextView seriesNameText;
    ConstraintLayout toolbarLayout;
    TextView tabHeadingText;
    ConstraintLayout tournamentLayout;
    TextView notificationMessageText;
    TextView clickToText;
    ApiInterface apiInterface;
    TextView tournamentText;
    ApiInterface bridgeApiInterface;
    public TextView noMatchesText;
    private Call gameListCall;
    ShimmerFrameLayout leagueShimmer;
    CallMatchesData matchesCall;
    ShimmerFrameLayout tournamentShimmer;
    Call tournamentCall;
    View backgroundView;
    Call<SingelSpecialPotResponse> specialPotCall;
    CollapsingToolbarLayout collapsingToolbar;
    SportMode sportModeViewModel;
    ImageButton filterButton;
    Toolbar toolbar;
    ImageButton infoButton;
    SportModeListener sportModeListener;
    NavigationDrawerListener drawerListener;
    /**
     * Sport mode for which the last match or tournament load started; the in-flight guards of both
     * loaders compare it with the current mode.
     */
    String lastSportMode;
    /**
     * Highlight pots copied from the banner data by initializeBannerViewPager;
     * TeamCreationReceiver searches it by pot id.
     */
    private ArrayList<SpecialPotWithMatchData> specialPots = new ArrayList<>();
    /**
     * Becomes true 150 ms after a successful match load and never goes back to false.
     */
    boolean isReady = false;
    public Boolean isPending = false;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> showNoMatches = new ArrayList<>();
    Boolean isBannerShown = false;
    Boolean isSpecialShown = false;
    /**
     * True while the tournament list is on screen; the layout methods keep it opposite to
     * isMatchMode, and AdapterSeries uses it to choose which series list to show.
     */
    boolean showingTournaments = false;
    boolean skipDeepLink = false;
    /**
     * Game number from a dynamic link waiting for the games list; checkGameToOpen consumes it and
     * resets it to 0, which means nothing pending.
     */
    int pendingGameIndex = 0;
    private float scrollOffset = 0;
    /**
     * Strip position last delivered to the SportMode observer.
     */
    public int selectedSportIndex = 0;
    ArrayList<SpecialPotWithMatchData> specialPotsCache = new ArrayList<>();
    ArrayList<SeriesData> seriesList = new ArrayList<>();
    ArrayList<SeriesData> tournamentSeriesList = new ArrayList<>();
    /**
     * True in match mode, false in tournament mode; the toggle, pull-to-refresh, skip button and
     * TeamCreationReceiver all pick the loader from it.
     */
    boolean isMatchMode = true;
    /**
     * Taken from the match response's tournament-available flag; updateTournamentButton shows the
     * toggle only when it is true.
     */
    boolean hasTournaments = false;
    /**
     * Tabs in strip order; the SportMode observer reads the tab text at the selected position to
     * report the mode name.
     */
    ArrayList<TabLayout.Tab> gameModeTabList = new ArrayList<>();
    /**
     * Tab opened by default; 2 opens tournaments
     * */
    int defaultTab = 1;
    /**
     * Stops the default-tab switch to tournaments from firing more than once per fragment
     * instance.
     */
    boolean deepTournamentHandled = false;
    /**
     * In-flight flags: set when a request starts, cleared by its success or error callback, and
     * used with lastSportMode to drop duplicate loads.
     */
    boolean matchesLoading = false;
    boolean tournamentsLoading = false;
    /**
     * Current banner page; the page-change listener and the rotation task both write it.
     */
    int bannerPosition = 0;
    /**
     * Set false by the first onFiltersChanged call.
     */
    public boolean initialLoad = true;
    /**
     * Debounce for the match/tournament toggle: set on click and cleared 300 ms later, so clicks
     * inside that window are ignored.
     */
    public boolean tabSwitching = false;
    /**
     * Whether the games grid was the last mode shown; leaving it restores the bottom navigation
     * icon only once.
     */
    public boolean isGamesMode = false;
    public List<GameModePojo> gameModes = new ArrayList<>();
    public List<?> placeholderList = new ArrayList<>();
    /**
     * Whether a sport mode change also triggers a game mode click
     */
    private boolean notifyOnSelect = true;
    HashMap<String, Object> eventProperties = new HashMap<>();
    public List<GameDetail> games = new ArrayList<>();
    public ArrayList<MatchData> matches = new ArrayList<>();
    public ArrayList<TournamentData> tournaments = new ArrayList<>();
    /**
     * Unfiltered tournament list from the last response; tournaments holds the filtered view that
     * the adapter displays.
     */
    public ArrayList<TournamentData> allTournamentData = new ArrayList<>();

    static {
        // Registers 1,000 under "k" and 100,000 under "L".
        unitSuffixes.put(1_000L, "k");
        unitSuffixes.put(100_000L, "L");
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FragmentFootball2() {

    }

    /**
     * Plain factory; no arguments bundle is set.
     */
    public static FragmentFootball2 newInstance() {

        FragmentFootball2 fragment = new FragmentFootball2();

        return fragment;
    }

    /**
     * Sport mode has been changed.
     * Perform required actions
     *
     * @param mode selected sport mode
     */
    void selectSportMode(int mode) {


        // Stores the mode id as a string under the key that handleDeepLink later compares with
        // "5".
        Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(mode));

        // Resets the filter label, since the series of the previous mode no longer apply.
        seriesNameText.setText("All Matches");

        // Cleared right away so rows from the previous mode are not filtered or live-updated while
        // the new load runs.
        matches.clear();

        // Mode 11 is the games grid, which has no match data, so only the walkthrough controls are
        // handled for it.
        if (mode != 11) {
            boolean updateUI = true;
            isMatchMode = updateUI;

            if (updateUI){
                // Animates the toolbar change, then loads matches with false, which shows the
                // shimmer instead of the pull-to-refresh spinner.
                TransitionManager.beginDelayedTransition(toolbarLayout);
                getMatchData(false);
            }
            else {
                getTournamentData(false);
            }
            // The walkthrough controls belong to the match list, so they are shown here and hidden
            // for the games grid below.
            if(Walkthrough.getInstance().shouldShowWalkthrough()){
                skipButton.setVisibility(View.VISIBLE);
                walkthroughLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(Walkthrough.getInstance().shouldShowWalkthrough()){
                skipButton.setVisibility(View.GONE);
                walkthroughLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Reloads the games list
     */
    private void refreshGamePotData() {
        // Thin wrapper kept for the mode-change and dynamic-link paths.
        getGamePotData();
    }

    /**
     * Scrolls the game mode list so that the neighbour of the clicked item is visible
     */
    void scrollToGameMode(int position) {
        // Compares the clicked position with (first + (first + 1) + last) / 3 in integer division.
        // Example: with items 0 to 3 fully visible the threshold is (0 + 1 + 3) / 3 = 1, so a
        // click on 2 scrolls to 3, a click on 1 scrolls to 0, and a click on 0 also scrolls to 0.
        if (position > (lmgameMode.findFirstCompletelyVisibleItemPosition() + (lmgameMode.findFirstCompletelyVisibleItemPosition() + 1)
                + lmgameMode.findLastCompletelyVisibleItemPosition()) / 3) {
            lmgameMode.smoothScrollToPosition(gameModeRecycler, null, position + 1);
        } else if (position != 0) {
            lmgameMode.smoothScrollToPosition(gameModeRecycler, null, position - 1);
        } else {
            lmgameMode.smoothScrollToPosition(gameModeRecycler, null, 0);
        }
    }

    /**
     * Apply series filter on matches and tournaments
     */
    void applySeriesFilter() {

        // With no match series loaded nothing is filtered, even in tournament mode.
        if (seriesList.size() == 0) return;

        // The n values refer to match series and the t values to tournament series; each pair
        // holds whether anything is selected, how many are selected and the label used when
        // exactly one is.
        boolean nSelected = false, tSelected = false;
        int nSelectedCount = 0, tSelectedCount = 0;
        String nFilterString = "All MATCHES", tFilterString = "All Matches";
        int i;

        // First pass only checks whether any match series is selected.
        for (i = 0; i < seriesList.size(); i++) {
            if (seriesList.get(i).getnSelected()) {
                nSelected = true;
            }
        }

        for (i = 0; i < tournamentSeriesList.size(); i++) {
            if (tournamentSeriesList.get(i).isTournSelected()) {
                tSelected = true;
            }
        }

        // With no match series selected, entry 0 (the "All" entry added by updateMatchSeries) is
        // reselected and the method returns without rebuilding the list; exceptions from this
        // fallback are swallowed.
        if (!nSelected) {
            try {
                seriesList.get(0).setnSelected(true);
                seriesNameText.setText("All Matches");
            } catch (Exception e) {

            }

            return;
        }
        // Same fallback for tournament series; it runs only while tournaments are shown or
        // tournament series exist, and when the list is empty the get(0) exception is swallowed
        // before returning.
        if (!tSelected && (showingTournaments || tournamentSeriesList.size() > 0)) {
            try {
                tournamentSeriesList.get(0).setTournSelected(true);
                seriesNameText.setText("All Tournaments");
            } catch (Exception e) {

            }

            return;
        }

        // Each branch below installs a new adapter together with this new manager.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        // Tournament branch: the match adapter reference is dropped while tournaments are
        // displayed.
        if (showingTournaments) {
            footballAdapter = null;

            // Entry 0 is the "All" entry, so when it is selected the full tournament list is shown
            // unfiltered.
            if (tournamentSeriesList.get(0).isTournSelected()) {
                tournaments.clear();
                tournaments.addAll(allTournamentData);

                matchesRecycler.setLayoutManager(manager);
                tournamentAdapter = new AdapterTournamentList(tournaments, getActivity());
                matchesRecycler.setAdapter(tournamentAdapter);

                hideShimmerAnimation(tournamentShimmer);
                hideShimmerAnimation(leagueShimmer);

                seriesNameText.setText("All Tournaments");
                matchesRecycler.setVisibility(View.VISIBLE);
                return;
            } else {
                // A tournament is kept when any of its matches belongs to a selected series;
                // contains prevents duplicates. Example: with series A selected, a tournament
                // holding matches from A and B is added once.
                tournaments.clear();

                // Tracks whether the filtered tournament list ended up with any entry, for the
                // no-data label.
                boolean tournamentHasValue = false;
                for (i = 0; i < tournamentSeriesList.size(); i++) {
                    if (tournamentSeriesList.get(i).isTournSelected()) {
                        tSelectedCount++;

                        tFilterString = tournamentSeriesList.get(i).getSeries_name();
                    }

                    for (int j = 0; j < allTournamentData.size(); j++) {

                        if (tournamentSeriesList.get(i).isTournSelected()) {

                            for (int matchComps = 0; matchComps < allTournamentData.get(j).getMatch_list().size(); matchComps++) {

                                if (tournamentSeriesList.get(i).getSeries_id().equals(allTournamentData.get(j).getMatch_list().get(matchComps).getSeries_id())) {
                                    if (!tournaments.contains(allTournamentData.get(j))) {
                                        tournaments.add(allTournamentData.get(j));
                                        matchComps++;
                                        tournamentHasValue = true;
                                    }
                                }
                            }

                        }
                    }
                }

                // Shows the filtered tournament list through a new adapter.
                if (!tournamentSeriesList.get(0).isTournSelected()) {
                    matchesRecycler.setLayoutManager(manager);
                    tournamentAdapter = new AdapterTournamentList(tournaments, getActivity());
                    matchesRecycler.setAdapter(tournamentAdapter);
                }

                if (tournamentHasValue) {
                    noMatchesText.setVisibility(View.GONE);
                } else {
                    noMatchesText.setVisibility(View.VISIBLE);
                }
            }

            // The label is the series name when one series is selected, otherwise a count, such as
            // "3 Series Selected".
            if (tSelectedCount == 1) {
                seriesNameText.setText(tFilterString);
            } else {
                seriesNameText.setText(tSelectedCount + " Series Selected");
            }

            // Shimmer is hidden only after the list is ready.
            hideShimmerAnimation(tournamentShimmer);
        } else {
            tournamentAdapter = null;

            // Match branch with "All" selected: every match is flagged visible and the label
            // reset.
            if (seriesList.get(0).getnSelected()) {

                for (i = 0; i < matches.size(); i++) {
                    matches.get(i).setVisible(true);
                }

                matchesRecycler.setLayoutManager(manager);
                footballAdapter = new AdapterFootBallList(getActivity(), matches, this);
                matchesRecycler.setAdapter(footballAdapter);

                hideShimmerAnimation(tournamentShimmer);
                hideShimmerAnimation(leagueShimmer);

                seriesNameText.setText("All Matches");
                matchesRecycler.setVisibility(View.VISIBLE);
                return;
            }

            // Matches are flagged visible or hidden rather than removed, so the matches list stays
            // complete for later filter changes; hasData records whether any match of a selected
            // series exists.
            boolean hasData = false;
            for (i = 0; i < seriesList.size(); i++) {
                if (seriesList.get(i).getnSelected()) {
                    nSelectedCount++;

                    nFilterString = seriesList.get(i).getSeries_name();
                }
                for (int j = 0; j < matches.size(); j++) {

                    if (seriesList.get(i).getnSelected()) {

                        // A match of a selected series is shown; a match whose series matches no
                        // entry keeps its previous flag.
                        if (seriesList.get(i).getSeries_id().equals(matches.get(j).getSeries_id())) {

                            matches.get(j).setVisible(true);
                            hasData = true;
                        }

                    } else {

                        // Matches of unselected series are hidden.
                        if (seriesList.get(i).getSeries_id().equals(matches.get(j).getSeries_id())) {

                            matches.get(j).setVisible(false);
                        }

                    }

                }
            }

            // Same label rule as for tournaments: one name, or a count of selected series.
            if (nSelectedCount == 1) {
                seriesNameText.setText(nFilterString);
            } else {
                seriesNameText.setText(nSelectedCount + " Series Selected");
            }
            // The no-matches text reflects whether any visible match remains after filtering.
            if (hasData) {
                noMatchesText.setVisibility(View.GONE);
            } else {
                noMatchesText.setVisibility(View.VISIBLE);
            }

            // A new adapter is built over the same matches list so the visibility flags take
            // effect.
            matchesRecycler.setLayoutManager(manager);
            footballAdapter = new AdapterFootBallList(getActivity(), matches, this);
            matchesRecycler.setAdapter(footballAdapter);

            hideShimmerAnimation(leagueShimmer);

        }

        // Both shimmers are hidden at the end whichever branch ran.
        hideShimmerAnimation(tournamentShimmer);
        hideShimmerAnimation(leagueShimmer);

        matchesRecycler.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a new bottom sheet on every call but reuses the single seriesAdapter, which lists
     * match or tournament series according to showingTournaments. Taps change selection flags in
     * place, and the list is refiltered only when OK is pressed; dismissing the sheet any other
     * way leaves the flags changed but unapplied.
     */
    void showSeriesFilter() {

        seriesFilterDialog = new BottomSheetDialog(getActivity());
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);
        seriesRecycler = contentView.findViewById(R.id.recycler_series);
        Button filterBtn = contentView.findViewById(R.id.btn_filter_ok);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        seriesRecycler.setAdapter(seriesAdapter);

        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before filtering, and applySeriesFilter then rebuilds the list.
                seriesFilterDialog.cancel();

                applySeriesFilter();
            }
        });

        seriesFilterDialog.setContentView(contentView);
        seriesFilterDialog.show();

    }

    /**
     * The host is expected to implement both listener interfaces; a failed cast is caught and
     * printed, leaving the field being cast, and any after it, null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Every use of sportModeListener in this class checks it for null first.
            sportModeListener = (SportModeListener) getActivity();
            drawerListener = (NavigationDrawerListener) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are released so the fragment holds no reference to a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        sportModeListener = null;
        drawerListener = null;
    }

    /**
     * Runs before onCreateView: it publishes the instance, creates both API clients, registers for
     * CleverTap display units and prepares the banner rotation runnable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Published for static access through getInstance.
        instance = this;
        bottomNavActivity = ((ActivityBottomNavigation) getActivity());

        // Two clients: apiInterface serves tournament data and bridgeApiInterface serves the games
        // list.
        apiInterface = ApiClient.getClient(getContext());
        bridgeApiInterface = ApiClientBridgeScreen.getClient(getContext());

        fragmentObserver = new FragmentObserver();

        // From here on onDisplayUnitsLoaded receives CleverTap display units.
        CleverTapAPI.getDefaultInstance(getContext()).setDisplayUnitListener(this);

        // Handler bound to the thread running onCreate, which is the main thread for fragment
        // callbacks, so rotation runs there.
        bannerHandler = new Handler();
        bannerRotationTask = new Runnable() {
            @Override
            public void run() {

                // Resets to 0 once bannerPosition equals banners plus highlight pots, otherwise
                // moves one page on. Example: 2 banners and 1 pot give positions 0, 1, 2, 3 and
                // then 0 again.
                if (bannerPosition == (highlightData.getBannerData().size() + highlightData.getHighlightPotData().size())) {
                    bannerPosition = 0;
                } else {
                    bannerPosition++;
                }

                // Changing the page also fires onPageSelected, which calls autoRotation; the
                // removeCallbacks inside it keeps a single task queued.
                bannerPager.setCurrentItem(bannerPosition);

                // Reschedules itself, turning one post into a repeating rotation until onDestroy
                // removes it.
                autoRotation();

            }
        };

        // Kept for code that needs this fragment's child manager.
        childFragmentManager = getChildFragmentManager();

    }

    /**
     * Order matters: views are bound before the receivers, adapters and observers that use them,
     * and the strip tabs are built from the stored mode list before onResume reads gameModeIds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching; the framework adds the returned view to the container.
        rootView = inflater.inflate(R.layout.fragment_football_new, container, false);

        // Scoped to this fragment, so live scores survive configuration changes of the view.
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);

        // All view fields are filled here; every later method relies on them.
        bindViews(rootView);

        // Registered on each view creation; each register method first unregisters its previous
        // receiver.
        registerTeamCreationReceiver();
        registerNotificationReceiver();

        // Entry read by handleDeepLink through getInstance.
        showNoMatches.add("MATCHES");
        // Seeds the in-flight guards of the loaders with the mode stored at start.
        lastSportMode = Common.get().getSelectedSportMode();

        sportModeViewModel = new ViewModelProvider(this).get(SportMode.class);
        // The adapter is built over the games list object itself, so getGamePotData refills that
        // same list.
        gamesAdapter = new AdapterGames((AppCompatActivity) getActivity(), getActivity(), games);
        // Games are laid out three per row.
        gamesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gamesRecycler.setAdapter(gamesAdapter);

        // This fragment is passed as the click listener, so adapter clicks reach onViewClicked.
        gameModeAdapter = new AdapterRecyclerGameMode(getContext(), gameModes, this);
        gameModeRecycler.setAdapter(gameModeAdapter);

        // Receives the strip position published through SportMode; it updates the selection,
        // reports the mode name, and loads data for the mode id at that position.
        SportMode.getInstance().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 means no selection and is ignored.
                if (integer == -1) return;

                // Forwards the position as a click only before the first onViewClicked call;
                // because onViewClicked clears notifyOnSelect before publishing the position
                // again, this forwarding does not repeat.
                if (notifyOnSelect) {
                    gameModeAdapter.itemClickListener.onViewClicked(integer);
                }
                // The adapter's highlight and selectedSportIndex follow the published position
                // even when no click is forwarded.
                gameModeAdapter.setSelectedIndex(integer);
                selectedSportIndex = integer;

                if (sportModeListener != null) {
                    // Reports the tab text upper-cased; the tab at this position belongs to the
                    // same mode as gameModeIds at this position.
                    sportModeListener.onSportModeChanged(gameModeTabList.get(integer).getText().toString().toUpperCase());
                }

                // Position to mode id; position 0 is always 11, the games grid.
                Integer selectedGameMode = gameModeIds.get(integer);

                // Loads data for the mode, or only hides walkthrough controls when it is 11.
                selectSportMode(selectedGameMode);
            }
        });

        // Applies each live-score update to banner fragments and to matches with the same mapping
        // id, then refreshes the match list.
        liveScoreViewModel.getScore().observe(getViewLifecycleOwner(), new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse newScores) {

                // Empty or missing updates skip straight to the adapter refresh.
                if (newScores != null && newScores.getData() != null && newScores.getData().size() != 0) {

                    // Each FragmentBanner child receives the new data, and Common keeps a copy of
                    // it.
                    for (androidx.fragment.app.Fragment fragment : getChildFragmentManager().getFragments()) {
                        if (fragment instanceof FragmentBanner) {
                            Common.get().liveFantasyDataLists = (ArrayList<LiveFantasyDataList>) newScores.getData();
                            ((FragmentBanner) fragment).updateScore(newScores.getData());
                        }
                    }


                    // Nested scan: each score entry is matched against every match by mapping id.
                    for (int i = 0; i < newScores.getData().size(); i++) {

                        for (int j = 0; j < matches.size(); j++) {
                            if (matches.get(j).getMapping_id().equals(newScores.getData().get(i).getMapping_id())) {

                                // Only matches carrying misc JSON have start and lock balls, so
                                // only they get balls-left updates.
                                if (matches.get(j).getMiscJson() != null) {
                                    matches.get(j).setCurrentOvers(newScores.getData().get(i).getCurrent_over());

                                    // The remaining-ball count comes back as a string; null marks
                                    // the first innings as still in progress, and any other value
                                    // must be an integer string because it is parsed below.
                                    String ballLeft = Common.get().getRemainingBalls(matches.get(j).getCurrentOvers(), matches.get(j).getMiscJson().getStartBall(), matches.get(j).getMiscJson().getLockBall(), matches.get(j), newScores.getData().get(i));

                                    if (ballLeft != null) {
                                        matches.get(j).setBallLeft(ballLeft);

                                        // Zero or below ends the playable window: -1 removes the
                                        // match, and other values mark its status "1". Example:
                                        // "12" is only stored, "0" sets status "1", "-1" removes
                                        // the row.
                                        if (Integer.parseInt(ballLeft) <= 0) {

                                            if (Integer.parseInt(ballLeft) == -1) {
                                                matches.remove(j);
                                                // Stepping j back makes the next pass read the
                                                // element that slid into the removed slot.
                                                j--;
                                            } else {
                                                matches.get(j).setStatus("1");
                                            }
                                        }

                                    } else {
                                        matches.get(j).setInnProgess("1st inn is in progress");
                                    }

                                    newScores.getData().get(i).getScore_json();
                                }

                            }
                        }

                    }

                }
                // Runs for every update, including empty ones.
                footballAdapter.notifyDataSetChanged();

            }
        });

        // Toggles between match mode and tournament mode: swaps the toolbar layout, loads the
        // other list with the refresh spinner, and logs an event.
        tournamentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard against repeated taps and against double performClick calls from
                // updateTournamentButton; cleared 300 ms later.
                if (!tabSwitching) {
                    tabSwitching = true;

                    TransitionManager.beginDelayedTransition(toolbarLayout);

                    // Toggle area is 120 dp wide and as tall as the toolbar; the layout methods
                    // add the constraints.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Common.get().convertDpToPixel(120f, getActivity()), ConstraintLayout.LayoutParams.MATCH_PARENT);

                    // The layout methods flip isMatchMode and showingTournaments, so this branch
                    // picks the mode being switched to.
                    if (isMatchMode) {
                        layoutTournamentMode(params);

                        getTournamentData(true);
                    } else {
                        layoutMatchMode(params);

                        getMatchData(true);
                    }

                    // Called after the layout methods flipped isMatchMode, so the event name
                    // carries the new mode.
                    pushSportModeEvent();

                    // Re-enables the toggle after 300 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tabSwitching = false;
                        }
                    }, 300);

                }
            }
        });

        // Created before any series filter sheet can be opened.
        seriesAdapter = new AdapterSeries();

        gameModeTabs = rootView.findViewById(R.id.tab_game_mode);
        // Comma-separated mode ids for the strip.
        String remoteGameModes = Common.get().getSharedPrefData("game_modes");
        Common.get().getSharedPrefData("new_games");
        // Clears the bridge-screen flag each time the view is built.
        Common.get().saveSharedPrefBooleanData("fromBridgeScreen", false);

        // The stored value is a list of comma-separated integers, or "" when every shown mode is a
        // grid game; the blank entry that gives is skipped. A non-numeric entry throws
        // NumberFormatException here, outside any try block.
        String[] gameModeStringIds = remoteGameModes.split(",");

        gameModeIds = new ArrayList<>();

        for (int i = 0; i < gameModeStringIds.length; i++) {
            // Blank pieces, such as the one an empty stored string gives, are skipped.
            if (gameModeStringIds[i].trim().isEmpty()) continue;
            gameModeIds.add(Integer.parseInt(gameModeStringIds[i]));
        }

        // The games grid is forced into position 0, so strip positions line up with gameModeIds
        // and games always come first.
        gameModeIds.add(0, 11);//add games mode

        gameModes.clear();
        try {
            // Tabs, gameModes and gameModeIds are filled in the same loop so their indices line
            // up; an exception, such as a mode id outside the AppConstants arrays, is printed and
            // leaves the tabs and gameModes cut short at that point.
            for (int i = 0; i < gameModeIds.size(); i++) {
                TabLayout.Tab tab = gameModeTabs.newTab();
                tab.setText(AppConstants.sportNames[gameModeIds.get(i)]);
                // An icon id of 0 means the tab has no icon.
                if (AppConstants.gameIconsV2[gameModeIds.get(i)] != 0) {
                    tab.setIcon(AppConstants.gameIconsV2[gameModeIds.get(i)]);
                }
                // The pojo keeps icon, name and mode id; onViewClicked reads the mode id back
                // through getGameModes.
                gameModes.add(new GameModePojo(AppConstants.gameIconsV2[gameModeIds.get(i)], AppConstants.sportNames[gameModeIds.get(i)],
                        gameModeIds.get(i)));
                gameModeTabs.addTab(tab);
                gameModeTabList.add(tab);

            }
        } catch (Exception exp) {
            // Failures here are only printed, so the strip may show fewer modes than gameModeIds
            // holds.
            exp.printStackTrace();
        }

        // The strip adapter was created over gameModes before it was filled, so it is told to
        // redraw.
        gameModeAdapter.notifyDataSetChanged();


        String onStartGameMode = Common.get().getSharedPrefStringData("onStartGameMode");
        int[] startGameModes = AppConstants.gridGameModes;
        try {
            for (int i = 0; i < startGameModes.length; i++) {
                Integer.parseInt(onStartGameMode);
                int gameModeInt = startGameModes[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Only logs the stored mode; a non-numeric value is caught and logged.
        try {
            int mode = Integer.parseInt(Common.get().getSelectedSportMode());

            L.d(FragmentFootball2.class, "mode " + mode);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error_Tag", e.getMessage());
        }

        return rootView;
    }

    /**
     * Looks up every view field and attaches the listeners for banners, notifications, the
     * profile, scrolling, the app bar, the info and filter buttons, and pull-to-refresh.
     */
    void bindViews(View view) {
        toolbarLayout = view.findViewById(R.id.constraint_toolbar);
        tournamentLayout = view.findViewById(R.id.constraint_tournament);
        tournamentText = view.findViewById(R.id.txt_tournament);
        clickToText = view.findViewById(R.id.txt_click_to);
        matchesRecycler = view.findViewById(R.id.recycler_matches);
        gamesRecycler = view.findViewById(R.id.recycler_games);
        leagueShimmer = view.findViewById(R.id.shimmer_league);
        tournamentShimmer = view.findViewById(R.id.shimmer_tournament);
        noMatchesText = view.findViewById(R.id.txt_no_matches);
        toolbar = view.findViewById(R.id.toolbar);
        titleImage = view.findViewById(R.id.txt_title);
        gameModeRecycler = view.findViewById(R.id.recycler_game_mode);
        // Horizontal manager kept in a field so scrollToGameMode can read visible positions from
        // it.
        lmgameMode = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        gameModeRecycler.setLayoutManager(lmgameMode);
        profileLayout = view.findViewById(R.id.cons_profile);
        userImage = view.findViewById(R.id.img_user);
        // Shows or hides the profile icon before any click can reach it.
        Common.get().hideShowProfileIcon(profileLayout, userImage);
        skipButton = view.findViewById(R.id.btn_skip);
        walkthroughLayout = view.findViewById(R.id.lnr_walkthrough);
        bannerPager = view.findViewById(R.id.viewpager_banner);
        filterButton = view.findViewById(R.id.img_filter);
        infoButton = view.findViewById(R.id.img_info);
        notificationIcon = view.findViewById(R.id.img_notification);
        collapsingToolbar = view.findViewById(R.id.collapsingtoolbar);
        liveScoreErrorText = view.findViewById(R.id.live_score_error);
        coordinatorLayout = view.findViewById(R.id.cord_layout);
        appBar = view.findViewById(R.id.appbarlayout);
        networkErrorText = view.findViewById(R.id.txt_network_error);
        swipeRefresh = view.findViewById(R.id.swipe_container);
        liveProgressBar = view.findViewById(R.id.live_progress);
        backgroundView = view.findViewById(R.id.bg_view);
        seriesNameText = view.findViewById(R.id.txt_series_name);
        tabHeadingText = view.findViewById(R.id.txt_tab_heading);
        playTypeText = view.findViewById(R.id.play_type);
        closeIcon = view.findViewById(R.id.img_close);
        specialPotCard = view.findViewById(R.id.crd_special_pot);
        team1Image = view.findViewById(R.id.img_team1);
        team2Image = view.findViewById(R.id.img_team2);
        matchStatusText = view.findViewById(R.id.txt_match_status);
        team1NameText = view.findViewById(R.id.txt_team1);
        potNameText = view.findViewById(R.id.txt_pot_name);
        winnersCountText = view.findViewById(R.id.txt_no_of_winners);
        team2NameText = view.findViewById(R.id.txt_team2);
        winCashText = view.findViewById(R.id.txt_win_cash);
        winCashHeaderText = view.findViewById(R.id.txt_win_cash_h);
        membersLabelText = view.findViewById(R.id.txt_members);
        pointsText = view.findViewById(R.id.txt_);
        memberCountText = view.findViewById(R.id.txt_member_count);
        entryFeeText = view.findViewById(R.id.txt_entry_fee);
        messageContainer = view.findViewById(R.id.lnr_msg_container);
        mainLayout = view.findViewById(R.id.rl_main);
        notificationMessageText = view.findViewById(R.id.txt_notifi_msg);
        liveScoreCloseIcon = view.findViewById(R.id.img_close_live_score);
        liveScoreSheet = view.findViewById(R.id.bottom_sheet_live_score);
        liveScoreRecycler = view.findViewById(R.id.recyclerView_LiveScore);

        // A manual or programmatic page change records the page and restarts the rotation timer,
        // so a swipe delays the next automatic move.
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerPosition = position;
                autoRotation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // Logs an event and opens the notification list.
        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationMain.getInstance().pushCleverTapEventNew("Notification_Center_Loaded");
                Intent intent = new Intent(getActivity(), ActivityNotification.class);
                startActivity(intent);
            }
        });

        // Opens the navigation drawer through the host activity.
        profileLayout.setOnClickListener(v -> openDrawer(v));

        liveScoreCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Scrolls of the match list and the games grid are both forwarded so the host can react,
        // for example by moving its bottom bar.
        matchesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (sportModeListener != null) {
                    sportModeListener.onMatchScrolled(recyclerView, dy);
                }
            }
        });

        gamesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (sportModeListener != null) {
                    sportModeListener.onMatchScrolled(recyclerView, dy);
                }
            }
        });

        // Fades the banner pager as the app bar collapses: alpha is 1 minus the collapsed
        // fraction.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a scroll range of 300 px and an offset of -150 give 0.5, so the pager
                // is drawn at half opacity.
                float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                bannerPager.setAlpha(1f - offset);
                scrollOffset = offset;
            }
        });

        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Shows the rules bottom sheet.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRulesSheet();
            }
        });

        // Opens the filter sheet for the list on screen, or a toast when it has no series; outside
        // match and tournament mode nothing happens.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationMain.getInstance().pushCleverTapEvent("series_filter");
                // Tournament series are checked first because showingTournaments is the flag the
                // adapter also reads.
                if (showingTournaments) {
                    if (tournamentSeriesList.size() == 0) {
                        CustomToast.show_toast(getContext(), "No Series available", Toast.LENGTH_SHORT);
                    } else {
                        showSeriesFilter();
                    }
                } else if (isMatchMode) {
                    if (seriesList.size() == 0) {
                        CustomToast.show_toast(getContext(), "No Series available", Toast.LENGTH_SHORT);
                    } else {
                        showSeriesFilter();
                    }
                }
            }
        });

        // Reloads the current mode with the spinner; a load for the same mode already in flight is
        // dropped by the loader's guard.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is skipped while the Common flag for the football special adapter is
                // set.
                if (!Common.get().ISSPECIALADAPTERSHOWNFOOTBALL) {
                    if (isMatchMode) {
                        getMatchData(true);
                    } else {
                        getTournamentData(true);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {

        // Clears the bridge-screen flag on every return to this screen.
        Common.get().saveSharedPrefBooleanData("fromBridgeScreen", false);

        // The stored mode must be numeric here, since this parse is not wrapped in a try block.
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        // Maps the mode id to its strip position; an id absent from the strip falls back to the
        // position of id 1.
        int selectedSport = gameModeIds.indexOf(mode);

        // If id 1 is missing too, selectedSport stays -1, which onViewClicked ignores.
        if (selectedSport == -1) {
            selectedSport = gameModeIds.indexOf(1);
            Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(selectedSport));
        }

        // Reselects the strip entry, which reloads data through onViewClicked and the SportMode
        // observer.
        selectionMode(mode, selectedSport);

        // A pending deep link reloads the list it targets: deep_tourn_data "-1" marks a match
        // link, any other value a tournament link.
        boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
        String isTournament = Common.get().getSharedPrefData("deep_tourn_data");


        // Mode 11 has no match data, so deep links are not loaded from here for the games grid.
        if (mode != 11 && isDeepLink) {
            if (isTournament.equals("-1")) {
                getMatchData(false);
            } else {
                getTournamentData(false);
            }
        }

        // With the walkthrough active, the banner is collapsed to zero height, the toolbar is
        // pinned with a 160 dp top margin inside a 210 dp app bar, and the tournament toggle is
        // hidden until the walkthrough ends.
        if(Walkthrough.getInstance().shouldShowWalkthrough()){
            if (mode!=11) {
                skipButton.setVisibility(View.VISIBLE);
                walkthroughLayout.setVisibility(View.VISIBLE);
            }else {
                skipButton.setVisibility(View.GONE);
                walkthroughLayout.setVisibility(View.GONE);
            }
            // The walkthrough overlay is looked up here because only the walkthrough needs it.
            walkthroughView = rootView.findViewById(R.id.include_walkthrough);

            // -1 is MATCH_PARENT; a height of 0 hides the banner pager while keeping it in the
            // layout.
            CollapsingToolbarLayout.LayoutParams bannerLayout = new CollapsingToolbarLayout.LayoutParams(-1, 0);
            bannerPager.setLayoutParams(bannerLayout);

            CollapsingToolbarLayout.LayoutParams parms = new CollapsingToolbarLayout.LayoutParams(-1, Common.get().convertDpToPixel(50f, getContext()));
            parms.gravity = Gravity.BOTTOM;
            parms.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            parms.topMargin = Common.get().convertDpToPixel(160f, getContext());
            toolbar.setLayoutParams(parms);

            // The app bar and the collapsing toolbar get the same 210 dp height and keep
            // scroll-and-exit behaviour.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, Common.get().convertDpToPixel(210f, getContext()));
            appBar.setLayoutParams(params);

            AppBarLayout.LayoutParams appBarParams = new AppBarLayout.LayoutParams(-1, Common.get().convertDpToPixel(210f, getContext()));
            appBarParams.gravity = Gravity.TOP;

            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            collapsingToolbar.setLayoutParams(appBarParams);

            // The toggle stays hidden during the walkthrough; updateTournamentButton brings it
            // back afterwards.
            tournamentLayout.setVisibility(View.GONE);
            // Skipping logs two events, reloads the current list, restores the full toolbar and
            // message, re-evaluates the toggle and marks the walkthrough done so later resumes
            // take the else branch.
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    skipButton.setVisibility(View.GONE);
                    walkthroughLayout.setVisibility(View.GONE);

                    HashMap<String,Object> hashMap=new HashMap<>();
                    hashMap.put("Screen Name","walkthrough");
                    hashMap.put("User_id",Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Skip_button_clicked",hashMap);
                    ApplicationMain.getInstance().pushCleverTapEvent("Walkthrough_Skip");

                    // The list is reloaded with the spinner in whichever mode is current.
                    if (isMatchMode) {
                        getMatchData(true);
                    } else {
                        getTournamentData(true);
                    }

                    // Must run before the walkthrough flags are cleared below.
                    resetToolbar();
                    if (showMessage) {
                        messageContainer.setVisibility(View.VISIBLE);
                        viewMessage();
                    }
                    updateTournamentButton();

                    // All three flags are set so that shouldShowWalkthrough is false on the next
                    // resume.
                    Walkthrough.getInstance().setWalkthroughShowing(false);
                    Walkthrough.getInstance().setWalkthroughDoneSkip(true);
                    Walkthrough.getInstance().setShouldShowWalkthrough(false);
                }
            });
            // Starts from the first step each time the walkthrough is shown.
            Walkthrough.getInstance().setWalkthroughStep(1);
            Walkthrough.getInstance().setWalkthroughShowing(true);
            Walkthrough.getInstance().startWalkthrough(getContext(), walkthroughView);
        }
        else{
            skipButton.setVisibility(View.GONE);
            walkthroughLayout.setVisibility(View.GONE);
            // A walkthrough that just ended restores the toolbar once (games layout for mode 11),
            // then clears the flag so this runs only once.
            if(Walkthrough.getInstance().isWalkthroughRecentlyDone()){
                Walkthrough.getInstance().setWalkthroughRecentlyDone(false);
                if(mode!=11)
                    resetToolbar();
                else
                    resetGamesToolBar();
                if(showMessage){
                    messageContainer.setVisibility(View.VISIBLE);
                    viewMessage();
                }
            }
            else if(showMessage && !Walkthrough.getInstance().isWalkthroughShowing() && mode!=11) {
                // Shows the message panel and enlarges the app bar to fit it.
                messageContainer.setVisibility(View.VISIBLE);
                viewMessage();
            }
            // Re-evaluated on every non-walkthrough resume, which also handles the default-tab and
            // deep-link switches.
            updateTournamentButton();
        }

        // The base call comes last, after the layout above has been set up.
        super.onResume();
    }

    /**
     * Stops live-score polling through the shared Common handler; it starts again when a match
     * load for mode 23 completes.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Common.runnable may be null before any mode-23 load has run.
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    /**
     * First of three exclusive tab states of the rules sheet: the chosen tab gets the dark
     * background and white text, its info panel becomes VISIBLE, and the other two panels become
     * INVISIBLE, which keeps their space in the layout.
     */
    private void selectRulesTab1(BottomsheetLiveFantasyT20OdiRulesBinding dialogBinding, View view) {
        dialogBinding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_black);
        dialogBinding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle);
        dialogBinding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_right);

        // Only one info panel is visible at a time.
        dialogBinding.infoT20.setVisibility(View.VISIBLE);
        dialogBinding.infoOdi.setVisibility(View.INVISIBLE);
        dialogBinding.infoT10.setVisibility(View.INVISIBLE);
        dialogBinding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.white));
        dialogBinding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.black));
        dialogBinding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.black));

    }

    /**
     * Second tab state: the middle tab is highlighted and its panel shown.
     */
    private void selectRulesTab2(BottomsheetLiveFantasyT20OdiRulesBinding dialogBinding, View view) {
        dialogBinding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_white);
        dialogBinding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_right);
        dialogBinding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle_black);

        dialogBinding.infoT20.setVisibility(View.INVISIBLE);
        dialogBinding.infoT10.setVisibility(View.INVISIBLE);
        dialogBinding.infoOdi.setVisibility(View.VISIBLE);
        dialogBinding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.black));
        dialogBinding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.black));
        dialogBinding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    /**
     * Third tab state: the right tab is highlighted and its panel shown.
     */
    private void selectRulesTab3(BottomsheetLiveFantasyT20OdiRulesBinding dialogBinding, View view) {
        dialogBinding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_white);
        dialogBinding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle);
        dialogBinding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_black);

        dialogBinding.infoT20.setVisibility(View.INVISIBLE);
        dialogBinding.infoOdi.setVisibility(View.INVISIBLE);
        dialogBinding.infoT10.setVisibility(View.VISIBLE);

        dialogBinding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.black));
        dialogBinding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.black));
        dialogBinding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.white));
    }


    /**
     * drawerListener is set in onAttach from the host activity.
     */
    private void openDrawer(View view) {
        drawerListener.onDrawericonClicked();
    }

    /**
     * Get data for games mode
     */
    public void getGamePotData() {
        // Offline: a toast is shown and no request is made.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityCricket.getInstance(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        // Fetches the games grid for the stored user id through the bridge client.
        gameListCall = bridgeApiInterface.getGameList(Common.get().getSharedPrefStringData("userId"));
        gameListCall.enqueue(new Callback<GameList>() {
            @Override
            public void onResponse(Call<GameList> call, Response<GameList> response) {
                try {
                    final GameList game_result = response.body();
                    if (game_result != null) {
                        try {
                            // check token has been expired or not
                            if (game_result.getError_type() == 401) {
                                // An error type of 401 logs the user out and stops handling the
                                // response.
                                new CallLogOut(ActivityCricket.getInstance(), game_result.getMessage());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A null body falls through to the generic error toast.
                    if (game_result != null) {
                        if (game_result.getSuccess()) {

                            // The list is cleared and refilled in place because gamesAdapter holds
                            // this same list object.
                            games.clear();
                            games.addAll(game_result.getData());

                            gamesAdapter.notifyDataSetChanged();

                            // A selection deferred by selectGames takes priority; otherwise any
                            // dynamic-link game is opened, and checkGameToOpen(0) does nothing.
                            if (pendingGameSelection) {
                                pendingGameSelection = false;
                                selectGames(11);
                            } else {
                                checkGameToOpen(pendingGameIndex);
                            }
                        } else {
                            // A response that reports failure shows a no-data toast.
                            CustomToast.show_toast(ActivityCricket.getInstance(), "Data not available", Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    // Any exception while handling the body is reported with a toast.
                    CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            // Network failures show nothing to the user.
            @Override
            public void onFailure(Call<GameList> call, Throwable t) {

            }
        });
    }

    /**
     * Get match data to show on leagues page.
     *
     * @param showRefreshing update swipe refresh
     */
    public void getMatchData(Boolean showRefreshing) {

        // Drops the call while a match load is in flight for the same sport mode; after a mode
        // change the new load proceeds and the older request is cancelled below.
        if(matchesLoading && lastSportMode.equals(Common.get().getSelectedSportMode())) return;

        // Error and no-data labels are hidden before each attempt.
        networkErrorText.setVisibility(View.GONE);
        noMatchesText.setVisibility(View.GONE);

        // Without the spinner, the shimmer stands in for the list until the response arrives.
        if (!showRefreshing) {
            showShimmerAnimation(leagueShimmer);
            hideShimmerAnimation(tournamentShimmer);
            matchesRecycler.setVisibility(View.GONE);
        }

        // Offline: the error label is shown, the shimmer stopped and the spinner cleared, so the
        // screen does not stay in a loading state.
        if (!ConnectivityReceiver.isConnected()) {
            networkErrorText.setVisibility(View.VISIBLE);
            hideShimmerAnimation(leagueShimmer);
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        // The spinner is shown only when the caller asked for it.
        if(showRefreshing){
            swipeRefresh.setRefreshing(true);
        }

        // Banners are refetched with every match load; on refresh the current pager stays until
        // the new banners arrive.
        loadBanners(showRefreshing);

        // Recorded before the request so the in-flight guard compares against this mode.
        lastSportMode = Common.get().getSelectedSportMode();

        // Set before cancelling so the guard is already active if the method is called again
        // before the response.
        matchesLoading = true;

        // Only one match request is kept; the previous one is cancelled.
        if(matchesCall !=null) matchesCall.cancel();

        // Built for the host activity; the listener set below receives the result.
        matchesCall=new CallMatchesData((AppCompatActivity) getActivity());
        matchesCall.setOnTaskCompletionListener(new OnTaskCompletionListener<MatchesResponse>() {

            // Fetches scores for the given mapping ids and posts Common.runnable again 15 s later.
            // Since that runnable calls this method, polling repeats until a removeCallbacks on
            // the shared handler stops it.
            private void refreshLiveScore(String matchIds) {
                liveScoreViewModel.getLiveScore(matchIds);
                Common.get().handler.postDelayed(Common.get().runnable, 15000);
            }

            // Error path: the error label is shown, the refresh state reset and the in-flight flag
            // cleared so a retry can start.
            @Override
            public void onError(MatchesResponse matchesData) {
                networkErrorText.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(true);
                hideShimmerAnimation(leagueShimmer);
                matchesLoading = false;
            }

            @Override
            public void onTaskCompleted(MatchesResponse matchesData) {

                // Cleared first so any later early exit still allows a new load.
                matchesLoading = false;

                // A response that arrives after the user switched to the games grid is ignored.
                if (!Common.get().getSelectedSportMode().equals("11")){
                    if (matchesData.isSuccess()) {

                        // The server picks the tab to open first; 2 makes updateTournamentButton
                        // switch to tournaments once.
                        defaultTab = matchesData.getDefault_tab();

                        swipeRefresh.setRefreshing(false);
                        matches.clear();

                        // The adapter is told about the emptied list before the new data is added.
                        if (footballAdapter != null)
                            footballAdapter.notifyDataSetChanged();
                        // Tournament data is dropped because match mode is being shown.
                        tournaments.clear();

                        matches.addAll(matchesData.getData());

                        // Updates hasTournaments and lays the toolbar out for match mode.
                        onMatchesLoaded(matchesData);

                        // The filter button is shown only when the response has a series list,
                        // which is then merged with the previous selection.
                        if (matchesData.getSeries_list() != null) {
                            filterButton.setVisibility(View.VISIBLE);
                            updateMatchSeries(matchesData.getSeries_list());
                        } else {
                            filterButton.setVisibility(View.INVISIBLE);
                        }

                        // Tournament series are refreshed together with match series, so the
                        // tournament filter is ready before the toggle is used.
                        if (matchesData.getTournament_series_list() != null) {
                            updateTournamentSeries(matchesData.getTournament_series_list());
                        }

                        // An empty list shows the no-data state; otherwise onDataAvailable marks
                        // joined matches and applies the filter.
                        if (matches.size() == 0) {
                            onNoData();
                        } else {
                            showingTournaments = false;
                            onDataAvailable();
                        }

                        // Live polling applies only to mode 23 with at least one match.
                        if (matches.size() != 0) {
                            // Unique mapping ids are joined with commas without a trailing comma.
                            // Example: ids 101, 102, 101 become "101,102" or "102,101", since a
                            // HashSet keeps no order.
                            if (Common.get().getSelectedSportMode().equals("23")) {
                                Set<String> setMatch = new HashSet<String>();
                                StringBuilder matchIds = new StringBuilder("");
                                for (int i = 0; i < matchesData.getData().size(); i++) {
                                    setMatch.add(matchesData.getData().get(i).getMapping_id());
                                }

                                List<String> stringList = new ArrayList<String>(setMatch);
                                for (int i = 0; i < stringList.size(); i++) {
                                    matchIds.append(stringList.get(i)).append(",");
                                }

                                String finalMatchId = matchIds.toString();
                                // The length check keeps substring from failing on an empty
                                // builder.
                                if (matchIds.length() > 0)
                                    finalMatchId = matchIds.substring(0, matchIds.length() - 1);

                                // First fetch now; the repeat loop is built below.
                                liveScoreViewModel.getLiveScore(finalMatchId);
                                String finalMatchId1 = finalMatchId;
                                // Replaces the shared runnable, so onPause and later loads cancel
                                // this loop through Common.
                                Common.get().runnable = () -> refreshLiveScore(finalMatchId1);
                                Common.get().handler.postDelayed(Common.get().runnable, 15000);
                            } else {
                                if (Common.get().runnable != null)
                                    Common.get().handler.removeCallbacks(Common.get().runnable);
                            }
                        }

                        // Flags readiness 150 ms later.
                        scheduleMarkReady();

                        // Runs after matches are filled because a match deep link looks up its
                        // match in this list.
                        handleDeepLink();

                        Walkthrough.getInstance().isWalkthroughShowing();
                    } else {
                        // On failure the toolbar is still updated; error types "2" and "3" log the
                        // user out.
                        onMatchesLoaded(matchesData);
                        if (matchesData.getError_type().equals("2") || matchesData.getError_type().equals("3")) {
                            new CallLogOut((AppCompatActivity) getActivity(), matchesData.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Get tournament data to show on leagues page.
     *
     * @param showRefreshing update swipe refresh
     */
    public void getTournamentData(Boolean showRefreshing) {

        // Same in-flight guard as getMatchData, with the tournament flag.
        if (tournamentsLoading && lastSportMode.equals(Common.get().getSelectedSportMode())) return;

        networkErrorText.setVisibility(View.GONE);
        noMatchesText.setVisibility(View.GONE);

        // Without the spinner, the tournament shimmer stands in for the list.
        if (!showRefreshing) {
            showShimmerAnimation(tournamentShimmer);
            hideShimmerAnimation(leagueShimmer);
            matchesRecycler.setVisibility(View.GONE);
        }

        // Offline: the shimmer is stopped and a toast shown.
        if (!ConnectivityReceiver.isConnected()) {
            hideShimmerAnimation(tournamentShimmer);
            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        // The spinner is shown only when the caller asked for it.
        if (showRefreshing) {
            swipeRefresh.setRefreshing(true);
        }

        // Stored credentials are sent with the current sport mode.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // Flag and mode are recorded before the request so the guard is active at once.
        tournamentsLoading = true;
        lastSportMode = Common.get().getSelectedSportMode();

        // Only one tournament request is kept; the previous one is cancelled.
        if (tournamentCall != null) tournamentCall.cancel();

        tournamentCall = apiInterface.getTournamentData(ppmId, token, key, Common.get().getSelectedSportMode(), "");
        tournamentCall.enqueue(new Callback<TournamentResponse>() {
            @Override
            public void onFailure(Call<TournamentResponse> call, Throwable t) {
                // A cancelled call was replaced by a newer one, so it must not show the error
                // state.
                if (call.isCanceled()) return;
                networkErrorText.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(true);
                hideShimmerAnimation(tournamentShimmer);
                tournamentsLoading = false;
            }

            @Override
            public void onResponse(Call<TournamentResponse> call, Response<TournamentResponse> response) {
                // Cleared before any checks so a new load can start whatever this response holds.
                tournamentsLoading = false;
                TournamentResponse tournamentResponse = response.body();
                // Ignored after a switch to the games grid or when the body is null.
                if (!Common.get().getSelectedSportMode().equals("11") && tournamentResponse != null) {
                    if (tournamentResponse.isSuccess()) {
                        tournaments.clear();
                        allTournamentData.clear();

                        // onDataAvailable runs before the new tournaments are added, so its filter
                        // pass sees the cleared lists; the applySeriesFilter call below repeats
                        // the pass with the new data.
                        if (tournamentResponse.getData().size() == 0) {
                            onNoData();
                        } else {
                            showingTournaments = true;
                            onDataAvailable();
                        }

                        // Matches are cleared because tournament mode is being shown.
                        matches.clear();
                        tournaments.addAll(tournamentResponse.getData());
                        allTournamentData.addAll(tournamentResponse.getData());

                        // Builds the tournament adapter from the current tournament series
                        // selection.
                        applySeriesFilter();

                        swipeRefresh.setRefreshing(false);
                        if (matches.size() == 0) {
                            swipeRefresh.setRefreshing(false);
                            swipeRefresh.setEnabled(true);
                        }
                    } else if (tournamentResponse.getError_type() != null
                            && (tournamentResponse.getError_type().equals("2") || tournamentResponse.getError_type().equals("3"))) {
                        // Error types "2" and "3" log the user out.
                        new CallLogOut((AppCompatActivity) getActivity(), tournamentResponse.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Reacts to result codes rather than request codes: 444 selects the first bottom menu item and
     * page 0 of the host's pager, and 123 moves the pager to page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches cast the host to ActivityBottomNavigation to reach its pager.
        if (resultCode == 444) {
            ViewPager viewPager = ((ActivityBottomNavigation) getActivity()).viewPager;

            ((ActivityBottomNavigation) getActivity()).bottomNavigation.setSelectedItemId(ActivityBottomNavigation.companion.getInstance().getMenuIds()[0]);
            viewPager.setCurrentItem(0);
        } else if (resultCode == 123) {
            // Only the pager page changes here; the bottom menu selection is left as it is.
            ViewPager viewPager = ((ActivityBottomNavigation) getActivity()).viewPager;
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Marks every match with at least one squad as joined, collects their ids, hides the no-data
     * state and applies the series filter.
     */
    void onDataAvailable() {
        ArrayList<String> gotData = new ArrayList<>();

        for (MatchData match : matches) {
            // A squad count above zero means the user has joined the match.
            if (match.getTotalSquadAgainstMatch() > 0) {
                match.setIs_joined(1);
                gotData.add(match.getMatch_id());
            }
        }

        // The spinner is stopped here for both the match and tournament paths.
        noMatchesText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        /**
         * While deep linking, pass the joined matches to an open pot screen
         * */
        if (Common.get().getSharedPrefBooleanData("is_deep_linking")) {
            // The pot screen is updated only if it currently exists.
            if (ActivityPot.getInstance() != null) {
                ActivityPot.getInstance().updateMatchData(gotData);
            }
        }

        // Rebuilds the list adapter through applySeriesFilter.
        onFiltersChanged();

    }

    /**
     * Empty-result state: the error label is hidden, the no-data label shown, both shimmers
     * stopped and pull-to-refresh left enabled.
     */
    void onNoData() {
        networkErrorText.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);

        noMatchesText.setVisibility(View.VISIBLE);

        hideShimmerAnimation(tournamentShimmer);
        hideShimmerAnimation(leagueShimmer);
    }

    /**
     * Opens a game from a dynamic link: first among the loaded games, otherwise through the strip
     * entry with that mode id. Numbers of 0 or below do nothing.
     */
    public void checkGameToOpen(int gameNo) {
        if (gameNo > 0) {
            int index = -1;

            // With no break, a later match overwrites an earlier one.
            for (int i = 0; i < games.size(); i++) {
                if (games.get(i).getGameNo() == gameNo) {
                    index = games.indexOf(games.get(i));
                }
            }

            // A game found in the grid selects the games strip entry at position 0 and then opens
            // the download dialog for it.
            if (index != -1) {
                gameModeAdapter.itemClickListener.onViewClicked(0);
                gamesAdapter.showResourceDownloadDialog(index);
            } else {
                // Fallback: the number is treated as a mode id. Example: 23 is not a game, but the
                // strip entry at position 2 has id 23, so position 2 is clicked.
                for (int i = 0; i < gameModes.size(); i++) {
                    if (gameModes.get(i).getGameModes() == gameNo) {
                        index = gameModes.indexOf(gameModes.get(i));
                    }
                }

                if (index != -1) {
                    gameModeAdapter.itemClickListener.onViewClicked(index);
                }
            }

            // Consumed after one attempt whether or not anything matched.
            pendingGameIndex = 0;
        }
    }

    /**
     * Dynamic link open game
     *
     * @param index game number to open once games are loaded
     */
    public void setGameDeepLinkAction(int index) {
        // Stored until the games list arrives, where getGamePotData passes it to checkGameToOpen.
        pendingGameIndex = index;

        // In mode 5 no reload happens here, so the number waits for the next games-list load.
        if (!Common.get().getSelectedSportMode().equals("5")) {
            refreshGamePotData();
        }
    }

    /**
     * Updates the toolbar after match data has been loaded
     */
    void onMatchesLoaded(MatchesResponse response) {

        // Animates the toolbar, records whether tournaments exist, lays out match mode, and
        // updates the toggle after 200 ms.
        TransitionManager.beginDelayedTransition(toolbarLayout);

        // Overwritten on every match response, so the toggle follows the latest server flag.
        if (response.isIs_tournament_available()) {
            hasTournaments = true;
        }else {
            hasTournaments = false;
        }

        // Same 120 dp toggle size the click handler uses.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Common.get().convertDpToPixel(120f, getActivity()), ConstraintLayout.LayoutParams.MATCH_PARENT);

        layoutMatchMode(params);

        //update tournament button after a little delay to complete UI change
        new Handler().postDelayed(new Runnable() {
            // Delayed so the layout change finishes before the toggle is shown or clicked.
            @Override
            public void run() {
                updateTournamentButton();
            }
        },200);

    }

    /**
     * Show/hide tournament button as required
     */
    void updateTournamentButton() {

        // Mode 23 never shows the toggle.
        if (!Common.get().getSelectedSportMode().equals("23")){
            // The toggle is shown only when tournaments exist and the walkthrough is off.
            if (hasTournaments && !Walkthrough.getInstance().isWalkthroughShowing()) {
                tournamentLayout.setVisibility(View.VISIBLE);

                /**
                 * Open tournaments once when they are the default tab
                 * */
                if (defaultTab==2 && !deepTournamentHandled){
                    // Set before the click so this switch happens once per fragment instance.
                    deepTournamentHandled = true;

                    // Simulates a tap. The handler sets tabSwitching synchronously, so a second
                    // performClick below in the same pass is ignored.
                    tournamentLayout.performClick();
                }

                /**
                 * Switch modes to follow a deep link
                 * */
                boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
                // "-1" marks a match deep link; any other value marks a tournament link.
                String isTournament = Common.get().getSharedPrefData("deep_tourn_data");

                // A tournament link switches to tournaments; a match link switches back only while
                // tournaments are showing.
                if (isDeepLink && !isTournament.equals("-1")) {
                    tournamentLayout.performClick();
                }else if (isDeepLink && isTournament.equals("-1") && showingTournaments) {
                    tournamentLayout.performClick();
                }

            }else {
                // Without tournaments or during the walkthrough the toggle is hidden.
                tournamentLayout.setVisibility(View.GONE);
            }
        }else{
            tournamentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Acts on a pending deep link: mode 5 opens the separate screen at once, and other modes open
     * the matching pot screen after 1.5 s, or show a toast when the target is missing.
     */
    void handleDeepLink(){
        if (Common.get().getSharedPrefBooleanData("is_deep_linking")) {
            // Compared against the mode id that selectSportMode and onViewClicked store under this
            // key.
            if (Common.get().getSharedPrefData("key_current_selected_player").equals("5")) {

                Common.get().showProgressDialog(getContext());
                String match_data = Common.get().getSharedPrefData("deep_match_data");
                String pot_data = Common.get().getSharedPrefData("deep_pot_data");
                String link_type = Common.get().getSharedPrefData("deep_pot_type");
                // Type "2" becomes "privatePot"; any other value becomes "normalPot".
                link_type = link_type.equals("2")?"privatePot":"normalPot";

                // The separate screen receives the stored credentials, pot, match, mode and link
                // type.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("userId", Common.get().getSharedPrefData("userId"));
                intent.putExtra("userToken", Common.get().getSharedPrefData("token"));
                intent.putExtra("userKey", Common.get().getSharedPrefData("key"));
                intent.putExtra("Client-Service", "mobile-client");
                intent.putExtra("isFromLeague", true);
                intent.putExtra("pot_id", pot_data);
                intent.putExtra("match_id", match_data);
                intent.putExtra("game_mode", Common.get().getSharedPrefData("key_current_selected_player"));
                intent.putExtra("link_type", link_type);
                intent.putExtra("isFromDeepLink", true);
                // Launched with 444; onActivityResult reacts to result code 444.
                startActivityForResult(intent, 444);
                // Cleared right after launch so the link is not handled twice.
                Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
            }
            else {
                // Waits 1.5 s and re-reads the link flags, which may have changed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
                        final String isTournament = Common.get().getSharedPrefData("deep_tourn_data");
                        if (isDeepLink) {
                            // Match link: the first match with this id and status "0" is used.
                            if (isTournament.equals("-1")) {

                                String match_id = Common.get().getSharedPrefData("deep_match_data");
                                String pot_id = Common.get().getSharedPrefData("deep_pot_data");
                                int matchIndex = -1;
                                for (int i = 0; i < matches.size(); i++) {
                                    if (match_id.equals(matches.get(i).getMatch_id())) {
                                        if (matches.get(i).getStatus().equals("0")) {
                                            matchIndex = i;
                                            break;
                                        }
                                    }
                                }
                                FragmentFootball2.getInstance().showNoMatches.size();
                                FragmentFootball2.getInstance().fragments.size();
                                // A pot id that is null or "0" opens the pot screen in view-league
                                // state.
                                if (matchIndex != -1) {
                                    Common.get().showProgressDialog(getContext());
                                    Intent pot = new Intent(getActivity(), ActivityPot.class);
                                    pot.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    pot.putExtra("match_data", matches.get(matchIndex));
                                    pot.putExtra("myfrag", "100");
                                    pot.putExtra("isDynamicLink", true);
                                    if (pot_id == null || pot_id.equals("0")) {
                                        pot.putExtra("isViewLeague", true);
                                    }
                                    startActivity(pot);
                                } else {
                                    // A missing match shows a toast and clears the deep-link flag.
                                    CustomToast.show_toast(getContext(), getResources().getString(R.string.match_doesnt_exist), Toast.LENGTH_SHORT);
                                    Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                                }
                            } else {
                                // A tournament link with no tournaments available shows a toast
                                // and clears the flag; otherwise the toggle switch in
                                // updateTournamentButton handles it.
                                if (!hasTournaments) {
                                    CustomToast.show_toast(getContext(), getResources().getString(R.string.tournament_doesnt_exist), Toast.LENGTH_SHORT);
                                    Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                                }
                            }
                        }
                    }
                }, 1500);
            }
        }
    }

    /**
     * Clicks the strip entry whose mode id is gameNo.
     */
    public void selectGames(int gameNo) {

        // Without a view the strip cannot be used yet.
        View fragmentView = getView();

        if (fragmentView != null) {
            int index = -1;

            // The last entry with that id wins; none found means no click.
            for (int i = 0; i < gameModes.size(); i++) {
                if (gameModes.get(i).getGameModes() == gameNo) {
                    index = gameModes.indexOf(gameModes.get(i));
                }
            }

            if (index != -1) {
                gameModeAdapter.itemClickListener.onViewClicked(index);
            }
        }else {
            // The deferred path is resolved in getGamePotData, which reselects mode 11 rather than
            // gameNo.
            pendingGameSelection = true;
        }

    }

    /**
     * Picks the strip entry to select on resume: if the stored new-games list contains the current
     * mode, the games entry at position 0 is selected instead.
     */
    public void selectionMode(int mode, int selectedIndex) {
        // Comma-separated mode ids without spaces, since each piece is parsed as is.
        String newMode = Common.get().getSharedPrefData("new_games");

        ArrayList<Integer> newModeArray = new ArrayList<>();
        if (newMode != null) {
            if (!newMode.equals("")) {
                String[] gameArray = newMode.split(",");

                for (int j = 0; j < gameArray.length; j++) {
                    newModeArray.add(Integer.parseInt(gameArray[j]));
                }
            }
        }

        if (newModeArray.size() != 0) {

            // Example: stored "7,9" and current mode 9 select position 0.
            if (newModeArray.contains(mode)) {
                gameModeAdapter.setSelectedIndex(0);
                gameModeAdapter.itemClickListener.onViewClicked(0);
            } else {
                // Otherwise the mode's own position is selected and clicked.
                gameModeAdapter.setSelectedIndex(selectedIndex);
                gameModeAdapter.itemClickListener.onViewClicked(selectedIndex);
            }

        } else {
            gameModeAdapter.setSelectedIndex(selectedIndex);
            gameModeAdapter.itemClickListener.onViewClicked(selectedIndex);
        }
    }

    /**
     * Set CleverTap event based on sport mode
     * */
    void pushSportModeEvent(){

        // The stored mode must be numeric and a valid index into AppConstants.sportNames.
        final int gameMode = Integer.parseInt(Common.get().getSelectedSportMode());

        String eventName = AppConstants.sportNames[gameMode];
        // Suffix follows the mode after the toggle flipped isMatchMode, for example
        // "Name_Match_Mode" or "Name_Tournament".
        eventName = isMatchMode? eventName+"_Match_Mode" : eventName+"_Tournament";
        ApplicationMain.getInstance().pushCleverTapEvent(eventName);

    }

    /**
     * Inflates the rules sheet with data binding and wires its three tabs and close button; the
     * starting tab is whatever the layout defines.
     */
    private void showRulesSheet() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        BottomsheetLiveFantasyT20OdiRulesBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_live_fantasy_t20_odi_rules, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtByT20.setOnClickListener(v -> selectRulesTab1(dialogBinding, v));
        dialogBinding.txtByOdi.setOnClickListener(v -> selectRulesTab2(dialogBinding, v));
        dialogBinding.txtByT10.setOnClickListener(v -> selectRulesTab3(dialogBinding, v));
        // The down arrow closes the sheet.
        dialogBinding.imgDown.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Applies the current series selection, then clears initialLoad.
     */
    void onFiltersChanged() {

        applySeriesFilter();

        initialLoad = false;
    }

    /**
     * Idempotent: later calls return at once.
     */
    void markReady() {
        if (isReady) return;

        isReady = true;
    }

    /**
     * Marks the fragment ready after a short delay
     */
    void scheduleMarkReady() {
        // 150 ms delay after the match list is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                markReady();
            }
        }, 150);
    }

    /**
     * Without refresh, installs a placeholder pager with one refer-and-earn banner so the pager is
     * not empty, then fetches the real banners.
     */
    void loadBanners(boolean showRefreshing) {

        if (!showRefreshing) {
            HighlightData di = new HighlightData();
            ArrayList<BannerResponse> dat = new ArrayList<>();
            BannerResponse referBanner = new BannerResponse();
            referBanner.setType("2");
            referBanner.setClass_name("FragmentRefernEarn");
            dat.add(referBanner);
            di.setBannerData(dat);
            // The pager is touched only while the fragment is attached, since the adapter needs
            // the child fragment manager.
            if (isAdded()) {
                bannerAdapter = new AdapterBanner(getChildFragmentManager(), bannerPager, getContext());
                bannerAdapter.updateData(di);
                bannerPager.setAdapter(bannerAdapter);
            }

        }

        CallBanners callBanners = new CallBanners((AppCompatActivity) getActivity());
        callBanners.setOnTaskCompletionListener(new OnTaskCompletionListener<HighlightResponse>() {
            @Override
            public void onTaskCompleted(HighlightResponse highlightResponse) {
                try {
                    Gson gson1 = new Gson();
                    // Only the server banners are saved to preferences, before the refer-and-earn
                    // banner is appended.
                    String bannersJson = gson1.toJson(highlightResponse.getData().getBannerData());

                    Common.get().saveSharedPrefData("banners", bannersJson);

                    highlightData = highlightResponse.getData();

                    // Copied into a new list so the refer-and-earn banner can be appended at the
                    // end.
                    ArrayList<BannerResponse> arr = new ArrayList<>(highlightData.getBannerData());

                    BannerResponse referBanner = new BannerResponse();
                    referBanner.setType("2");
                    referBanner.setClass_name("FragmentRefernEarn");

                    // After this append the banner list has at least one entry, so the size check
                    // below passes whenever the response parsed.
                    arr.add(referBanner);

                    highlightData.setBannerData(arr);

                    // Attached: the pager is built now and rotation starts from page 0.
                    if (isAdded()) {

                        if (highlightData.getBannerData().size() > 0 || highlightData.getHighlightPotData().size() > 0) {
                            isBannerShown = true;
                            initializeBannerViewPager(highlightData);
                            bannerPosition = 0;
                            autoRotation();
                        }
                    } else {
                        // Not attached: one retry after 600 ms, still only if attached by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    if (highlightData.getBannerData().size() > 0 || highlightData.getHighlightPotData().size() > 0) {
                                        isBannerShown = true;
                                        initializeBannerViewPager(highlightData);
                                        bannerPosition = 0;
                                        autoRotation();
                                    }
                                }
                            }
                        }, 600);

                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError(HighlightResponse highlightResponse) {

            }
        });
    }

    /**
     * The result handlers are empty; any effect comes from CallUserData itself.
     */
    void loadUserData() {
        callUserData = new CallUserData((AppCompatActivity) getActivity(), false);
        callUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserData>() {
            @Override
            public void onError(UserData userData) {

            }

            @Override
            public void onTaskCompleted(UserData userData) {

            }
        });
    }

    /**
     * Reuses the badge layer of the notification icon or creates one, then sets the count; the
     * icon drawable must be a LayerDrawable with an ic_badge layer.
     */
    public void setBadgeCount(String count) {

        LayerDrawable icon = (LayerDrawable) notificationIcon.getDrawable();

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;

        // An existing BadgeDrawable layer is reused instead of stacking a new one.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }

        // The count must be an integer string, for example "5".
        badge.setCount(Integer.parseInt(count));
        // mutate gives this icon its own drawable state, so other views sharing the resource do
        // not show the badge.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);


    }

    /**
     * Prepends an "All" entry and carries each series' previous selection over by id; if any
     * carried-over series was selected, "All" is deselected. Example: before, A is selected; new
     * list [A, C] becomes [All unselected, A selected, C as received].
     */
    void updateMatchSeries(ArrayList<SeriesData> newSeriesList) {

        SeriesData all = new SeriesData();
        all.setSeries_id("");
        all.setSeries_name("All Matches");
        all.setnSelected(true);
        all.setTournSelected(true);
        all.setSafeplaySelected(true);

        // The caller's list is modified in place and then copied into seriesList.
        newSeriesList.add(0, all);

        for (SeriesData newItem : newSeriesList) {

            for (SeriesData oldItem : seriesList) {

                // Identity check so the new "All" entry is never matched against the old one.
                if (newItem != all) {
                    if (newItem.getSeries_id().equals(oldItem.getSeries_id())) {
                        newItem.setnSelected(oldItem.getnSelected());
                        if (oldItem.getnSelected()) all.setnSelected(false);
                    }
                }
            }
        }

        // Cleared and refilled in place so AdapterSeries, which reads this field, sees the new
        // entries.
        seriesList.clear();
        seriesList.addAll(newSeriesList);

    }

    /**
     * Same merge as updateMatchSeries, using the tournament selection flag.
     */
    void updateTournamentSeries(ArrayList<SeriesData> newTournamentSeriesList) {
        SeriesData all = new SeriesData();
        all.setSeries_id("");
        all.setSeries_name("All Matches");
        all.setnSelected(true);
        all.setTournSelected(true);
        all.setSafeplaySelected(true);

        // The "All" label is replaced by "All Tournaments" in AdapterSeries.
        newTournamentSeriesList.add(0, all);

        for (SeriesData newItem : newTournamentSeriesList) {

            for (SeriesData oldItem : tournamentSeriesList) {

                if (newItem != all) {
                    if (newItem.getSeries_id().equals(oldItem.getSeries_id())) {
                        newItem.setTournSelected(oldItem.isTournSelected());
                        if (oldItem.isTournSelected()) all.setTournSelected(false);
                    }
                }
            }
        }

        // Replaced in place for the same reason as seriesList.
        tournamentSeriesList.clear();
        tournamentSeriesList.addAll(newTournamentSeriesList);
    }

    /**
     * Stopping the animation as well as hiding the view avoids running the shimmer while it is not
     * shown.
     */
    void hideShimmerAnimation(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    void showShimmerAnimation(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the games list once the view exists, except in mode 5.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!Common.get().getSelectedSportMode().equals("5")) {
            refreshGamePotData();
        }
    }

    /**
     * Central mode switch: mode 11 shows the games grid, mode 5 opens the separate screen, and any
     * other mode shows the match list; every mode except 5 then publishes its position so the
     * SportMode observer loads data.
     */
    @Override
    public void onViewClicked(int position) {
        // Hides any progress dialog left from a previous launch.
        Common.get().hideProgressDialog();

        // -1 is the not-found value from onResume.
        if (position == -1) return;

        // Cleared before publishing the position below, so the SportMode observer does not call
        // back into this method.
        notifyOnSelect = false;

        GameModePojo gameMode = gameModes.get(position);

        // Drops old rows and stops any fling before the mode changes.
        matchesRecycler.removeAllViews();
        matchesRecycler.stopScroll();

        scrollToGameMode(position);

        int modeId = gameMode.getGameModes();

        // The info button is only offered for mode 23.
        infoButton.setVisibility(modeId == Integer.parseInt("23") ? View.VISIBLE : View.GONE);

        if (modeId == 11) {
            isGamesMode = true;

            ((ImageView) bottomNavActivity.findViewById(R.id.img_fantasy)).setImageResource(R.drawable.fantasy_active);

            // User data is loaded when no team name is stored, whether empty or "0".
            if (Common.get().getSharedPrefData("team_name").equals("")
                    || Common.get().getSharedPrefData("team_name").equals("0")) {
                loadUserData();
            }

            // Switching the bottom bar to its fantasy state while the games grid is shown.
            bottomNavActivity.setShowGames(false);
            Common.get().IS_REFRESH_VIEWSTANDING = true;

            noMatchesText.setVisibility(View.GONE);
            hideShimmerAnimation(leagueShimmer);
            hideShimmerAnimation(tournamentShimmer);
            matchesRecycler.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.GONE);
            gamesRecycler.setVisibility(View.VISIBLE);
            bannerPager.setVisibility(View.GONE);
            // Pull-to-refresh is disabled because the games grid is not a match list.
            swipeRefresh.setEnabled(false);

            // Refreshes the grid each time the games mode is chosen.
            refreshGamePotData();

            // Equals the clicked mode id because gameModeIds and gameModes share indices, so 11 is
            // stored here.
            int selectedMode = gameModeIds.get(position);
            Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(selectedMode));

            resetGamesToolBar();
            // Also refetches banners, although the pager is hidden in this mode.
            loadBanners(false);
        } else if (modeId == 5) {
            // During a deep link the separate screen is opened by handleDeepLink instead.
            if (!Common.get().getSharedPrefBooleanData("is_deep_linking")) {
                Log.d("flutter_game_mode", Common.get().getSharedPrefData("key_current_selected_player"));
                Common.get().showProgressDialog(getContext());
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("userId", Common.get().getSharedPrefData("userId"));
                intent.putExtra("userToken", Common.get().getSharedPrefData("token"));
                intent.putExtra("userKey", Common.get().getSharedPrefData("key"));
                intent.putExtra("Client-Service", "mobile-client");
                intent.putExtra("isFromLeague", true);
                intent.putExtra("isFromDeepLink", false);
                intent.putExtra("isFromBottomLeaderBoard", false);
                // Launched with 444, which onActivityResult also handles as a result code.
                startActivityForResult(intent, 444);
            }
        } else {
            // Leaving the games grid restores the bottom bar's games icon once.
            if (isGamesMode) {
                ((ImageView) bottomNavActivity.findViewById(R.id.img_fantasy)).setImageResource(R.drawable.games_active);
                bottomNavActivity.setShowGames(true);
            }
            isGamesMode = false;

            // The message panel takes the toolbar space unless the walkthrough is showing.
            if (showMessage && !Walkthrough.getInstance().isWalkthroughShowing()) {
                messageContainer.setVisibility(View.VISIBLE);
                viewMessage();
            } else {
                resetToolbar();
            }

            // Match views are shown again and pull-to-refresh re-enabled.
            swipeRefresh.setEnabled(true);
            gamesRecycler.setVisibility(View.GONE);
            bannerPager.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.VISIBLE);
            matchesRecycler.setVisibility(View.VISIBLE);
        }

        // Mode 5 is not published, so the strip keeps its earlier selection after the separate
        // screen opens.
        if (modeId != 5) {
            SportMode.setSportMode(position);
            gameModeAdapter.setSelectedIndex(position);
        }
    }

    /**
     * Rebuilds the banner pager from the highlight data, appending any CleverTap banner, and
     * refills specialPots from the highlight pots.
     */
    void initializeBannerViewPager(HighlightData highlightData) {

        // specialPots always mirrors the latest highlight data, and empty or missing pots leave it
        // empty.
        specialPots.clear();
        if (highlightData.getHighlightPotData() != null && highlightData.getHighlightPotData().size() > 0) {
            specialPots.addAll(highlightData.getHighlightPotData());
        }

        // Padding with clipping off shows the edges of neighbouring pages; the page margin is an
        // eighth of the side padding. Example: if 20 dp converts to 40 px, the margin is 5 px.
        bannerPager.setClipToPadding(false);
        int paddingPixels = Common.get().convertDpToPixel(20f, getContext());
        bannerPager.setPadding(paddingPixels, 30, paddingPixels, 0);
        bannerPager.setPageMargin(paddingPixels / 8);

        // Reset to the first page before the new adapter is installed.
        bannerPager.setCurrentItem(0);
        bannerAdapter = new AdapterBanner(getChildFragmentManager(), bannerPager, getContext());
        bannerAdapter.updateData(highlightData);

        // The CleverTap banner from handleDisplayUnit is added whenever one has arrived.
        if (this.ctBannerData != null) {
            bannerAdapter.addCtBannerData(this.ctBannerData.getBannerData());
        }

        bannerPager.setAdapter(bannerAdapter);
    }

    /**
     * Switch layout to Match Mode
     */
    void layoutMatchMode(ConstraintLayout.LayoutParams params) {

        // Match mode puts the toggle at the right edge of the toolbar.
        params.topToTop = toolbarLayout.getId();
        params.bottomToBottom = toolbarLayout.getId();
        params.rightToRight = toolbarLayout.getId();

        tournamentLayout.setLayoutParams(params);

        // The filter button sits left of the info button with an 8 dp gap.
        ConstraintLayout.LayoutParams filter_params = new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT);

        filter_params.topToTop = toolbarLayout.getId();
        filter_params.bottomToBottom = toolbarLayout.getId();
        filter_params.rightToLeft = infoButton.getId();
        filter_params.setMargins(0, 0, Common.get().convertDpToPixel(8f, getActivity()), 0);

        filterButton.setLayoutParams(filter_params);

        // Series label 180 dp wide, chained below the heading at the left edge.
        ConstraintLayout.LayoutParams series_params = new ConstraintLayout.LayoutParams(Common.get().convertDpToPixel(180f, getContext()), ConstraintSet.WRAP_CONTENT);

        series_params.topToBottom = tabHeadingText.getId();
        series_params.bottomToBottom = toolbarLayout.getId();
        series_params.leftToLeft = toolbarLayout.getId();
        // 2 is ConstraintLayout's packed chain style, which keeps heading and series label
        // together.
        series_params.verticalChainStyle = 2;

        series_params.setMargins(Common.get().convertDpToPixel(15f, getActivity()), 0, 0, 0);

        seriesNameText.setLayoutParams(series_params);

        ConstraintLayout.LayoutParams tab_params = new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT);

        tab_params.topToTop = toolbarLayout.getId();
        tab_params.bottomToTop = seriesNameText.getId();
        tab_params.leftToLeft = toolbarLayout.getId();
        tab_params.verticalChainStyle = 2;
        tab_params.setMargins(Common.get().convertDpToPixel(15f, getActivity()), 0, 0, 0);

        tabHeadingText.setLayoutParams(tab_params);

        // Toggle text offers the other mode.
        clickToText.setText("Click to play ");
        tournamentText.setText("Tournaments");
        tabHeadingText.setText("Match Mode");

        tournamentLayout.setBackgroundResource(R.drawable.background_tournament_right);

        // Flags are set last so callers such as pushSportModeEvent see the new mode.
        isMatchMode = true;
        showingTournaments = false;

        if (!Common.get().getSharedPrefBooleanData("isShowTournTooltip") && hasTournaments && !Walkthrough.getInstance().isWalkthroughShowing()) {
            if (defaultTab==2) {
                if (isMatchMode && !Walkthrough.getInstance().isWalkthroughShowing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 1000);
                }
            }
            else {
                new Handler().postDelayed(() -> {
                }, 1000);
            }
        }


    }

    /**
     * Switch layout to Tournament Mode
     */
    void layoutTournamentMode(ConstraintLayout.LayoutParams params) {

        // Tournament mode moves the toggle to the left edge.
        params.topToTop = toolbarLayout.getId();
        params.bottomToBottom = toolbarLayout.getId();
        params.leftToLeft = toolbarLayout.getId();

        tournamentLayout.setLayoutParams(params);

        // Heading and series label move to the right of the toggle.
        ConstraintLayout.LayoutParams series_params = new ConstraintLayout.LayoutParams(Common.get().convertDpToPixel(180f, getContext()), ConstraintSet.WRAP_CONTENT);

        series_params.topToBottom = tabHeadingText.getId();
        series_params.bottomToBottom = toolbarLayout.getId();
        series_params.leftToRight = tournamentLayout.getId();

        series_params.verticalChainStyle = 2;
        series_params.setMargins(Common.get().convertDpToPixel(15f, getActivity()), 0, 0, 0);

        seriesNameText.setLayoutParams(series_params);

        ConstraintLayout.LayoutParams tab_params = new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT);
        tab_params.topToTop = toolbarLayout.getId();
        tab_params.bottomToTop = seriesNameText.getId();
        tab_params.leftToRight = tournamentLayout.getId();

        tab_params.verticalChainStyle = 2;
        tab_params.setMargins(Common.get().convertDpToPixel(15f, getActivity()), 0, 0, 0);
        tabHeadingText.setLayoutParams(tab_params);

        // The filter button moves to the right edge with a 12 dp margin.
        ConstraintLayout.LayoutParams parm = new ConstraintLayout.LayoutParams(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT);

        parm.topToTop = toolbarLayout.getId();
        parm.bottomToBottom = toolbarLayout.getId();
        parm.rightToRight = toolbarLayout.getId();
        parm.setMargins(0, 0, Common.get().convertDpToPixel(12f, getActivity()), 0);

        filterButton.setLayoutParams(parm);

        clickToText.setText("Click to play ");
        tournamentText.setText("Matches");
        tabHeadingText.setText("Tournament Mode");

        // The left-hand background matches the toggle's new side.
        tournamentLayout.setBackgroundResource(R.drawable.background_tournament_left);

        // Opposite flags to layoutMatchMode.
        isMatchMode = false;
        showingTournaments = true;

        if (!Common.get().getSharedPrefBooleanData("isShowLeagueTooltip") && !Walkthrough.getInstance().isWalkthroughShowing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 300);
        }

    }

    /**
     * Schedules the next banner move after banner_timer seconds; a stored value of 0 disables
     * rotation.
     */
    void autoRotation() {
        try {
            // Any pending rotation is removed first so only one is queued.
            bannerHandler.removeCallbacks(bannerRotationTask);

            int timer = Common.get().getSharedPrefIntegerData("banner_timer");

            if (timer == 0) {
                return;
            }

            // Seconds to milliseconds, for example 5 becomes 5000.
            bannerHandler.postDelayed(bannerRotationTask, timer * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the match-mode toolbar: with the walkthrough off, a 110 dp parallax banner with a
     * 100 dp top margin, a 275 dp app bar and a 55 dp pinned toolbar; with it on, the 210 dp
     * walkthrough layout from onResume.
     */
    public void resetToolbar() {


        // The banner pager is resized only outside the walkthrough, which keeps it at zero height.
        if(!Walkthrough.getInstance().isWalkthroughShowing()){
            CollapsingToolbarLayout.LayoutParams bannerLayout = new CollapsingToolbarLayout.LayoutParams(-1, Common.get().convertDpToPixel(110f, getContext()));
            bannerLayout.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
            bannerLayout.topMargin = Common.get().convertDpToPixel(100f, getContext());
            bannerLayout.setParallaxMultiplier(1f);
            bannerPager.setLayoutParams(bannerLayout);

            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, Common.get().convertDpToPixel(275f, getContext()));

            appBar.setLayoutParams(params);

            AppBarLayout.LayoutParams appBarParams = new AppBarLayout.LayoutParams(-1, Common.get().convertDpToPixel(275f, getContext()));
            appBarParams.gravity = Gravity.TOP;

            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            collapsingToolbar.setLayoutParams(appBarParams);

            CollapsingToolbarLayout.LayoutParams parms = new CollapsingToolbarLayout.LayoutParams(-1, Common.get().convertDpToPixel(55f, getContext()));
            parms.setMargins(0, Common.get().convertDpToPixel(120f, getContext()), 0, 0);
            parms.gravity = Gravity.BOTTOM;
            parms.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(parms);
        }else{
            // Walkthrough variant: 210 dp app bar and a 50 dp toolbar pinned with a 160 dp top
            // margin.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, Common.get().convertDpToPixel(210f, getContext()));
            appBar.setLayoutParams(params);

            AppBarLayout.LayoutParams appBarParams = new AppBarLayout.LayoutParams(-1, Common.get().convertDpToPixel(210f, getContext()));
            appBarParams.gravity = Gravity.TOP;

            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            collapsingToolbar.setLayoutParams(appBarParams);

            CollapsingToolbarLayout.LayoutParams parms = new CollapsingToolbarLayout.LayoutParams(-1, Common.get().convertDpToPixel(50f, getContext()));
            parms.topMargin = Common.get().convertDpToPixel(160f, getContext());
            parms.gravity = Gravity.BOTTOM;
            parms.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(parms);
        }




    }

    /**
     * Games layout: the message panel is hidden, the app bar is 120 dp with no behaviour set, and
     * the collapsing toolbar is 220 dp and does not scroll.
     */
    public void resetGamesToolBar() {
        messageContainer.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, Common.get().convertDpToPixel(120f, getContext()));
        // A null behaviour takes the app bar out of the coordinator's scrolling behaviour set on
        // these params.
        params.setBehavior(null);
        appBar.setLayoutParams(params);

        AppBarLayout.LayoutParams appBarParams = new AppBarLayout.LayoutParams(-1, Common.get().convertDpToPixel(220f, getContext()));
        appBarParams.gravity = Gravity.TOP;

        // The games header stays fixed while the grid scrolls.
        appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);

        collapsingToolbar.setLayoutParams(appBarParams);
    }

    /**
     * Enlarges the header for the message panel: a 330 dp app bar, a 335 dp collapsing toolbar and
     * a 130 dp toolbar pinned with a 120 dp top margin.
     */
    public void viewMessage() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, Common.get().convertDpToPixel(330f, getContext()));
        appBar.setLayoutParams(params);

        AppBarLayout.LayoutParams appBarParams = new AppBarLayout.LayoutParams(-1, Common.get().convertDpToPixel(335f, getContext()));
        appBarParams.gravity = Gravity.TOP;

        appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

        collapsingToolbar.setLayoutParams(appBarParams);

        // The toolbar grows to 130 dp so the panel fits inside it.
        CollapsingToolbarLayout.LayoutParams parms = new CollapsingToolbarLayout.LayoutParams(-1, Common.get().convertDpToPixel(130f, getContext()));
        parms.topMargin = Common.get().convertDpToPixel(120f, getContext());
        parms.gravity = Gravity.BOTTOM;
        parms.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(parms);


    }

    /**
     * Re-registers the team-creation receiver, unregistering any previous one first so only one
     * instance listens.
     */
    void registerTeamCreationReceiver() {

        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        // An unregister failure, such as one that was never registered, is ignored.
        if (teamCreationReceiver != null) {
            try {
                getActivity().unregisterReceiver(teamCreationReceiver);
            } catch (Exception e) {

            }
        }
        teamCreationReceiver = new TeamCreationReceiver();
        // Registered as not exported, so it does not receive broadcasts from other apps.
        ContextCompat.registerReceiver(getActivity(), teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Same pattern for the notification receiver, with its own action.
     */
    void registerNotificationReceiver() {

        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        if (notificationReceiver != null) {
            try {
                getActivity().unregisterReceiver(notificationReceiver);
            } catch (Exception e) {

            }
        }
        notificationReceiver = new NotificationReceiver();
        ContextCompat.registerReceiver(getActivity(), notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Cancels the requests, the timer and banner rotation, and unregisters both receivers;
     * unregister errors, such as a missing activity, are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (seriesCall != null) seriesCall.cancel();
        if (matchesCall != null) matchesCall.cancel();
        if (specialPotCall != null) specialPotCall.cancel();
        if (countDownTimer != null) countDownTimer.cancel();
        // Without this, the rotation task would keep posting after the fragment is destroyed.
        bannerHandler.removeCallbacks(bannerRotationTask);

        if (liveScoreCall != null) liveScoreCall.cancel();

        try {
            if (teamCreationReceiver != null) {
                getActivity().unregisterReceiver(teamCreationReceiver);
            }
        } catch (Exception e) {

        }


        try {
            if (notificationReceiver != null) {
                getActivity().unregisterReceiver(notificationReceiver);
            }
        } catch (Exception e) {

        }

        if (potSchemeCall != null)
            potSchemeCall.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);
    }

    /**
     * One adapter serves both filter lists and switches on showingTournaments; entry 0 is always
     * labelled "All Matches" or "All Tournaments" whatever its stored name.
     */
    class AdapterSeries extends RecyclerView.Adapter<AdapterSeries.HolderSeries> {

        @Override
        public HolderSeries onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            HolderSeries holder = new HolderSeries(view);
            return holder;
        }

        /**
         * Binds the label and the checkbox style for the entry at this position.
         */
        @Override
        public void onBindViewHolder(HolderSeries holder, int position) {

            // Reads from the same list getItemCount uses, so positions stay in range while the
            // flag is unchanged.
            if (showingTournaments) {

                if (position == 0) {
                    holder.titleText.setText("All Tournaments");
                } else {
                    holder.titleText.setText(tournamentSeriesList.get(position).getSeries_name());
                }

                // Selected rows get the purple colour, 12 sp text and a checked box; others get
                // black, 11 sp text and the disabled box.
                if (tournamentSeriesList.get(position).isTournSelected()) {
                    holder.titleText.setTextColor(getActivity().getResources().getColor(R.color.colorTabPurple));
                    holder.titleText.setTextSize(12);
                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected);
                } else {
                    holder.titleText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    holder.titleText.setTextSize(11);
                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected_disabled);
                }

            } else {

                if (position == 0) {
                    holder.titleText.setText("All Matches");
                } else {
                    holder.titleText.setText(seriesList.get(position).getSeries_name());
                }

                if (seriesList.get(position).getnSelected()) {
                    holder.titleText.setTextColor(getActivity().getResources().getColor(R.color.colorTabPurple));
                    holder.titleText.setTextSize(12);
                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected);
                } else {
                    holder.titleText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    holder.titleText.setTextSize(11);
                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected_disabled);
                }

            }

        }

        /**
         * Count follows the list for the current mode.
         */
        @Override
        public int getItemCount() {
            if (showingTournaments) {
                return tournamentSeriesList.size();
            } else {
                return seriesList.size();
            }
        }


        /**
         * Row holder whose click handler edits selection flags directly in seriesList or
         * tournamentSeriesList.
         */
        class HolderSeries extends RecyclerView.ViewHolder {

            TextView titleText;
            ImageView checkIcon;
            LinearLayout filterLayout;

            public HolderSeries(View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.text1);
                checkIcon = itemView.findViewById(R.id.img_radio);
                filterLayout = itemView.findViewById(R.id.lnr_filter_main);
                // Selection rules: tapping unselected "All" clears the rest and selects it;
                // tapping another unselected entry deselects "All" and selects that entry; tapping
                // a selected entry deselects it only when more than one is selected, so at least
                // one always stays.
                filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            // NO_POSITION means the row is no longer bound and the tap is ignored.
                            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                if (showingTournaments) {
                                    if (!tournamentSeriesList.get(getAdapterPosition()).isTournSelected()) {
                                        // Clearing every entry and then selecting entry 0 leaves
                                        // only "All" selected.
                                        if (getAdapterPosition() == 0) {
                                            for (int i = 0; i < tournamentSeriesList.size(); i++) {
                                                tournamentSeriesList.get(i).setTournSelected(false);
                                                tournamentSeriesList.get(0).setTournSelected(true);
                                            }
                                        } else {
                                            // Choosing a specific series drops "All".
                                            if (tournamentSeriesList.get(0).isTournSelected()) {
                                                tournamentSeriesList.get(0).setTournSelected(false);
                                            }
                                            tournamentSeriesList.get(getAdapterPosition()).setTournSelected(true);
                                        }
                                    } else {
                                        // Counts selected entries so the last one cannot be
                                        // cleared. Example: with only B selected, tapping B leaves
                                        // it selected.
                                        int selectedCount = 0;
                                        for (int i = 0; i < tournamentSeriesList.size(); i++) {
                                            if (tournamentSeriesList.get(i).isTournSelected())
                                                selectedCount++;
                                        }

                                        if (selectedCount != 1) {
                                            tournamentSeriesList.get(getAdapterPosition()).setTournSelected(false);
                                        }

                                    }
                                } else {

                                    // Same rules for the match series list.
                                    if (!seriesList.get(getAdapterPosition()).getnSelected()) {
                                        if (getAdapterPosition() == 0) {
                                            for (int i = 0; i < seriesList.size(); i++) {
                                                seriesList.get(i).setnSelected(false);
                                                seriesList.get(0).setnSelected(true);
                                            }
                                        } else {
                                            if (seriesList.get(0).getnSelected()) {
                                                seriesList.get(0).setnSelected(false);
                                            }
                                            seriesList.get(getAdapterPosition()).setnSelected(true);
                                        }
                                    } else {

                                        // Same at-least-one rule for match series.
                                        int selectedCount = 0;
                                        for (int i = 0; i < seriesList.size(); i++) {
                                            if (seriesList.get(i).getnSelected())
                                                selectedCount++;
                                        }

                                        if (selectedCount != 1) {
                                            seriesList.get(getAdapterPosition()).setnSelected(false);
                                        }

                                    }

                                }

                                // The refresh is posted so it runs after the current click
                                // handling finishes.
                                seriesRecycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        seriesAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }


                    }
                });

            }
        }
    }

    /**
     * Refreshes the badge from the stored count whenever the notification broadcast arrives, while
     * the stored "skipped" value is "0"; errors are ignored.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Non-numeric counts or missing prefs end up in the empty catch.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    setBadgeCount(Common.get().getSharedPrefData("notification_count"));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * After a team is created, reloads the current list, joins the pending pot, and when the
     * selected pot is a special banner pot, opens a join dialog for it built from that pot.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                // The reload happens for every broadcast, before the sender is checked.
                if (isMatchMode) {
                    getMatchData(false);
                } else {
                    getTournamentData(false);
                }

                // Only broadcasts from the bottom navigation screen continue; a missing extra
                // throws and ends in the empty catch.
                if (intent.getStringExtra("isFromActivity").equals(ActivityBottomNavigation.class.getSimpleName())) {
                    Boolean success = intent.getBooleanExtra("success", false);
                    if (success) {
                        String teamid = intent.getStringExtra("created_teamid");
                        // The new team id is passed on only when a new squad was created;
                        // otherwise an empty string is used.
                        String isCreateNewSquad = intent.getBooleanExtra("isCreateNewSquad", false) ? teamid : "";

                        // Joins the stored pot with the pending dialog, then dismisses that
                        // dialog.
                        if (activeJoinPot != null ) {
                            if (selectedPot!=null) activeJoinPot.joinPotNew(isCreateNewSquad,selectedPot);
                        }

                        if (activeJoinPot != null) {
                            activeJoinPot.dismiss();
                        }

                        PotData potData = null;
                        MatchData lastmatch = null;
                        boolean findSpecialPot = false;

                        // Looks for the selected pot among the banner pots; the first match is
                        // copied into new PotData and MatchData objects and the loop stops.
                        for (int j = 0; j < specialPots.size(); j++) {
                            if (ActivityPot.selectedPotId.equals(specialPots.get(j).getPot_id())) {
                                potData = new PotData();
                                findSpecialPot = true;
                                potData.setBaseamount(specialPots.get(j).getBaseamount());
                                potData.setIs_multiple_winner(specialPots.get(j).getIs_multiple_winner());
                                potData.setMatch_id(specialPots.get(j).getMatch_id());
                                // The joinee count is filled from the pot's fake user count, while
                                // the user count keeps the real value.
                                potData.setNo_of_joinees(specialPots.get(j).getFake_no_of_users());
                                potData.setNo_of_users(specialPots.get(j).getNo_of_users());
                                potData.setNo_of_winners(specialPots.get(j).getNo_of_winners());
                                potData.setWinamount(specialPots.get(j).getWinamount());
                                potData.setScheme_text(specialPots.get(j).getScheme_text());
                                potData.setScheme_type(specialPots.get(j).getScheme_type());
                                potData.setPot_id(specialPots.get(j).getPot_id());
                                potData.setSeries_id(specialPots.get(j).getSeries_id());
                                potData.setPercentage_winners(specialPots.get(j).getPercentage_winners());
                                potData.setSpecial_type("" + specialPots.get(j).getSpecial_type());
                                potData.setBonus_percentage("" + specialPots.get(j).getBonus_percentage());
                                potData.setBonus_array(specialPots.get(j).getBonus_array());
                                potData.setTotal_no_of_teams_in_joined_id(specialPots.get(j).getTotal_no_of_teams_in_joined_id());
                                potData.setIs_special(true);
                                potData.setBanner(true);
                                lastmatch = new MatchData();
                                lastmatch.setMaster_team1(specialPots.get(j).getMaster_team1());
                                lastmatch.setMaster_team2(specialPots.get(j).getMaster_team2());
                                lastmatch.setSeries_id(specialPots.get(j).getSeries_id());
                                lastmatch.setMatch_id(specialPots.get(j).getMatch_id());
                                lastmatch.setTeam1_shortname(specialPots.get(j).getTeam1_shortname());
                                lastmatch.setTeam2_shortname(specialPots.get(j).getTeam2_shortname());
                                lastmatch.setTeam1_flag(specialPots.get(j).getTeam1_flag());
                                lastmatch.setTeam2_flag(specialPots.get(j).getTeam2_flag());
                                lastmatch.setMatch_start_datetime(specialPots.get(j).getMatch_start_datetime());
                                lastmatch.setStatus(specialPots.get(j).getStatus());
                                lastmatch.setPlaying_11(specialPots.get(j).getPlaying_11());
                                // Mode 23 pots also carry misc JSON, mapping id and inning, which
                                // the live-score logic relies on.
                                if (Common.get().getSelectedSportMode().equals("23")) {
                                    lastmatch.setMisc_json(specialPots.get(j).getMiscJson());
                                    lastmatch.setMapping_id(specialPots.get(j).getMapping_id());
                                    lastmatch.setInning(specialPots.get(j).getInning());
                                }

                                // is_active arrives as a string and is parsed only when present.
                                if (specialPots.get(j).getIs_active() != null)
                                    lastmatch.setIs_active(Integer.parseInt(specialPots.get(j).getIs_active()));

                                break;
                            }
                        }


                        // Without a matching special pot no new dialog is opened.
                        if (findSpecialPot) {
                            // The context must be an AppCompatActivity; the new dialog replaces
                            // activeJoinPot.
                            activeJoinPot = new JoinPotNew((AppCompatActivity) getContext(), potData, lastmatch, AdapterPotsAllPot.class.getSimpleName());
                            activeJoinPot.join(false, false, isCreateNewSquad);
                        }

                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Every unit is handled in order, and each one overwrites ctBannerData, so only the last
     * unit's banner is kept.
     */
    @Override
    public void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> units) {
        Log.d("units:", "units: received");
        for (int i = 0; i < units.size(); i++) {
            CleverTapDisplayUnit unit = units.get(i);
            handleDisplayUnit(unit);
        }
    }

    /**
     * Turns one CleverTap display unit into a single-banner HighlightData read from its custom_kv
     * object.
     */
    private void handleDisplayUnit(CleverTapDisplayUnit unit) {
        Log.d("ct_display:", "ct_display:" + unit.getJsonObject().toString());
        try {
            Gson gson = new Gson();
            // A unit without a custom_kv object throws JSONException, which is logged below.
            BannerResponse banner = gson.fromJson(unit.getJsonObject().getJSONObject("custom_kv").toString(), BannerResponse.class);
            ctBannerData = new HighlightData();
            ArrayList<BannerResponse> ctBanners = new ArrayList<>();
            ctBanners.add(banner);
            ctBannerData.setBannerData(ctBanners);
            // If banners are already loaded, the pager is rebuilt now; otherwise the next
            // initializeBannerViewPager call picks up ctBannerData.
            if (highlightData != null) {
                initializeBannerViewPager(highlightData);
            }
        } catch (JSONException e) {
            // Parse failures are only logged, and the existing banners stay as they were.
            Log.d("ct_display:", "ct_display: exception");
            e.printStackTrace();
        }
    }

}
