/*
 * Shows a user's pots for a three-stage tournament (Super 8, semi final, final) and lets them join
 * later stages. Each onResume fetches the stage list from the server into standingPotDetails.
 * updateViews then picks the first stage that is not completed, or else the final, and fills the
 * shared pot list, the header and the status or countdown. It also decides which join buttons to
 * show. A join click copies stage data into MatchData and TournamentData and hands them to
 * JoinPot; TeamCreationReceiver later gets a team-created broadcast and either completes the join
 * using the stored selectedJoinId or reloads after a pot join.
 */
package com.calvitor.www.calvitor.tournament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterViewStandingPotDetail;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotDetails;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTournamentViewstandingPotDetails extends AppCompatActivity {
    RecyclerView potsRecycler;
    AdapterViewStandingPotDetail potAdapter;
    LinearLayout noPotLayout,joinSemiLayout,joinFinalLayout;
    ConstraintLayout joinLayout;
    RelativeLayout mainLayout,tabViewLayout;
    TextView joinMorePotButton,tournamentNameText,levelNameText,joinedCountText ,team1Text,team2Text,matchInReviewText;
    TextView matchStatusSafeText,matchSafeDashText;
    /**
     * Stages as returned by the server, read by index: 0 is Super 8, 1 the semi final and 2 the
     * final, matching the labels in updateViews. Every builder and updateViews reads indices 0 to
     * 2 directly, so they need at least three entries, which exist only after a successful load.
     */
    public ArrayList<TournamentStandingPotDetails> standingPotDetails = new ArrayList<>();
    /**
     * Backing list handed to the adapter. updateViews clears and refills this same instance, so
     * the adapter sees the change after notifyDataSetChanged without being rebuilt.
     */
    ArrayList<PotList> potList = new ArrayList<>();
    TextView matchStatusText;
    ApiInterface apiInterface;
    Call<TournamentStandingPotResponse> tournamentStandingCall;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns the live activity or null.
     */
    private static ActivityTournamentViewstandingPotDetails instance = null;
    ImageView backImage;
    ShimmerFrameLayout shimmerLayout;
    TeamCreationReceiver teamCreationReceiver;
    SwipeRefreshLayout swipeRefreshLayout;
    private boolean isAlive = true;
    MatchData selectedMatch;
    JoinPot joinPot;
    PotData selectedPot;
    /**
     * Stage the user is joining: 1 for the semi final, 2 for the final. The receiver copies it
     * into the joined id of the pot it builds, so it must be set before the team-created broadcast
     * arrives.
     */
    int selectedJoinId = 0;
    /**
     * Index of the stage being shown. It starts from the position intent extra (default 1) at the
     * end of onCreate and is overwritten by updateViews with the stage it displays.
     */
    public int selectedPosition = 0;
    public static ActivityTournamentViewstandingPotDetails getInstance() {
        return instance;
    }
    /**
     * Parses the server's start and end datetimes in the device's default time zone; the results
     * are compared with the server time from Common.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * At most one countdown runs. Each updateViews cancels the previous timer before any new one
     * starts, and onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_viewstanding_pot_details);
        instance = this;
        apiInterface = ApiClient.getClient(getApplicationContext());
        potsRecycler = findViewById(R.id.recycler_pots);
        noPotLayout = findViewById(R.id.lnr_no_pot);
        joinLayout= findViewById(R.id.cons_join);
      joinSemiLayout = findViewById(R.id.lr_join_semi);
      joinFinalLayout = findViewById(R.id.lr_join_final);
        mainLayout= findViewById(R.id.rl_main);
        tournamentNameText = findViewById(R.id.txt_tourn_name);
        levelNameText = findViewById(R.id.txt_level_name);
        joinedCountText = findViewById(R.id.txt_pot_joined_count);
        team1Text = findViewById(R.id.txt_team1);
        team2Text = findViewById(R.id.txt_team2);
        matchStatusText = findViewById(R.id.txt_match_status);
        joinMorePotButton = findViewById(R.id.btn_join_more_pot);
        backImage = findViewById(R.id.img_back);
        shimmerLayout = findViewById(R.id.shimmer);
        swipeRefreshLayout = findViewById(R.id.swipe_Refresh);
        tabViewLayout = findViewById(R.id.tab_view_standing);
        matchStatusSafeText = findViewById(R.id.txt_match_status_safe);
        matchSafeDashText = findViewById(R.id.txt_match_safe_dash);
        matchInReviewText = findViewById(R.id.txt_match_in_review);
        // The adapter gets potList by reference; selectedMatch is still null here because no stage
        // has been loaded yet.
        potAdapter = new AdapterViewStandingPotDetail(potList,this,selectedMatch);
        potsRecycler.setLayoutManager(new LinearLayoutManager(this));
        potsRecycler.setAdapter(potAdapter);
        // Registered here and unregistered in onDestroy, so broadcasts are received for the whole
        // life of the activity, including while it is paused behind the join screens.
        registerTeamCreationReceiver();

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the tournament id the activity was started with; both callbacks of
                // loadStandingPotDetails clear the spinner.
                loadStandingPotDetails(getIntent().getStringExtra("tournamentId"));
            }
        });


        joinMorePotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityTournamentViewstandingPotDetails.this,ActivityTournamentPots.class);

                // Built from stage 0, so the pots screen gets the tournament header and a preview
                // of all three matches; this needs stage data to have loaded.
                TournamentData tournamentData= buildTournamentData();

                intent.putExtra("tournamentData",tournamentData);
                // The match passed along is always the Super 8 stage, index 0.
                intent.putExtra("matchData",buildMatchData(0));

                startActivity(intent);
            }
        });


        joinSemiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the semi final, index 1. An is_active of 0 stops the join with a toast
                // before any field is changed.
                selectedMatch = buildMatchData(1);

                if (selectedMatch.getIs_active()==0){
                    CustomToast.show_toast(ActivityTournamentViewstandingPotDetails.this,"Match is currently inactive . It will open soon.",Toast.LENGTH_SHORT);
                    return;
                }
                // Placeholder pot with id "0" and joined id "1". selectedJoinId keeps the same
                // stage number for TeamCreationReceiver, which builds its own pot from it.
                selectedPot = new PotData();
                selectedPot.setPot_id("0");
                selectedPot.setJoined_id("1");
                selectedJoinId = 1;

                // The JoinPot is kept in a field so the receiver can call joinPot on it with the
                // created team id. It gets the tournament built around stage 1 and the stage
                // number 1.
                joinPot = new JoinPot(ActivityTournamentViewstandingPotDetails.this, selectedPot, selectedMatch,
                        ActivityTournamentViewstandingPotDetails.class.getSimpleName(), true, buildTournamentForPosition(1),true,1);


            }
        });

        joinFinalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The final can be joined only when the semi final reports no remaining joined
                // count; any positive count shows a toast and stops here.
                if (standingPotDetails.get(1).getRemaining_joined_count()>0){
                    CustomToast.show_toast(ActivityTournamentViewstandingPotDetails.this,"You have not joined with semi final.",Toast.LENGTH_SHORT);
                    return;
                }

                selectedMatch = buildMatchData(2);

                if (selectedMatch.getIs_active()==0){
                    CustomToast.show_toast(ActivityTournamentViewstandingPotDetails.this,"Match is currently inactive . It will open soon.",Toast.LENGTH_SHORT);
                    return;
                }
                selectedPot = new PotData();
                selectedPot.setPot_id("0");
                // Same flow as the semi final button, with stage number 2 and index 2.
                selectedPot.setJoined_id("2");
                selectedJoinId = 2;

                joinPot = new JoinPot(ActivityTournamentViewstandingPotDetails.this, selectedPot, selectedMatch,
                        ActivityTournamentViewstandingPotDetails.class.getSimpleName(), true, buildTournamentForPosition(2),true,2);


            }
        });

        // Read after the listeners are set; updateViews replaces it once data arrives.
        selectedPosition = getIntent().getIntExtra("position",1);
    }

    /**
     * Copies the tournament id, name and dates from stage 0 and adds previews of all three stages,
     * built without the is_active field.
     */
    private TournamentData buildTournamentData()
    {
        ArrayList<MatchData> matchDataList = new ArrayList<>();
        matchDataList.add(buildMatchPreview(0));
        matchDataList.add(buildMatchPreview(1));
        matchDataList.add(buildMatchPreview(2));
        TournamentData tournamentData = new TournamentData();
        tournamentData.setTournament_id(standingPotDetails.get(0).getTournament_id());
        tournamentData.setTournament_name(standingPotDetails.get(0).getTournament_name());
        tournamentData.setTournament_start_date(standingPotDetails.get(0).getTournament_start_date());
        tournamentData.setTournament_end_date(standingPotDetails.get(0).getTournament_end_date());
        tournamentData.setMatch_list(matchDataList);



        return tournamentData;
    }



    /**
     * Like buildTournamentData, except that the tournament fields come from the given stage index
     * and the match list uses buildMatchData, so each stage's is_active is parsed too. For
     * position 2, the name and dates come from the final's entry, while the list still holds all
     * three stages.
     */
    private TournamentData buildTournamentForPosition(int position)
    {
        MatchData matchData = buildMatchData(0);
        MatchData matchData1 = buildMatchData(1);
        MatchData matchData2 = buildMatchData(2);
        ArrayList<MatchData> matchDataList = new ArrayList<>();
        matchDataList.add(matchData);
        matchDataList.add(matchData1);
        matchDataList.add(matchData2);
        TournamentData tournamentData = new TournamentData();
        tournamentData.setTournament_id(standingPotDetails.get(position).getTournament_id());
        tournamentData.setTournament_name(standingPotDetails.get(position).getTournament_name());
        tournamentData.setTournament_start_date(standingPotDetails.get(position).getTournament_start_date());
        tournamentData.setTournament_end_date(standingPotDetails.get(position).getTournament_end_date());
        tournamentData.setMatch_list(matchDataList);

        return tournamentData;
    }



    /**
     * Copies one stage's match fields into a new MatchData. is_active arrives as a string and is
     * parsed with Integer.parseInt, so a non-numeric value throws NumberFormatException to the
     * caller; the join buttons then compare the result with 0.
     */
    MatchData buildMatchData(int position){
        MatchData matchData = new MatchData();
        matchData.setMaster_team1(standingPotDetails.get(position).getMaster_team1());
        matchData.setMaster_team2(standingPotDetails.get(position).getMaster_team2());
        matchData.setSeries_id(standingPotDetails.get(position).getSeries_id());
        matchData.setMatch_id(standingPotDetails.get(position).getMatch_id());
        matchData.setTeam1_shortname(standingPotDetails.get(position).getTeam1_shortname());
        matchData.setTeam2_shortname(standingPotDetails.get(position).getTeam2_shortname());
        matchData.setTeam1_name(standingPotDetails.get(position).getTeam1_name());
        matchData.setTeam2_name(standingPotDetails.get(position).getTeam2_name());
        matchData.setTeam1_flag(standingPotDetails.get(position).getTeam1_flag());
        matchData.setTeam2_flag(standingPotDetails.get(position).getTeam2_flag());
        matchData.setMatch_start_datetime(standingPotDetails.get(position).getMatch_start_datetime());
        matchData.setStatus(standingPotDetails.get(position).getStatus());
        matchData.setIs_active(Integer.parseInt(standingPotDetails.get(position).getIs_active()));
        matchData.setJoined_match_count(standingPotDetails.get(position).getJoined_match_count());
        matchData.setPlaying_11(standingPotDetails.get(position).getPlaying_11());




        return matchData;
    }

    /**
     * Same copy as buildMatchData but without is_active, so it never parses that string; it is
     * used only for the preview list in buildTournamentData.
     */
    MatchData buildMatchPreview(int position){
        MatchData matchData = new MatchData();
        matchData.setMaster_team1(standingPotDetails.get(position).getMaster_team1());
        matchData.setMaster_team2(standingPotDetails.get(position).getMaster_team2());
        matchData.setSeries_id(standingPotDetails.get(position).getSeries_id());
        matchData.setMatch_id(standingPotDetails.get(position).getMatch_id());
        matchData.setTeam1_shortname(standingPotDetails.get(position).getTeam1_shortname());
        matchData.setTeam2_shortname(standingPotDetails.get(position).getTeam2_shortname());
        matchData.setTeam1_name(standingPotDetails.get(position).getTeam1_name());
        matchData.setTeam2_name(standingPotDetails.get(position).getTeam2_name());
        matchData.setTeam1_flag(standingPotDetails.get(position).getTeam1_flag());
        matchData.setTeam2_flag(standingPotDetails.get(position).getTeam2_flag());
        matchData.setMatch_start_datetime(standingPotDetails.get(position).getMatch_start_datetime());
        matchData.setStatus(standingPotDetails.get(position).getStatus());
        matchData.setPlaying_11(standingPotDetails.get(position).getPlaying_11());
        matchData.setJoined_match_count(standingPotDetails.get(position).getJoined_match_count());




        return matchData;
    }

    @Override
    protected void onDestroy() {
        // Stops the pending standing request and the countdown before the views go away.
        if(tournamentStandingCall!=null) tournamentStandingCall.cancel();
        if (countDownTimer != null) countDownTimer.cancel();
        // Clears the static reference only if it still points here, so a newer instance that has
        // already registered itself is not lost.
        if (instance == this) instance = null;
        isAlive=false;
        if (teamCreationReceiver != null) {
            unregisterReceiver(teamCreationReceiver);
        }
        super.onDestroy();
    }

    /**
     * Fetches all stages for the tournament using the stored ppmId, token and key and the selected
     * sport mode, and keeps the Call so onDestroy can cancel it. A new load overwrites that field,
     * so only the latest call is cancelled there.
     */
    void loadStandingPotDetails(String tournamentId){
        swipeRefreshLayout.setRefreshing(true);
        String ppm_id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        tournamentStandingCall = apiInterface.getTournStandingPotDetails(ppm_id,token,key,Common.get().getSelectedSportMode(),tournamentId);
        tournamentStandingCall.enqueue(new Callback<TournamentStandingPotResponse>() {
            @Override
            public void onResponse(Call<TournamentStandingPotResponse> call, Response<TournamentStandingPotResponse> response) {
                // Both callbacks clear the spinner and hide the shimmer placeholder, so the
                // loading state ends whether the call succeeds, fails or returns an unsuccessful
                // body.
                swipeRefreshLayout.setRefreshing(false);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                TournamentStandingPotResponse serverResponse  = response.body();
                // Views whose visibility changes in updateViews below animate within mainLayout.
                TransitionManager.beginDelayedTransition(mainLayout);
                // A null body or isSuccess false leaves the earlier data and views as they were.
                // Only a success replaces the stage list and redraws.
                if(serverResponse!=null && serverResponse.isSuccess()){
                   standingPotDetails.clear();
                   standingPotDetails.addAll(serverResponse.getData());
                    updateViews();
                }
            }

            @Override
            public void onFailure(Call<TournamentStandingPotResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                // On failure the earlier list stays on screen, and the toast alone reports the
                // error.
                CustomToast.show_toast(ActivityTournamentViewstandingPotDetails.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
            }
        });

    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate also refreshes the stages when the user returns
        // from the pots or team screens.
        loadStandingPotDetails(getIntent().getStringExtra("tournamentId"));
        super.onResume();
    }

    void registerTeamCreationReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, teamCreationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Walks the stages in order, skips each completed stage (status "2") before the final, and
     * shows the first remaining one. For example, statuses 2, 1, 0 show the semi final as Live,
     * and 2, 2, 2 show the final as Completed. The join buttons are then set from the semi and
     * final entries, whichever stage is shown.
     */
    void updateViews(){

        //MATCHES DETAILS-------------------------------------------------------
        potList.clear();
        tournamentNameText.setText(standingPotDetails.get(0).getTournament_name());
        // Status "0" on the Super 8 stage shows the button for joining more pots; any other status
        // hides it.
        if (standingPotDetails.get(0).getStatus().equalsIgnoreCase("0")){
            joinMorePotButton.setVisibility(View.VISIBLE);
        }
        else {
            joinMorePotButton.setVisibility(View.GONE);
        }
        // position only advances on the skip branch, and the shown branch breaks, so it always
        // equals the index of the displayed stage.
        int  position= 0;
        for (TournamentStandingPotDetails tournamentStandingPotDetails : standingPotDetails) {

            // completed stages are skipped, except the final one
            if (tournamentStandingPotDetails.getStatus().equalsIgnoreCase("2") && position!=2){
                position++;
            }
            else {

                // Only the displayed stage's pots are listed, and the joined count is that list's
                // size.
                potList.addAll(tournamentStandingPotDetails.getPot_list());

                potAdapter.notifyDataSetChanged();

                if (position==0) levelNameText.setText("Super 8");
                else if (position==1) levelNameText.setText("Semi final");
                else if (position==2) levelNameText.setText("Final");

                selectedPosition = position;
                joinedCountText.setText("" + potList.size());

                team1Text.setText(tournamentStandingPotDetails.getTeam1_shortname());
                team2Text.setText(tournamentStandingPotDetails.getTeam2_shortname());

                try {
                    potsRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {


                        }
                    });

                    // Cancelled before the status branches, so a stage that is live, completed or
                    // cancelled never keeps an old countdown running.
                    if (countDownTimer != null) countDownTimer.cancel();
                    if (tournamentStandingPotDetails.getStatus().equalsIgnoreCase("1")) {
                        matchStatusText.setText("Live");

                        try {
                            // Compared with server time rather than the device clock. Once the end
                            // time has passed, the match still shows Live, but the dash and
                            // in-review texts appear.
                            long timeDiff = Common.get().getServerDateTime();
                            Date matchEndTime = dateFormat.parse(tournamentStandingPotDetails.getMatch_end_datetime());

                            if (matchEndTime.getTime() < timeDiff) {
                                matchSafeDashText.setVisibility(View.VISIBLE);
                                matchInReviewText.setVisibility(View.VISIBLE);
                            } else {
                                matchSafeDashText.setVisibility(View.GONE);
                                matchInReviewText.setVisibility(View.GONE);
                            }

                            if (selectedMatch.getIs_safe_mode() == 1) {
                                matchStatusSafeText.setVisibility(View.VISIBLE);

                            } else {
                                matchStatusSafeText.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (tournamentStandingPotDetails.getStatus().equalsIgnoreCase("2")) {
                        matchStatusText.setText("Completed");
                    } else if (tournamentStandingPotDetails.getStatus().equals("3")) {
                        matchStatusText.setText("Cancelled");
                    } else {
                        // Milliseconds until the start, measured against server time. A start
                        // already in the past gives zero or less, and the timer then goes straight
                        // to onFinish and shows Live.
                        Date date = dateFormat.parse(tournamentStandingPotDetails.getMatch_start_datetime());
                        long timeDiff = Common.get().getServerDateTime();
                        final long startDate = date.getTime() - timeDiff;

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Ticks once a second with the time left until startDate runs out.
                        countDownTimer = new CountDownTimer(startDate, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Splits the remaining time into days, hours, minutes and seconds
                                // by subtracting each whole unit in turn. For example, 3 days 5 h
                                // 7 min 9 s left gives days 3, hours 5, minutes 7 and seconds 9.
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                millisUntilFinished = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);

                                millisUntilFinished = millisUntilFinished - TimeUnit.HOURS.toMillis(hours);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);


                                millisUntilFinished = millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes);
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);


                                // Three days or more shows days, hours and minutes, for example
                                // "3d  5h : 7m ". The subtracted term is always 0 here because the
                                // remainder is under a minute. Less than that shows total hours,
                                // so 1 day 4 h 30 min 15 s becomes "28h : 30m : 15s", and 2 days
                                // 23 h becomes 71 hours.
                                if (days > 2) {
                                    matchStatusText.setText(days + "d  " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m ");
                                } else {
                                    matchStatusText.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");
                                }

                            }

                            @Override
                            public void onFinish() {

                                // This flag keeps a finish after the activity is destroyed from
                                // writing "Live".
                                if (isAlive)
                                    matchStatusText.setText("Live");

                            }
                        }.start();

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only one stage is displayed; the loop ends at the first one not skipped.
                break;
            }
        }
        // When the semi final is open (remaining joined count above 0 and status "0"), its button
        // shows, along with the final button unless the final's is_active is "0". Otherwise an
        // open final shows only its own button, and if neither is open both are hidden. Example:
        // semi count 0 and final count 1 with status "0" shows just the final.
        if (standingPotDetails.get(1).getRemaining_joined_count() > 0 && standingPotDetails.get(1).getStatus().equalsIgnoreCase("0")){
            joinSemiLayout.setVisibility(View.VISIBLE);
            if (!standingPotDetails.get(2).getIs_active().equalsIgnoreCase("0")){
                joinFinalLayout.setVisibility(View.VISIBLE);
            } else {
                joinFinalLayout.setVisibility(View.GONE);
            }
        }else if (standingPotDetails.get(2).getRemaining_joined_count() > 0 && standingPotDetails.get(2).getStatus().equalsIgnoreCase("0")){
            joinSemiLayout.setVisibility(View.GONE);
            joinFinalLayout.setVisibility(View.VISIBLE);
        }
        else {
            joinSemiLayout.setVisibility(View.GONE);
            joinFinalLayout.setVisibility(View.GONE);
        }

        // A cancelled status "3" on any stage hides the whole join area; INVISIBLE keeps its space
        // in the layout.
        if (standingPotDetails.get(0).getStatus().equals("3") || standingPotDetails.get(1).getStatus().equals("3") ||
                standingPotDetails.get(2).getStatus().equals("3")){
            joinLayout.setVisibility(View.INVISIBLE);
        }
        else {
            joinLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listens for the team-created broadcast and acts only when isFromActivity names this activity
     * class, so broadcasts meant for other screens are ignored.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String calledActivity = intent.getStringExtra("isFromActivity");
                if (calledActivity.equals(ActivityTournamentViewstandingPotDetails.this.getClass().getSimpleName())) {
                    Boolean teamCreated = intent.getBooleanExtra("success", false);

                    // After a new team is made, a fresh pot with id "0" and the joined id from
                    // selectedJoinId is joined with the created team id, through the JoinPot kept
                    // from the last join click. If there was no such click, nothing is joined.
                    if (teamCreated) {
                        PotData potData1 = new PotData();
                        potData1.setPot_id("0");
                        potData1.setJoined_id(""+selectedJoinId);
                        String teamID = intent.getStringExtra("created_teamid");
                        if (joinPot != null) joinPot.joinPot(teamID, potData1);                    }

                    // A successful pot join reloads the stages so that the list and buttons
                    // reflect it.
                    boolean potJoined = intent.getBooleanExtra("success_pot_joined", false);
                    if (potJoined) {
                        loadStandingPotDetails(getIntent().getStringExtra("tournamentId"));
                    }
                }
            } catch (Exception e) {

            }


        }
    }
}
