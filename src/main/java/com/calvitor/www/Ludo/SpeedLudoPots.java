/*
 * Shows the Speed Ludo pots screen: it authenticates through OgLudoViewModel, loads the pot list,
 * builds one pager tab per data entry, and passes the returned room id to the pages through a
 * shared observable. After each accepted pot load it may show an instructions dialog and a prompt
 * to rejoin or exit an open room. The wallet total is fetched on resume and on pull-to-refresh,
 * saved to shared preferences and written into the header. A network listener, chosen by SDK
 * level, and the flags authenticated, networkSeen and fetchSkippedOffline decide whether a reload
 * authenticates first, loads pots directly or does nothing.
 */
package com.calvitor.www.Ludo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.Ludo.fragment.FragmentSpeedLudoPots;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.commonflow.dialog.InstructionsDialog;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoPotsBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSpeedLudo;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.ludo.LudoPotData;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeedLudoPots extends AppCompatActivity {

    /**
     * Cleared before each pot response is checked and then refilled, so it holds only the latest
     * data with discounts already filtered, and stays empty when a response is rejected.
     */
    public List<LudoPotData.Data> potList = new ArrayList<>();
    /**
     * Entries for the instructions dialog. They are added only while the "SpeedLudoImg" flag is
     * unset, and showInstructions reads the version of the first element.
     */
    private final ArrayList<LudoPotData.InfoUrl> infoUrls = new ArrayList<>();

    GameDetail gameDetail;
    private ConnectivityManager.NetworkCallback networkCallback;
    private ConnectivityManager connectivityManager;
    Observable fragmentObservable;
    MyWalletRequestReceiver walletReceiver;
    OgLudoViewModel viewModel;
    /**
     * Set by getItem to the page it created last; with an offscreen limit of 2 this need not be
     * the visible page. setPagerAdapter takes a non-null value to mean the adapter already exists.
     */
    FragmentSpeedLudoPots currentFragment = null;
    PagerAdapterStanding pagerAdapter;
    /**
     * One title per data entry of the latest pot response. The adapter takes its page count and
     * labels from this list, so it must be filled before the adapter is created or refreshed.
     */
    private ArrayList<String> titles = new ArrayList<>();
    public ActivityLudoPotsBinding binding;

    /**
     * Becomes true after the first successful authentication; from then on refreshes, resumes and
     * network signals call getLudoPotData directly instead of checkLudoUser.
     */
    boolean authenticated = false;
    /**
     * False until networkGood's delayed check has run once. Until then onResume loads nothing and
     * networkGood's first pass loads only a skipped start, so the load begun in onCreate is not
     * repeated by the first resume or by the first network signal.
     */
    boolean networkSeen = false;
    /**
     * Set when checkLudoUser gives up offline, so the first good-network signal can authenticate
     * instead.
     */
    boolean fetchSkippedOffline = false;


    /**
     * Called from setupTabs after titles are rebuilt; shows the pager, reuses or creates the
     * adapter, and binds the tab layout to it.
     */
    private void setPagerAdapter() {

        // A touch on the pager disables pull-to-refresh so a sideways swipe between pages does not
        // start a refresh, and ACTION_UP enables it again. Returning false leaves the event to the
        // pager itself.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.swipeRefresh.setEnabled(false);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.swipeRefresh.setEnabled(true);

                }
                return false;
            }
        });

        binding.viewPager.setVisibility(View.VISIBLE);
        // Pages already exist, so notifyDataSetChanged is enough to pick up a changed titles
        // count; the soft keyboard is hidden while the pages are rebuilt.
        if (currentFragment != null && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.viewPager.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        } else {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED;
            // the other live pages stay STARTED.
            pagerAdapter = new PagerAdapterStanding(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.viewPager.setAdapter(pagerAdapter);
        }

        // The tab labels come from the adapter's getPageTitle, that is, from titles.
        binding.ludoModeTabs.setupWithViewPager(binding.viewPager);
        // Keeps up to two pages on each side of the current one alive instead of destroying them
        // on a swipe.
        binding.viewPager.setOffscreenPageLimit(2);

        // An invite launch scrolls to the second page (index 1); this runs on every rebuild, not
        // only on the first load.
        if (getIntent().getBooleanExtra("isInvite", false))
            binding.viewPager.setCurrentItem(1, true);

    }

    /**
     * Shows the dialog when the version saved under the game number is 0 or differs from the first
     * info entry's version; for example, a saved 2 against an entry version of 3 shows it. It then
     * sets "SpeedLudoImg", and while that flag is true getLudoPotData neither fills infoUrls nor
     * calls this method. It needs infoUrls to be non-empty, which the caller ensures by adding
     * entries only from a non-empty list.
     */
    private void showInstructions() {
        int visionCode = Common.get().getSharedPrefIntegerData(gameDetail.getGameNo().toString());
        if (visionCode == 0 || visionCode != infoUrls.get(0).getVersion().intValue()) {
            InstructionsDialog
                    .newInstance(infoUrls, gameDetail.getGameNo().toString())
                    .show(getSupportFragmentManager(), null);
            Common.get().saveSharedPrefBooleanData("SpeedLudoImg", true);
        }
    }

    /**
     * Resets the refresh spinner first, so each exit leaves it idle, then authenticates with the
     * same game number 44 that onCreate uses as its default. A successful reply sets authenticated
     * and loads the pots with the shimmer; a failed reply shows a toast and logs the user out when
     * error_type is 401.
     */
    public void checkLudoUser() {

        binding.swipeRefresh.setEnabled(true);
        binding.swipeRefresh.setRefreshing(false);
        // Offline, the attempt is dropped and recorded in fetchSkippedOffline so that networkGood
        // can retry it on the first good-network signal.
        if (!ConnectivityReceiver.isConnected()) {
            fetchSkippedOffline = true;
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }
        viewModel.authenticateUser(44).observe(this, new Observer<LudoAuthResponse>() {
            @Override
            public void onChanged(LudoAuthResponse ludoAuthResponse) {
                try {
                    if (ludoAuthResponse != null) {
                        if (ludoAuthResponse.getSuccess()) {
                            // Set only on success, so later refreshes go straight to
                            // getLudoPotData and a failed reply authenticates again.
                            authenticated = true;
                            getLudoPotData(false);
                        } else {
                            Common.get().hideProgressDialog();
                            CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);

                            try {
                                if (ludoAuthResponse.getError_type() == 401) {
                                    CallLogOut callLogOut = new CallLogOut(SpeedLudoPots.this, ludoAuthResponse.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Common.get().hideProgressDialog();
                        CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for.Please try again later.",Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Rebuilds titles in response order, one per data entry, then chooses the tab layout: fewer
     * than two titles are centred, two or more fill the width, both in fixed mode. For example, a
     * single entry gives one centred tab. It finishes by rebuilding the pager.
     */
    void setupTabs(LudoPotData ludoPotsResponse) {

        titles.clear();
        for (int i = 0; i < ludoPotsResponse.getData().size(); i++) {
            titles.add(ludoPotsResponse.getData().get(i).getTitle());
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
     * Requests the wallet with the stored ppmId, token and key and an empty fourth argument. A
     * reply with a body goes to send_broadCast; Retrofit gives a null body for a non-2xx reply,
     * which is ignored, and a transport failure only prints its stack trace.
     */
    void f_get_wallet() {
        ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "").enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();

            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse myWalletResponse = response.body();
                if (myWalletResponse != null) {
                    send_broadCast(myWalletResponse.getTotal_amount(), myWalletResponse.getDeposit_amount(), myWalletResponse.getBonus_amount(), myWalletResponse.getWinning_amount(), myWalletResponse.isSuccess(), myWalletResponse.getSeries_amount(), myWalletResponse);
                }
            }
        });
    }

    /**
     * swipeRefresh chooses the loading indicator: true uses the pull-to-refresh spinner for
     * reloads, and false uses the shimmer for the first load after authentication. Unlike
     * checkLudoUser, an offline call here does not set fetchSkippedOffline.
     */
    public void getLudoPotData(boolean swipeRefresh) {

        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        if (swipeRefresh) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(true);
        } else {
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();
        }

        viewModel.getLudoPots(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), true).observe(this, new Observer<LudoPotData>() {
            @Override
            public void onChanged(LudoPotData ludoPotsResponse) {

                try {
                    // A 401 reply logs the user out and returns before the lists, tabs or
                    // indicators are touched.
                    if (ludoPotsResponse != null && ludoPotsResponse.getError_type() == 401) {
                        CallLogOut callLogOut = new CallLogOut(SpeedLudoPots.this, ludoPotsResponse.getMessage());
                        return;
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for.Please try again later.",Toast.LENGTH_SHORT);
                        return;
                    }
                }

                try {
                    // The indicators are stopped before the outcome is checked, so every later
                    // branch, whether accepted, empty or failed, leaves them idle.
                    if (swipeRefresh) {
                        binding.swipeRefresh.setEnabled(true);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // Both lists are cleared before any check, so a rejected or empty response
                    // leaves no stale pots behind.
                    potList.clear();
                    infoUrls.clear();
                    // A response is accepted only with no error-handler text, success set and at
                    // least one data entry. setupTabs runs before potList is filled.
                    if (ludoPotsResponse != null && (ludoPotsResponse.getErrorHandler() == null || ludoPotsResponse.getErrorHandler().isEmpty())) {
                        if (ludoPotsResponse.getSuccess() && ludoPotsResponse.getData().size() != 0) {
                            setupTabs(ludoPotsResponse);
                            potList.addAll(ludoPotsResponse.getData());

                            // a discount that is not below the base amount is dropped
                            for(int i = 0; i< potList.size(); i++)
                            {
                                for(int j = 0; j< potList.get(i).getPots().size(); j++)
                                {
                                   // Null discounts are left alone, and the toString check skips
                                   // an empty value before the numeric comparison.
                                   if(potList.get(i).getPots().get(j).getDiscounted_base_amt()!=null&&!potList.get(i).getPots().get(j).getDiscounted_base_amt().toString().isEmpty())
                                   {
                                       // For example, with a base amount of 50, a discount of 50
                                       // or 60 becomes null, while a discount of 40 is kept.
                                       if(potList.get(i).getPots().get(j).getDiscounted_base_amt()>=potList.get(i).getPots().get(j).getBaseamount())
                                       {
                                           potList.get(i).getPots().get(j).setDiscounted_base_amt(null);
                                       }
                                   }
                                }
                            }

                            // Passes the room id, which may be null or empty, to the pages
                            // observing fragmentObservable before the rejoin prompt is considered.
                            updateFragments(ludoPotsResponse.getRoomId());
                            // Info entries are read only while "SpeedLudoImg" is unset; once
                            // showInstructions sets that flag, later loads skip this block.
                            if (ludoPotsResponse.getInfoUrl() != null && !ludoPotsResponse.getInfoUrl().isEmpty())
                                if (!Common.get().getSharedPrefBooleanData("SpeedLudoImg")) {
                                    infoUrls.addAll(ludoPotsResponse.getInfoUrl());
                                    showInstructions();
                                }
                            // A non-empty room id opens a prompt. No dismisses it and sends a
                            // game-exit request for that room with the stored userId, token and
                            // key; Yes opens ActivitySpeedLudoLobby with the room id and isRejoin
                            // set to true.
                            if (ludoPotsResponse.getRoomId() != null && !ludoPotsResponse.getRoomId().isEmpty()) {
                                View dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                                NewDialogFragment dialogSignup = new NewDialogFragment(SpeedLudoPots.this);
                                dialogSignup.newInstance(dialogView, "confirmation");
                                // Back and outside touches cannot close the prompt, so it ends
                                // only through one of the two buttons.
                                dialogSignup.setCancelable(false);
                                Button okay = dialogView.findViewById(R.id.btn_okay);
                                Button cancel = dialogView.findViewById(R.id.btn_cancel);
                                cancel.setVisibility(View.VISIBLE);
                                cancel.setText("No");
                                okay.setText("Yes");
                                TextView infoText = dialogView.findViewById(R.id.txt_info);
                                infoText.setText("Your previous match is still in progress. Continue?");
                                cancel.setOnClickListener(view -> {
                                    dialogSignup.dismiss();

                                    // Only a transport failure shows a toast; the exit reply does
                                    // not change this screen.
                                    ApiClientSpeedLudo.getClient(SpeedLudoPots.this).LudoGameExit(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), ludoPotsResponse.getRoomId()).enqueue(new Callback<LudoAuthResponse>() {
                                        @Override
                                        public void onFailure(Call<LudoAuthResponse> call, Throwable t) {
                                            CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                                        }

                                        @Override
                                        public void onResponse(Call<LudoAuthResponse> call, Response<LudoAuthResponse> response) {
                                            LudoAuthResponse ludoAuthResponse = response.body();
                                        }
                                    });
                                });
                                okay.setOnClickListener(view -> {
                                    dialogSignup.dismiss();
                                    // This activity is not finished, so going back returns here,
                                    // where onResume reloads once networkSeen is set.
                                    Intent intent = new Intent(SpeedLudoPots.this, ActivitySpeedLudoLobby.class);
                                    intent.putExtra("roomId", ludoPotsResponse.getRoomId());
                                    intent.putExtra("isRejoin", true);
                                    startActivity(intent);
                                });

                                dialogSignup.show();
                            }

                            // Runs after every accepted load, anchored on the info icon and given
                            // the two preference keys it uses.
                            Common.get().showHighlightAndPopup(SpeedLudoPots.this,gameDetail,binding.imgInfo,"SpeedludoImgPath","ludoToolTip");

                        } else {
                            // Reached when success is false or the data list is empty.
                            CustomToast.show_toast(SpeedLudoPots.this, "Pot Data not available",Toast.LENGTH_LONG);
                        }
                    } else {
                        // Reached for a null response or one carrying error-handler text.
                        CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(SpeedLudoPots.this, "Unable to reach what you are looking for.Please try again later.",Toast.LENGTH_SHORT);
                }


            }
        });
    }

    /**
     * Registers for the wallet action; onDestroy unregisters it, checking walletReceiver for null
     * first.
     */
    void initialiseWallet() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, filter);
    }

    /**
     * Order matters here: the binding comes first because each later step uses it, the view model
     * must exist before checkLudoUser, and fragmentObservable must exist before any page is
     * created. Without a gameDetail extra, a default with game number 44 is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_pots);
        viewModel = ViewModelProviders.of(this).get(OgLudoViewModel.class);
        if ((gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail")) == null) {
            gameDetail = new GameDetail();
            gameDetail.setGameNo(44);
        }
        fragmentObservable = new FragmentObserver();
        // The shimmer is shown at once because authentication runs before the first pot load.
        binding.shimmer.setVisibility(View.VISIBLE);
        binding.shimmer.startShimmer();
        setTextViews();
        initialiseWallet();
        setNetListener();
        checkLudoUser();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refreshes the wallet too, then reloads pots or, if no authentication has
                // succeeded yet, authenticates again.
                f_get_wallet();
                if (authenticated)
                    getLudoPotData(true);
                else
                    checkLudoUser();
            }
        });
        binding.layoutPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddToWallet addToWallet = new AddToWallet(SpeedLudoPots.this);
                addToWallet.showDialog();
            }
        });
        binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(SpeedLudoPots.this);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottomsheet_speedludo_rules, null));
                bottomSheetDialog.show();
            }
        });
    }

    /**
     * Unregisters using the same SDK split as setNetListener: the broadcast receiver below
     * Lollipop, the network callback from Lollipop up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(walletReceiver!=null)
        {
            unregisterReceiver(walletReceiver);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            unregisterReceiver(netReceiver);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Also runs right after onCreate. The wallet is always fetched, but pots load only once
     * networkSeen is set, so the first resume does not repeat onCreate's checkLudoUser.
     */
    @Override
    protected void onResume() {
        super.onResume();
        f_get_wallet();
        if(networkSeen) {
            if (authenticated)
                getLudoPotData(true);
            else
                checkLudoUser();
        }
    }

    /**
     * On a true "success" extra, refreshes the header from totalAmount in shared preferences, not
     * from the intent; any exception is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                boolean isRequestSuccessful = false;
                isRequestSuccessful = intent.getBooleanExtra("success",false);
                if(isRequestSuccessful) {
                    binding.txtTotalAmount.setText(context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            }catch (Exception e){

            }
        }
    }


    /**
     * On success it saves each amount, the OTP flag and the series bonus to shared preferences and
     * writes the saved total into the header; on failure an error_type of "2" or "3" logs the user
     * out. wallet_status is unboxed, so it must not be null.
     */
    void send_broadCast (String total_amount, String deposit_amount, String bonus_amount, String winning_amount,  Boolean wallet_status, String series_amount, GeneralResponse myWalletResponse ) {

        if (wallet_status == true) {
            Common.get().saveSharedPrefData("totalAmount", total_amount);
            Common.get().saveSharedPrefData("depositAmount", deposit_amount);
            Common.get().saveSharedPrefData("bonusAmount", bonus_amount);
            Common.get().saveSharedPrefData("winnigamount", winning_amount);
            Common.get().saveSharedPrefData("seriesAmount", series_amount);
            Common.get().saveSharedPrefData("isOtpVerified", myWalletResponse.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", myWalletResponse.getSeries_specific_bonus());

            binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        } else {
            if (myWalletResponse.getError_type() != null && (myWalletResponse.getError_type().equals("2") || myWalletResponse.getError_type().equals("3"))) {
                CallLogOut callLogOut = new CallLogOut(SpeedLudoPots.this, myWalletResponse.getMessage());
            }
        }


    }


    /**
     * Chooses one of three listeners by SDK level, and the one chosen here is the one onDestroy
     * must unregister.
     */
    void setNetListener() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            networkCallback = new ConnectivityManager.NetworkCallback() {

                private void goodNetwork() {
                    networkGood();
                }

                private void badNetwork() {
                    networkBad();
                }

                private void lostNetwork() {
                    networkBad();
                }

                private void unavailableNetwork() {
                    networkBad();
                }

                // Callbacks arrive on a ConnectivityManager thread, so each handler moves to the
                // UI thread before touching the activity. onAvailable also fires soon after
                // registration when a network already exists, which gives networkGood its first
                // signal.
                @Override
                public void onAvailable(Network network) {
                    runOnUiThread(() -> goodNetwork());

                }

                // Capability changes are not acted on.
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    //Generally, this callback will be called slightly before the network gets disconnected
                    //This is the network Losing signal
                    runOnUiThread(() -> badNetwork());
                }

                @Override
                public void onLost(Network network) {
                    //This will be called immediately after network connection gets disconnected
                    runOnUiThread(() -> lostNetwork());
                }

                @Override
                public void onUnavailable() {
                    //Called if no network is found in the given timeout time
                    runOnUiThread(() -> unavailableNetwork());
                }

            };

            // From N up the callback follows the system default network; from Lollipop up to N it
            // follows any network that has the INTERNET capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } else {
            // Below Lollipop, CONNECTIVITY_ACTION is used; as a sticky broadcast it is also
            // delivered once on registration.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netReceiver, intentFilter);
        }
    }

    private BroadcastReceiver netReceiver = new BroadcastReceiver() {

        private void onGood() {
            networkGood();
        }

        private void onBad() {
            networkBad();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                runOnUiThread(() -> onGood());

            } else {
                runOnUiThread(() -> onBad());
            }
        }
    };

    /**
     * The first good-network signal sets networkSeen, because onCreate already started loading; it
     * only authenticates if that was skipped while offline. Later signals reload after a
     * one-second delay, and only while the activity is resumed. When it is not resumed nothing
     * loads here, and onResume reloads instead.
     */
    void networkGood() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This Handler is created on the UI thread, so it posts to the main looper; each
                // signal schedules its own check one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, when the app starts online, the registration signal finds
                        // networkSeen false and takes the else branch, which only sets it because
                        // fetchSkippedOffline is false. A later reconnect while resumed takes this
                        // branch and reloads, with getLudoPotData(true) once authenticated.
                        if (networkSeen && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            if (authenticated)
                                getLudoPotData(true);
                            else
                                checkLudoUser();
                            Log.d("INTERNETONOFF", "ON");
                        } else {
                            networkSeen = true;
                            // For example, when the app starts offline, checkLudoUser set
                            // fetchSkippedOffline, so the first signal while resumed authenticates
                            // here instead of waiting for a second signal.
                            if (fetchSkippedOffline && !authenticated && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                                checkLudoUser();
                            Log.d("INTERNETONOFF", "OFF");
                        }
                    }
                }, 1000);
            }
        });
    }

    void networkBad() {
    }

    /**
     * The header shows the last saved totalAmount until f_get_wallet replies.
     */
    void setTextViews() {
        binding.txtTitle.setText("Speed Ludo Pots");

        binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        Common.get().setTabFont(binding.ludoModeTabs);
    }




    /**
     * The page count and labels come from titles, so the adapter must be notified whenever titles
     * changes.
     */
    class PagerAdapterStanding extends FragmentStatePagerAdapter {

        String[] tabNames = {"Online Pots", "Play With Friends"};

        public PagerAdapterStanding(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        @Nullable
        @Override
        public Parcelable saveState() {
            // super also saves the page fragments themselves, which the FragmentManager restores;
            // instantiateItem registers those restored pages again.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle data = new Bundle();
            // Each page receives its tab title under "mode".
            data.putSerializable("mode", titles.get(position));
            currentFragment = FragmentSpeedLudoPots.newArguments(data);
            // Registering the new page makes it receive the room id sent by updateFragments.
            fragmentObservable.addObserver(currentFragment);
            return currentFragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Fragments restored by the FragmentManager skip getItem, so they are added here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof FragmentSpeedLudoPots)
                fragmentObservable.addObserver((FragmentSpeedLudoPots) item);
            return item;
        }

    }

    /**
     * Sends the room id to every page registered in getItem or, once restored, instantiateItem.
     */
    public void updateFragments(String roomID) {
        fragmentObservable.notifyObservers(roomID);
    }

}
