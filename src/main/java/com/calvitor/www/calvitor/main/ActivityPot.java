/*
 * Shows the pots for one match in three swipeable tabs (available pots, joined pots and squads)
 * under a header with the team short names, the wallet balance and either a countdown or a
 * live-ball status. onCreate binds the views, builds the pager adapter, registers two not-exported
 * broadcast receivers and a title subscription, and only then calls loadMatchData to read the
 * MatchData from the intent. Wallet and team-creation broadcasts make both fragment lists reload,
 * and joinAgain sends the team-created broadcast itself. Sport mode "23" polls the live score
 * every 15 seconds through a runnable kept on the shared Common handler; onPause removes it and
 * onResume posts it again. Other modes run a CountDownTimer from updateTimer, and onDestroy
 * unregisters, disposes and cancels what onCreate set up.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotFilter;
import com.calvitor.www.retrofit.pot.potFilterItems;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class ActivityPot extends AppCompatActivity {

    /**
     * loadMatchData fills this from the "match_data" extra only while it is still null. Once it is
     * set, it feeds the header, the live score, the analytics events and the three fragments.
     */
    public MatchData matchData;

    ConstraintLayout paymentLayout, liveOversLayout;
    public TextView joinText, nowText;
    ImageView backImage, infoImage;

    public LinearLayout walkthroughHolder;
    ViewPager viewPager;

    RecyclerView potsRecycler;
    LiveScoreViewModel liveScoreViewModel;
    Button createSquadButton;
    /**
     * Kept non-null by loadMatchData: an empty value makes it read the "selectedTeamId" extra, and
     * a missing extra turns back into "".
     */
    public String selectedTeamId = "", pendingText;
    LinearLayout manageTeamButton;
    /**
     * onResume resets this to false. While it is true, TeamCreationReceiver does not ask the join
     * dialog to join again.
     */
    public Boolean pendingJoin = false;
    JoinPotNew joinPotDialog;
    LinearLayout messageContainer;
    LinearLayout walkthroughLayout;

    LinearLayout sortLayout, filterLayout, ballsLeftLayout;

    TextView team1Text, team2Text, totalAmountText, timeRemainingText, inningStatusText;
    View walkthroughInclude;

    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy. The null checks
     * there cover an activity destroyed before registration.
     */
    MyWalletRequestReceiver myWalletReceiver;
    TeamCreationReceiver teamCreationReceiver;
    ShimmerFrameLayout shimmerLayout;
    String sharedKey, token, sportMode;
    String matchId;
    String seriesId;
    String ppmId;
    /**
     * There is at most one live timer: updateTimer cancels the previous one before creating
     * another, and onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;

    TabLayout tabLayout;
    TextView firstTeamFullNameText, secondTeamFullNameText, playScoreText, teamStatusText, remainingBallsText;
    LinearLayout playScoreLayout, teamNameLayout;
    RelativeLayout teamNameContainer;

    /**
     * The two formats take the count pushed on the RxBus title subject, which fills %1$s. onCreate
     * may swap the joined format according to the "frag" extra.
     */
    private final String availablePotsTitle = "Available Pots";
    private String joinedPotsTitleFormat = "Joined Pots (%1$s)";
    private final String mySquadsTitleFormat = "My Squads (%1$s)";
    /**
     * These three references are reassigned in instantiateItem. They therefore also point at
     * fragments the FragmentManager restored, not only at ones getItem created.
     */
    FragmentPot potFragment;
    FragmentJoinedPots joinedPotsFragment;
    FragmentNewMySquads mySquadsFragment;

    Disposable titleSubscription;

    /**
     * Set by a "filter_list" intent in onNewIntent and cleared again in onResume.
     */
    Boolean filterRequested = false;

    static ActivityPot instance;
    /**
     * The screen a join that went to the wallet started from, and the pot it was joining: the
     * wallet receivers resume that join once money is added.
     */
    public static String sharedStringB = "", selectedPotId = "";
    String secondInnings = "";

    /**
     * The thresholds are kept in ascending order, so a floor lookup on an amount gives the largest
     * suffix not above it. For example, 250000 floors to 100000 and gives "L", and 5000 floors to
     * 1000 and gives "k".
     */
    public static final NavigableMap<Long, String> unitSuffixes = new TreeMap<>();
    static {
        unitSuffixes.put(1_000L, "k");
        unitSuffixes.put(100_000L, "L");
    }
    /**
     * Drives the create button in showCreateSquadButton: 12 or more hides it, and otherwise the
     * label offers the next squad number.
     */
    public int squadCount = 0;
    boolean pendingFlag = false;
    /**
     * Only when this is true does updateMatchData relabel the join button as Edit or View Squad.
     */
    boolean editEnabled = false;
    boolean dynamicLink = false;
    /**
     * Hold the last counts received from the title bus, so the page-change analytics can report
     * them.
     */
    String joinedPotCount = "";
    String squadCountText = "";

    /**
     * Holds the most recently created ActivityPot; it is set in onCreate and cleared when that
     * activity is destroyed.
     */
    public static ActivityPot getInstance() {
        return instance;
    }
    /**
     * Positions run from 0 to 2: available pots, joined pots and squads.
     */
    public void changeTab(int position){
        this.viewPager.setCurrentItem(position);
    }
    boolean viewLeague;

    /**
     * The league and dynamic-link flags and the tab switch are handled before the null check, so
     * they take effect even when no match data arrived. Everything after the early return can rely
     * on matchData being set.
     */
    void loadMatchData() {
        if (matchData == null) {
            matchData = (MatchData) getIntent().getSerializableExtra("match_data");
        }

        viewLeague = getIntent().getBooleanExtra("isViewLeague", false);
        dynamicLink=getIntent().getBooleanExtra("isDynamicLink",false);
        if(!viewLeague)
        {
            // Unless the caller asked for the league view, the screen opens on the joined-pots tab
            // at index 1.
            viewPager.setCurrentItem(1);
        }

        if (matchData == null)
            return;

        Common.get().showMessage(this, this.messageContainer, "Public_Pot", "key_Public_Pot", matchData.getMatch_id());
        matchId =matchData.getMatch_id();
        seriesId = matchData.getSeries_id();
        // These preference values are read again on each call, so a later call picks up a changed
        // login or sport mode.
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        sharedKey = Common.get().getSharedPrefData("key");
        sportMode = Common.get().getSelectedSportMode();

        // The team id is read from the intent only when the field is null or empty, and the second
        // check keeps it non-null afterwards.
        if (selectedTeamId == null || selectedTeamId.isEmpty())
            selectedTeamId = getIntent().getStringExtra("selectedTeamId");
        if (selectedTeamId == null)
            selectedTeamId = "";

        // Sport mode "1" labels innings and "3" labels halves. Inning 1 means both parts, inning 2
        // means the second only, and any other value hides the label. Other sport modes leave the
        // label as the layout set it.
        if (Common.get().getSelectedSportMode().equals("1")) {
            if (matchData.getInning() == 1) {
                inningStatusText.setVisibility(View.VISIBLE);
                inningStatusText.setText("1st & 2nd Inn");
            } else if (matchData.getInning() == 2){
                inningStatusText.setVisibility(View.VISIBLE);
                inningStatusText.setText("2nd Inn");
            } else {
                inningStatusText.setVisibility(View.GONE);
            }
        } else if (Common.get().getSelectedSportMode().equals("3")){
            if (matchData.getInning() == 1) {
                inningStatusText.setVisibility(View.VISIBLE);
                inningStatusText.setText("1st & 2nd Half");
            } else if (matchData.getInning() == 2){
                inningStatusText.setVisibility(View.VISIBLE);
                inningStatusText.setText("2nd Half");
            } else {
                inningStatusText.setVisibility(View.GONE);
            }
        }

        // This runs after the early return, because updateTeamHeader reads matchData without its
        // own check.
        updateTeamHeader();

    }

    /**
     * Not exported, so only broadcasts from this app reach it. joinAgain sends this same action.
     */
    void registerTeamReceiver() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * potFragment is set by the adapter, so this depends on page 0 having been instantiated.
     */
    public void getPotData(Boolean show){
        potFragment.getPotData(show);
    }
    /**
     * Called when the countdown finishes. It switches the header to "Live", disables the
     * manage-team button, and shows a dialog that cannot be dismissed except by its button, which
     * closes this screen.
     */
    void showTimeUp() {
        try{
        if (timeRemainingText != null) {
            timeRemainingText.setText("Live");
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment newFragment = new NewDialogFragment(this);
        newFragment.newInstance(view, "Time is Up!");
        newFragment.setCancelable(false);
        newFragment.show();
        TextView info = view.findViewById(R.id.txt_info);
        String infoText = "Let's check the next upcoming matches";
        info.setText(infoText);

        Button okay = view.findViewById(R.id.btn_okay);
        okay.setText("Let's Go");
        okay.setOnClickListener(v -> {
            newFragment.dismiss();
            finish();
        });
        if (manageTeamButton != null) {
            manageTeamButton.setEnabled(false);
        }}
        catch (Exception ex){
        }
    }
    /**
     * Slides the button down by its own height plus 50 pixels so it leaves the screen.
     * showCreateSquad moves it back to zero.
     */
    public void hideCreateSquad() {
        createSquadButton.animate().translationY(createSquadButton.getHeight() + 50).setInterpolator(new AccelerateInterpolator(2)).start();
    }
    /**
     * For sport mode "23" with match data, this shows the live layouts and fetches the score once
     * at once. It then stores a runnable on the shared Common handler that fires after 15 seconds.
     * Because the runnable lives in Common.get().runnable, onPause, onResume and the score
     * observer can remove or repost it by reference. In every other case the live layouts are
     * hidden and any pending poll is removed.
     */
    void setupLiveScore() {
        if (Common.get().getSelectedSportMode().equals("23") && matchData != null){
            teamNameContainer.setVisibility(View.VISIBLE);
            playScoreLayout.setVisibility(View.VISIBLE);
            ballsLeftLayout.setVisibility(View.VISIBLE);
            if (matchData.getMiscJson() != null ) {
                liveOversLayout.setVisibility(View.VISIBLE);
                // For example, a start ball of 6 and an end ball of 10 give "Play 6 - 10 Overs".
                playScoreText.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
                teamStatusText.setText(matchData.getMiscJson().getLabel());
            } else {
                liveOversLayout.setVisibility(View.GONE);
            }
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());
            Common.get().runnable = () -> {
                refreshLiveScore();
            };
            Common.get().handler.postDelayed(Common.get().runnable,15000);
        } else {
            teamNameContainer.setVisibility(View.GONE);
            playScoreLayout.setVisibility(View.GONE);
            ballsLeftLayout.setVisibility(View.GONE);
            if (Common.get().runnable != null) {
                Common.get().handler.removeCallbacks(Common.get().runnable);
            }
        }

    }

    /**
     * Each run fetches the score and schedules the same shared runnable again, so polling
     * continues every 15 seconds until removeCallbacks stops it.
     */
    private void refreshLiveScore() {
        liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    /**
     * Listens for the wallet response action; MyWalletRequestReceiver handles what arrives.
     */
    void initialiseWallet() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        myWalletReceiver = new MyWalletRequestReceiver();
        if (myWalletReceiver != null) {
            ContextCompat.registerReceiver(this, myWalletReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }
    /**
     * The balance is the "totalAmount" preference formatted with decimals and prefixed with the
     * currency string.
     */
    void updateTeamHeader() {
        totalAmountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        team1Text.setText(matchData.getTeam1_shortname());
        team2Text.setText(matchData.getTeam2_shortname());
    }
    /**
     * Broadcasts the team-created action carrying either the given PotData or the pot that
     * potFragment finds for the id passed as error. No "success" extra is set, so this activity's
     * own TeamCreationReceiver only reloads both lists and dismisses the join dialog before it
     * returns.
     */
    public void joinAgain(String error, PotData potData) {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        intent.putExtra("joinpotfromviewstanding", true);
        intent.putExtra("joinpotfromviewstandingstep1", false);
        if (potData != null) {
            intent.putExtra("PotData", potData);
        } else {
            intent.putExtra("PotData", potFragment.getPotdataOnPotId(error));
        }
        intent.putExtra("isFromActivity", getClass().getSimpleName());
        sendBroadcast(intent);
    }

    /**
     * Leaving by back ends a walkthrough that was being shown, so it does not start again on the
     * next visit.
     */
    @Override
    public void onBackPressed() {
        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            Walkthrough.getInstance().setWalkthroughDone(true);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pot);
        // Set before anything else so the fragments and receivers created below can reach this
        // activity through getInstance.
        instance = this;
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);

        walkthroughLayout = findViewById(R.id.lnr_walkthrough);
        messageContainer = findViewById(R.id.lnr_msg_container);

        walkthroughInclude = findViewById(R.id.include_walkthrough);
        playScoreText = findViewById(R.id.tv_play_score);
        teamStatusText = findViewById(R.id.team_status);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab);
        remainingBallsText = findViewById(R.id.txt_remaining_balls);
        firstTeamFullNameText = findViewById(R.id.tv_first_team_fullname);
        secondTeamFullNameText = findViewById(R.id.tv_second_team_fullname);
        teamNameContainer = findViewById(R.id.relative_team_name_layout);
        playScoreLayout = findViewById(R.id.linear_play_score_layout);
        teamNameLayout = findViewById(R.id.relative_team_name);
        liveOversLayout = findViewById(R.id.live_fantasy_overs);
        potsRecycler = findViewById(R.id.recycler_pots);

        createSquadButton = findViewById(R.id.btn_create_squad);
        manageTeamButton = findViewById(R.id.btn_manage_team);
        paymentLayout = findViewById(R.id.layout_payment);
        shimmerLayout= findViewById(R.id.shimmer_pot);
        team1Text = findViewById(R.id.txt_team1);
        team2Text = findViewById(R.id.txt_team2);
        timeRemainingText = findViewById(R.id.txt_time_remaining);
        totalAmountText = findViewById(R.id.txt_total_amount);
        joinText = findViewById(R.id.txt_join);
        nowText = findViewById(R.id.txt_now);
        backImage = findViewById(R.id.img_back);
        infoImage = findViewById(R.id.img_info);
        inningStatusText = findViewById(R.id.txt_match_status_safe);
        filterLayout = findViewById(R.id.lnr_filter);
        ballsLeftLayout = findViewById(R.id.linear_balls_left_layout);
        sortLayout = findViewById(R.id.lnr_sort);

        String frag = getIntent().getStringExtra("frag");
        secondInnings = getIntent().getStringExtra("second_inn");

        L.d(ActivityPot.class, "second_inn "+secondInnings);

        // The "frag" extra picks the joined-tab title: "0" gives "My Pots", "1" or "2" gives "Pots
        // Joined", and anything else keeps "Joined Pots".
        if(frag != null && frag.equals("0"))
            joinedPotsTitleFormat = "My Pots (%1$s)";

        if(frag != null && (frag.equals("1")|| frag.equals("2")))
            joinedPotsTitleFormat = "Pots Joined (%1$s)";

        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            walkthroughLayout.setVisibility(View.VISIBLE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                // The joined and squad tabs bring the create button back, in case a scroll
                // elsewhere had hidden it.
                if (i == 1 || i == 2) {
                    showCreateSquad();
                }
                Log.d("Position", i+"");

                if (i == 1) {
                    // The sport mode string is parsed and used as an index into
                    // AppConstants.sportNames, so it must be numeric and within that array.
                    int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                    HashMap<String, Object> propOneTwo =  new HashMap<>();
                    if (matchData != null) {
                        propOneTwo.put("Match_Id", matchData.getMatch_id());
                        propOneTwo.put("series_Id", matchData.getSeries_id());
                        propOneTwo.put("Innings_Type", matchData.getInning());
                    }

                    propOneTwo.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                    propOneTwo.put("User_Id", Common.get().getSharedPrefData("userId"));
                    propOneTwo.put("Squad_Name", Common.get().getSharedPrefData("team_name"));
                    propOneTwo.put("No_of_pot_joined", joinedPotCount);

                        ApplicationMain.getInstance().pushCleverTapEventNew("My_Pots",propOneTwo);
                        ApplicationMain.getInstance().pushEvdezoEvent( "My_Pots", propOneTwo);

                }
                if (i == 2) {
                    int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                    HashMap<String, Object> propTwoTwo =  new HashMap<>();
                    if (matchData != null) {
                        propTwoTwo.put("Match_Id", matchData.getMatch_id());
                        propTwoTwo.put("series_Id", matchData.getSeries_id());
                        propTwoTwo.put("Innings_Type", matchData.getInning());
                    }
                    propTwoTwo.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                    propTwoTwo.put("User_Id", Common.get().getSharedPrefData("userId"));
                    propTwoTwo.put("Squad_Name", Common.get().getSharedPrefData("team_name"));
                    propTwoTwo.put("No_of_Sqaud_Created", squadCountText);
                    ApplicationMain.getInstance().pushCleverTapEventNew("My_Squad",propTwoTwo);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Only the visible page reaches the resumed state. With three pages and an offscreen limit
        // of 3, no page is ever destroyed while swiping.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);

        // The receivers are registered before loadMatchData. loadMatchData must follow the
        // setAdapter call because it calls setCurrentItem on the pager.
        initialiseWallet();
        registerTeamReceiver();

        loadMatchData();

        paymentLayout.setOnClickListener(u -> {
            // Clearing FragmentPot.joinPot means the add-money dialog opened from the header
            // carries no pot join to resume.
            FragmentPot.joinPot = null;
            new AddToWallet(ActivityPot.this).showDialog();
        });

        backImage.setOnClickListener(u -> {
            if (Walkthrough.getInstance().shouldShowWalkthrough()) {
                Walkthrough.getInstance().setWalkthroughDone(true);
            }
            finish();
        });

        infoImage.setOnClickListener(v -> {
            // Block repeated taps for a second
            v.setEnabled(false);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(true);
                }
            }, 1000);

            BottomSheetDialog dialog = new BottomSheetDialog(ActivityPot.this);
            View sheetView = getLayoutInflater().inflate(R.layout.dialog_pot_info, null, false);
            TextView autoPickImage = sheetView.findViewById(R.id.txt_a_img);
            TextView sePotImage = sheetView.findViewById(R.id.txt_s_img);
            TextView maxPotImage = sheetView.findViewById(R.id.txt_m_img);
            TextView cappedPotImage = sheetView.findViewById(R.id.txt_c_img);
            dialog.setContentView(sheetView);
            BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            dialog.show();
        });

        // The analytics block sits in its own try, so a failure there, such as a null matchData,
        // does not stop the navigation that follows.
        createSquadButton.setOnClickListener(view -> {

            try {
                int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Squad_No", "NA");
                prop.put("Match_Type", matchData.getMatch_type());
                prop.put("Match_Id", matchData.getMatch_id());
                prop.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                prop.put("Match_Time", matchData.getMatch_start_datetime());
                prop.put("Innings_Type", matchData.getInning());

                prop.put("Match_Name", matchData.getTeam1_shortname() + " vs " + matchData.getTeam2_shortname());

                prop.put("Team_1", matchData.getTeam1_name());
                prop.put("Team_2", matchData.getTeam2_name());

                prop.put("User_Id", Common.get().getSharedPrefData("userId"));
                prop.put("Squad_Name", Common.get().getSharedPrefData("team_name"));
                prop.put("series_Id", matchData.getSeries_id());
                ApplicationMain.getInstance().pushCleverTapEventNew("Create_Squad", prop);
                    ApplicationMain.getInstance().pushEvdezoEvent("Create_Squad", prop);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only a "skipped" preference of "0" opens team selection. Any other value shows a
            // login prompt, whose okay button opens login and clears the task with finishAffinity.
            if(Common.get().getSharedPrefData("skipped").equals("0")) {
                Intent intent = new Intent(ActivityPot.this, ActivityTeamSelection.class);
                intent.putExtra("match_data", matchData);
                intent.putExtra("isCreateNewSquad", true);
                startActivity(intent);
            }
            else
            {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                Button okay = view1.findViewById(R.id.btn_okay);
                Button cancel = view1.findViewById(R.id.btn_cancel);
                NewDialogFragment newFragment = new NewDialogFragment(this);
                newFragment.newInstance(view1, "please login");
                newFragment.show();
                okay.setOnClickListener(view2 -> {
                    Intent login = new Intent(ActivityPot.this, ActivityLoginMain.class);
                    startActivity(login);
                    finishAffinity();
                    newFragment.dismiss();
                });
                cancel.setOnClickListener(view2 -> {
                    newFragment.dismiss();
                });
            }
        });

        // Any earlier subscription is disposed first, so the title subject never drives two
        // observers from this activity.
        if (titleSubscription != null) {
            titleSubscription.dispose();
        }
        titleSubscription = RxBus.getTitleSubject().subscribeWith(new DisposableObserver<String[]>() {
            @Override
            public void onNext(@NonNull String[] text) {
                // The message holds two counts: text[0] is the joined count and text[1] is the
                // squad count. For example, ["3","2"] gives "Joined Pots (3)" and "My Squads (2)".
                // Tabs 1 and 2 must already exist, which setupWithViewPager ensures.
                String joinedPotTitle = String.format(joinedPotsTitleFormat, text[0]);
                tabLayout.getTabAt(1).setText(joinedPotTitle);
                joinedPotCount = text[0];
                String myquadTitle = String.format(mySquadsTitleFormat, text[1]);
                tabLayout.getTabAt(2).setText(myquadTitle);
                squadCountText = text[1];
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
            @Override
            public void onComplete() {
            }
        });
        liveScoreViewModel.getScore().observe(this, response -> {
            if (response != null && response.getData() != null && matchData.getMiscJson() != null) {
                // Only the first entry of the response data is read. Responses are skipped when the
                // match has no misc JSON block, because its start and lock balls feed the
                // calculation. A null result means the first innings has not finished.
                String balleftLive = Common.get().getRemainingBalls(response.getData().get(0).getCurrent_over(), matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData, response.getData().get(0));
                if (balleftLive != null) {
                    remainingBallsText.setText(balleftLive + " balls left to start");
                    matchData.setBallLeft(balleftLive);
                    // The remaining balls are parsed as an integer. Reaching zero or below while
                    // the match status is still "0" turns the header to Live, shows the
                    // joined-pots dialog and stops the polling loop.
                    if (Integer.parseInt(balleftLive) <= 0 && matchData.getStatus().equals("0")) {

                        {
                            timeRemainingText.setAllCaps(false);
                            timeRemainingText.setText("Live");
                        }
                        showTimeUpJoined();

                        Common.get().handler.removeCallbacks(Common.get().runnable);

                    }
                } else {
                    remainingBallsText.setText("1st inn is in progress");
                }
            }
        });
        setupLiveScore();
    }

    /**
     * The dialog cannot be dismissed except by its button. That button opens the bottom-navigation
     * home when the "isAppVersion" preference is 1, and the cricket home otherwise, with
     * "matchOngoing" set and single-top. It then finishes this screen.
     */
    void showTimeUpJoined() {
        try{

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_info_general, null, false);
            NewDialogFragment newFragment = new NewDialogFragment(this);
            newFragment.newInstance(view, "Time is Up!");
            newFragment.setCancelable(false);
            newFragment.show();
            TextView info = view.findViewById(R.id.txt_info);
            String infoText = "Let's check the pots you have joined for this match";
            info.setText(infoText);

            Button okay = view.findViewById(R.id.btn_okay);
            okay.setText("Let's Go");
            okay.setOnClickListener(v -> {
                if(!matchData.getStatus().equals(1))
                {

                }
                newFragment.dismiss();
                Intent intent;
                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1) {
                    intent = new Intent(ActivityPot.this, ActivityBottomNavigation.class);
                }else {
                    intent = new Intent(ActivityPot.this, ActivityCricket.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("matchOngoing",true);
                startActivity(intent);
                finish();
            });

        } catch (Exception ex){
            ex.toString();
        }
    }


    /**
     * Reverses hideCreateSquad by animating the translation back to zero.
     */
    public void showCreateSquad() {
        createSquadButton.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    /**
     * For example, a squadCount of 0 gives "Create Squad", 2 gives "Create Squad 3", and 12 or
     * more hides the button.
     */
    public void showCreateSquadButton() {
        createSquadButton.setAllCaps(false);
        if(squadCount >= 12) {
            createSquadButton.setVisibility(View.GONE);
        } else {
            createSquadButton.setVisibility(View.VISIBLE);
        if (squadCount == 0) {
            createSquadButton.setText("Create Squad");
        } else {
            createSquadButton.setText("Create Squad " + (squadCount+1));
        }}
    }


    /**
     * Nothing changes unless this match id is in the list. When it is, the match is marked joined
     * and the manage button shown, and the labels change only when editEnabled is set: exactly one
     * squad reads Edit, more read View.
     */
    public void updateMatchData(ArrayList<String> joinedMatches) {
        if (joinedMatches.contains(matchData.getMatch_id())) {
            matchData.setIs_joined(1);
            if (editEnabled) {
                if (squadCount == 1) {
                    this.joinText.setText("Edit");
                    this.nowText.setText("Squad");
                } else {
                    this.joinText.setText("View");
                    this.nowText.setText("Squad");
                }
            }
            manageTeamButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The instance is cleared only while it still points here, so destroying an older screen does
     * not wipe a newer one.
     */
    @Override
    protected void onDestroy() {
        Common.get().saveSharedPrefBooleanData("stopped_" + ActivityPot.class.getSimpleName(), false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (myWalletReceiver != null) {
            unregisterReceiver(myWalletReceiver);
        }
        if (teamCreationReceiver != null) {
            unregisterReceiver(teamCreationReceiver);
        }
        if (titleSubscription != null) {
            titleSubscription.dispose();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The three extras are checked independently and in this order, so one intent can open the
     * dialog, clear every selection and re-filter. Because setIntent is not called, getIntent
     * keeps returning the intent that started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent.getBooleanExtra("show_filter", false)) {
            potFragment.showFilterDialog();
        }
        if (intent.getBooleanExtra("clear_filter", false)) {
            for (PotFilter potFilter: Common.get().listPotFilter) {
                for (potFilterItems potFilterItem: potFilter.getSub_category()) {
                    potFilterItem.setSelected(0);
                }
            }
        }
        if (intent.getBooleanExtra("filter_list", false)) {
            filterRequested = true;
            potFragment.filterPots();
        }
        super.onNewIntent(intent);
    }

    /**
     * Removing the shared runnable stops live-score fetches while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }

    }

    @Override
    protected void onResume() {
        // Both flags start from false each time the screen returns to the front.
        filterRequested = pendingJoin = false;
        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            walkthroughHolder = findViewById(R.id.lnr_walkthrough);
            walkthroughHolder.setVisibility(View.VISIBLE);
            View walkthroughInclude = findViewById(R.id.include_walkthrough);
            // Step 3 of the walkthrough runs over the included walkthrough layout whenever the
            // walkthrough is still due.
            Walkthrough.getInstance().setWalkthroughStep(3);
            Walkthrough.getInstance().startWalkthrough(this, walkthroughInclude);
        }
        // Posting without delay runs a fetch at once. The runnable then reschedules itself, which
        // restarts the 15-second loop that onPause stopped.
        if (Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23") && Common.get().runnable != null) {
            Common.get().handler.post(Common.get().runnable);
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Every wallet broadcast reloads both lists. A "success_pot_joined" extra also records the
     * first joined pot once. Only a "success" extra refreshes the header balance, which is read
     * again from the "totalAmount" preference.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getBooleanExtra("success_pot_joined", false)) {
                    if (!Common.get().getSharedPrefBooleanData("first_pot_joined")) {
                        Common.get().saveSharedPrefBooleanData("first_pot_joined", true);
                    }
                }

                joinedPotsFragment.fill_SquadandPot(true);
                potFragment.getPotData(true);

                Boolean isDeposited = intent.getBooleanExtra("success", false);
                if (!isDeposited)
                    return;

                totalAmountText.setVisibility(View.VISIBLE);
                totalAmountText.setText(getResources().getString(R.string.Rs )+ Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                totalAmountText.setText(context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Every team-created broadcast reloads both lists and dismisses the join dialog. On success it
     * marks the match joined and refreshes the create button. Then, if the broadcast came from
     * this activity, no join is pending and no pot was joined yet, the dialog is asked to join
     * again.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                joinedPotsFragment.fill_SquadandPot(true);
                potFragment.getPotData(true);
                if (joinPotDialog != null)
                    joinPotDialog.dismiss();
                Boolean success = intent.getBooleanExtra("success", false);
                if (success == null || !success)
                    return;

                matchData.setIs_joined(1);
                showCreateSquadButton();

                if (intent.getStringExtra("isFromActivity").equals(ActivityPot.class.getSimpleName())) {
                    if (!pendingJoin && !intent.getBooleanExtra("success_pot_joined", false)) {
                        String teamid = intent.getStringExtra("created_teamid");
                        if (joinPotDialog != null)
                            joinPotDialog.join(true, false);
                    }
                }

            } catch (Exception ex) {
            }

        }
    }


    /**
     * Rounds to at most two decimals with "#.##", then passes the result through Float, which
     * decides the final text. For example, 3.14159 gives "3.14", 2.5 gives "2.5", and 2.0 formats
     * to "2" and comes back as "2.0".
     */
    public static String format(float value) {
        DecimalFormat df = new DecimalFormat("#.##");
        return String.valueOf(Float.valueOf(df.format(value)));
    }


    /**
     * There are three fixed pages. getItem runs only when the FragmentManager holds no fragment
     * for a position, which is why instantiateItem captures the references as well.
     */
    public class ViewPagerAdapter
            extends FragmentPagerAdapter {
        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:{
                    potFragment = new FragmentPot(matchData);
                    return potFragment;
                }
                case 1:{
                    joinedPotsFragment = FragmentJoinedPots.newInstance();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("match_data", matchData);
                    joinedPotsFragment.setArguments(arguments);
                    return joinedPotsFragment;

                }
                case 2:{
                    mySquadsFragment = new FragmentNewMySquads(matchData);
                    return mySquadsFragment;
                }

                default:{ return null;}
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged detach and re-instantiate each page;
            // FragmentPagerAdapter then finds the existing fragment by its tag and reattaches it.
            return PagerAdapter.POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tabs start with a count of "0" until the first title-bus message replaces the
            // text.
            switch (position) {
                case 0:{
                    return availablePotsTitle;
                }
                case 1:{
                    return String.format(joinedPotsTitleFormat, "0");
                }
                case 2:{
                    return String.format(mySquadsTitleFormat, "0");
                }
                default:{ return "";
                }
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment createdFragment = (Fragment) super.instantiateItem(container, position);

            if (position == 0) {
                // Mark fragment position on the ViewPager.
                potFragment = (FragmentPot) createdFragment;
            }

            if (position == 1) {
                // Mark fragment position on the ViewPager.
                joinedPotsFragment = (FragmentJoinedPots) createdFragment;
            }

            if (position == 2) {
                // Mark fragment position on the ViewPager.
                mySquadsFragment = (FragmentNewMySquads) createdFragment;
            }

            return createdFragment;
        }
    }

    /**
     * For modes other than "23", this parses a "yyyy-MM-dd HH:mm:ss" start time in the device time
     * zone and counts down the gap to Common's server time. A start already past makes
     * CountDownTimer call onFinish at once, which shows the time-up dialog. A parse failure
     * happens before the old timer is cancelled, so that timer keeps running.
     */
    public void updateTimer(String dateTime){
        if (!Common.get().getSelectedSportMode().equals("23")) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendarMAtch = Calendar.getInstance();
                calendarMAtch.setTime(simpleDateFormat.parse(dateTime));
                long timeSet = calendarMAtch.getTimeInMillis();
                long currentTime = Common.get().getServerDateTime();
                if(countDownTimer != null){
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(timeSet - currentTime,1000){

                    @Override
                    public void onTick(long remainingTime) {
                        // The remainder is peeled into days, hours, minutes and seconds. For
                        // example, 1 day 3h 20m 5s shows "27h : 20m : 5s", and 3 days 4h 20m shows
                        // "3d : 4h : 20m", because the day correction subtracts zero from a
                        // remainder under a minute.
                        long days = TimeUnit.MILLISECONDS.toDays(remainingTime);
                        remainingTime -= TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(remainingTime);
                        remainingTime -= TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime);
                        remainingTime -= TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime);
                        timeRemainingText.setText(days*24+hours +"h : " + minutes + "m : " + seconds + "s");
                        if (days > 2) {
                            timeRemainingText.setText(days + "d : " + ( hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(remainingTime))) +"h : " + minutes + "m");
                        } else{
                            timeRemainingText.setText(days*24+hours +"h : " + minutes + "m : " + seconds + "s ");
                        }
                    }

                    @Override
                    public void onFinish() {
                        showTimeUp();
                    }
                };
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
           // Ball-based matches have no clock countdown; their start is tracked by the live-score
           // observer instead.
           timeRemainingText.setAllCaps(true);
            timeRemainingText.setText("Yet to Start");
        }
    }

}
