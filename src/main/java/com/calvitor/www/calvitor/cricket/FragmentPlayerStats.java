/*
 * Shows per-player statistics for one match in a list that can be sorted by score, filtered by
 * team and narrowed to one squad's players. The match and pot come in as serialized arguments.
 * onCreateView wires the views and listeners and, unless the match status is "0", fetches the
 * stats through Retrofit. A successful fetch fills the list shared with AdapterPlayerStats, then
 * loads squads for either the match or the pot, depending on the active tab, and applies the squad
 * at selectedSquadIndex. The team filter sheet passes the last chosen score comparator to the
 * adapter, and onDestroy cancels any pending stats call.
 */
package com.calvitor.www.calvitor.cricket;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallGetTeamPots;
import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.HorizontalSpacing;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayerStats;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.vo.FilterData;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.PlayerDataResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives squad chip taps from AdapterSquadNumbers through onSquadClick, which records the chosen
 * index so a later squad reload can reapply it.
 */
public class FragmentPlayerStats extends Fragment implements AdapterSquadNumbers.OnSquadClickListener{

    MatchData matchData;
    PotList potList;
    TextView matchTab,potTab;
    RecyclerView squadNumberRecycler;
    LinearLayout teamFilterLayout,pointFilterLayout;
    RelativeLayout mainLayout;
    ApiInterface apiService;
    ArrayList<PlayerData> allPlayers=new ArrayList<>();
    ArrayList<SquadData> squads=new ArrayList<>();
    LinearLayoutManager squadLayoutManager;

    Toolbar toolbar;
    ImageView teamFilterImage,pointFilterImage;
    AdapterPlayerStats playerStatsAdapter;
    SwipeRefreshLayout swipeContainer;
    CardView noDataLayout;
    /**
     * Position in the squad list whose players the adapter shows. Tab switches reset it to 0, and
     * a swipe refresh keeps it.
     */
    int selectedSquadIndex;
    AdapterSquadNumbers squadNumbersAdapter;
    String matchId,team1Shortname,team2Shortname;

    AdapterFilter filterAdapter;
    RecyclerView seriesRecycler;
    BottomSheetDialog filterDialog;
    List<String> teamNameList = new ArrayList<>();
    ArrayList<PlayerData> filteredPlayers = new ArrayList<>();
    Comparator<PlayerData> playerComparator;
    /**
     * Series team ids resolved from the fetched player rows by matching team short names. They
     * stay empty until a fetched row matches, and once set they survive later fetches.
     */
    public String team1SeriesTeamId = "";
    public String team2SeriesTeamId = "";
    View cachedView = null;
    /**
     * Backing list handed to AdapterPlayerStats in onCreateView, so it is cleared and refilled in
     * place rather than replaced, followed by notifyDataSetChanged.
     */
    ArrayList<PlayerData> playerList=new ArrayList<>();
    /**
     * pointsAscending tracks the current score order for the points header toggle: false means
     * descending, or not yet toggled.
     */
    Boolean ascendingState = false, pointsAscending = false;
    RecyclerView playerRecycler;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    Call<PlayerDataResponse> playerStatsCall;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Id of the team filter entry last picked in the sheet. It starts at "-1", the same id given
     * to the "All" entry built in onCreateView.
     */
    String selectedFilterId = "-1";
    /**
     * Chooses which squad source fetchPlayerStats uses after a successful load: match squads when
     * true, pot squads when false.
     */
    boolean isMatchView = true;

    public FragmentPlayerStats(){}

    /**
     * Factory that attaches the bundle. onCreateView reads "match_data" and "pot_list" from it,
     * and "match_data" must be present because its fields are read right away.
     */
    public static FragmentPlayerStats newArguments(Bundle args) {
        FragmentPlayerStats fragmentPlayerStats = new FragmentPlayerStats();
        fragmentPlayerStats.setArguments(args);
        return fragmentPlayerStats;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_player_stats, container, false);

        // getArguments() must be non-null here, so the fragment is expected to come from
        // newArguments.
        matchData =(MatchData) getArguments().getSerializable("match_data");
        potList=(PotList) getArguments().getSerializable("pot_list");

