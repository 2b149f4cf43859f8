/*
 * Shows a leaderboard screen that switches between a fantasy view and a games view. The fantasy
 * view has a grid of modes and a series list filtered to live or completed, and the games view has
 * its own list. Clicks, pull-to-refresh and each resume call loadFantasyLeaderBoard or
 * loadGameLeaderBoard, which check a preference flag, call a Retrofit endpoint, refill the shared
 * lists in place and notify the adapters. A fantasy response can trigger three follow-up steps:
 * the first-load reload with the server's first mode, a one-shot deeplink mode pick, and a pending
 * banner that selects a mode, switches the live/completed tab and opens a series. The host
 * activity must implement the listener interfaces, and opening a series passes its fields to the
 * details activity as intent extras.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.BadgeDrawable;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentLeaderBoardNewBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityNotification;
import com.calvitor.www.calvitor.main.Adapter.AdapterFantasyFilter;
import com.calvitor.www.calvitor.main.Adapter.AdapterGamesList;
import com.calvitor.www.calvitor.main.Adapter.AdapterLeagueList;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.leaderboard.ActivityLeaderBoardDetails;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientLeaderBoard;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.leaderboard.Fantasy;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardMasterData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardNewResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives mode taps from the filter grid and series taps from the league list through the two
 * adapter callbacks it implements.
 */
public class FragmentLeaderBoardNew2 extends Fragment implements AdapterFantasyFilter.OnModeClick, AdapterLeagueList.OnFantasySeriesClick {

    FragmentLeaderBoardNewBinding binding;
    AdapterFantasyFilter filterAdapter;
    AdapterLeagueList leagueAdapter;
    AdapterGamesList gamesAdapter;
    ActivityBottomNavigation bottomNavigation;
    ApiInterface fantasyApi;
    ApiInterface leaderBoardApi;
    NotificationReceiver notificationReceiver;
    /**
     * The list objects are handed to adapters and then only cleared and refilled, never replaced,
     * so the adapters always see the current contents.
     */
    List<Fantasy> fantasyList = new ArrayList<>();
    /**
     * activeSeriesList holds only series whose isActive equals the current seriesType and backs
     * the league list. allSeriesList holds every series from the last fantasy response and is what
     * banner lookups search.
     */
    List<LeaderBoardMasterData> activeSeriesList = new ArrayList<>();
    List<LeaderBoardMasterData> allSeriesList = new ArrayList<>();
    List<LeaderBoardGameData> gameList = new ArrayList<>();
    /**
     * selectedModeValue is the fantasy mode sent to the server and starts at "1". seriesType is
     * "1" for live and "2" for completed; it is sent with the games request and used locally to
     * filter fantasy series. sportsMode is the mode's display name, used for analytics and passed
     * to the details screen.
     */
    String bannerSeriesId, bannerGameMode, selectedModeValue = "1", sportsMode = "Cricket", seriesType = "1";
    NavigationDrawerListener navigationDrawerListener;
    LeaderBoardListener leaderBoardListener;
    SportModeListener sportModeListener;
    /**
     * isFantasyMode chooses which loader refresh and resume call. showingFantasy and gamesMode
     * stop repeat clicks on the two view buttons, and liveSelected and completedSelected do the
     * same for the type buttons.
     */
    public boolean isFantasyMode = true;
    boolean showingFantasy = true, gamesMode = false, liveSelected = true, completedSelected = false;
    /**
     * hasDeeplink and deeplinkValue are set by setDeelinkValue and used once by
     * applyDeeplinkSelection. firstLoad makes the first successful fantasy response reload with
     * the server's first mode.
     */
    boolean hasDeeplink = false, firstLoad = false;
    String deeplinkValue = "";
    /**
     * Set by setBannerDetails. While true, every fantasy response with series runs
     * applyBannerSelection, and resume loads fantasy data even in games view.
     */
    boolean pendingBannerOpen = false;

