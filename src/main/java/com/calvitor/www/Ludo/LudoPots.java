/*
 * Shows Ludo pot listings as tabs in a pager, under a header with the wallet balance. onCreate
 * starts authentication through checkLudoUser; on success getLudoPotData loads the pots, rebuilds
 * the tab titles and the pager, clears discounts that save nothing, passes the room id to the page
 * fragments and offers to rejoin a match still in progress. The wallet total is fetched on resume
 * and on pull-to-refresh, stored in shared preferences and shown in the header. Network callbacks,
 * onResume and pull-to-refresh reload the data, and the flags authenticated, networkChecked and
 * fetchSkippedOffline decide between authenticating again and fetching again. The receivers and
 * the network callback registered in onCreate are released in onDestroy.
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
import com.calvitor.www.Ludo.fragment.FragmentLudoPots;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoPotsBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientLudo;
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

public class LudoPots extends AppCompatActivity {

    /**
     * Kept public and built by DataBindingUtil in onCreate; every view reference in this activity
     * goes through it.
     */
    public ActivityLudoPotsBinding binding;
    OgLudoViewModel viewModel;
    /**
     * Read from the launching intent's "gameDetail" extra and only handed on to the highlight
     * popup shown after pots load.
     */
    GameDetail gameDetail;

    MyWalletRequestReceiver walletReceiver;
    PagerAdapterStanding pagerAdapter;

    /**
     * Filled from each successful pot reply after its discounts are trimmed, and cleared at the
     * start of each reply's handling; public, so other code can read the current list.
     */
    public List<LudoPotData.Data> pots = new ArrayList<>();
    /**
     * Tab titles taken from the latest pot reply; the pager adapter's page count and page titles
     * read this list directly.
     */
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * Set in getItem to the last page fragment the adapter created; setPagerAdapter treats a
     * non-null value as proof that an adapter is already in place.
     */
    FragmentLudoPots currentFragment = null;
    /**
     * Every page fragment created by getItem is added as an observer here, so updateFragments
     * reaches all of them.
     */
    Observable fragmentObserver;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * authenticated turns true after the first successful authentication; networkChecked turns
     * true on the first delayed network-available pass; fetchSkippedOffline records that
     * checkLudoUser gave up because there was no connection.
     */
    boolean authenticated=false, networkChecked=false, fetchSkippedOffline=false;


    // Network
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as offline, the same as a network that is present but
            // not connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if(isConnected){
                runOnUiThread(this::goodNetwork);
            }else{
                runOnUiThread(this::badNetwork);
            }
        }

        private void goodNetwork(){
            networkGood();
        }

        private void badNetwork(){
            networkBad();
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below runs, because every later step reads views
        // through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ludo_pots);

        viewModel = ViewModelProviders.of(this).get(OgLudoViewModel.class);
        gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail");

        fragmentObserver = new FragmentObserver();

        // The shimmer runs from here until the first pot reply arrives in getLudoPotData, which
        // hides it.
        binding.shimmer.setVisibility(View.VISIBLE);
        binding.shimmer.startShimmer();

        setTextViews();

        initialiseWallet();

        setNetListener();

        // Runs after setNetListener, so the first network-available pass finds networkChecked
        // false and does not start a second fetch alongside this one.
        checkLudoUser();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A pull reloads the wallet and then either refetches pots with the spinner or, if no
        // authentication has succeeded yet, authenticates first.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                f_get_wallet();
                if(authenticated)
                    getLudoPotData(true);
                else
                    checkLudoUser();
            }
        });

        binding.layoutPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddToWallet addToWallet = new AddToWallet(LudoPots.this);
                addToWallet.showDialog();
            }
        });

        // Opens a bottom sheet that shows the Ludo rules layout.
        binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialog  bottomSheetDialog = new BottomSheetDialog(LudoPots.this);
                bottomSheetDialog.setContentView(LudoPots.this.getLayoutInflater().inflate(R.layout.bottomsheet_ludo_rules,null));
                bottomSheetDialog.show();
            }
        });
    }

    private void setPagerAdapter() {
        // Disabling pull-to-refresh while a finger is on the pager keeps horizontal swipes from
        // starting a refresh; returning false leaves the event for the pager itself.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.swipeRefresh.setEnabled(false);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.swipeRefresh.setEnabled(true);
                }
                return false;
            }
        });
        binding.viewPager.setVisibility(View.VISIBLE);
        // On a reload, once an adapter has produced a fragment, the existing adapter is told to
        // rebuild from the new titles instead of being replaced, and the soft keyboard is hidden.
        if (currentFragment != null && pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.viewPager.getWindowToken(), 0);
        } else {
            // The flag 1 is the library's resume-only-current-fragment behaviour, so only the
            // visible page reaches the resumed state.
            pagerAdapter = new PagerAdapterStanding(getSupportFragmentManager(), 1);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // Linking the tabs again after each data change makes them pick up the titles from the
        // adapter.
        binding.ludoModeTabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(2);

        // When opened from an invite, the pager jumps to the second page, index 1.
        if(getIntent().getBooleanExtra("isInvite",false)){
            binding.viewPager.setCurrentItem(1,true);
        }
    }


    public void checkLudoUser(){
        // Clears any refresh spinner first, so a pull that leads here never leaves the spinner
        // turning.
        binding.swipeRefresh.setEnabled(true);
        binding.swipeRefresh.setRefreshing(false);

        if (!ConnectivityReceiver.isConnected()) {
            // Marks the skipped fetch so that networkGood can authenticate once the connection
            // returns, even on its first pass.
            fetchSkippedOffline = true;
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        // 24 is passed through to the view model as given; each reply is handled on the main
        // thread by this observer.
        viewModel.authenticateUser(24).observe(this, new Observer<LudoAuthResponse>() {
            @Override
            public void onChanged(LudoAuthResponse response) {
                try{
                    if(response!=null){
                        if(response.getSuccess()){
                            // Set only on success, so later refreshes go straight to
                            // getLudoPotData and a failed reply authenticates again.
                            authenticated=true;
                            getLudoPotData(false);
                        }else{
                            Common.get().hideProgressDialog();
                            CustomToast.show_toast(LudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);

                            try{
                                // An error_type of 401 ends the session through CallLogOut; any
                                // exception thrown while reading it is only logged.
                                if (response.getError_type() == 401) {
                                    new CallLogOut(LudoPots.this, response.getMessage());
                                    return;
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        Common.get().hideProgressDialog();
                        CustomToast.show_toast(LudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    }

                }catch (Exception e){
                    CustomToast.show_toast(LudoPots.this, "Unable to reach what you are looking for.Please try again later.",Toast.LENGTH_SHORT);
                }
            }
        });
    }


    /**
     * isRefresh picks the loading indicator: true shows the swipe spinner, false shows the
     * shimmer; both are reset when the reply arrives.
     */
    public void getLudoPotData(boolean isRefresh){

        // An offline call only resets the spinner and shows a toast; nothing marks it for a later
        // retry.
        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        if(isRefresh){
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(true);
        }else{
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();
        }

        // Posts with the stored userId and token; the observer below runs for each value the
        // returned LiveData emits.
        viewModel.getLudoPots(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"),false).observe(this, new Observer<LudoPotData>() {
            @Override
            public void onChanged(LudoPotData data) {
                try{
                    // A 401 reply logs the user out and stops here, before the indicators are
                    // reset or the list is touched.
                    if(data!=null && data.getError_type()==401)
                    {
                        new CallLogOut(LudoPots.this, data.getMessage());
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    if(isRefresh){
                        binding.swipeRefresh.setEnabled(true);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();

                    // The list is emptied before the checks below, so an error reply or an empty
                    // reply leaves no pots from an earlier load.
                    pots.clear();

                    // A null reply, or one with a non-empty error handler, counts as a failure.
                    if(data==null || (data.getErrorHandler()!=null && !data.getErrorHandler().isEmpty())){
                        CustomToast.show_toast(LudoPots.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                        return;
                    }

                    // A reply that reports failure or has zero entries shows a toast and leaves
                    // the tabs and pager as they were.
                    if(!data.getSuccess() || data.getData().size()==0){
                        CustomToast.show_toast(LudoPots.this, "Pot Data not available", Toast.LENGTH_LONG);
                        return;
                    }

                    // Tabs and the pager are rebuilt before the pots list is filled again.
                    updateTabs(data);

                    pots.addAll(data.getData());

                    // Any discounted amount at or above its pot's base amount is set to null, so
                    // only real discounts remain; with base 50, a discount of 50 or 60 is cleared
                    // and 40 is kept.
                    for (int i = 0; i < pots.size(); i++) {
                        for (int j = 0; j < pots.get(i).getPots().size(); j++) {
                            if (pots.get(i).getPots().get(j).getDiscounted_base_amt()!=null &&
                                    !pots.get(i).getPots().get(j).getDiscounted_base_amt().toString().isEmpty() &&
                                    pots.get(i).getPots().get(j).getDiscounted_base_amt() >= pots.get(i).getPots().get(j).getBaseamount()) {
                                pots.get(i).getPots().get(j).setDiscounted_base_amt(null);
                            }
                        }
                    }

                    // Every page fragment receives the room id, which may be null when no match is
                    // pending.
                    LudoPots.this.updateFragments(data.getRoomId());

                    // A non-empty room id means a match is still running, and a dialog that cannot
                    // be cancelled asks the user to continue it or leave it.
                    if(data.getRoomId()!=null && !data.getRoomId().isEmpty()){
                        LayoutInflater inflater = (LayoutInflater) LudoPots.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.dialog_info_general, null, false);

                        NewDialogFragment fragment = new NewDialogFragment(LudoPots.this);
                        fragment.newInstance(layout, "confirmation");
                        fragment.setCancelable(false);

                        Button ok = layout.findViewById(R.id.btn_okay);
                        Button cancel = layout.findViewById(R.id.btn_cancel);

                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("No");
                        ok.setText("Yes");

                        TextView text = layout.findViewById(R.id.txt_info);
                        text.setText("Your previous match is still in progress. Continue?");

                        cancel.setOnClickListener(view -> onExitClicked(fragment,data, view));

                        ok.setOnClickListener(view -> onRejoinClicked(fragment,data, view));

                        fragment.show();
                    }

                    // Runs after each successful load, including refreshes, pointing at the info
                    // icon.
                    Common.get().showHighlightAndPopup(LudoPots.this,gameDetail,binding.imgInfo,"ludoImgPath","ludoToolTip");

                }catch (Exception e){
                    CustomToast.show_toast(LudoPots.this,"Unable to reach what you are looking for.Please try again later.",Toast.LENGTH_SHORT);
                }
            }

            // Closes the dialog and opens the lobby with the room id and isRejoin set, so the
            // lobby rejoins that room.
            private void onRejoinClicked(NewDialogFragment fragment, LudoPotData data, View view) {
                fragment.dismiss();

                Intent inner = new Intent(LudoPots.this,ActivityLudoLobby.class);
                inner.putExtra("roomId", data.getRoomId());
                inner.putExtra("isRejoin",true);
                startActivity(inner);
            }

            // Closes the dialog and asks the server to exit the room, sending userId, token, key
            // and the room id; only a failed call gives the user feedback.
            private void onExitClicked(NewDialogFragment fragment, LudoPotData data, View view) {
                fragment.dismiss();

                ApiClientLudo.getClient(LudoPots.this).LudoGameExit(Common.get().getSharedPrefData("userId"),
                        Common.get().getSharedPrefData("token"),
                        Common.get().getSharedPrefData("key"),
                        data.getRoomId()).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(Call<LudoAuthResponse> call, Response<LudoAuthResponse> response) {
                        LudoAuthResponse response1 = response.body();
                    }

                    @Override
                    public void onFailure(Call<LudoAuthResponse> call, Throwable t) {
                        CustomToast.show_toast(LudoPots.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }


    void initialiseWallet() {
        // The receiver is registered for this custom action until onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, filter);
    }

    void networkGood(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Handler is made inside runOnUiThread, so it binds to the main looper and the
                // delayed work runs on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first call sets networkChecked, so the availability callback
                        // that normally fires right after registration does not repeat the fetch
                        // onCreate already started; it only authenticates if that fetch was skipped
                        // while offline. Later reconnects refetch, but only while the
                        // screen is resumed; the 1000 ms delay lets the link settle before calling
                        // out.
                        if(networkChecked && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            if(authenticated)
                                getLudoPotData(true);
                            else
                                checkLudoUser();

                            Log.d("INTERNETONOFF","ON");
                        }
                        else{
                            networkChecked =true;
                            if(fetchSkippedOffline && !authenticated && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                                checkLudoUser();
                            Log.d("INTERNETONOFF","OFF");
                        }
                    }
                },1000);
            }

        });
    }
    /**
     * All lost, losing and unavailable events end up here.
     */
    void networkBad(){
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the wallet receiver is only set once initialiseWallet has run in
        // onCreate.
        if(walletReceiver!=null)
            unregisterReceiver(walletReceiver);

        // The two version checks match setNetListener: the broadcast receiver below Lollipop, the
        // network callback from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wallet refreshes on every resume, while pots only reload once networkChecked shows
        // that the first network pass is done; that stops the first resume after onCreate from
        // repeating the initial fetch.
        f_get_wallet();
        if(networkChecked){
            if(authenticated)
                getLudoPotData(true);
            else
                checkLudoUser();
        }
    }

    void f_get_wallet() {

        // Wallet request using the stored ppmId, token and key, plus an empty fourth argument.
        Call<GeneralResponse> call = ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                "");

        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                // A reply with no body is ignored, and a failed call is only logged, so the header
                // keeps its last value.
                GeneralResponse ps = response.body();
                if (ps != null) {
                    send_broadCast(ps.getTotal_amount(), ps.getDeposit_amount(),
                            ps.getBonus_amount(), ps.getWinning_amount(),
                            ps.isSuccess(), ps.getSeries_amount(), ps);

                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends no broadcast itself: on success it stores the balances and flags in shared preferences
     * and fills the header from the stored total; on failure an error_type of "2" or "3" logs the
     * user out.
     */
    void send_broadCast(String total, String deposit, String bonus, String winning, Boolean success, String seriesAmount, GeneralResponse response) {
        if (success) {
            Common.get().saveSharedPrefData("totalAmount",total);
            Common.get().saveSharedPrefData("depositAmount",deposit);
            Common.get().saveSharedPrefData("bonusAmount",bonus );
            Common.get().saveSharedPrefData("winnigamount",winning);
            Common.get().saveSharedPrefData("seriesAmount",seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified",response.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus",response.getSeries_specific_bonus());
            // The total is read back from preferences after saving, so the header shows the same
            // formatted value that setTextViews and the wallet receiver use.
            binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        } else {
            // Here error_type is compared as a string, unlike the numeric 401 checks in the Ludo
            // replies; a null error_type skips the logout.
            if(response.getError_type()!=null && (response.getError_type().equals("2") || response.getError_type().equals("3"))) {
                new CallLogOut(LudoPots.this, response.getMessage());
            }
        }
    }

    void setNetListener() {

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // From Nougat the default-network callback is used; on Lollipop to Marshmallow a request
        // for any network with internet capability is used; below Lollipop the connectivity
        // broadcast is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {

                // Both this and the broadcast receiver go through runOnUiThread before calling
                // into the activity, since the callbacks may arrive off the main thread.
                @Override
                public void onAvailable(@NonNull Network network) {
                    runOnUiThread(this::goodNetwork);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    runOnUiThread(this::lostNetwork);
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    runOnUiThread(this::badNetwork);
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(this::unavailableNetwork);
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                private void goodNetwork(){
                    LudoPots.this.networkGood();
                }

                private void badNetwork(){
                    LudoPots.this.networkBad();
                }

                private void lostNetwork(){
                    LudoPots.this.networkBad();
                }

                private void unavailableNetwork(){
                    LudoPots.this.networkBad();
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    void setTextViews(){
        // Shows the total already stored in preferences, so the header has a value before the
        // wallet request returns.
        binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        Common.get().setTabFont(binding.ludoModeTabs);

    }


    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // Only the success flag is read from the intent; the amount shown comes from
                // shared preferences.
                Boolean success = intent.getBooleanExtra("success", false);
                if (success) {
                    binding.txtTotalAmount.setText(context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception e) {
            }
        }
    }

    class PagerAdapterStanding extends FragmentStatePagerAdapter {
        /**
         * Page titles come from the titles list, not from this array.
         */
        String tabTitles[] = new String[]{"Online Pots","Play With Friends"};

        public PagerAdapterStanding(FragmentManager supportFragmentManager, int i) {
            super(supportFragmentManager,i);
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

        @Override
        public Parcelable saveState() {
            // Setting the base class's "states" entry to null drops saved fragment states, so
            // after a restore the pages are built fresh by getItem.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its tab title under "mode", so the fragment at position 0 is built
            // for the first title in the latest reply.
            Bundle b = new Bundle();
            b.putSerializable("mode", titles.get(position));

            currentFragment = FragmentLudoPots.newArguments(b);
            fragmentObserver.addObserver(currentFragment);
            return currentFragment;
        }
    }

    void updateTabs(LudoPotData data){
        titles.clear();

        for (int i = 0; i < data.getData().size(); i++) {
            titles.add(data.getData().get(i).getTitle());
        }

        // With fewer than two titles the single tab is centred; with two or more the tabs fill the
        // width; both stay in fixed mode.
        if(titles.size()<2) {
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_CENTER);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        }else{
            binding.ludoModeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.ludoModeTabs.setTabMode(TabLayout.MODE_FIXED);
        }

        // getCount reads titles, so the list must be refilled before the adapter is created or
        // notified here.
        setPagerAdapter();
    }

    public void updateFragments(String roomId){
        // Sends the room id to every fragment that getItem registered as an observer.
        fragmentObserver.notifyObservers(roomId);
    }
}