        teamFilterLayout = view.findViewById(R.id.lnr_team_filter);
        pointFilterLayout = view.findViewById(R.id.lnr_point_filter);
        mainLayout = view.findViewById(R.id.rl_main);
        matchTab =  view.findViewById(R.id.txt_by_match);
        potTab =  view.findViewById(R.id.txt_by_pot);
        squadNumberRecycler =  view.findViewById(R.id.recycler_squad_number);
        noDataLayout =  view.findViewById(R.id.layout_no_data);

        // Runs before the listeners below because the tab handlers and the squad callbacks call
        // squadNumbersAdapter, which this creates.
        setupSquadNumbers();

        toolbar =  view.findViewById(R.id.toolbar);
        teamFilterImage =  view.findViewById(R.id.img_team_filter);
        pointFilterImage =  view.findViewById(R.id.img_point_filter);

        swipeContainer = view.findViewById(R.id.swipe_container);
        playerRecycler = view.findViewById(R.id.recyclerview);

        apiService = ApiClient.getClient(getContext());

        matchId=matchData.getMatch_id();
        team1Shortname=matchData.getTeam1_shortname();
        team2Shortname=matchData.getTeam2_shortname();

        // The server time and end time are read here but not used further.
        if(matchData.getStatus().equals("1")){
            try {
                long currentTime = Common.get().getServerDateTime();
                String lock_time = matchData.getMatch_end_datetime();
                long lockTime = dateFormat.parse(lock_time).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            matchData.getStatus().equals("2");
        }

        // Swipe refresh reloads only when status is not "0", the same rule as the initial load at
        // the end of this method. It passes true so no progress dialog appears on top of the swipe
        // spinner.
        matchTab.setOnClickListener(v -> onMatchTabClick(v));
        potTab.setOnClickListener(v -> onPotTabClick(v));

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(matchData.getStatus().equals("0")){
                    swipeContainer.setRefreshing(false);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    fetchPlayerStats(true);
                }
            }
        });

        teamFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterSheet();
            }
        });

        playerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy (content moving up) hides the host's bottom bar, and any other
                // value, including zero, shows it again.
                if(dy > 0){
                    animateBottomBar(true);
                } else {
                    animateBottomBar(false);
                }
            }
        });

        pointFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between descending and ascending score order, saving the comparator so
                // the team filter reuses it. The arrow turns to 180 degrees for ascending and back
                // to 0 for descending.
                if(pointsAscending){
                    playerComparator = new PointsDscComparator();
                    pointsAscending = false;
                    sortPlayers(new PointsDscComparator());
                    rotateArrow(0f, pointFilterImage);
                } else {
                    playerComparator = new PointsAscComparator();
                    sortPlayers(new PointsAscComparator());
                    pointsAscending = true;
                    rotateArrow(180f, pointFilterImage);
                }
            }
        });

        // Filter entries: "All" with id "-1", preselected to match AdapterFilter's starting
        // selectedPosition of 0, then one entry per team keyed by its master team id.
        ArrayList<FilterData> dummylist = new ArrayList<>();
        FilterData data0 = new FilterData();
        data0.setId("-1");
        data0.setName("All");
        data0.setType("-");
        data0.setSelected(true);
        dummylist.add(data0);
        FilterData data = new FilterData();
        data.setId(matchData.getMaster_team1());
        data.setName(matchData.getTeam1_name());
        data.setType("-");
        data.setSelected(false);
        dummylist.add(data);
        FilterData data1 = new FilterData();
        data1.setId(matchData.getMaster_team2());
        data1.setName(matchData.getTeam2_name());
        data1.setType("-");
        data1.setSelected(false);
        dummylist.add(data1);

        filterAdapter = new AdapterFilter(dummylist);

        // The adapter gets the same playerList instance that fetchPlayerStats refills, and this
        // fragment as its second argument.
        playerStatsAdapter = new AdapterPlayerStats(playerList, this);
        playerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        playerRecycler.setAdapter(playerStatsAdapter);

        // With status "0" no request is made and only the no-data card is shown. Any other status
        // triggers a load with the progress dialog.
        if(matchData.getStatus().equals("0")){
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            fetchPlayerStats(false);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a late Retrofit callback from reaching views of a fragment that is
        // being destroyed.
        if ( playerStatsCall != null ) {
            playerStatsCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Orders by score, highest first. Each score string must parse as a float. For scores "12.5"
     * and "8", compare returns -1, so the 12.5 player sorts ahead.
     */
    public class PointsDscComparator implements Comparator<PlayerData> {
        @Override
        public int compare(PlayerData a, PlayerData b) {
            return (Float.parseFloat(a.getScore()) < Float.parseFloat(b.getScore())) ? 1 : (Float.parseFloat(a.getScore()) > Float.parseFloat(b.getScore())) ? -1 : 0;
        }
    }

    /**
     * Mirror of PointsDscComparator, lowest score first: for "8" and "12.5" it returns -1, so 8
     * comes first. Equal scores return 0, so Collections.sort keeps their relative order.
     */
    public class PointsAscComparator implements Comparator<PlayerData> {
        @Override
        public int compare(PlayerData a, PlayerData b) {
            return (Float.parseFloat(a.getScore()) > Float.parseFloat(b.getScore())) ? 1 : (Float.parseFloat(a.getScore()) < Float.parseFloat(b.getScore())) ? -1 : 0;
        }
    }

    /**
     * Only acts when the host is ActivityViewStanding and has the ll_play_games view. Hiding
     * slides the bar down by its own height; showing animates translationY back to 0. Clearing
     * first drops any running animation on the bar.
     */
    private void animateBottomBar(boolean hide) {
        if ( this.getActivity() instanceof ActivityViewStanding) {
            LinearLayout bottomLayout =  this
                    .getActivity().findViewById(R.id.ll_play_games);
            if (hide) {
                bottomLayout.clearAnimation();
                bottomLayout.animate().translationY(bottomLayout.getHeight())
                        .setInterpolator(new AccelerateInterpolator(2))
                        .start();
            } else {
                bottomLayout.clearAnimation();
                bottomLayout.animate().translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2))
                        .start();
            }
        }
    }

    /**
     * Loads the squads joined in this pot for the match, then replaces the shared squads list in
     * place and reapplies the squad at selectedSquadIndex to the player list.
     */
    private void loadTeamPots(){
        CallGetTeamPots callGetTeamPots = new CallGetTeamPots((AppCompatActivity) getActivity(), true,
                matchData.getMatch_id(), potList.getPot_id(), potList.getJoined_id());
        callGetTeamPots.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
            @Override
            public void onError(SquadResponse taskResult) {
                CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for." +
                        " We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onTaskCompleted(SquadResponse taskResult) {
                squads.clear();
                // Cleared and refilled rather than reassigned, because squadNumbersAdapter holds
                // this same list instance from setupSquadNumbers.
                squads.addAll(taskResult.getTeam_list_for_join());
                squadNumbersAdapter.notifyDataSetChanged();
                selectSquad(taskResult);
                int length = squads.size();
            }
        });
    }

    /**
     * Match-level counterpart of loadTeamPots: asks CallGetTeams for this match's squads and
     * applies them the same way.
     */
    private void getSquads(){
        CallGetTeams callGetTeams = new CallGetTeams((AppCompatActivity) getActivity(), true,
                "", matchData.getMatch_id(), "");
        callGetTeams.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
            @Override
            public void onError(SquadResponse taskResult) {
                CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for." +
                        " We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onTaskCompleted(SquadResponse taskResult) {
                squads.clear();
                squads.addAll(taskResult.getTeam_list_for_join());
                squadNumbersAdapter.notifyDataSetChanged();
                selectSquad(taskResult);
                int length = squads.size();
            }
        });
    }

    /**
     * Switches to match squads and restarts at the first squad. The tab is disabled for 200 ms so
     * a quick double tap cannot start two loads.
     */
    private void onMatchTabClick(View view){
        isMatchView = true;
        selectedSquadIndex=0;
        squadNumbersAdapter.setSelectedIndex(0);
        matchTab.setBackgroundResource(R.drawable.heading_by_match);
        potTab.setBackgroundResource(R.drawable.heading_by_pot);
        matchTab.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                matchTab.setEnabled(true);
            }
        }, 200);
        fetchPlayerStats(false);
    }

    /**
     * Same as onMatchTabClick, but for pot squads, and it swaps the tab backgrounds the other way.
     */
    private void onPotTabClick(View view){
        isMatchView = false;
        selectedSquadIndex=0;
        squadNumbersAdapter.setSelectedIndex(0);
        potTab.setBackgroundResource(R.drawable.selected_pot_heading);
        matchTab.setBackgroundResource(R.drawable.unselected_match_heading);
        potTab.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                potTab.setEnabled(true);
            }
        }, 200);
        fetchPlayerStats(false);
    }

    /**
     * Sorts the adapter's own filtered list in place rather than playerList, so the visible rows
     * reorder without changing the current team filter.
     */
    void sortPlayers(Comparator<PlayerData> comparator){
        Collections.sort(playerStatsAdapter.getFilter_list_all_player(), comparator);
        playerStatsAdapter.notifyDataSetChanged();
    }

    /**
     * Indexes the response's squad list with selectedSquadIndex, so that list must hold at least
     * selectedSquadIndex + 1 entries. The chosen squad is then passed to the adapter to restrict
     * which players are shown.
     */
    void selectSquad(SquadResponse squadResponse) {
        SquadData squadData=squadResponse.getTeam_list_for_join().get(selectedSquadIndex);
        playerStatsAdapter.setPlayerIdList(squadData);
    }

    /**
     * refreshing is true when called from the swipe gesture, where the spinner is already visible.
     * Otherwise a progress dialog covers the load. With no connection it shows a toast, stops the
     * spinner and returns without a request.
     */
    void fetchPlayerStats(Boolean refreshing){

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            swipeContainer.setRefreshing(false);
            return;
        }

        if(!refreshing){
            Common.get().showProgressDialog(getContext());
        }
        // Credentials come from shared preferences, along with the selected sport mode. The
        // request is for this fragment's match only.
        playerStatsCall = apiService.getPlayerStats(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), matchId);

        playerStatsCall.enqueue(new Callback<PlayerDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<PlayerDataResponse> call, @NonNull final Response<PlayerDataResponse> response) {
                Common.get().hideProgressDialog();
                final PlayerDataResponse playerDataResponse = response.body();
                if (playerDataResponse != null) {
                    // A null or empty player list counts as no data: the main layout is hidden and
                    // the no-data card is shown instead.
                    if(  playerDataResponse.getPlayerdata()!=null && playerDataResponse.getPlayerdata().size()>0){
                        noDataLayout.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);
                        playerList.clear();
                        playerList.addAll( playerDataResponse.getPlayerdata());
                        // Fills the two series team ids by case-insensitive short-name match, so
                        // team1Shortname "IND" matches a row with "ind". The check runs at the top
                        // of each pass, so the loop stops on the pass after both ids are set, and
                        // it breaks on the first pass on later fetches.
                        for(int i = 0; i < playerList.size(); i++){
                            if(team1SeriesTeamId.isEmpty() || team2SeriesTeamId.isEmpty()){
                                if(team1Shortname.equalsIgnoreCase(playerList.get(i).getTeam_shortname())){
                                    team1SeriesTeamId = playerList.get(i).getSeries_team_id();
                                } else if(team2Shortname.equalsIgnoreCase(playerList.get(i).getTeam_shortname())){
                                    team2SeriesTeamId = playerList.get(i).getSeries_team_id();
                                }
                            } else {
                                break;
                            }
                        }
                        playerStatsAdapter.notifyDataSetChanged();
                        // Squads load only after the players are in place, because selectSquad
                        // filters the rows the adapter has just received.
                        if(isMatchView){
                            getSquads();
                        } else {
                            loadTeamPots();
                        }
                    } else {
                        mainLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                    swipeContainer.setRefreshing(false);
                } else {
                    swipeContainer.setRefreshing(false);
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for." +
                            " We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    swipeContainer.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlayerDataResponse> call, @NonNull Throwable t) {
                // Network or conversion failure: ends both loading indicators before showing the
                // error.
                swipeContainer.setRefreshing(false);
                Common.get().hideProgressDialog();
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for." +
                        " We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Always rotates from 0, so the angle is absolute: 180 flips the arrow and 0 restores it. A
     * zero duration with fillAfter applies the final angle at once and keeps it.
     */
    private void rotateArrow(float rotationAngle, ImageView imageView){
        RotateAnimation rotateAnimation = new RotateAnimation(0f, rotationAngle, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(0);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Horizontal squad chip row backed by the shared squads list. The adapter's click callback is
     * onSquadClick.
     */
    void setupSquadNumbers() {
        squadLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        HorizontalSpacing horizontalSpacing = new HorizontalSpacing(getContext(),R.dimen.SingleLineWidth);
        squadNumberRecycler.addItemDecoration(horizontalSpacing);
        squadNumberRecycler.setLayoutManager(squadLayoutManager);
        squadNumbersAdapter = new AdapterSquadNumbers((AppCompatActivity) getActivity(), squads, this::onSquadClick);
        squadNumberRecycler.setAdapter(squadNumbersAdapter);
    }

    /**
     * Builds a new bottom sheet on each open but reuses filterAdapter, so the chosen team stays
     * marked across openings. The OK button is hidden because tapping an entry applies the filter
     * and dismisses the sheet.
     */
    void showFilterSheet() {

        filterDialog = new BottomSheetDialog(getContext());
        final View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);

        seriesRecycler = bottomSheet.findViewById(R.id.recycler_series);
        Button button_filter = bottomSheet.findViewById(R.id.btn_filter_ok);

        TextView filterHeader = bottomSheet.findViewById(R.id.txt_header);
        filterHeader.setText("Filter by Team");
        LinearLayout seriesLinearLayout = bottomSheet.findViewById(R.id.bottom_sheet_series);
        seriesLinearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView bottom_recycler = bottomSheet.findViewById(R.id.recycler_series);
        bottom_recycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        bottom_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bottom_recycler.setAdapter(filterAdapter);

        button_filter.setVisibility(View.GONE);
        filterDialog.setContentView(bottomSheet);
        filterDialog.show();
    }

    /**
     * Remembers the tapped index so a swipe refresh, which leaves selectedSquadIndex alone,
     * reapplies the same squad.
     */
    @Override
    public void onSquadClick(int position, SquadData obj) {
        selectedSquadIndex=position;
        playerStatsAdapter.setPlayerIdList(obj);
    }

    /**
     * Single-choice list of team filters. selectedPosition tracks the marked entry and starts at
     * 0, the preselected "All" entry.
     */
    class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.HolderFilter> {

        ArrayList<FilterData> items;
        int selectedPosition = 0;

        AdapterFilter(ArrayList<FilterData> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public HolderFilter onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            return new HolderFilter(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HolderFilter holder, final int position) {

            holder.titleText.setText(items.get(position).getName());

            // The selected entry is drawn in orange, one size larger, with a checked icon. The
            // others are black with an empty circle.
            if(items.get(position).isSelected()){
                holder.titleText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.titleText.setTextSize(12);
                holder.radioIcon.setImageResource(R.drawable.ic_check_box_selected);
            } else {
                holder.titleText.setTextColor(getResources().getColor(R.color.black));
                holder.titleText.setTextSize(11);
                holder.radioIcon.setImageResource(R.drawable.background_circle_border_grey);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class HolderFilter extends RecyclerView.ViewHolder {

            TextView titleText;
            ImageView radioIcon;
            LinearLayout containerLayout;

            public HolderFilter(final View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.text1);
                radioIcon = itemView.findViewById(R.id.img_radio);
                containerLayout = itemView.findViewById(R.id.lnr_filter_main);

                containerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // Tapping the marked entry at selectedPosition does nothing. Tapping
                            // another entry moves the mark to it, stores its id in
                            // selectedFilterId and updates selectedPosition. Picking the second
                            // team, for example, sets selectedFilterId to matchData's master team2
                            // id and selectedPosition to 2.
                            if(items.get(getAdapterPosition()).isSelected()){
                                if (getAdapterPosition() == selectedPosition)
                                    return;
                                items.get(getAdapterPosition()).setSelected(false);
                            } else {
                                selectedFilterId = items.get(getAdapterPosition()).getId();
                                items.get(selectedPosition).setSelected(false);
                                items.get(getAdapterPosition()).setSelected(true);
                                selectedPosition = getAdapterPosition();
                            }

                            // The refresh of the filter rows is posted to the recycler instead of
                            // run directly inside this row's click handler.
                            seriesRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    filterAdapter.notifyDataSetChanged();
                                }
                            });
                            // Applies the team filter with the last chosen score comparator, which
                            // is null until the points header has been tapped, then closes the
                            // sheet.
                            playerStatsAdapter.setNewList(selectedFilterId, playerComparator);
                            filterDialog.dismiss();

                        } catch (Exception e){

                        }
                    }
                });

            }
        }
    }
}
