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

public class ActivityTournamentViewStanding extends AppCompatActivity {

    /**
     * Holds the most recently created screen; getInstance returns that instance, or null before
     * the first onCreate.
     */
    private static ActivityTournamentViewStanding instance;
    TeamCreationReceiver receiver;
    PotData potData;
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
    int joinedPotLevel;
    String labelText = "";
    String detailText = "";
    String teamTwoLabel = "";
    String infoText = "";
    String noteText = "";
    String extraText = "";
    /**
     * Three round names, matching the three slots of matches and pageLoaded.
     */
    String[] roundNames = {"super 8", "semi final", "final"};
    String tournamentId = "";
    String tournamentName = "";
    String tournamentDate = "";
    String tournamentStartDate = "";
    String tournamentEndDate = "";
    String potId = "";
    String contestId = "";
    int selectedPotIndex = 0;
    int pendingPosition = -1;
    int previousPosition = -1;
    int selectedPage = 0;
    boolean[] pageLoaded = new boolean[3];
    boolean pageLoading = false;
    boolean dataLoaded = false;
    boolean refreshPending = false;
    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    public MatchData[] matches = new MatchData[3];
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static ActivityTournamentViewStanding getInstance() {
        return instance;
    }

    /**
     * Guards against calls made before onCreate has bound the layout.
     */
    private void setRefreshEnabled(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    // Converts a tournament match into the match model used by the team selection screen
    private com.calvitor.www.retrofit.match.MatchData toMatchData(int position) {
        // Requires position to be 0 to 2 and matches[position] to have been filled by getData; an
        // empty slot throws NullPointerException.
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
     * Always builds three entries, one per match slot, so all three slots must be filled.
     */
    private ArrayList<com.calvitor.www.retrofit.match.MatchData> buildMatchList() {
        ArrayList<com.calvitor.www.retrofit.match.MatchData> matchList = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            matchList.add(toMatchData(index));
        }
        return matchList;
    }

    private TournamentData buildTournamentData() {
        TournamentData tournamentData = new TournamentData();
        tournamentData.setTournament_id(tournamentId);
        tournamentData.setTournament_name(tournamentName);
        tournamentData.setTournament_start_date(tournamentStartDate);
        tournamentData.setTournament_end_date(tournamentEndDate);
        tournamentData.setMatch_list(buildMatchList());
        return tournamentData;
    }

    void getData() {
        dataLoaded = false;
        ApiClient.getClient(this)
                .getViewStandingTournamentData(Common.get().getSharedPrefData("ppmId"),
                        Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                        Common.get().getSelectedSportMode(), tournamentId, potId, contestId)
                .enqueue(new Callback<TournamentViewStandingResponse>() {
                    @Override
                    public void onFailure(Call<TournamentViewStandingResponse> call, Throwable throwable) {
                        // A network or parsing failure shows a generic toast and changes no state.
                        CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(Call<TournamentViewStandingResponse> call,
                            Response<TournamentViewStandingResponse> response) {
                        TournamentViewStandingResponse body = response.body();
                        if (body != null) {
                            if (body.isSuccess()) {
                                // Stored on every successful response, even when data is null.
                                joinedPotLevel = body.getJoined_pot_level();
                                if (body.getData() != null) {
                                    tournamentName = body.getData().getTournament_name();
                                    tournamentDate = body.getData().getTournament_date();
                                    tournamentStartDate = body.getData().getTournament_start_date();
                                    tournamentEndDate = body.getData().getTournament_end_date();
                                    potList.clear();
                                    potList.addAll(body.getData().getPot_list());
                                    // Copies at most three matches, since matches holds exactly
                                    // three slots; a pot with more than three matches would throw
                                    // ArrayIndexOutOfBoundsException. Also requires pot_list to be
                                    // non-empty and to contain selectedPotIndex.
                                    for (int index = 0; index < potList.get(selectedPotIndex).getMatches_list().size(); index++) {
                                        matches[index] = (MatchData) potList.get(selectedPotIndex).getMatches_list().get(index);
                                    }
                                    // Moves the selection to the pot whose id matches potId from
                                    // the launching intent. If no pot matches, the previous index
                                    // is kept.
                                    for (int index = 0; index < potList.size(); index++) {
                                        if (potId.equals(potList.get(index).getPot_id())) {
                                            selectedPotIndex = index;
                                            break;
                                        }
                                    }
                                    // Clears the per-page loaded flags so that every page loads
                                    // again after each fetch, including pull-to-refresh.
                                    for (int index = 0; index < 3; index++) {
                                        pageLoaded[index] = false;
                                    }
                                    pageLoading = false;
                                    shimmerLayout.setVisibility(View.GONE);
                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    // Linking the tabs before setAdapter lets TabLayout rebuild
                                    // its tabs from the new adapter when it is set on the next
                                    // lines.
                                    tabLayout.setupWithViewPager(viewPager);
                                    Common.get().setTabFont(tabLayout);
                                    MyPagerAdapter pagerAdapter = new MyPagerAdapter();
                                    viewPager.setAdapter(pagerAdapter);
                                    // With only three pages, a limit of 4 keeps every page
                                    // attached, so switching tabs does not recreate them.
                                    viewPager.setOffscreenPageLimit(4);
                                    if (potList.size() > 0) {
                                        subtitleText.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getBase_amount()));
                                    }
                                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                            // State 0 is ViewPager.SCROLL_STATE_IDLE.
                                            // Pull-to-refresh is turned off while pages are being
                                            // dragged, so a horizontal swipe is not taken as a
                                            // refresh gesture.
                                            setRefreshEnabled(state == 0);
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            selectedPage = position;
                                            if (position == 0) {
                                                loadFirstPage();
                                            }
                                        }

                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                                    });
                                    // ViewPager does not fire onPageSelected when the requested
                                    // page is already current. After setAdapter the current page
                                    // is 0, so page 0 is loaded through this delayed post instead.
                                    viewPager.setCurrentItem(selectedPage, true);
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
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, body.getMessage(), Toast.LENGTH_SHORT);
                            }
                        } else {
                            CustomToast.show_toast(ActivityTournamentViewStanding.this,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                        // Stops the pull-to-refresh spinner after any HTTP response, whether it
                        // succeeded, failed or had no body.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    void openTeamSelection(int position) {
        // Inactive matches, where is_active is 0, do not open team selection; a toast is shown
        // instead.
        if (toMatchData(position).getIs_active() == 0) {
            CustomToast.show_toast(this, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
            return;
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                findViewById(android.R.id.content), "");
        Intent intent = new Intent(this, ActivityTeamSelection.class);
        // These flags open team selection in tournament mode, creating a new squad without showing
        // pot lists. The full tournament, with all three matches, goes along with the request.
        intent.putExtra("match_data", toMatchData(position));
        intent.putExtra("isShowPot", false);
        intent.putExtra("tournamentData", buildTournamentData());
        intent.putExtra("isTournament", true);
        intent.putExtra("isShowTournamentPot", false);
        intent.putExtra("isCreateNewSquad", true);
        startActivity(intent, options.toBundle());
    }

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
                            // Reloads standings after a successful swap so that the exchanged
                            // teams appear.
                            getData();
                        }
                    });

    }

    // onCreate initializes views, receiver, and click listeners
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_view_standing);
        instance = ActivityTournamentViewStanding.this;
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        receiver = new TeamCreationReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app's own package.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        backButton = (ImageView) findViewById(R.id.img_back);
        filterButton = (ImageView) findViewById(R.id.img_filter);
        titleText = (TextView) findViewById(R.id.txt_caption);
        subtitleText = (TextView) findViewById(R.id.txt_amount);
        tabLayout = (TabLayout) findViewById(R.id.tab_tournament);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        shimmerLayout = findViewById(R.id.shimmer);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        constraintLayout = findViewById(R.id.root);

        // These extras must be supplied by the caller. A missing "potId" leaves potId null, and
        // the equals call in getData would then throw.
        tournamentId = getIntent().getStringExtra("tournamentId");
        potId = getIntent().getStringExtra("potId");
        // The contest id arrives under the "joinedId" key.
        contestId = getIntent().getStringExtra("joinedId");
        // The tab to open, which defaults to the first round.
        selectedPage = getIntent().getIntExtra("position", 0);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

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
                        // Dismissing the sheet without pressing apply leaves the shown pot
                        // unchanged.
                        selectedPotIndex = adapter.getSelectedIndex();
                        // A fresh adapter rebuilds all pages for the newly chosen pot while
                        // keeping the current tab.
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
        // Pairs with the registration in onCreate; the receiver lives exactly as long as the
        // activity.
        unregisterReceiver(receiver);

    }

    // onResume refreshes data from API
    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, for example coming back from
        // team selection, so standings and joined state stay current.
        getData();
    }

    // Called when the first page is shown
    private void loadFirstPage() {}


    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // Only broadcasts sent for this screen are handled. If "isFromActivity" is absent,
                // the null equals call throws and the empty catch ignores the broadcast.
                if (intent.getStringExtra("isFromActivity").equals(ActivityTournamentViewStanding.class.getSimpleName())) {

                    if (intent.getBooleanExtra("success", false)) {
                        String selectedIds = intent.getStringExtra("created_teamid");
                        // A created team is joined to potData only when joinPot has been set.
                        if (joinPot != null)
                            joinPot.joinPot(selectedIds, potData);
                    }

                    if (intent.getBooleanExtra("success_pot_joined", false)) {
                        // Calls onResume directly to reuse its refetch through getData after a pot
                        // is joined.
                        onResume();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    // PotFilterAdapter for the filter dialog shows pot list with amount
    class PotFilterAdapter extends RecyclerView.Adapter<PotFilterAdapter.FilterAdapter> {

        private int selectedIndex = 0;
        private int highlightedIndex = -1;

        /**
         * Starts from the pot currently shown. A choice made in the sheet only takes effect when
         * apply copies it back into selectedPotIndex.
         */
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

            holder.titleText.setText("Entry Fee");
            // The currency symbol is prefixed to the pot's base amount, for example the symbol
            // followed by "50".
            holder.amountText.setText(getResources().getString(R.string.Rs) + potList.get(position).getBase_amount());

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
            return potList.size();
        }

        class FilterAdapter extends RecyclerView.ViewHolder {

            TextView titleText;
            TextView amountText;
            LinearLayout container;
            ImageView radioImage;

            private FilterAdapter(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.text1);
                amountText = (TextView) itemView.findViewById(R.id.txt_amount);
                radioImage = (ImageView) itemView.findViewById(R.id.img_radio);
                container = itemView.findViewById(R.id.lnr_filter_main);

                amountText.setVisibility(View.VISIBLE);

                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the old selection before selectedIndex is overwritten, so that row
                        // can be redrawn.
                        highlightedIndex = selectedIndex;
                        titleText.setTextColor(outerActivity().getResources().getColor(R.color.colorOrange));
                        amountText.setTextColor(outerActivity().getResources().getColor(R.color.colorOrange));
                        titleText.setTextSize(12f);
                        amountText.setTextSize(14f);
                        radioImage.setImageResource(R.drawable.ic_check_box_selected);
                        // The rebind runs on a later layout pass, after selectedIndex has been
                        // updated below. The old row therefore draws with the unselected style,
                        // while the tapped row is restyled in place at once.
                        notifyItemChanged(highlightedIndex);
                        outerAdapter().selectedIndex = getAdapterPosition();
                    }
                });
            }
            final PotFilterAdapter outerAdapter() {
                return PotFilterAdapter.this;
            }
        }

        final ActivityTournamentViewStanding outerActivity() {
            return ActivityTournamentViewStanding.this;
        }
    }


    // TournamentAdapterSemiFinal handles the semi final views
    class TournamentAdapterSemiFinal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final int firstViewType = 1;
        final int bottomSlot = 2;
        String squadId = "";
        String groupName = "";
        String endDate = "";
        String potId = "";
        String squadKey = "";

    }

}
