/*
 * Shows a player's standing for one match: a header with the match status and live score, the pots
 * they joined with each squad's rank in every pot, and game suggestions. onCreate reads the match
 * from the intent and wires the views. onResume then fetches squads and their pots, and
 * updatePotList or populatePotOnSquad flattens those into the shared potList that the pot adapter
 * draws. Live scores arrive through a view model that is polled on a shared handler while the
 * match is upcoming or live. onPause stops that polling and onResume restarts it.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Calls.CallGetPotWinningScheme;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Calls.CallViewTeam;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomLayoutManager;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPotStaandingDetails;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentJoinedPots;
import com.calvitor.www.calvitor.main.FragmentNewMySquads;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterNewGameSuggestion;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.LiveScore.LiveScore;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.PlayerDataResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.ScoreJson;
import com.calvitor.www.retrofit.viewstanding.SquadAndPotsResponse;
import com.calvitor.www.retrofit.viewstanding.SquadList;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityViewStandingDetails extends AppCompatActivity {

    /**
     * Static handle to the current activity, set in onCreate.
     */
    static ActivityViewStandingDetails instance ;

    ViewPager viewPager;
    TabLayout tabLayout;

    RelativeLayout mainLayout;
    ImageView team1Image, team2Image, showHideArrow, backImage;
    LinearLayout potDetailsLayout, playScoreLayout, detailsLayout, scoresDetailsLayout,messageContainer,
            emptyLayout, joinPotLayout, joinMorePotsLayout, secondJoinMorePotsLayout, gameNamesLayout,
            noPotLayout, scorecardLayout, viewAllSquadLayout;
    RecyclerView suggestionsRecycler;
    TextView showMoreView, toolbarStatusView, playScoreView, team1NameView, team2NameView,
            scoreAndOversView1, scoreAndOversView2, statusNoteView, statusView,
            team1NewView, team2NewView, team1ShortView, team2ShortView, memberCountView,
            matchSafeDashView, safeStatusView, inReviewView, showHideText, gameSuggestionText,
            squadNameText, matchTypeView, entryFeeView, potJoinedCountView, remainingBallsView;
    ProgressBar progressBar;
    Button joinPotButton;
    RelativeLayout teamScoreLayout, tabViewLayout;
    FrameLayout squadFrame;
    TextView joinMorePotButton, addSquadButton;
    ConstraintLayout scoreLayout;
    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayoutManager linearLayoutManager;
    AdapterPotStaandingDetails potAdapter;
    AdapterNewGameSuggestion gameSuggestionAdapter;
    CustomLayoutManager customLayoutManager;

    List<LiveScore> liveScores = new ArrayList<>();
    ArrayList<String> gameSuggestionNames = new ArrayList<>();
    ArrayList<String> gameSuggestionIds = new ArrayList<>();
    List<Integer> gameSuggestionIcons = new ArrayList<>();
    String secondInningsId = "";

    public FragmentNewMySquads mySquadsFragment;
    FragmentJoinedPots joinedPotsFragment;
    private final String potsJoinedTitleFormat = "Pots Joined (%1$s)";
    private final String mySquadsTitleFormat = "My Squads (%1$s)";

    Boolean squadsLoaded = false;
    ApiInterface apiInterface;
    View emptyView = null;

    ArrayList<PlayerData> playerDataList = new ArrayList<>();
    public ArrayList<SquadList> squadList = new ArrayList<>();

    /**
     * Ids start as the string "0" until a squad or pot is chosen; selectedTeamId and
     * selectedSquadId are both set to the same squad id when a squad is picked.
     */
    String potId = "0", selectedPotId = "0", selectedTeamId = "0" ;
    public String selectedSquadId = "0" ;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy sets it back to 0.
     */
    public static int selectedSquadPosition =0;
    Call<SquadAndPotsResponse> squadsAndPotsCall;
    CallGetPotWinningScheme winningSchemeCall;
    Call<ViewStandingPotResponse> potCall;
    Call<PlayerDataResponse> playerDataCall;

    ArrayList<PotList> potList = new ArrayList<>();
    public ArrayList<MatchData> matchDataList = new ArrayList<>();
    public MatchData matchData;
    int isSafeMode ;
    String mappingId ;
    CountDownTimer secondTimer, firstTimer;
    CallViewTeam viewTeamCall;

    Disposable liveScoreDisposable;
    Disposable titleDisposable;
    LiveScoreViewModel liveScoreViewModel;
    CountDownTimer matchCountdown;
    boolean liveUpdatesPaused = false;
    /**
     * Parses the server's match start and end datetimes, for example "2021-01-05 19:30:00", in the
     * device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_standing_details);
        instance = this ;

        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);

        suggestionsRecycler = findViewById(R.id.recyclerGameSuggestions);
        tabLayout = findViewById(R.id.tab_new);
        viewPager = findViewById(R.id.viewpager);
        scoresDetailsLayout = findViewById(R.id.lnr_scores_details);
        emptyLayout = findViewById(R.id.empty_layout);
        joinPotButton = findViewById(R.id.btn_join_pot);
        noPotLayout = findViewById(R.id.lnr_no_pot);
        playScoreView = findViewById(R.id.tv_play_score);
        remainingBallsView = findViewById(R.id.txt_remaining_balls);
        potDetailsLayout = findViewById(R.id.lnr_potdetails);
        joinPotLayout = findViewById(R.id.lnr_join_pot);
        team1ShortView = findViewById(R.id.txt_team1);
        team2ShortView = findViewById(R.id.txt_team2);
        team1NewView =findViewById(R.id.txt_team1_new);
        team2NewView  = findViewById(R.id.txt_team2_new);
        toolbarStatusView = findViewById(R.id.toolbar_txt_match_status);
        statusView = findViewById(R.id.txt_status);
        team1Image = findViewById(R.id.img_team1);
        team2Image = findViewById(R.id.img_team2);
        squadNameText = findViewById(R.id.txt_squad_name);
        viewAllSquadLayout = findViewById(R.id.lnr_view_all_squad);
        matchTypeView = findViewById(R.id.txt_match_type);
        entryFeeView = findViewById(R.id.txt_entry_fee);
        backImage = findViewById(R.id.img_back);
        potJoinedCountView = findViewById(R.id.txt_pot_joined_count);
        mainLayout = findViewById(R.id.rl_main);
        squadFrame = findViewById(R.id.view_sqaud);
        tabViewLayout = findViewById(R.id.tab_view_standing);
        showHideText = findViewById(R.id.show_hide_txt);
        gameSuggestionText = findViewById(R.id.game_suggestion_txt);
        detailsLayout = findViewById(R.id.lnr_view_details);
        gameNamesLayout = findViewById(R.id.game_names_suggestion_layout);
        showHideArrow = findViewById(R.id.show_hide_arrow);
        swipeRefreshLayout = findViewById(R.id.swipe_Refresh);
        joinMorePotButton = findViewById(R.id.btn_join_more_pot);
        addSquadButton = findViewById(R.id.btn_add_new_sqaud);
        joinMorePotsLayout = findViewById(R.id.lnr_join_more_pots);
        secondJoinMorePotsLayout = findViewById(R.id.lnr_join_more_pots);
        showMoreView = findViewById(R.id.txt_show_more);
        progressBar = findViewById(R.id.progressBar1);
        memberCountView = findViewById(R.id.txt_member_count);
        scorecardLayout = findViewById(R.id.lr_view_scorecard);
        messageContainer = findViewById(R.id.lnr_msg_container);
        safeStatusView=findViewById(R.id.txt_match_status_safe);
        inReviewView=findViewById(R.id.txt_match_in_review);
        matchSafeDashView=findViewById(R.id.txt_match_safe_dash);
        scoreAndOversView1 = findViewById(R.id.txt_score_and_overs);
        scoreAndOversView2 = findViewById(R.id.txt_score_and_overs_2);
        statusNoteView =findViewById(R.id.txt_status_note);
        team1NameView = findViewById(R.id.txt_team_1);
        team2NameView = findViewById(R.id.txt_team_2);
        teamScoreLayout = findViewById(R.id.relative_team_score);
        playScoreLayout = findViewById(R.id.linear_play_score_layout);
        scoreLayout = findViewById(R.id.score_layout);

        // The sport mode from Common is an index into AppConstants.SPORT_TYPES, so it must be a
        // numeric string within that array's range or parseInt or the lookup throws.
        HashMap<String, Object> map = new HashMap<>();
        int i = Integer.parseInt(Common.get().getSelectedSportMode());
        map.put("sport",AppConstants.SPORT_TYPES[i]);
        ApplicationMain.getInstance().pushCleverTapEvent("View_Standings_pot_status");

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches the resumed
        // state; the other page is kept created but only started.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
        		FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A limit of 2 keeps both tabs alive, so switching tabs does not recreate the joined-pots
        // or my-squads fragment.
        viewPager.setOffscreenPageLimit(2);

        // Opens the pot list for this match. REORDER_TO_FRONT brings an existing pot screen
        // forward instead of stacking a new one, and the match is marked as joined before it is
        // passed on.
        joinPotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityViewStandingDetails.this, ActivityPot.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                matchData.setIs_joined(1);
                intent.putExtra("match_data", matchData);
                intent.putExtra("selectedTeamId", selectedTeamId);
                startActivity(intent);
            }
        });

        // Same as the join-pot handler but passes selectedSquadId, which loadSquadsAndPots sets to
        // the first squad and a squad pick changes, so the pot screen knows which squad to join
        // with.
        joinMorePotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page","pot_status");
                ApplicationMain.getInstance().pushCleverTapEvent("Join_more_pots",map);

                Intent intent = new Intent(ActivityViewStandingDetails.this, ActivityPot.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                matchData.setIs_joined(1);
                intent.putExtra("match_data", matchData);
                intent.putExtra("selectedTeamId", selectedSquadId);
                startActivity(intent);
            }
        });

        // Pull-to-refresh reloads squads and pots without the progress dialog (doRefresh is true).
        // For a live match, status "1", the my-squads tab is also asked to reload.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (matchData != null) {
                    loadSquadsAndPots(selectedSquadPosition, Common.get().getSharedPrefData("team_id"), true);
                    L.d(ActivityViewStandingDetails.class, "refresh method called");

                    if(matchData.getStatus().equals("1"))
                        mySquadsFragment.getSquads();

                }
            }
        });

        // Starts squad creation for this match; the extras tell the team selection screen that
        // this is an extra squad and that pots should be shown afterwards.
        addSquadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page","pot_status");
                ApplicationMain.getInstance().pushCleverTapEvent("Create_next_squad",map);

                Intent intent = new Intent(ActivityViewStandingDetails.this, ActivityTeamSelection.class);
                intent.putExtra("match_data", matchData);
                intent.putExtra("isCreateNewSquad", true);
                intent.putExtra("isShowPot" , true);
                startActivity(intent);
            }
        });

	    // Opens the full scorecard, choosing which id to send for the match.
	    scorecardLayout.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View view) {
			    Intent intent=new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);

				// A real mapping id is sent as is with encoded false. When it is null, empty or
				// "0", the match id is sent with encoded true instead.
				if(mappingId != null &&
						!mappingId.equals("") &&
						!mappingId.equals("0")) {
					intent.putExtra("match_id", mappingId);
					intent.putExtra("encoded", false);
				} else {
					intent.putExtra("match_id", matchData.getMatch_id());
					intent.putExtra("encoded", true);
				}

			    view.getContext().startActivity(intent);
		    }
	    });

        // The adapter holds potList by reference, so every later clear or add on potList followed
        // by notifyDataSetChanged is what updates the pot rows.
        linearLayoutManager = new LinearLayoutManager(this);
        // matchData is still null at this point because it is read from the intent further down.
        // The adapter receives the match later through setMatchDetails in updatePotList and
        // populatePotOnSquad.
        potAdapter = new AdapterPotStaandingDetails(potList, getApplicationContext(), matchData, this);

	    // Sport mode 23 is the only mode that shows the play-score range and team-score header at
	    // start; onLiveScoreChanged may show the team scores again for that mode.
	    if(i == 23) {
		    playScoreLayout.setVisibility(View.VISIBLE);
		    teamScoreLayout.setVisibility(View.VISIBLE);
	    } else {
		    playScoreLayout.setVisibility(View.GONE);
		    teamScoreLayout.setVisibility(View.GONE);
	    }


        // Toggles the game suggestion panel. The current state is kept only in the label text, so
        // "Hide" means it is open and "Show" means it is closed.
        detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any other label text matches neither branch, so the click does nothing.
                if(showHideText.getText().toString().equalsIgnoreCase("Hide")) {
                    gameNamesLayout.setVisibility(View.GONE);
                    showHideText.setText("Show");
                    showHideArrow.setImageResource(R.drawable.ic_down_arrow_green);
                    gameSuggestionText.setText("More game suggestions");

                } else if(showHideText.getText().toString().equalsIgnoreCase("Show")) {
                    gameNamesLayout.setVisibility(View.VISIBLE);
                    showHideText.setText("Hide");
                    gameSuggestionText.setText("Game suggestions");
                    showHideArrow.setImageResource(R.drawable.ic_up_arrow_red);
                }
            }
        });


        // Opens the squad picker. Each SquadList is copied field by field into a SquadData, the
        // type the join dialog expects, and the list order is kept so a picked index maps back to
        // squadList.
        viewAllSquadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPotNew jpn = new JoinPotNew(ActivityViewStandingDetails.this, new PotData(), matchData, ActivityViewStandingDetails.class.getSimpleName());
                ArrayList<SquadData> squadDataList = new ArrayList<>();
                for (SquadList s : squadList) {
                    SquadData data = new SquadData();
                    data.setSquad_id(s.getSquad_id());
                    data.setSquad_name(s.getSquad_name());
                    data.setTeam_score(s.getTeam_score());
                    data.setCaptain(s.getCaptain());
                    data.setVice_captain(s.getVice_captain());
                    data.setZ_factor_1(s.getZ_factor_1());
                    data.setZ_factor_2(s.getZ_factor_2());
                    data.setCategory(s.getCategory());
                    data.setTeam1_shortname(s.getTeam1_shortname());
                    data.setTeam2_shortname(s.getTeam2_shortname());
                    data.setTeam1_count(s.getTeam1_count());
                    data.setTeam2_count(s.getTeam2_count());
                    squadDataList.add(data);
                }
                jpn.showJoinDialog(squadDataList);
                // The dialog reports the picked index. That index becomes both the static position
                // and the selected squad, and the pots are then narrowed to that squad.
                jpn.setOnSquadClickListener(new OnTaskCompletionListener<Integer>() {
                    @Override
                    public void onTaskCompleted(Integer integer) throws JSONException {
                        selectedSquadPosition = integer;
                        selectedSquadId = squadList.get(integer).getSquad_id();
                        populatePotOnSquad(integer, "");
                    }

                    @Override
                    public void onError(Integer integer) {

                    }
                });

                // The dialog's other button brings back the merged view of all squads' pots.
                jpn.setOnButtonClickListener(new OnTaskCompletionListener<LinearLayout>() {
                    @Override
                    public void onTaskCompleted(LinearLayout layout) throws JSONException {
                        updatePotList();
                    }

                    @Override
                    public void onError(LinearLayout linearLayout) {

                    }
                });
            }

        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens the detail view of the squad whose pots are shown.
        squadFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the merged "All Squads" view no squad is chosen, so the first squad's id is
                // used and the name falls back to "My Squad 1".
                if(squadNameText.getText().toString().equalsIgnoreCase("ALL SQUADS")) {
                    selectedSquadId = squadList.get(0).getSquad_id();
                }
                // The squad number is taken from the text after the last space of the label, so
                // "My Squad 3" gives "3".
                String squadName = squadNameText.getText().toString().equalsIgnoreCase("ALL SQUADS")
                        ? "My Squad 1" :"My Squad " + squadNameText.getText().toString().substring(squadNameText.getText().toString().lastIndexOf(' ') + 1);
	            new ViewSquad(
					    ActivityViewStandingDetails.this,
					    matchData,
					    Common.get().getSharedPrefData("userId"),
					    selectedSquadId,
					    squadName,
					    "",
					    "",
					    "",
					    null,
					    false);
            }
        });

	    // The API client is built here, before the first loadSquadsAndPots call, which happens in
	    // onResume.
	    apiInterface = ApiClient.getClient(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        }

        customLayoutManager = new CustomLayoutManager();
        // The match must be passed as the "match_data" extra. The rest of onCreate and most
        // methods dereference it without a null check.
        matchData = (MatchData) getIntent().getSerializableExtra("match_data");
        // Builds the status header and countdown from the match and server time before any network
        // data arrives.
        bindMatchHeader();

	    Common.get().showMessage(ActivityViewStandingDetails.this ,messageContainer, "Pot_Status", "key_Pot_Status", matchData.getMatch_id());

        // The bus delivers the tab counts as a two-element array: index 0 is the pots count and
        // index 1 is the squads count. Both are formatted into the fixed tab titles.
        titleDisposable =
		        RxBus.getTitleSubject().subscribeWith(new DisposableObserver<String[]>() {
			        @Override
			        public void onNext(String[] array) {
				        // For example, ["4","2"] gives "Pots Joined (4)" and "My Squads (2)".
				        String potsTitle = String.format(potsJoinedTitleFormat, array[0]);
				        tabLayout.getTabAt(0).setText(potsTitle);

				        String squadsTitle = String.format(mySquadsTitleFormat, array[1]);
				        tabLayout.getTabAt(1).setText(squadsTitle);
			        }

			        @Override
			        public void onError(Throwable e) {

			        }

			        @Override
			        public void onComplete() {

			        }
		        });

        // The over range comes from the match's misc data, for example start 6 and end 10 gives
        // "Play 6 - 10 Overs".
        if (matchData.getMiscJson() != null) {
            playScoreView.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
        }

        // The observer is tied to this activity's lifecycle, so score updates reach the views only
        // while it is at least started.
        liveScoreViewModel.getScore().observe(this,liveScoreResponse -> {
            onLiveScoreChanged(liveScoreResponse);
        });

        // Starts the first fetch and, for upcoming or live matches in the polled sports, the
        // 15-second refresh loop.
        startLiveUpdates();

        // Status "2" is treated as completed throughout this class; "0" is upcoming and "1" is
        // live.
        if (matchData.getStatus().equals("2")) {
            remainingBallsView.setText("This contest is completed");
            remainingBallsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs as the shared Common runnable. It fetches once and then reposts the same runnable,
     * which keeps a 15-second cycle going until onPause or startLiveUpdates removes it.
     */
    private void refreshScores() {
        fetchLiveScore();
	    Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    /**
     * Only the first element of the response data is used, both for the balls-left text and for
     * the score header.
     */
    private void onLiveScoreChanged(LiveFantasyResponse response) {
        // A null or empty response leaves every header view as it was.
        if(response != null && response.getData() != null && !response.getData().isEmpty()) {

        	// The balls-left line is skipped for completed matches, and also when the match has no
        	// misc data or no start or lock ball.
        	if (!matchData.getStatus().equals("2")) {
			    if (matchData.getMiscJson() != null) {
				    if (matchData.getMiscJson().getStartBall() != null && matchData.getMiscJson().getLockBall() != null) {
					    // Common computes the remaining balls from the current over and the
					    // match's start and lock ball. A null result is shown as the first innings
					    // still being in progress.
					    String remainingBalls = Common.get().getRemainingBalls(
							    response.getData().get(0).getCurrent_over(),
							    matchData.getMiscJson().getStartBall(),
							    matchData.getMiscJson().getLockBall(), matchData,
							    response.getData().get(0));
					    // The text is updated for every non-completed status but is only visible
					    // while the match is upcoming.
					    if (matchData.getStatus().equals("0")) remainingBallsView.setVisibility(View.VISIBLE);
					    else remainingBallsView.setVisibility(View.GONE);

					    // The count is also stored on matchData, so screens launched later with
					    // this match carry the latest figure.
					    if(remainingBalls != null) {
						    remainingBallsView.setText(remainingBalls + " balls left to start");
						    matchData.setBallLeft(remainingBalls);
					    }
					    else {
						    remainingBallsView.setText("1st inn is in progress");
					    }
				    }
			    }
		    }

            // The team score header appears only for sport mode 23; for other modes an existing
            // score layout is still filled but its container is not made visible here.
            if(response.getData().get(0).getScore_json() != null) {
                if (Integer.parseInt(Common.get().getSelectedSportMode()) == 23)
                    teamScoreLayout.setVisibility(View.VISIBLE);
                displayScores(response.getData().get(0).getScore_json());
            } else teamScoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Orders squads by final rank, lowest number first, so rank 1 is listed at the top of each
     * pot.
     */
    public class RankAscComparator implements java.util.Comparator<SquadList> {
        @Override
        public int compare(SquadList squadList, SquadList t1) {
            if(squadList.getFinal_rank() > t1.getFinal_rank()) return 1;
            else if (squadList.getFinal_rank() < t1.getFinal_rank()) return -1;
            else return 0;
        }
    }

    /**
     * Builds the merged "All Squads" view: one entry per joined pot across every squad, with no
     * pot listed twice.
     */
    void updatePotList() {
        squadFrame.setVisibility(View.GONE);
        // The shared list is emptied first so a refresh does not append to the previous result.
        potList.clear();
        // isFound holds the outcome of the inner search for the current pot. The inner loop sets
        // it to false on each mismatch and to true on a match before breaking, so after the loop
        // it reflects only whether a match was found.
        Boolean isFound = false;
        for (SquadList s : squadList) {
            // Pots are matched by joined_id. For example, squad A with pots j1 and j2 and squad B
            // with pots j2 and j3 give potList j1, j2, j3.
            for (PotList p : s.getPot_list()) {
                if(potList.size() == 0)
                    potList.add(p);
                else {
                    for(PotList p1 : potList) {
                        if(p1.getJoined_id().equals(p.getJoined_id())) {
                            isFound = true;
                            break;
                        } else {
                            isFound = false;
                        }
                    }

                    if (!isFound) {
                        potList.add(p);
                        isFound = false;
                    }
                }
            }
        }

        // Pots with more free places come first; see PotComparator.
        Collections.sort(potList, new PotComparator());

        // The tab titles are set here from the merged counts. The title bus can later overwrite
        // them.
        String title1 = String.format(potsJoinedTitleFormat, potList.size());
        tabLayout.getTabAt(0).setText(title1);
        String title2 = String.format(mySquadsTitleFormat, squadList.size());
        tabLayout.getTabAt(1).setText(title2);

        // An empty list turns the button into a first-join prompt.
        if (potList.size() == 0)
            joinMorePotButton.setText("Join Pot");
        else
            joinMorePotButton.setText("Join More Pot");

        // A null squad id attaches every squad that joined each pot, not just one.
        assignSquadsToPots(null);
        potAdapter.setShowAllPot(true);
        potAdapter.setMatchDetails(matchData);
        potAdapter.notifyDataSetChanged();
        potJoinedCountView.setText("0");
        squadNameText.setText("All Squads");

        // An empty list or a single pot whose win amount is empty counts as no pots, and the count
        // shows 0. The no-pot layout stays hidden in both branches.
        if (potList.size() == 0 || (potList.size() == 1 && potList.get(0).getWinamount().equals(""))) {
            noPotLayout.setVisibility(View.GONE);
            potAdapter.notifyDataSetChanged();
            potJoinedCountView.setText("0");
        } else {
            noPotLayout.setVisibility(View.GONE);
            potJoinedCountView.setText("" + potList.size());
            potAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sorts pots by free places, descending. max_users and no_of_users are numeric strings, and
     * parseInt throws NumberFormatException on any other value.
     */
    class PotComparator implements Comparator<PotList> {
        @Override
        public int compare(PotList o1, PotList o2) {

            // For example, a pot of 20 with 5 joined has 15 free places and sorts before a pot of
            // 10 with 7 joined, which has 3.
            int maxUsers1 = Integer.parseInt(o1.getMax_users());
            int joinedUsers1 = Integer.parseInt(o1.getNo_of_users());
            int freePlaces1 = maxUsers1 - joinedUsers1;

            int maxUsers2 = Integer.parseInt(o2.getMax_users());
            int joinedUsers2 = Integer.parseInt(o2.getNo_of_users());
            int freePlaces2 = maxUsers2 - joinedUsers2;

            //descending order
            return Integer.compare(freePlaces2, freePlaces1);
        }
    }

    /**
     * The score is looked up by mapping id when there is one. A mapping id of "0" means none, and
     * the match id is used instead. A null mapping id would throw here.
     */
    void fetchLiveScore() {
    	if(!matchData.getMapping_id().equals("0"))
		    liveScoreViewModel.getLiveScore(matchData.getMapping_id());
    	else liveScoreViewModel.getLiveScore(matchData.getMatch_id());
    }

    /**
     * Attaches to every pot in potList a fresh list of the user's squads that joined it. Each
     * squad is copied with that pot's rank, previous rank, score, winnings and winner flag,
     * because the same squad can rank differently in different pots. A non-null squadId keeps only
     * that squad.
     */
    void assignSquadsToPots(String squadId) {
        // A new list is created for every pot, so pots never share a squad list.
        ArrayList<SquadList> filteredSquadList = new ArrayList<>();
        SquadList sl = new SquadList();


        // An empty potList leaves everything unchanged.
        if (potList.size() > 0) {
            for (PotList pl : potList) {
                for (SquadList sL : squadList) {
                    for (PotList pL2 : sL.getPot_list()) {
                        // Once a squad's pot matches, the break after this block stops the scan of
                        // that squad's remaining pots, so a squad is added at most once per pot.
                        if (pl.getJoined_id().equals(pL2.getJoined_id())) {

                            if (filteredSquadList.contains(sL)) {
                                //do nothing let it remain unchanged
                            } else {
                                // The rank fields are copied from pL2, the squad's own entry for
                                // this pot, not from the merged pot entry pl.
                                if (squadId != null) {
                                    if (squadId.equals(sL.getSquad_id())) {

                                        sl = new SquadList();
                                        sl.setSquad_name(sL.getSquad_name());
                                        sl.setPrevious_final_rank(pL2.getPrevious_final_rank());
                                        sl.setFinal_rank(pL2.getFinal_rank());
                                        sl.setTeam_score(pL2.getTeam_score());
	                                    sl.setSquad_id(sL.getSquad_id());
                                        sl.setWin_amount(pL2.getCash_won_by_user());
                                        sl.setIs_winner(pL2.getIs_winner());
                                        filteredSquadList.add(sl);
                                        break;
                                    }
                                }
                                else if (squadId == null){

                                    // Without a squad filter every squad that joined this pot is
                                    // copied in.
                                    sl = new SquadList();
                                    sl.setSquad_name(sL.getSquad_name());
                                    sl.setPrevious_final_rank(pL2.getPrevious_final_rank());
                                    sl.setFinal_rank(pL2.getFinal_rank());
                                    sl.setTeam_score(pL2.getTeam_score());
	                                sl.setSquad_id(sL.getSquad_id());
                                    sl.setWin_amount(pL2.getCash_won_by_user());
                                    sl.setIs_winner(pL2.getIs_winner());
                                    filteredSquadList.add(sl);
                                }
                            }
                            break;
                        }
                    }
                }

                // Before the match starts, status "0", ranks are not sorted and squads stay in the
                // order of squadList.
                if (!matchData.getStatus().equals("0"))
                    Collections.sort(filteredSquadList, new RankAscComparator());

                // The adapter reads these per-pot squad lists when it draws each pot row.
                pl.setListSquads(filteredSquadList);
                // The previous list stays attached to its pot, and the next pot starts from an
                // empty one.
                filteredSquadList = new ArrayList<>();
            }
        }
    }

    /**
     * Fetches all squads for this match with each squad's joined pots, then rebuilds the merged
     * pot view and the game suggestions. The squad position and id parameters do not affect the
     * request. doRefresh true means a pull-to-refresh, which already shows its own spinner.
     */
    void loadSquadsAndPots(int squadPosition, String squadId, Boolean doRefresh) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }
        // The request is authenticated with the session values stored in shared preferences at
        // login.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String matchId = matchData.getMatch_id();
        String sport = Common.get().getSelectedSportMode();
        L.d(ActivityViewStanding.class, "game " + AppConstants.SPORT_TYPES[Integer.parseInt(sport)] + " mode " + sport);

	    // The blocking progress dialog is shown only for non-refresh loads, such as from onResume.
	    if (!doRefresh)
		    Common.get().showProgressDialog(ActivityViewStandingDetails.this);


        // The call is kept in a field so onDestroy can cancel it if it is still in flight.
        squadsAndPotsCall = apiInterface.getSquadsAndPots(ppmId, token, key, Common.get().getSelectedSportMode(), matchId);
        squadsAndPotsCall.enqueue(new Callback<SquadAndPotsResponse>() {
            @Override
            public void onResponse(Call<SquadAndPotsResponse> call, Response<SquadAndPotsResponse> response) {

                // Both loading indicators are cleared first, so they stop on success, on an error
                // body and on a null body alike.
                swipeRefreshLayout.setRefreshing(false);
                Common.get().hideProgressDialog();
                SquadAndPotsResponse responseDataList = response.body();

                // A null body, for example from an HTTP error status, falls through to the generic
                // toast below.
                if (responseDataList != null) {
                    if (responseDataList.isSuccess()) {
                        L.d(ActivityViewStandingDetails.class, "api hit success response");
                        // The list is replaced, not appended, so refreshes do not duplicate
                        // squads.
                        squadList.clear();
                        squadList.addAll(responseDataList.getSquad_list());

                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Match_Id", matchData.getMatch_id());
                            map.put("Pot_Id", potId);
                            map.put("No_Of_Pots_Joined", matchData.getJoined_pot_count());
                            map.put("Squads_Created", matchData.getjoined_squad());
                            map.put("Match_Status", matchData.getStatus());
                            map.put("Innings_Type", matchData.getInning());
                            map.put("Total_Winnings", matchData.getTotal_won_amount());
                            map.put("Total_EntryFees", "NA");
                            ApplicationMain.getInstance().pushCleverTapEventNew("Check_Pots", map);
                            ApplicationMain.getInstance().pushEvdezoEvent("Check_Pots", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //Make a note of isSafeMode
                        isSafeMode = responseDataList.getIs_safe_mode();

                        // The mapping id chooses which id the scorecard screen is opened with.
                        mappingId = responseDataList.getMapping_id();

                        // With no squads the method returns early: the pot list, the squad buttons
                        // and the game suggestions are left as they were.
                        if (squadList.size() == 0) {
                            return;
                        }
                        if (squadList.size() > 0) {
                            // After each load the first squad is shown as selected, whatever was
                            // chosen before.
                            squadNameText.setText("My Squad 1");
                            selectedSquadId = squadList.get(0).getSquad_id(); //initially first squad gets selected for join more click

                            // Fewer than 12 squads on an upcoming match offers the next squad
                            // number, for example 3 squads gives "Create Squad 4". From 12 squads
                            // on, the button is hidden. For other statuses the visibility here is
                            // left as bindMatchHeader set it.
                            if (squadList.size() < 12) {
	                            // Show "Create Squad" button if match status is 0 (Upcoming)
	                            if (matchData.getStatus().equals("0")) {
                                    addSquadButton.setVisibility(View.VISIBLE);
                                    addSquadButton.setText("Create Squad " + (squadList.size() + 1));
                                }
                            } else addSquadButton.setVisibility(View.GONE);

                            // The pots are rebuilt as the merged all-squads view even if a single
                            // squad was chosen before the reload.
                            updatePotList();
                            if (squadsLoaded == false)
                                squadsLoaded = true;
                        } else {
                            noPotLayout.setVisibility(View.GONE);
                        }

                        // The suggestion lists are rebuilt from scratch on each load so repeated
                        // refreshes do not pile up entries.
                        if (responseDataList.getGame_suggestion() != null && responseDataList.getGame_suggestion().size() != 0) {
                            gameSuggestionIds.clear();
                            gameSuggestionNames.clear();
                            gameSuggestionIcons.clear();
                            secondInningsId = "";
                            // Exactly the first three suggestion ids are read, so the server list
                            // is expected to have at least three entries.
                            for (int i = 0; i <=2; i++) {
                                String gameId = responseDataList.getGame_suggestion().get(i);
                                // Id "0" is moved to the front of the id list. Other ids are added
                                // once each, in order.
                                if (gameId.equals("0")) {
                                    gameSuggestionIds.add(0, gameId);
                                } else {
                                    if (!gameSuggestionIds.contains(gameId)) {
                                        gameSuggestionIds.add(gameId);
                                    }
                                }
                                L.d(ActivityViewStandingDetails.class,"gl response from api " + gameId);
                                // In sport mode 3 the id "0" is looked up as "8" for its name and
                                // icon, while "0" stays in the id list.
                                if(gameId.equals("0") && Common.get().getSelectedSportMode().equals("3")) {
                                    addGameSuggestion("8");
                                } else
                                    addGameSuggestion(gameId);

                                // When "0" is among the suggestions, the response's second-innings
                                // id is passed to the adapter with the lists.
                                if(gameSuggestionIds.contains("0"))
                                    secondInningsId = responseDataList.getSecond_innings_id();
                            }

                            // The adapter gets the three parallel lists plus the match, and they
                            // are laid out four per row.
                            gameSuggestionAdapter = new AdapterNewGameSuggestion(gameSuggestionNames, gameSuggestionIcons, gameSuggestionIds, matchData, secondInningsId);
                            L.d(ActivityViewStandingDetails.class,"adpter");
                            suggestionsRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
                            suggestionsRecycler.setAdapter(gameSuggestionAdapter);
                        }
                    }
                    else {
                        // Error types "2" and "3" end the session through the logout call. Any
                        // other error with a message shows a dialog, and its button closes this
                        // screen.
                        if (responseDataList.getError_type() != null && (responseDataList.getError_type().equals("2") || responseDataList.getError_type().equals("3"))) {
                            new CallLogOut(ActivityViewStandingDetails.this, responseDataList.getMessage());
                        }
	                    else {
		                    // process error
		                    if (responseDataList.getMessage() != null) {
			                    LayoutInflater li = (LayoutInflater)
			                    		getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			                    View dialogView =
					                    li.inflate(R.layout.dialog_info_general, null, false);
			                    NewDialogFragment dialog = new NewDialogFragment(
					                    ActivityViewStandingDetails.this);
			                    dialog.newInstance(dialogView, "OOPS!");
			                    Button okay = dialogView.findViewById(R.id.btn_okay);
			                    TextView infoText = dialogView.findViewById(R.id.txt_info);
			                    infoText.setText(responseDataList.getMessage());
			                    okay.setOnClickListener(new View.OnClickListener() {
				                    @Override
				                    public void onClick(View v) {
					                    dialog.dismiss();
					                    // Dismissing the error also finishes the activity,
					                    // returning the user to the previous screen.
					                    finish();
				                    }
			                    });
			                    dialog.show();
		                    }
	                    }
                    }
                }
                else {
                    // A missing body gets a generic message and leaves the current data on screen.
                    CustomToast.show_toast(ActivityViewStandingDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<SquadAndPotsResponse> call, Throwable t) {
                // On a network failure both indicators are cleared and the last loaded data stays
                // visible.
                Common.get().hideProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                t.printStackTrace();
	            CustomToast.show_toast(ActivityViewStandingDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Maps a game id to its name and icon by position in the three AppConstants arrays, which must
     * stay index-aligned. Ids not in gameCodes add nothing.
     */
    private void addGameSuggestion(String gameId) {
        // The icon ints are boxed into a list so indexOf-style lookups by position match the name
        // list.
        List<String> suggestionIds = Arrays.asList(AppConstants.gameCodes);
        List<String> names = Arrays.asList(AppConstants.gameModeNames);

        int[] icons1 = AppConstants.profileIcons;
        List<Integer> icons = new ArrayList<>();
        for (int index : icons1) icons.add(index);

        // For example, if the id is at position 2 in gameCodes, the name and icon at position 2 in
        // their arrays are used.
        if (suggestionIds.contains(gameId)) {
            int index = suggestionIds.indexOf(gameId);
            String gameName = names.get(index);
            int gameIcon = icons.get(index);

            // Names are added once each. The "2nd Innings" and "2nd Half" names are put first, and
            // the rest are appended.
            if (!gameSuggestionNames.contains(gameName)) {
                if (gameName.equalsIgnoreCase("2nd Innings")) { gameSuggestionNames.add(0, gameName); }
                else if (gameName.equalsIgnoreCase("2nd Half")) { gameSuggestionNames.add(0, gameName); }
                else gameSuggestionNames.add(gameName);
            }

            // Once more than two names exist, the placeholder "M" is inserted at index 3, only if
            // it is not already present.
            if (gameSuggestionNames.size() > 2) {
            	if(!gameSuggestionNames.contains("M"))
		            gameSuggestionNames.add(3, "M");
            }

            // Icons are also added once each, with the two second-phase icons put at the front, so
            // the icon order follows the name order rule.
            if (!gameSuggestionIcons.contains(gameIcon)) {
                if (gameIcon == R.drawable.ic_cricket_2) { gameSuggestionIcons.add(0, gameIcon); }
                else if (gameIcon == R.drawable.ic_football_final_v2) { gameSuggestionIcons.add(0, gameIcon); }
                else gameSuggestionIcons.add(gameIcon);
            }

            if (gameSuggestionIcons.size() > 2) gameSuggestionIcons.add(3, 0); // to show "more" suggestion in last
        }
    }

    /**
     * Decides between continuous polling and a single score fetch from the match status and sport
     * mode.
     */
    void startLiveUpdates() {
    	// Upcoming ("0") and live ("1") matches may be polled; any other status gets one fetch to
    	// show the final score.
    	if (matchData.getStatus().equals("0") || matchData.getStatus().equals("1")){
		    // Only sport modes "23" and "1" are polled. A new runnable that calls refreshScores is
		    // stored in the shared Common field so onPause can remove it.
		    if(Common.get().getSelectedSportMode().equals("23") || Common.get().getSelectedSportMode().equals("1")) {
                fetchLiveScore();
                // poll the live score every 15 seconds
                Common.get().handler.postDelayed(Common.get().runnable = () -> refreshScores(), 15000);
            } else {
    		    // For other sport modes a runnable left by an earlier screen is removed, and no
    		    // score is fetched.
    		    if (Common.get().runnable != null)
    			    Common.get().handler.removeCallbacks(Common.get().runnable);
		    }
    	} else {
    		fetchLiveScore();
    	}
    }

    /**
     * Fills the header from matchData by status: a live countdown for upcoming, "Live" with an
     * in-review check for live, and fixed labels for completed or any other status.
     */
    void bindMatchHeader() {
        team1ShortView.setText(matchData.getTeam1_shortname());
        team2ShortView.setText(matchData.getTeam2_shortname());
        team1NewView.setText(matchData.getTeam1_shortname());
        team2NewView.setText(matchData.getTeam2_shortname());

        // The innings is saved to shared preferences for other screens to read.
        Common.get().saveSharedPrefData("Inning", String.valueOf(matchData.getInning()));
        // The innings label depends on the sport mode: mode "1" uses innings wording and mode "3"
        // uses halves. Inning 1 covers both parts, inning 2 only the second, and any other inning
        // hides the label.
        if(Common.get().getSelectedSportMode().equals("1")) {
            if (matchData.getInning() == 1) {
                safeStatusView.setVisibility(View.VISIBLE);
                safeStatusView.setText("1st & 2nd Inn");
            } else if (matchData.getInning() == 2) {
                safeStatusView.setVisibility(View.VISIBLE);
                safeStatusView.setText("2nd Inn");
            } else safeStatusView.setVisibility(View.GONE);
        } else if(Common.get().getSelectedSportMode().equals("3")) {
            if (matchData.getInning() == 1) {
                safeStatusView.setVisibility(View.VISIBLE);
                safeStatusView.setText("1st & 2nd Half");
            } else if (matchData.getInning() == 2) {
                safeStatusView.setVisibility(View.VISIBLE);
                safeStatusView.setText("2nd Half");
            } else safeStatusView.setVisibility(View.GONE);
        }

        // Upcoming: counts down to the start using the server clock, not the device clock.
        if (matchData.getStatus().equals("0")) {
            try {
                joinMorePotButton.setVisibility(View.VISIBLE);
                // A start time not in the dateFormat pattern throws ParseException. It is caught
                // below, and no countdown is shown.
                Date d = dateFormat.parse(matchData.getMatch_start_datetime());
                // The delay is the start time minus the server time in milliseconds. A start
                // already in the past gives a non-positive delay.
                final long serverTime = Common.get().getServerDateTime();
                final long d1 = d.getTime() - serverTime;

                // Any earlier countdown is cancelled so two timers never write to the toolbar at
                // once.
                if (matchCountdown != null)
                    matchCountdown.cancel();

                // The timer ticks every second.
                matchCountdown = new CountDownTimer(d1, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Days, hours, minutes and seconds are peeled off in turn, each step
                        // subtracting what it took from the remaining milliseconds.
                        long dayCount = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(dayCount);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        // More than two days shows days, hours and minutes. Otherwise days are
                        // folded into hours with seconds shown. For example, 2 days 3 h 4 m 5 s
                        // left shows "51h : 4m : 5s".
                        if (dayCount > 2) {
                            hours -= TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                            toolbarStatusView.setText(dayCount + "d : " + hours + "h : " + minutes + "m"); // remaining days included
                        } else {
                            toolbarStatusView.setText(dayCount * 24 + hours + "h : " + minutes + "m : " + seconds + "s");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // At the start time the screen switches to live wording and removes the
                        // join and create-squad buttons before showing the dialog.
                        toolbarStatusView.setText("Live");
                        statusView.setText("Live");
                        joinMorePotButton.setVisibility(View.GONE);
                        addSquadButton.setVisibility(View.GONE);
                        try {
                            LayoutInflater li = (LayoutInflater)
                                    ActivityViewStandingDetails.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = li.inflate(R.layout.dialog_info_general, null, false);
                            NewDialogFragment dialog = new NewDialogFragment(
                                    ActivityViewStandingDetails.this);
                            dialog.newInstance(dialogView, "Time is Up!");
                            // The dialog cannot be cancelled, so the user must press its button,
                            // which leaves this screen.
                            dialog.setCancelable(false);
                            dialog.show();
                            TextView infoText = dialogView.findViewById(R.id.txt_info);

                            infoText.setText("Let's check the pots you have joined for this match");
                            Button okay = dialogView.findViewById(R.id.btn_okay);
                            okay.setText("Let's Go");
                            okay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = null;
                                    // The app version flag stored in preferences picks which home
                                    // activity to open. SINGLE_TOP reuses that activity if it is
                                    // already on top, and the "matchOngoing" extra tells it the
                                    // match has started.
                                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1)
                                        intent = new Intent(ActivityViewStandingDetails.this, ActivityBottomNavigation.class);
                                    else
                                        intent = new Intent(ActivityViewStandingDetails.this, ActivityCricket.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("matchOngoing", true);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                }.start();

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (matchData.getStatus().equals("1")) {
            // Live: joining and new squads are no longer offered.
            joinMorePotButton.setVisibility(View.GONE);
            addSquadButton.setVisibility(View.GONE);
            toolbarStatusView.setText("Live");
            statusView.setText("Live");

            try {
                // Once the server time is past the match end time, the match is marked as in
                // review.
                final long serverTime = Common.get().getServerDateTime();
                Date d = dateFormat.parse(matchData.getMatch_end_datetime());
                long d1 = d.getTime();

                if(d1 < serverTime) {
                    inReviewView.setVisibility(View.VISIBLE);
                } else {
                    inReviewView.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

	        // The scorecard link appears only when the sport type for the current mode is "1".
	        int i = Integer.parseInt(Common.get().getSelectedSportMode());
	        String sport=AppConstants.SPORT_TYPES[i];
	        if(sport.equals("1"))
		    	scorecardLayout.setVisibility(View.VISIBLE);
	        else scorecardLayout.setVisibility(View.GONE);
        } else if (matchData.getStatus().equals("2")) {
            // Completed matches offer no joining and show a fixed label.
            joinMorePotButton.setVisibility(View.GONE);
            addSquadButton.setVisibility(View.GONE);
            toolbarStatusView.setText("Completed");
            statusView.setText("Completed");
        } else {
            // Any status other than "0", "1" or "2" is shown as cancelled.
            joinMorePotButton.setVisibility(View.GONE);
            addSquadButton.setVisibility(View.GONE);
            toolbarStatusView.setText("Cancelled");
            statusView.setText("Cancelled");
        }
    }

    /**
     * Shows both teams' score and overs, or hides the score block when any of the four values is
     * null or empty.
     */
    void displayScores(ScoreJson data) {
        // The three guards check in turn for a missing team score, then missing scores or overs,
        // then empty strings. Each one hides both the score layout and the details layout.
        if (data.getTeam1Score() == null || data.getTeam2Score() == null) {
            scoreLayout.setVisibility(View.GONE);
            scoresDetailsLayout.setVisibility(View.GONE);
        } else if (data.getTeam1Score().getScores() == null || data.getTeam2Score().getScores() == null || data.getTeam1Score().getOvers() == null || data.getTeam2Score().getOvers() == null) {

            scoreLayout.setVisibility(View.GONE);
            scoresDetailsLayout.setVisibility(View.GONE);
        } else if (data.getTeam1Score().getScores().equals("") || data.getTeam2Score().getScores().equals("") || data.getTeam1Score().getOvers().equals("") || data.getTeam2Score().getOvers().equals("")) {

            scoreLayout.setVisibility(View.GONE);
            scoresDetailsLayout.setVisibility(View.GONE);
        } else {
            scoresDetailsLayout.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.VISIBLE);

            // A score and overs of "0" and "0" are treated as the team not having batted yet.
            if (data.getTeam1Score().getScores().equals("0") && data.getTeam1Score().getOvers().equals("0")) {
                scoreAndOversView1.setText("Yet to bat");
            } else {
                // The span covers the bracketed overs. For example, scores "145/3" and overs
                // "18.2" give "145/3 (18.2 Ovs)", with startIndex 6 and endIndex 6 + 4 + 6 = 16,
                // which is "(18.2 Ovs)" drawn normal weight at 0.8 size.
                int startIndex = data.getTeam1Score().getScores().length() + 1;
                int endIndex = startIndex + data.getTeam1Score().getOvers().length() + 6;
                String text = data.getTeam1Score().getScores() + " (" + data.getTeam1Score().getOvers() + " Ovs)";
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.8f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                scoreAndOversView1.setText(spannableString);
            }

            if (data.getTeam2Score().getScores().equals("0") && data.getTeam2Score().getOvers().equals("0")) {
                scoreAndOversView2.setText("Yet to bat");
            } else {
                int startIndex = data.getTeam2Score().getScores().length() + 1;
                int endIndex = startIndex + data.getTeam2Score().getOvers().length() + 6;
                String text = data.getTeam2Score().getScores() + " (" + data.getTeam2Score().getOvers() + " Ovs)";
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.8f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                scoreAndOversView2.setText(spannableString);
            }

            // An empty or null match note makes the note INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            if (!(data.getMatchStatus() == null) && !data.getMatchStatus().equals("")) {
                statusNoteView.setText(data.getMatchStatus());
                statusNoteView.setVisibility(View.VISIBLE);
            }
            else statusNoteView.setVisibility(View.INVISIBLE);

            // The full team names come from the match passed in, not from the score response.
            team1NameView.setText(matchData.getTeam1_name());
            team2NameView.setText(matchData.getTeam2_name());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Narrows the pot view to one squad, chosen by id when filterSquadId is non-empty or else by
     * position. The squad's own pots are shown, sorted by free places, and the pot and squad ids
     * are recorded for later joins.
     */
    public void populatePotOnSquad(int squadPosition, String filterSquadId) {
        // The delayed transition animates the squad frame appearing and the list changing.
        TransitionManager.beginDelayedTransition(mainLayout);
        squadFrame.setVisibility(View.VISIBLE);

        // If the id is not found, the passed position is still used to pick the squad's pots, but
        // the selected ids keep their earlier values.
        if(!filterSquadId.equals("")) {
            for (int i = 0; i < squadList.size(); i++) {
                SquadList sd = squadList.get(i);
                if (filterSquadId.equals(sd.getSquad_id())) {
                    squadPosition = i;
                    selectedSquadId = sd.getSquad_id();
                    selectedTeamId = sd.getSquad_id();
                    break;
                }
            }
        } else {
            // With an empty filter the position must be a valid index into squadList.
            selectedSquadId = squadList.get(squadPosition).getSquad_id();
            selectedTeamId = squadList.get(squadPosition).getSquad_id();
        }

        // Labels are one-based, so position 0 shows "My Squad 1". The squad frame click reads the
        // number back from this label.
        squadNameText.setText("My Squad " + (squadPosition + 1));

        // Shows only this squad's pots. Unlike updatePotList, no de-duplication is needed because
        // one squad does not repeat a pot.
        potList.clear();
        potList.addAll(squadList.get(squadPosition).getPot_list());
        Collections.sort(potList, new PotComparator());

        if (potList.size() == 0) joinMorePotButton.setText("Join Pot");
        else joinMorePotButton.setText("Join More Pot");

        // Passing the squad id leaves each pot with just this squad's entry, carrying its rank in
        // that pot.
        assignSquadsToPots(selectedSquadId);
        // The same empty test as updatePotList applies, but setShowAllPot(false) marks the
        // single-squad view for the adapter.
        if (potList.size() == 0 || (potList.size() == 1 && potList.get(0).getWinamount().equals(""))) {
            noPotLayout.setVisibility(View.GONE);
            potAdapter.setShowAllPot(false);
            potAdapter.notifyDataSetChanged();
            potJoinedCountView.setText("0");
        } else {

            noPotLayout.setVisibility(View.GONE);
            potJoinedCountView.setText("" + potList.size());
            potAdapter.setMatchDetails(matchData);
            potAdapter.setShowAllPot(false);
            potAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads squads and pots on each resume, including the first one right after onCreate, so
     * changes made on the pot or squad screens show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
		if (matchData != null)
            loadSquadsAndPots(selectedSquadPosition, Common.get().getSharedPrefData("team_id"), false);
		// Polling is restarted only when onPause stopped it, which avoids a second loop on the
		// first resume.
		if (matchData != null && liveUpdatesPaused) {
			liveUpdatesPaused = false;
			startLiveUpdates();
		}
    }

    /**
     * Removes the shared refresh runnable so no score requests run while the screen is in the
     * background, and records that polling must resume.
     */
    @Override
    public void onPause() {
        super.onPause();
	    if (Common.get().runnable != null)
		    Common.get().handler.removeCallbacks(Common.get().runnable);
	    liveUpdatesPaused = true;
    }

    /**
     * Cancels every pending call, timer and subscription so none of them can update views after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        // Clears the stored team id and the static position so the next time this screen opens it
        // starts from the first squad.
        Common.get().saveSharedPrefData("team_id", "");
        selectedSquadPosition = 0;

	    if (squadsAndPotsCall != null)
		    squadsAndPotsCall.cancel();
	    if (winningSchemeCall != null)
		    winningSchemeCall.cancel();
	    if (potCall != null)
	    	potCall.cancel();
	    if (playerDataCall != null)
	    	playerDataCall.cancel();
	    if (liveScoreDisposable != null)
        	liveScoreDisposable.dispose();
	    if (secondTimer != null)
	    	secondTimer.cancel();
	    if (firstTimer != null)
	    	firstTimer.cancel();
	    if (matchCountdown != null)
	    	matchCountdown.cancel();
	    if (viewTeamCall != null)
	    	viewTeamCall.cancel();
	    if (titleDisposable != null)
		    titleDisposable.dispose();

        // The base class is called last, after everything above is cancelled.
        super.onDestroy();
    }

    /**
     * Supplies the two tabs, joined pots and my squads, each built with the current match.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * The pager calls this only when a fragment does not exist yet. Restored fragments come
         * back through instantiateItem instead.
         */
        @Override
        public Fragment getItem(int position) {

            // Position 0 gets the match in its arguments bundle; position 1 gets it through its
            // constructor.
            switch (position) {
                case 0:
	                joinedPotsFragment = FragmentJoinedPots.newInstance();
	                Bundle data = new Bundle();
					data.putSerializable("match_data", matchData);
					joinedPotsFragment.setArguments(data);
                    return joinedPotsFragment;
                case 1:
                    mySquadsFragment = new FragmentNewMySquads(matchData);
                    return mySquadsFragment;
                default:
                    return null;
            }
        }

        /**
         * The count must stay in step with the cases in getItem and getPageTitle.
         */
        @Override
        public int getCount() {
            return 2;
        }


        /**
         * The initial titles show zero counts; updatePotList and the title bus fill in the real
         * numbers.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                case 0:
                    return String.format(potsJoinedTitleFormat,"0");
                case 1:
                    return String.format(mySquadsTitleFormat,"0");
                default:
                    return "";
            }
        }

        /**
         * Captures the fragment whether it was newly created or restored by the FragmentManager,
         * so both fragment fields always point at the live instances.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if(position==0){
                joinedPotsFragment = (FragmentJoinedPots) fragment;
            }

            if(position==1){
                mySquadsFragment =(FragmentNewMySquads) fragment;
            }
            return fragment;
        }
    }

    /**
     * The toolbar home button acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The PDF download permission uses request code 1. Any other code, an empty result or a denial
     * shows the denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CustomToast.show_toast(ActivityViewStandingDetails.this, "Permission Denied !  Unable to download PDF", Toast.LENGTH_SHORT);
        }
    }


}
