package com.calvitor.www.calvitor.tournament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.SwapTeams;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentViewStandingResponse;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.cricket.ActivityPlayerStats;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import com.squareup.picasso.Picasso;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;


/**
 * Hosts the three tournament stages as three ViewPager pages: position 0 is super 8, 1 is semi
 * final and 2 is final. The page tags, stageNames, matches and nextRoundBlocked all follow this
 * order.
 * Standings screen for a tournament; each pager page corresponds to one entry of matches.
 */
public class ActivityTournamentViewStanding extends AppCompatActivity {

    /**
     * Holds the most recently created screen; getInstance returns that instance, or null before
     * the first onCreate and after that screen is destroyed.
     */
    private static ActivityTournamentViewStanding instance;
    /**
     * Registered in onCreate and unregistered in onDestroy. It turns team-created broadcasts from
     * the team selection flow into a pot join or a reload.
     */
    TeamCreationReceiver receiver;
    /**
     * Built by the select-squad button of a page and given to JoinPot. The receiver passes it
     * again to joinPot.joinPot once the created team id arrives, so it must still describe the pot
     * the user was joining.
     */
    PotData potData;
    /**
     * The most recent JoinPot opened by a select-squad button. The receiver uses it only when it
     * is not null, so a team-created broadcast that arrives before any join attempt is ignored.
     */
    JoinPot joinPot;
    ImageView backButton;
    ImageView filterButton;
    TextView titleText;
    TextView subtitleText;
    TabLayout tabLayout;
    ViewPager viewPager;
    ShimmerFrameLayout shimmerLayout;
    ConstraintLayout constraintLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Join depth reported by the standings response. Page 2 refuses squad creation while it is
     * below 2. A value of 1 shows the create-squad block on pages 1 and 2, and a value of 2 shows
     * it on page 2 only; other values show the "you have" block instead.
     */
    int joinedPotLevel;
    String labelText = "";
    String detailText = "";
    String teamTwoLabel = "";
    String infoText = "";
    String noteText = "";
    String extraText = "";
    String[] roundNames = {"super 8", "semi final", "final"};
    /**
     * Comes from the intent and is sent with every standings and squads request. The tournament
     * name and date fields below are overwritten by each successful response and end up in
     * buildTournamentData.
     */
    String tournamentId = "";
    String tournamentName = "";
    String tournamentDate = "";
    String tournamentStartDate = "";
    String tournamentEndDate = "";
    /**
     * Intent pot id, sent to the standings request and used by getData to find selectedPotIndex.
     * Applying a different pot in the filter dialog leaves it unchanged, so the next getData
     * selects this pot again.
     */
    String potId = "";
    /**
     * Read from the intent extra "joinedId" and sent unchanged with both the standings and the
     * squads requests.
     */
    String contestId = "";
    /**
     * Index into potList that every adapter, dialog and builder reads through
     * potList.get(selectedPotIndex). getData sets it to the entry whose pot id matches potId,
     * keeping its previous value (0 at first) when none matches. Apply in the filter dialog also
     * sets it.
     */
    int selectedPotIndex = 0;
    int pendingPosition = -1;
    int previousPosition = -1;
    /**
     * Page shown after the adapter is rebuilt. It starts from the intent extra "position" (default
     * 0) and follows onPageSelected, so refreshes and pot changes return to the page the user was
     * on.
     */
    int selectedPage = 0;
    boolean[] pageLoaded = new boolean[3];
    boolean dataLoaded = false;
    boolean refreshPending = false;
    /**
     * Pots from the last successful response, cleared and refilled on each load. The filter dialog
     * lists them and the pages read the selected entry, so they must not be read between clear and
     * addAll.
     */
    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    /**
     * Stage matches of the selected pot indexed by page: 0 super 8, 1 semi final, 2 final. Slots
     * are overwritten in list order, so if a pot supplies fewer entries the remaining slots keep
     * their earlier values (null before the first load).
     */
    public MatchData[] matches = new MatchData[3];
    /**
     * Parses a match end time in the countdown's onFinish, using the same pattern the start times
     * are parsed with.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Swap and view-squad arguments for the final page, all read at click time. dateLabel holds a
     * squad id, matchId the final's match id, fourthLabel the pot id and matchLabel a squad point.
     * fifthLabel holds a squad name and is also written by the semi-final adapter.
     */
    String dateLabel = "", matchId = "", fourthLabel = "", fifthLabel = "", matchLabel = "";
    /**
     * Joined id of the selected pot, written while the final page is built and passed as the third
     * swap argument from that page.
     */
    String joinedId = "";
    /**
     * Tab titles returned by getPageTitle, indexed by page position.
     */
    String[] stageNames = {"super 8", "semi final", "final"};
    /**
     * Passed as a ViewSquad argument by the semi-final pairing cards.
     */
    String potName = "";
    int rank;
    String seriesId = "", participantId = "", stageTitle = "", stageWinAmount = "", stageWinAmountSweetSpot = "";
    String firstNumberTeam1 = "", firstNumberTeam2 = "", asNumberTeam1 = "", asNumberTeam2 = "", scoreCardUrl = "";
    /**
     * Written by super 8 binding when a row holds the user's own squad: lastSelectedIndex gets
     * that adapter position and ownTeamSlot gets the side, 1 or 2.
     */
    int lastSelectedIndex = -1;
    int ownTeamSlot = -1;
    /**
     * Per page: true once the previous page was built as knocked out or cancelled. A blocked page
     * skips the countdown and hides its add-squad buttons. getData and pot apply reset it to all
     * false before rebuilding.
     */
    boolean[] nextRoundBlocked = new boolean[3];
    /**
     * pageLoading turns true when page 1 is built as cancelled, after which page 2 shows the
     * cancelled look and hides create-squad. fetchInProgress turns true after the first
     * knocked-out page is built, so only knocked-out pages built later show the knocked-out
     * layout. dataLoading blocks a second squads request while one is in flight.
     */
    boolean pageLoading = false, fetchInProgress = false, dataLoading = false;
    /**
     * Every countdown started while pages are built. They are cancelled before the adapter is
     * replaced and in onDestroy, because a running timer keeps writing to the text view of a page
     * that may already be discarded.
     */
    ArrayList<CountDownTimer> countDownTimers = new ArrayList<>();

    public static ActivityTournamentViewStanding getInstance() {
        return instance;
    }

    /**
     * The null check covers calls made before onCreate has looked the view up. The pager's scroll
     * state and the final page's scroll position both drive this, so pull-to-refresh only starts
     * when neither a swipe nor an inner scroll is in progress.
     */
    private void setRefreshEnabled(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    /**
     * Cancels every timer and then empties the list, so repeated rebuilds do not pile up dead
     * timers and a later call does not cancel them again.
     */
    private void cancelTimers() {
        for (CountDownTimer timer : countDownTimers) {
            timer.cancel();
        }
        countDownTimers.clear();
    }

    // Converts a tournament match into the match model used by the team selection screen
    private com.calvitor.www.retrofit.match.MatchData toMatchData(int position) {
        // Reads matches[position], so position must be 0 to 2 and that slot must be filled. A new
        // object is built on every call, and the match status is copied into setStatus.
        MatchData match = matches[position];
        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
        matchData.setMaster_team1(match.getTeam1());
        matchData.setMaster_team2(match.getTeam2());
        matchData.setTeam1_flag(match.getTeam1_flag());
        matchData.setTeam2_flag(match.getTeam2_flag());
        matchData.setTeam1_name(match.getTeam1_name());
        matchData.setTeam2_name(match.getTeam2_name());
        matchData.setTeam1_shortname(match.getTeam1_shortname());
        matchData.setTeam2_shortname(match.getTeam2_shortname());
        matchData.setSeries_id(match.getSeries_id());
        matchData.setMatch_id(match.getMatch_id());
        matchData.setIs_active(match.getIs_active());
        matchData.setMatch_start_datetime(match.getMatch_start_datetime());
        matchData.setJoined_match_count(match.getJoined_match_count());
        matchData.setStatus(match.getMatch_status());
        matchData.setPlaying_11(match.getPlaying_11());
        return matchData;
    }

    /**
     * Always exactly three entries in page order, each a fresh conversion, so all three slots of
     * matches must be filled.
     */
    private ArrayList<com.calvitor.www.retrofit.match.MatchData> buildMatchList() {
        ArrayList<com.calvitor.www.retrofit.match.MatchData> matchList = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            matchList.add(toMatchData(index));
        }
        return matchList;
    }

    /**
     * Builds a new snapshot on each call from the current tournament fields and the matches of the
     * selected pot. Screens opened later therefore see the pot that was selected at the moment of
     * the click.
     */
    private TournamentData buildTournamentData() {
        TournamentData tournamentData = new TournamentData();
        tournamentData.setTournament_id(tournamentId);
        tournamentData.setTournament_name(tournamentName);
        tournamentData.setTournament_start_date(tournamentStartDate);
        tournamentData.setTournament_end_date(tournamentEndDate);
        tournamentData.setMatch_list(buildMatchList());
        return tournamentData;
    }

