/*
 * Shows a tournament's pot standings in a list and lets the user join the semi-final or final
 * round. Standings fetched from the API replace the host activity's shared potDetails list, and
 * updatePotList reads that list to fill the adapter and pick which join panels to show. A
 * join-panel click builds MatchData and TournamentData from potDetails entries and starts a
 * JoinPot task. A receiver registered in onCreate later completes that join with the created team
 * id, or refetches standings once a pot is joined. potDetails entries 1 and 2 are used for the
 * semi-final and final, and the host must be ActivityTournamentPots because most methods cast
 * getActivity() to it.
 */
package com.calvitor.www.calvitor.tournament.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.tournament.ActivityTournamentPots;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterViewStandingPotDetail;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotDetails;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTournJoinedPots extends Fragment{
    RecyclerView recyclerView;
    AdapterViewStandingPotDetail potAdapter;
    Button joinButton;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Backing list handed to the adapter; updatePotList clears and refills this same instance so
     * the adapter sees the new rows without being rebuilt.
     */
    ArrayList<PotList> pots = new ArrayList<>();
    ApiInterface apiInterface;
    /**
     * Kept so onDestroy can cancel the standings request that is still in flight.
     */
    Call<TournamentStandingPotResponse> potCall;

    TournamentData tournamentData;
    MatchData matchData;
    PotData potData;

    ShimmerFrameLayout shimmerLayout;
    TeamCreationReceiver receiver;
    /**
     * Last JoinPot started by a panel click; the broadcast receiver calls joinPot on it once a
     * team has been created.
     */
    JoinPot joinPotTask;

    LinearLayout semiFinalLayout,finalLayout,noPotLayout;
    /**
     * Round chosen by the last panel click (1 for the semi-final, 2 for the final); the receiver
     * turns it into the joined id of the PotData it sends.
     */
    int selectedIndex =0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiInterface = ApiClient.getClient(FacebookSdk.getApplicationContext());
        // Requires the launching intent of the host activity to carry a serializable
        // "tournamentData" extra; its tournament id drives every standings fetch.
        tournamentData = (TournamentData) getActivity().getIntent().getExtras().getSerializable("tournamentData");
        // Registered here rather than in onViewCreated so the receiver lives for the whole
        // fragment and is released by the matching unregister in onDestroy.
        registerTeamReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tourn_joined_pots,container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(potCall !=null){
            potCall.cancel();
        }
        if(receiver !=null){
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id must exist in fragment_tourn_joined_pots, since every view found here is
        // dereferenced without a null check.
        swipeRefresh = view.findViewById(R.id.swipe_Refresh);
        recyclerView = view.findViewById(R.id.recycler_pots);
        noPotLayout = view.findViewById(R.id.lnr_no_pot);
        semiFinalLayout = view.findViewById(R.id.lr_join_semi);
        finalLayout = view.findViewById(R.id.lr_join_final);
        shimmerLayout = view.findViewById(R.id.shimmer);
        joinButton = view.findViewById(R.id.btn_join_pot);

        // matchData is only assigned by the panel click handlers, so the adapter gets whatever the
        // field holds at this moment.
        potAdapter = new AdapterViewStandingPotDetail(pots, (AppCompatActivity) getActivity(),matchData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(potAdapter);

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the user to the first page of the host's pager, and only when the host is
                // ActivityTournamentPots.
                if(getActivity() instanceof ActivityTournamentPots){
                    ((ActivityTournamentPots)getActivity()).SetViewpagerItem(0);
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchTournamentPots(tournamentData.getTournament_id());
            }
        });


        semiFinalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The semi-final uses potDetails entry 1; an is_active of 0 stops here with a
                // toast and starts no join.
                matchData = buildMatchData(1);
                if (matchData.getIs_active() == 0) {
                    CustomToast.show_toast(getActivity(), "Match is currently inactive . It will open soon.", Toast.LENGTH_SHORT);
                } else {
                        potData = new PotData();
                        potData.setPot_id("0");
                        // pot_id "0" plus the round number as joined id; the receiver rebuilds
                        // this same pair from selectedIndex when it finishes the join.
                        potData.setJoined_id("1");

                        selectedIndex =1;
                        // The simple class name is the origin tag for the team-creation flow; the
                        // receiver only acts on broadcasts whose "isFromActivity" equals this tag.
                        joinPotTask = new JoinPot((AppCompatActivity) getActivity(), potData, matchData, FragmentTournJoinedPots.this.getClass().getSimpleName(), true, buildTournamentData(1), true, 1);
                }
            }
        });

        finalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The final is only allowed once the semi-final entry has no joins remaining; for
                // example a remaining_joined_count of 1 shows the toast instead.
                if(((ActivityTournamentPots)getActivity()).potDetails.get(1).getRemaining_joined_count() > 0){
                    CustomToast.show_toast(getActivity(),"You have not joined with semi final.",Toast.LENGTH_SHORT);
                }
                else {

                    matchData = buildMatchData(2);
                    if (matchData.getIs_active() == 0) {
                        CustomToast.show_toast(getActivity(), "Match is currently inactive . It will open soon.", Toast.LENGTH_SHORT);
                    } else {
                        potData = new PotData();
                        potData.setPot_id("0");
                        potData.setJoined_id("2");

                        selectedIndex =2;
                        joinPotTask = new JoinPot((AppCompatActivity) getActivity(), potData, matchData, FragmentTournJoinedPots.this.getClass().getSimpleName(), true, buildTournamentData(2), true, 2);

                    }
                }
            }
        });

        fetchTournamentPots(tournamentData.getTournament_id());
    }

    /**
     * The match list always holds entries 0, 1 and 2 whatever the index, while the tournament id,
     * name and dates come from entry index alone.
     */
    private TournamentData buildTournamentData(int index) {

        MatchData match1 = buildMatchData(0);
        MatchData match2 = buildMatchData(1);
        MatchData match3 = buildMatchData(2);

        ArrayList<MatchData> match_list = new ArrayList<>();

        match_list.add(match1);
        match_list.add(match2);
        match_list.add(match3);

        TournamentData data = new TournamentData();
        data.setTournament_id(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTournament_id());
        data.setTournament_name(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTournament_name());
        data.setTournament_start_date(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTournament_start_date());
        data.setTournament_end_date(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTournament_end_date());
        data.setMatch_list(match_list);

        return data;
    }

    /**
     * Copies one potDetails entry into a new MatchData; is_active arrives as a string and
     * Integer.parseInt throws NumberFormatException if it is not numeric.
     */
    MatchData buildMatchData(int index){

        MatchData matchData = new MatchData();
        matchData.setMaster_team1(((ActivityTournamentPots) getActivity()).potDetails.get(index).getMaster_team1());
        matchData.setMaster_team2(((ActivityTournamentPots) getActivity()).potDetails.get(index).getMaster_team2());
        matchData.setSeries_id(((ActivityTournamentPots) getActivity()).potDetails.get(index).getSeries_id());
        matchData.setMatch_id(((ActivityTournamentPots) getActivity()).potDetails.get(index).getMatch_id());
        matchData.setTeam1_shortname(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam1_shortname());
        matchData.setTeam2_shortname(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam2_shortname());

        matchData.setTeam1_name(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam1_name());
        matchData.setTeam2_name(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam2_name());
        matchData.setTeam1_flag(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam1_flag());
        matchData.setTeam2_flag(((ActivityTournamentPots) getActivity()).potDetails.get(index).getTeam2_flag());

        matchData.setMatch_start_datetime(((ActivityTournamentPots) getActivity()).potDetails.get(index).getMatch_start_datetime());
        matchData.setStatus(((ActivityTournamentPots) getActivity()).potDetails.get(index).getStatus());

        // Stored as an int so the click handlers can compare it with 0; for example "1" becomes 1
        // and lets the join go ahead.
        matchData.setIs_active(Integer.parseInt(((ActivityTournamentPots) getActivity()).potDetails.get(index).getIs_active()));
        matchData.setJoined_match_count(((ActivityTournamentPots) getActivity()).potDetails.get(index).getJoined_match_count());
        matchData.setPlaying_11(((ActivityTournamentPots) getActivity()).potDetails.get(index).getPlaying_11());

        return matchData;
    }

    void fetchTournamentPots(String tournamentId){

        // Shows the pull-to-refresh spinner for the initial load as well; both callbacks clear it
        // and hide the shimmer placeholder.
        swipeRefresh.setRefreshing(true);

        // Credentials saved in shared preferences are sent with the selected sport mode and the
        // tournament id.
        String ppmid = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        potCall = apiInterface.getTournStandingPotDetails(ppmid, token, key,
                Common.get().getSelectedSportMode(),tournamentId);
        potCall.enqueue(new Callback<TournamentStandingPotResponse>() {
            @Override
            public void onResponse(Call<TournamentStandingPotResponse> call, Response<TournamentStandingPotResponse> response) {

                swipeRefresh.setRefreshing(false);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);

                TournamentStandingPotResponse standingResponse = response.body();
                // A null body leaves the previous list and the no-pot panel as they were, with no
                // toast.
                if(standingResponse != null){
                    if(standingResponse.isSuccess()){
                        ((ActivityTournamentPots)getActivity()).potDetails.clear();
                        ((ActivityTournamentPots)getActivity()).potDetails.addAll(standingResponse.getData());

                        if(((ActivityTournamentPots)getActivity()).potDetails.size() >0) {
                            noPotLayout.setVisibility(View.GONE);
                            // updatePotList reads potDetails entries 1 and 2, so it expects the
                            // response to contain at least three rounds.
                            updatePotList();
                        }
                        else {
                            noPotLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        noPotLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<TournamentStandingPotResponse> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                // Only network-level failures reach here; an unsuccessful response is handled in
                // onResponse by showing the no-pot panel.
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

        });

    }
    void registerTeamReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        receiver = new TeamCreationReceiver();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; the receiver is registered
        // on the activity, so onDestroy unregisters it from the same context.
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public class TeamCreationReceiver extends BroadcastReceiver {
        // Called when the BroadcastReceiver gets an Intent it's registered to receive
        public void onReceive(Context context, Intent intent) {

            try {
                // A broadcast without "isFromActivity" makes equals throw; the catch below then
                // swallows it and the pot-joined check is skipped too.
                if (intent.getStringExtra("isFromActivity").equals(FragmentTournJoinedPots.this.getClass().getSimpleName())) {
                    boolean isSuccess = intent.getBooleanExtra("success", false);
                    if (isSuccess) {
                        PotData data = new PotData();
                        data.setPot_id("0");
                        // Joined id is the round as text; for example selectedIndex 2 becomes "2",
                        // matching the PotData built by the final panel.
                        data.setJoined_id(selectedIndex+"");

                        String teamId = intent.getStringExtra("created_teamid");
                        // A team created before any panel click in this fragment has no task to
                        // finish, so it is silently ignored.
                        if (joinPotTask != null)
                            joinPotTask.joinPot(teamId, data);
                    }
                }

                // Checked apart from the origin tag, so any matching broadcast carrying this flag
                // refreshes the standings.
                if(intent.getBooleanExtra("success_pot_joined",false)){
                    fetchTournamentPots(tournamentData.getTournament_id());
                }

            } catch (Exception e) {

                // Every exception in the handler is dropped without logging or any user message.
                e.toString();
            }
        }
    }


    /**
     * Shows pots for the first round whose status is not "2", moving on at most to entry 2. For
     * example statuses "2","0","1" skip entry 0 and list entry 1, while "2","2","2" reach index 2
     * and list the third round.
     */
    void updatePotList(){

        pots.clear();
        int index=0;

        // Show the pots of the first round whose status is not "2"; the third round is shown regardless
        for(TournamentStandingPotDetails tournamentpots: ((ActivityTournamentPots)getActivity()).potDetails){
            if(tournamentpots.getStatus().equalsIgnoreCase("2") && index !=2){
                index++;
            }
            else {
                pots.addAll(tournamentpots.getPot_list());
                // The adapter is only notified when a round is added; if the loop ends without
                // adding one, the cleared list is not redrawn.
                potAdapter.notifyDataSetChanged();
                break;
            }
        }

        // The semi-final panel shows while entry 1 still has joins remaining and status "0"; in
        // that case the final panel also shows unless entry 2 has is_active "0".
        if((((ActivityTournamentPots)getActivity()).potDetails.get(1).getRemaining_joined_count() >0) && ((ActivityTournamentPots)getActivity()).potDetails.get(1).getStatus().equalsIgnoreCase("0")){
            semiFinalLayout.setVisibility(View.VISIBLE);
            if(!((ActivityTournamentPots)getActivity()).potDetails.get(2).getIs_active().equalsIgnoreCase("0")){
                finalLayout.setVisibility(View.VISIBLE);
            }
            else {
                finalLayout.setVisibility(View.GONE);
            }
        }
        else if((((ActivityTournamentPots)getActivity()).potDetails.get(2).getRemaining_joined_count() >0) && ((ActivityTournamentPots)getActivity()).potDetails.get(2).getStatus().equalsIgnoreCase("0")){
            semiFinalLayout.setVisibility(View.GONE);
            finalLayout.setVisibility(View.VISIBLE);
        }
        else {
            semiFinalLayout.setVisibility(View.GONE);
            finalLayout.setVisibility(View.GONE);
        }
    }
}
