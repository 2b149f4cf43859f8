/*
 * Lists the pots for one game, chosen by game number, as tabs of a pager and keeps the wallet
 * total in the header up to date. onCreate sets up the page, then checkGameUser authenticates
 * through GameViewModel. On success getGamePotData loads the pots, rebuilds the tab titles, sends
 * the room id to the pot fragments through mObservers, and offers to rejoin or leave an unfinished
 * match. After the first authentication callback, authenticCall makes swipe refresh, onResume and
 * network recovery reload pots directly instead of authenticating again. pagecreate and
 * fetchSkippedOffline let network callbacks, onResume and onCreate's offline path share the
 * loading work without repeating it.
 */
package com.calvitor.www.commonflow;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.commonflow.activity.ActivityGameHistory;
import com.calvitor.www.commonflow.activity.ActivityGameLobby;
import com.calvitor.www.commonflow.dialog.InstructionsDialog;
import com.calvitor.www.commonflow.fragment.FragmentGamePots;
import com.calvitor.www.commonflow.model.GameViewModel;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoPotsBinding;
import com.calvitor.www.calvitor.databinding.GamePopupDialogBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientChess;
import com.calvitor.www.retrofit.ApiClientLudo;
import com.calvitor.www.retrofit.ApiClientSSL;
import com.calvitor.www.retrofit.ApiClientStickCricket;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamePotList extends AppCompatActivity {


    /**
     * Data-bound views of the activity_ludo_pots layout; every view in this class except the popup
     * dialog's views is reached through it.
     */
    public ActivityLudoPotsBinding binding;
    GameViewModel gameViewModel;
    /**
     * Pot entries from the latest response whose type is "pots" or null, in response order. Each
     * getPots result clears and refills it, and each entry's title becomes one tab.
     */
    public List<LudoPotData.Data> ludoPotList = new ArrayList<LudoPotData.Data>();
    /**
     * Info entries from the latest response. The info button shows only the "rule" entries, while
     * showInstructions reads the version of the first entry.
     */
    private ArrayList<LudoPotData.InfoUrl> infoUrlList = new ArrayList<>();
    public GameDetail gameDetail;
    /**
     * Registered in initialiseWallet and unregistered in onDestroy.
     */
    MyWalletRequestReceiver walletreciever;
    private static final int ONLINE_POTS = 0;
    private static final int PRIVATE_POTS = 1;
    private static final int PACCHISI_POTS = 2;
    /**
     * Tab titles, one per entry of ludoPotList. The adapter takes both its page count and its
     * titles from this list, so checkTabs must rebuild it before the adapter is notified.
     */
    private ArrayList<String> tabsCount = new ArrayList<>();
    PagerAdapterStanding pagerAdapterStanding;
    /**
     * Set to true by the first checkUserLudo callback, whatever its result. Later refreshes then
     * call getGamePotData directly and skip authentication.
     */
    boolean authenticCall = false;

    /**
     * Set in setNetListener. On Lollipop and above, onDestroy uses it to unregister
     * networkCallback.
     */
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Holds every pot fragment that getItem creates, so updateFragments can pass the room id to
     * all of them.
     */
    Observable mObservers;
    /**
     * pagecreate stays false until the first delayed networkGood run, so onResume right after
     * onCreate does not repeat the checkGameUser call made in onCreate. fetchSkippedOffline
     * records that checkGameUser returned early while offline, so the first networkGood run can
     * retry it.
     */
    boolean pagecreate=false, fetchSkippedOffline=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_pots);
        gameViewModel = ViewModelProviders.of(this).get(GameViewModel.class);

        // Uses the serialized "gameDetail" extra when present. Otherwise it builds a new
        // GameDetail that holds only the number from "game_number", which defaults to 0 when that
        // extra is absent. A 0 matches none of the game switches below, so no caption is set.
        if ((gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail")) == null) {

            gameDetail = new GameDetail();

            if (gameDetail.getGameNo() == null) {
                gameDetail.setGameNo(getIntent().getIntExtra("game_number",0));
            }
        }


        // Must exist before the pager adapter is attached, because getItem registers each new
        // fragment with it.
        mObservers = new FragmentObserver();
        setTextViews();
        initialiseWallet();
        // The callback registered here reaches networkGood, which acts only after a 1000 ms delay.
        // By then checkGameUser on the next line has already set fetchSkippedOffline if the device
        // was offline.
        setNetListener();
        checkGameUser();


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull to refresh always refetches the wallet. It reloads pots if authentication has
        // already answered, and otherwise retries authentication.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                f_get_wallet();

                if (authenticCall)
                    getGamePotData(true);
                else
                    checkGameUser();
            }
        });

        binding.layoutPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddToWallet(GamePotList.this).showDialog();
            }
        });

        binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing to show until a pot response has filled the info list.
                if (infoUrlList == null || infoUrlList.isEmpty())
                    return;

                ArrayList<LudoPotData.InfoUrl> infoUrl = new ArrayList<>();

                for (LudoPotData.InfoUrl infoData : infoUrlList) {
                    if (infoData.getSubtype().equals("rule"))
                        infoUrl.add(infoData);
                }

                // The dialog receives the game number as text, which is the same string
                // showInstructions uses as its shared-preference key.
                InstructionsDialog.newInstance(infoUrl, gameDetail.getGameNo().toString()).show(getSupportFragmentManager(), null);
            }
        });

        binding.gameHistoryBtn.setOnClickListener(jj->{
            gameHistory();
        });
    }

    /**
     * Only game 28 has a history screen, and setTextViews shows the history button only for that
     * game. Any other number does nothing here.
     */
    private void gameHistory(){
        switch (gameDetail.getGameNo()) {
            case 28:
                startActivity(new Intent(this, ActivityGameHistory.class).putExtra("gameNo", gameDetail.getGameNo()));
                break;
        }
    }

    private void setPagerAdapter() {

        // Swipe refresh is turned off while a finger is on the pager and turned back on at
        // ACTION_UP, so a sideways page drag does not start a pull to refresh. Returning false
        // leaves the event to the pager.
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

        // fragmentPots is set only once getItem has run. After that, later loads reuse the adapter
        // and notify it, so it picks up the rebuilt tabsCount. The first load creates the adapter
        // and attaches it.
        if (fragmentPots != null && pagerAdapterStanding != null) {
            pagerAdapterStanding.notifyDataSetChanged();
        } else {
            pagerAdapterStanding = new PagerAdapterStanding(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.viewPager.setAdapter(pagerAdapterStanding);
        }

        // Recreates the tabs from the adapter's page titles, so it runs after every adapter
        // update.
        binding.ludoModeTabs.setupWithViewPager(binding.viewPager);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);

        // An invite opens the second tab, at index 1.
        if (getIntent().getBooleanExtra("isInvite", false)) {
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    FragmentGamePots fragmentPots = null;

    /**
     * Page count and titles come from tabsCount, and each page is a FragmentGamePots whose mode is
     * the tab's title.
     */
    class PagerAdapterStanding extends FragmentStatePagerAdapter {

        String Captions[] = new String[]{"Online Pots", "Play With Friends"};

        public PagerAdapterStanding(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabsCount.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabsCount.get(position);
        }

        // Saved fragment states are dropped from the adapter state
        @Override
        public Parcelable saveState() {
            // With the fragment state array removed, restoreState has no saved fragments to bring
            // back, so after recreation the pages are built again through getItem.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }


        /**
         * Builds a new fragment whose "mode" argument is the tab title; for tabs ["Online",
         * "Friends"], position 1 gets mode "Friends". The fragment is recorded as fragmentPots,
         * which always holds the latest one created, and is added to mObservers.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("mode", tabsCount.get(position));
            Fragment fragmentPots = FragmentGamePots.newArguments(arguments);
            GamePotList.this.fragmentPots = (FragmentGamePots) fragmentPots;
            mObservers.addObserver(GamePotList.this.fragmentPots);
            return fragmentPots;
        }
    }

    /**
     * Shows the full info list when the version stored under the game number is 0 or differs from
     * the first entry's version. For example, stored 3 against entry 4 shows the dialog, while
     * stored 4 against entry 4 does not. The caller makes sure infoUrlList is not empty, because
     * get(0) needs an element.
     */
    private void showInstructions() {

        int storedVersion = Common.get().getSharedPrefIntegerData(gameDetail.getGameNo().toString());

        if (storedVersion == 0 || storedVersion != infoUrlList.get(0).getVersion()) {
            InstructionsDialog.newInstance(infoUrlList, gameDetail.getGameNo().toString()).show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Shows an orange tooltip with white text, anchored to targetView. A touch inside or outside
     * closes it, and its dismiss listener does nothing.
     */
    void ShowTooltip(View targetView, String message) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(getApplicationContext())
                .anchorView(targetView)
                .text(message)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(this.getResources().getColor(R.color.colorOrange))
                .textColor(this.getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(this.getResources().getColor(R.color.colorOrange))
                .highlightShape(0)
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip tooltip) {
                    }
                })
                .build();

        tooltip.show();
    }


    /**
     * Stops any refresh spinner first, so both the offline return and the server answer leave the
     * swipe control idle.
     */
    public void checkGameUser() {
        binding.swipeRefresh.setEnabled(true);
        binding.swipeRefresh.setRefreshing(false);

        // While offline, the skip is only recorded. The retry comes from networkGood.
        if (!ConnectivityReceiver.isConnected()) {
            fetchSkippedOffline = true;
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        gameViewModel.checkUserLudo(gameDetail.getGameNo()).observe(this, new Observer<LudoAuthResponse>() {
            @Override
            public void onChanged(LudoAuthResponse ludoAuthResponse) {

                try {
                    // Set before any check, so even a null or failed answer switches later
                    // refreshes to getGamePotData.
                    authenticCall = true;

                    if (ludoAuthResponse != null) {
                        if (ludoAuthResponse.getSuccess()) {
                            // false makes the first load show the shimmer placeholder instead of
                            // the refresh spinner.
                            getGamePotData(false);
                        } else {
                            Common.get().hideProgressDialog();
                            CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            try {
                                // An error type of 401 ends the session with the server's message.
                                if (ludoAuthResponse.getError_type() == 401) {
                                    new CallLogOut(GamePotList.this, ludoAuthResponse.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A null answer only hides the progress dialog and shows a toast.
                        // authenticCall is already true, so the next refresh goes straight to the
                        // pot request.
                        Common.get().hideProgressDialog();
                        CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Builds one title per pot entry; for example, a single pot gives one centred tab and three
     * pots give tabs that fill the width. Both cases use fixed mode.
     */
    void checkTabs() {
        tabsCount.clear();
        for (int i = 0; i < ludoPotList.size(); i++) {
            tabsCount.add(ludoPotList.get(i).getTitle());
        }

        if (tabsCount.size() < 2) {
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_CENTER);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        // Runs after tabsCount is rebuilt, so the adapter's count matches the new titles.
        setPagerAdapter();
    }

    /**
     * Sends the stored "ppmId", "token" and "key" values with an empty last argument. Retrofit
     * gives a null body for an unsuccessful HTTP status, so only a parsed body reaches
     * send_broadCast. A failure is only printed.
     */
    void f_get_wallet() {
        Call<GeneralResponse> call =
                ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "");
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse mydata = response.body();
                if (mydata != null) {
                    send_broadCast(mydata.getTotal_amount(), mydata.getDeposit_amount(),
                            mydata.getBonus_amount(), mydata.getWinning_amount(), mydata.isSuccess(), mydata.getSeries_amount(), mydata);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    /**
     * showProgress chooses the loading indicator: true uses the pull-to-refresh spinner and false
     * uses the shimmer.
     */
    public void getGamePotData(boolean showProgress) {


        // The offline path only resets the spinner and shows a toast. The previous lists and tabs
        // stay as they were.
        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        if (showProgress) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(true);
        } else {
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();
        }

        gameViewModel.getPots(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), gameDetail.getGameNo())
                .observe(this, new Observer<LudoPotData>() {
                    @Override
                    public void onChanged(LudoPotData ludoAuthResponse) {

                        // A 401 logs out and returns before the indicators are hidden. If the
                        // response is null, reading its error type throws, the inner catch prints
                        // it, and the null check below then shows the error toast.
                        try {
                            try {
                                if (ludoAuthResponse.getError_type() == 401) {
                                    new CallLogOut(GamePotList.this, ludoAuthResponse.getMessage());
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (showProgress) {
                                binding.swipeRefresh.setEnabled(true);
                                binding.swipeRefresh.setRefreshing(false);
                            }
                            // The shimmer is hidden after every non-401 result, including
                            // refreshes that never started it.
                            binding.shimmer.setVisibility(View.GONE);
                            binding.shimmer.stopShimmer();

                            // All three lists are cleared before the result is checked, so a
                            // failed answer leaves them empty. The tabs are rebuilt only on
                            // success.
                            ludoPotList.clear();
                            infoUrlList.clear();
                            AppConstants.infoUrls.clear();

                            // Accepted only when the response is present and its error handler
                            // text is null or empty.
                            if (ludoAuthResponse != null &&
                                    (ludoAuthResponse.getErrorHandler() == null || ludoAuthResponse.getErrorHandler().isEmpty())) {
                                if (ludoAuthResponse.getSuccess() && ludoAuthResponse.getData().size() != 0) {

                                    for (LudoPotData.Data potData : ludoAuthResponse.getData()) {
                                        // Keeps entries whose type is "pots" or null. For example,
                                        // types "pots", null and "banner" keep the first two.
                                        if (potData.getType() != null && !potData.getType().equals("pots"))
                                            continue;

                                        ludoPotList.add(potData);
                                    }


                                    // Tabs are rebuilt first, then every registered fragment
                                    // receives the room id, which may be null.
                                    checkTabs();
                                    updateFragments(ludoAuthResponse.getRoomId());

                                    // infoUrlList is filled before showInstructions, which reads
                                    // its first element. AppConstants.infoUrls keeps the same
                                    // entries where other code can read them.
                                    if (ludoAuthResponse.getInfoUrl() != null && !ludoAuthResponse.getInfoUrl().isEmpty()) {
                                        infoUrlList.addAll(ludoAuthResponse.getInfoUrl());
                                        showInstructions();
                                        AppConstants.infoUrls.addAll(ludoAuthResponse.getInfoUrl());
                                    }

                                    // A room id means an unfinished match: offer to rejoin or exit it
                                    if (ludoAuthResponse.getRoomId() != null && !ludoAuthResponse.getRoomId().isEmpty()) {

                                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View view = inflater.inflate(R.layout.dialog_info_general, null, false);
                                        NewDialogFragment dialogFragment = new NewDialogFragment(GamePotList.this);
                                        dialogFragment.newInstance(view, "confirmation");
                                        // Can't be cancelled, so the player must choose Yes or No.
                                        dialogFragment.setCancelable(false);
                                        Button okay = view.findViewById(R.id.btn_okay);
                                        Button cancel = view.findViewById(R.id.btn_cancel);
                                        cancel.setVisibility(View.VISIBLE);
                                        cancel.setText("No");
                                        okay.setText("Yes");

                                        ((TextView) view.findViewById(R.id.txt_info)).setText("Your previous match is still in progress. Continue?");

                                        // "No" closes the dialog and asks the server to end the
                                        // room through the client for this game: 12 uses the SSL
                                        // client, 18 chess, 24 ludo and 28 stick cricket. The
                                        // reply body is not used, and only a transport failure is
                                        // reported.
                                        cancel.setOnClickListener(v -> {
                                            dialogFragment.dismiss();
                                            Call<LudoAuthResponse> gameExit = null;
                                            switch (gameDetail.getGameNo()) {
                                                case 12:
                                                    gameExit = ApiClientSSL.getClient(GamePotList.this).SLLGameExit(Common.get().getSharedPrefData("BASE_URL_VERSION"), Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), ludoAuthResponse.getRoomId());
                                                    break;
                                                case 18:
                                                    gameExit = ApiClientChess.getClient(GamePotList.this).ChessGameExit(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), ludoAuthResponse.getRoomId());
                                                    break;
                                                case 24:
                                                    gameExit = ApiClientLudo.getClient(GamePotList.this).LudoGameExit(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), ludoAuthResponse.getRoomId());
                                                    break;
                                                case 28:
                                                    gameExit = ApiClientStickCricket.getClient(GamePotList.this).stickCricketGameExit(Common.get().getSharedPrefData("userId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), ludoAuthResponse.getRoomId());
                                                    break;
                                            }

                                            gameExit.enqueue(new Callback<LudoAuthResponse>() {
                                                @Override
                                                public void onResponse(Call<LudoAuthResponse> call, Response<LudoAuthResponse> response) {
                                                    LudoAuthResponse ludoAuthResponse = response.body();
                                                }

                                                @Override
                                                public void onFailure(Call<LudoAuthResponse> call, Throwable t) {
                                                    CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                                }
                                            });
                                        });

                                        // "Yes" opens the lobby in rejoin mode with the room id,
                                        // and sends the game number as text, for example "24", in
                                        // "gameMode".
                                        okay.setOnClickListener(v -> {
                                            dialogFragment.dismiss();
                                            Intent intent = new Intent(GamePotList.this, ActivityGameLobby.class);
                                            intent.putExtra("roomId", ludoAuthResponse.getRoomId());
                                            intent.putExtra("isRejoin", true);
                                            intent.putExtra("gameMode", gameDetail.getGameNo() + "");
                                            startActivity(intent);
                                        });

                                        dialogFragment.show();
                                    }

                                    // Runs for every successful pot response, with or without a
                                    // room id. All games share the "ludoImgPath" and "ludoToolTip"
                                    // preference keys.
                                    Common.get().showHighlightAndPopup(GamePotList.this, gameDetail, binding.imgInfo, "ludoImgPath", "ludoToolTip");
                                } else {
                                    // Reached when success is false or the data list is empty.
                                    CustomToast.show_toast(GamePotList.this, "Pot Data not available", Toast.LENGTH_LONG);
                                }
                            } else {
                                CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            }

                        } catch (Exception e) {
                            CustomToast.show_toast(GamePotList.this, "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }


    /**
     * Listens for the wallet response broadcast action for as long as the activity lives, until
     * onDestroy.
     */
    void initialiseWallet() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletreciever = new MyWalletRequestReceiver();
        registerReceiver(walletreciever, filter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each registration made in onCreate is undone here.
        if (walletreciever != null)
            unregisterReceiver(walletreciever);

        // These two checks use the same API level split as setNetListener, so whichever mechanism
        // was registered is the one that is unregistered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkStateReceiver);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wallet is refetched on every resume, including the first one.
        f_get_wallet();
        // Before the first networkGood run, onCreate's checkGameUser covers loading, so pots are
        // reloaded here only after the page counts as created.
        if(pagecreate) {
            if (authenticCall)
                getGamePotData(true);
            else
                checkGameUser();
        }
    }


    /**
     * Despite its name, sends nothing. On success it saves the wallet amounts and flags to shared
     * preferences under the keys shown and redraws the total. On failure, an error type of "2" or
     * "3" logs the user out with the server's message.
     */
    void send_broadCast(String total, String deposit, String bonus, String winning, Boolean success, String seriesAmount, GeneralResponse response) {
        if (success) {
            Common.get().saveSharedPrefData("totalAmount", total);
            Common.get().saveSharedPrefData("depositAmount", deposit);
            Common.get().saveSharedPrefData("bonusAmount", bonus);
            Common.get().saveSharedPrefData("winnigamount", winning);
            Common.get().saveSharedPrefData("seriesAmount", seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified", response.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", response.getSeries_specific_bonus());

            // The text is the Rs string resource followed by the formatted amount, read back from
            // the value just saved.
            binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) +
                    Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        } else {
            if (response.getError_type() != null &&
                    (response.getError_type().equals("2") || response.getError_type().equals("3")))
                new CallLogOut(GamePotList.this, response.getMessage());
        }
    }

    /**
     * Redraws the total from shared preferences when the broadcast's "success" extra is true. No
     * amounts are read from the intent, and any exception is ignored.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean success = intent.getBooleanExtra("success", false);
                if (success) {
                    binding.txtTotalAmount.setText(context.getResources().getString(R.string.Rs) +
                            Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Chooses how to watch connectivity by API level: the default network callback from N, a
     * request for networks with INTERNET capability on Lollipop to M, and the CONNECTIVITY_ACTION
     * broadcast below Lollipop. Callbacks move to the UI thread because networkGood touches views
     * and lifecycle state.
     */
    void setNetListener() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {

                    runOnUiThread(() -> networkGood());

                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onLost(Network network) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> networkBad());
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest networkRequest = new NetworkRequest.Builder().
                        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            }
        } else {
            registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            // Judges connectivity only by whether the active network is connected.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()) {
                runOnUiThread(() -> networkGood());
            } else {
                runOnUiThread(() -> networkBad());
            }
        }
    };


    /**
     * The Handler is created inside runOnUiThread, so the delayed run happens on the main thread
     * one second after the callback.
     */
    void networkGood() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first callback marks the page as created (and checks the user if
                        // onCreate skipped that while offline); later ones reload
                        if(pagecreate && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                        {
                            if (authenticCall)
                                getGamePotData(true);
                            else
                                checkGameUser();

                            Log.d("INTERNETONOFF", "ON");
                        }else {
                            pagecreate=true;
                            // The retry needs all three conditions: the earlier check was skipped
                            // offline, no authentication answer has arrived, and the activity is
                            // resumed.
                            if(fetchSkippedOffline && !authenticCall && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                                checkGameUser();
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
     * Sets the caption for games 12, 18, 24 and 28, and 28 also shows the history button. Other
     * numbers keep the layout's caption. The total shown here is the stored value from before the
     * wallet request in onResume returns.
     */
    void setTextViews() {
        int intValue = gameDetail.getGameNo();
        switch (intValue) {
            case 12:
                binding.txtCaption.setText("SLL POTS");
                break;
            case 18:
                binding.txtCaption.setText("CHESS POTS");
                break;
            case 24:
                binding.txtCaption.setText("LUDO POTS");
                break;
            case 28:
                binding.txtCaption.setText("CRICKET POTS");
                binding.gameHistoryBtn.setVisibility(View.VISIBLE);
                break;
        }

        // Shows the stored total straight away, before any wallet response arrives.
        binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) +
                Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        Common.get().setTabFont(binding.ludoModeTabs);
    }

    /**
     * Shows an image popup loaded by Picasso, with a progress bar until the load succeeds or
     * fails. Tapping the popup image closes it.
     */
    void showGamePopup(String mpopupImage) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final Dialog dialog = new Dialog(this);
        // This local binding hides the activity's field, so the dismiss listener below reaches the
        // info icon through GamePotList.this.binding.
        GamePopupDialogBinding binding = (GamePopupDialogBinding) DataBindingUtil.inflate(inflater, R.layout.game_popup_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        binding.progressBar.setVisibility(View.VISIBLE);

        binding.popupImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Picasso.get().load(mpopupImage).into(binding.cancelImage, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(GamePotList.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // The info tooltip appears after the first popup dismissal only, because the flag
                // saved next stops it afterwards.
                if (!Common.get().getSharedPrefBooleanData("isInfoImageTooltip")) {

                    ShowTooltip(GamePotList.this.binding.imgInfo, "Click here for info");
                    Common.get().saveSharedPrefBooleanData("isInfoImageTooltip", true);
                }
            }
        });

        // Saved as soon as the popup is shown, whether or not the image loads, so
        // showHighlightAndPopup will not show the same image again.
        Common.get().saveSharedPrefData("ludoImgPath", mpopupImage);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Shows the game's popup image when it is set and differs from the one stored under
     * "ludoImgPath". When no image is set, it shows the info tooltip once, guarded by
     * "ludoToolTip". When the image matches the stored path, nothing is shown.
     */
    void showHighlightAndPopup() {
        if (gameDetail.getPopupImage() != null && !gameDetail.getPopupImage().isEmpty()) {

            if (!gameDetail.getPopupImage().equals(Common.get().getSharedPrefData("ludoImgPath"))) {
                Common.get().showGameImagePopup(this, gameDetail.getPopupImage(), "ludoImgPath",
                        binding.imgInfo, "ludoToolTip");

            }
        } else {
            if (!Common.get().getSharedPrefBooleanData("ludoToolTip")) {
                Common.get().showGameTooltip(this, binding.imgInfo, "ludoToolTip");
            }
        }
    }

    /**
     * Passes the room id, which may be null, to the fragments registered in getItem.
     */
    public void updateFragments(String roomId) {
        mObservers.notifyObservers(roomId);
    }
}
