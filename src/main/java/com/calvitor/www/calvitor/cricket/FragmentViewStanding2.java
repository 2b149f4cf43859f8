/*
 * Shows the signed-in user's joined matches for the selected sport in three pages (Upcoming, Live,
 * Completed), with a horizontal row of game modes above them and a bottom-sheet filter for match
 * type. get_viewstanding_data fetches the matches, fills the shared matches list and then calls
 * updateFragments, which passes a code to the observers object; the pager adapter subscribes each
 * page fragment to that object. For sport mode "23" a repeating runnable kept in Common polls live
 * scores every 15 seconds, and the LiveScoreViewModel observer merges each result into matches
 * before notifying the pages again. Selection is driven by the SportMode LiveData, so the row, the
 * tabs and the data stay in step whenever the mode changes here or elsewhere.
 */
package com.calvitor.www.calvitor.cricket;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.calvitor.www.common.BadgeDrawable;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.common.GameModePojo;
import com.calvitor.www.flutter.MainActivity;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.football.Adapter.AdapterRecyclerGameMode;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityNotification;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.match.MatchesResponse;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentViewStanding2 extends Fragment implements AdapterRecyclerGameMode.OnItemClick {

    /**
     * Set in onCreate and returned by getInstance, so callers always get the instance created most
     * recently, even one whose view is gone.
     */
    static FragmentViewStanding2 instance;
    /**
     * Match-type code chosen in the filter sheet (1100 all, 1102 league, 1101 tournament) and sent
     * to the page observers when Apply is pressed; it is static, so it keeps its value across
     * instances.
     */
    public static int filterCode = 1100;
    /**
     * Code passed to updateFragments after matches has been replaced or patched, as distinct from
     * a filter code.
     */
    public static int updateCode = 2001;
    LinearLayout msgContainer;
    SportMode sportModeModel;
    TabLayout gameModeTabs;
    LiveScoreViewModel liveScoreModel;
    int pagerPosition = 0;
    ViewStandingListener viewStandingListener;
    NavigationDrawerListener drawerListener;
    View rootView;
    ApiInterface apiService;
    NotificationReceiver notificationReceiver;
    /**
     * matchesCall holds the in-flight standing request so that a newer request or onDestroy can
     * cancel it; pendingCall is only cancelled in onDestroy.
     */
    Call<MatchesResponse> matchesCall, pendingCall;
    public RecyclerView gameModeRecycler;
    public AdapterRecyclerGameMode gameModeAdapter;
    LinearLayoutManager gameModeLayoutManager;
    TextView networkErrorText, filterNameText, squadSelectionText;
    RelativeLayout hasDataLayout;
    ConstraintLayout profileLayout;
    TabLayout standingTabs;
    public ViewPager standingPager;
    CircleImageView userImage;
    ImageView notificationIcon, filterIcon;
    SwipeRefreshLayout swipeRefresh;
    ProgressBar progressBar;
    /**
     * Index of the last applied filter option; FilterAdapter starts from it, so the sheet reopens
     * with that row marked.
     */
    int filterType = 0;
    public static FragmentViewStanding2 getInstance() {
        return instance;
    }
    /**
     * Child page fragments are added when the pager instantiates them and removed in onDestroy.
     */
    Observable observers = new FragmentObserver();
    /**
     * Replaced on each successful fetch and patched in place by live-score results; each change
     * ends with updateFragments(updateCode).
     */
    public ArrayList<MatchData> matches = new ArrayList<>();
    CardView noDataCard;
    Button joinMatchButton;
    String sportTitle = "";
    /**
     * Rebuilt each time the filter sheet opens; FilterAdapter reads its length and its labels when
     * binding rows.
     */
    String[] filterOptions;
    Boolean selectAllFlag = true;
    /**
     * Mode ids in display order; index i here matches index i in gameModes and tabs, and SportMode
     * positions are indexes into all three.
     */
    ArrayList<Integer> gameModeIds;
    /**
     * Backing list of the game-mode row adapter, kept in the same order as gameModeIds.
     */
    private  final List<GameModePojo> gameModes = new ArrayList<>();

    private void setSportTitle(String title) {
        sportTitle = title;
    }

    public static FragmentViewStanding2 newInstance() {
        FragmentViewStanding2 mainFragment = new FragmentViewStanding2();
        return mainFragment;
    }

    /**
     * A new receiver is registered each time the view is created, replacing the previous one.
     * onDestroy unregisters the one held in notificationReceiver.
     */
    void registerNotificationReceiver() {
        if (notificationReceiver != null)
            getActivity().unregisterReceiver(notificationReceiver);
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        notificationReceiver = new NotificationReceiver();
        getActivity().registerReceiver(notificationReceiver, filter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            viewStandingListener = (ViewStandingListener) getActivity();
            drawerListener = (NavigationDrawerListener) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Publishes this fragment through getInstance.
        instance = this;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears items that other menus put in the toolbar, so only the empty menu is shown while
        // this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_empty, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_standing, container, false);
        // Scoped to the fragment rather than to its view, so the model outlives a view recreation
        // while the fragment lives.
        liveScoreModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);
        progressBar = rootView.findViewById(R.id.prg_next);
        standingTabs = rootView.findViewById(R.id.tab_view_standing);
        standingPager = rootView.findViewById(R.id.pager_view_standing);
        gameModeRecycler = rootView.findViewById(R.id.recycler_game_mode);
        // Horizontal manager; smoothScrollToItem reads its visible positions to decide which way
        // to scroll.
        gameModeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        gameModeRecycler.setLayoutManager(gameModeLayoutManager);
        filterIcon = rootView.findViewById(R.id.img_filter);
        profileLayout = rootView.findViewById(R.id.cons_profile);
        userImage = rootView.findViewById(R.id.img_user);
        Common.get().hideShowProfileIcon(profileLayout, userImage);
        notificationIcon = rootView.findViewById(R.id.img_notification);
        swipeRefresh = rootView.findViewById(R.id.swipe_container);
        hasDataLayout = rootView.findViewById(R.id.layout_has_data);
        noDataCard = rootView.findViewById(R.id.layout_no_data);
        networkErrorText = rootView.findViewById(R.id.txt_network_error);
        filterNameText = rootView.findViewById(R.id.txt_filter_name);
        squadSelectionText = rootView.findViewById(R.id.fr_squad_selection);
        networkErrorText.setVisibility(View.GONE);
        joinMatchButton = rootView.findViewById(R.id.btn_join_match);
        msgContainer = rootView.findViewById(R.id.lnr_msg_container);
        gameModeAdapter = new AdapterRecyclerGameMode(getContext(), gameModes, this);
        gameModeRecycler.setAdapter(gameModeAdapter);

        gameModeTabs = rootView.findViewById(R.id.tab_game_mode);
        try {
            // Reads the stored comma list of mode ids and skips blank entries; an entry that does
            // not parse throws, and the empty catch keeps the lists as they were built up to that
            // point.
            String[] modesStr = Common.get().getSharedPrefData("game_modes").split(",");
            gameModeIds = new ArrayList<>();
            for (int i = 0; i < modesStr.length; i++) {
                if (modesStr[i].trim().isEmpty()) continue;
                gameModeIds.add(Integer.parseInt(modesStr[i]));
            }
            // Mode 11 is always inserted first; for a stored "2,5" the ids become [11, 2, 5],
            // giving three tabs and three row items in that order.
            gameModeIds.add(0, 11);
            gameModes.clear();
            tabs.clear();
            for (int i = 0; i < gameModeIds.size(); i++) {
                TabLayout.Tab tab = gameModeTabs.newTab();
                tab.setText(AppConstants.sportNames[gameModeIds.get(i)]);
                // A zero icon entry means no drawable, so the tab keeps its text only.
                if(AppConstants.gameIconsV2[gameModeIds.get(i)] != 0){
                    tab.setIcon(AppConstants.gameIconsV2[gameModeIds.get(i)]);
                }
                gameModes.add(new GameModePojo(AppConstants.gameIconsV2[gameModeIds.get(i)], AppConstants.sportNames[gameModeIds.get(i)], gameModeIds.get(i)));
                gameModeTabs.addTab(tab);
                tabs.add(tab);
            }
            // The list was cleared and rebuilt in place, so the adapter must redraw it in full.
            gameModeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

        registerNotificationReceiver();
        // With this behavior only the visible page is moved to the resumed state; the other pages
        // stay started.
        PagerAdapterStanding pageAdapter = new PagerAdapterStanding(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        standingPager.setAdapter(pageAdapter);
        standingTabs.setupWithViewPager(standingPager);
        // A limit of 3 is more than the two neighbours three pages can have, so all three page
        // fragments stay instantiated and subscribed while the pager lives.
        standingPager.setOffscreenPageLimit(3);
        standingPager.setCurrentItem(pagerPosition);

        sportModeModel = new ViewModelProvider(this).get(SportMode.class);
        // Observed with the view's lifecycle, so the callback stops when the view is destroyed;
        // position is an index into gameModes and tabs, not a mode id.
        SportMode.getInstance().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                try {
                    smoothScrollToItem(position);
                    gameModeAdapter.setSelectedIndex(position);
                    // Refetches only when the host activity reports that the standing screen is
                    // the one showing, so mode changes made elsewhere do not trigger a request
                    // here.
                    if (viewStandingListener != null && viewStandingListener.isViewStanding()) {
                        get_viewstanding_data(false);
                    }
                    // A position beyond the tab list throws here, and the empty catch leaves the
                    // title unchanged.
                    tabs.get(position).select();
                    sportTitle = tabs.get(position).getText().toString().toUpperCase().toUpperCase();
                    setSportTitle(sportTitle);
                } catch (Exception e) {
                }
            }
        });

        // Merges each live-score entry into matches by mapping id, then notifies the pages once,
        // even when nothing matched or the result was empty.
        liveScoreModel.getScore().observe(getViewLifecycleOwner(), liveDataJsonObject -> {
            if (liveDataJsonObject != null && liveDataJsonObject.getData() != null && !(liveDataJsonObject.getData().size() == 0)) {
                for (int i = 0; i < liveDataJsonObject.getData().size(); i++) {
                    int matchId = 0;
                    for (int j = 0; j < matches.size(); j++) {
                        // Every match sharing the entry's mapping id is updated, not only the
                        // first.
                        if (matches.get(j).getMapping_id().equals(liveDataJsonObject.getData().get(i).getMapping_id())) {
                            matchId = j;
                            if (matches.get(matchId).getMiscJson() != null) {

                                matches.get(matchId).setCurrentOvers(liveDataJsonObject.getData().get(i).getCurrent_over());
                                // The remaining balls are derived from the new current overs and
                                // the match's start and lock balls; a null result means no count
                                // is available.
                                String bl = Common.get().getRemainingBalls(matches.get(matchId).getCurrentOvers(),
                                        matches.get(matchId).getMiscJson().getStartBall(), matches.get(matchId).getMiscJson().getLockBall(),
                                        matches.get(matchId), liveDataJsonObject.getData().get(i));
                                // Only matches with status "0" change state here; for others only
                                // the overs and score status are refreshed.
                                if (matches.get(matchId).getStatus().equals("0")) {
                                    if (bl != null) {
                                        matches.get(matchId).setBallLeft(bl);
                                        // A count of "-1" removes the match from the list; any
                                        // other value of zero or below, such as "0", marks it
                                        // status "1"; a positive count such as "12" only updates
                                        // the balls left.
                                        if (Integer.parseInt(bl) <= 0) {
                                            if (Integer.parseInt(bl) == -1) {
                                                matches.remove(matchId);
                                                // the removed match needs no further update; recheck this index
                                                j--;
                                                continue;
                                            } else {
                                                matches.get(matchId).setStatus("1");
                                            }
                                        }
                                    }else {
                                        // With no ball count, the match shows the first-innings
                                        // text instead.
                                        matches.get(matchId).setInnProgess("1st inn is in progress");
                                    }
                                }


                                // The score status is copied only when the entry carries score
                                // JSON.
                                if (liveDataJsonObject.getData().get(i).getScore_json() != null) {
                                    matches.get(matchId).setCurrentScoreStatus(liveDataJsonObject.getData().get(i).getScore_json().getMatchStatus());
                                }

                            }
                        }
                    }
                }
            }
            updateFragments(updateCode);

        });

        Common.get().setTabFont(standingTabs);
        // Highlights the stored sport mode's row item; with ids [11, 2, 5] and mode "5" the index
        // is 2, and a mode not in the list falls back to 0.
        int selectedSportMode = Integer.parseInt(Common.get().getSelectedSportMode());
        int index = gameModeIds.indexOf(selectedSportMode);
        index = index == -1? 0:index;
        gameModeAdapter.setSelectedIndex(index);

        standingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HashMap<String, Object> preProps = new HashMap<>();
                // Sends an analytics event named after the chosen tab, carrying the sport name of
                // the current mode; positions 0 to 2 match the pager's three pages.
                switch (tab.getPosition()) {
                    case 0:
                        preProps.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Upcoming", preProps);
                        break;
                    case 1:
                        preProps.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Ongoing", preProps);
                        break;
                    case 2:
                        preProps.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Completed", preProps);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        standingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerListener.onDrawericonClicked();
            }
        });

        // Moves the host activity to its first page and selects the first bottom-navigation item,
        // so both show the same section.
        joinMatchButton.setOnClickListener(view -> {
            ((ViewPager) ActivityBottomNavigation.companion.getInstance().findViewById(R.id.viewpager)).setCurrentItem(0);
            BottomNavigationViewEx navigation = ActivityBottomNavigation.companion.getInstance().findViewById(R.id.bottomnavigationbar);
            navigation.setSelectedItemId(ActivityBottomNavigation.companion.getInstance().getMenuIds()[0]);

        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only a preference value of "0" refreshes; for any other value a login dialog
                // view is inflated whose okay button opens login and finishes every activity in
                // the task.
                if (Common.get().getSharedPrefData("skipped").equals("0"))
                    get_viewstanding_data(true);
                else {
                    View dialogView = inflater.inflate(R.layout.dialog_to_login, container, false);
                    Button login = dialogView.findViewById(R.id.btn_okay);
                    Button cancel = dialogView.findViewById(R.id.btn_cancel);
                    cancel.setVisibility(View.GONE);
                    login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                            getActivity().startActivity(intent);
                            getActivity().finishAffinity();
                        }
                    });
                }
            }
        });
        standingPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pull-to-refresh is switched off while a finger is on the pager, so a sideways
                // swipe between pages is not read as a refresh; lifting the finger turns it back
                // on, and returning false lets the pager handle the event.
                swipeRefresh.setEnabled(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    swipeRefresh.setEnabled(true);
                }
                return false;
            }
        });

        notificationIcon.setOnClickListener(view -> {
            Intent notificationIntent = new Intent(getActivity(), ActivityNotification.class);
            startActivity(notificationIntent);
        });
        filterIcon.setOnClickListener(view -> {
            final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);
            // Mode "23" offers only All and League, so there are only indexes 0 and 1 to apply.
            if (!Common.get().getSelectedSportMode().equals("23")) {
                filterOptions = new String[]{"All", "League Matches", "Tournament Matches"};
            } else {
                filterOptions = new String[]{"All", "League Matches"};
            }
            FilterAdapter filterAdapter = new FilterAdapter();
            TextView title = sheetView.findViewById(R.id.txt_header);
            title.setText("match types");
            Button applyButton = sheetView.findViewById(R.id.btn_filter_ok);
            applyButton.setText("Apply");
            applyButton.setOnClickListener(view1 -> {
                // Maps the chosen row index to a filter code and a heading: 0 gives 1100, 1 gives
                // 1102 and 2 gives 1101.
                filterType = filterAdapter.getSelectedIndex();
                switch (filterType) {
                    case 0:
                        filterCode = 1100;
                        filterNameText.setText("Matches Joined Details");
                        break;
                    case 1:
                        filterCode = 1102;
                        filterNameText.setText("League Matches");
                        break;
                    case 2:
                        filterCode = 1101;
                        filterNameText.setText("Tournament Matches");
                        break;
                    case 3:
                        filterCode = 1103;
                        filterNameText.setText("Safe Matches");
                        break;
                }

                // The filter code goes to the same observers that receive updateCode, so the pages
                // can tell a filter change from a data refresh by its value.
                observers.notifyObservers(filterCode);

                dialog.dismiss();
            });
            RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_series);
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(filterAdapter);

            dialog.setContentView(sheetView);
            dialog.show();
        });


        Log.d("KEY_SKIPPED", Common.get().getSharedPrefData("skipped"));
        // Any "skipped" value other than "0" replaces the inflated screen with the login prompt;
        // the views wired above are then not part of what this method returns.
        if (!Common.get().getSharedPrefData("skipped").equals("0")) {
            rootView = inflater.inflate(R.layout.layout_skip_view_standing, container, false);
            Button okay = rootView.findViewById(R.id.btn_okay);
            Button cancel = rootView.findViewById(R.id.btn_cancel);
            cancel.setVisibility(View.GONE);
            // Fixes the okay button at 400 pixels wide with weight 0, since the cancel button
            // beside it is hidden.
            okay.setLayoutParams(new LinearLayout.LayoutParams(400, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        }
        return rootView;
    }

    /**
     * Single-choice list for the filter sheet; the selected index is only read back when Apply is
     * pressed.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.NewViewHolder> {
        private int selectedIndex = 0;
        private int previousIndex = -1;
        FilterAdapter() {
            selectedIndex = filterType;
        }

        private int getSelectedIndex() {
            return this.selectedIndex;
        }

        @NonNull
        @Override
        public FilterAdapter.NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            return new FilterAdapter.NewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterAdapter.NewViewHolder holder, final int position) {
            holder.titleView.setText(filterOptions[position]);
            // The selected row gets orange text at size 12 and a checked box; every other row is
            // reset to black at size 10, since holders are reused.
            if (position == selectedIndex) {
                holder.titleView.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.titleView.setTextSize(12);
                holder.radioView.setImageResource(R.drawable.ic_check_box_selected);
            } else {
                holder.titleView.setTextColor(getResources().getColor(R.color.black));
                holder.titleView.setTextSize(10);
                holder.radioView.setImageResource(R.drawable.background_circle_border_grey);
            }
        }

        @Override
        public int getItemCount() {
            return filterOptions.length;
        }

        class NewViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView amountView;
            ImageView radioView;
            LinearLayout mainLayout;

            public NewViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.text1);
                amountView = itemView.findViewById(R.id.txt_amount);
                radioView = itemView.findViewById(R.id.img_radio);
                mainLayout = itemView.findViewById(R.id.lnr_filter_main);
                amountView.setVisibility(View.GONE);
                // Styles the clicked row as selected right away, then asks for the old row to be
                // rebound; the rebind runs on the next layout pass, after selectedIndex has moved
                // to the clicked position, so the old row is drawn unselected.
                mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        previousIndex = selectedIndex;
                        titleView.setTextColor(fragment().getResources().getColor(R.color.colorOrange));
                        amountView.setTextColor(fragment().getResources().getColor(R.color.colorOrange));
                        titleView.setTextSize(12);
                        amountView.setTextSize(14);
                        radioView.setImageResource(R.drawable.ic_check_box_selected);
                        notifyItemChanged(previousIndex);
                        selectedIndex = getAdapterPosition();
                    }
                });

            }
        }

        private FragmentViewStanding2 fragment() {
            return FragmentViewStanding2.this;
        }
    }

    /**
     * Loads the joined matches for the selected sport mode and updates the screen state;
     * isPullRefresh leaves the current views in place because the swipe spinner already shows
     * progress.
     */
    public void get_viewstanding_data(final Boolean isPullRefresh) {
        // Offline, the error text replaces the pager and no request is made.
        if (!ConnectivityReceiver.isConnected()) {
            networkErrorText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            standingPager.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            noDataCard.setVisibility(View.GONE);
            CustomToast.show_toast(getActivity(), "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
        } else {
            if (!isPullRefresh) {
                progressBar.setVisibility(View.VISIBLE);
                standingPager.setVisibility(View.GONE);
                noDataCard.setVisibility(View.GONE);
            }

            String ppmId = Common.get().getSharedPrefData("ppmId");
            String user_token = Common.get().getSharedPrefData("token");
            String key = Common.get().getSharedPrefData("key");

            apiService = ApiClient.getClient(getActivity());
            // Cancelling the previous request means only the latest response reaches the handlers;
            // the cancelled one ends in onFailure and returns early.
            if (matchesCall != null)
                matchesCall.cancel();
            matchesCall = apiService.getViewStandingData(ppmId, user_token, key, Common.get().getSelectedSportMode(), "", "");
            matchesCall.enqueue(new Callback<MatchesResponse>() {
                @Override
                public void onResponse(Call<MatchesResponse> call, Response<MatchesResponse> response) {
                    networkErrorText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    standingPager.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    // Retrofit gives a null body for a non-2xx response, which takes the final
                    // branch and hides the pager.
                    MatchesResponse matchesResponse = response.body();
                    if (matchesResponse != null) {
                        if (matchesResponse.isSuccess() && matchesResponse.getData() != null) {
                            HashMap<String, Object> preProps = new HashMap<>();
                            preProps.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                            ApplicationMain.getInstance().pushCleverTapEventNew("Upcoming", preProps);
                            hasDataLayout.setVisibility(View.VISIBLE);
                            noDataCard.setVisibility(View.GONE);

                            matches.clear();
                            matches.addAll(matchesResponse.getData());
                            // Every fetched match is marked as joined, since this list only holds
                            // joined matches.
                            for(MatchData matchData : matches){
                                matchData.setIs_joined(1);
                            }
                            // Only mode "23" polls live scores; any other mode removes a running
                            // poll, so switching away stops it.
                            if(Common.get().getSelectedSportMode().equals("23")) {
                                Set<String> mappingIds = new HashSet<>();
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < matchesResponse.getData().size(); i++) {
                                    mappingIds.add(matchesResponse.getData().get(i).getMapping_id());
                                }

                                List<String> list = new ArrayList<>(mappingIds);
                                for (int i = 0; i < list.size(); i++) {
                                    builder.append(list.get(i)).append(",");
                                }
                                String ids = builder.toString();
                                // Drops the trailing comma; mapping ids "101" and "102" build
                                // "101,102," and become "101,102". The set removes duplicates, but
                                // its order is not fixed; with no data the string stays empty.
                                if (builder.length() > 0)
                                    ids = builder.substring(0, builder.length() - 1);

                                liveScoreModel.getLiveScore(ids);
                                String finalIds = ids;
                                // Only one poll may run: the previous runnable is removed before a
                                // new one, bound to the new ids, replaces it.
                                if (Common.get().runnable != null)
                                    Common.get().handler.removeCallbacks(Common.get().runnable);
                                Common.get().runnable = () -> {
                                    refreshLiveScore(finalIds);
                                };
                                Common.get().handler.postDelayed(Common.get().runnable, 15000);
                            } else {
                                if (Common.get().runnable != null) {
                                    Common.get().handler.removeCallbacks(Common.get().runnable);
                                }
                            }
                            updateFragments(updateCode);
                        } else {
                            // Error types "2" and "3" hand the message to CallLogOut; any other
                            // failure clears the list and still notifies the pages so they can
                            // redraw.
                            if(matchesResponse.getError_type().equals("2") || matchesResponse.getError_type().equals("3")) {
                                new CallLogOut((AppCompatActivity) getActivity(), matchesResponse.getMessage(), FragmentViewStanding2.this);
                            } else {
                                matches.clear();
                                progressBar.setVisibility(View.GONE);
                                standingPager.setVisibility(View.VISIBLE);
                                networkErrorText.setVisibility(View.GONE);
                                noDataCard.setVisibility(View.GONE);
                                updateFragments(updateCode);
                            }
                        }
                    } else {
                        matches.clear();
                        progressBar.setVisibility(View.GONE);
                        standingPager.setVisibility(View.GONE);
                        networkErrorText.setVisibility(View.GONE);
                        noDataCard.setVisibility(View.GONE);
                        updateFragments(updateCode);
                    }
                    // Closes Common's progress dialog on every response path.
                    Common.get().hideProgressDialog();
                }

                // Fetches only while the Upcoming tab (position 0) is selected, but always reposts
                // Common.runnable, so polling goes on every 15000 ms until onPause or a new fetch
                // removes it.
                private void refreshLiveScore(String ids) {
                    if(standingTabs.getSelectedTabPosition() == 0){
                        liveScoreModel.getLiveScore(ids);
                    }
                    Common.get().handler.postDelayed(Common.get().runnable, 15000);
                }

                @Override
                public void onFailure(Call<MatchesResponse> call, Throwable t) {
                    // A cancelled call was replaced by a newer one or the fragment is being
                    // destroyed, so its views are left alone.
                    if (call.isCanceled())
                        return;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    networkErrorText.setVisibility(View.VISIBLE);
                    Common.get().hideProgressDialog();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 555 comes back from the screen opened for mode 5 and returns the host to its
        // first page and first bottom-navigation item; result 321 moves the host pager to page 2.
        if (resultCode == 555) {
            ViewPager vp = (ViewPager) ((ActivityBottomNavigation)getActivity()).viewPager;
            BottomNavigationViewEx navigation = (BottomNavigationViewEx) ((ActivityBottomNavigation)getActivity()).navigation;
            navigation.setSelectedItemId(ActivityBottomNavigation.companion.getInstance().getMenuIds()[0]);
            vp.setCurrentItem(0);
        } else if(resultCode == 321) {
            ViewPager vp = (ViewPager) ((ActivityBottomNavigation)getActivity()).viewPager;
            vp.setCurrentItem(2);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(null);
    }

    @Override
    public void onDestroy() {
        // Cancels both requests so no callback touches views after destroy, drops the page
        // observers and unregisters the receiver that registerNotificationReceiver stored.
        if (matchesCall != null)
            matchesCall.cancel();
        if (pendingCall != null)
            pendingCall.cancel();
        if (observers != null)
            observers.deleteObservers();
        if(notificationReceiver != null)
            getActivity().unregisterReceiver(notificationReceiver);
        if (observers != null)
            observers.deleteObservers();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced through these fields.
        viewStandingListener = null;
        drawerListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops live-score polling while the screen is not in front; onResume restarts it for mode
        // "23".
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    @Override
    public void onResume() {
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            if (ConnectivityReceiver.isConnected()) {
                // The flag is a one-shot request from elsewhere to refetch; it is cleared once the
                // fetch has been started.
                if (Common.get().IS_REFRESH_VIEWSTANDING) {
                    get_viewstanding_data(false);
                    Common.get().IS_REFRESH_VIEWSTANDING = false;
                }

                // Runs the stored runnable at once, and refreshLiveScore then reposts it, so
                // polling resumes with the ids from the last fetch.
                if(Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23")){
                    if (Common.get().runnable != null)
                        Common.get().handler.post(Common.get().runnable);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
    }

    /**
     * Scrolls the row so the neighbour of the chosen item also shows: one past it when it lies
     * right of the middle, one before it otherwise, and the start for position 0.
     */
    void smoothScrollToItem(int position) {
        int first = gameModeLayoutManager.findFirstCompletelyVisibleItemPosition();
        // The middle is (first + first + 1 + last) / 3; with items 0 to 3 fully visible it is (0 +
        // 0 + 1 + 3) / 3 = 1, so position 2 scrolls to 3 and position 1 scrolls to 0.
        int mid = (first + gameModeLayoutManager.findFirstCompletelyVisibleItemPosition() + 1 + gameModeLayoutManager.findLastCompletelyVisibleItemPosition()) / 3;
        if (position > mid) {
            gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, position + 1);
        } else {
            if (position != 0) {
                gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, position - 1);
            } else {
                gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, 0);
            }
        }
    }
    /**
     * Tabs in the same order as gameModeIds; the SportMode observer selects and reads titles from
     * it by position.
     */
    ArrayList<TabLayout.Tab> tabs = new ArrayList<>();
    @Override
    public void onViewClicked(int position) {
        // Despite the name, this is the mode id of the tapped item, not a menu id.
        int menuIds = gameModes.get(position).getGameModes();
        smoothScrollToItem(position);
        // Mode 11 sends the host pager to page 2; mode 5 opens a separate screen with the stored
        // credentials and waits for result 555.
        if(menuIds == 11){
            ((ViewPager) getActivity().findViewById(R.id.viewpager)).setCurrentItem(2);
        } else if(menuIds == 5){
            Common.get().showProgressDialog(getContext());
            Intent in = new Intent(getActivity(), MainActivity.class);
            in.putExtra("userId", Common.get().getSharedPrefData("userId"));
            in.putExtra("userToken", Common.get().getSharedPrefData("token"));
            in.putExtra("userKey", Common.get().getSharedPrefData("key"));
            in.putExtra("Client-Service", "mobile-client");
            in.putExtra("isFromLeague", false);
            in.putExtra("isFromBottomLeaderBoard", false);

            startActivityForResult(in, 555);
        }
        // For every mode other than 5, the position is published through SportMode and the same
        // tap is replayed on FragmentFootball2's row, so both screens show the same selection.
        if(menuIds != 5){
            SportMode.setSportMode(position);
            FragmentFootball2.getInstance().gameModeAdapter.itemClickListener.onViewClicked(position);
        }
    }

    /**
     * Three fixed pages, each a FragmentViewStandingChild2 told its position through the "frag"
     * argument.
     */
    class PagerAdapterStanding extends FragmentPagerAdapter {

        String[] tabTitles = new String[]{"Upcoming", "Live", "Completed"};

        public PagerAdapterStanding(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages restored by the FragmentManager skip getItem, so they are subscribed here; the
            // base Observable ignores an observer already in its set.
            Object item = super.instantiateItem(container, position);
            if (item instanceof java.util.Observer)
                observers.addObserver((java.util.Observer) item);
            return item;
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // Never maintain any states from the base class, just null it out
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 become "0", "1" and "2", and each case stores that string as
            // "frag".
            String tabTitle = Integer.toString(position);
            Bundle bundle;
            FragmentViewStandingChild2 fragment = new FragmentViewStandingChild2();
            switch (tabTitle) {
                case "0":
                    bundle = new Bundle();
                    bundle.putString("frag", tabTitle);
                    fragment.setArguments(bundle);
                    break;
                case "1":
                    bundle = new Bundle();
                    bundle.putString("frag", tabTitle);
                    fragment.setArguments(bundle);
                    break;
                case "2":
                    bundle = new Bundle();
                    bundle.putString("frag", tabTitle);
                    fragment.setArguments(bundle);
                    break;
            }
            // FragmentPagerAdapter calls getItem only when no fragment with this page's tag
            // exists. A child restored by the FragmentManager is added in instantiateItem.
            observers.addObserver(fragment);
            return fragment;
        }
    }

    /**
     * Pages receive either updateCode after a data change or a filter code after Apply; both go
     * through the same observers object.
     */
    public void updateFragments(int code) {
        observers.notifyObservers(code);
    }

    /**
     * Registered for the notification-response broadcast; it refreshes the badge from the stored
     * count, only for the "0" skipped state, and any exception is swallowed.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    String notificationCount = Common.get().getSharedPrefData("notification_count");
                    setBadgeCount(notificationCount);
                }
            } catch (Exception e) {

            }
        }
    }

    public void setBadgeCount(String count) {
        // Needs the notification icon to be a layer list with an ic_badge layer; the badge layer
        // is reused when it already is a BadgeDrawable.
        LayerDrawable icon = (LayerDrawable) notificationIcon.getDrawable();
        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }
        // A count that is not an integer throws here; when called from the receiver, its catch
        // absorbs it.
        badge.setCount(Integer.parseInt(count));
        // Mutating first keeps the badge change from spreading to other views that share this
        // drawable's state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }
}
