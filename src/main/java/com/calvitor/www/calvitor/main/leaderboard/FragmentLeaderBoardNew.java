/*
 * Shows a leaderboard screen with two tabs: fantasy series filtered by a sport mode, and game
 * leaderboards. Each tab splits into live ("1") and completed ("2") lists. The tab and
 * live/completed buttons update shared fields (selectedFantasyValue, sportsMode, seriesType,
 * isFantasyTab) and then call loadFantasyLeaderboard or loadGameLeaderboard. The Retrofit
 * callbacks of those loaders refill the lists the adapters hold and notify them. The first fantasy
 * response after creation switches to the first returned mode and requests again. Later responses
 * apply a pending deeplink mode or banner target, set beforehand through setDeelinkValue or
 * setBannerDetails.
 */
package com.calvitor.www.calvitor.main.leaderboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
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
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.databinding.FragmentLeaderBoardNewBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityNotification;
import com.calvitor.www.calvitor.main.Adapter.AdapterFantasyFilter;
import com.calvitor.www.calvitor.main.Adapter.AdapterGamesList;
import com.calvitor.www.calvitor.main.Adapter.AdapterLeagueList;
import com.calvitor.www.calvitor.main.ApplicationMain;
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
 * Receives sport-mode taps from AdapterFantasyFilter and series taps from AdapterLeagueList. The
 * fields below are the state that the click handlers, loaders and their callbacks all read and
 * write.
 */