    /**
     * Central reload, reached from onResume, pull-to-refresh, a completed swap and a pot-joined
     * broadcast. A successful response rebuilds every page from scratch; any other outcome only
     * shows a toast and leaves the current pages as they are.
     */
    void getData() {
        dataLoaded = false;
        // The user ids and token come from shared preferences, followed by the sport mode,
        // tournament id, pot id and contest id. Retrofit on Android delivers these callbacks on
        // the main thread, so they may touch views directly.
        ApiClient.getClient(this)
                .getViewStandingTournamentData(Common.get().getSharedPrefData("ppmId"),
                        Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                        Common.get().getSelectedSportMode(), tournamentId, potId, contestId)
                .enqueue(new Callback<TournamentViewStandingResponse>() {
                    @Override
                    public void onFailure(Call<TournamentViewStandingResponse> call, Throwable throwable) {
                        // A network or conversion failure only shows the generic toast; the pages
                        // keep showing the previous data.
                        CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(Call<TournamentViewStandingResponse> call,
                            Response<TournamentViewStandingResponse> response) {
                        // body() is null for a non-2xx reply, which falls through to the generic
                        // toast in the last else branch.
                        TournamentViewStandingResponse body = response.body();
                        if (body != null) {
                            if (body.isSuccess()) {
                                // Stored before the null check on the data, so the join depth
                                // updates even when the response carries no standings.
                                joinedPotLevel = body.getJoined_pot_level();
                                if (body.getData() != null) {
                                    tournamentName = body.getData().getTournament_name();
                                    tournamentDate = body.getData().getTournament_date();
                                    tournamentStartDate = body.getData().getTournament_start_date();
                                    tournamentEndDate = body.getData().getTournament_end_date();
                                    potList.clear();
                                    potList.addAll(body.getData().getPot_list());
                                    // Linear search for the intent pot id. Example: with pots p1,
                                    // p2, p3 and potId p2 the loop stops at index 1. With no match
                                    // the previous index stays, which is 0 on the first load.
                                    for (int index = 0; index < potList.size(); index++) {
                                        if (potId.equals(potList.get(index).getPot_id())) {
                                            selectedPotIndex = index;
                                            break;
                                        }
                                    }
                                    // Copies the selected pot's stage matches into matches in list
                                    // order, so entry 0 feeds the super 8 page, entry 1 the semi
                                    // final and entry 2 the final.
                                    for (int index = 0; index < potList.get(selectedPotIndex).getMatches_list().size(); index++) {
                                        matches[index] = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(index);
                                    }
                                    // The flags describe pages built from the old data. They must
                                    // be cleared before the new adapter builds pages, or a stage
                                    // blocked before the refresh would stay blocked.
                                    for (int index = 0; index < 3; index++) {
                                        pageLoaded[index] = false;
                                        nextRoundBlocked[index] = false;
                                    }
                                    // Both flags are set as a side effect of building pages, so
                                    // they are reset together with the page flags before the
                                    // rebuild.
                                    pageLoading = false;
                                    fetchInProgress = false;
                                    // Cancelled before setAdapter, because the old pages' timers
                                    // would otherwise keep updating views that are being thrown
                                    // away.
                                    cancelTimers();
                                    // The shimmer placeholder covers the content until the first
                                    // successful load; it is not shown again on later refreshes.
                                    shimmerLayout.setVisibility(View.GONE);
                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    // Removes the listener added by the previous load so reloads
                                    // do not stack listeners. This runs before setupWithViewPager
                                    // because that call adds TabLayout's own page listener, which
                                    // clearing afterwards would remove.
                                    viewPager.clearOnPageChangeListeners();
                                    tabLayout.setupWithViewPager(viewPager);
                                    Common.get().setTabFont(tabLayout);
                                    // A new adapter makes the pager discard all pages and call
                                    // instantiateItem again, which is how the pages pick up new
                                    // data.
                                    MyPagerAdapter pagerAdapter = new MyPagerAdapter();
                                    viewPager.setAdapter(pagerAdapter);
                                    // The limit of 4 is larger than the page count of 3, so all
                                    // pages are built at once and stay alive. This is what lets
                                    // flags written by one page affect the others, and keeps
                                    // off-screen countdowns running.
                                    viewPager.setOffscreenPageLimit(4);
                                    if (potList.size() > 0) {
                                        // Shows the selected pot's base amount through the
                                        // Rs_with_amount format string.
                                        subtitleText.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getBase_amount()));
                                    }
                                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                            // State 0 is ViewPager.SCROLL_STATE_IDLE, so
                                            // pull-to-refresh is enabled only while no horizontal
                                            // drag or settle is in progress and a sideways swipe
                                            // is not read as a pull.
                                            setRefreshEnabled(state == 0);
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Remembered so the next rebuild, from a refresh or a
                                            // pot change, restores the same page.
                                            selectedPage = position;
                                            if (position == 0) {
                                                loadFirstPage();
                                            }
                                        }

                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                                    });
                                    // Restores the remembered page on the new adapter.
                                    viewPager.setCurrentItem(selectedPage, true);
                                    // onPageSelected does not fire when the restored page is
                                    // already page 0, so page 0 gets its loadFirstPage call here
                                    // after a 500 ms delay instead.
                                    if (selectedPage == 0) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadFirstPage();
                                            }
                                        }, 500L);
                                    }
                                } else {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                            "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            } else {
                                // The server's own message is shown when the response says it did
                                // not succeed.
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, body.getMessage(), Toast.LENGTH_SHORT);
                            }
                        } else {
                            CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                        // Stops the refresh spinner for every response outcome: empty body,
                        // unsuccessful flag, missing data or success.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Opens team selection for one stage. An inactive match (is_active 0) only shows a toast.
     */
    void openTeamSelection(int position) {
        if (toMatchData(position).getIs_active() == 0) {
            CustomToast.show_toast(this, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
            return;
        }
        // The scene transition uses the whole content view with an empty transition name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                findViewById(android.R.id.content), "");
        // Team selection gets the converted match plus a tournament snapshot. The boolean extras
        // mark this as a tournament squad creation with both pot displays turned off.
        Intent intent = new Intent(this, ActivityTeamSelection.class);
        intent.putExtra("match_data", toMatchData(position));
        intent.putExtra("isShowPot", false);
        intent.putExtra("tournamentData", buildTournamentData());
        intent.putExtra("isTournament", true);
        intent.putExtra("isShowTournamentPot", false);
        intent.putExtra("isCreateNewSquad", true);
        startActivity(intent, options.toBundle());
    }

    /**
     * Callers pass the squad id, match id, joined id and pot id in that order. SwapTeams runs the
     * swap; on completion the whole screen reloads through getData, and on error only a generic
     * toast is shown.
     */
    void swapTeams(String note, String message, String newId, String oldId) {

            new SwapTeams(ActivityTournamentViewStanding.this, note, message, newId, oldId)
                    .setOnSwapCompletedListener(new OnTaskCompletionListener<String[]>() {
                        @Override
                        public void onError(String[] errorMessage) {

                            CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

                        }

                        @Override
                        public void onTaskCompleted(String[] responseData) throws JSONException {
                            getData();
                        }
                    });

    }

    // onCreate initializes views, receiver, and click listeners
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_view_standing);
        // Set first so getInstance returns this screen for as long as it exists.
        instance = ActivityTournamentViewStanding.this;
        // RECEIVER_NOT_EXPORTED keeps the receiver from getting this action from other apps. The
        // registration is paired with unregisterReceiver in onDestroy, which throws if the
        // receiver was never registered.
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        receiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        backButton = findViewById(R.id.img_back);
        filterButton = findViewById(R.id.img_filter);
        titleText = findViewById(R.id.txt_caption);
        subtitleText = findViewById(R.id.txt_amount);
        tabLayout = findViewById(R.id.tab_tournament);
        viewPager = findViewById(R.id.view_pager);
        shimmerLayout = findViewById(R.id.shimmer);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        constraintLayout = findViewById(R.id.root);

        // The ids are string extras, so a missing one gives null. contestId comes from the extra
        // "joinedId", and the starting page defaults to 0.
        tournamentId = getIntent().getStringExtra("tournamentId");
        potId = getIntent().getStringExtra("potId");
        contestId = getIntent().getStringExtra("joinedId");
        selectedPage = getIntent().getIntExtra("position", 0);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-to-refresh reruns the full load; the spinner is turned off in onResponse.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Opens a bottom sheet listing the pots of the last response. Apply switches the shown pot
        // locally, without a new request.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ActivityTournamentViewStanding.this);
                View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);
                PotFilterAdapter adapter = new PotFilterAdapter();
                ((TextView) sheetView.findViewById(R.id.txt_header)).setText("pot details");
                Button applyButton = sheetView.findViewById(R.id.btn_filter_ok);
                applyButton.setText("apply");
                applyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching pots repeats the rebuild steps of getData from the
                        // already-loaded potList: copy the stage matches, clear the blocking
                        // flags, stop the timers, install a fresh adapter and restore the page.
                        // potId is not changed, so the next getData, which onResume runs, selects
                        // the intent pot again.
                        selectedPotIndex = adapter.getSelectedIndex();
                        for (int index = 0; index < potList.get(selectedPotIndex).getMatches_list().size(); index++) {
                            matches[index] = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(index);
                        }
                        for (int index = 0; index < 3; index++) {
                            nextRoundBlocked[index] = false;
                        }
                        pageLoading = false;
                        fetchInProgress = false;
                        cancelTimers();
                        // A new adapter forces all three pages to be built again from the newly
                        // selected pot.
                        MyPagerAdapter pagerAdapter = new MyPagerAdapter();
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setOffscreenPageLimit(4);
                        viewPager.setCurrentItem(selectedPage, true);
                        subtitleText.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getBase_amount()));
                        bottomSheetDialog.dismiss();
                    }
                });
                RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_series);
                recyclerView.setLayoutManager(new LinearLayoutManager(ActivityTournamentViewStanding.this));
                recyclerView.setAdapter(adapter);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
            }
        });
    }

    // onDestroy unregisters receiver
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Pending countdowns would otherwise keep ticking after the screen is gone and write to
        // its views.
        cancelTimers();
        // Cleared only when the field still points here, because a newer screen may already have
        // replaced it in its own onCreate.
        if (instance == this) {
            instance = null;
        }

    }

    // onResume refreshes data from API
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after team selection, so the standings
        // reflect squads or joins made elsewhere.
        getData();
    }

    // Called when the first page is shown
    private void loadFirstPage() {}


    /**
     * Handles the team-created broadcast for this screen and turns it into a pot join or a reload.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // Only intents tagged with this class's simple name are handled. A missing
                // isFromActivity extra makes equals throw, which the catch below absorbs, so such
                // an intent is ignored.
                if (intent.getStringExtra("isFromActivity").equals(ActivityTournamentViewStanding.class.getSimpleName())) {

                    // A successful team creation finishes the join started by a select-squad
                    // button, with the created team id and the potData built at that time.
                    if (intent.getBooleanExtra("success", false)) {
                        String selectedIds = intent.getStringExtra("created_teamid");
                        if (joinPot != null)
                            joinPot.joinPot(selectedIds, potData);
                    }

                    // A completed pot join reloads the standings through onResume, which calls
                    // getData.
                    if (intent.getBooleanExtra("success_pot_joined", false)) {
                        onResume();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    // PotFilterAdapter for the filter dialog shows pot list with amount
    class PotFilterAdapter extends RecyclerView.Adapter<PotFilterAdapter.FilterAdapter> {

        /**
         * Row that Apply will use. It starts from the pot currently shown, so opening and applying
         * without a tap changes nothing.
         */
        private int selectedIndex = 0;
        /**
         * Remembers the previous selection so that row can be redrawn without its highlight.
         */
        private int highlightedIndex = -1;

        PotFilterAdapter() {

            selectedIndex = selectedPotIndex;
        }

        private int getSelectedIndex() {

            return selectedIndex;
        }

        @Override
        public FilterAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            return new FilterAdapter(itemView);
        }

        @Override
        public void onBindViewHolder(FilterAdapter holder, int position) {

            // Every attribute is set in both branches because recycled holders keep the styling of
            // the row they showed before.
            holder.titleText.setText("Entry Fee");
            holder.amountText.setText(getResources().getString(R.string.Rs) + potList.get(position).getBase_amount());

            // The selected row gets orange text, sizes 12 and 14, and the checked icon; every
            // other row gets black text, sizes 10 and 12, and a grey circle.
            if (position == selectedIndex) {
                holder.titleText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.amountText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.titleText.setTextSize(12f);
                holder.amountText.setTextSize(14f);
                holder.radioImage.setImageResource(R.drawable.ic_check_box_selected);
            } else {
                holder.titleText.setTextColor(getResources().getColor(R.color.black));
                holder.amountText.setTextColor(getResources().getColor(R.color.black));
                holder.titleText.setTextSize(10f);
                holder.amountText.setTextSize(12f);
                holder.radioImage.setImageResource(R.drawable.background_circle_border_grey);
            }
        }

        @Override
        public int getItemCount() {
            // One row per pot of the last response.
            return potList.size();
        }

        /**
         * View holder for one pot row; its click handler moves the adapter's selection.
         */
        class FilterAdapter extends RecyclerView.ViewHolder {

            TextView titleText;
            TextView amountText;
            LinearLayout container;
            ImageView radioImage;

            private FilterAdapter(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.text1);
                amountText = itemView.findViewById(R.id.txt_amount);
                radioImage = itemView.findViewById(R.id.img_radio);
                container = itemView.findViewById(R.id.lnr_filter_main);

                // The amount view is made visible here because the same row layout is inflated
                // from another layout file.
                amountText.setVisibility(View.VISIBLE);

                // The tapped row is painted as selected right away, the old row is marked for a
                // redraw, and then the new index is stored. The redraw of the old row happens on
                // the next layout pass, after selectedIndex has moved, so it binds as unselected.
                // Example: selection 0, tap row 2 → row 2 turns orange now, and row 0 rebinds
                // black.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        highlightedIndex = selectedIndex;
                        titleText.setTextColor(outerActivity().getResources().getColor(R.color.colorOrange));
                        amountText.setTextColor(outerActivity().getResources().getColor(R.color.colorOrange));
                        titleText.setTextSize(12f);
                        amountText.setTextSize(14f);
                        radioImage.setImageResource(R.drawable.ic_check_box_selected);
                        notifyItemChanged(highlightedIndex);
                        outerAdapter().selectedIndex = getAdapterPosition();
                    }
                });
            }
            /**
             * Gives the click handler access to the adapter's selectedIndex.
             */
            final PotFilterAdapter outerAdapter() {
                return PotFilterAdapter.this;
            }
        }

        /**
         * Gives the holder access to the activity's resources.
         */
        final ActivityTournamentViewStanding outerActivity() {
            return ActivityTournamentViewStanding.this;
        }
    }


    // TournamentAdapterSemiFinal handles the semi final views
    class TournamentAdapterSemiFinal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Row 0 uses view type 1 (header with winnings and the user's squad actions), and every
         * other row uses type 2 (one pairing card). onCreateViewHolder compares against the
         * literal 1.
         */
        final int firstViewType = 1;
        final int bottomSlot = 2;
        final int secondViewType =2;
        /**
         * Swap and view-squad arguments for the header: squadId, groupName holding the semi-final
         * match id, endDate holding the joined id, potId and squadKey holding a squad point. They
         * take the values from the last row bound that set them.
         */
        String squadId = "";
        String groupName = "";
        String endDate = "";
        String potId = "";
        String squadKey = "";

        @Override
        public int getItemViewType(int position) {
            if (position == 0){
                return firstViewType;
            }else {
                return secondViewType;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The header row and the pairing rows use different layouts.
            LayoutInflater layoutInflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            if (viewType==1){
                View view=layoutInflater.inflate(R.layout.layout_recycler_tournament_one,parent,false);
                return new TournamentHolderOne(view);
            }else {
                View view=layoutInflater.inflate(R.layout.layout_recycler_tournament_semi,parent,false);
                return new TournamentHolder(view);
            }
        }

        @SuppressLint({"ResourceAsColor","SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder.getItemViewType()==1){
                TournamentHolderOne tournamentHolderOne=(TournamentHolderOne) holder;
                // The header shows the selected pot's win amount, plus an "M" badge with a
                // gradient when the pot has multiple winners.
                tournamentHolderOne.winningAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount),potList.get(selectedPotIndex).getWin_amount()));
                if (potList.get(selectedPotIndex).isIs_multiple_winner()){
                    tournamentHolderOne.multipleWinnerText.setVisibility(View.VISIBLE);
                    tournamentHolderOne.multipleWinnerText.setText("M");
                    Common.get().ChangeGradientBackground(tournamentHolderOne.multipleWinnerText,getResources().getColor(R.color.colorMultiplePot));
                }else {
                    tournamentHolderOne.multipleWinnerText.setVisibility(View.GONE);
                }
                // The semi final is read from entry 1 of the selected pot's matches list, which
                // after a load or an apply is the same object as matches[1].
                MatchData matchData=potList.get(selectedPotIndex).getMatches_list().get(1);
                ArrayList<TournamentTeam> matchesList=matchData.getTeam_list();
                // Runs only when the semi-final match carries the user's squad name. It stores the
                // header's swap arguments, then sets the layouts by status. "0" shows swap and
                // view squad, plus "you have" unless joinedPotLevel is 1. "1" shows only the
                // scorecard. "2" hides all three. Any other status leaves them as they are.
                if (matchData.getSquad_name() != null && !matchData.getSquad_name().isEmpty()){
                    squadId=matchData.getSquad_id();
                    fifthLabel=matchData.getSquad_name();
                    groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                    endDate=potList.get(selectedPotIndex).getJoined_id();
                    potId=potList.get(selectedPotIndex).getPot_id();
                    String matchStatus=matchData.getMatch_status();
                    switch (matchStatus){
                        case "0":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                            tournamentHolderOne.swapLayout.setVisibility(View.VISIBLE);
                            if (joinedPotLevel==1){
                                tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            }else {
                                tournamentHolderOne.youHaveLayout.setVisibility(View.VISIBLE);
                            }
                            tournamentHolderOne.viewSquadLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.squadNameText.setText(matchData.getSquad_name());
                            break;
                        case "1":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            break;
                        case "2":
                            tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                            tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            break;
                    }
                }
                // The header is row 0, so position - 1 is -1 and the test holds for any non-empty
                // list; entry 0 is then read through get(position). This block runs after the one
                // above and hides swap, view squad and "you have" again, so once pairings exist
                // only the scorecard follows the status.
                if (matchesList.size()>0){
                    if (position-1< matchesList.size()){
                        tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                        tournamentHolderOne.viewSquadLayout.setVisibility(View.GONE);
                        tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                        String matchStatus=matchData.getMatch_status();
                        switch (matchStatus){
                            case "0":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                                if (!(matchesList.get(position).isIs_own_team_1() || matchesList.get(position).isIs_own_team_2())){
                                    tournamentHolderOne.swapLayout.setVisibility(View.GONE);
                                }
                                break;
                            case "1":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.VISIBLE);
                                if (!matchesList.get(position).isIs_own_team_1()){
                                    matchesList.get(position).isIs_own_team_2();
                                }
                                break;
                            case "2":
                                tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                                if (!matchesList.get(position).isIs_own_team_1()){
                                    matchesList.get(position).isIs_own_team_2();
                                }
                                break;
                        }
                    }
                }
                // Sport modes "2" and "3" always hide the scorecard. This check runs last in the
                // header binding, so it overrides both status blocks above.
                switch (Common.get().getSelectedSportMode()){
                    case "2":
                    case "3":
                        tournamentHolderOne.scoreCardLayout.setVisibility(View.GONE);
                        break;
                }
            }else {
                TournamentHolder tournamentHolder=(TournamentHolder) holder;
                // Pairing rows read the same team list as the header. Row N shows entry N - 1.
                ArrayList<TournamentTeam> matchesList=potList.get(selectedPotIndex).getMatches_list().get(1).getTeam_list();
                // getItemCount is 3, so rows 1 and 2 get the labels "semi final 1" and "semi final
                // 2".
                switch (position-1){
                    case 0:
                        tournamentHolder.groupText.setText("semi final 1");
                        break;
                    case 1:
                        tournamentHolder.groupText.setText("semi final 2");
                        break;
                    case  2:
                        tournamentHolder.groupText.setText("semi final 3");
                        break;
                    case 3:
                        tournamentHolder.groupText.setText("semi final 4");
                        break;
                }
                // An empty team list leaves only the label bound. A row past the end of a
                // non-empty list shows yet_to_join on both sides. Example: list size 1 → row 1
                // shows entry 0, and row 2 hits the else branch.
                if (matchesList.size()>0){
                    if (position-1< matchesList.size()){
                        // Images, colours, connector lines and loser overlays are reset first,
                        // because a recycled holder may still show the result of another pairing.
                        tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        tournamentHolder.vsText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        tournamentHolder.middleView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.loser1View.setVisibility(View.GONE);
                        tournamentHolder.loser2View.setVisibility(View.GONE);
                        tournamentHolder.loserView.setVisibility(View.GONE);
                        TournamentTeam tournamentTeam=matchesList.get(position-1);
                        // Each avatar loads from a fixed host prefix plus the path_user_image
                        // string and the user's image name, with a placeholder while it loads.
                        String imageUrl1="https://cdn.sportsapp.example/"+ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)+tournamentTeam.getUser_image_1();
                        Picasso.get().load(Uri.parse(imageUrl1)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team1Image);
                        String imageUrl2="https://cdn.sportsapp.example/"+ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)+tournamentTeam.getUser_image_2();
                        Picasso.get().load(Uri.parse(imageUrl2)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team2Image);
                        // An empty squad name shows yet_to_join. The card click handlers compare
                        // this displayed text, so it also decides which toast a tap shows.
                        if (!tournamentTeam.getSquad_name_1().isEmpty()){
                            tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1());
                        }else {
                            tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        }
                        if (!tournamentTeam.getSquad_name_2().isEmpty()){
                            tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2());
                        }else {
                            tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                        }
                        // Points appear only when the server sends a value, formatted by
                        // removeDecimalZeros.
                        if (!tournamentTeam.getSquad_point_1().isEmpty()){
                            tournamentHolder.gem1Image.setVisibility(View.VISIBLE);
                            tournamentHolder.gems1Text.setVisibility(View.VISIBLE);
                            tournamentHolder.gems1Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_1()));
                        }
                        if (!tournamentTeam.getSquad_point_2().isEmpty()){
                            tournamentHolder.gem2Image.setVisibility(View.VISIBLE);
                            tournamentHolder.gems2Text.setVisibility(View.VISIBLE);
                            tournamentHolder.gems2Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_2()));
                        }
                        // When side 1 wins, side 2 is dimmed and overlaid and the bottom connector
                        // lines turn grey. The "won" label is skipped when the winner is a bye.
                        if (tournamentTeam.isIs_win_1()){
                            tournamentHolder.loser2View.setVisibility(View.VISIBLE);
                            tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            if (!tournamentTeam.getSquad_name_1().equalsIgnoreCase("bye")){
                                tournamentHolder.won1Text.setVisibility(View.VISIBLE);
                            }
                            tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.gems2Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                            tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                        }
                        // Same as above with the sides exchanged: side 1 is dimmed and the top
                        // connector lines turn grey.
                        if (tournamentTeam.isIs_win_2()){
                            tournamentHolder.loser1View.setVisibility(View.VISIBLE);
                            tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                            tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                            tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                            if (!tournamentTeam.getSquad_name_2().equalsIgnoreCase("bye")){
                                tournamentHolder.won2Text.setVisibility(View.VISIBLE);
                            }
                            tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.gems1Text.setTextColor(getResources().getColor(R.color.colorGray));
                            tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                            tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                        }
                        // The user's own side gets a "(You)" suffix and becomes the source of the
                        // header's swap and view-squad arguments. Its swap button shows only while
                        // the semi final's status is "0". The suffix is also what lets a tap match
                        // "bye(you)": an own squad named "Bye" displays "Bye(You)".
                        if (tournamentTeam.isIs_own_team_1()){
                           tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1()+"(You)");
                           squadId=tournamentTeam.getSquad_id_1();
                           fifthLabel=tournamentTeam.getSquad_name_1();
                           squadKey=tournamentTeam.getSquad_point_1();
                           groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                           endDate=potList.get(selectedPotIndex).getJoined_id();
                           potId=potList.get(selectedPotIndex).getPot_id();
                            if (potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_status().equals("0")){
                                tournamentHolder.swap1Button.setVisibility(View.VISIBLE);
                            }else {
                                tournamentHolder.swap1Button.setVisibility(View.GONE);
                            }
                        }
                        // Same handling for side 2 of the pairing.
                        if (tournamentTeam.isIs_own_team_2()){
                           tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2()+"(You)");
                           squadId=tournamentTeam.getSquad_id_2();
                           fifthLabel=tournamentTeam.getSquad_name_2();
                           squadKey=tournamentTeam.getSquad_point_2();
                           groupName=potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_id();
                           endDate=potList.get(selectedPotIndex).getJoined_id();
                           potId=potList.get(selectedPotIndex).getPot_id();
                            if (potList.get(selectedPotIndex).getMatches_list().get(1).getMatch_status().equals("0")){
                                tournamentHolder.swap2Button.setVisibility(View.VISIBLE);
                            }else {
                                tournamentHolder.swap2Button.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        // A row beyond the end of the team list shows both sides as yet to join.
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // One header row plus two semi-final pairings.
            return 3;
        }


        /**
         * Header holder. Its listeners read the adapter's swap fields and matches for the current
         * page at click time, not at bind time.
         */
        class TournamentHolderOne extends RecyclerView.ViewHolder {

            TextView winningAmountText, multipleWinnerText, squadNameText;
            ConstraintLayout youHaveLayout;
            LinearLayout swapLayout, scoreCardLayout, viewSquadLayout;

            public TournamentHolderOne(View itemView) {
                super(itemView);
                winningAmountText = itemView.findViewById(R.id.txt_winning_amount);
                multipleWinnerText = itemView.findViewById(R.id.txt_multiple_winner);
                youHaveLayout = itemView.findViewById(R.id.constraint_you_have);
                squadNameText = itemView.findViewById(R.id.txt_squad_name);
                scoreCardLayout = itemView.findViewById(R.id.linear_score_card);
                swapLayout = itemView.findViewById(R.id.linear_swap);
                viewSquadLayout = itemView.findViewById(R.id.linear_view_squad);

                // Opens the user's squad for the match on the current pager page, with the squad
                // id, name and point last stored by binding.
                viewSquadLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //for View Squad
                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, Common.get().getSharedPrefData("userId"), squadId, fifthLabel, squadKey, "", "", buildTournamentData(), false);
                    }
                });

                // Uses the header fields filled during binding: squad id, semi-final match id,
                // joined id and pot id.
                swapLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        swapTeams(squadId, groupName, endDate, potId);
                    }
                });

                // Opens the live scorecard for the match of the page currently shown.
                scoreCardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent scoreCardIntent = new Intent(v.getContext(), ActivityLiveScoreCardDetails.class);
                        scoreCardIntent.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                        scoreCardIntent.putExtra("encoded", true);
                        v.getContext().startActivity(scoreCardIntent);
                    }
                });

                // Opens the prize split dialog for the selected pot, with scheme "4" and the
                // multiple-winner flag given as "1" or "0".
                multipleWinnerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.calvitor.www.retrofit.tournament.PotData tournamentPotData = potList.get(selectedPotIndex);

                        PotData potData = new PotData();

                        potData.setPot_id(tournamentPotData.getPot_id());
                        potData.setBaseamount(tournamentPotData.getBase_amount());
                        potData.setNo_of_users(tournamentPotData.getNo_of_users_in_first_match());
                        potData.setNo_of_joinees("8");
                        potData.setScheme_type("4");
                        if (tournamentPotData.isIs_multiple_winner()) {
                            potData.setIs_multiple_winner("1");
                        } else {
                            potData.setIs_multiple_winner("0");
                        }

                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                        new ShowWinnerBifurcation(ActivityTournamentViewStanding.this, tournamentPotData.getPot_id(), "4", tournamentPotData.isIs_multiple_winner() ? "1" : "0", "", true, "0");
                    }
                });
            }
        }

        /**
         * Pairing holder. The swap buttons find their row through getAdapterPosition at click
         * time, because holders are reused across rows.
         */
        class TournamentHolder extends RecyclerView.ViewHolder {
            CardView cardView1, cardView2;

            View loserView,  topHorizontalView, bottomHorizontalView, topVerticalView, bottomVerticalView, middleView, loser1View,loser2View;
            TextView groupText, squadName1Text, squadName2Text, gems1Text, gems2Text, won1Text, won2Text, vsText;
            ImageView gem1Image, gem2Image, team1Image, team2Image;
            Button swap1Button, swap2Button;

            public TournamentHolder(View itemView) {
                super(itemView);

                cardView1 = itemView.findViewById(R.id.card_view1);
                cardView2 = itemView.findViewById(R.id.card_view2);
                loserView = itemView.findViewById(R.id.view_loser);
                groupText = itemView.findViewById(R.id.txt_group);
                squadName1Text = itemView.findViewById(R.id.txt_squad_name1);
                squadName2Text = itemView.findViewById(R.id.txt_squad_name2);
                gems1Text = itemView.findViewById(R.id.txt_gems1);
                gems2Text = itemView.findViewById(R.id.txt_gems2);
                won1Text = itemView.findViewById(R.id.txt_won1);
                won2Text = itemView.findViewById(R.id.txt_won2);
                vsText = itemView.findViewById(R.id.txt_vs_card);

                topHorizontalView = itemView.findViewById(R.id.view_top_horizontal);
                bottomHorizontalView = itemView.findViewById(R.id.view_bottom_horizontal);
                topVerticalView = itemView.findViewById(R.id.view_top_vertical);
                bottomVerticalView = itemView.findViewById(R.id.view_bottom_vertical);
                middleView = itemView.findViewById(R.id.view_middle);
                gem1Image = itemView.findViewById(R.id.img_gem1);
                gem2Image = itemView.findViewById(R.id.img_gem2);
                team1Image = itemView.findViewById(R.id.img_team1);
                team2Image = itemView.findViewById(R.id.img_team2);
                loser1View = itemView.findViewById(R.id.view_loser1);
                loser2View = itemView.findViewById(R.id.view_loser2);
                swap1Button = itemView.findViewById(R.id.btn_swap1);
                swap2Button = itemView.findViewById(R.id.btn_swap2);

                // The semi final is the second match of the selected pot
                MatchData matchData = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(1);
                // Captured once when the holder is created. Pages are rebuilt on each load or pot
                // change, so the list belongs to the pot in use when the page was built.
                ArrayList<TournamentTeam> teamList = matchData.getTeam_list();

                // Row position minus one selects the pairing, and side 1's squad id is swapped.
                // The match, joined and pot ids are read from potList at click time.
                swap1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String squadId = ((TournamentTeam) matchData.getTeam_list().get(getAdapterPosition()-1)).getSquad_id_1();
                        String matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(1)).getMatch_id();
                        String joinedId = potList.get(selectedPotIndex).getJoined_id();
                        String potId = potList.get(selectedPotIndex).getPot_id();
                        swapTeams(squadId,matchId,joinedId,potId);
                    }
                });

                // Same as the side 1 button, with side 2's squad id.
                swap2Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String squadId = ((TournamentTeam) matchData.getTeam_list().get(getAdapterPosition()-1)).getSquad_id_2();
                        String matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(1)).getMatch_id();
                        String joinedId = potList.get(selectedPotIndex).getJoined_id();
                        String potId = potList.get(selectedPotIndex).getPot_id();
                        swapTeams(squadId,matchId,joinedId,potId);
                    }
                });

                // Inside the constructor the holder is not bound yet, so getAdapterPosition
                // returns RecyclerView.NO_POSITION (-1) and the second test compares -2, which
                // holds for any list. Only a non-empty list at creation time decides whether the
                // cards get listeners.
                if (teamList.size() > 0 && getAdapterPosition()-1 < teamList.size()) {
                    cardView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The checks run in a fixed order on the displayed name: to be
                            // determined, yet to join, own bye, opponent's bye. Only then comes
                            // the status check, where a status "0" match whose side is not the
                            // user's shows the "not live" toast. Anything else opens that side's
                            // squad.
                            if(squadName1Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined),Toast.LENGTH_SHORT);
                            } else if(squadName1Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join),Toast.LENGTH_SHORT);
                            } else if(squadName1Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner",Toast.LENGTH_SHORT);
                            } else if(squadName1Text.getText().toString().equalsIgnoreCase("bye")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round",Toast.LENGTH_SHORT);
                            } else if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !((TournamentTeam) matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition()-1)).isIs_own_team_1()) {
                                if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!",Toast.LENGTH_SHORT);
                            } else {
                                com.calvitor.www.retrofit.match.MatchData data = new com.calvitor.www.retrofit.match.MatchData();
                                data.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                data.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                data.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                data.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                data.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                data.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                data.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                data.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                data.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                data.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                data.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                                // Opens the tapped side's squad, owned by its user, next to the
                                // current user's id, the adapter's stored squad id and potName,
                                // together with a fresh tournament snapshot.
                                new ViewSquad(getAdapter().getActivity(), data, teamList.get(getAdapterPosition()-1).getU_id_1(), teamList.get(getAdapterPosition()-1).getSquad_id_1(), teamList.get(getAdapterPosition()-1).getSquad_name_1(), Common.get().getSharedPrefData("userId"), TournamentAdapterSemiFinal.this.squadId, TournamentAdapterSemiFinal.this.getActivity().potName, TournamentAdapterSemiFinal.this.getActivity().buildTournamentData(), false);
                            }
                        }
                    });

                    // Same decision chain as side 1 for the second card, using side 2's name, own
                    // flag and owner.
                    cardView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(squadName2Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined),Toast.LENGTH_SHORT);
                            } else if(squadName2Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join),Toast.LENGTH_SHORT);
                            } else if(squadName2Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner",Toast.LENGTH_SHORT);
                            } else if(squadName2Text.getText().toString().equalsIgnoreCase("bye")) {
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round",Toast.LENGTH_SHORT);
                            } else if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !((TournamentTeam) matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition()-1)).isIs_own_team_2()) {
                                if(matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!",Toast.LENGTH_SHORT);
                            } else {
                                com.calvitor.www.retrofit.match.MatchData data = new com.calvitor.www.retrofit.match.MatchData();
                                data.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                data.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                data.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                data.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                data.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                data.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                data.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                data.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                data.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                data.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                data.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                                new ViewSquad(getAdapter().getActivity(), data, teamList.get(getAdapterPosition()-1).getU_id_2(), teamList.get(getAdapterPosition()-1).getSquad_id_2(), teamList.get(getAdapterPosition()-1).getSquad_name_2(), Common.get().getSharedPrefData("userId"), TournamentAdapterSemiFinal.this.squadId, TournamentAdapterSemiFinal.this.getActivity().potName, TournamentAdapterSemiFinal.this.getActivity().buildTournamentData(), false);
                            }
                        }
                    });
                }
            }

            /**
             * Lets the card listeners reach the activity through the adapter.
             */
            final TournamentAdapterSemiFinal getAdapter() {
                return TournamentAdapterSemiFinal.this;
            }
        }

        /**
         * Lets the holders reach activity fields such as potName and buildTournamentData.
         */
        final ActivityTournamentViewStanding getActivity() {
            return ActivityTournamentViewStanding.this;
        }
    }//End of TournamentAdapterSemiFinal.


    /**
     * Lists the super 8 stage: a header row (winnings and the user's squad actions) followed by
     * four group rows labelled a to d, filled from the team list of entry 0 of the selected pot's
     * matches list.
     */
    class TournamentAdapterSuper8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int firstViewType;
        final int groupIndex;
        /**
         * Swap arguments stored while binding and read by the header's swap button at click time.
         * joinedIdFilter is what the group cards pass to ViewSquad in that argument slot.
         */
        String squadId = "", matchId = "",joinedId = "", potId = "",joinedIdFilter= "", potIdFilter = "";
        String squadName;
        String squadPoint;

        TournamentAdapterSuper8() {
            firstViewType = 1;
            groupIndex = 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1 (row 0) gets the header layout and every other row gets the group card
            // layout.
            RecyclerView.ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            if (viewType == 1) {
                View holderLayout = inflater.inflate(R.layout.layout_recycler_tournament_one, parent, false);
                holder = new TournamentHolderOne(holderLayout);
            } else {
                View holderLayout = inflater.inflate(R.layout.layout_recycler_tournament, parent, false);
                holder = new TournamentHolder(holderLayout);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                TournamentHolderOne tournamentHolderOne = (TournamentHolderOne) holder;

                // Same header content as the semi final: the win amount, and the "M" badge when
                // the pot has multiple winners.
                tournamentHolderOne.winningAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getWin_amount()));
                if (potList.get(selectedPotIndex).isIs_multiple_winner()) {
                    tournamentHolderOne.multipleWinner.setVisibility(View.VISIBLE);
                    tournamentHolderOne.multipleWinner.setText("M");
                    Common.get().ChangeGradientBackground(tournamentHolderOne.multipleWinner, getResources().getColor(R.color.colorMultiplePot));
                } else {
                    tournamentHolderOne.multipleWinner.setVisibility(View.GONE);
                }

                // The super 8 stage is entry 0 of the selected pot's matches list.
                MatchData matchData = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(0);

                ArrayList<TournamentTeam> teamList = matchData.getTeam_list();

                // Only a non-empty squad name refreshes the swap arguments here. Note that matchId
                // is taken from entry 0, the super 8 match.
                if (matchData.getSquad_name() != null && !matchData.getSquad_name().isEmpty()) {
                    squadId = matchData.getSquad_id();
                    squadName = matchData.getSquad_name();
                    matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_id();
                    joinedId = potList.get(selectedPotIndex).getJoined_id();
                    potId = potList.get(selectedPotIndex).getPot_id();

                    // By status: "0" shows swap and "you have" and hides view squad, "1" shows
                    // only the scorecard, and "2" hides all four. Any other status leaves them as
                    // they are.
                    switch (matchData.getMatch_status()) {
                        case "0":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            tournamentHolderOne.swap.setVisibility(View.VISIBLE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.VISIBLE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            tournamentHolderOne.squadNameText.setText(matchData.getSquad_name());
                            break;

                        case "1":
                            tournamentHolderOne.scoreCard.setVisibility(View.VISIBLE);
                            tournamentHolderOne.swap.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            break;

                        case "2":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            tournamentHolderOne.swap.setVisibility(View.GONE);
                            tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                            tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                            break;
                    }

                }

                // As in the semi final, the header's position 0 makes position - 1 equal -1, so
                // any non-empty team list enters this block, hides swap, view squad and "you have"
                // again, and reads entry 0 through get(position).
                if (teamList.size() > 0 && position - 1 < teamList.size()) {
                    tournamentHolderOne.swap.setVisibility(View.GONE);
                    tournamentHolderOne.viewSquad.setVisibility(View.GONE);
                    tournamentHolderOne.youHaveLayout.setVisibility(View.GONE);
                    switch (matchData.getMatch_status()) {
                        case "0":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            if (!teamList.get(position).isIs_own_team_1() && !teamList.get(position).isIs_own_team_2()) {
                                tournamentHolderOne.swap.setVisibility(View.GONE);
                            }
                            break;

                        case "1":
                            tournamentHolderOne.scoreCard.setVisibility(View.VISIBLE);
                            if (!teamList.get(position).isIs_own_team_1()) {
                                teamList.get(position).isIs_own_team_2();
                            }
                            break;

                        case "2":
                            tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                            if (!teamList.get(position).isIs_own_team_1()) {
                                teamList.get(position).isIs_own_team_2();
                            }
                            break;

                    }
                }

                // Sport modes "2" and "3" always hide the scorecard, overriding the status blocks
                // above.
                String playersType = Common.get().getSelectedSportMode();
                if (playersType.equals("2") || playersType.equals("3")) {
                    tournamentHolderOne.scoreCard.setVisibility(View.GONE);
                }
            } else {
                TournamentHolder tournamentHolder = (TournamentHolder) holder;

                ArrayList<TournamentTeam> teamList = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getTeam_list();
                // getItemCount is 5, so rows 1 to 4 get group a to group d.
                switch (position - 1) {
                    case 0:
                        tournamentHolder.groupText.setText("group a");
                        break;
                    case 1:
                        tournamentHolder.groupText.setText("group b");
                        break;
                    case 2:
                        tournamentHolder.groupText.setText("group c");
                        break;
                    case 3:
                        tournamentHolder.groupText.setText("group d");
                        break;

                }
                // Row N shows pairing N - 1. Example: row 4 needs at least four pairings; with
                // only three it takes the else branch below.
                if (teamList.size() > 0 && position - 1 < teamList.size()) {
                    // Resets all result styling first, because a recycled holder may still carry
                    // another group's winner or loser look.
                    tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                    tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                    tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                    tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                    tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.vsText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    tournamentHolder.middleView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                    tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));

                    tournamentHolder.loser1View.setVisibility(View.GONE);
                    tournamentHolder.loser2View.setVisibility(View.GONE);
                    tournamentHolder.loserView.setVisibility(View.GONE);

                    TournamentTeam tournamentTeam = teamList.get(position - 1);

                    // Each avatar loads from a fixed host prefix plus path_user_image and the
                    // user's image name.
                    String team1ImageUrl = "https://cdn.fantasyleague.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + tournamentTeam.getUser_image_1();
                    Picasso.get().load(Uri.parse(team1ImageUrl)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team1Image);
                    String team2ImageUrl = "https://cdn.fantasyleague.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + tournamentTeam.getUser_image_2();
                    Picasso.get().load(Uri.parse(team2ImageUrl)).fit().placeholder(R.drawable.placeholder).into(tournamentHolder.team2Image);
                    // Empty names show yet_to_join, which the card click handlers later compare
                    // against.
                    if (!tournamentTeam.getSquad_name_1().isEmpty()) {
                        tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1());
                    } else {
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                    }

                    if (!tournamentTeam.getSquad_name_2().isEmpty()) {
                        tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2());
                    } else {
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }

                    // Points are shown only when the server sends a value.
                    if (!tournamentTeam.getSquad_point_1().isEmpty()) {
                        tournamentHolder.gem1Image.setVisibility(View.VISIBLE);
                        tournamentHolder.gems1Text.setVisibility(View.VISIBLE);
                        tournamentHolder.gems1Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_1()));
                    }

                    if (!tournamentTeam.getSquad_point_2().isEmpty()) {
                        tournamentHolder.gem2Image.setVisibility(View.VISIBLE);
                        tournamentHolder.gems2Text.setVisibility(View.VISIBLE);
                        tournamentHolder.gems2Text.setText(Common.get().removeDecimalZeros(tournamentTeam.getSquad_point_2()));
                    }

                    // When side 1 wins, side 2 is greyed and overlaid and the bottom connectors
                    // dim. No "won" label is shown for a bye.
                    if (tournamentTeam.isIs_win_1()) {
                        tournamentHolder.loser2View.setVisibility(View.VISIBLE);
                        tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        if (!tournamentTeam.getSquad_name_1().equalsIgnoreCase("bye")) {
                            tournamentHolder.won1Text.setVisibility(View.VISIBLE);
                        }

                        tournamentHolder.squadName2Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.gems2Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.team2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                        tournamentHolder.gem2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                    }

                    // Same as above with the sides exchanged.
                    if (tournamentTeam.isIs_win_2()) {
                        tournamentHolder.loser1View.setVisibility(View.VISIBLE);
                        tournamentHolder.topHorizontalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.topVerticalView.setBackgroundColor(getResources().getColor(R.color.colorTransparentGray));
                        tournamentHolder.bottomHorizontalView.setBackgroundColor(getResources().getColor(R.color.black));
                        tournamentHolder.bottomVerticalView.setBackgroundColor(getResources().getColor(R.color.black));
                        if (!tournamentTeam.getSquad_name_2().equalsIgnoreCase("bye")) {
                            tournamentHolder.won2Text.setVisibility(View.VISIBLE);
                        }
                        tournamentHolder.squadName1Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.gems1Text.setTextColor(getResources().getColor(R.color.colorGray));
                        tournamentHolder.team1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                        tournamentHolder.gem1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));
                    }

                    // Own squad on side 1: the row and side are recorded, a "(You)" suffix is
                    // added, the swap arguments are taken from this pairing, and its swap button
                    // shows only while the super 8 status is "0".
                    if (tournamentTeam.isIs_own_team_1()) {
                        lastSelectedIndex = position;
                        ownTeamSlot = 1;
                        tournamentHolder.squadName1Text.setText(tournamentTeam.getSquad_name_1() + "(You)");
                        squadId = tournamentTeam.getSquad_id_1();
                        squadName = tournamentTeam.getSquad_name_1();
                        squadPoint = tournamentTeam.getSquad_point_1();
                        matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_id();
                        joinedId = potList.get(selectedPotIndex).getJoined_id();
                        potId = potList.get(selectedPotIndex).getPot_id();
                        if (((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_status().equals("0")) {
                            tournamentHolder.swapButton1.setVisibility(View.VISIBLE);
                        } else {
                            tournamentHolder.swapButton1.setVisibility(View.GONE);
                        }
                    }

                    // Same as side 1, for an own squad on side 2.
                    if (tournamentTeam.isIs_own_team_2()) {
                        lastSelectedIndex = position;
                        ownTeamSlot = 2;
                        tournamentHolder.squadName2Text.setText(tournamentTeam.getSquad_name_2() + "(You)");
                        squadId = tournamentTeam.getSquad_id_2();
                        squadName = tournamentTeam.getSquad_name_2();
                        squadPoint = tournamentTeam.getSquad_point_2();
                        matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_id();
                        joinedId = potList.get(selectedPotIndex).getJoined_id();
                        potId = potList.get(selectedPotIndex).getPot_id();
                        if (((MatchData) potList.get(selectedPotIndex).getMatches_list().get(0)).getMatch_status().equals("0")) {
                            tournamentHolder.swapButton2.setVisibility(View.VISIBLE);
                        } else {
                            tournamentHolder.swapButton2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Rows past the end of a non-empty list show both sides as yet to join. With
                    // an empty list the card keeps its default texts.
                    if (teamList.size() > 0) {
                        tournamentHolder.squadName1Text.setText(getResources().getString(R.string.yet_to_join));
                        tournamentHolder.squadName2Text.setText(getResources().getString(R.string.yet_to_join));
                    }
                }

            }

        }

        /**
         * Row 0 is the header (type 1); every other row is a group card (type 2).
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public int getItemCount() {
            // One header plus the four groups a to d.
            return 5;
        }

        /**
         * Header holder for the super 8 page. Its click handlers read the adapter's fields at
         * click time.
         */
        class TournamentHolderOne extends RecyclerView.ViewHolder {

            TextView winningAmount, multipleWinner, squadNameText;
            LinearLayout scoreCard, swap, viewSquad;
            ConstraintLayout youHaveLayout;

            public TournamentHolderOne(View itemView) {
                super(itemView);
                winningAmount = itemView.findViewById(R.id.txt_winning_amount);
                multipleWinner = itemView.findViewById(R.id.txt_multiple_winner);
                scoreCard = itemView.findViewById(R.id.linear_score_card);
                viewSquad = itemView.findViewById(R.id.linear_view_squad);
                youHaveLayout = itemView.findViewById(R.id.constraint_you_have);
                squadNameText = itemView.findViewById(R.id.txt_squad_name);
                swap = itemView.findViewById(R.id.linear_swap);
                // Swaps with the squad, match, joined and pot ids most recently stored by binding.
                swap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        swapTeams(squadId, matchId, joinedId, potId);
                    }
                });

                // Opens the live scorecard for the match of the page currently shown.
                scoreCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);
                        intent.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                        intent.putExtra("encoded", true);
                        view.getContext().startActivity(intent);
                    }
                });

                // Opens the prize split dialog for the selected pot, with scheme "4" and the
                // multiple-winner flag as "1" or "0".
                multipleWinner.setOnClickListener(view1 -> {
                    PotData potData = new PotData();
                    com.calvitor.www.retrofit.tournament.PotData potData1 = potList.get(selectedPotIndex);
                    potData.setPot_id(potData1.getPot_id());
                    potData.setBaseamount(potData1.getBase_amount());
                    potData.setIs_multiple_winner(potData1.isIs_multiple_winner() ? "1" : "0");
                    potData.setNo_of_users(potData1.getNo_of_users_in_first_match());
                    potData.setNo_of_joinees("2");
                    potData.setScheme_type("4");

                    com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                    matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                    matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                    matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                    matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                    matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                    matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                    matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                    matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                    matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                    matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                    matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());

                    new ShowWinnerBifurcation(ActivityTournamentViewStanding.this,
                            potData1.getPot_id(), "4", potData1.isIs_multiple_winner() ? "1" : "0", "", true, "0");
                });
            }
        }

        /**
         * Group card holder; listeners are attached once at creation and find their pairing
         * through the adapter position when clicked.
         */
        class TournamentHolder extends RecyclerView.ViewHolder {
            CardView card1, card2;
            View loserView, loser1View, loser2View;
            TextView groupText, squadName1Text, gems1Text, won1Text;
            TextView squadName2Text, gems2Text, won2Text;
            TextView vsText;
            View topHorizontalView, bottomHorizontalView;
            View topVerticalView, bottomVerticalView;
            View middleView;
            ImageView gem1Image, gem2Image;
            ImageView team1Image, team2Image;
            Button swapButton1, swapButton2;

            public TournamentHolder(View itemView) {
                super(itemView);
                card1 = itemView.findViewById(R.id.card_view1);
                card2 = itemView.findViewById(R.id.card_view2);

                loserView = itemView.findViewById(R.id.view_loser);
                groupText = itemView.findViewById(R.id.txt_group);
                squadName1Text = itemView.findViewById(R.id.txt_squad_name1);
                squadName2Text = itemView.findViewById(R.id.txt_squad_name2);
                gems1Text = itemView.findViewById(R.id.txt_gems1);
                gems2Text = itemView.findViewById(R.id.txt_gems2);
                won1Text = itemView.findViewById(R.id.txt_won1);
                won2Text = itemView.findViewById(R.id.txt_won2);
                vsText = itemView.findViewById(R.id.txt_vs_card);

                topHorizontalView = itemView.findViewById(R.id.view_top_horizontal);
                bottomHorizontalView = itemView.findViewById(R.id.view_bottom_horizontal);

                topVerticalView = itemView.findViewById(R.id.view_top_vertical);
                bottomVerticalView = itemView.findViewById(R.id.view_bottom_vertical);
                middleView = itemView.findViewById(R.id.view_middle);

                gem1Image = itemView.findViewById(R.id.img_gem1);
                gem2Image = itemView.findViewById(R.id.img_gem2);
                team1Image = itemView.findViewById(R.id.img_team1);
                team2Image = itemView.findViewById(R.id.img_team2);

                loser1View = itemView.findViewById(R.id.view_loser1);
                loser2View = itemView.findViewById(R.id.view_loser2);

                swapButton1 = itemView.findViewById(R.id.btn_swap1);
                swapButton2 = itemView.findViewById(R.id.btn_swap2);

                // The team list is captured when the holder is created; the pages are rebuilt
                // whenever the data or the selected pot changes.
                MatchData match = potList.get(selectedPotIndex).getMatches_list().get(0);
                ArrayList<TournamentTeam> teamList = match.getTeam_list();
                // adapter positions are offset by one against the team list
                swapButton1.setOnClickListener(v -> {
                    // Row 3, for example, maps to pairing index 2, and side 1's squad id is
                    // swapped.
                    String squadId1 = match.getTeam_list().get(getAdapterPosition() - 1).getSquad_id_1();
                    String matchId1 = potList.get(selectedPotIndex).getMatches_list().get(0).getMatch_id();
                    String joinedId1 = potList.get(selectedPotIndex).getJoined_id();
                    String potId1 = potList.get(selectedPotIndex).getPot_id();
                    swapTeams(squadId1, matchId1, joinedId1, potId1);
                });
                // Same mapping as the side 1 button, swapping side 2's squad id.
                swapButton2.setOnClickListener(v -> {
                    String squadId1 = match.getTeam_list().get(getAdapterPosition() - 1).getSquad_id_2();
                    String matchId1 = potList.get(selectedPotIndex).getMatches_list().get(0).getMatch_id();
                    String joinedId1 = potList.get(selectedPotIndex).getJoined_id();
                    String potId1 = potList.get(selectedPotIndex).getPot_id();
                    swapTeams(squadId1, matchId1, joinedId1, potId1);
                });


                // As in the semi final, getAdapterPosition is -1 during construction, so only the
                // non-empty check decides whether the cards get listeners.
                if (teamList.size() > 0) {
                    if (getAdapterPosition() - 1 < teamList.size()) {
                        card1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Text checks come first: to be determined, yet to join, own bye,
                                // opponent's bye. After them, a status "0" match whose side is not
                                // the user's only shows the "not live" toast.
                                if (squadName1Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (squadName1Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (squadName1Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);
                                } else if (squadName1Text.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);
                                } else if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition() - 1).isIs_own_team_1()) {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0")) {
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                                    matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                    matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                    matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                    matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                    matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                    matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                    matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                    matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                    matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                    matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                    matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                    // Opens the tapped side's squad, with the current user's id,
                                    // the adapter's squadId and joinedIdFilter, and a fresh
                                    // tournament snapshot.
                                    new ViewSquad(ActivityTournamentViewStanding.this, matchData, teamList.get(getAdapterPosition() - 1).getU_id_1(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_id_1(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_name_1(),
                                            Common.get().getSharedPrefData("userId"), squadId, joinedIdFilter, buildTournamentData(), false);
                                }
                            }
                        });
                        // Same decision chain for side 2, using its name, own flag and owner.
                        card2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (squadName2Text.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (squadName2Text.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (squadName2Text.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);
                                } else if (squadName2Text.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);
                                } else if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !matches[viewPager.getCurrentItem()].getTeam_list().get(getAdapterPosition() - 1).isIs_own_team_2()) {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0")) {
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();

                                    matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                    matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                    matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                    matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                    matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                    matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                    matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                    matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                    matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                    matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                    matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                    new ViewSquad(ActivityTournamentViewStanding.this, matchData, teamList.get(getAdapterPosition() - 1).getU_id_2(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_id_2(),
                                            teamList.get(getAdapterPosition() - 1).getSquad_name_2(),
                                            Common.get().getSharedPrefData("userId"), squadId, joinedIdFilter, buildTournamentData(), false);
                                }
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Supplies the three stage pages. Each call to instantiateItem inflates a fresh page and fills
     * it from matches and potList as they are at that moment.
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return stageNames[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object _object) {
            // Pages are plain views, so removing them from the container is enough to discard
            // them.
            container.removeView((View) _object);
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object.
            return view == object;
        }

        @Override
        public int getCount() {
            // Always three pages, matching stageNames and the three slots of matches.
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Builds one page: shared header, date, countdown and buttons first, then the
            // stage-specific content chosen by position.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams")
            View view =
                    inflater.inflate(R.layout.layout_tournament_mode, container, false);

            //get id
            RecyclerView recyclerView = view.findViewById(R.id.recycler_tournament);
            ScrollView constraintFinal = view.findViewById(R.id.constraint_final);
            TextView txtDate = view.findViewById(R.id.txt_date);
            TextView txtMatch = view.findViewById(R.id.txt_match);
            TextView txtWinner = view.findViewById(R.id.txt_winner);
            TextView txtDateTime = view.findViewById(R.id.txt_date_time);
            TextView txtTeam1 = view.findViewById(R.id.txt_team1);
            TextView txtTeam2 = view.findViewById(R.id.txt_team2);
            ConstraintLayout fabScoreCard = view.findViewById(R.id.fab);
            ImageView imgTeam1 = view.findViewById(R.id.img_team1);
            ImageView imgTeam2 = view.findViewById(R.id.img_team2);
            ImageView imgCancelled = view.findViewById(R.id.img_cancel);
            Button btnAddNewSquad = view.findViewById(R.id.btn_add_new_sqaud);
            Button btnJoinMorePot = view.findViewById(R.id.btn_join_more_pot);
            Button btnViewSquad = view.findViewById(R.id.btn_view_sqauds);
            View viewSpace = view.findViewById(R.id.view_space);
            View cancelledLayout = view.findViewById(R.id.layout_match_cancelled);
            View knockedOutLayout = view.findViewById(R.id.layout_knocked_out);
            View createSquadLayout = view.findViewById(R.id.layout_create_squad);
            ConstraintLayout youHaveLayout = view.findViewById(R.id.constraint_you_have);
            Button selectNewSquadBtn1 = createSquadLayout.findViewById(R.id.btn_select_squad);
            TextView txtMatchStatusSafe = view.findViewById(R.id.txt_match_status_safe);
            TextView txtMatchSafeDash = view.findViewById(R.id.txt_match_safe_dash);
            TextView txtMatchInReview = view.findViewById(R.id.txt_match_in_review);

            // Starts a pot join for the current page with a zero base amount, eight joinees and
            // the pot's joined id. An inactive match only shows a toast. On page 2 the join also
            // needs joinedPotLevel of at least 2. The JoinPot is stored so the team-created
            // broadcast can finish the join.
            selectNewSquadBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    potData = new PotData();
                    potData.setPot_id(potList.get(selectedPotIndex).getPot_id());
                    potData.setBaseamount("0");
                    potData.setIs_multiple_winner(potList.get(selectedPotIndex).isIs_multiple_winner() ? "1" : "0");
                    potData.setWinamount(potList.get(selectedPotIndex).getWin_amount());
                    potData.setNo_of_users(potList.get(selectedPotIndex).getNo_of_users_in_first_match());
                    potData.setNo_of_joinees("8");
                    potData.setJoined_id(potList.get(selectedPotIndex).getJoined_id());

                    if (toMatchData(viewPager.getCurrentItem()).getIs_active() == 0)
                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
                    else {
                        if (viewPager.getCurrentItem() == 2) {
                            if (joinedPotLevel < 2)
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "You need to join semi final first", Toast.LENGTH_SHORT);
                            else {
                                joinPot = new JoinPot(ActivityTournamentViewStanding.this, potData, toMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName(), true, buildTournamentData(), true, viewPager.getCurrentItem());
                            }
                        } else {
                            joinPot = new JoinPot(ActivityTournamentViewStanding.this, potData, toMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName(), true, buildTournamentData(), true, viewPager.getCurrentItem());
                        }
                    }
                }
            });

            // Without pots, or with a selected pot that has no matches, the inflated view is
            // returned at the end without being added to the container, so the page shows nothing.
            if (potList.size() > 0 && potList.get(selectedPotIndex).getMatches_list().size() > 0) {

                Common.get().convertDpToPixel(getResources().getDimension(R.dimen.image_size_large), ActivityTournamentViewStanding.this);

                // The sport mode string is parsed and used as an index into
                // AppConstants.sportNames to build the lower-cased flag folder. Each team flag
                // then loads as that folder plus the flag name plus ".png".
                int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                String flagPath = String.format(getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();
                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matches[position].getTeam1_flag() + ".png")).placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(imgTeam1);
                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matches[position].getTeam2_flag() + ".png")).placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(imgTeam2);

                String strDate = matches[position].getMatch_start_datetime();

                // The start time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown as day
                // and short month; a parse failure leaves the date text as it is.
                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar cal = Calendar.getInstance();
                try {
                    SimpleDateFormat sdformat_ = new SimpleDateFormat("dd MMM");
                    cal.setTime(sdFormat.parse(strDate));
                    String pmFormatted = sdformat_.format(cal.getTimeInMillis());
                    cal.setTime(sdFormat.parse(strDate));
                    sdformat_.format(cal.getTimeInMillis());

                    txtDate.setText(pmFormatted);
                } catch (ParseException ignored) {
                }

                // pageLoading is set while page 1 is built as cancelled. The final page therefore
                // shows the cancelled look only when it is built after page 1.
                if (position == 2 && pageLoading) {
                    cancelledLayout.setVisibility(View.VISIBLE);
                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Cancelled");
                    imgCancelled.setVisibility(View.VISIBLE);
                }

                // View squads appears on page 1 when the super 8 and semi final both have status
                // "1" and the final does not, and on page 2 when the semi final and final both
                // have status "1".
                if (position == 1 && matches[0].getMatch_status().equals("1") && matches[position].getMatch_status().equals("1") && !matches[2].getMatch_status().equals("1"))
                    btnViewSquad.setVisibility(View.VISIBLE);

                if (position == 2 && matches[1].getMatch_status().equals("1") && matches[position].getMatch_status().equals("1"))
                    btnViewSquad.setVisibility(View.VISIBLE);

                // dataLoading stops a second request while one is in flight and is cleared on both
                // success and failure. On success the squads of the current page's match open in
                // JoinPotNew set up as a live tournament squad view.
                btnViewSquad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dataLoading)
                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hold on, data is being loaded", Toast.LENGTH_SHORT);
                        else {
                            dataLoading = true;
                            ApiInterface apiInterface;
                            apiInterface = ApiClient.getClient(ActivityTournamentViewStanding.this);
                            apiInterface.getSquadsTournament(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), matches[viewPager.getCurrentItem()].getMatch_id(), tournamentId, potId, contestId).enqueue(new Callback<SquadResponse>() {
                                @Override
                                public void onFailure(Call<SquadResponse> call, Throwable t) {
                                    dataLoading = false;
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void onResponse(Call<SquadResponse> call, Response<SquadResponse> response) {
                                    dataLoading = false;
                                    SquadResponse squadResponse = response.body();

                                    if (squadResponse != null) {
                                        if (squadResponse.isSuccess()) {
                                            ArrayList<SquadData> squadData = squadResponse.getData();
                                            JoinPotNew joinPotNew = new JoinPotNew(ActivityTournamentViewStanding.this, new PotData(), toMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName());
                                            joinPotNew.setLiveTournamentViewSquad(true);
                                            joinPotNew.showJoinDialog(squadData);
                                        } else
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    } else
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });

                // A knocked-out stage shows "Knocked Out" in red, hides the add, join and
                // player-stats buttons, and blocks the next page. The knocked-out layout shows
                // only when fetchInProgress is already true. Example: if the pages for stages 0
                // and 1 are both knocked out and built in that order, only stage 1's page shows
                // it.
                if (matches[position].isIs_knockout()) {

                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Knocked Out");
                    fabScoreCard.setVisibility(View.GONE);
                    if (position != 2) nextRoundBlocked[position + 1] = true;

                    if (fetchInProgress) {

                        knockedOutLayout.setVisibility(View.VISIBLE);
                        createSquadLayout.setVisibility(View.GONE);
                    }

                    fetchInProgress = true;

                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    fabScoreCard.setVisibility(View.GONE);
                } else if ((matches[position].getMatch_status().equals("0") || matches[position].getMatch_status().equals("1")) && !nextRoundBlocked[position]) {

                    try {
                        SimpleDateFormat sdFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strDate1 = matches[position].getMatch_start_datetime();
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(sdFormat1.parse(strDate1));

                        // Time left is the match start minus the server clock. A start that has
                        // already passed gives zero or less, and CountDownTimer then calls
                        // onFinish as soon as it starts, so a live match shows "Live" at once.
                        long startTime = cal1.getTimeInMillis();
                        long curTimeStamp = Common.get().getServerDateTime();
                        long differenceOfMilli = startTime - curTimeStamp;
                        countDownTimers.add(new CountDownTimer(differenceOfMilli, 1000) {
                            public void onTick(long millisUntilFinished) {

                                // Splits the remainder into days, hours, minutes and seconds.
                                // Example: 90,061,000 ms is 1 d 1 h 1 m 1 s, and since days is at
                                // most 2 the text reads "25h : 1m : 1s ".
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                                txtDateTime.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");

                                // Above two days the text switches to days, hours and minutes.
                                // What remains of the millis is under a minute, so the correction
                                // on the next line subtracts 0. Example: 3 d 4 h 5 m shows "3d :
                                // 4h : 5m".
                                if (days > 2) {
                                    hours = hours - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
                                    txtDateTime.setText(days + "d : " + hours + "h : " + minutes + "m");
                                } else
                                    txtDateTime.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s ");
                            }

                            // Shows "Live" when the countdown ends. If the server clock is already
                            // past the match end time, the two texts txtMatchSafeDash and
                            // txtMatchInReview appear. A missing or badly formed end time is only
                            // logged.
                            public void onFinish() {
                                try {
                                    if (txtDateTime != null)
                                        txtDateTime.setText("Live");

                                    try {
                                        long curTimeStamp = Common.get().getServerDateTime();
                                        Date d2 = dateFormat.parse(matches[position].getMatch_end_datetime());
                                        long finishTime = d2.getTime();
                                        if (finishTime < curTimeStamp) {
                                            txtMatchSafeDash.setVisibility(View.VISIBLE);
                                            txtMatchInReview.setVisibility(View.VISIBLE);
                                        } else {
                                            txtMatchSafeDash.setVisibility(View.GONE);
                                            txtMatchInReview.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } catch (Exception ignored) {

                                }
                            }
                        }.start());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (matches[position].getMatch_status().equals("2")) {
                    // Status "2" only changes the status text.
                    txtDateTime.setText("Completed");
                } else if (matches[position].getMatch_status().equals("3")) {

                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Cancelled");
                    imgCancelled.setVisibility(View.VISIBLE);

                    if (position == 1) pageLoading = true;

                    if (position != 2) nextRoundBlocked[position + 1] = true;

                    cancelledLayout.setVisibility(View.VISIBLE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    fabScoreCard.setVisibility(View.GONE);
                }

                txtMatch.setText(matches[position].getSeries_name());
                txtTeam1.setText(matches[position].getTeam1_shortname());
                txtTeam2.setText(matches[position].getTeam2_shortname());
                txtWinner.setText(matches[position].getWinner_team());


                // Minimal match model handed to the player stats screen by the fab below.
                com.calvitor.www.retrofit.match.MatchData matchInfoData = new com.calvitor.www.retrofit.match.MatchData();
                matchInfoData.setStatus(matches[position].getMatch_status());
                matchInfoData.setMatch_id(matches[position].getMatch_id());
                matchInfoData.setTeam1_shortname(matches[position].getTeam1_shortname());
                matchInfoData.setTeam2_shortname(matches[position].getTeam2_shortname());
                matchInfoData.setPlaying_11(matches[position].getPlaying_11());

                // This block runs after the status block above and sets the buttons again by
                // status. So for a knocked-out page with status "1" or "2", the fab shows again
                // here.
                if (matches[position].getMatch_status().equals("1") || matches[position].getMatch_status().equals("2")) {

                    fabScoreCard.setVisibility(View.VISIBLE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);

                } else if (matches[position].getMatch_status().equals("3")) {
                    fabScoreCard.setVisibility(View.GONE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);
                } else {

                    fabScoreCard.setVisibility(View.GONE);
                    // A new squad can be added while the stage holds fewer than 12 squads and is
                    // not blocked. Example: 11 squads shows the button and 12 hides it.
                    if ((matches[position].getSquad_count()) < 12 && !nextRoundBlocked[position])
                        btnAddNewSquad.setVisibility(View.VISIBLE);
                    else
                        btnAddNewSquad.setVisibility(View.GONE);

                    // joinedPotLevel 1 offers create-squad on pages 1 and 2, and level 2 on page 2
                    // only, unless the stage is knocked out or page 1 was cancelled. Every other
                    // combination shows the "you have" block.
                    if ((joinedPotLevel == 1 && position >= 1) || (joinedPotLevel == 2 && position == 2)) {
                        if (!matches[position].isIs_knockout() && !pageLoading) {
                            createSquadLayout.setVisibility(View.VISIBLE);
                            youHaveLayout.setVisibility(View.GONE);
                        }
                    } else {
                        createSquadLayout.setVisibility(View.GONE);
                        youHaveLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Opens player stats for this page's match, with a shared element transition named
                // "STANDINGS" from the fab.
                fabScoreCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openPlayerStats = new Intent(ActivityTournamentViewStanding.this, ActivityPlayerStats.class);
                        openPlayerStats.putExtra("matchData", matchInfoData);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityTournamentViewStanding.this, fabScoreCard, "STANDINGS");
                        startActivity(openPlayerStats, options.toBundle());
                    }
                });

                // Page 2 requires joinedPotLevel of at least 2 before team selection opens; other
                // pages go straight to openTeamSelection, which still checks whether the match is
                // active.
                btnAddNewSquad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (viewPager.getCurrentItem() == 2) {
                            if (joinedPotLevel < 2)
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "You need to join semi final first", Toast.LENGTH_SHORT);
                            else {
                                openTeamSelection(viewPager.getCurrentItem());
                            }
                        } else {
                            openTeamSelection(viewPager.getCurrentItem());
                        }
                    }
                });

                // Opens the tournament pots screen with a snapshot of the tournament and the
                // converted match of the current page.
                btnJoinMorePot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent in = new Intent(ActivityTournamentViewStanding.this, ActivityTournamentPots.class);
                        in.putExtra("tournamentData", buildTournamentData());
                        in.putExtra("matchData", (Serializable) buildMatchList().get(viewPager.getCurrentItem()));
                        startActivity(in);
                    }
                });

                // The tag names the stage of this view. Pages 0 and 1 show their pairings in the
                // RecyclerView; page 2 hides it and fills the final card in the ScrollView
                // instead.
                if (position == 0) {
                    view.setTag("super8");
                    constraintFinal.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ActivityTournamentViewStanding.this));
                    TournamentAdapterSuper8 tournamentAdapterSuper8 = new TournamentAdapterSuper8();
                    recyclerView.setAdapter(tournamentAdapterSuper8);
                } else if (position == 1) {
                    view.setTag("semifinal");
                    constraintFinal.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ActivityTournamentViewStanding.this));
                    TournamentAdapterSemiFinal tournamentAdapterSemiFinal = new TournamentAdapterSemiFinal();
                    recyclerView.setAdapter(tournamentAdapterSemiFinal);
                } else if (position == 2) {

                    view.setTag("final");
                    recyclerView.setVisibility(View.GONE);
                    constraintFinal.setVisibility(View.VISIBLE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);

                    // pull-to-refresh only while the final page is scrolled to the top
                    constraintFinal.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            setRefreshEnabled((constraintFinal.getScrollY() == 0));
                        }
                    });

                    // The final page has a single pairing laid out directly in the page, so its
                    // views are looked up here rather than in a view holder.
                    FrameLayout cardView1 = view.findViewById(R.id.card_view1);
                    FrameLayout cardView2 = view.findViewById(R.id.card_view2);
                    View loser = view.findViewById(R.id.view_loser);
                    View viewBottomVerticalLine = view.findViewById(R.id.view_bottom_vertical);
                    View viewTopVerticalLine = view.findViewById(R.id.view_top_vertical);
                    TextView txtSquadName1 = view.findViewById(R.id.txt_squad_name1);
                    TextView txtSquadName2 = view.findViewById(R.id.txt_squad_name2);
                    TextView txtGems1 = view.findViewById(R.id.txt_gems1);
                    TextView txtGems2 = view.findViewById(R.id.txt_gems2);
                    TextView txtWon1 = view.findViewById(R.id.txt_won1);
                    TextView txtMultipleWinner = view.findViewById(R.id.txt_multiple_winner);
                    TextView txtWinningAmount = view.findViewById(R.id.txt_winning_amount);
                    TextView txtWon2 = view.findViewById(R.id.txt_won2);
                    TextView txtVS = view.findViewById(R.id.txt_vs_card);
                    View viewLoser1 = view.findViewById(R.id.view_loser1);
                    View viewLoser2 = view.findViewById(R.id.view_loser2);
                    ImageView imgGems1 = view.findViewById(R.id.img_gem1);
                    ImageView imgGems2 = view.findViewById(R.id.img_gem2);
                    CircleImageView imgTeam1Card = view.findViewById(R.id.img_team1_card);
                    CircleImageView imgTeam2Card = view.findViewById(R.id.img_team2_card);
                    ImageView imgGroup = view.findViewById(R.id.img_group);
                    Button btnAddNewSquad1 = view.findViewById(R.id.btn_add_new_sqaud);
                    Button btnSwap1String1 = view.findViewById(R.id.btn_swap1);
                    Button btnSwap1String2 = view.findViewById(R.id.btn_swap2);
                    LinearLayout layoutScoreCard = view.findViewById(R.id.linear_score_card);
                    LinearLayout layoutViewSquads = view.findViewById(R.id.linear_view_squad);
                    TextView txtSquadName = view.findViewById(R.id.txt_squad_name);
                    LinearLayout layoutSwap = view.findViewById(R.id.linear_swap);
                    LinearLayout layoutYouWon = view.findViewById(R.id.layout_you_won);

                    // The final's header shows the pot win amount; the trophy stays grey until the
                    // final has status "2".
                    txtWinningAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getWin_amount()));

                    ArrayList<TournamentTeam> tournamentTeamList = matches[position].getTeam_list();
                    imgGroup.setImageDrawable(getResources().getDrawable(R.drawable.trophy_bg_grey));
                    imgGroup.setVisibility(View.VISIBLE);

                    // Opens the live scorecard for the match of the page currently shown.
                    layoutScoreCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);
                            in.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                            in.putExtra("encoded", true);
                            view.getContext().startActivity(in);
                        }
                    });

                    // Same page 2 gate as the add button above, for the copy inside the final
                    // card.
                    btnAddNewSquad1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewPager.getCurrentItem() == 2 && joinedPotLevel < 2)
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "You need to join semi final first", Toast.LENGTH_SHORT);
                            else
                                openTeamSelection(viewPager.getCurrentItem());
                        }
                    });

                    // All three swap controls on the final read dateLabel, matchId, joinedId and
                    // fourthLabel at click time, so they use whatever values were last written to
                    // these activity fields.
                    layoutSwap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swapTeams(dateLabel, matchId, joinedId, fourthLabel);
                        }
                    });

                    btnSwap1String1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swapTeams(dateLabel, matchId, joinedId, fourthLabel);
                        }
                    });

                    btnSwap1String2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swapTeams(dateLabel, matchId, joinedId, fourthLabel);
                        }
                    });

                    // Opens the user's final squad from the match's own squad id and name, with
                    // matchLabel as the point.
                    layoutViewSquads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                            matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                            matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                            matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                            matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                            matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                            matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                            matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                            matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                            matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                            matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                            matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                            new ViewSquad(ActivityTournamentViewStanding.this, matchData, Common.get().getSharedPrefData("userId"), matches[position].getSquad_id(), matches[position].getSquad_name(), matchLabel, "", "", buildTournamentData(), false);
                        }
                    });

                    // Opens the prize split dialog for the selected pot, with scheme "4" and the
                    // multiple-winner flag as "1" or "0".
                    txtMultipleWinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            com.calvitor.www.retrofit.tournament.PotData tournamentPot = potList.get(selectedPotIndex);

                            PotData potData = new PotData();
                            potData.setPot_id(tournamentPot.getPot_id());
                            potData.setBaseamount(tournamentPot.getBase_amount());
                            potData.setNo_of_users(tournamentPot.getNo_of_users_in_first_match());
                            potData.setNo_of_joinees("8");
                            potData.setScheme_type("4");
                            if (tournamentPot.isIs_multiple_winner())
                                potData.setIs_multiple_winner("1");
                            else
                                potData.setIs_multiple_winner("0");

                            com.calvitor.www.retrofit.match.MatchData match = new com.calvitor.www.retrofit.match.MatchData();
                            match.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                            match.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                            match.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                            match.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                            match.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                            match.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                            match.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                            match.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                            match.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                            match.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                            match.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                            new ShowWinnerBifurcation(ActivityTournamentViewStanding.this, tournamentPot.getPot_id(), "4", tournamentPot.isIs_multiple_winner() ? "1" : "0", "", true, "0");

                        }
                    });

                    if ((potList.get(selectedPotIndex)).isIs_multiple_winner()) {
                        txtMultipleWinner.setVisibility(View.VISIBLE);
                        txtMultipleWinner.setText("M");
                        Common.get().ChangeGradientBackground(txtMultipleWinner, getResources().getColor(R.color.colorMultiplePot));
                    } else
                        txtMultipleWinner.setVisibility(View.GONE);

                    // When the final carries the user's squad name, its ids become the swap
                    // arguments and the layouts follow the status. "0" shows swap and view squad,
                    // shows "you have" only outside the create-squad cases, and shows add-squad
                    // under the 12-squad limit. "1" shows only the scorecard, and "2" hides
                    // everything.
                    if (matches[position].getSquad_name() != null) {
                        if (!matches[position].getSquad_name().isEmpty()) {
                            dateLabel = matches[position].getSquad_id();
                            fifthLabel = matches[position].getSquad_name();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            joinedId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                            switch (matches[position].getMatch_status()) {
                                case "0":

                                    layoutScoreCard.setVisibility(View.GONE);
                                    layoutSwap.setVisibility(View.VISIBLE);
                                    if ((joinedPotLevel == 1 && position >= 1) || (joinedPotLevel == 2 && position == 2)) {
                                        youHaveLayout.setVisibility(View.GONE);

                                    } else
                                        youHaveLayout.setVisibility(View.VISIBLE);

                                    layoutViewSquads.setVisibility(View.VISIBLE);
                                    txtSquadName.setText(matches[position].getSquad_name());

                                    if ((matches[position].getSquad_count()) < 12 && !nextRoundBlocked[position])
                                        btnAddNewSquad1.setVisibility(View.VISIBLE);
                                    else
                                        btnAddNewSquad1.setVisibility(View.GONE);

                                    break;
                                case "1":

                                    layoutScoreCard.setVisibility(View.VISIBLE);
                                    layoutSwap.setVisibility(View.GONE);
                                    youHaveLayout.setVisibility(View.GONE);
                                    layoutViewSquads.setVisibility(View.GONE);
                                    break;
                                case "2":

                                    layoutScoreCard.setVisibility(View.GONE);
                                    layoutSwap.setVisibility(View.GONE);
                                    youHaveLayout.setVisibility(View.GONE);
                                    layoutViewSquads.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                    // With a pairing present, the final shows entry 0 only. Styling and the swap,
                    // view-squad and "you have" blocks are reset. The swap labels are cleared too,
                    // so they stay set only when the user owns one side below.
                    if (tournamentTeamList.size() > 0) {

                        imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        txtSquadName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        txtSquadName2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        txtVS.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        viewBottomVerticalLine.setBackgroundColor(getResources().getColor(R.color.black));
                        viewTopVerticalLine.setBackgroundColor(getResources().getColor(R.color.black));
                        viewLoser1.setVisibility(View.GONE);
                        viewLoser2.setVisibility(View.GONE);
                        loser.setVisibility(View.GONE);
                        layoutSwap.setVisibility(View.GONE);
                        layoutViewSquads.setVisibility(View.GONE);
                        youHaveLayout.setVisibility(View.GONE);
                        dateLabel = "";
                        fifthLabel = "";
                        matchLabel = "";

                        TournamentTeam teams = tournamentTeamList.get(0);

                        String url = "https://cdn.sportsapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + teams.getUser_image_1();
                        Picasso.get().load(Uri.parse(url)).fit().placeholder(R.drawable.placeholder).into(imgTeam1Card);

                        String url1 = "https://cdn.sportsapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + teams.getUser_image_2();
                        Picasso.get().load(Uri.parse(url1)).fit().placeholder(R.drawable.placeholder).into(imgTeam2Card);

                        // "0" shows the swap button on the user's side, side 1 first. "2" colours
                        // the trophy, dims the loser and shows "you won" to an owning winner. When
                        // side 2 wins in a multiple-winner pot, the loser styling is undone so
                        // both sides show undimmed.
                        switch (matches[position].getMatch_status()) {
                            case "0":

                                layoutScoreCard.setVisibility(View.GONE);
                                if (teams.isIs_own_team_1())
                                    btnSwap1String1.setVisibility(View.VISIBLE);
                                else if (teams.isIs_own_team_2())
                                    btnSwap1String2.setVisibility(View.VISIBLE);
                                else {
                                    btnSwap1String1.setVisibility(View.GONE);
                                    btnSwap1String2.setVisibility(View.GONE);
                                }

                                break;
                            case "1":

                                if (!teams.isIs_own_team_1())
                                    teams.isIs_own_team_2();

                                break;
                            case "2":

                                imgGroup.setImageDrawable(getResources().getDrawable(R.drawable.trophy_bg_colored));
                                layoutScoreCard.setVisibility(View.GONE);

                                if (!teams.isIs_own_team_1())
                                    teams.isIs_own_team_2();

                                if (teams.isIs_win_1()) {
                                    viewLoser2.setVisibility(View.VISIBLE);
                                    if (!teams.getSquad_name_1().equalsIgnoreCase("bye"))
                                        txtWon1.setVisibility(View.VISIBLE);
                                    txtSquadName2.setTextColor(getResources().getColor(R.color.colorGray));
                                    txtGems2.setTextColor(getResources().getColor(R.color.colorGray));
                                    imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                                    imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));

                                    if (teams.isIs_own_team_1())
                                        layoutYouWon.setVisibility(View.VISIBLE);

                                }
                                if (teams.isIs_win_2()) {
                                    viewLoser1.setVisibility(View.VISIBLE);
                                    if (!teams.getSquad_name_2().equalsIgnoreCase("bye"))
                                        txtWon2.setVisibility(View.VISIBLE);
                                    txtSquadName1.setTextColor(getResources().getColor(R.color.colorGray));
                                    txtGems1.setTextColor(getResources().getColor(R.color.colorGray));
                                    imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                                    imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));

                                    if (teams.isIs_own_team_2())
                                        layoutYouWon.setVisibility(View.VISIBLE);

                                    if ((potList.get(selectedPotIndex)).isIs_multiple_winner()) {
                                        viewLoser1.setVisibility(View.GONE);
                                        viewLoser2.setVisibility(View.GONE);
                                        txtSquadName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        txtGems1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                                        imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                                        txtSquadName2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        txtGems2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                                        imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                                    }
                                }
                                break;
                        }

                        // Sport modes "2" and "3" hide the final's scorecard whatever the status.
                        String selectedSportMode = Common.get().getSelectedSportMode();

                        switch (selectedSportMode){
                            case "2":
                            case "3":
                                layoutScoreCard.setVisibility(View.GONE);
                                break;
                        }

                        // Empty names fall back to yet_to_join, which the card clicks below
                        // compare against.
                        if (!teams.getSquad_name_1().isEmpty()) {
                            txtSquadName1.setText(teams.getSquad_name_1());
                        } else
                            txtSquadName1.setText(getResources().getString(R.string.yet_to_join));

                        if (!teams.getSquad_name_2().isEmpty()) {
                            txtSquadName2.setText(teams.getSquad_name_2());
                        } else
                            txtSquadName2.setText(getResources().getString(R.string.yet_to_join));

                        if (!teams.getSquad_point_1().isEmpty()) {
                            imgGems1.setVisibility(View.VISIBLE);
                            txtGems1.setVisibility(View.VISIBLE);
                            txtGems1.setText(Common.get().removeDecimalZeros(teams.getSquad_point_1()));
                        }
                        if (!teams.getSquad_point_2().isEmpty()) {
                            imgGems2.setVisibility(View.VISIBLE);
                            txtGems2.setVisibility(View.VISIBLE);
                            txtGems2.setText(Common.get().removeDecimalZeros(teams.getSquad_point_2()));
                        }
                        // The user's side gets "(You)" and supplies the swap and view arguments.
                        // If the user owns both sides, side 2's values win because it is checked
                        // last.
                        if (teams.isIs_own_team_1()) {
                            txtSquadName1.setText(teams.getSquad_name_1() + "(You)");
                            dateLabel = teams.getSquad_id_1();
                            fifthLabel = teams.getSquad_name_1();
                            matchLabel = teams.getSquad_point_1();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            joinedId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                        }
                        if (teams.isIs_own_team_2()) {
                            txtSquadName2.setText(teams.getSquad_name_2() + "(You)");
                            dateLabel = teams.getSquad_id_2();
                            fifthLabel = teams.getSquad_name_2();
                            matchLabel = teams.getSquad_point_2();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            joinedId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                        }

                        // Same text-first decision chain as the pairing cards, using the captured
                        // pairing and the final's dateLabel and fifthLabel at click time.
                        cardView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (txtSquadName1.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (txtSquadName1.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (txtSquadName1.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);

                                } else if (txtSquadName1.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);

                                } else {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !teams.isIs_own_team_1()) {
                                        if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    } else {
                                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, tournamentTeamList.get(0).getU_id_1(), tournamentTeamList.get(0).getSquad_id_1(), tournamentTeamList.get(0).getSquad_name_1(), Common.get().getSharedPrefData("userId"), dateLabel, fifthLabel, buildTournamentData(), false);
                                    }
                                }
                            }
                        });
                        // Side 2 of the final, with its own name, own flag and owner.
                        cardView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (txtSquadName2.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);
                                } else {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !teams.isIs_own_team_2()) {
                                        if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    } else {
                                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, tournamentTeamList.get(0).getU_id_2(), tournamentTeamList.get(0).getSquad_id_2(), tournamentTeamList.get(0).getSquad_name_2(), Common.get().getSharedPrefData("userId"), dateLabel, fifthLabel, buildTournamentData(), false);
                                    }
                                }
                            }
                        });
                    }
                }

                // Only a page built with data is attached to the container.
                container.addView(view);
                return view;
            }
            return view;
        }
    }

}
