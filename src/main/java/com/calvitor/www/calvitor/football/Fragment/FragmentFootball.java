/*
 * Drives the main sports screen of ActivityCricket: a horizontal strip of game modes, a banner
 * pager in a collapsing app bar, and below it either a three-column grid of games (mode 11) or a
 * list of matches or tournaments for the chosen sport mode. Tapping a mode goes through
 * onViewClicked, which swaps the visible views and calls SportMode.setSportMode; the observer on
 * SportMode.getInstance() then runs applySelectedPlayer, which clears the host's match list and
 * calls getMatchData. Match and tournament responses are written into the host activity's matches,
 * tournaments and savedTournaments lists, and applySeriesFilter narrows them by the series chosen
 * in a bottom sheet. For mode 23 the fragment polls live scores every 15 seconds and updates overs
 * and remaining balls on each match. Two broadcast receivers, registered in onCreateView and
 * removed in onDestroy, reload the list after a team is created and update the notification badge.
 */
package com.calvitor.www.calvitor.football.Fragment;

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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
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
import com.calvitor.www.games.adapter.AdapterGames;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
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
import com.calvitor.www.retrofit.tournament.TournamentResponse;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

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
 * Receives game-mode strip clicks through onViewClicked and CleverTap display units for an extra
 * banner. Most state lives in fields that the network callbacks, LiveData observers and click
 * listeners all read and write, so the order in which those callbacks arrive decides what is
 * shown.
 */
public class FragmentFootball extends Fragment implements AdapterRecyclerGameMode.OnItemClick, DisplayUnitListener{

    /**
     * Join helper kept in a static field so it outlives any one fragment instance;
     * TeamCreationReceiver uses it to finish a join with the new team, dismisses it, and may
     * replace it with a fresh JoinPotNew for a highlighted pot.
     */
    public static JoinPotNew currentJoinPot;
    /**
     * Set to this in onCreate, so getInstance returns the most recently created fragment, or null
     * before the first one.
     */
    static FragmentFootball instance;
    private static final NavigableMap<Long, String> amountSuffixes = new TreeMap<>();
    public static int requestCodeOne = 7258;
    public static int requestCodeTwo = 7259;
    public static int requestCodeThree = 2547;
    public static int requestCodeFour = 1234;
    public static int requestCodeFive = 2548;
    public static int requestCodeSix = 2549;
    public static int requestCodeSeven = 2550;
    public static int requestCodeEight = 2551;
    public static int requestCodeNine = 3501;
    public static int requestCodeTen = 3502;
    public static int requestCodeEleven = 3503;
    public static int requestCodeTwelve = 3504;
    public static int requestCodeThirteen = 3505;
    public static int requestCodeFourteen = 3789;
    public static int requestCodeFifteen = 4501;
    public static int requestCodeSixteen = 4502;
    public static int requestCodeSeventeen = 4503;

    static {
        amountSuffixes.put(1000L, "k");
        amountSuffixes.put(100000L, "L");
    }

    public AdapterRecyclerGameMode gameModeAdapter;
    public AdapterGames gamesAdapter;
    /**
     * Items shown by the game-mode strip, built in onCreateView in the same order as gameModeIds
     * and tournamentTabs, so one strip position indexes all three lists.
     */
    public List<GameModePojo> gameModeItems = new ArrayList<>();
    public List<?> filterDetails = new ArrayList<>();
    public List<GameDetail> gameDetails = new ArrayList<>();
    public FragmentManager childFragmentManager;
    public int selectedModeIndex = 0;
    /**
     * Game mode ids parsed from the game_modes preference, with 11 always inserted at index 0.
     * Example: game_modes "1,23" gives [11, 1, 23], so strip position 2 means mode 23.
     */
    public ArrayList<Integer> gameModeIds;
    AdapterTournamentList tournamentAdapter;
    ConstraintLayout toolbarLayout, tournamentLayout, profileLayout;
    TextView tournamentLabel, clickToView, tabHeadingView, seriesNameView;
    ImageView titleImage, notificationIcon;
    CircleImageView userImage;
    public RecyclerView matchesRecycler, gamesRecycler;
    RecyclerView seriesRecycler;
    public RecyclerView gameModeRecycler;
    AdapterFootBallList matchesListAdapter;
    AdapterSeries seriesAdapter;
    LinearLayoutManager gameModeLayoutManager;
    ShimmerFrameLayout leagueShimmer, tournamentShimmer;
    public TextView noMatchesView;
    Toolbar toolbar;
    ImageButton filterButton, infoButton;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView liveScoreCloseIcon;
    public LinearLayout messageContainer;
    LinearLayout walkthroughContainer;
    CoordinatorLayout coordinatorLayout, mainLayout;
    AppBarLayout appBarLayout;
    Observable fragmentObserver;
    ArrayList<SpecialPotWithMatchData> potWithMatches = new ArrayList<>();
    /**
     * Series lists for the filter sheet. Index 0 is always the synthetic entry added by
     * setMatchSeries or setTournamentSeries, which AdapterSeries and applySeriesFilter treat as
     * the select-all row.
     */
    ArrayList<SeriesData> matchSeries = new ArrayList<>(), tournamentSeries = new ArrayList<>();
    /**
     * matchMode and tournamentMode are set as a pair by layoutMatchMode and layoutTournamentMode;
     * the response handlers of getMatchData and getTournamentData also set tournamentMode, which
     * is the flag AdapterSeries and applySeriesFilter read.
     */
    boolean matchMode = true;
    TextView notificationMsgView;
    Button skipButton;
    View walkthroughView, backgroundView, rootView;
    TextView liveScoreErrorView;
    ActivityCricket activity;
    Call<SeriesResponse> seriesCall;
    ApiInterface apiService;
    ImageView closeIcon;
    HighlightData ctHighlightData;
    ImageView team1Image, team2Image;
    TextView team1NameView, team2NameView, matchStatusLabel;
    TextView potNameView, winnersCountView, entryFeeView, winCashView, winCashLabel, membersLabel, emptyLabelView, memberCountView, playTypeView, networkErrorView;
    CardView specialPotCard;
    BottomSheetDialog seriesFilterDialog;
    ApiInterface bridgeApiService;
    CallMatchesData matchesCall;
    ProgressBar liveProgress;
    Call tournamentCall;
    SwipeRefreshLayout swipeRefresh;
    CallUserData userDataCall;
    Call<SingelSpecialPotResponse> specialPotCall;
    public ViewPager bannerPager;
    public AdapterBanner bannerAdapter;
    public HighlightData highlightData;
    CountDownTimer countDownTimer;
    Handler bannerHandler;
    /**
     * Highlighted pots from the latest banner data, refilled by initializeBannerViewPager;
     * TeamCreationReceiver searches it to rebuild a pot that was being joined from a banner.
     */
    private final ArrayList<SpecialPotWithMatchData> highlightPots = new ArrayList<>();
    CardView liveScoreSheet;
    private RecyclerView liveScoreRecycler;
    LiveScoreViewModel liveScoreModel;
    SportMode sportModel;
    String lastSportMode;
    Call<LiveScoreResponse> liveScoreCall;
    Runnable bannerRotationTask;
    private Call gameListCall;
    boolean initialDataLoaded = false;
    public Boolean matchBannerFlag = false;
    public boolean hasMessage;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> filterTags = new ArrayList<>();
    /**
     * Becomes true once server banners have been installed in the pager; onResume only restarts
     * auto-rotation after that.
     */
    Boolean bannersReady = false;
    Boolean highlightReadyFlag = false;
    TabLayout gameModeTabs;
    ArrayList<TabLayout.Tab> tournamentTabs = new ArrayList<>();
    TeamCreationReceiver teamCreationReceiver;
    NotificationReceiver notificationReceiver;
    boolean tournamentMode = false;
    boolean initialized = false;
    /**
     * Game number from a deep link waiting to be opened; checkGameToOpen consumes it after a
     * successful game list fetch and resets it to 0.
     */
    int pendingGameDeepLink = 0;
    /**
     * Previous collapse fraction of the app bar, compared in the offset listener to tell whether
     * the bar is expanding.
     */
    private float lastOffsetFraction = 0.0f;
    /**
     * Pot handed to currentJoinPot.joinPotNew by TeamCreationReceiver; that call only happens when
     * both this and currentJoinPot are non-null.
     */
    PotData selectedPot;
    CallGetPotWinningScheme winningSchemeCall;

    /**
     * Copied from each match response; updateTournamentButton hides the match/tournament toggle
     * while this is false.
     */
    boolean tournamentAvailable = false;
    /**
     * Default tab from the match response; the value 2 makes updateTournamentButton open
     * tournament mode once and changes how layoutMatchMode schedules the tournament tooltip.
     */
    int defaultTab = 1;
    /**
     * Keeps the default-tab auto-open to a single time for this fragment, even though
     * updateTournamentButton runs after every match response.
     */
    boolean tournamentAutoOpened = false;
    /**
     * In-flight flags for the two list requests; together with lastSportMode they drop a repeat
     * request for the same sport mode while one is still pending.
     */
    boolean matchesLoading = false;
    boolean tournamentLoading = false;
    /**
     * Current banner page, advanced by bannerRotationTask and overwritten by onPageSelected
     * whenever the page changes.
     */
    int bannerIndex = 0;
    /**
     * Strip position of the last non-grid mode selected; onViewClicked reports it as Page_From
     * when the games grid opens.
     */
    int selectedTabPosition;
    boolean initialLoadPending = true;
    /**
     * Set when selectGames runs before the view exists; the next successful game list fetch then
     * calls selectGames(11) instead of checking a deep link.
     */
    boolean pendingGameSelection;

    /**
     * Blocks toggle clicks for 300 ms after one is handled. Because performClick runs the listener
     * at once, a second performClick in the same pass of updateTournamentButton is ignored as
     * well.
     */
    boolean clickLocked = false;
    /**
     * True until onViewClicked first runs; while true, the SportMode observer also sends the
     * selected position through the click path so the views for that mode get arranged.
     */
    private boolean gameSelectionFirst = true;
    HashMap<String,Object> fragmentParams = new HashMap<>();

