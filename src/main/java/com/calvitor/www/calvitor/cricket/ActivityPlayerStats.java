/*
 * Shows one match's player statistics and lets the user re-sort the list by team or by points.
 * onCreate reads the MatchData passed in the intent and fills the header, choosing the innings or
 * half label from the selected sport mode. It then binds the adapter to the shared players list
 * and starts the first load. loadPlayerStats fills that list from the API, and the sort handlers
 * reorder it in place. Both then notify the adapter, so the adapter and activity must keep sharing
 * the same list instance.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Context;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomLayoutManager;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayerStatsTourn;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.PlayerDataResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPlayerStats extends AppCompatActivity {
    AdapterPlayerStatsTourn adapter;
    RecyclerView recyclerView;

    TabLayout tabLayout;

    ImageView pointFilterIcon, teamFilterIcon, backIcon;
    SwipeRefreshLayout swipeContainer;
    Toolbar toolbar;
    TextView team1Text, team2Text, matchStatusText,matchInReviewText,matchSafeDashText;
    LinearLayout pointFilterLayout, teamFilterLayout, player11Layout;
    RelativeLayout mainLayout;
    ArrayList<PlayerData> playerList = new ArrayList<>();
    ArrayList<PlayerData> sortedPlayers = new ArrayList<>();
    ApiInterface apiInterface;
    /**
     * Series team ids for the two sides, learned from the first response that contains players of
     * each team; they stay empty until then.
     */
    public String team1Id = "", team2Id = "";
    Call<PlayerDataResponse> playerStatsCall;
    View placeholderView = null;
    MatchData matchData;
    String matchId, team1Short, team2Short;
    ArrayList<PlayerData> players = new ArrayList<>();
    /**
     * Each flag says which direction the next tap on its header will sort, not the current order:
     * team starts ascending, points starts descending.
     */
    Boolean teamSortDesc = false, pointSortDesc = true;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses a zero-length rotation with fill-after, so the arrow snaps to the given angle and stays
     * there. Angle 0 is the resting pose and 180 is flipped.
     */
    private void rotateView(float degrees, ImageView imageView){
        RotateAnimation rotate = new RotateAnimation(0F, degrees,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        imageView.startAnimation(rotate);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_stats);
        teamFilterLayout = findViewById(R.id.lnr_team_filter);
        player11Layout = findViewById(R.id.lnr_player_11);
        pointFilterLayout = findViewById(R.id.lnr_point_filter);
        mainLayout = findViewById(R.id.rl_main);
        team1Text = findViewById(R.id.txt_team1);
        team2Text = findViewById(R.id.txt_team2);
        matchStatusText = findViewById(R.id.txt_match_status);
        toolbar = findViewById(R.id.toolbar);
        backIcon = findViewById(R.id.img_back);
        tabLayout = findViewById(R.id.tab_player_status);
        teamFilterIcon = findViewById(R.id.img_team_filter);
        pointFilterIcon = findViewById(R.id.img_point_filter);
        swipeContainer = findViewById(R.id.swipe_container);
        recyclerView = findViewById(R.id.recyclerview);
        matchInReviewText=findViewById(R.id.txt_match_in_review);
        matchSafeDashText=findViewById(R.id.txt_match_safe_dash);
        TextView matchStatusSafeText=findViewById(R.id.txt_match_status_safe);
        apiInterface = ApiClient.getClient(this);
        // The intent must carry a MatchData under "matchData"; every later header step reads it
        // without a null check.
        matchData = (MatchData) getIntent().getSerializableExtra("matchData");
        matchId = matchData.getMatch_id();
        team1Text.setText(matchData.getTeam1_shortname());
        team2Text.setText(matchData.getTeam2_shortname());
        team1Short=matchData.getTeam1_shortname();
        team2Short=matchData.getTeam2_shortname();
        // Sport mode "1" labels periods as innings and "3" as halves. Inning 1 shows both periods
        // and inning 2 only the second. Any other inning hides the label, and any other sport mode
        // leaves it as laid out.
        if (Common.get().getSelectedSportMode().equals("1")) {
            if (matchData.getInning() == 1) {
                matchStatusSafeText.setVisibility(View.VISIBLE);
                matchStatusSafeText.setText("1st & 2nd Inn");
            } else if (matchData.getInning() == 2) {
                matchStatusSafeText.setVisibility(View.VISIBLE);
                matchStatusSafeText.setText("2nd Inn");
            } else {
                matchStatusSafeText.setVisibility(View.GONE);
            }
        } else if (Common.get().getSelectedSportMode().equals("3")) {
            if (matchData.getInning() == 1) {
                matchStatusSafeText.setVisibility(View.VISIBLE);
                matchStatusSafeText.setText("1st & 2nd Half");
            } else if (matchData.getInning() == 2) {
                matchStatusSafeText.setVisibility(View.VISIBLE);
                matchStatusSafeText.setText("2nd Half");
            } else {
                matchStatusSafeText.setVisibility(View.GONE);
            }
        }
        // Status "1" is live and "2" is completed. A live match whose end time, parsed from
        // "yyyy-MM-dd HH:mm:ss", is earlier than the server clock shows the in-review markers. If
        // parsing fails, the exception is only logged and the markers keep their layout
        // visibility.
        if (matchData.getStatus().equals("1")) {
            matchStatusText.setText("Live");
            try {
                long myLongDate = Common.get().getServerDateTime();
                Date matchEndDate = dateFormat.parse(matchData.getMatch_end_datetime());
                long endDateLong = matchEndDate.getTime();
                if (endDateLong < myLongDate ) {
                    matchSafeDashText.setVisibility(View.VISIBLE);
                    matchInReviewText.setVisibility(View.VISIBLE);
                } else {
                    matchSafeDashText.setVisibility(View.GONE);
                    matchInReviewText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (matchData.getStatus().equals("2")) {
            matchStatusText.setText("Completed");
        }

        player11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPlayerStats(true);
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The first tap (flag false) sorts ascending by team name, flips the arrow to 180 and sets
        // the flag. The next tap sorts descending, resets the arrow to 0 and clears the flag, so
        // taps alternate.
        teamFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamSortDesc) {
                    teamSortDesc = false;

                    rotateView(0F, teamFilterIcon);
                    sortPlayers(new CountryDscComparator());

                } else {
                    rotateView(180F, teamFilterIcon);
                    sortPlayers(new CountryAscComparator());
                    teamSortDesc = true;
                }
            }
        });
        // The first tap (flag true) sorts highest score first with the arrow at 0 and clears the
        // flag. The next tap sorts lowest first with the arrow at 180, so taps alternate.
        pointFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pointSortDesc) {
                    pointSortDesc = false;

                    sortPlayers(new PointsDscComparator());

                    rotateView(0F, pointFilterIcon);
                } else {
                    sortPlayers(new PointsAscComparator());

                    pointSortDesc = true;

                    rotateView(180F, pointFilterIcon);
                }
            }
        });
        // The adapter gets the same players list that loadPlayerStats and sortPlayers mutate,
        // which is why they only need notifyDataSetChanged.
        adapter = new AdapterPlayerStatsTourn(players,this);
        recyclerView.setLayoutManager(new CustomLayoutManager());
        recyclerView.setAdapter(adapter);
        loadPlayerStats(false);
    }

    /**
     * When swipe is true the pull-to-refresh spinner is already showing, so the blocking progress
     * dialog is skipped. An initial load passes false and gets the dialog instead. Offline, the
     * method only stops the spinner and shows a toast; no request is made and no dialog is opened.
     */
    void loadPlayerStats(Boolean swipe) {
        TransitionManager.beginDelayedTransition(mainLayout);
        if (!ConnectivityReceiver.isConnected()) {
            swipeContainer.setRefreshing(false);
            CustomToast.show_toast(ActivityPlayerStats.this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
        } else {
            if (!swipe) {
                Common.get().showProgressDialog(this);
            }
            // The request carries the stored credentials ppmId, token and key, plus the sport mode
            // and this match id.
            playerStatsCall = apiInterface.getPlayerStats(Common.get().getSharedPrefData("ppmId"),
                    Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), matchId);
            playerStatsCall.enqueue(new Callback<PlayerDataResponse>() {
                @Override
                public void onResponse(Call<PlayerDataResponse> call, Response<PlayerDataResponse> response) {
                    // The dialog is hidden on every response, including an empty body, because it
                    // may have been shown above.
                    Common.get().hideProgressDialog();
                    PlayerDataResponse playerDataResponse = response.body();
                    if (playerDataResponse != null) {
                        if(playerDataResponse.getPlayerdata()!=null && playerDataResponse.getPlayerdata().size()>0) {
                            // The list is cleared and refilled in place rather than replaced,
                            // which keeps the adapter's reference valid.
                            players.clear();
                            players.addAll(playerDataResponse.getPlayerdata());

                            // Matches each player's team short name case-insensitively against the
                            // match header, so "IND" matches "ind". A match fills in team1Id or
                            // team2Id. The loop breaks once both are set, and ids already set by
                            // an earlier refresh are not overwritten.
                            for (int i = 0; i < players.size(); ++i) {
                                if (team1Id.isEmpty() || team2Id.isEmpty()) {
                                    if (team1Short.equalsIgnoreCase(players.get(i).getTeam_shortname())) {
                                        team1Id = players.get(i).getSeries_team_id();
                                    } else if (team2Short.equalsIgnoreCase(players.get(i).getTeam_shortname())) {
                                        team2Id = players.get(i).getSeries_team_id();
                                    }
                                } else {
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            LayoutInflater LayoutInflaterAndroid = (LayoutInflater) ActivityPlayerStats.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogInfo = LayoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
                            NewDialogFragment dialogFragment = new NewDialogFragment(ActivityPlayerStats.this);
                            dialogFragment.newInstance(dialogInfo, "OOPS!");
                            Button btnOkay = dialogInfo.findViewById(R.id.btn_okay);
                            TextView txtDialogInfo = dialogInfo.findViewById(R.id.txt_info);
                            txtDialogInfo.setText("No data Available yet! Try again later.");
                            btnOkay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogFragment.dismiss();
                                    finish();
                                    finish();
                                }
                            });
                            dialogFragment.setCancelable(false);
                            dialogFragment.show();
                        }
                        swipeContainer.setRefreshing(false);
                    } else {
                        swipeContainer.setRefreshing(false);
                        CustomToast.show_toast(ActivityPlayerStats.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                        swipeContainer.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<PlayerDataResponse> call, Throwable t) {
                    swipeContainer.setRefreshing(false);
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(ActivityPlayerStats.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * Orders the highest score first. Scores are strings parsed with Float.parseFloat, so each
     * must be numeric text, or the parse throws and aborts the sort. Example: "12.5" sorts before
     * "3".
     */
    public class PointsDscComparator implements Comparator<PlayerData> {

        @Override
        public int compare(PlayerData o1, PlayerData o2) {
            double player1Point = Float.parseFloat(o1.getScore());
            double player2Point = Float.parseFloat(o2.getScore());
            if (player1Point < player2Point) {
                return 1;
            } else if (player1Point > player2Point) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Mirror of the descending comparator: the lowest score comes first, with the same requirement
     * that scores are numeric strings.
     */
    public class PointsAscComparator implements Comparator<PlayerData> {

        @Override
        public int compare(PlayerData o1, PlayerData o2) {
            double Player1Point = Float.parseFloat(o1.getScore());
            double player2Point = Float.parseFloat(o2.getScore());
            if (Player1Point > player2Point) {
                return 1;
            } else if (Player1Point < player2Point) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Reverse natural String order of the team name, so it is case-sensitive and "Zimbabwe" sorts
     * before "Australia".
     */
    public class CountryDscComparator implements Comparator<PlayerData> {

        @Override
        public int compare(PlayerData o1, PlayerData o2) {
            return o2.getTeam_name().compareTo(o1.getTeam_name());
        }

    }

    public class CountryAscComparator implements Comparator<PlayerData> {

        @Override
        public int compare(PlayerData o1, PlayerData o2) {
            return o1.getTeam_name().compareTo(o2.getTeam_name());
        }

    }

    /**
     * Sorts the shared list in place and animates the row moves through the delayed transition on
     * the main layout.
     */
    void sortPlayers(Comparator<PlayerData> comparator) {
        Collections.sort(players, comparator);
        TransitionManager.beginDelayedTransition(mainLayout);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending callback from touching views after the activity is gone.
        if (playerStatsCall != null)
            playerStatsCall.cancel();
        super.onDestroy();
    }
}
