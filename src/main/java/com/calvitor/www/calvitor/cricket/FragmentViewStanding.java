/*
 * Shows the user's joined matches for the selected sport mode in a three-page tabbed pager, with a
 * horizontal game-mode picker above it. A network fetch fills the shared matches list, and changes
 * reach the pages as integer codes passed to updateObservable, to which each page is added. The
 * codes are listUpdateCode, matchesUpdateCode, matchesClearCode, or a filter code chosen in a
 * bottom sheet. When the selected sport mode is "23", a live-score view model is polled every 15
 * seconds while the first tab is selected. Its results update overs, balls left and status of
 * matching entries before the pages are notified. Picker positions arrive through the SportMode
 * live data, which scrolls the picker, selects the matching tab and reloads when the standings
 * menu item is active.
 */
package com.calvitor.www.calvitor.cricket;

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
import com.calvitor.www.common.BadgeDrawable;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.common.GameModePojo;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.football.Adapter.AdapterRecyclerGameMode;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the game-mode adapter's click callback, so taps in the horizontal picker come back to
 * onViewClicked with the tapped position.
 */
public class FragmentViewStanding extends Fragment implements AdapterRecyclerGameMode.OnItemClick {

    /**
     * Static, so the last applied filter code is shared by every instance. The Apply handler sets
     * it to 1100, 1102, 1101 or 1103 for filter rows 0, 1, 2 or 3.
     */
    public static int matchFilterCode=1100;
    /**
     * Code sent to the pages after the matches list has been replaced, cleared or edited by live
     * scores.
     */
    public static int listUpdateCode=2001;
    /**
     * Code sent by updateMatchesData.
     */
    public static int matchesUpdateCode=2023;
    /**
     * Code sent by clearViewstandingMatchesData, without touching the matches list here.
     */
    public static int matchesClearCode=2026;
    public RecyclerView gameModeRecycler;
    public ViewPager standingPager;
    /**
     * Cleared and refilled on each successful fetch, and edited in place, including removals, by
     * the live-score observer.
     */
    public ArrayList<MatchData> matches = new ArrayList<>();
    public AdapterRecyclerGameMode gameModeAdapter;
    SportMode sportModeViewModel;
    ActivityCricket cricketActivity;
    /**
     * currentPageIndex only picks the pager's starting page. filterIndex remembers the last
     * applied filter row and seeds FilterAdapter's selection.
     */
    int currentPageIndex=0,filterIndex=0;
    Observable updateObservable=new FragmentObserver();
    TabLayout gameModeTabs;
    LinearLayoutManager gameModeLayoutManager;
    LinearLayout messageContainer;
    View rootView;
    RelativeLayout dataLayout;
    CardView noDataCard;
    TextView networkErrorText,filterNameText;
    ImageView notificationIcon,filterIcon;
    CircleImageView userImage;
    ProgressBar progressBar;
    TabLayout standingTabs;
    SwipeRefreshLayout swipeRefresh;
    NotificationReceiver notificationReceiver;
    /**
     * matchesCall is kept so a newer fetch or onDestroy can cancel it. pendingCall is only
     * cancelled in onDestroy.
     */
    Call<MatchesResponse> matchesCall,pendingCall;
    ApiInterface apiService;
    Boolean enabledFlag=Boolean.TRUE;
    Button joinMatchButton;
    /**
     * Sport ids in picker order. Position i in the picker, gameModeItems and gameModeTabList all
     * refer to gameModeIds.get(i), with 11 always first.
     */
    ArrayList<Integer> gameModeIds;
    LiveScoreViewModel liveScoreViewModel;
    String [] filterNames;
    ConstraintLayout profileLayout;
    /**
     * Kept parallel to gameModeItems so the SportMode observer can select a tab by the same index.
     */
    ArrayList<TabLayout.Tab> gameModeTabList = new ArrayList<>();
    private final List<GameModePojo> gameModeItems = new ArrayList<>();

