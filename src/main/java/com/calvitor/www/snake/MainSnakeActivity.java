/*
 * Runs a game lobby screen that shows the wallet total, weekly and monthly leaderboard rank cards,
 * and a tabbed pager with one pot fragment per pot title from the server. onCreate wires the
 * views, registers a wallet broadcast receiver and starts two request chains. checkLudoUser
 * fetches a user id and token, and getLudoPotData then uses them to load pots, rebuild the tabs
 * and pass any open room id to the pot fragments. getLeaderBoardDurations loads the ranks.
 * Swipe-to-refresh repeats the wallet, pot and leaderboard requests and is enabled only while the
 * app bar is fully expanded. The titles list is shared state: updateTabs fills it and the pager
 * adapter reads its page count and titles from it.
 */
package com.calvitor.www.snake;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityMainLudoBinding;
import com.calvitor.www.calvitor.databinding.DialogSllInfoBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSSL;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse;
import com.calvitor.www.retrofit.sll.SLLPotData;
import com.calvitor.www.snake.fragments.FragmentLudoPots;
import com.calvitor.www.snake.viewmodels.LudoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainSnakeActivity extends AppCompatActivity implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener {
    /**
     * Set in onCreate and used by every view update here, including from the nested receiver and
     * the pager adapter.
     */
    public ActivityMainLudoBinding binding;
    LudoViewModel viewModel;
    /**
     * Filled by checkLudoUser from the auth response and passed to getLudoPotData, including on
     * every swipe refresh.
     */
    public String userId, token;
    /**
     * Read from the launching intent in onCreate. After a successful leaderboard load,
     * showLeaderboard opens the weekly board, and otherwise showMonthlyLeaderboard opens the
     * monthly one, each by a simulated card click.
     */
    private boolean showMonthlyLeaderboard;
    private boolean showLeaderboard;
    /**
     * updateFragments passes the room id through this object, and the adapter registers each pot
     * fragment it creates or restores on it.
     */
    Observable fragmentObservable;
    /**
     * Created once by setPagerAdapter; later calls only notify it that the titles changed.
     */
    PagerAdapterStanding pagerAdapter;
    /**
     * Taken from the gameDetail intent extra and passed to the info-icon highlight popup after
     * pots load.
     */
    GameDetail gameDetail;
    /**
     * Registered in initialiseWallet and unregistered in onDestroy only when it is not null.
     */
    MyWalletRequestReceiver walletReceiver;

    /**
     * Cleared on every pot response except a 401 logout, and refilled only when the response is
     * successful and non-empty, so it stays empty after an error.
     */
    public List<SLLPotData.Data> potList = new ArrayList<>();

    /**
     * Both flags are reloaded in onCreate from the monthlyLB and weeklyLB preferences (default
     * true) before getLeaderBoardDurations decides which rank cards to show.
     */
    boolean monthlyEnabled = true;
    boolean weeklyEnabled = true;
    /**
     * True only while the app bar offset is 0; onOffsetChanged and the pager touch listener both
     * use it to decide whether swipe-to-refresh may be enabled.
     */
    boolean appBarExpanded = true;

    /**
     * Shows the cached totalAmount preference with the currency prefix, then sends the header
     * buttons, the leaderboard cards and the view-all buttons to onClick.
     */
    private void initViews() {
        binding.totalAmountText.setText(getResources().getString(R.string.Rs
        ) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        binding.backImage.setOnClickListener(this);
        binding.infoImage.setOnClickListener(this);
        binding.gameHistoryButton.setOnClickListener(this);
        binding.paymentLayout.setOnClickListener(this);
        binding.monthlyCard.setOnClickListener(this);
        binding.weeklyCard.setOnClickListener(this);

        binding.viewAllMonthlyButton.setOnClickListener(this);
        binding.viewAllWeeklyButton.setOnClickListener(this);
    }

    /**
     * Inflates the info layout into a new bottom sheet on each call, so no dialog state is kept
     * between calls.
     */
    private void showInfoDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogSllInfoBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_sll_info, null, false);

        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    /**
     * Shows the tabs and pager and attaches the adapter on the first call only; later calls just
     * notify it, because getCount reads the current titles list directly.
     */
    private void setPagerAdapter() {
        // While a finger is on the pager, swipe-to-refresh is disabled so a horizontal drag is not
        // taken as a pull-down. It is re-enabled on ACTION_UP only while the app bar is fully
        // expanded. Returning false lets the pager still handle the event.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.swipeRefresh.setEnabled(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.swipeRefresh.setEnabled(appBarExpanded);
                }
                return false;
            }
        });

        binding.ludoTabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);

        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapterStanding(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            );
            binding.viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        // Linked again after every update so the tab strip is rebuilt from the adapter's current
        // page titles.
        binding.ludoModeTabs.setupWithViewPager(binding.viewPager);
        // Keeps two pages on each side of the current one alive, so their fragments are not
        // destroyed when the user swipes between neighbouring tabs.
        binding.viewPager.setOffscreenPageLimit(2);

        // An invite launch jumps to the second page; if there is only one title, ViewPager clamps
        // the index to the last page.
        if (getIntent().getBooleanExtra("isInvite", false)) {
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Resolves the user id and token that the pot request needs; on startup the pot load begins
     * only from this callback, so being offline here leaves the pager empty until a refresh.
     */
    public void checkLudoUser() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",
                    Toast.LENGTH_LONG
            );
            return;
        }

        // Delivery is bound to this activity's lifecycle through LiveData observation.
        viewModel.checkUserLudo().observe(this, new Observer<QuizAuthResponseData>() {

            @Override
            public void onChanged(QuizAuthResponseData responseData) {
                try {
                    // A response counts as valid only when it is non-null and its error handler
                    // string is empty; a null error handler throws here and ends in the outer
                    // catch's toast.
                    if (responseData != null && responseData.getErrorHandler().isEmpty()) {
                        if (responseData.getSuccess()) {
                            userId = responseData.getData().getUserId();
                            token = responseData.getData().getToken();
                            getLudoPotData(false, userId, token);
                        } else {
                            CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                    Toast.LENGTH_SHORT
                            );
                            try {
                                // On top of the failure toast, an error type of 401 logs the user
                                // out through CallLogOut with the server message.
                                if (responseData.getError_type() == 401) {
                                    new CallLogOut(MainSnakeActivity.this, responseData.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                Toast.LENGTH_SHORT
                        );
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, for example a missing data object,
                    // ends in this generic toast.
                    CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for.Please try again later."
                            , Toast.LENGTH_SHORT);
                }
            }
        }
        );
    }


    /**
     * Pot titles in server order. The adapter reads its count and page titles from this list, so
     * it must be updated before the adapter is notified.
     */
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * Rebuilds titles from the response and picks the tab layout: one title gives a single centred
     * tab, and two or more fill the width, both in fixed mode. For example, titles [A, B] give two
     * tabs that each take half the width.
     */
    void updateTabs(SLLPotData data) {
        titles.clear();

        for (int i = 0; i < data.getData().size(); i++) {
            titles.add(data.getData().get(i).getTitle());
        }

        if (titles.size() < 2) {
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_CENTER);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        }

        setPagerAdapter();
    }


    /**
     * Requests wallet balances using the ppmId, token and key preferences. Called from onResume
     * and on every swipe refresh. A non-null body goes to send_broadCast, which stores the amounts
     * and updates the header; a network failure is only printed.
     */
    void f_get_wallet() {
        Call<GeneralResponse> call = ApiClient.getClient(this).getWallet(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"), "");

        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();

                // Retrofit gives a null body for non-2xx responses, so those are dropped without
                // any message to the user.
                if (generalResponse != null) {
                    send_broadCast(
                            generalResponse.getTotal_amount(),
                            generalResponse.getDeposit_amount(),
                            generalResponse.getBonus_amount(),
                            generalResponse.getWinning_amount(),
                            generalResponse.isSuccess(),
                            generalResponse.getSeries_amount(),
                            generalResponse
                    );
                }
            }
        });
    }

    /**
     * Resets both cards to visible and then applies the enabled flags. With both disabled, the
     * whole app bar is hidden and no request is made. With exactly one disabled, only that card is
     * hidden. With both enabled, the reset at the top keeps both cards shown.
     */
    public void getLeaderBoardDurations(boolean isRefresh) {
        binding.appBar.setVisibility(View.VISIBLE);
        binding.monthlyCard.setVisibility(View.VISIBLE);
        binding.weeklyCard.setVisibility(View.VISIBLE);

        if (!monthlyEnabled && !weeklyEnabled) {
            binding.appBar.setVisibility(View.GONE);
            return;
        } else {

            if (monthlyEnabled && !weeklyEnabled) {
                binding.monthlyCard.setVisibility(View.VISIBLE);
                binding.weeklyCard.setVisibility(View.GONE);
            } else if (!monthlyEnabled && weeklyEnabled) {
                binding.monthlyCard.setVisibility(View.GONE);
                binding.weeklyCard.setVisibility(View.VISIBLE);
            }
        }


        // When offline, both ranks show a dash and the spinners are hidden, so the cards are not
        // left in a loading state.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",
                    Toast.LENGTH_LONG
            );

            binding.weeklyRankText.setText("-");
            binding.monthlyRankText.setText("-");

            binding.monthlyProgress.setVisibility(View.GONE);
            binding.weeklyProgress.setVisibility(View.GONE);

            binding.weeklyRankText.setVisibility(View.VISIBLE);
            binding.monthlyRankText.setVisibility(View.VISIBLE);
            return;
        }

        // Only a refresh swaps the rank text for spinners; the first load leaves the rank views as
        // they are until the response arrives.
        if (isRefresh) {
            binding.weeklyRankText.setVisibility(View.INVISIBLE);
            binding.monthlyRankText.setVisibility(View.INVISIBLE);
            binding.weeklyProgress.setVisibility(View.VISIBLE);
            binding.monthlyProgress.setVisibility(View.VISIBLE);
        }


        viewModel.getLeaderBoardDurations().observe(this, new Observer<LeaderBoardResponse>() {
            @Override
            public void onChanged(LeaderBoardResponse response) {
                // This block is debug logging only. A null response or missing weekly or monthly
                // data throws here and is swallowed; the checks below decide what is shown.
                try {
                    String message = response.getMessage();
                    L.d(MainSnakeActivity.class, "message:" + message);


                    int w_rank = response.getLeaderBoardData().getWeekly().getRank();
                    L.d(MainSnakeActivity.class, "w rank:" + w_rank);

                    int m_rank = response.getLeaderBoardData().getMonthly().getRank();
                    L.d(MainSnakeActivity.class, "m rank:" + m_rank);
                } catch (Exception e) {

                }

                // Ranks are shown only for a non-null, successful response that carries
                // leaderboard data; anything else shows dashes.
                if (response != null && response.isSuccess() && response.getLeaderBoardData() != null) {
                    //weekly
                    binding.weeklyRankText.setText(response.getLeaderBoardData().getWeekly().getRank() + "");
                    binding.monthlyRankText.setText(response.getLeaderBoardData().getMonthly().getRank() + "");

                    binding.weeklyRankText.setVisibility(View.VISIBLE);
                    binding.monthlyRankText.setVisibility(View.VISIBLE);

                    // Sends an analytics event with the mode name at AppConstants.gameNames index
                    // 1 and both ranks.
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("Mode", AppConstants.gameNames[1]);
                    eventMap.put("Monthly", response.getLeaderBoardData().getMonthly().getRank());
                    eventMap.put("Weekly", response.getLeaderBoardData().getWeekly().getRank());

                    com.calvitor.www.calvitor.main.ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard", eventMap);

                    // When both deep-link flags are set, the weekly board wins. performClick goes
                    // through onClick, which starts the leaderboard screen.
                    if (showLeaderboard) {
                        binding.weeklyCard.performClick();
                    } else if (showMonthlyLeaderboard) {
                        binding.monthlyCard.performClick();
                    }

                } else {
                    binding.weeklyRankText.setText("-");
                    binding.monthlyRankText.setText("-");
                    binding.weeklyRankText.setVisibility(View.VISIBLE);
                    binding.monthlyRankText.setVisibility(View.VISIBLE);
                }


                // The spinners are hidden whichever branch above ran.
                binding.monthlyProgress.setVisibility(View.GONE);
                binding.weeklyProgress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Loads the pot list for the given user id and token. A refresh shows the swipe spinner, and a
     * first load shows the shimmer placeholder instead. When offline, it stops any refresh
     * spinner, keeps refresh enabled and returns without a request.
     */
    public void getLudoPotData(boolean isRefresh, String userId, String token) {
        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG
            );
            return;
        }

        if (isRefresh) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(true);
        } else {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        }


        viewModel.getSLLudoPots(userId, token, "").observe(this, new Observer<SLLPotData>() {
            @Override
            public void onChanged(SLLPotData sslPotData) {
                try {
                    Log.d("getSLLudoPots", "onChanged: " + new Gson().toJson(sslPotData));

                    // A 401 error type logs the user out and returns before the loaders stop or
                    // the list is touched. A null response throws here, is printed, and processing
                    // continues to the null check below, which shows the generic toast.
                    try {
                        if (sslPotData.getError_type() == 401) {
                            new CallLogOut(MainSnakeActivity.this, sslPotData.getMessage());
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isRefresh) {
                        binding.swipeRefresh.setEnabled(true);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    // The shimmer is stopped for every outcome except the 401 return, including
                    // errors.
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.shimmerLayout.stopShimmer();

                    potList.clear();
                    // Unlike checkLudoUser, this check accepts a null error handler as meaning no
                    // error.
                    if (sslPotData != null && (sslPotData.getErrorHandler() == null || sslPotData.getErrorHandler().isEmpty())) {


                        // Tabs are rebuilt before the list is filled and the fragments are
                        // notified. An empty data list only shows a toast, so the tabs from an
                        // earlier load remain.
                        if (sslPotData.getSuccess() && sslPotData.getData().size() != 0) {
                            updateTabs(sslPotData);
                            potList.addAll(sslPotData.getData());
                            // The room id is passed on even when it is null or empty; only the
                            // dialog below depends on it being non-empty.
                            updateFragments(sslPotData.getRoomId());

                            // A non-empty room id means a match is still open, so a
                            // non-cancellable Yes/No dialog asks whether to continue it.
                            if (sslPotData.getRoomId() != null && !sslPotData.getRoomId().isEmpty()) {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View dialogLayout = inflater.inflate(R.layout.dialog_info_general, null, false);
                                NewDialogFragment dialogFragment = new NewDialogFragment(MainSnakeActivity.this);
                                dialogFragment.newInstance(dialogLayout, "confirmation");
                                dialogFragment.setCancelable(false);

                                Button okButton = dialogLayout.findViewById(R.id.btn_okay);
                                Button cancelButton = dialogLayout.findViewById(R.id.btn_cancel);
                                cancelButton.setVisibility(View.VISIBLE);
                                cancelButton.setText("No");
                                okButton.setText("Yes");

                                TextView infoText = dialogLayout.findViewById(R.id.txt_info);
                                infoText.setText("Your previous match is still in progress. Continue?");
                                // No exits the room on the server using the stored userId
                                // preference and reports the result as a toast; the pot list is
                                // not reloaded afterwards.
                                cancelButton.setOnClickListener(view -> {
                                    dialogFragment.dismiss();

                                    ApiClientSSL.getClient(MainSnakeActivity.this)
                                            .exitSll(Common.get()
                                                    .getSharedPrefData("userId"), sslPotData.getRoomId())
                                            .enqueue(new Callback<GeneralResponse>() {
                                                @Override
                                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                                    CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                                            Toast.LENGTH_SHORT);
                                                }

                                                @Override
                                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                                    GeneralResponse model = response.body();

                                                    // On a server failure, a toast appears only when the
                                                    // server supplies a non-empty message.
                                                    if (response.isSuccessful() && model != null) {
                                                        if (model.isSuccess()) {
                                                            CustomToast.show_toast(MainSnakeActivity.this, "Pot exit successful", Toast.LENGTH_SHORT);
                                                        } else {
                                                            if (model.getMessage() != null && !model.getMessage().isEmpty()) {
                                                                CustomToast.show_toast(MainSnakeActivity.this, model.getMessage(), Toast.LENGTH_SHORT);
                                                            }
                                                        }
                                                    } else {
                                                        CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                                                Toast.LENGTH_SHORT);
                                                    }
                                                }
                                            });
                                });
                                // Yes opens ActivitySnakeLobby with the room id as the roomId
                                // extra.
                                okButton.setOnClickListener(view -> {
                                    dialogFragment.dismiss();

                                    String roomId = sslPotData.getRoomId();
                                    L.d(MainSnakeActivity.class, "roomId: " + roomId);
                                    Intent intent = new Intent(MainSnakeActivity.this, ActivitySnakeLobby.class);
                                    intent.putExtra("roomId", sslPotData.getRoomId());
                                    startActivity(intent);
                                });


                                dialogFragment.show();
                            }
                            // The info-icon highlight and tooltip run after every successful
                            // non-empty load, whether or not the room dialog was shown.
                            Common.get().showHighlightAndPopup(MainSnakeActivity.this, gameDetail,
                                    binding.infoImage, "sllImgPath", "sllToolTip");
                        } else {
                            CustomToast.show_toast(MainSnakeActivity.this, "Pot Data not available",
                                    Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                Toast.LENGTH_SHORT);
                    }

                } catch (Exception e) {
                    // Any exception in the handler, such as a null data list, ends in this generic
                    // toast.
                    CustomToast.show_toast(MainSnakeActivity.this, "Unable to reach what you are looking for.Please try again later."
                            , Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Listens for the wallet-response broadcast action; called once from onCreate, and the
     * matching unregister is in onDestroy.
     */
    void initialiseWallet() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, intentFilter);
    }

    /**
     * When the broadcast reports success, refreshes the header from the stored totalAmount
     * preference rather than from any amount in the intent, so the sender has to save that
     * preference first. Exceptions are swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean success = intent.getBooleanExtra("success", false);

                if (success) {
                    binding.totalAmountText.setText(context.getResources().getString(R.string.Rs
                    ) +
                            Common.get().formatAmountWithDecimal(Common.get()
                                    .getSharedPrefData("totalAmount")));
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Back finishes the activity, info opens the bottom sheet and payment opens the add-money
     * dialog. Each leaderboard card and its view-all button logs an event and opens the
     * leaderboard screen, with page 1 for monthly and page 0 for weekly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_info:
                showInfoDialog();
                break;
            case R.id.layout_payment:
                new AddToWallet(this).showDialog();
                break;
            case R.id.btn_view_all_m:
            case R.id.card_monthly:
                ApplicationMain.getInstance().pushCleverTapEvent("Leag_LB_SLL_M");
                Intent intentM = new Intent(this, ActivitySnakeLeaderboard.class);
                intentM.putExtra("page", 1);
                startActivity(intentM);
                break;

            case R.id.btn_view_all_w:
            case R.id.card_weekly:
                ApplicationMain.getInstance().pushCleverTapEvent("Leag_LB_SLL_W");
                Intent intentW = new Intent(this, ActivitySnakeLeaderboard.class);
                intentW.putExtra("page", 0);
                startActivity(intentW);
                break;
        }
    }

    /**
     * Order matters here: binding and viewModel must exist before initViews and the requests, and
     * the intent flags and leaderboard preferences are read before the callbacks and
     * getLeaderBoardDurations use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_ludo);
        viewModel = ViewModelProviders.of(this).get(LudoViewModel.class);

        gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail");
        fragmentObservable = new FragmentObserver();
        ApplicationMain.getInstance().pushCleverTapEvent("SLL_visited");
        showLeaderboard = getIntent().getBooleanExtra("isShowLeaderBoad", false);
        showMonthlyLeaderboard = getIntent().getBooleanExtra("isMonthly", false);

        initViews();
        initialiseWallet();
        Common.get().setTabFont(binding.ludoModeTabs);

        checkLudoUser();
        monthlyEnabled = Common.get().getSharedPrefBooleanData("monthlyLB", true);
        weeklyEnabled = Common.get().getSharedPrefBooleanData("weeklyLB", true);
        getLeaderBoardDurations(false);

        binding.appBar.addOnOffsetChangedListener(this);

        // A refresh reuses the userId and token that checkLudoUser saved, and starts all three
        // requests together.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                f_get_wallet();
                getLudoPotData(true, userId, token);
                getLeaderBoardDurations(true);
            }
        });

        binding.ludoModeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The keyboard is hidden on a tab change only when some view has focus.
                if (getCurrentFocus() != null) {
                    Common.get().hideKeyboard(MainSnakeActivity.this,
                            binding.ludoModeTabs);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 only when the bar is fully expanded; any collapse, for example -20,
        // disables pull-to-refresh so scrolling back up through the collapsed page does not start
        // a refresh.
        appBarExpanded = verticalOffset == 0;
        binding.swipeRefresh.setEnabled(appBarExpanded);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after onCreate, so the header total
        // is fetched again each time the screen returns.
        super.onResume();
        f_get_wallet();

    }

    /**
     * Sends no broadcast itself. On success it saves the balances, the OTP flag and the series
     * bonus to preferences, then updates the header. On failure, an error type of "2" or "3",
     * compared as strings, logs the user out.
     */
    void send_broadCast(String total_amount, String deposit_amount,
                        String bonus_amount, String winning_amount, Boolean success, String series_amount,
                        GeneralResponse generalResponse) {
        if (success) {
            Common.get().saveSharedPrefData("totalAmount", total_amount);
            Common.get().saveSharedPrefData("depositAmount", deposit_amount);
            Common.get().saveSharedPrefData("bonusAmount", bonus_amount);
            Common.get().saveSharedPrefData(
                    "winnigamount", winning_amount);
            Common.get().saveSharedPrefData("seriesAmount", series_amount);
            Common.get().saveSharedPrefData("isOtpVerified", generalResponse.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", generalResponse.getSeries_specific_bonus());

            binding.totalAmountText.setText(getResources().getString(R.string.Rs

            ) + Common.get().formatAmountWithDecimal(Common.get()
                    .getSharedPrefData("totalAmount")));
        } else if (generalResponse.getError_type() != null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))) {
            new CallLogOut(MainSnakeActivity.this, generalResponse.getMessage());
        }
    }

    /**
     * Passes the room id to every pot fragment that getItem or, for a restored one, instantiateItem
     * has registered on fragmentObservable.
     */
    public void updateFragments(String roomId) {
        fragmentObservable.notifyObservers(roomId);
    }

    /**
     * Creates one pot fragment per title, passing the title as the mode argument. As an inner
     * class, it reads the activity's titles list live.
     */
    class PagerAdapterStanding extends FragmentPagerAdapter {
        String[] tabNames = {"Regular Pots"
        };

        public PagerAdapterStanding(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
         * position; registering the new fragment here makes it receive room-id updates.
         */
        @Override
        public Fragment getItem(int position) {
            String title = Integer.toString(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", titles.get(position));
            FragmentLudoPots fragment = FragmentLudoPots.newArguments(bundle);
            fragmentObservable.addObserver(fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fragments restored by the FragmentManager skip getItem, so they are added here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof FragmentLudoPots)
                fragmentObservable.addObserver((FragmentLudoPots) item);
            return item;
        }
    }
}