    /**
     * Highlights the first of the three rule tabs in the rules sheet: its label turns white on the
     * dark background and its info view becomes visible, while the other two labels turn black and
     * their info views go invisible. selectRulesTabTwo and selectRulesTabThree do the same for the
     * second and third tab, so exactly one info view is visible after any of them runs.
     */
    private void selectRulesTabOne(BottomsheetLiveFantasyT20OdiRulesBinding binding, View view) {
        binding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_black);
        binding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle);
        binding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_right);

        binding.infoT20.setVisibility(view.VISIBLE);
        binding.infoOdi.setVisibility(view.INVISIBLE);
        binding.infoT10.setVisibility(view.INVISIBLE);

        binding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.white));
        binding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.black));
    }

    private void selectRulesTabTwo(BottomsheetLiveFantasyT20OdiRulesBinding binding, View view) {
        binding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_white);
        binding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_right);
        binding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle_black);

        binding.infoT20.setVisibility(view.INVISIBLE);
        binding.infoT10.setVisibility(view.INVISIBLE);
        binding.infoOdi.setVisibility(view.VISIBLE);

        binding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    private void selectRulesTabThree(BottomsheetLiveFantasyT20OdiRulesBinding binding, View view) {
        binding.txtByT20.setBackgroundResource(R.drawable.live_fantasy_info_bg_white);
        binding.txtByOdi.setBackgroundResource(R.drawable.live_info_bg_middle);
        binding.txtByT10.setBackgroundResource(R.drawable.live_info_bg_black);

        binding.infoT20.setVisibility(view.INVISIBLE);
        binding.infoOdi.setVisibility(view.INVISIBLE);
        binding.infoT10.setVisibility(view.VISIBLE);

        binding.txtByT20.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.txtByOdi.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.txtByT10.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = FragmentFootball.this;
        // The fragment only works inside ActivityCricket; any other host makes this cast throw
        // ClassCastException. The activity's matches, tournaments, bottom navigation and flags are
        // used throughout the class.
        activity = (ActivityCricket) getActivity();
        apiService = ApiClient.getClient(getContext());
        bridgeApiService = ApiClientBridgeScreen.getClient(getContext());
        fragmentObserver = new FragmentObserver();
        // Registers this fragment with CleverTap so display units are delivered to
        // onDisplayUnitsLoaded.
        CleverTapAPI.getDefaultInstance(getContext()).setDisplayUnitListener(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("User_id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("View_League", params);
        // Created on the thread running onCreate, so banner rotation steps run on that thread's
        // looper; onPause removes any pending step.
        bannerHandler = new Handler();

        // advances the banner pager and wraps around after the last page
        bannerRotationTask = () -> {
            // The wrap test compares against the total of banner entries and highlight pots. With
            // 3 banner entries and 2 pots the index steps 1, 2, 3, 4, 5, and the call after
            // reaching 5 sets it back to 0.
            if (bannerIndex == highlightData.getBannerData().size() + highlightData.getHighlightPotData().size()) {
                bannerIndex = 0;
            } else {
                bannerIndex++;
            }

            bannerPager.setCurrentItem(bannerIndex);
            // Reposting keeps rotation going; autoRotation removes any pending copy first, so this
            // call and the onPageSelected call that setCurrentItem triggers still leave only one
            // task queued.
            autoRotation();

        };
        childFragmentManager = getChildFragmentManager();
    }

    /**
     * Turns one CleverTap display unit into a single-entry banner list: the unit's custom_kv
     * object is re-serialised and parsed by Gson as a BannerResponse. Each call replaces
     * ctHighlightData, so after a batch only the last unit's banner is kept. A unit without
     * custom_kv throws JSONException before the assignment, which is logged and leaves the
     * previous ctHighlightData in place.
     */
    private void handleDisplayUnit(CleverTapDisplayUnit cleverTapDisplayUnit) {
        Log.d("ct_display:", "ct_display:" + cleverTapDisplayUnit.getJsonObject().toString());
        try {
            Gson gson = new Gson();
            BannerResponse bannerData = gson.fromJson(cleverTapDisplayUnit.getJsonObject().getJSONObject("custom_kv").toString(), BannerResponse.class);
            ctHighlightData = new HighlightData();
            ArrayList<BannerResponse> bannerArrList = new ArrayList<>();
            bannerArrList.add(bannerData);
            ctHighlightData.setBannerData(bannerArrList);

            // If server banners are already loaded the pager is rebuilt now and
            // initializeBannerViewPager appends ctHighlightData's entry; otherwise the entry is
            // appended when loadBanners installs the server banners.
            if (highlightData != null) initializeBannerViewPager(highlightData);

        } catch (JSONException e) {
            Log.d("ct_display:", "ct_display: exception");
            e.printStackTrace();
        }
    }

    /**
     * Called by CleverTap with the loaded display units; each goes through handleDisplayUnit in
     * list order, so later units overwrite earlier ones.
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
     * Inflates the layout, binds views and listeners, registers both receivers and builds the
     * game-mode strip from the game_modes preference. No list is loaded here: onViewCreated starts
     * the game list fetch, and onResume selects the saved mode, which leads to the match request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_football_new, container, false);
        // Scoped to this fragment rather than the activity, and observed below with the view
        // lifecycle owner so updates stop when the view is destroyed.
        liveScoreModel = new ViewModelProvider(FragmentFootball.this).get(LiveScoreViewModel.class);

        bindViews(rootView);
        // Registered on each view creation and unregistered in onDestroy; both receivers call into
        // views bound just above.
        registerTeamCreationReceiver();
        registerNotificationReceiver();
        // checkDeepLinkRedirect looks in filterTags for "TOURNAMENT"; only "MATCHES" is added
        // here.
        filterTags.add("MATCHES");
        // Starting value for the duplicate-request guard in getMatchData and getTournamentData.
        lastSportMode = Common.get().getSelectedSportMode();
        sportModel = new ViewModelProvider(FragmentFootball.this).get(SportMode.class);

        gamesAdapter = new AdapterGames((AppCompatActivity) getActivity(), getActivity(), gameDetails);
        // Games are laid out three per row.
        gamesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gamesRecycler.setAdapter(gamesAdapter);
        // The strip adapter calls back into onViewClicked through itemClickListener;
        // selectionMode, selectGames and checkGameToOpen all select tabs through that same path.
        gameModeAdapter = new AdapterRecyclerGameMode(getContext(), gameModeItems, this);
        gameModeRecycler.setAdapter(gameModeAdapter);
        // Receives a strip position, not a mode id, and ignores -1. The bottom navigation's first
        // item is retitled with the tab text in upper case, and the id at that position goes to
        // applySelectedPlayer, which clears and reloads the match list.
        SportMode.getInstance().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer modeIndex) {

                if (modeIndex == -1) return;
                // Before onViewClicked has run once, the position is also sent through the click
                // path so the views for that mode get arranged; after that the click has already
                // done it.
                if (gameSelectionFirst){
                    gameModeAdapter.itemClickListener.onViewClicked(modeIndex);
                }
                gameModeAdapter.setSelectedIndex(modeIndex);
                selectedModeIndex = modeIndex;
                // tournamentTabs and gameModeIds must both hold this position; a position past
                // either list throws here inside the observer.
                activity.bottomNavigation.getMenu().getItem(0).setTitle(tournamentTabs.get(modeIndex).getText().toString().toUpperCase());
                Integer modeId = gameModeIds.get(modeIndex);
                applySelectedPlayer(modeId);

            }
        });
        // Merges each live score into the host's match list by mapping id. Every FragmentBanner
        // child gets the full score data, and Common keeps a copy in liveFantasyDataLists.
        liveScoreModel.getScore().observe(getViewLifecycleOwner(), new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse response) {
                if (response != null && response.getData() != null && response.getData().size() != 0) {

                    List<androidx.fragment.app.Fragment> childFragments = getChildFragmentManager().getFragments();
                    for (androidx.fragment.app.Fragment f : childFragments) {
                        if (f instanceof FragmentBanner) {
                            Common.get().liveFantasyDataLists = (ArrayList) response.getData();
                            ((FragmentBanner) f).updateScore(response.getData());
                        }
                    }

                    // Nested scan: every score is checked against every match, so a score updates
                    // all matches sharing its mapping id, and only matches that carry misc JSON.
                    for (int i = 0; i < response.getData().size(); i++) {
                        LiveFantasyDataList score = (LiveFantasyDataList) response.getData().get(i);
                        for (int j = 0; j < activity.matches.size(); j++) {
                            if (activity.matches.get(j).getMapping_id().equals(score.getMapping_id()) && activity.matches.get(j).getMiscJson() != null) {
                                activity.matches.get(j).setCurrentOvers(score.getCurrent_over());
                                // Common.getRemainingBalls derives the balls left from the current
                                // overs and the match's start and lock balls.
                                String bl = Common.get().getRemainingBalls(activity.matches.get(j).getCurrentOvers(), activity.matches.get(j).getMiscJson().getStartBall(), activity.matches.get(j).getMiscJson().getLockBall(),
                                        activity.matches.get(j), score);
                                if (bl != null) {
                                    activity.matches.get(j).setBallLeft(bl);
                                    // The result is a decimal string. -1 drops the match from the
                                    // list; 0 or any other negative value sets its status to "1";
                                    // a positive count only updates ballLeft. A non-numeric string
                                    // makes parseInt throw.
                                    if (Integer.parseInt(bl) <= 0) {
                                        if (Integer.parseInt(bl) == -1) {
                                            activity.matches.remove(j);
                                            // Stepping j back after the removal keeps the loop
                                            // from skipping the match that shifted into index j.
                                            j--;
                                        } else {
                                            activity.matches.get(j).setStatus("1");
                                        }
                                    }
                                } else {
                                    // A null ball count sets the in-progress text and leaves
                                    // ballLeft unchanged.
                                    activity.matches.get(j).setInnProgess("1st inn is in progress");
                                }
                                score.getScore_json();
                            }
                        }
                    }
                }
                // Runs on every emission, including empty or null responses.
                matchesListAdapter.notifyDataSetChanged();

            }
        });
        // Match/tournament toggle. Each click switches to the other layout and fetches that mode's
        // data with isRefresh true, so the swipe spinner shows instead of a shimmer and the
        // current list stays visible until the data arrives.
        tournamentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while a previous one is inside its 300 ms lock, so rapid taps
                // cannot flip the mode twice during the transition.
                if (clickLocked) return;

                clickLocked = true;

                // Animates the layout-parameter changes that layoutTournamentMode or
                // layoutMatchMode make next.
                TransitionManager.beginDelayedTransition(toolbarLayout);

                // The toggle is 120 dp wide and fills the toolbar height; the layout methods add
                // the constraints that dock it left or right.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        Common.get().convertDpToPixel(120, getActivity()),
                        ConstraintLayout.LayoutParams.MATCH_PARENT);

                if (matchMode) {
                    layoutTournamentMode(params);
                    getTournamentData(true);
                } else {
                    layoutMatchMode(params);
                    getMatchData(true);
                }
                // Runs after the switch, so the event name reflects the mode just entered.
                trackModeEvent();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked = false;
                    }
                }, 300);

            }
        });
        seriesAdapter = new AdapterSeries();

        gameModeTabs = rootView.findViewById(R.id.tab_game_mode);
        String gameModes = Common.get().getSharedPrefData("game_modes");
        Common.get().getSharedPrefData("new_games");
        // game_modes is a comma-separated list of integers, or "" when every shown mode is a grid
        // game; the blank entry that gives is skipped. Each other entry goes through parseInt
        // here, outside any try, so one bad entry aborts view creation.
        String[] myGameModes = gameModes.split(",");
        // Index order here is the strip order that onViewClicked and the SportMode observer
        // receive as positions.
        gameModeIds = new ArrayList<>();
        for (int i = 0; i < myGameModes.length; i++) {
            if (myGameModes[i].trim().isEmpty()) continue;
            gameModeIds.add(Integer.parseInt(myGameModes[i]));
        }
        // Mode 11 is always strip position 0, which is why selectionMode and checkGameToOpen click
        // position 0 to open the games grid.
        gameModeIds.add(0,11);
        gameModeItems.clear();
        // Names and icons come from AppConstants arrays indexed by mode id; an id outside those
        // arrays throws, and the catch leaves the strip with only the modes added before it,
        // shorter than gameModeIds.
        try {
            for (int i = 0; i < gameModeIds.size(); i++) {
                TabLayout.Tab tab = gameModeTabs.newTab();
                tab.setText(AppConstants.sportNames[gameModeIds.get(i)]);
                // A zero icon resource means there is none, so the tab stays text-only.
                if (AppConstants.gameIconsV2[gameModeIds.get(i)]!=0) tab.setIcon(AppConstants.gameIconsV2[gameModeIds.get(i)]);
                gameModeItems.add(new GameModePojo(AppConstants.gameIconsV2[gameModeIds.get(i)], AppConstants.sportNames[gameModeIds.get(i)], gameModeIds.get(i)));
                gameModeTabs.addTab(tab);
                tournamentTabs.add(tab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        gameModeAdapter.notifyDataSetChanged();
        String sport_mode = Common.get().getSharedPrefStringData("onStartGameMode");
        int[] startModes = AppConstants.gridGameModes;
        try {
            for (int i = 0; i < startModes.length; i++) {
                Integer.parseInt(sport_mode);
                int startMode = startModes[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());

            L.d(FragmentFootball.class, "mode " + sportMode);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error_Tag", e.getMessage());
        }
        return rootView;
    }

    /**
     * Returns the fragment last stored by onCreate; nothing in this class clears it.
     */
    public static FragmentFootball getInstance(){
        return instance;
    }


    /**
     * Single adapter for the series filter sheet that serves matchSeries or tournamentSeries
     * depending on tournamentMode at bind time. Row 0 shows a fixed All label for the current
     * list; selected rows are purple at 12 sp with a checked box, the others black at 11 sp.
     */
    class AdapterSeries extends RecyclerView.Adapter<AdapterSeries.HolderSeries> {


        @Override
        public int getItemCount() {
            // The count and the bound rows both follow tournamentMode at the moment they are
            // called.
            if (tournamentMode) return tournamentSeries.size();
            else return matchSeries.size();
        }

        @Override
        public void onBindViewHolder(final HolderSeries holder, final int position) {

            if (tournamentMode) {
                // Row 0 is the synthetic select-all entry, so its stored name is replaced by the
                // label for the current list.
                if (position == 0) {
                    holder.titleView.setText("All Tournaments");
                } else {
                    holder.titleView.setText(tournamentSeries.get(position).getSeries_name());
                }
                if (tournamentSeries.get(position).isTournSelected()) {
                    holder.titleView.setTextColor(getActivity().getResources().getColor(R.color.colorTabPurple));
                    holder.titleView.setTextSize(12);

                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected);

                } else {
                    holder.titleView.setTextColor(getActivity().getResources().getColor(R.color.black));

                    holder.titleView.setTextSize(11);

                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected_disabled);

                }
            } else {
                if (position == 0) {
                    holder.titleView.setText("All Matches");
                } else {
                    holder.titleView.setText(matchSeries.get(position).getSeries_name());
                }
                if (matchSeries.get(position).getnSelected()) {
                    holder.titleView.setTextColor(getActivity().getResources().getColor(R.color.colorTabPurple));
                    holder.titleView.setTextSize(12);

                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected);

                } else {
                    holder.titleView.setTextColor(getActivity().getResources().getColor(R.color.black));

                    holder.titleView.setTextSize(11);

                    holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected_disabled);

                }
            }

        }

        @Override
        public HolderSeries onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HolderSeries(getLayoutInflater().inflate(R.layout.layout_recycler_item_series,
                    parent, false));
        }


        class HolderSeries extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView checkIcon;
            LinearLayout filterRow;

            public HolderSeries(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.text1);
                checkIcon = itemView.findViewById(R.id.img_radio);
                filterRow = itemView.findViewById(R.id.lnr_filter_main);
                // Tapping a selected row clears it unless it is the only selected one; tapping row
                // 0 selects it alone; tapping any other row selects it and clears row 0. Example
                // with rows All, A, B and only A selected: tapping B gives A and B, tapping All
                // gives only All, and tapping All again changes nothing.
                filterRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Position -1 means the holder is no longer bound to an adapter item,
                            // for example during removal, so the click is dropped.
                            if (getAdapterPosition() == -1) {
                                return;
                            }

                            if (tournamentMode) {
                                if (tournamentSeries.get(getAdapterPosition()).isTournSelected()) {
                                    // keep at least one series selected
                                    int count = 0;
                                    for (int i = 0; i < tournamentSeries.size(); i++) {
                                        if (tournamentSeries.get(i).isTournSelected())
                                            count++;
                                    }
                                    if (count != 1) {
                                        tournamentSeries.get(getAdapterPosition()).setTournSelected(false);
                                    }

                                } else {
                                    if (getAdapterPosition() == 0) {

                                        // Clears every row; row 0 is set again on each pass, so it
                                        // ends as the only selected row.
                                        for (int i = 0; i < tournamentSeries.size(); i++) {
                                            tournamentSeries.get(i).setTournSelected(false);
                                            tournamentSeries.get(0).setTournSelected(true);

                                        }
                                    } else {

                                        if (tournamentSeries.get(0).isTournSelected())
                                            tournamentSeries.get(0).setTournSelected(false);

                                        tournamentSeries.get(getAdapterPosition())
                                                .setTournSelected(true);
                                    }
                                }
                            } else {
                                // Same rules as the tournament branch, applied to matchSeries and
                                // its nSelected flag.
                                if (matchSeries.get(getAdapterPosition()).getnSelected()) {
                                    int count = 0;
                                    for (int i = 0; i < matchSeries.size(); i++) {
                                        if (matchSeries.get(i).getnSelected())
                                            count++;
                                    }
                                    if (count != 1) {
                                        matchSeries.get(getAdapterPosition()).setnSelected(false);
                                    }
                                } else {
                                    if (getAdapterPosition() == 0) {

                                        for (int i = 0; i < matchSeries.size(); i++) {
                                            matchSeries.get(i).setnSelected(false);
                                            matchSeries.get(0).setnSelected(true);
                                        }
                                    } else {

                                        if (matchSeries.get(0).getnSelected())
                                            matchSeries.get(0).setnSelected(false);

                                        matchSeries.get(getAdapterPosition())
                                                .setnSelected(true);

                                    }

                                }
                            }
                            // Notifies after the click handler returns; the new selection reaches
                            // the lists only when applySeriesFilter runs, as it does from the
                            // sheet's OK button.
                            seriesRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    seriesAdapter.notifyDataSetChanged();
                                }
                            });

                        } catch (Exception e) {
                        }

                    }
                });

            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 15-second live score polling and the banner rotation while the fragment is
        // paused; onResume restarts rotation, and polling restarts only when a mode 23 match
        // response arrives.
        if (Common.get().runnable != null) Common.get().handler.removeCallbacks(Common.get().runnable);
        bannerHandler.removeCallbacks(bannerRotationTask);
    }

    @Override
    public void onResume() {
        // The saved sport mode must parse as an int; it is then looked up in gameModeIds to get
        // its strip position.
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        int currentMode = gameModeIds.indexOf(mode);
        // When the saved mode is not in the strip, falls back to mode 1 and stores it. If 1 is
        // also missing, currentMode stays -1 and onViewClicked returns at once on that value.
        if (currentMode==-1) {
            currentMode = gameModeIds.indexOf(1);
            Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(1));
        }
        // Selecting the strip position runs onViewClicked, which arranges the views and passes the
        // position to SportMode.
        selectionMode(mode, currentMode);
        activity.setBottomNavTitle(AppConstants.sportNames[mode].toUpperCase());
        boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
        String deep_match_tournament_data = Common.get().getSharedPrefData("deep_tourn_data");

        // For every mode except the games grid, a pending deep link reloads the list first: a
        // deep_tourn_data of "-1" fetches matches, any other value fetches tournaments.
        if (mode!=11) {
            if (isDeepLink) {
                if (deep_match_tournament_data.equals("-1")) {
                    getMatchData(false);
                } else {
                    getTournamentData(false);
                }
            }
            onModeRestored();
            resetLoadState();
        }
        // Walkthrough layout: the banner shrinks to zero height, the toolbar is pinned 50 dp tall
        // with a 160 dp top margin, the app bar and collapsing layout are 210 dp, and the toggle
        // is hidden. The skip controls only show outside the games grid.
        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            if (mode!=11) {
                skipButton.setVisibility(View.VISIBLE);
                walkthroughContainer.setVisibility(View.VISIBLE);
            } else {
                skipButton.setVisibility(View.GONE);
                walkthroughContainer.setVisibility(View.GONE);
            }

            walkthroughView = rootView.findViewById(R.id.include_walkthrough);
            CollapsingToolbarLayout.LayoutParams bannerParams = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, 0);
            bannerPager.setLayoutParams(bannerParams);
            CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(
                    CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(50, getContext()));
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            layoutParams.topMargin = Common.get().convertDpToPixel(160, getContext());
            toolbar.setLayoutParams(layoutParams);

            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(210, getContext()));
            appBarLayout.setLayoutParams(params);
            AppBarLayout.LayoutParams lp3 = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(210, getContext()));
            lp3.gravity = Gravity.TOP;
            lp3.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            collapsingToolbar.setLayoutParams(lp3);
            tournamentLayout.setVisibility(View.GONE);


            onNoBanners();
            // Skip reloads the active list, resets the toolbar, shows any message and refreshes
            // the toggle. The walkthrough flags are cleared only after those calls, so
            // resetToolbar and updateTournamentButton still see the walkthrough as showing.
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipButton.setVisibility(View.GONE);
                    walkthroughContainer.setVisibility(View.GONE);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("Screen Name", "walkthrough");
                    params.put("User_id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Skip_button_clicked", params);
                    ApplicationMain.getInstance().pushCleverTapEvent("Walkthrough_Skip");
                    resetLoadState();
                    if (matchMode)
                        getMatchData(true);
                    else
                        getTournamentData(true);

                    resetToolbar();
                    if (hasMessage) {
                        messageContainer.setVisibility(View.VISIBLE);
                        viewMessage();
                    }
                    updateTournamentButton();
                    Walkthrough.getInstance().setWalkthroughShowing(false);
                    Walkthrough.getInstance().setWalkthroughDoneSkip(true);
                    Walkthrough.getInstance().setShouldShowWalkthrough(false);
                }
            });

            // Restarts from step 1 on every resume while the walkthrough should show.
            Walkthrough.getInstance().setWalkthroughStep(1);

            Walkthrough.getInstance().setWalkthroughShowing(true);
            Walkthrough.getInstance().startWalkthrough(getContext(), walkthroughView);

        } else {
            skipButton.setVisibility(View.GONE);
            walkthroughContainer.setVisibility(View.GONE);
            // Right after the walkthrough completes, the toolbar returns to its normal size once,
            // then the message area shows if there is a message.
            if (Walkthrough.getInstance().isWalkthroughRecentlyDone()) {
                Walkthrough.getInstance().setWalkthroughRecentlyDone(false);
                resetToolbar();
                if (hasMessage) {
                    messageContainer.setVisibility(View.VISIBLE);
                    viewMessage();
                }
            } else {
                // A message is shown only when no walkthrough is on screen and the games grid is
                // not the saved mode.
                if (hasMessage && !Walkthrough.getInstance().isWalkthroughShowing() && mode!=11) {
                    messageContainer.setVisibility(View.VISIBLE);
                    viewMessage();
                }
            }

            updateTournamentButton();
        }

        // bannersReady gates restarting the rotation that onPause removed.
        if (bannersReady) autoRotation();
        super.onResume();
    }

    /**
     * Clicks the strip position for the current mode, except when new_games lists that mode, in
     * which case it clicks position 0, the games grid. Example: new_games "5,7" with mode 7
     * selects position 0, while mode 1 selects its own position. An empty or missing new_games
     * always uses the current position.
     */
    public void selectionMode(int mode, int currentMode) {

        String new_games = Common.get().getSharedPrefData("new_games");
        List<Integer> newGames = new ArrayList<>();
        // Each entry goes through parseInt, so a blank entry between commas throws here.
        if (new_games != null && !new_games.equals("")) {
            String[] myNewGames = new_games.split(",");
            for (int i = 0; i < myNewGames.length; i++) {
                newGames.add(Integer.parseInt(myNewGames[i]));
            }
        }
        if (newGames.size()!=0){
            if (newGames.contains(mode)){
                gameModeAdapter.setSelectedIndex(0);
                gameModeAdapter.itemClickListener.onViewClicked(0);
            } else {
                gameModeAdapter.setSelectedIndex(currentMode);
                gameModeAdapter.itemClickListener.onViewClicked(currentMode);
            }
        } else {
            gameModeAdapter.setSelectedIndex(currentMode);
            gameModeAdapter.itemClickListener.onViewClicked(currentMode);
        }
    }

    /**
     * Sets initialDataLoaded once; later calls return immediately.
     */
    void markInitialDataLoaded() {
        if (initialDataLoaded) return; // prevent double execution

        initialDataLoaded = true;

    }

    /**
     * 150 ms after matches load, sets the host's exitFlag when it is on a page other than 0, then
     * marks the initial data as loaded.
     */
    void markReadyAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.currentPage!=0 && !activity.exitFlag){
                    activity.exitFlag = true;
                }
                markInitialDataLoaded();
            }
        }, 150);
    }

    /**
     * Opens the strip tab for a game mode. Without a view the request is only remembered in
     * pendingGameSelection, and the next successful game list fetch calls selectGames(11).
     */
    public void selectGames(int game_mode) {
        if (getView() != null) {
            pendingGameSelection = false;
            int scrollIndex = -1;
            // The scan keeps the last matching position; with no match scrollIndex stays -1 and
            // nothing is clicked.
            for (int j = 0; j < gameModeItems.size(); j++) {
                if (gameModeItems.get(j).getGameModes() == game_mode) {
                    scrollIndex = gameModeItems.indexOf(gameModeItems.get(j));
                }
            }
            if (scrollIndex != -1) {
                gameModeAdapter.itemClickListener.onViewClicked(scrollIndex);
            }
        } else {
            pendingGameSelection = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests and the countdown timer and unregisters both receivers; the
        // try blocks absorb the exception thrown when a receiver is not registered or the activity
        // is gone.
        if (seriesCall != null) seriesCall.cancel();
        if (matchesCall != null) matchesCall.cancel();
        if (specialPotCall != null) specialPotCall.cancel();
        if (countDownTimer != null) countDownTimer.cancel();
        if (liveScoreCall != null) liveScoreCall.cancel();
        try {
            if (teamCreationReceiver != null)
                getActivity().unregisterReceiver(teamCreationReceiver);
        } catch (Exception e) {
        }

        try {
            if (notificationReceiver != null)
                getActivity().unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
        }
        if (winningSchemeCall != null) winningSchemeCall.cancel();
    }

    /**
     * Main switch between the games grid (mode 11) and a match list for any other mode. It clears
     * the match rows, scrolls the strip so neighbours stay visible, shows the info button only for
     * mode 23, then either shows the grid and refetches games or restores the banner, toolbar and
     * list. SportMode.setSportMode runs last, even when a step above threw and was caught.
     */
    @Override
    public void onViewClicked(int pos) {
        // -1 arrives from onResume when neither the saved mode nor mode 1 is in the strip.
        if (pos == -1) return;
        try {
            // From here on the SportMode observer no longer re-sends positions to this method.
            gameSelectionFirst = false;
            GameModePojo item = gameModeItems.get(pos);
            // Drops the old rows and stops any fling before the list is refilled for the new mode.
            matchesRecycler.removeAllViews();
            matchesRecycler.stopScroll();
            scrollToGame(pos);
            int game_mode = item.getGameModes();
            // The info button opens the rules sheet and is only shown for mode 23.
            if (game_mode == Integer.parseInt("23")) {
                infoButton.setVisibility(View.VISIBLE);
            } else {
                infoButton.setVisibility(View.GONE);

            }
            if (game_mode == 11) {

                // User data is requested again when team_name is empty or "0".
                if (Common.get().getSharedPrefData("team_name").equals("") || Common.get().getSharedPrefData("team_name").equals("0")) {
                    fetchUserData();
                }
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("User_Id", Common.get().getSharedPrefData("userId"));
                    // selectedTabPosition is not updated in this branch, so Page_From names the
                    // last non-grid tab, or position 0 if none has been chosen yet.
                    params.put("Page_From", gameModeItems.get(selectedTabPosition).getGame_mode());
                    ApplicationMain.getInstance().pushCleverTapEventNew("Game_Page_Loaded", params);
                    ApplicationMain.getInstance().pushEvdezoEvent("Game_Page_Loaded", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                Common.get().IS_REFRESH_VIEWSTANDING = true;

                // With the game-mode nav item selected, the quiz view is hidden and the second
                // bottom nav item is disabled while the grid shows.
                if (activity.bottomNavigation.getSelectedItemId() == R.id.menu_game_mode) {
                    activity.quizView.setVisibility(View.GONE);
                    activity.bottomNavigation.getMenu().getItem(1).setEnabled(false);
                }

                noMatchesView.setVisibility(View.GONE);
                hideShimmerAnimation(leagueShimmer);
                hideShimmerAnimation(tournamentShimmer);

                matchesRecycler.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                gamesRecycler.setVisibility(View.VISIBLE);
                bannerPager.setVisibility(View.GONE);
                // Pull-to-refresh is off in the grid and is turned back on in the other branch.
                swipeRefresh.setEnabled(false);
                refreshGames();
                // gameModeIds shares positions with the strip, so this stores the id at the tapped
                // position, 11 for the first tab.
                int mode = gameModeIds.get(pos);
                Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(mode));
                // Fixes the header height so it does not collapse over the grid.
                resetGamesToolBar();
            } else {
                // Remembered so the next opening of the grid can report where it came from.
                selectedTabPosition = pos;
                // The message layout takes the place of resetToolbar; both set the app bar and
                // toolbar sizes.
                if (hasMessage && !Walkthrough.getInstance().isWalkthroughShowing()) {
                    messageContainer.setVisibility(View.VISIBLE);
                    viewMessage();
                }else
                    resetToolbar();

                // With the game-mode nav item selected, the quiz view shows only when new_games is
                // non-empty, and the second nav item is enabled again.
                if (activity.bottomNavigation.getSelectedItemId() == R.id.menu_game_mode) {
                    String newGames = Common.get().getSharedPrefData("new_games");
                    if (newGames==null || newGames.equals("")) activity.quizView.setVisibility(View.GONE);
                    else activity.quizView.setVisibility(View.VISIBLE);
                    activity.bottomNavigation.getMenu().getItem(1).setEnabled(true);
                }

                swipeRefresh.setEnabled(true);
                gamesRecycler.setVisibility(View.GONE);
                bannerPager.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.VISIBLE);
                matchesRecycler.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so SportMode receives the position even when the view switch above
        // failed.
        SportMode.setSportMode(pos);
    }

    /**
     * Header for the games grid: the message area is hidden, the app bar is 120 dp with its
     * scrolling behavior removed, and the collapsing layout gets no scroll flags, so the header
     * stays fixed while the grid scrolls.
     */
    public void resetGamesToolBar() {
        messageContainer.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(120, getContext()));
        params.setBehavior(null);
        appBarLayout.setLayoutParams(params);

        AppBarLayout.LayoutParams lp3 = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(220, getContext()));
        lp3.gravity = Gravity.TOP;
        lp3.setScrollFlags(0);

        collapsingToolbar.setLayoutParams(lp3);
    }

    /**
     * Sets the header for the match list. Normally the app bar is 275 dp, the banner is 110 dp
     * with a 100 dp top margin and full parallax, and the toolbar is 55 dp pinned at the bottom
     * with a 120 dp top margin. While the walkthrough shows, the walkthrough sizes from onResume
     * apply instead: a 210 dp bar and a 50 dp toolbar with a 160 dp top margin.
     */
    public void resetToolbar() {
        if (!Walkthrough.getInstance().isWalkthroughShowing()) {
            CollapsingToolbarLayout.LayoutParams bannerParams = new CollapsingToolbarLayout.LayoutParams(
                    CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(110, getContext()));
            bannerParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
            bannerParams.topMargin = Common.get().convertDpToPixel(100, getContext());
            bannerParams.setParallaxMultiplier(1);
            bannerPager.setLayoutParams(bannerParams);

            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(275, getContext()));
            appBarLayout.setLayoutParams(layoutParams);
            AppBarLayout.LayoutParams lp3 = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(275, getContext()));
            lp3.gravity = Gravity.TOP;
            lp3.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collapsingToolbar.setLayoutParams(lp3);
            CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(55, getContext()));
            lp.setMargins(0, Common.get().convertDpToPixel(120, getContext()), 0, 0);
            lp.gravity = Gravity.BOTTOM;
            lp.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(lp);

        } else {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(210, getContext()));
            appBarLayout.setLayoutParams(params);
            AppBarLayout.LayoutParams lp3 = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(210, getContext()));
            lp3.gravity = Gravity.TOP;
            lp3.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collapsingToolbar.setLayoutParams(lp3);

            CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(50, getContext()));

            lp.topMargin = Common.get().convertDpToPixel(160, getContext());
            lp.gravity = Gravity.BOTTOM;
            lp.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbar.setLayoutParams(lp);
        }
    }

    /**
     * Taller header that leaves room for the message container: app bar 330 dp, collapsing layout
     * 335 dp, and a 130 dp pinned toolbar with a 120 dp top margin. The banner size is left
     * unchanged.
     */
    public void viewMessage() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, Common.get().convertDpToPixel(330, getContext()));
        appBarLayout.setLayoutParams(params);
        AppBarLayout.LayoutParams lp3 = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT,
                Common.get().convertDpToPixel(335, getContext()));
        lp3.gravity = Gravity.TOP;
        lp3.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbar.setLayoutParams(lp3);
        CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                Common.get().convertDpToPixel(130, getContext()));
        lp.topMargin = Common.get().convertDpToPixel(120, getContext());
        lp.gravity = Gravity.BOTTOM;
        lp.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        toolbar.setLayoutParams(lp);
    }

    /**
     * Creates a user data call for the games grid; both callbacks are empty, so nothing in this
     * class uses the result.
     */
    void fetchUserData() {
        userDataCall = new CallUserData((AppCompatActivity) getActivity(), false);
        userDataCall.setOnTaskCompletionListener(new OnTaskCompletionListener<UserData>() {
            @Override
            public void onTaskCompleted(UserData response) {

            }

            @Override
            public void onError(UserData response) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the game list fetch on every view creation, whatever mode will be selected; a
        // deep link stored earlier is checked when the list returns.
        refreshGames();
    }

    /**
     * Sends an analytics event named after the sport and the mode now active: the sport name
     * followed by _Match_Mode or _Tournament.
     */
    void trackModeEvent() {

        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        String label = AppConstants.sportNames[mode];

        if (matchMode) label += "_Match_Mode";
        else label += "_Tournament";

        ApplicationMain.getInstance().pushCleverTapEvent(label);

    }

    /**
     * Rebuilds the visible list from the series selection. In tournament mode it refills
     * activity.tournaments from savedTournaments, keeping tournaments that contain a match of a
     * selected series; in match mode it flips each match's visible flag. When nothing is selected
     * it selects row 0 and returns without touching the list, so a second call is needed to show
     * everything.
     */
    void applySeriesFilter() {
        // matchSeries stays empty until a match response with a series list arrives; until then
        // nothing is filtered, in tournament mode as well.
        if (matchSeries.size() == 0) return;

        boolean hasMatchSelection = false;
        String seriesName = "All Matches";
        for (int i = 0; i < matchSeries.size(); i++) {
            if (matchSeries.get(i).getnSelected()) hasMatchSelection = true;
        }

        boolean hasTournamentSelection = false;
        for (int i = 0; i < tournamentSeries.size(); i++) {
            if (tournamentSeries.get(i).isTournSelected()) hasTournamentSelection = true;
        }

        // Match selection is checked first even in tournament mode, so an empty match selection
        // returns before tournament lists are looked at.
        if (!hasMatchSelection) {
            try {
                matchSeries.get(0).setnSelected(true);
                seriesNameView.setText("All Matches");
            } catch (Exception e) {
            }
            return;
        }

        if (!hasTournamentSelection && tournamentMode) {
            try {
                tournamentSeries.get(0).setTournSelected(true);
                seriesNameView.setText("All Tournaments");
            } catch (Exception e) {

            }
            return;
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        if (tournamentMode) {
            // Dropping the match adapter makes the next match-mode pass create a new one and
            // reattach it, since the recycler now holds the tournament adapter.
            matchesListAdapter = null;

            boolean found = false;
            // Row 0 shows every saved tournament.
            if (tournamentSeries.get(0).isTournSelected()) {
                activity.tournaments.clear();
                activity.tournaments.addAll(activity.savedTournaments);
                if (tournamentAdapter == null) {
                    matchesRecycler.setLayoutManager(linearLayoutManager);
                    tournamentAdapter = new AdapterTournamentList(activity.tournaments, getActivity());
                    matchesRecycler.setAdapter(tournamentAdapter);
                } else {
                    tournamentAdapter.notifyDataSetChanged();
                }
                hideShimmerAnimation(tournamentShimmer);
                hideShimmerAnimation(leagueShimmer);
                seriesNameView.setText("All Tournaments");
                matchesRecycler.setVisibility(View.VISIBLE);
                return;
            }

            // A saved tournament is added once if any of its matches belongs to a selected series.
            // Example: with series A selected, tournaments T1 (matches in A and B) and T2 (only B)
            // give just T1.
            activity.tournaments.clear();
            int selectedCount = 0;
            for (int i = 0; i < tournamentSeries.size(); i++) {
                if (tournamentSeries.get(i).isTournSelected()) {
                    selectedCount++;
                    seriesName = tournamentSeries.get(i).getSeries_name();
                }
                for (int l = 0; l < activity.savedTournaments.size(); l++) {
                    if (tournamentSeries.get(i).isTournSelected()) {
                        for (int j = 0; j < activity.savedTournaments.get(l).getMatch_list().size(); j++) {
                            if (tournamentSeries.get(i).getSeries_id().equals(((MatchData) activity.savedTournaments.get(l).getMatch_list().get(j)).getSeries_id())) {
                                if (!activity.tournaments.contains(activity.savedTournaments.get(l))) {
                                    activity.tournaments.add(activity.savedTournaments.get(l));
                                    found = true;
                                    j++;
                                }
                            }
                        }

                    }
                }
            }
            if (!tournamentSeries.get(0).isTournSelected()) {
                if (tournamentAdapter == null) {
                    matchesRecycler.setLayoutManager(linearLayoutManager);
                    tournamentAdapter = new AdapterTournamentList(activity.tournaments, getActivity());
                    matchesRecycler.setAdapter(tournamentAdapter);
                } else {
                    tournamentAdapter.notifyDataSetChanged();
                }
            }


            // found tells whether any tournament matched, which drives the empty-state text.
            if (found) noMatchesView.setVisibility(View.GONE);
            else noMatchesView.setVisibility(View.VISIBLE);

            // One selected series shows its name; otherwise the count, for example "2 Series
            // Selected".
            if (selectedCount == 1) seriesNameView.setText(seriesName);
            else seriesNameView.setText(selectedCount + " Series Selected");
            hideShimmerAnimation(tournamentShimmer);
        } else {
            // Mirror of the tournament branch: the next tournament pass will build and attach a
            // new adapter.
            tournamentAdapter = null;
            // Reused here to mean that at least one match belongs to a selected series.
            hasMatchSelection = false;

            // Row 0 makes every match visible and returns once the list is shown.
            if (matchSeries.get(0).getnSelected()) {

                for (int i = 0; i < activity.matches.size(); i++) {
                    activity.matches.get(i).setVisible(true);
                }
                if (matchesListAdapter == null) {
                    matchesRecycler.setLayoutManager(linearLayoutManager);
                    matchesListAdapter = new AdapterFootBallList(getActivity(), activity.matches, FragmentFootball.this);
                    matchesRecycler.setAdapter(matchesListAdapter);
                } else {
                    matchesListAdapter.notifyDataSetChanged();
                }
                hideShimmerAnimation(tournamentShimmer);
                hideShimmerAnimation(leagueShimmer);
                seriesNameView.setText("All Matches");
                matchesRecycler.setVisibility(View.VISIBLE);
                return;
            } else {
                int selectedCount = 0;
                seriesName = "All MATCHES";
                for (int i = 0; i < matchSeries.size(); i++) {
                    if (matchSeries.get(i).getnSelected()) {
                        seriesName = matchSeries.get(i).getSeries_name();
                        selectedCount++;
                    }

                    // Only matches whose series appears in matchSeries change; a match of a series
                    // missing from that list keeps its previous visible flag.
                    for (int j = 0; j < activity.matches.size(); j++) {
                        if (matchSeries.get(i).getnSelected()) {
                            if (matchSeries.get(i).getSeries_id().equals(activity.matches.get(j).getSeries_id())) {
                                activity.matches.get(j).setVisible(true);
                                hasMatchSelection = true;
                            }
                        } else {
                            if (matchSeries.get(i).getSeries_id().equals(activity.matches.get(j).getSeries_id())) {
                                activity.matches.get(j).setVisible(false);
                            }
                        }
                    }
                }

                if (selectedCount == 1) seriesNameView.setText(seriesName);
                else seriesNameView.setText(selectedCount + " Series Selected");
                if (hasMatchSelection) noMatchesView.setVisibility(View.GONE);
                else noMatchesView.setVisibility(View.VISIBLE);
                // The adapter is given activity.matches itself, so later changes to that list are
                // shown by notifyDataSetChanged.
                if (matchesListAdapter == null) {
                    matchesRecycler.setLayoutManager(linearLayoutManager);
                    matchesListAdapter = new AdapterFootBallList(getActivity(), activity.matches, FragmentFootball.this);
                    matchesRecycler.setAdapter(matchesListAdapter);
                } else {
                    matchesListAdapter.notifyDataSetChanged();
                }
                hideShimmerAnimation(leagueShimmer);
            }

        }

        // Reached after a filtered match or tournament pass; both shimmers stop and the list
        // shows.
        hideShimmerAnimation(tournamentShimmer);
        hideShimmerAnimation(leagueShimmer);
        matchesRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Prepends a synthetic "All Matches" entry with an empty series id, selected in all three
     * modes unless a restored series is selected. The list passed in is changed in place and then copied into this.matchSeries,
     * replacing the old entries.
     */
    void setMatchSeries(ArrayList<SeriesData> matchSeries) {
        SeriesData series = new SeriesData();
        series.setSeries_id("");
        series.setSeries_name("All Matches");
        series.setnSelected(true);
        series.setTournSelected(true);
        series.setSafeplaySelected(true);
        matchSeries.add(0, series);
        // Copies each series' previous nSelected flag by series id from the old list, skipping the
        // synthetic entry; if any restored series is selected, the synthetic row is deselected.
        // Example: an old list with A selected and a new list [All, A, B] end with A selected and
        // All not.
        for (int i = 0; i < matchSeries.size(); i++) {
            for (int j = 0; j < this.matchSeries.size(); j++) {
                if (!matchSeries.get(i).getSeries_id().equals("")) {
                    if (matchSeries.get(i).getSeries_id().equals(this.matchSeries.get(j).getSeries_id())) {
                        matchSeries.get(i).setnSelected(this.matchSeries.get(j).getnSelected());
                        if (matchSeries.get(i).getnSelected()) series.setnSelected(false);
                    }
                }
            }
        }
        // The old list is cleared only after the comparison above, which needs its entries.
        this.matchSeries.clear();
        this.matchSeries.addAll(matchSeries);
    }

    /**
     * Tournament counterpart of setMatchSeries: prepends the same synthetic entry, named "All
     * Matches" here though AdapterSeries labels row 0 "All Tournaments", and carries tournSelected
     * over by series id.
     */
    void setTournamentSeries(ArrayList<SeriesData> tournamentSeries) {
        SeriesData series = new SeriesData();
        series.setSeries_id("");
        series.setSeries_name("All Matches");
        series.setnSelected(true);
        series.setTournSelected(true);
        series.setSafeplaySelected(true);
        tournamentSeries.add(0, series);

        for (int i = 0; i < tournamentSeries.size(); i++) {

            for (int j = 0; j < this.tournamentSeries.size(); j++) {
                if (!tournamentSeries.get(i).getSeries_id().equals("")) {
                    if (tournamentSeries.get(i).getSeries_id().equals(this.tournamentSeries.get(j).getSeries_id())) {
                        tournamentSeries.get(i).setTournSelected(this.tournamentSeries.get(j).isTournSelected());
                        if (tournamentSeries.get(i).isTournSelected()) series.setTournSelected(false);

                    }
                }
            }
        }
        this.tournamentSeries.clear();
        this.tournamentSeries.addAll(tournamentSeries);
    }

    private void refreshGames() {
        getGamePotData();
    }

    /**
     * Stores a game number to open. With a view the list is fetched now; without one, the fetch
     * that onViewCreated starts picks it up.
     */
    public void setGameDeepLinkAction(int game_mode) {
        pendingGameDeepLink = game_mode;
        if (getView() != null) refreshGames();
    }

    /**
     * Opens a deep-linked game once the game list is known. A number found in gameDetails switches
     * to the grid at position 0 and asks the games adapter to show its download dialog for that
     * index; otherwise a strip tab with that game mode is clicked. Zero or negative numbers do
     * nothing and leave pendingGameDeepLink as it was.
     */
    public void checkGameToOpen(int game_mode) {
        if (game_mode > 0) {
            int scrollIndex = -1;
            for (int j = 0; j < gameDetails.size(); j++) {
                if (gameDetails.get(j).getGameNo() == game_mode) {
                    scrollIndex = gameDetails.indexOf(gameDetails.get(j));
                }
            }

            if (scrollIndex != -1) {
                gameModeAdapter.itemClickListener.onViewClicked(0);
                gamesAdapter.showResourceDownloadDialog(scrollIndex);
            } else {
                for (int i = 0; i < gameModeItems.size(); i++) {
                    if (gameModeItems.get(i).getGameModes() == game_mode) {
                        scrollIndex = gameModeItems.indexOf(gameModeItems.get(i));
                    }
                }

                if (scrollIndex != -1) {
                    gameModeAdapter.itemClickListener.onViewClicked(scrollIndex);
                }
            }
            // Cleared whether or not a target was found, so each link is tried once.
            pendingGameDeepLink = 0;
        }
    }

    /**
     * Puts the count into the ic_badge layer of the notification icon. The count must be a decimal
     * string; parseInt throws otherwise.
     */
    public void setBadgeCount(String message) {
        LayerDrawable icon = (LayerDrawable) notificationIcon.getDrawable();

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;

        // Reuse drawable if possible
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }
        badge.setCount(Integer.parseInt(message));
        // mutate gives this icon its own drawable state, so replacing the badge layer does not
        // affect other views using the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Fetches the game list for the grid from the bridge API. Offline it only shows a toast. A 401
     * error type logs the user out and stops; success replaces gameDetails and then either
     * finishes a pending selectGames call or checks a pending deep link. A network failure is
     * ignored.
     */
    public void getGamePotData() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityCricket.getInstance(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }
        gameListCall = bridgeApiService.getGameList(Common.get().getSharedPrefStringData("userId"));

        gameListCall.enqueue(new Callback<GameList>() {
            @Override
            public void onResponse(Call<GameList> call, Response<GameList> response) {
                try {
                    GameList gameList = response.body();
                    if (gameList != null) {
                        try {
                            if (gameList.getError_type() == 401) {
                                new CallLogOut(ActivityCricket.getInstance(), gameList.getMessage());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (gameList != null) {
                        if (gameList.getSuccess()) {
                            gameDetails.clear();
                            gameDetails.addAll(gameList.getData());
                            gamesAdapter.notifyDataSetChanged();
                            // A pending selectGames call takes priority, and any deep link waits
                            // for the next successful fetch.
                            if (pendingGameSelection) selectGames(11);
                            else checkGameToOpen(pendingGameDeepLink);

                        } else {
                            CustomToast.show_toast(ActivityCricket.getInstance(), "Data not available", Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GameList> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the match list for the selected sport mode. isRefresh false shows the league shimmer
     * and hides the list; true keeps the list and shows the swipe spinner. Banners reload with the
     * same flag, the previous match call is cancelled, and the response replaces activity.matches,
     * the series lists and the toggle layout.
     */
    public void getMatchData(Boolean isRefresh) {
        // A second call for the same sport mode is dropped while one is pending; a call after the
        // mode has changed goes ahead and cancels the older request below.
        if (matchesLoading && lastSportMode.equals(Common.get().getSelectedSportMode())) {
            return;
        }

        networkErrorView.setVisibility(View.GONE);
        noMatchesView.setVisibility(View.GONE);
        if (!isRefresh) {
            showShimmerAnimation(leagueShimmer);
            hideShimmerAnimation(tournamentShimmer);
            matchesRecycler.setVisibility(View.GONE);

        }

        // Offline the network error text shows and no request is made.
        if (!ConnectivityReceiver.isConnected()) {
            networkErrorView.setVisibility(View.VISIBLE);
            hideShimmerAnimation(leagueShimmer);
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        if (isRefresh) swipeRefresh.setRefreshing(true);
        // Banners load alongside matches; loadBanners uses isRefresh to decide whether to show its
        // placeholder first.
        loadBanners(isRefresh);


        lastSportMode = Common.get().getSelectedSportMode();
        matchesLoading = true;
        if (matchesCall != null) matchesCall.cancel();
        matchesCall = new CallMatchesData(ActivityCricket.getInstance());
        // The anonymous listener holds pollLiveScore, so the polling runnable stored in Common can
        // call back into it with the joined ids.
        matchesCall.setOnTaskCompletionListener(new OnTaskCompletionListener<MatchesResponse>() {
            // requests the live score and schedules the next poll in 15 seconds
            private void pollLiveScore(String ids) {
                liveScoreModel.getLiveScore(ids);
                Common.get().handler.postDelayed(Common.get().runnable, 15000);
            }

            @Override
            public void onTaskCompleted(MatchesResponse response) {
                // The flag clears on every response, before the mode check, so a later request is
                // never blocked by this one.
                matchesLoading = false;
                // A response that arrives after the selected sport mode became "11" is dropped.
                if (Common.get().getSelectedSportMode().equals("11")) return;
                if (response.isSuccess()) {
                    defaultTab = response.getDefault_tab();
                    swipeRefresh.setRefreshing(false);
                    activity.matches.clear();
                    // Notified right after clearing, so the recycler does not bind rows from the
                    // old list while it is refilled.
                    if (matchesListAdapter != null) matchesListAdapter.notifyDataSetChanged();
                    activity.tournaments.clear();

                    activity.matches.addAll(response.getData());

                    // Runs on success and failure alike, resetting the toggle to the match-mode
                    // layout and deciding its visibility after 200 ms.
                    updateMatchLayout(response);

                    // Without a series list the filter button is hidden but keeps its space, and
                    // matchSeries keeps its previous entries.
                    if (response.getSeries_list() != null) {
                        filterButton.setVisibility(View.VISIBLE);
                        setMatchSeries(response.getSeries_list());
                    } else filterButton.setVisibility(View.INVISIBLE);

                    if (response.getTournament_series_list() != null) {
                        setTournamentSeries(response.getTournament_series_list());
                    }

                    // An empty list shows the empty state; otherwise onMatchesLoaded applies the
                    // series filter, with tournamentMode cleared first so the filter works on
                    // matches.
                    if (activity.matches.size() == 0) {
                        showNoMatches();
                    } else {
                        tournamentMode = false;
                        onMatchesLoaded();

                    }
                    if (activity.matches.size() != 0) {
                        // Live scores are polled only for mode 23 and only when the list is not
                        // empty; for any other mode, polling left from a previous mode 23 load is
                        // stopped.
                        if (Common.get().getSelectedSportMode().equals("23")) {
                            // Mapping ids are deduplicated through a set and joined with commas,
                            // and the trailing comma is cut. Example: ids m1, m2, m1 give "m1,m2"
                            // or "m2,m1", as HashSet order is not fixed.
                            Set<String> myArrayList = new HashSet<>();
                            StringBuilder str = new StringBuilder();
                            for (int i = 0; i < response.getData().size(); i++) {
                                myArrayList.add(((MatchData) response.getData().get(i)).getMapping_id());
                            }
                            ArrayList<String> convertedList = new ArrayList<>(myArrayList);
                            for (int i = 0; i < convertedList.size(); i++) {
                                str.append(convertedList.get(i));
                                str.append(",");
                            }
                            String ids = str.toString();
                            if (str.length() > 0) {
                                ids = str.substring(0, str.length() - 1);
                            }

                            String finalIds = ids;
                            liveScoreModel.getLiveScore(ids);
                            // Fetches scores once now, then stores in Common a runnable that calls
                            // pollLiveScore after 15 s; pollLiveScore reposts that same runnable,
                            // so polling repeats until onPause or a non-23 load removes it.
                            Common.get().handler.postDelayed(Common.get().runnable = () -> pollLiveScore(finalIds), 15000);
                        } else {
                            if (Common.get().runnable != null)
                                Common.get().handler.removeCallbacks(Common.get().runnable);
                        }
                    }
                    // Both work through their own Handlers, 150 ms and 1.5 s later, after the list
                    // has been built.
                    markReadyAfterDelay();

                    checkDeepLinkRedirect();
                    Walkthrough.getInstance().isWalkthroughShowing();

                } else {
                    updateMatchLayout(response);
                    // Error types "2" and "3" log the user out with the server message.
                    if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                        new CallLogOut((AppCompatActivity) getActivity(), response.getMessage());
                    }

                }
            }

            // A failed request shows the network error and enables pull-to-refresh; the old list
            // is not cleared.
            @Override
            public void onError(MatchesResponse response) {
                networkErrorView.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(true);
                hideShimmerAnimation(leagueShimmer);
                matchesLoading = false;
            }
        });
    }

    /**
     * Stores whether tournaments exist, animates the toggle back to its match-mode position and,
     * after 200 ms, decides whether the toggle should show.
     */
    private void updateMatchLayout(MatchesResponse response) {
        TransitionManager.beginDelayedTransition(toolbarLayout);

        tournamentAvailable = response.isIs_tournament_available();

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                Common.get().convertDpToPixel(120, getActivity()),
                ConstraintLayout.LayoutParams.MATCH_PARENT);

        layoutMatchMode(params);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateTournamentButton();
            }
        }, 200);
    }

    /**
     * Shows or hides the match/tournament toggle and may click it. Mode 23, no tournaments, or a
     * walkthrough on screen hide it. A default tab of 2 opens tournament mode once; a tournament
     * deep link switches to tournament mode, and a match deep link while in tournament mode
     * switches back. clickLocked turns a second performClick in the same pass into a no-op.
     */
    void updateTournamentButton() {
        if (Common.get().getSelectedSportMode().equals("23")) {
            tournamentLayout.setVisibility(View.GONE);
            return;
        }

        if (!tournamentAvailable || Walkthrough.getInstance().isWalkthroughShowing()) {
            tournamentLayout.setVisibility(View.GONE);
            return;
        }

        tournamentLayout.setVisibility(View.VISIBLE);

        if (defaultTab == 2 && !tournamentAutoOpened) {
            tournamentAutoOpened = true;
            tournamentLayout.performClick(); // auto-open tournament mode
        }

        boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
        String deepTournamentData = Common.get().getSharedPrefData("deep_tourn_data");

        if (isDeepLink && !deepTournamentData.equals("-1")) {
            tournamentLayout.performClick();
        } else if (isDeepLink && deepTournamentData.equals("-1") && tournamentMode) {
            tournamentLayout.performClick();
        }
    }

    /**
     * Marks every match that has a squad as joined and collects those ids, refreshes the host's
     * standings data, passes the ids to ActivityPot during a deep link, and applies the series
     * filter. getTournamentData calls it before activity.tournaments is refilled and then runs
     * applySeriesFilter again itself.
     */
    void onMatchesLoaded() {
        ArrayList<String> matchIds = new ArrayList<>();
        for (int i = 0; i < activity.matches.size(); i++) {
            if (activity.matches.get(i).getTotalSquadAgainstMatch() > 0) {
                activity.matches.get(i).setIs_joined(1);
                matchIds.add(activity.matches.get(i).getMatch_id());
            }
        }

        noMatchesView.setVisibility(View.GONE);

        activity.updateViewStandingMatchData();
        swipeRefresh.setRefreshing(false);
        if (Common.get().getSharedPrefBooleanData("is_deep_linking")) {
            if (ActivityPot.getInstance() != null)
                ActivityPot.getInstance().updateMatchData(matchIds);
        }

        refreshFilteredList();
    }

    /**
     * Applies the filter and records that the first list load has happened.
     */
    void refreshFilteredList() {
        applySeriesFilter();
        initialLoadPending = false;
    }

    /**
     * Empty state: hides the network error and spinner, keeps pull-to-refresh usable and stops
     * both shimmers.
     */
    void showNoMatches() {
        networkErrorView.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
        noMatchesView.setVisibility(View.VISIBLE);
        hideShimmerAnimation(tournamentShimmer);
        hideShimmerAnimation(leagueShimmer);
    }

    /**
     * 1.5 s after matches load, finishes a match deep link: it opens ActivityPot for the linked
     * match when that match is in the list with status "0", and otherwise shows a toast and clears
     * the is_deep_linking flag.
     */
    void checkDeepLinkRedirect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                boolean isDeepLink = Common.get().getSharedPrefBooleanData("is_deep_linking");
                String deep_match_tournament_data = Common.get().getSharedPrefData("deep_tourn_data");

                if (isDeepLink) {
                    if (deep_match_tournament_data.equals("-1")) {
                        String deep_match_data = Common.get().getSharedPrefData("deep_match_data");
                        String deep_pot_data = Common.get().getSharedPrefData("deep_pot_data");

                        int index = -1;
                        // Takes the first match with the linked id and status "0"; a match with
                        // any other status counts as missing.
                        for (int j = 0; j < activity.matches.size(); j++) {

                            if ((deep_match_data.equals(activity.matches.get(j).getMatch_id())) && (activity.matches.get(j).getStatus().equals("0"))) {
                                index = j;
                                break;
                            }
                        }
                        getInstance().filterTags.size();
                        getInstance().fragments.size();
                        if (index == -1) {
                            CustomToast.show_toast(ActivityCricket.getInstance(), getResources().getString(R.string.match_doesnt_exist), Toast.LENGTH_SHORT);
                            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                        } else {
                            // A progress dialog shows before ActivityPot starts; REORDER_TO_FRONT
                            // brings an existing ActivityPot instance forward instead of starting
                            // another.
                            Common.get().showProgressDialog(ActivityCricket.getInstance());
                            Intent intent = new Intent(ActivityCricket.getInstance(), ActivityPot.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("match_data", (MatchData) activity.matches.get(index));
                            intent.putExtra("myfrag", "100");
                            intent.putExtra("isDynamicLink", true);
                            if (deep_pot_data == null || deep_pot_data.equals("0")) {
                                intent.putExtra("isViewLeague", true);
                            }
                            startActivity(intent);
                        }

                    } else if (deep_match_tournament_data.equals("-1") && !getInstance().filterTags.contains("TOURNAMENT")) {
                        CustomToast.show_toast(ActivityCricket.getInstance(), getResources().getString(R.string.tournament_doesnt_exist), Toast.LENGTH_SHORT);
                        Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                    }
                }
            }
        }, 1500);
    }

    /**
     * Builds a new bottom sheet on every open and points seriesRecycler at it, which the row click
     * handler uses to post its refresh. OK applies the selection; closing the sheet another way
     * keeps the changed flags, which take effect on the next applySeriesFilter.
     */
    void showSeriesFilter() {

        seriesFilterDialog = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);
        seriesRecycler = sheetView.findViewById(R.id.recycler_series);
        Button okButton = sheetView.findViewById(R.id.btn_filter_ok);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        seriesRecycler.setAdapter(seriesAdapter);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seriesFilterDialog.cancel();
                applySeriesFilter();
            }
        });
        seriesFilterDialog.setContentView(sheetView);
        seriesFilterDialog.show();
    }

    /**
     * Tournament layout of the toolbar: the toggle docks left, the heading and series name form a
     * packed vertical chain to its right with a 15 dp margin, and the filter sits at the far
     * right. Sets the mode flags and, until the isShowLeagueTooltip preference is set, shows a
     * tooltip on the toggle 300 ms later if the game-mode nav item is still selected.
     */
    void layoutTournamentMode(ConstraintLayout.LayoutParams params) {
        params.topToTop = toolbarLayout.getId();
        params.bottomToBottom = toolbarLayout.getId();
        params.leftToLeft = toolbarLayout.getId();
        tournamentLayout.setLayoutParams(params);

        ConstraintLayout.LayoutParams param2 = new ConstraintLayout.LayoutParams(
                Common.get().convertDpToPixel(180, getContext()),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param2.topToBottom = tabHeadingView.getId();
        param2.bottomToBottom = toolbarLayout.getId();
        param2.leftToRight = tournamentLayout.getId();
        param2.verticalChainStyle = 2;
        param2.setMargins(Common.get().convertDpToPixel(15, getActivity()), 0, 0, 0);
        seriesNameView.setLayoutParams(param2);

        ConstraintLayout.LayoutParams param3 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param3.topToTop = toolbarLayout.getId();
        param3.bottomToTop = seriesNameView.getId();
        param3.leftToRight = tournamentLayout.getId();
        param3.verticalChainStyle = 2;
        param3.setMargins(Common.get().convertDpToPixel(15, getActivity()), 0, 0, 0);
        tabHeadingView.setLayoutParams(param3);

        ConstraintLayout.LayoutParams param4 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param4.topToTop = toolbarLayout.getId();
        param4.bottomToBottom = toolbarLayout.getId();
        param4.rightToRight = toolbarLayout.getId();
        param4.setMargins(0, 0, Common.get().convertDpToPixel(12, getActivity()), 0);
        filterButton.setLayoutParams(param4);

        clickToView.setText("Click to play ");
        tournamentLabel.setText("Matches");
        tabHeadingView.setText("Tournament Mode");
        tournamentLayout.setBackgroundResource(R.drawable.background_tournament_left);

        matchMode = false;
        tournamentMode = true;
        if (!Common.get().getSharedPrefBooleanData("isShowLeagueTooltip") && !Walkthrough.getInstance().isWalkthroughShowing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.bottomNavigation.getSelectedItemId() == R.id.menu_game_mode) {
                        showTooltip(tournamentLayout, "Click here to play the match mode");
                        Common.get().saveSharedPrefBooleanData("isShowLeagueTooltip", true);
                    }
                }
            }, 300);
        }

    }

    /**
     * Match layout, the mirror of layoutTournamentMode: the toggle docks right, the filter sits
     * just left of the info button, and the heading and series name chain at the left edge. It
     * sets matchMode and, until isShowTournTooltip is set, shows the tournament tooltip after 1 s,
     * only while tournaments exist and no walkthrough is showing.
     */
    void layoutMatchMode(ConstraintLayout.LayoutParams params) {
        params.topToTop = toolbarLayout.getId();
        params.bottomToBottom = toolbarLayout.getId();
        params.rightToRight = toolbarLayout.getId();
        tournamentLayout.setLayoutParams(params);

        ConstraintLayout.LayoutParams param3 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param3.topToTop = toolbarLayout.getId();
        param3.bottomToBottom = toolbarLayout.getId();
        param3.rightToLeft = infoButton.getId();
        param3.setMargins(0, 0, Common.get().convertDpToPixel(8, getActivity()), 0);
        filterButton.setLayoutParams(param3);

        ConstraintLayout.LayoutParams param2 = new ConstraintLayout.LayoutParams(
                Common.get().convertDpToPixel(180, getContext()),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param2.topToBottom = tabHeadingView.getId();
        param2.bottomToBottom = toolbarLayout.getId();
        param2.leftToLeft = toolbarLayout.getId();
        param2.verticalChainStyle = 2;
        param2.setMargins(Common.get().convertDpToPixel(15, getActivity()), 0, 0, 0);
        seriesNameView.setLayoutParams(param2);

        ConstraintLayout.LayoutParams param4 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        param4.topToTop = toolbarLayout.getId();
        param4.bottomToTop = seriesNameView.getId();
        param4.leftToLeft = toolbarLayout.getId();
        param4.verticalChainStyle = 2;
        param4.setMargins(Common.get().convertDpToPixel(15, getActivity()), 0, 0, 0);
        tabHeadingView.setLayoutParams(param4);

        clickToView.setText("Click to play ");
        tournamentLabel.setText("Tournaments");
        tabHeadingView.setText("Match Mode");
        tournamentLayout.setBackgroundResource(R.drawable.background_tournament_right);

        matchMode = true;
        tournamentMode = false;

        // Both branches end in the same tooltip and preference; the default-tab-2 branch only adds
        // an inline check of matchMode.
        if (!Common.get().getSharedPrefBooleanData("isShowTournTooltip") && tournamentAvailable && !Walkthrough.getInstance().isWalkthroughShowing()) {
            if ((defaultTab == 2)) {
                if (matchMode && !Walkthrough.getInstance().isWalkthroughShowing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.bottomNavigation.getSelectedItemId() == R.id.menu_game_mode) {
                                showTooltip(tournamentLayout, "Click here to play tournament mode");
                                Common.get().saveSharedPrefBooleanData("isShowTournTooltip", true);
                            }
                        }
                    }, 1000);
                }
            } else {
                new Handler().postDelayed(() -> {
                    showTournamentTooltip();
                }, 1000);
            }
        }

    }

    /**
     * Shows the tooltip only if the game-mode nav item is still selected after the delay, and only
     * then records it as shown.
     */
    private void showTournamentTooltip() {
        if (activity.bottomNavigation.getSelectedItemId() == R.id.menu_game_mode) {
            showTooltip(tournamentLayout, "Click here to play tournament mode");
            Common.get().saveSharedPrefBooleanData("isShowTournTooltip", true);
        }
    }

    /**
     * Orange tooltip anchored to the given view with its text in a custom layout; a touch inside
     * or outside dismisses it.
     */
    void showTooltip(View view, String message) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(getActivity())
                .anchorView(view)
                .text(message)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(getResources().getColor(R.color.colorOrange))
                .textColor(getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(getResources().getColor(R.color.colorOrange))
                .highlightShape(1)
                .onDismissListener(tooltip1 -> {
                })
                .build();
        tooltip.show();
    }

    /**
     * Smooth-scrolls the strip one item past the tapped one in the direction of travel, so its
     * neighbour is visible. visible is a weighted middle, (2 * first + 1 + last) / 3 in integer
     * division: with items 2 to 5 fully visible it is 3, so tapping 4 scrolls to 5 and tapping 2
     * scrolls to 1.
     */
    void scrollToGame(int pos) {

        // When no item is fully visible both positions are -1 and visible becomes 0, since Java
        // integer division truncates toward zero.
        int visible = (gameModeLayoutManager.findFirstCompletelyVisibleItemPosition()
                + gameModeLayoutManager.findFirstCompletelyVisibleItemPosition() + 1
                + gameModeLayoutManager.findLastCompletelyVisibleItemPosition()) / 3;

        if (pos > visible) {
            gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, pos + 1);
        } else {
            if (pos != 0) {
                gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, pos - 1);
            } else {
                gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, 0);
            }
        }
    }

    /**
     * Stores the mode as the current selection, resets the series label, and clears the host's
     * standings and match list. For mode 11 it only hides the walkthrough controls. For any other
     * mode it returns to match mode and fetches matches with the shimmer, then shows the
     * walkthrough controls if the walkthrough should show.
     */
    void applySelectedPlayer(int mode) {
        Common.get().saveSharedPrefData("key_current_selected_player", Integer.toString(mode));
        seriesNameView.setText("All Matches");
        activity.clearViewStandingMatchData();
        activity.matches.clear();
        activity.updateViewStanding();

        if (mode == 11) {
            if (Walkthrough.getInstance().shouldShowWalkthrough()) {
                skipButton.setVisibility(View.GONE);
                walkthroughContainer.setVisibility(View.GONE);
            }
            return;
        }

        resetLoadState();
        // Every mode change lands in match mode, whichever mode the toggle showed before.
        matchMode = true;
        if (1 != 0) {
            TransitionManager.beginDelayedTransition(toolbarLayout);
            getMatchData(false);
        } else {
            getTournamentData(false);
        }

        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            skipButton.setVisibility(View.VISIBLE);
            walkthroughContainer.setVisibility(View.VISIBLE);
        }
    }

    void showShimmerAnimation(ShimmerFrameLayout layout) {
        layout.startShimmer();
        layout.setVisibility(View.VISIBLE);
    }

    void hideShimmerAnimation(ShimmerFrameLayout layout) {
        layout.stopShimmer();
        layout.setVisibility(View.GONE);
    }

    /**
     * Finds every view and wires the listeners that do not depend on data: banner page changes,
     * the notification centre, bottom-nav hiding on scroll, banner fading on collapse, the info
     * and filter buttons, and pull-to-refresh.
     */
    void bindViews(View rootView) {

        titleImage = rootView.findViewById(R.id.txt_title);
        toolbarLayout = rootView.findViewById(R.id.constraint_toolbar);
        tournamentLayout = rootView.findViewById(R.id.constraint_tournament);
        tournamentLabel = rootView.findViewById(R.id.txt_tournament);
        clickToView = rootView.findViewById(R.id.txt_click_to);
        matchesRecycler = rootView.findViewById(R.id.recycler_matches);
        gamesRecycler = rootView.findViewById(R.id.recycler_games);
        leagueShimmer = rootView.findViewById(R.id.shimmer_league);
        tournamentShimmer = rootView.findViewById(R.id.shimmer_tournament);
        noMatchesView = rootView.findViewById(R.id.txt_no_matches);

        toolbar = rootView.findViewById(R.id.toolbar);
        gameModeRecycler = rootView.findViewById(R.id.recycler_game_mode);
        // Kept in a field because scrollToGame reads its visible positions.
        gameModeLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        gameModeRecycler.setLayoutManager(gameModeLayoutManager);
        profileLayout = rootView.findViewById(R.id.cons_profile);
        userImage = rootView.findViewById(R.id.img_user);

        Common.get().hideShowProfileIcon(profileLayout, userImage);

        skipButton = rootView.findViewById(R.id.btn_skip);
        walkthroughContainer = rootView.findViewById(R.id.lnr_walkthrough);

        bannerPager = rootView.findViewById(R.id.viewpager_banner);
        filterButton = rootView.findViewById(R.id.img_filter);
        infoButton = rootView.findViewById(R.id.img_info);
        notificationIcon = rootView.findViewById(R.id.img_notification);
        collapsingToolbar = rootView.findViewById(R.id.collapsingtoolbar);
        liveScoreErrorView = rootView.findViewById(R.id.live_score_error);
        coordinatorLayout = rootView.findViewById(R.id.cord_layout);
        appBarLayout = rootView.findViewById(R.id.appbarlayout);
        networkErrorView = rootView.findViewById(R.id.txt_network_error);
        swipeRefresh = rootView.findViewById(R.id.swipe_container);
        liveProgress = rootView.findViewById(R.id.live_progress);

        backgroundView = rootView.findViewById(R.id.bg_view);
        seriesNameView = rootView.findViewById(R.id.txt_series_name);
        tabHeadingView = rootView.findViewById(R.id.txt_tab_heading);

        playTypeView = rootView.findViewById(R.id.play_type);
        closeIcon = rootView.findViewById(R.id.img_close);
        specialPotCard = rootView.findViewById(R.id.crd_special_pot);

        team1Image = rootView.findViewById(R.id.img_team1);
        team2Image = rootView.findViewById(R.id.img_team2);
        matchStatusLabel = rootView.findViewById(R.id.txt_match_status);
        team1NameView = rootView.findViewById(R.id.txt_team1);
        potNameView = rootView.findViewById(R.id.txt_pot_name);
        winnersCountView = rootView.findViewById(R.id.txt_no_of_winners);
        team2NameView = rootView.findViewById(R.id.txt_team2);
        winCashView = rootView.findViewById(R.id.txt_win_cash);
        winCashLabel = rootView.findViewById(R.id.txt_win_cash_h);
        membersLabel = rootView.findViewById(R.id.txt_members);
        emptyLabelView = rootView.findViewById(R.id.txt_);
        memberCountView = rootView.findViewById(R.id.txt_member_count);
        entryFeeView = rootView.findViewById(R.id.txt_entry_fee);
        messageContainer = rootView.findViewById(R.id.lnr_msg_container);
        mainLayout = rootView.findViewById(R.id.rl_main);
        notificationMsgView = rootView.findViewById(R.id.txt_notifi_msg);

        liveScoreCloseIcon = rootView.findViewById(R.id.img_close_live_score);
        liveScoreSheet = rootView.findViewById(R.id.bottom_sheet_live_score);
        liveScoreRecycler = rootView.findViewById(R.id.recyclerView_LiveScore);

        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic page changes both restart the countdown, so each page
                // gets a full interval.
                bannerIndex = position;
                autoRotation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationMain.getInstance().pushCleverTapEventNew("Notification_Center_Loaded");
                Intent intent = new Intent(getActivity(), ActivityNotification.class);
                startActivity(intent);
            }
        });

        liveScoreCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        matchesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling the content up slides the bottom navigation down out of view; any
                // other scroll, including dy 0, brings it back.
                if (dy > 0) {
                    hideLiveScoreSheet();
                } else {
                    showLiveScoreSheet();
                }
            }
        });

        gamesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    hideLiveScoreSheet();
                } else {
                    showLiveScoreSheet();
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction runs from 0 when fully expanded to 1 when fully collapsed, and
                // the banner's alpha is 1 minus that. Example: offset -137 with a 274 px range
                // gives 0.5 and alpha 0.5.
                float offsetFraction = (float) Math.abs(verticalOffset)/ appBarLayout.getTotalScrollRange();
                float alpha = 1.0f - offsetFraction;
                bannerPager.setAlpha(alpha);
                // Expanding the app bar also brings the bottom navigation back.
                if (lastOffsetFraction > offsetFraction) {
                    // User is scrolling down
                    showLiveScoreSheet();
                } else if (lastOffsetFraction < offsetFraction) {
                    // User is scrolling up
                }
                lastOffsetFraction = offsetFraction;
            }});
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showRulesSheet();
            }
        });

        // Opens the series sheet for the active list. An empty series list shows a toast instead;
        // with neither mode flag set nothing happens.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationMain.getInstance().pushCleverTapEvent("series_filter");

                if (tournamentMode) {
                    if (tournamentSeries.size() == 0) {
                        CustomToast.show_toast(ActivityCricket.getInstance(), "No Series available", Toast.LENGTH_SHORT);
                        return;
                    }
                    showSeriesFilter();
                } else {
                    if (matchMode) {
                        if (matchSeries.size() == 0) {
                            CustomToast.show_toast(ActivityCricket.getInstance(), "No Series available", Toast.LENGTH_SHORT);
                            return;
                        }
                        showSeriesFilter();
                    }
                }
            }
        });

        // Pull-to-refresh reloads the active list with the spinner rather than the shimmer.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!Common.get().ISSPECIALADAPTERSHOWNFOOTBALL)
                    resetLoadState();

                if (matchMode)
                    getMatchData(true);
                else
                    getTournamentData(true);
            }
        });
    }

    /**
     * Updates the notification badge from the stored count, but only when the skipped preference
     * is "0"; a count that fails to parse is absorbed by the catch.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Common.get().getSharedPrefData("skipped").equals("0"))
                    setBadgeCount(Common.get().getSharedPrefData("notification_count"));
            } catch (Exception e) {

            }

        }
    }

    void registerTeamCreationReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        // Registered as not exported, so only broadcasts from this app reach it.
        ContextCompat.registerReceiver(getActivity(), teamCreationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    void registerNotificationReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        notificationReceiver = new NotificationReceiver();
        ContextCompat.registerReceiver(getActivity(), notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * After a team is created, reloads the active list and, for broadcasts marked as coming from
     * ActivityCricket, finishes the join that was under way. Exceptions, such as a missing
     * isFromActivity extra, are swallowed.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (matchMode) getMatchData(false);
                else getTournamentData(false);

                if (intent.getStringExtra("isFromActivity").equals(ActivityCricket.class.getSimpleName())) {
                    if (Boolean.valueOf(intent.getBooleanExtra("success", false))) {

                        String teamId = intent.getStringExtra("created_teamid");
                        // The created team id is passed on only when a new squad was created;
                        // otherwise an empty id is used.
                        if (!intent.getBooleanExtra("isCreateNewSquad", false))
                            teamId = "";
                        // Completes the normal join first, then closes its dialog.
                        if (currentJoinPot != null && selectedPot != null)
                            currentJoinPot.joinPotNew(teamId, selectedPot);

                        if (currentJoinPot != null) {
                            currentJoinPot.dismiss();
                        }
                        boolean isSPecial = false;
                        PotData potData = null;
                        MatchData matchData = null;
                        // rebuild the highlighted pot that was being joined, if any
                        for (int i = 0; i < highlightPots.size(); i++) {
                            // ActivityPot.selectedPotId identifies the pot being joined; the first
                            // highlighted pot with that id supplies the fields copied into a new
                            // PotData and MatchData.
                            if (ActivityPot.selectedPotId.equals(highlightPots.get(i).getPot_id())) {
                                isSPecial = true;
                                potData = new PotData();
                                potData.setBaseamount(highlightPots.get(i).getBaseamount());
                                potData.setIs_multiple_winner(highlightPots.get(i).getIs_multiple_winner());
                                potData.setMatch_id(highlightPots.get(i).getMatch_id());
                                potData.setNo_of_joinees(highlightPots.get(i).getFake_no_of_users());
                                potData.setNo_of_users(highlightPots.get(i).getNo_of_users());
                                potData.setNo_of_winners(highlightPots.get(i).getNo_of_winners());
                                potData.setWinamount(highlightPots.get(i).getWinamount());
                                potData.setScheme_text(highlightPots.get(i).getScheme_text());
                                potData.setScheme_type(highlightPots.get(i).getScheme_type());
                                potData.setPot_id(highlightPots.get(i).getPot_id());
                                potData.setSeries_id(highlightPots.get(i).getSeries_id());
                                potData.setPercentage_winners(highlightPots.get(i).getPercentage_winners());
                                potData.setSpecial_type("" + highlightPots.get(i).getSpecial_type());
                                potData.setBonus_percentage("" + highlightPots.get(i).getBonus_percentage());
                                potData.setBonus_array(highlightPots.get(i).getBonus_array());
                                potData.setTotal_no_of_teams_in_joined_id(highlightPots.get(i).getTotal_no_of_teams_in_joined_id());
                                potData.setIs_special(true);
                                potData.setBanner(true);
                                matchData = new MatchData();
                                matchData.setMaster_team1(highlightPots.get(i).getMaster_team1());
                                matchData.setMaster_team2(highlightPots.get(i).getMaster_team2());
                                matchData.setSeries_id(highlightPots.get(i).getSeries_id());
                                matchData.setMatch_id(highlightPots.get(i).getMatch_id());
                                matchData.setTeam1_shortname(highlightPots.get(i).getTeam1_shortname());
                                matchData.setTeam2_shortname(highlightPots.get(i).getTeam2_shortname());
                                matchData.setTeam1_flag(highlightPots.get(i).getTeam1_flag());
                                matchData.setTeam2_flag(highlightPots.get(i).getTeam2_flag());
                                matchData.setMatch_start_datetime(highlightPots.get(i).getMatch_start_datetime());
                                matchData.setStatus(highlightPots.get(i).getStatus());
                                matchData.setPlaying_11(highlightPots.get(i).getPlaying_11());
                                // Mode 23 copies three more fields: misc JSON, mapping id and
                                // innings.
                                if (Common.get().getSelectedSportMode().equals("23")) {
                                    matchData.setMisc_json(highlightPots.get(i).getMiscJson());
                                    matchData.setMapping_id(highlightPots.get(i).getMapping_id());
                                    matchData.setInning(highlightPots.get(i).getInning());
                                }
                                if (highlightPots.get(i).getIs_active() != null)
                                    matchData.setIs_active(Integer.parseInt(highlightPots.get(i).getIs_active()));
                                break;
                            }
                        }
                        // The rebuilt join replaces currentJoinPot, so a later broadcast completes
                        // through this new instance.
                        if (isSPecial) {
                            currentJoinPot = new JoinPotNew((AppCompatActivity) getContext(), potData, matchData, AdapterPotsAllPot.class.getSimpleName());
                            currentJoinPot.join(false, false, teamId);

                        }
                    } else if (intent.getBooleanExtra("success_pot_joined", false)) {
                        resetLoadState();
                    }
                }


            } catch (Exception e) {

            }
        }

    }

    void resetLoadState() {
    }

    /**
     * Sets up the banner pager. A first load shows a placeholder with one type "2" entry for
     * FragmentRefernEarn at once; then the server banners are fetched, saved as JSON under the
     * banners preference, given the same entry at the end, and installed by
     * initializeBannerViewPager with rotation restarted from page 0. Errors and parse failures are
     * ignored.
     */
    void loadBanners(boolean isRefresh) {

        if (!isRefresh) {
            HighlightData highlightData = new HighlightData();
            ArrayList<BannerResponse> highlightBannerList = new ArrayList<>();

            BannerResponse bannerResponse1 = new BannerResponse();
            bannerResponse1.setType("2");
            bannerResponse1.setClass_name("FragmentRefernEarn");
            highlightBannerList.add(bannerResponse1);
            highlightData.setBannerData(highlightBannerList);
            // isAdded guards against using the child fragment manager while the fragment is
            // detached.
            if (isAdded()) {
                bannerAdapter = new AdapterBanner(getChildFragmentManager(), bannerPager, getContext());
                bannerAdapter.updateData(highlightData);
                bannerPager.setAdapter(bannerAdapter);
            }

        }

        CallBanners mCallGetBannerData = new CallBanners(ActivityCricket.getInstance());
        mCallGetBannerData.setOnTaskCompletionListener(new OnTaskCompletionListener<HighlightResponse>() {
            @Override
            public void onTaskCompleted(HighlightResponse response) {
                try {
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(response.getData().getBannerData());

                    // Saved before the extra entry is appended, so the stored JSON holds only
                    // server banners.
                    Common.get().saveSharedPrefData("banners", jsonData);
                    highlightData = response.getData();

                    ArrayList<BannerResponse> highlightBannerList = new ArrayList<>(highlightData.getBannerData());
                    BannerResponse model2 = new BannerResponse();
                    model2.setType("2");
                    model2.setClass_name("FragmentRefernEarn");
                    highlightBannerList.add(model2);
                    highlightData.setBannerData(highlightBannerList);
                    // If the fragment is not attached yet, one retry runs 600 ms later; if it is
                    // still detached then, the banners are not installed.
                    if (isAdded()) {
                        if (highlightData.getBannerData().size() > 0 || highlightData.getHighlightPotData().size() > 0) {

                            bannersReady = true;
                            initializeBannerViewPager(highlightData);
                            bannerIndex = 0;
                            autoRotation();
                        } else {
                            onNoBanners();
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    if (highlightData.getBannerData().size() > 0 || highlightData.getHighlightPotData().size() > 0) {
                                        bannersReady = true;
                                        initializeBannerViewPager(highlightData);
                                        bannerIndex = 0;
                                        autoRotation();
                                    } else onNoBanners();
                                }
                            }
                        }, 600);
                    }
                } catch (Exception ex) {

                }

            }

            @Override
            public void onError(HighlightResponse response) {
            }
        });
    }

    void onNoBanners() {
    }

    void onModeRestored() {
    }

    /**
     * Schedules the next banner step after banner_timer seconds, and 0 turns rotation off.
     * Example: 5 posts the task for 5000 ms. Any pending step is removed first, so at most one is
     * queued.
     */
    void autoRotation() {
        try {
            bannerHandler.removeCallbacks(bannerRotationTask);
            int sec = Common.get().getSharedPrefIntegerData("banner_timer");
            if (sec == 0) return;
            bannerHandler.postDelayed(bannerRotationTask, sec * 1000);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Replaces the pager adapter with one built from the given data, after copying its highlight
     * pots for TeamCreationReceiver. The CleverTap banner is appended when one has been received.
     */
    void initializeBannerViewPager(HighlightData highlightData) {

        highlightPots.clear();
        if (highlightData.getHighlightPotData() != null && highlightData.getHighlightPotData().size() > 0)
            highlightPots.addAll(highlightData.getHighlightPotData());

        bannerPager.setClipToPadding(false);
        // 20 dp side padding with clipping off lets neighbouring pages show at the edges; the page
        // margin is an eighth of it, so 60 px of padding at 3x density gives 7 px. The top padding
        // of 30 is in raw pixels.
        int padding = Common.get().convertDpToPixel(20, activity);
        bannerPager.setPadding(padding, 30, padding, 0);
        bannerPager.setPageMargin(padding / 8);
        bannerPager.setCurrentItem(0);
        bannerAdapter = new AdapterBanner(getChildFragmentManager(), bannerPager, getContext());
        bannerAdapter.updateData(highlightData);
        if (ctHighlightData != null)
            bannerAdapter.addCtBannerData(ctHighlightData.getBannerData());
        bannerPager.setAdapter(bannerAdapter);

    }

    /**
     * Loads tournaments for the selected sport mode with the stored ppmId, token and key. It
     * mirrors getMatchData's guard and shimmer handling but does not reload banners. Success
     * refills activity.tournaments and savedTournaments, clears matches and applies the series
     * filter; error types "2" and "3" log the user out.
     */
    public void getTournamentData(Boolean isRefresh) {
        if (tournamentLoading && lastSportMode.equals(Common.get().getSelectedSportMode())) {
            return;
        }

        networkErrorView.setVisibility(View.GONE);
        noMatchesView.setVisibility(View.GONE);
        if (!isRefresh) {
            showShimmerAnimation(tournamentShimmer);
            hideShimmerAnimation(leagueShimmer);
            matchesRecycler.setVisibility(View.GONE);

        }

        // Offline only a toast shows; unlike getMatchData, the network error text is not shown.
        if (!ConnectivityReceiver.isConnected()) {
            hideShimmerAnimation(tournamentShimmer);
            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        if (isRefresh)
            swipeRefresh.setRefreshing(true);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");


        tournamentLoading = true;
        lastSportMode = Common.get().getSelectedSportMode();
        if (tournamentCall != null) tournamentCall.cancel();
        tournamentCall = apiService.getTournamentData(ppmId, token, key, Common.get().getSelectedSportMode(), "");
        tournamentCall.enqueue(new Callback<TournamentResponse>() {
            @Override
            public void onResponse(Call<TournamentResponse> call, Response<TournamentResponse> response) {
                tournamentLoading = false;
                TournamentResponse tournamentResponse = response.body();

                // As with matches, a response that arrives after the selected sport mode became
                // "11" is dropped, with the loading flag already cleared.
                if (Common.get().getSelectedSportMode().equals("11")) return;

                if (tournamentResponse != null) {
                    if (tournamentResponse.isSuccess()) {
                        activity.tournaments.clear();
                        activity.savedTournaments.clear();
                        // tournamentMode is set here so the filter passes run on tournaments;
                        // onMatchesLoaded runs before the lists are refilled.
                        if (tournamentResponse.getData().size() == 0) {
                            showNoMatches();
                        } else {
                            tournamentMode = true;
                            onMatchesLoaded();
                        }
                        activity.matches.clear();
                        activity.tournaments.addAll(tournamentResponse.getData());
                        activity.savedTournaments.addAll(tournamentResponse.getData());
                        // This filter pass runs on the refilled lists and sets what is finally
                        // shown.
                        applySeriesFilter();
                        swipeRefresh.setRefreshing(false);
                        if (activity.matches.size() == 0) {
                            swipeRefresh.setRefreshing(false);
                            swipeRefresh.setEnabled(true);
                        }
                    } else {
                        if (tournamentResponse.getError_type() != null) {
                            if (tournamentResponse.getError_type().equals("2") || tournamentResponse.getError_type().equals("3")) {
                                new CallLogOut((AppCompatActivity) getActivity(), tournamentResponse.getMessage());
                            }
                        }


                    }
                }

            }

            // Shows the network error and stops the tournament shimmer; the lists keep their
            // previous content.
            @Override
            public void onFailure(Call<TournamentResponse> call, Throwable t) {
                networkErrorView.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setEnabled(true);
                hideShimmerAnimation(tournamentShimmer);
                tournamentLoading = false;
            }
        });
    }

    /**
     * Rules sheet for the info button, which is shown for mode 23. Each of the three tabs switches
     * the visible rules through the selectRulesTab methods, and the down arrow closes the sheet;
     * its starting tab comes from the layout.
     */
    private void showRulesSheet() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BottomSheetDialog dialogRules = new BottomSheetDialog(getActivity());
        BottomsheetLiveFantasyT20OdiRulesBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottomsheet_live_fantasy_t20_odi_rules, null, false);
        dialogRules.setContentView(binding.getRoot());
        binding.txtByT20.setOnClickListener(view1 -> {
            selectRulesTabOne(binding, view1);
        });
        binding.txtByOdi.setOnClickListener(view1 -> {
            selectRulesTabTwo(binding, view1);
        });
        binding.txtByT10.setOnClickListener(view1 -> {
            selectRulesTabThree(binding, view1);
        });
        binding.imgDown.setOnClickListener(view1 -> {
            dialogRules.dismiss();
        });

        dialogRules.show();
    }

    /**
     * Slides the host's bottom navigation back to its resting position with a decelerating
     * animation.
     */
    private void showLiveScoreSheet() {
        activity.bottomNavLayout.clearAnimation();
        activity.bottomNavLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    /**
     * Slides the bottom navigation down by its own height, out of view, with an accelerating
     * animation.
     */
    private void hideLiveScoreSheet() {
        activity.bottomNavLayout.clearAnimation();
        activity.bottomNavLayout.animate().translationY(activity.bottomNavLayout.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
    }

}