    public FragmentViewStanding() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops any items the host added and inflates an empty menu while this fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_empty, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // rootView may be replaced further down for skipped users, so this first layout is not
        // always what gets returned.
        rootView = inflater.inflate(R.layout.fragment_view_standing, container, false);
        // Scoped to this fragment, so the live-score data lives as long as the fragment does.
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);
        progressBar = rootView.findViewById(R.id.prg_next);

        standingTabs = rootView.findViewById(R.id.tab_view_standing);
        standingPager = rootView.findViewById(R.id.pager_view_standing);

        gameModeRecycler = rootView.findViewById(R.id.recycler_game_mode);
        gameModeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        gameModeRecycler.setLayoutManager(gameModeLayoutManager);

        filterIcon = rootView.findViewById(R.id.img_filter);

        profileLayout = rootView.findViewById(R.id.cons_profile);
        userImage = rootView.findViewById(R.id.img_user);
        Common.get().hideShowProfileIcon(profileLayout,userImage);

        notificationIcon = rootView.findViewById(R.id.img_notification);
        swipeRefresh = rootView.findViewById(R.id.swipe_container);
        dataLayout = rootView.findViewById(R.id.layout_has_data);
        noDataCard = rootView.findViewById(R.id.layout_no_data);
        networkErrorText = rootView.findViewById(R.id.txt_network_error);
        filterNameText = rootView.findViewById(R.id.txt_filter_name);
        networkErrorText.setVisibility(View.GONE);
        joinMatchButton = rootView.findViewById(R.id.btn_join_match);
        messageContainer = rootView.findViewById(R.id.lnr_msg_container);

        gameModeAdapter = new AdapterRecyclerGameMode(getContext(), gameModeItems, this);
        gameModeRecycler.setAdapter(gameModeAdapter);
        gameModeTabs = rootView.findViewById(R.id.tab_game_mode);

        cricketActivity = (ActivityCricket)getActivity();
        try{
            // The stored value is a comma-separated list of sport ids. For example, "4,23" yields
            // ids [11, 4, 23] once 11 is prepended below.
            String[] gameModeCodes = Common.get().getSharedPrefData("game_modes").split(",");

            gameModeIds = new ArrayList<>();

            // A code that does not parse throws and ends the whole try block. That leaves later
            // ids and the tabs unset. An empty list (stored as "") gives one blank code, which is
            // skipped.
            for (int i = 0; i < gameModeCodes.length; i++) {
                if (gameModeCodes[i].trim().isEmpty()) continue;
                gameModeIds.add(Integer.parseInt(gameModeCodes[i]));
            }
            // Id 11 always takes position 0. onViewClicked treats it as a jump back to the
            // game-mode page rather than a sport.
            gameModeIds.add(0, 11);

            gameModeItems.clear();
            gameModeTabList.clear();
            for (int i = 0; i < gameModeIds.size(); i++) {
                TabLayout.Tab tab=gameModeTabs.newTab();
                // Each id indexes AppConstants.sportNames and gameIconsV2 directly. An id outside
                // those arrays throws and lands in the empty catch, leaving later tabs unbuilt.
                tab.setText(AppConstants.sportNames[gameModeIds.get(i)]);
                // A zero icon resource means the tab gets no icon, while the picker item still
                // carries the 0.
                if(AppConstants.gameIconsV2[gameModeIds.get(i)]!=0){
                    tab.setIcon(AppConstants.gameIconsV2[gameModeIds.get(i)]);
                }
                gameModeItems.add(new GameModePojo(
                        AppConstants.gameIconsV2[gameModeIds.get(i)],
                        AppConstants.sportNames[gameModeIds.get(i)],
                        gameModeIds.get(i)));
                gameModeTabs.addTab(tab);
                gameModeTabList.add(tab);
            }

            // The adapter was built with the gameModeItems list itself, so a notify is enough to
            // show the rebuilt items.
            gameModeAdapter.notifyDataSetChanged();
        }catch (Exception ex){

        }

        // Does nothing if a receiver is already registered.
        registerNotificationReceiver();

        // With this behaviour only the visible page is moved to the resumed state; the others stay
        // started.
        PagerAdapterStanding pagerAdapterStanding = new PagerAdapterStanding(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        standingPager.setAdapter(pagerAdapterStanding);
        standingTabs.setupWithViewPager(standingPager);
        // With three pages, a limit of 3 keeps every page alive, so all of them stay registered as
        // observers.
        standingPager.setOffscreenPageLimit(3);
        standingPager.setCurrentItem(currentPageIndex);

        sportModeViewModel = new ViewModelProvider(this).get(SportMode.class);
        // The value is a picker position, as posted by onViewClicked, not a sport id. The
        // observation is tied to the view lifecycle, so it stops when the view is destroyed.
        SportMode.getInstance().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                try {
                    scrollGameModeTo(integer);
                    gameModeAdapter.setSelectedIndex(integer);
                    // A reload happens only when the standings item is selected in the host's
                    // bottom navigation, so changes made from other screens do not trigger a fetch
                    // here.
                    if(cricketActivity.bottomNavigation.getSelectedItemId()==R.id.menu_view_standings) {
                        get_viewstanding_data(false);
                    }
                    // A position past the end of gameModeTabList throws, and the empty catch skips
                    // the title update.
                    gameModeTabList.get(integer).select();
                    String bottomNavItem = gameModeTabList.get(integer).getText().toString().toUpperCase().toUpperCase();
                    cricketActivity.setBottomNavTitle(bottomNavItem);
                }catch (Exception e){

                }
            }
        });

        // Merges polled live scores into matches. For each score entry, every match with the same
        // mapping id and a non-null misc json is updated.
        liveScoreViewModel.getScore().observe(getViewLifecycleOwner(), new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse result) {
                if(result!=null && result.getData()!=null && result.getData().size()!=0){
                    for (int j=0;j<result.getData().size();j++){
                        for(int i=0;i<matches.size();i++){
                            if (matches.get(i).getMapping_id().equals(result.getData().get(j).getMapping_id())
                                    && matches.get(i).getMiscJson()!=null) {
                                matches.get(i).setCurrentOvers(result.getData().get(j).getCurrent_over());
                                // The remaining-balls text is derived from the current overs and
                                // the match's start and lock balls. Only matches with status "0"
                                // use it.
                                String reminingBalls = Common.get().
                                        getRemainingBalls(matches.get(i).getCurrentOvers(),
                                                matches.get(i).getMiscJson().getStartBall(),
                                                matches.get(i).getMiscJson().getLockBall(),
                                                matches.get(i),result.getData().get(j));

                                if(matches.get(i).getStatus().equals("0")){
                                    if(reminingBalls!=null){
                                        matches.get(i).setBallLeft(reminingBalls);
                                        // Worked cases: "-1" removes the match, "0" or any other
                                        // value below zero sets status "1", and "5" only stores
                                        // the count. Each value is parsed with Integer.parseInt.
                                        if(Integer.parseInt(reminingBalls)<=0){
                                            if(Integer.parseInt(reminingBalls)==-1) {
                                                matches.remove(i);
                                                // the removed match is done; re-check the item that moved into this index
                                                i--;
                                                continue;
                                            }else{
                                                matches.get(i).setStatus("1");
                                            }
                                        }
                                    }else{
                                        // A null remaining-balls result is shown as first innings
                                        // in progress instead of a count.
                                        matches.get(i).setInnProgess("1st inn is in progress");
                                    }
                                }

                                // The score's match status is copied for every matched entry,
                                // whatever its status.
                                if(result.getData().get(j).getScore_json()!=null) {
                                    matches.get(i).setCurrentScoreStatus(result.getData().get(j).getScore_json().getMatchStatus());
                                }
                            }
                        }
                    }
                }

                // Sent even for a null or empty result, so the pages redraw after every poll.
                updateFragments(listUpdateCode);

                //notify fragments
            }
        });

        Common.get().setTabFont(standingTabs);

        // Finds where the saved sport mode sits in the picker. With ids [11, 4, 23] and mode "23",
        // the index is 2; a mode not in the list falls back to 0.
        int curSportMode=Integer.parseInt(Common.get().getSelectedSportMode());
        int updatingIndex = gameModeIds.indexOf(curSportMode);

        if (updatingIndex==-1){
            updatingIndex = 0;
        }

        gameModeAdapter.setSelectedIndex(updatingIndex);

        // Each standings tab sends one named analytics event, with the sport name and user id, to
        // two ApplicationMain event methods. Tabs 0, 1 and 2 send "Upcoming", "Ongoing" and
        // "Completed".
        standingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HashMap<String, Object> userParams = new HashMap<>();

                switch (tab.getPosition()) {
                    case 0:
                        userParams.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        userParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Upcoming",userParams);
                        ApplicationMain.getInstance().pushEvdezoEvent("Upcoming",userParams);
                        break;
                    case 1:
                        userParams.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        userParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Ongoing",userParams);
                        ApplicationMain.getInstance().pushEvdezoEvent("Ongoing",userParams);
                        break;
                    case 2:
                        userParams.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        userParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Completed",userParams);
                        ApplicationMain.getInstance().pushEvdezoEvent("Completed",userParams);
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Switches the host activity back to its first page and first bottom-menu item, so the
        // user can pick a match to join.
        joinMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCricket.getInstance().viewPager.setCurrentItem(0);
                ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A fetch happens only when the "skipped" preference is "0". Passing true keeps
                // the full-screen progress bar hidden while the pull spinner shows.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    get_viewstanding_data(true);
                } else {
                    View popupLayout = inflater.inflate(R.layout.dialog_to_login, container, false);
                    Button btnOkay = popupLayout.findViewById(R.id.btn_okay);
                    Button btnCancel = popupLayout.findViewById(R.id.btn_cancel);

                    btnCancel.setVisibility(View.GONE);

                    btnOkay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finishAffinity closes every activity in this task, so Back cannot
                            // return here after login.
                            Intent mIntent = new Intent(getActivity(), ActivityLoginMain.class);
                            getActivity().startActivity(mIntent);
                            getActivity().finishAffinity();
                        }
                    });
                }
            }
        });

        // Swipe-to-refresh is disabled while a finger is on the pager, so horizontal page swipes
        // are not taken as pulls. It is re-enabled on ACTION_UP. Returning false leaves the event
        // to the pager.
        standingPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeRefresh.setEnabled(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    swipeRefresh.setEnabled(true);
                }
                return false;
            }
        });

        notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), ActivityNotification.class);
                startActivity(mIntent);
            }
        });

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh bottom sheet on every tap, listing the match-type filters.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);

                // Sport mode "23" offers two filter rows; every other mode offers three.
                if(!Common.get().getSelectedSportMode().equals("23")){
                    filterNames = new String[]{"All", "League Matches", "Tournament Matches"};
                }else{
                    filterNames = new String[]{"All", "League Matches"};
                }

                // Created after filterNames is set, because the adapter's item count and row
                // titles read that array.
                FilterAdapter filterAdapter=new FilterAdapter();

                TextView headerText = sheetView.findViewById(R.id.txt_header);
                headerText.setText("match types");
                Button applyButton = sheetView.findViewById(R.id.btn_filter_ok);
                applyButton.setText("Apply");

                applyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the chosen row to a filter code and label. For example, row 2 gives
                        // code 1101 and "Tournament Matches".
                        filterIndex=filterAdapter.getSelectedIndex();
                        switch (filterIndex){
                            case 0:
                                matchFilterCode=1100;
                                filterNameText.setText("Matches Joined Details");
                                break;
                            case 1:
                                matchFilterCode=1102;
                                filterNameText.setText("League Matches");
                                break;
                            case 2:
                                matchFilterCode=1101;
                                filterNameText.setText("Tournament Matches");
                                break;
                            case 3:
                                matchFilterCode=1103;
                                filterNameText.setText("Safe Matches");
                                break;
                        }
                        // Passes the new code to every registered page, then closes the sheet.
                        updateObservable.notifyObservers(matchFilterCode);
                        bottomSheetDialog.dismiss();
                    }
                });

                RecyclerView seriesRecycler = sheetView.findViewById(R.id.recycler_series);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                seriesRecycler.setLayoutParams(params);

                seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                seriesRecycler.setAdapter(filterAdapter);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
            }
        });

        Log.d("KEY_SKIPPED",Common.get().getSharedPrefData("skipped"));

        // For a skipped user, rootView becomes the login prompt layout and that is what gets
        // returned. The fields and listeners set up above stay bound to the first layout.
        if (!Common.get().getSharedPrefData("skipped").equals("0")) {
            rootView = inflater.inflate(R.layout.layout_skip_view_standing, container, false);
            Button btnOkay = rootView.findViewById(R.id.btn_okay);
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);

            btnCancel.setVisibility(View.GONE);
            // A fixed width of 400 pixels with weight 0.
            btnOkay.setLayoutParams(new LinearLayout.LayoutParams(400, LinearLayout.LayoutParams.WRAP_CONTENT, 0));

            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(getActivity(), ActivityLoginMain.class);
                    getActivity().startActivity(mIntent);
                    // Unlike the refresh dialog's handler, this closes only the current activity.
                    getActivity().finish();
                }
            });
        }

        return rootView;
    }

    /**
     * The guard keeps the receiver from being registered twice. onDestroy unregisters it.
     */
    void registerNotificationReceiver() {
        if (notificationReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        notificationReceiver = new NotificationReceiver();
        getActivity().registerReceiver(notificationReceiver, intentFilter);
    }

    /**
     * The midpoint of the fully visible range decides the scroll target. With items 0 to 3 fully
     * visible, avg = (0 + 1 + 3) / 3 = 1. Index 2 then scrolls to 3 to reveal its right neighbour,
     * index 1 scrolls to 0, and index 0 scrolls to 0. With no fully visible item, both finds
     * return -1, so avg = -2 / 3 = 0.
     */
    void scrollGameModeTo(int index){
        int lastItem = gameModeLayoutManager.findFirstCompletelyVisibleItemPosition();
        int firstItem = gameModeLayoutManager.findFirstCompletelyVisibleItemPosition() + 1;
        int lastVisibleItem = gameModeLayoutManager.findLastCompletelyVisibleItemPosition();
        int avgIndex = (lastItem + firstItem + lastVisibleItem) / 3;

        if (index > avgIndex) {
            gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, index + 1);
        } else if (index != 0) {
            gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, index - 1);
        } else {
            gameModeLayoutManager.smoothScrollToPosition(gameModeRecycler, null, 0);
        }
    }

    /**
     * Clears only when the global refresh flag is set, then tells the pages the list changed.
     */
    public void clearViewStandingData(){
        if(Common.get().IS_REFRESH_VIEWSTANDING) {
            matches.clear();
            updateFragments(listUpdateCode);
        }
    }

    public void clearViewstandingMatchesData() {
        updateFragments(matchesClearCode);
    }

    /**
     * refflag is true for pull-to-refresh. In that case the full-screen progress bar and hidden
     * pager are skipped, and only the swipe spinner shows.
     */
    public void get_viewstanding_data(final Boolean refflag) {

        // When offline, the network error text replaces the pager, the spinner stops and a toast
        // is shown, with no request made.
        if (!ConnectivityReceiver.isConnected()) {
            networkErrorText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            standingPager.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            noDataCard.setVisibility(View.GONE);

            CustomToast.show_toast(getActivity(), "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            return;
        }

        if(!refflag) {
            progressBar.setVisibility(View.VISIBLE);
            standingPager.setVisibility(View.GONE);
            noDataCard.setVisibility(View.GONE);
        }

        String asyncamount = "";

        // Session values from shared preferences, sent with the selected sport mode as request
        // parameters.
        String ppm_id = Common.get().getSharedPrefData("ppmId");
        String logincode = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        apiService = ApiClient.getClient(getActivity());
        // Cancels any earlier request, so a late reply for a previous sport mode cannot overwrite
        // this one. The cancelled call's onFailure returns early.
        if (matchesCall != null) {
            matchesCall.cancel();
        }
        matchesCall = apiService.getViewStandingData(ppm_id, logincode, key, Common.get().getSelectedSportMode(), asyncamount,"");
        matchesCall.enqueue(new Callback<MatchesResponse>() {

            @Override
            public void onResponse(Call<MatchesResponse> call, Response<MatchesResponse> response) {
                // Any reply, successful or not, ends the loading state and shows the pager.
                networkErrorText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                standingPager.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);

                MatchesResponse upcomingMatchesResponse = response.body();
                if (upcomingMatchesResponse != null) {
                    if (upcomingMatchesResponse.isSuccess() && upcomingMatchesResponse.getData() != null) {
                        HashMap<String, Object> userParams = new HashMap<>();
                        userParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                        userParams.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
                        ApplicationMain.getInstance().pushCleverTapEventNew("Upcoming",userParams);
                        ApplicationMain.getInstance().pushEvdezoEvent("Upcoming",userParams);
                        dataLayout.setVisibility(View.VISIBLE);
                        noDataCard.setVisibility(View.GONE);
                        matches.clear();
                        matches.addAll(upcomingMatchesResponse.getData());

                        // Every fetched match is flagged as joined before the pages see the list.
                        for (MatchData matchData : matches) {
                            matchData.setIs_joined(1);
                        }

                        // Builds a comma-separated list of unique mapping ids for the live-score
                        // request. Ids a, b, a become the set {a, b} and then "a,b" (HashSet
                        // order), after the trailing comma is cut.
                        if(Common.get().getSelectedSportMode().equals("23")){
                            Set<String> liveScoreMatchSet = new HashSet<>();
                            StringBuilder builder = new StringBuilder("");

                            for (int i=0;i<upcomingMatchesResponse.getData().size();i++){
                                liveScoreMatchSet.add(upcomingMatchesResponse.getData().get(i).getMapping_id());
                            }
                            List<String> resultList = new ArrayList<>(liveScoreMatchSet);

                            for (int i = 0; i < resultList.size(); i++) {
                                builder.append(resultList.get(i)).append(",");
                            }
                            String result = builder.toString();
                            if (builder.length() > 0) {
                                result = result.substring(0, builder.length() - 1);
                            }

                            String finalResult = result;
                            // Fetches scores at once, then every 15000 ms through the shared
                            // handler.
                            liveScoreViewModel.getLiveScore(finalResult);
                            // Common's runnable is a single shared slot. Removing the old one
                            // first keeps only one polling chain running.
                            if (Common.get().runnable != null) {
                                Common.get().handler.removeCallbacks(Common.get().runnable);
                            }
                            // The runnable reposts itself every 15000 ms. It requests scores only
                            // while the first standings tab is selected, but it keeps looping
                            // either way. onPause removes it and onResume posts it again.
                            Common.get().handler.postDelayed(Common.get().runnable = new Runnable() {
                                public void run() {
                                    if(standingTabs.getSelectedTabPosition()==0) {
                                        liveScoreViewModel.getLiveScore(finalResult);
                                    }
                                    Common.get().handler.postDelayed(Common.get().runnable,15000);
                                }
                            }, 15000);
                        } else if(Common.get().runnable!=null) {
                            Common.get().handler.removeCallbacks(Common.get().runnable);
                        }

                        updateFragments(listUpdateCode);
                    } else {
                        // Error types "2" and "3" are passed to CallLogOut with the server
                        // message. Any other error clears the list and shows an empty pager.
                        if(upcomingMatchesResponse.getError_type().equals("2") || upcomingMatchesResponse.getError_type().equals("3")){
                            CallLogOut callLogOut=new CallLogOut((AppCompatActivity) getActivity(), upcomingMatchesResponse.getMessage(), FragmentViewStanding.this);
                        }else{
                            matches.clear();
                            progressBar.setVisibility(View.GONE);
                            standingPager.setVisibility(View.VISIBLE);
                            networkErrorText.setVisibility(View.GONE);
                            noDataCard.setVisibility(View.GONE);
                            updateFragments(listUpdateCode);
                        }
                    }
                }else{
                    // A null body clears the list and hides the pager without showing the network
                    // error text.
                    matches.clear();
                    progressBar.setVisibility(View.GONE);
                    standingPager.setVisibility(View.GONE);
                    networkErrorText.setVisibility(View.GONE);
                    noDataCard.setVisibility(View.GONE);
                    updateFragments(listUpdateCode);
                }
                // Runs on every response path, including logout and null-body replies.
                Common.get().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<MatchesResponse> call, Throwable t) {
                // A call cancelled by a newer fetch or onDestroy ends here, leaving the UI to the
                // newer request.
                if (call.isCanceled()) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                networkErrorText.setVisibility(View.VISIBLE);
                Common.get().hideProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests, detaches all pages from updateObservable and unregisters the
        // notification receiver before the fragment goes away.
        if (matchesCall != null) {
            matchesCall.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        if (updateObservable != null) {
            updateObservable.deleteObservers();
        }

        if (notificationReceiver != null) {
            getActivity().unregisterReceiver(notificationReceiver);
        }

        if(updateObservable!=null){
            updateObservable.deleteObservers();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Fetches on resume only for users who have not skipped login, and only when the global
        // refresh flag is set. The flag is then reset, so later resumes do not refetch.
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            if(ConnectivityReceiver.isConnected()) {
                if(Common.get().IS_REFRESH_VIEWSTANDING) {
                    get_viewstanding_data(false);
                    Common.get().IS_REFRESH_VIEWSTANDING=false;
                }

                // Restarts score polling at once, instead of waiting 15 seconds, when the mode is
                // "23" and a runnable exists from an earlier fetch.
                if(Integer.parseInt(Common.get().getSelectedSportMode())==Integer.parseInt("23") && Common.get().runnable !=null){
                    Common.get().handler.post(Common.get().runnable);
                }
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops score polling while this fragment is not in the foreground.
        if(Common.get().runnable !=null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    /**
     * Handles a tap in the picker. Posting the position to SportMode triggers the live-data
     * observer above, which selects the tab and may reload. The same position is then forwarded to
     * FragmentFootball's picker listener.
     */
    @Override
    public void onViewClicked(int position) {
        int sportCode = gameModeItems.get(position).getGameModes();
        scrollGameModeTo(position);
        if(cricketActivity.bottomNavigation.getSelectedItemId()==R.id.menu_view_standings){
            cricketActivity.quizView.setVisibility(View.GONE);
        }

        // Id 11, the entry always placed first, returns the host to its game-mode page and menu
        // item instead of changing sport.
        if (sportCode == 11) {
            cricketActivity.viewPager.setCurrentItem(0);
            cricketActivity.bottomNavigation.setSelectedItemId(R.id.menu_game_mode);
        }
        SportMode.setSportMode(position);
        FragmentFootball.getInstance().gameModeAdapter.itemClickListener.onViewClicked(position);
    }

    /*-------------  Reciever class for getting Notification count  -------------*/
    public class NotificationReceiver extends BroadcastReceiver {

        /**
         * The count comes from shared preferences, not from the intent. Users who skipped login
         * get no badge, and any exception, such as a count that does not parse, is swallowed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    String NOTICOUNT = Common.get().getSharedPrefData("notification_count");
                    setBadgeCount(NOTICOUNT);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * The icon's drawable must be a LayerDrawable with an ic_badge layer, and count must parse as
     * an int. An existing BadgeDrawable in that layer is reused; otherwise a new one is made.
     * mutate keeps the change from reaching other users of the same drawable state.
     */
    public void setBadgeCount(String count) {
        LayerDrawable icon = (LayerDrawable) notificationIcon.getDrawable();
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }
        badge.setCount(Integer.parseInt(count));
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Supplies the three standings pages ("Upcoming", "Live", "Completed") and registers each page
     * with updateObservable.
     */
    class PagerAdapterStanding extends FragmentPagerAdapter {

        String tabTitles[] = new String[]{"Upcoming", "Live", "Completed"};

        public PagerAdapterStanding(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // When the pager re-attaches an existing fragment, getItem is not called, so the page
            // is registered here too. java.util.Observable's addObserver skips an observer that is
            // already present.
            Object item = super.instantiateItem(container, position);
            if (item instanceof java.util.Observer) {
                updateObservable.addObserver((java.util.Observer) item);
            }
            return item;
        }

        @Override
        public Parcelable saveState() {
            // Clears any "states" entry when the base class returns a bundle; a null result is
            // passed through unchanged.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        /**
         * Every page is a FragmentViewStandingChild whose "frag" argument holds its position as a
         * string. For example, position 1 gets "1". Positions outside 0 to 2 get no arguments.
         */
        @Override
        public Fragment getItem(int position) {
            String posNo = Integer.toString(position);
            FragmentViewStandingChild myFragment = new FragmentViewStandingChild();

            switch (posNo) {
                case "0":
                    Bundle cricket_bundle = new Bundle();
                    cricket_bundle.putString("frag", posNo);
                    myFragment.setArguments(cricket_bundle);
                    break;
                case "1":
                    Bundle basketbal_bundle = new Bundle();
                    basketbal_bundle.putString("frag", posNo);
                    myFragment.setArguments(basketbal_bundle);
                    break;
                case "2":
                    Bundle cricket1_bundle = new Bundle();
                    cricket1_bundle.putString("frag", posNo);
                    myFragment.setArguments(cricket1_bundle);
                    break;
                default:
                    break;
            }

            updateObservable.addObserver(myFragment);

            return myFragment;
        }
    }

    /**
     * Every code reaches the pages through this one call to updateObservable.
     */
    public void updateFragments(int code) {
        updateObservable.notifyObservers(code);
    }

    public void updateMatchesData() {
        updateFragments(matchesUpdateCode);
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(null);
    }

    /**
     * Single-choice list for the filter sheet. The selection starts at the last applied
     * filterIndex, and the Apply button reads it back through getSelectedIndex.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.NewViewHolder> {

        private int selectedPosition = 0;
        private int previousPosition=-1;

        FilterAdapter(){
            selectedPosition=filterIndex;
        }

        private int getSelectedIndex(){
            return selectedPosition;
        }

        @Override
        public int getItemCount() {
            return filterNames.length;
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            return new NewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
            holder.titleText.setText(filterNames[position]);
            // Only the row at selectedPosition is drawn orange, larger and checked; all others are
            // reset, because rows are recycled.
            if (position == selectedPosition ) {
                holder.titleText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.titleText.setTextSize(12);
                holder.checkIcon.setImageResource(R.drawable.ic_check_box_selected);
            } else {
                holder.titleText.setTextColor(getResources().getColor(R.color.black));
                holder.titleText.setTextSize(10);
                holder.checkIcon.setImageResource(R.drawable.background_circle_border_grey);
            }
        }

        class NewViewHolder extends RecyclerView.ViewHolder {
            TextView titleText,amountText;
            LinearLayout filterLayout;
            ImageView checkIcon;

            public NewViewHolder(View v) {
                super(v);
                titleText = v.findViewById(R.id.text1);
                amountText = v.findViewById(R.id.txt_amount);
                checkIcon = v.findViewById(R.id.img_radio);
                filterLayout = v.findViewById(R.id.lnr_filter_main);

                amountText.setVisibility(View.GONE);

                // Styles the tapped row directly and asks for a rebind of the old row. That rebind
                // runs after selectedPosition has been updated, so the old row is then drawn
                // unselected.
                filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previousPosition=selectedPosition;

                        titleText.setTextColor(outerAdapter().outerFragment().getResources().getColor(R.color.colorOrange));
                        amountText.setTextColor(outerAdapter().outerFragment().getResources().getColor(R.color.colorOrange));
                        titleText.setTextSize(12);
                        amountText.setTextSize(14);

                        checkIcon.setImageResource(R.drawable.ic_check_box_selected);

                        notifyItemChanged(previousPosition);

                        outerAdapter().selectedPosition=getAdapterPosition();
                    }
                });
            }

            /**
             * Reaches the enclosing adapter from this view holder.
             */
            private FilterAdapter outerAdapter() {
                return FilterAdapter.this;
            }
        }

        /**
         * Reaches the enclosing fragment from the adapter, for resources used in the click
         * handler.
         */
        private FragmentViewStanding outerFragment() {
            return FragmentViewStanding.this;
        }

    }
}