public class FragmentLeaderBoardNew extends Fragment implements AdapterFantasyFilter.OnModeClick,
        AdapterLeagueList.OnFantasySeriesClick {

    FragmentLeaderBoardNewBinding binding;
    ActivityCricket cricketActivity;

    /**
     * apiService serves the fantasy leaderboard request and leaderBoardApiService serves the game
     * leaderboard request.
     */
    ApiInterface apiService, leaderBoardApiService;

    //Fantasy Series List
    AdapterLeagueList leagueAdapter;
    AdapterFantasyFilter fantasyFilterAdapter;
    AdapterGamesList gamesAdapter;

    /**
     * The adapters are built on these exact list objects, so the loaders clear and refill them in
     * place and never replace them. allSeries keeps every series of the last fantasy response,
     * while activeSeries keeps only those matching seriesType and is what the league list shows
     * and what series positions index into.
     */
    List<Fantasy> fantasyModes = new ArrayList<>();
    List<LeaderBoardMasterData> activeSeries = new ArrayList<>();
    List<LeaderBoardMasterData> allSeries = new ArrayList<>();
    List<LeaderBoardGameData> gameList = new ArrayList<>();

    /**
     * Defaults for the first load: fantasy value "1", sport name "Cricket" and seriesType "1"
     * (live). seriesType becomes "2" when completed is chosen.
     */
    String selectedFantasyValue = "1", sportsMode = "Cricket", seriesType = "1";

    /**
     * isFantasyTab picks which loader a pull-to-refresh runs. The paired tab and filter flags make
     * repeated taps on an already selected button do nothing.
     */
    public boolean isFantasyTab = true;
    boolean fantasyTabActive = true, gamesTabActive = false;
    /**
     * firstLoad is set in onCreate and cleared by the first successful fantasy response.
     * deeplinkPending asks the next non-first response to switch mode once.
     */
    boolean liveSelected = true, completedSelected = false, deeplinkPending = false, firstLoad = false;

    String deeplinkFantasyValue = "";

    //Notification Receiver
    NotificationReceiver notificationReceiver;
    /**
     * bannerPending stays true until the banner's mode and series have been applied; bannerId "0"
     * or null means no specific series.
     */
    boolean bannerPending = false;
    String bannerId, bannerSportsMode;

    static FragmentLeaderBoardNew instance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This holds the most recently created fragment until it is destroyed.
        instance = this;
        // The host must be an ActivityCricket, since its quizView, bottomNavLayout and
        // pushClickLbEvent are used directly; any other host makes this cast throw.
        cricketActivity = (ActivityCricket) getActivity();

        apiService = ApiClient.getClient(getActivity());
        leaderBoardApiService = ApiClientLeaderBoard.getClient(getActivity());
        // Makes the first successful fantasy response replace the default mode with the first one
        // the server returns.
        firstLoad = true;


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board_new, container, false);

        // The host activity's quiz view is hidden while this screen is shown.
        cricketActivity.quizView.setVisibility(View.GONE);

        // Sport modes are laid out four per row.
        binding.modeList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        Common.get().hideShowProfileIcon(binding.consProfile, binding.imgUser);

        fantasyFilterAdapter = new AdapterFantasyFilter(getActivity(), fantasyModes, this);
        binding.modeList.setAdapter(fantasyFilterAdapter);

        leagueAdapter = new AdapterLeagueList(getActivity(), activeSeries, this);
        binding.fantasyList.setAdapter(leagueAdapter);

        binding.btnSports.setOnClickListener(view -> selectFantasyMode(view));
        binding.btnGames.setOnClickListener(view -> selectGamesMode(view));

        binding.btnLive.setOnClickListener(view -> selectLiveSeries(view));
        binding.btnCompleted.setOnClickListener(view -> selectCompletedSeries(view));

        // Scrolling content down (dy > 0) slides the host's bottom navigation out of view, and any
        // other scroll, including dy 0, slides it back in. The game list below behaves the same
        // way.
        binding.fantasyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    slideOutFilterBar();
                } else {
                    slideInFilterBar();
                }
            }
        });

        binding.gameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    slideOutFilterBar();
                } else {
                    slideInFilterBar();
                }
            }
        });

        // Refresh reloads whichever tab is showing with the current mode and seriesType. The true
        // flag makes the loader drive the swipe spinner instead of a progress dialog.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isFantasyTab) {
                    loadFantasyLeaderboard(selectedFantasyValue, seriesType, true);
                } else {
                    loadGameLeaderboard(true, seriesType);
                }
            }
        });

        binding.imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivityNotification.class);
                startActivity(intent);
            }
        });

        // Shown in the skip layout: opens the login screen and finishes the host so it is not left
        // on the back stack.
        binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * clearAnimation runs before each new animation so rapid scroll events don't stack on one
     * another. Translation 0 restores the bar to its laid-out position.
     */
    private void slideInFilterBar() {
        cricketActivity.bottomNavLayout.clearAnimation();
        cricketActivity.bottomNavLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    private void slideOutFilterBar() {
        cricketActivity.bottomNavLayout.clearAnimation();
        // Moving the bar down by its own height places it just below its normal position.
        cricketActivity.bottomNavLayout.animate().translationY(cricketActivity.bottomNavLayout.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    @Override
    public void onResume() {
        // Data loads only when the stored "skipped" value is "0". Otherwise the list is hidden and
        // the skip layout with its login button is shown. The load repeats on every resume, which
        // refreshes the list after returning from the details screen.
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            loadFantasyLeaderboard(selectedFantasyValue, seriesType, false);
        } else {
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.layoutSkip.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    public void onModeClickListener(int position) {
        Fantasy fantasy = fantasyModes.get(position);

        //Set Fantasy Value
        selectedFantasyValue = fantasy.getValue();

        //Set Sports Mode Event Value
        sportsMode = fantasy.getName();

        //Track Event
        trackSportsModeEvent(fantasy.getName());

        // Reloads with the new mode but keeps the current live/completed seriesType.
        loadFantasyLeaderboard(fantasy.getValue(), seriesType, false);

    }

    void trackSportsModeEvent(String value) {
        // Records the chosen sport and whether live ("1") or another type is selected as a
        // "Leaderboard_Mode" analytics event. For example, sport "Football" with seriesType "2"
        // sends Sports_Mode=Football, Type=Completed.
        HashMap<String, Object> eventValue = new HashMap<String, Object>();

        eventValue.put("Sports_Mode", value);

        if (seriesType.equals("1"))
            eventValue.put("Type", "Live");
        else
            eventValue.put("Type", "Completed");


        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Mode", eventValue);
    }

    @Override
    public void onSeriesClickListener(int position) {
        // position comes from the league adapter, which shows activeSeries, so it refers to the
        // filtered list rather than allSeries.
        LeaderBoardMasterData leaderBoardData = activeSeries.get(position);

        trackSeriesOpen(leaderBoardData);

        Intent intent = new Intent(getActivity(), ActivityLeaderBoardDetails.class);
        intent.putExtra("selectedSports", sportsMode);
        intent.putExtra("seriesId", leaderBoardData.getSeriesId());
        intent.putExtra("leagueName", leaderBoardData.getName());
        // "type" is always "1" here. "isActive" carries the series' own live/completed value.
        intent.putExtra("type", "1");
        intent.putExtra("id", leaderBoardData.getId());
        intent.putExtra("isActive", leaderBoardData.getIsActive());
        intent.putExtra("terms", leaderBoardData.getTerms());
        // The cast only succeeds if getWinningDistribution returns an ArrayList at runtime; any
        // other List type throws ClassCastException.
        intent.putParcelableArrayListExtra("winnerList", (ArrayList<? extends Parcelable>) leaderBoardData.getWinningDistribution());
        startActivity(intent);
    }

    private void selectFantasyMode(View view) {
        // The guard skips re-styling and reloading when the fantasy tab is already active.
        if (!fantasyTabActive) {
            isFantasyTab = true;
            fantasyTabActive = true;
            gamesTabActive = false;

            cricketActivity.pushClickLbEvent();

            binding.btnSports.setBackgroundResource(R.drawable.bg_mode);
            // Resource 0 removes the background from the button that is no longer selected.
            binding.btnGames.setBackgroundResource(0);

            binding.txtSports.setTextColor(getResources().getColor(R.color.color_text_purple));
            binding.txtGames.setTextColor(getResources().getColor(R.color.grey_text_new));

            binding.viewLine.setVisibility(View.VISIBLE);

            binding.fantasyList.setVisibility(View.VISIBLE);
            binding.modeList.setVisibility(View.VISIBLE);
            binding.gameList.setVisibility(View.GONE);

            // Reloads using the mode and seriesType last chosen, so switching tabs keeps the
            // live/completed choice.
            loadFantasyLeaderboard(selectedFantasyValue, seriesType, false);
        }
    }

    private void selectGamesMode(View view) {
        if (!gamesTabActive) {
            isFantasyTab = false;
            gamesTabActive = true;
            fantasyTabActive = false;

            cricketActivity.pushClickLbEvent();

            binding.btnGames.setBackgroundResource(R.drawable.bg_mode);
            binding.btnSports.setBackgroundResource(0);

            binding.txtGames.setTextColor(getResources().getColor(R.color.color_text_purple));
            binding.txtSports.setTextColor(getResources().getColor(R.color.grey_text_new));

            binding.fantasyList.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.gameList.setVisibility(View.VISIBLE);

            binding.modeList.setVisibility(View.GONE);

            // A new adapter is attached each time this tab opens, before the first game load.
            // Within this class, game loads only run once isFantasyTab is false, which only
            // happens here, so gamesAdapter is set before any game response arrives.
            gamesAdapter = new AdapterGamesList(getContext(), gameList);
            binding.gameList.setAdapter(gamesAdapter);

            loadGameLeaderboard(false, seriesType);
        }
    }

    private void selectLiveSeries(View view) {
        // The guard also makes btnLive.performClick from applyBannerSelection a no-op when live is
        // already selected, so no extra request is sent.
        if (!liveSelected) {
            liveSelected = true;
            completedSelected = false;

            binding.btnCompleted.setBackground(getResources().getDrawable(R.drawable.bg_btn_leaderboard_purple));
            binding.btnLive.setBackgroundResource(R.drawable.bg_btn_leaderboard_white);

            binding.txtLive.setTextColor(getResources().getColor(R.color.color_text_purple));
            binding.txtCompleted.setTextColor(getResources().getColor(R.color.white));
            binding.imgHighlight.setBackgroundResource(R.drawable.bg_circle_green);

            // seriesType is updated before tracking so the event reports "Live".
            seriesType = "1";

            if (isFantasyTab) {
                trackSportsModeEvent(sportsMode);
                loadFantasyLeaderboard(selectedFantasyValue, "1", false);
            } else {
                trackGamesModeEvent();
                loadGameLeaderboard(false, seriesType);
            }

        }
    }

    private void selectCompletedSeries(View view) {
        if (!completedSelected) {
            completedSelected = true;
            liveSelected = false;

            binding.btnCompleted.setBackgroundResource(R.drawable.bg_btn_leaderboard_white);
            binding.imgHighlight.setBackgroundResource(R.drawable.bg_circle_grey);

            binding.btnLive.setBackgroundResource(R.drawable.bg_btn_leaderboard_purple);
            binding.txtLive.setTextColor(getResources().getColor(R.color.white));
            binding.txtCompleted.setTextColor(getResources().getColor(R.color.color_text_purple));

            // "2" is the value for completed series; the fantasy response filter keeps entries
            // whose isActive equals it.
            seriesType = "2";
            if (isFantasyTab) {
                trackSportsModeEvent(sportsMode);
                loadFantasyLeaderboard(selectedFantasyValue, "2", false);
            } else {
                trackGamesModeEvent();
                loadGameLeaderboard(false, seriesType);
            }
        }
    }

    /**
     * Reads the stored credentials and sends them with type ("1" live, "2" completed) to the game
     * leaderboard endpoint. isShowRefresh chooses between the swipe spinner and a blocking
     * progress dialog.
     */
    void loadGameLeaderboard(boolean isShowRefresh, String type) {
        String userId = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        boolean isGameLbActive = Common.get().getSharedPrefBooleanData("isGameLbActive");

        // When the stored flag disables game leaderboards, a "coming soon" message replaces the
        // list and the live/completed filter is hidden. No request is made, and only the swipe
        // spinner needs stopping.
        if (!isGameLbActive) {
            if (isShowRefresh)
                binding.swipeRefresh.setRefreshing(false);

            binding.txtNoData.setVisibility(View.GONE);
            binding.txtComingSoon.setVisibility(View.VISIBLE);
            binding.lnrFilter.setVisibility(View.GONE);
            return;
        } else {
            binding.txtComingSoon.setVisibility(View.GONE);
            binding.lnrFilter.setVisibility(View.VISIBLE);
        }

        if (isShowRefresh)
            binding.swipeRefresh.setRefreshing(true);
        else {
            Common.get().showProgressDialog(getContext());
        }

        Call<LeaderBoardGameResponse> call = leaderBoardApiService.getGameLeaderBoardData(userId, token, key, type);

        call.enqueue(new Callback<LeaderBoardGameResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardGameResponse> call, Response<LeaderBoardGameResponse> response) {
                // Both the spinner and the dialog are stopped before the body is read, so
                // whichever was started gets cleared. An exception thrown inside is only printed.
                try {
                    binding.swipeRefresh.setRefreshing(false);
                    Common.get().hideProgressDialog();

                    LeaderBoardGameResponse leaderboardResponse = response.body();

                    if (leaderboardResponse != null) {
                        if (leaderboardResponse.getSuccess()) {
                            // The list is cleared before refilling, so an empty or null data field
                            // leaves it empty and shows the no-data text.
                            gameList.clear();

                            if (leaderboardResponse.getData() == null || leaderboardResponse.getData().size() == 0) {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtNoData.setVisibility(View.GONE);
                                gameList.addAll(leaderboardResponse.getData());
                            }

                            gamesAdapter.notifyDataSetChanged();

                        } else {
                            // When success is false, the server's message is shown and the current
                            // list is left unchanged.
                            CustomToast.show_toast(getContext(), leaderboardResponse.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardGameResponse> call, Throwable t) {
                // On network failure both indicators stop and the current list stays as it was.
                binding.swipeRefresh.setRefreshing(false);
                Common.get().hideProgressDialog();

                CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the stored credentials with fantasyValue to the fantasy endpoint. The response holds
     * the mode filters and every series. type is applied only on the client, to choose which
     * series are listed.
     */
    void loadFantasyLeaderboard(String fantasyValue, String type, boolean isShowRefresh) {
        String userId = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        boolean isFantasyLbActive = Common.get().getSharedPrefBooleanData("isFantasyLbActive");

        // With fantasy leaderboards disabled by the stored flag, "coming soon" is shown and no
        // request is sent.
        if (!isFantasyLbActive) {
            if (isShowRefresh)
                binding.swipeRefresh.setRefreshing(false);

            binding.txtNoData.setVisibility(View.GONE);
            binding.txtComingSoon.setVisibility(View.VISIBLE);
            binding.lnrFilter.setVisibility(View.GONE);
            return;
        } else {
            binding.txtComingSoon.setVisibility(View.GONE);
            binding.lnrFilter.setVisibility(View.VISIBLE);
        }

        if (isShowRefresh)
            binding.swipeRefresh.setRefreshing(true);

        Call<LeaderBoardNewResponse> call = apiService.getLeaderBoardData(userId, token, key, fantasyValue);

        call.enqueue(new Callback<LeaderBoardNewResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardNewResponse> call, Response<LeaderBoardNewResponse> response) {
                try {
                    Common.get().hideProgressDialog();
                    binding.swipeRefresh.setRefreshing(false);

                    LeaderBoardNewResponse leaderboardResponse = response.body();

                    // Both series lists are emptied on every response, successful or not, before
                    // any new data is added.
                    activeSeries.clear();
                    allSeries.clear();

                    if (leaderboardResponse != null) {
                        if (leaderboardResponse.getSuccess()) {
                            //Fantasy Modes List
                            fantasyModes.clear();
                            // The mode filter list is rebuilt from each successful response, so
                            // the mode chips follow the server.
                            fantasyModes.addAll(leaderboardResponse.getFilterData().getFantasy());

                            // First response only: switch to the first returned mode and request
                            // again. For example, if modes come back as values "5","7" while the
                            // default is "1", selectedFantasyValue becomes "5" and a second
                            // request is sent. The early return skips series filling and adapter
                            // notification for this response.
                            if (firstLoad) {
                                firstLoad = false;
                                selectedFantasyValue = fantasyModes.get(0).getValue();
                                loadFantasyLeaderboard(fantasyModes.get(0).getValue(), seriesType, false);
                                return;
                            } else {

                                //Apply Deeplink Mode if enabled
                                applyDeeplinkFantasy();

                                //Series List
                                if (leaderboardResponse.getData() == null || leaderboardResponse.getData().size() == 0) {
                                    CustomToast.show_toast(getContext(), "No data", Toast.LENGTH_SHORT);
                                } else {
                                    allSeries.addAll(leaderboardResponse.getData());

                                    // Keeps series whose isActive equals type. For example,
                                    // isActive values "1","2","1" with type "2" keep only the
                                    // middle series.
                                    for (int i = 0; i < leaderboardResponse.getData().size(); i++) {
                                        if (type.equals(leaderboardResponse.getData().get(i).getIsActive()))
                                            activeSeries.add(leaderboardResponse.getData().get(i));
                                    }

                                    if (activeSeries.size() == 0) {
                                        binding.txtNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.txtNoData.setVisibility(View.GONE);
                                    }

                                    //Apply Banner Selection
                                    if (bannerPending)
                                        applyBannerSelection();
                                }
                            }
                        } else {
                            // Error types "2" and "3" hand the server message to CallLogOut. Any
                            // other failure shows the no-data text.
                            if (leaderboardResponse.getErrorType().equals("2") || leaderboardResponse.getErrorType().equals("3")) {
                                new CallLogOut((AppCompatActivity) getActivity(), leaderboardResponse.getMessage());
                            } else {
                                binding.txtNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        // The adapters are notified for both success and error responses, so they
                        // redraw after the lists were cleared above.
                        fantasyFilterAdapter.notifyDataSetChanged();
                        leagueAdapter.notifyDataSetChanged();
                    } else {
                        CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LeaderBoardNewResponse> call, Throwable t) {
                // The progress dialog is not touched here; only the swipe spinner is stopped.
                binding.swipeRefresh.setRefreshing(false);
                CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Lets outside callers record the current sport mode event without changing any selection.
     */
    public void onCallModeEvent() {
        trackSportsModeEvent(sportsMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if it still points here, so a newer fragment's
        // reference set in its onCreate is kept.
        if (instance == this)
            instance = null;
        try {
            // Any exception from unregistering, such as for a receiver that was never registered,
            // is swallowed.
            if (notificationReceiver != null)
                getActivity().unregisterReceiver(notificationReceiver);
        } catch (Exception exc) {

        }

    }

    /**
     * On each broadcast, forwards the stored notification count to setBadgeCount of the fragment
     * held in its field, but only when "skipped" is "0". Any exception, such as a non-numeric
     * count, is swallowed.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        FragmentLeaderBoardNew activity;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    activity.setBadgeCount(Common.get().getSharedPrefData("notification_count"));
                }
            } catch (Exception exception) {

            }
        }
    }

    void openSeriesDetails(LeaderBoardMasterData leaderBoardData) {
        trackSeriesOpen(leaderBoardData);

        // Opening the series completes the banner request, so later responses don't reopen it.
        bannerPending = false;

        Intent intent = new Intent(getActivity(), ActivityLeaderBoardDetails.class);
        intent.putExtra("selectedSports", sportsMode);
        intent.putExtra("seriesId", leaderBoardData.getSeriesId());
        intent.putExtra("leagueName", leaderBoardData.getName());
        intent.putExtra("type", "1");
        intent.putExtra("id", leaderBoardData.getId());
        intent.putExtra("isActive", leaderBoardData.getIsActive());
        intent.putExtra("terms", leaderBoardData.getTerms());
        intent.putParcelableArrayListExtra("winnerList", (ArrayList<? extends Parcelable>) leaderBoardData.getWinningDistribution());
        startActivity(intent);
    }

    void trackGamesModeEvent() {
        // Same event name as trackSportsModeEvent, but it sends Mode=Games instead of a sport
        // name.
        HashMap<String, Object> eventValue = new HashMap<String, Object>();

        eventValue.put("Mode", "Games");

        if (seriesType.equals("1"))
            eventValue.put("Type", "Live");
        else
            eventValue.put("Type", "Completed");

        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Mode", eventValue);
    }

    void applyDeeplinkFantasy() {
        try {
            // The flag is cleared before searching, so the deeplink is applied at most once even
            // if no mode matches.
            if (deeplinkPending) {
                deeplinkPending = false;
                if (fantasyModes == null || fantasyModes.size() == 0)
                    return;

                for (int i = 0; i < fantasyModes.size(); i++) {
                    // Concatenating with "" gives a String even when the stored value is null, so
                    // the comparison is against text.
                    if (fantasyModes.get(i).getValue().equals("" + deeplinkFantasyValue)) {
                        // The adapter's highlight is set to match before onModeClickListener
                        // changes the value and reloads.
                        fantasyFilterAdapter.setSelectedIndex(i);
                        onModeClickListener(i);

                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void applyBannerSelection() {
        if (fantasyModes == null || fantasyModes.size() == 0)
            return;
        // Checked before the loop because onModeClickListener changes selectedFantasyValue. It
        // records whether this response already belongs to the banner's mode.
        boolean modeWasCurrent = ("" + bannerSportsMode).equals(selectedFantasyValue);
        //Apply Fantasy mode
        for (int i = 0; i < fantasyModes.size(); i++) {
            if (fantasyModes.get(i).getValue().equals("" + bannerSportsMode)) {
                fantasyFilterAdapter.setSelectedIndex(i);
                // If the banner's mode differs from the current one, this starts a new request for
                // that mode. The series search below still runs on this response's allSeries.
                onModeClickListener(i);
                break;
            }
        }

        //No specific series: show the live list
        if (bannerId == null || bannerId.equals("0")) {
            binding.btnLive.performClick();
            bannerPending = false;
            return;
        }

        //Open the banner's series
        if (bannerId != null && allSeries != null && allSeries.size() != 0) {
            for (int i = 0; i < allSeries.size(); i++) {
                if (allSeries.get(i).getId().equals(bannerId)) {

                    // The live/completed filter is switched to match the series' own isActive
                    // before its details open.
                    if (allSeries.get(i).getIsActive().equals("1"))
                        binding.btnLive.performClick();
                    else
                        binding.btnCompleted.performClick();

                    openSeriesDetails(allSeries.get(i));
                    break;
                }
            }
        }

        // If the mode had to change and no series matched yet, bannerPending stays true, so the
        // response for the new mode tries again. That second pass finds the mode current and
        // clears the flag even when no series matches.
        if (modeWasCurrent)
            bannerPending = false;
    }

    public void setBadgeCount(String count) {
        // The notification icon must be a LayerDrawable with an ic_badge layer, or the cast and
        // lookup fail.
        LayerDrawable icon = (LayerDrawable) binding.imgNotification.getDrawable();

        BadgeDrawable badge;

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // An existing BadgeDrawable in the layer is reused, so repeated updates change one badge
        // instead of stacking new ones.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getActivity());
        }

        // count must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException.
        badge.setCount(Integer.parseInt(count));
        // mutate gives this icon its own drawable state, so swapping the layer doesn't change
        // other views sharing the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * Only stores the request. It takes effect on the next successful, non-first fantasy response
     * that carries series data.
     */
    public void setBannerDetails(String bannerId, String bannerSportsMode) {
        bannerPending = true;
        this.bannerId = bannerId;
        this.bannerSportsMode = bannerSportsMode;

        Log.d("LeaderboardID_GameMode", bannerId + bannerSportsMode);
    }

    /**
     * Only stores the values. The next successful non-first fantasy response looks up the mode
     * through applyDeeplinkFantasy.
     */
    public void setDeelinkValue(boolean deeplinkPending, String deeplinkFantasyValue) {
        this.deeplinkPending = deeplinkPending;
        this.deeplinkFantasyValue = deeplinkFantasyValue;
    }

    private void trackSeriesOpen(LeaderBoardMasterData leaderBoardData) {
        // Builds a "Leaderboard_Series_Open" event with the series name, Live or Completed from
        // its isActive, the stored user id and the current sport. Any exception while building or
        // sending is only printed, so opening the series goes ahead.
        try {
            HashMap<String, Object> eventValue = new HashMap<>();

            eventValue.put("Series_Name", leaderBoardData.getName());

            if (leaderBoardData.getIsActive().equals("1"))
                eventValue.put("Type", "Live");
            else
                eventValue.put("Type", "Completed");

            eventValue.put("User_Id", Common.get().getSharedPrefData("userId"));
            eventValue.put("Sports_Mode", sportsMode);

            ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Series_Open", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