    public static FragmentLeaderBoardNew2 newInstance() {
        return new FragmentLeaderBoardNew2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the static instance field so other code can reach the live fragment; onDestroy
        // clears it only if it still points here.
        instance = this;
        // The cast requires the host to be an ActivityBottomNavigation; any other host throws
        // ClassCastException here.
        bottomNavigation = (ActivityBottomNavigation) getActivity();
        // Two separate clients: fantasyApi serves the fantasy leaderboard and leaderBoardApi
        // serves the games leaderboard.
        fantasyApi = ApiClient.getClient(getActivity());
        leaderBoardApi = ApiClientLeaderBoard.getClient(getActivity());
        // Flag to auto-select first fantasy mode on first load
        firstLoad = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Every loader and click handler uses this binding, so none of them can run before the
        // view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_new, container, false);

        // Setup fantasy mode grid: 4 columns
        binding.modeList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Show or hide the profile icon
        Common.get().hideShowProfileIcon(binding.consProfile, binding.imgUser);

        // The adapter keeps the fantasyList reference itself, which is why the loaders use clear
        // and addAll rather than assigning a new list.
        filterAdapter = new AdapterFantasyFilter(getActivity(), fantasyList, this);
        binding.modeList.setAdapter(filterAdapter);

        // Setup live/completed series list
        leagueAdapter = new AdapterLeagueList(getActivity(), activeSeriesList, this);
        binding.fantasyList.setAdapter(leagueAdapter);

        // Navigation drawer toggle
        binding.consProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on onAttach having cast the host to NavigationDrawerListener.
                navigationDrawerListener.onDrawericonClicked();
            }
        });

        // Toggle: Sports (fantasy) mode
        binding.btnSports.setOnClickListener(view -> selectLiveMode(view));

        // Toggle: Games mode
        binding.btnGames.setOnClickListener(view -> selectGamesMode(view));

        // Toggle: Live (type=1)
        binding.btnLive.setOnClickListener(view -> selectLiveType(view));

        // Toggle: Completed (type=2)
        binding.btnCompleted.setOnClickListener(view -> selectCompletedType(view));

        // Scroll listener: forward scroll events to the sport mode listener
        binding.fantasyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Both branches pass dy through unchanged, so the host gets upward and downward
                // scrolls alike, with the sign of dy giving the direction.
                if (dy > 0) {
                    if (sportModeListener != null) sportModeListener.onMatchScrolled(recyclerView, dy);
                } else {
                    if (sportModeListener != null) sportModeListener.onMatchScrolled(recyclerView, dy);
                }
            }
        });

        // Same forwarding for the games list.
        binding.gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    sportModeListener.onMatchScrolled(recyclerView, dy);
                } else {
                    sportModeListener.onMatchScrolled(recyclerView, dy);
                }
            }
        });

        // Pull-to-refresh: reload based on current mode
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing true makes the loaders drive the swipe spinner instead of a progress
                // dialog. The reload uses the currently selected mode and type.
                if (isFantasyMode) {
                    loadFantasyLeaderBoard(selectedModeValue, seriesType, true);
                } else {
                    loadGameLeaderBoard(true, seriesType);
                }
            }
        });

        // Navigate to notifications screen
        binding.imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ActivityNotification.class);
                startActivity(i);
            }
        });

        // Skip-login layout: navigate to login
        binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only from the skip layout that onResume shows to users who skipped
                // login; finishing the host removes this screen.
                Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    // Fantasy (Sports) mode: switch from Games to fantasy mode
    private void selectLiveMode(View view) {
        // Returns early if the fantasy view is already showing, so a programmatic performClick
        // from applyBannerSelection reloads only when it actually switches views.
        if (showingFantasy) return;
        isFantasyMode = true;
        showingFantasy = true;
        gamesMode = false;
        // Tells the host which view is now active (true for fantasy) before the analytics event is
        // sent.
        if (leaderBoardListener != null) leaderBoardListener.onPushLBEvent(true);
        onCallModeEvent();
        binding.btnSports.setBackgroundResource(R.drawable.bg_mode);
        binding.btnGames.setBackgroundResource(0);
        binding.txtSports.setTextColor(getResources().getColor(R.color.color_text_purple));
        binding.txtGames.setTextColor(getResources().getColor(R.color.grey_text_new));
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.fantasyList.setVisibility(View.VISIBLE);
        binding.modeList.setVisibility(View.VISIBLE);
        binding.gameList.setVisibility(View.GONE);
        // Fetches again for the remembered mode and type; the grid and series list are still
        // backed by the same lists.
        loadFantasyLeaderBoard(selectedModeValue, seriesType, false);
    }

    // Games mode: show game leaderboard
    private void selectGamesMode(View view) {
        if (gamesMode) return;
        isFantasyMode = false;
        gamesMode = true;
        showingFantasy = false;
        if (leaderBoardListener != null) leaderBoardListener.onPushLBEvent(false);
        onCallModeEvent();
        binding.btnGames.setBackgroundResource(R.drawable.bg_mode);
        binding.btnSports.setBackgroundResource(0);
        binding.txtGames.setTextColor(getResources().getColor(R.color.color_text_purple));
        binding.txtSports.setTextColor(getResources().getColor(R.color.grey_text_new));
        binding.fantasyList.setVisibility(View.GONE);
        binding.viewLine.setVisibility(View.GONE);
        binding.gameList.setVisibility(View.VISIBLE);
        binding.modeList.setVisibility(View.GONE);
        // A new games adapter is built on each switch into games view. The games response notifies
        // whichever adapter is current, so the adapter must be set before the load starts.
        gamesAdapter = new AdapterGamesList(getContext(), gameList);
        binding.gameList.setAdapter(gamesAdapter);
        loadGameLeaderBoard(false, seriesType);
    }

    // Live type: show active series (type=1)
    private void selectLiveType(View view) {
        if (liveSelected) return;
        liveSelected = true;
        completedSelected = false;
        binding.btnCompleted.setBackground(getResources().getDrawable(R.drawable.bg_btn_leaderboard_purple));
        binding.btnLive.setBackgroundResource(R.drawable.bg_btn_leaderboard_white);
        binding.txtLive.setTextColor(getResources().getColor(R.color.color_text_purple));
        binding.txtCompleted.setTextColor(getResources().getColor(R.color.white));
        binding.imgHighlight.setBackgroundResource(R.drawable.bg_circle_green);
        // A type change takes effect through a fresh load. For fantasy the server call ignores the
        // type, but the new response is filtered with it.
        seriesType = "1";
        if (isFantasyMode) {
            // Sent after seriesType is updated because pushSportsModeEvent reads it to label the
            // event Live or Completed.
            pushSportsModeEvent(sportsMode);
            loadFantasyLeaderBoard(selectedModeValue, seriesType, false);
        } else {
            pushGamesModeEvent();
            loadGameLeaderBoard(false, seriesType);
        }
    }

    // Completed type: show completed series (type=2)
    private void selectCompletedType(View view) {
        if (completedSelected) return;
        completedSelected = true;
        liveSelected = false;
        binding.btnCompleted.setBackgroundResource(R.drawable.bg_btn_leaderboard_white);
        binding.imgHighlight.setBackgroundResource(R.drawable.bg_circle_grey);
        binding.btnLive.setBackgroundResource(R.drawable.bg_btn_leaderboard_purple);
        binding.txtLive.setTextColor(getResources().getColor(R.color.white));
        binding.txtCompleted.setTextColor(getResources().getColor(R.color.color_text_purple));
        // Set before the analytics push and the load below, so both see "2".
        seriesType = "2";
        if (isFantasyMode) {
            pushSportsModeEvent(sportsMode);
            loadFantasyLeaderBoard(selectedModeValue, seriesType, false);
        } else {
            pushGamesModeEvent();
            loadGameLeaderBoard(false, seriesType);
        }
    }

    // Load game leaderboard for the given series type (1=live, 2=completed)
    void loadGameLeaderBoard(boolean isSwipeRefreshLayout, String type) {
        // Credentials are read from shared preferences on every call, so a new login takes effect
        // on the next load.
        String userID = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // When the games flag in preferences is off, the coming-soon text replaces the filter row
        // and no request is made. The swipe spinner is stopped only on the refresh path, which is
        // the only path that could have started it.
        if (!Common.get().getSharedPrefBooleanData("isGameLbActive")) {
            if (isSwipeRefreshLayout) binding.swipeRefresh.setRefreshing(false);
            binding.txtNoData.setVisibility(View.GONE);
            binding.txtComingSoon.setVisibility(View.VISIBLE);
            binding.lnrFilter.setVisibility(View.GONE);
            return;
        }

        binding.txtComingSoon.setVisibility(View.GONE);
        binding.lnrFilter.setVisibility(View.VISIBLE);

        // Refresh shows the swipe spinner; other calls show a modal progress dialog, which both
        // callbacks hide.
        if (isSwipeRefreshLayout) {
            binding.swipeRefresh.setRefreshing(true);
        } else {
            Common.get().showProgressDialog(getContext());
        }

        // Unlike the fantasy call, the type is sent to the server here, and the response is shown
        // as returned.
        leaderBoardApi.getGameLeaderBoardData(userID, token, key, type).enqueue(new Callback<LeaderBoardGameResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardGameResponse> call, Response<LeaderBoardGameResponse> response) {
                // Any exception while handling the response is printed and swallowed.
                try {
                    binding.swipeRefresh.setRefreshing(false);
                    Common.get().hideProgressDialog();
                    LeaderBoardGameResponse resp = response.body();
                    if (resp != null) {
                        if (resp.getSuccess()) {
                            // The list is cleared only on success, so a null or rejected response
                            // leaves the previous games on screen.
                            gameList.clear();
                            if (resp.getData() != null && resp.getData().size() != 0) {
                                binding.txtNoData.setVisibility(View.GONE);
                                gameList.addAll(resp.getData());
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                            }
                            gamesAdapter.notifyDataSetChanged();
                        } else {
                            // A rejection from the server shows the server's message and keeps the
                            // old list.
                            CustomToast.show_toast(getContext(), resp.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardGameResponse> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                Common.get().hideProgressDialog();
                CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    // Load fantasy leaderboard by game mode and series type (1=live, 2=completed)
    void loadFantasyLeaderBoard(String gameMode, String type, boolean isSwipeRefreshLayout) {
        String userID = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // Same gate as the games loader, keyed on the fantasy flag.
        if (!Common.get().getSharedPrefBooleanData("isFantasyLbActive")) {
            if (isSwipeRefreshLayout) binding.swipeRefresh.setRefreshing(false);
            binding.txtNoData.setVisibility(View.GONE);
            binding.txtComingSoon.setVisibility(View.VISIBLE);
            binding.lnrFilter.setVisibility(View.GONE);
            return;
        }

        binding.txtComingSoon.setVisibility(View.GONE);
        binding.lnrFilter.setVisibility(View.VISIBLE);

        // Only the refresh path shows an indicator here; other callers get no progress dialog from
        // this method.
        if (isSwipeRefreshLayout) {
            binding.swipeRefresh.setRefreshing(true);
        }

        // Only the mode goes to the server; the type is applied below by filtering the returned
        // series.
        fantasyApi.getLeaderBoardData(userID, token, key, gameMode).enqueue(new Callback<LeaderBoardNewResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardNewResponse> call, Response<LeaderBoardNewResponse> response) {
                try {
                    Common.get().hideProgressDialog();
                    binding.swipeRefresh.setRefreshing(false);
                    LeaderBoardNewResponse resp = response.body();
                    // Both series lists are cleared before the body is checked, so a null,
                    // rejected or logout response leaves the league list empty.
                    activeSeriesList.clear();
                    allSeriesList.clear();
                    if (resp != null) {
                        if (resp.getSuccess()) {
                            fantasyList.clear();
                            // Replaces the mode grid with the server's modes on every success.
                            // getFilterData() must be non-null, or the resulting exception is
                            // swallowed by the catch below.
                            fantasyList.addAll(resp.getFilterData().getFantasy());

                            // Auto-select first mode on first load
                            if (firstLoad) {
                                firstLoad = false;
                                selectedModeValue = fantasyList.get(0).getValue();
                                loadFantasyLeaderBoard(fantasyList.get(0).getValue(), seriesType, false);
                                return;
                            }

                            // Runs before the series are filtered. A deeplink pick starts its own
                            // load through onModeClickListener while this response still fills the
                            // lists; the later response then replaces them.
                            applyDeeplinkSelection();

                            if (resp.getData() != null && resp.getData().size() != 0) {
                                allSeriesList.addAll(resp.getData());
                                // Filter series by type (live=1 / completed=2)
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    // Keeps series whose isActive string equals type. With type
                                    // "2" and isActive values "1", "2", "2", two series are listed
                                    // and all three stay in allSeriesList.
                                    if (type.equals(resp.getData().get(i).getIsActive())) {
                                        activeSeriesList.add(resp.getData().get(i));
                                    }
                                }

                                if (activeSeriesList.size() != 0) {
                                    binding.txtNoData.setVisibility(View.GONE);
                                } else {
                                    binding.txtNoData.setVisibility(View.VISIBLE);
                                }

                                // Banner handling waits for a response that has series, because it
                                // searches allSeriesList.
                                if (pendingBannerOpen) applyBannerSelection();
                            } else {
                                // An empty series list shows a toast, and txtNoData keeps whatever
                                // visibility it already had.
                                CustomToast.show_toast(getContext(), "No data", Toast.LENGTH_SHORT);
                            }
                        } else {
                            // Error types "2" and "3" hand off to CallLogOut with the server's
                            // message; any other error shows the no-data text.
                            if (resp.getErrorType().equals("2") || resp.getErrorType().equals("3")) {
                                new CallLogOut((AppCompatActivity) getActivity(), resp.getMessage());
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both adapters are notified after any non-null body, whether or not it
                        // succeeded, because the series lists were cleared above.
                        filterAdapter.notifyDataSetChanged();
                        leagueAdapter.notifyDataSetChanged();
                    } else {
                        // With a null body the series list was already cleared, so it is redrawn
                        // empty before the toast.
                        leagueAdapter.notifyDataSetChanged();
                        CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardNewResponse> call, Throwable t) {
                // A failed request leaves the lists and txtNoData as they were.
                binding.swipeRefresh.setRefreshing(false);
                CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    // Open leaderboard details for selected series
    void openSeriesDetails(LeaderBoardMasterData item) {
        // Differs from onSeriesClickListener only in clearing pendingBannerOpen, so later
        // responses do not open the banner series again.
        pushSeriesOpenEvent(item);
        pendingBannerOpen = false;
        Intent intent = new Intent(getActivity(), ActivityLeaderBoardDetails.class);
        intent.putExtra("selectedSports", sportsMode);
        intent.putExtra("seriesId", item.getSeriesId());
        intent.putExtra("leagueName", item.getName());
        // The extras match onSeriesClickListener, so the details screen gets the same keys from
        // both paths.
        intent.putExtra("type", "1");
        intent.putExtra("id", item.getId());
        intent.putExtra("isActive", item.getIsActive());
        intent.putExtra("terms", item.getTerms());
        // Raw cast: getWinningDistribution must return an ArrayList of Parcelable items, or this
        // throws ClassCastException.
        intent.putParcelableArrayListExtra("winnerList", (ArrayList) item.getWinningDistribution());
        startActivity(intent);
    }

    // CleverTap: track series open event
    private void pushSeriesOpenEvent(LeaderBoardMasterData item) {
        // Wrapped in try so that a null isActive cannot stop the series from opening.
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put("Series_Name", item.getName());
            // Any isActive value other than "1" is labelled Completed.
            if (item.getIsActive().equals("1")) {
                prop.put("Type", "Live");
            } else {
                prop.put("Type", "Completed");
            }
            prop.put("User_Id", Common.get().getSharedPrefData("userId"));
            prop.put("Sports_Mode", sportsMode);
            ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Series_Open", prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // CleverTap: track games mode selection
    void pushGamesModeEvent() {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Mode", "Games");
        // Any seriesType other than "1" is labelled Completed.
        if (seriesType.equals("1")) {
            prop.put("Type", "Live");
        } else {
            prop.put("Type", "Completed");
        }
        // Uses the same event name as the sports-mode event; the Mode property tells them apart.
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Mode", prop);
    }

    // CleverTap: track sports (fantasy) mode selection
    void pushSportsModeEvent(String value) {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Sports_Mode", value);
        if (seriesType.equals("1")) {
            prop.put("Type", "Live");
        } else {
            prop.put("Type", "Completed");
        }
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Mode", prop);
    }

    // Apply deeplink selection for fantasy mode
    void applyDeeplinkSelection() {
        try {
            // One-shot: the flag is cleared before the search, so a value that matches no mode is
            // dropped rather than retried.
            if (!hasDeeplink) return;
            hasDeeplink = false;
            if (fantasyList == null || fantasyList.size() == 0) return;
            for (int i = 0; i < fantasyList.size(); i++) {
                // Concatenating with "" turns a null deeplinkValue into the text "null" instead of
                // throwing.
                if (fantasyList.get(i).getValue().equals("" + deeplinkValue)) {
                    // Marks the grid item first, then runs the same path as a tap, which stores
                    // the mode and starts a new load.
                    filterAdapter.setSelectedIndex(i);
                    onModeClickListener(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Apply banner deep link: select mode, series type, and open series
    void applyBannerSelection() {
        // pendingBannerOpen is cleared by the no-series branch, by openSeriesDetails, and when the
        // series id matches nothing while the banner mode was already selected. Otherwise it stays
        // set, and the next fantasy response with series runs this again.
        if (fantasyList == null || fantasyList.size() == 0) return;

        // Recorded before the loop below changes selectedModeValue. For example, banner mode "3"
        // with "3" already selected means the current allSeriesList already belongs to the
        // banner's mode.
        boolean modeWasSelected = ("" + bannerGameMode).equals(selectedModeValue);
        for (int i = 0; i < fantasyList.size(); i++) {
            // On a match, the tap path starts a load for the banner mode and the Sports click
            // switches to the fantasy view, doing nothing if it is already showing. With no match,
            // neither happens.
            if (fantasyList.get(i).getValue().equals("" + bannerGameMode)) {
                filterAdapter.setSelectedIndex(i);
                onModeClickListener(i);
                binding.btnSports.performClick();
                break;
            }
        }

        // If no series ID specified, default to Live tab
        if (bannerSeriesId == null || bannerSeriesId.equals("0") || bannerSeriesId.equals("null")) {
            // Clicking Live reloads only if Completed was selected; otherwise the selectLiveType
            // guard returns at once.
            binding.btnLive.performClick();
            pendingBannerOpen = false;
            return;
        }

        if (bannerSeriesId != null) {
            // With no series yet, it returns with the flag still set, so the next response
            // retries.
            if (allSeriesList == null || allSeriesList.size() == 0) return;
            for (int i = 0; i < allSeriesList.size(); i++) {
                // Matches on getId, not getSeriesId. Before opening, the tab is switched to match
                // the series' isActive, so the list behind the details screen shows that series'
                // state.
                if (allSeriesList.get(i).getId().equals(bannerSeriesId)) {
                    if (allSeriesList.get(i).getIsActive().equals("1")) {
                        binding.btnLive.performClick();
                        openSeriesDetails(allSeriesList.get(i));
                    } else {
                        binding.btnCompleted.performClick();
                        openSeriesDetails(allSeriesList.get(i));
                    }
                    break;
                }
            }
            // If the mode had to change, the current allSeriesList belongs to the old mode, so the
            // flag stays set and the response to the load started above gets another try.
            if (modeWasSelected) pendingBannerOpen = false;
        }
    }

    // Called when user clicks a fantasy mode item
    @Override
    public void onModeClickListener(int pos) {
        // Runs for user taps and from applyDeeplinkSelection and applyBannerSelection; pos must be
        // a valid index into fantasyList.
        Fantasy item = fantasyList.get(pos);
        selectedModeValue = item.getValue();
        // sportsMode takes the mode's display name, which later goes to analytics and to the
        // details screen as selectedSports.
        sportsMode = item.getName();
        pushSportsModeEvent(item.getName());
        loadFantasyLeaderBoard(item.getValue(), seriesType, false);
    }

    // Called when user clicks a series in the list
    @Override
    public void onSeriesClickListener(int pos) {
        // pos indexes the filtered activeSeriesList, which is the list the league adapter
        // displays.
        LeaderBoardMasterData item = activeSeriesList.get(pos);
        pushSeriesOpenEvent(item);
        Intent intent = new Intent(getActivity(), ActivityLeaderBoardDetails.class);
        intent.putExtra("selectedSports", sportsMode);
        intent.putExtra("seriesId", item.getSeriesId());
        intent.putExtra("leagueName", item.getName());
        intent.putExtra("type", "1");
        intent.putExtra("id", item.getId());
        intent.putExtra("isActive", item.getIsActive());
        intent.putExtra("terms", item.getTerms());
        intent.putParcelableArrayListExtra("winnerList", (ArrayList) item.getWinningDistribution());
        startActivity(intent);
    }

    // Notification badge count receiver
    public class NotificationReceiver extends BroadcastReceiver {
        FragmentLeaderBoardNew2 fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only users who have not skipped login, where skipped is "0", get a badge update;
                // any failure is ignored.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    fragment.setBadgeCount(Common.get().getSharedPrefData("notification_count"));
                }
            } catch (Exception e) {}
        }
    }

    // Most recently created instance, until it is destroyed
    static FragmentLeaderBoardNew2 instance;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // All three casts share one try, so a failed cast leaves that listener and every
            // listener after it null.
            leaderBoardListener = (LeaderBoardListener) getActivity();
            sportModeListener = (SportModeListener) getActivity();
            navigationDrawerListener = (NavigationDrawerListener) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Log the leaderboard mode event to CleverTap
    public void onCallModeEvent() {
        // Reports the current sportsMode with the current live or completed type, whichever view
        // is being entered.
        pushSportsModeEvent(sportsMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so that a newer instance, created before this one is destroyed, is not
        // cleared.
        if (instance == this)
            instance = null;
        try {
            // Unregisters only when a receiver was set; failures, such as unregistering a receiver
            // that is not registered, are ignored.
            if (notificationReceiver != null) {
                getActivity().unregisterReceiver(notificationReceiver);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the null-checked listener calls are skipped after detach and the old activity
        // is no longer referenced.
        leaderBoardListener = null;
        sportModeListener = null;
        navigationDrawerListener = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one. The initial load therefore comes from
        // here with the default mode "1", and the firstLoad step then reloads with the server's
        // first mode. In games mode it loads the games data instead, unless a banner waits for
        // the fantasy data.
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            // pendingBannerOpen forces the fantasy load, because banner handling runs only from
            // fantasy responses.
            if (isFantasyMode || pendingBannerOpen) {
                loadFantasyLeaderBoard(selectedModeValue, seriesType, false);
            } else {
                loadGameLeaderBoard(false, seriesType);
            }
        } else {
            // Users who skipped login see the skip layout instead of the lists, and no request is
            // made.
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.layoutSkip.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    // Set notification badge count
    public void setBadgeCount(String notificationCount) {
        // Expects the notification image to be a LayerDrawable with an ic_badge layer; any other
        // drawable makes this cast throw.
        LayerDrawable icon = (LayerDrawable) binding.imgNotification.getDrawable();
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;
        // Reuses an existing BadgeDrawable in that layer, so only its count changes.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }
        // The count must parse as an int. Non-numeric text throws NumberFormatException, which the
        // receiver's catch swallows when the call comes from there.
        badge.setCount(Integer.parseInt(notificationCount));
        // mutate keeps the layer change from affecting other drawables that share the same
        // constant state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    public void setBannerDetails(String series_id, String gameMode) {
        // Only records the request. The work happens when a fantasy response with series calls
        // applyBannerSelection, and onResume makes sure a fantasy load runs while this flag is
        // set.
        pendingBannerOpen = true;
        this.bannerSeriesId = series_id;
        this.bannerGameMode = gameMode;
        Log.d("LeaderboardID_GameMode", series_id + gameMode);
    }

    /**
     * Kept for the next successful fantasy response after the first-load reload, which applies it
     * once through applyDeeplinkSelection.
     */
    public void setDeelinkValue(boolean isDeeplink, String value) {
        this.hasDeeplink = isDeeplink;
        this.deeplinkValue = value;
    }

}
