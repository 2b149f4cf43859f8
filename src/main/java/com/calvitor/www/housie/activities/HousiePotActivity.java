/*
 * Lists the housie pots the user can join, keeps the wallet balance label current, and can join a
 * pot named by a deep link. onCreate registers a wallet broadcast receiver, shows the coupon
 * banner and starts an auth check; a successful check stores the returned token and user id and
 * loads the pot list. onResume rebuilds the views and adapter, registers a connectivity receiver
 * and, after a pause, reloads pots with the stored credentials, while onPause unregisters that
 * receiver. Loaded pots go into one list shared with the adapter. When the launching intent
 * carries isHousieInvite, each successful load also tries the deep-link join.
 */
package com.calvitor.www.housie.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinHousie;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.housie.adapters.HousiePotAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.apis.SubmitResource;
import com.calvitor.www.housie.models.AuthResponse;
import com.calvitor.www.housie.models.PotListResponse;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityHousiePotBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HousiePotActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityHousiePotBinding binding;
    ShimmerFrameLayout shimmerLayout;
    /**
     * The same list instance is handed to HousiePotAdapter, so every clear or addAll here changes
     * what the adapter shows and needs a notifyDataSetChanged after it.
     */
    private final List<Pots> pots = new ArrayList<>();
    HousiePotAdapter potAdapter;
    RecyclerView recyclerView;
    Context activityContext;
    /**
     * Seeded from shared preferences in callAuthAPI. The token and user id are then replaced by
     * the values the auth check returns and are reused by later fetches.
     */
    String authKey, userId, token;
    TextView noDataText;
    Button gameHistoryButton;
    LinearLayout potTypesLayout;
    MyWalletRequestReceiver walletReceiver;
    ConnectivityReceiver connectivityReceiver;
    /**
     * Set in onPause so that onResume refetches only when the user returns; the first load comes
     * from the auth callback instead.
     */
    boolean wasPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_housie_pot);
        activityContext = this;
        initialiseWallet();
        callAuthAPI();
        showCouponBanner();
        // Pull-to-refresh asks ServiceUpdateWallet to refresh the balance, then reloads the pots
        // with the spinner shown.
        binding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent walletServiceIntent = new Intent(HousiePotActivity.this, ServiceUpdateWallet.class);
                walletServiceIntent.putExtra("success_pot_joined", true);
                startService(walletServiceIntent);
                fetchPots(true, token, userId);
            }
        });
    }

    /**
     * Runs on every onResume. It looks up the views again and builds a new HousiePotAdapter over
     * the shared pots list, so fetchPots must not run before the first onResume.
     */
    private void setupViews() {
        binding.txtWalletAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        binding.imgBack.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.gameHistoryBtn.setOnClickListener(this);
        binding.layoutPayment.setOnClickListener(this);

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down slides the history button out of view; scrolling up, or any
                // change without downward movement, brings it back.
                if (scrollY > oldScrollY) {
                    hideGameHistory();
                } else {
                    showGameHistory();
                }
            }
        });

        shimmerLayout = findViewById(R.id.shimmer);
        shimmerLayout.startShimmer();

        noDataText = findViewById(R.id.no_data_found_text);
        gameHistoryButton = findViewById(R.id.game_history_btn);
        potTypesLayout = findViewById(R.id.pot_types_layout);

        recyclerView = findViewById(R.id.my_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        potAdapter = new HousiePotAdapter(activityContext, pots, this);
        recyclerView.setAdapter(potAdapter);

    }

    /**
     * Called from onResume and undone in onPause, so this receiver is registered only while the
     * screen is in the foreground.
     */
    private void registerConnectivityReceiver() {
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter connectivityIntentFilter = new IntentFilter();
        connectivityIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, connectivityIntentFilter);
    }

    private void updateQuizHistoryVisibility() {
        // The button shows when the quizHistoryEnable preference is true or absent, since the
        // default passed is true.
        if (Common.get().getSharedPrefBooleanData("quizHistoryEnable", true)) {
            binding.gameHistoryBtn.setVisibility(View.VISIBLE);
        } else {
            binding.gameHistoryBtn.setVisibility(View.GONE);
        }
    }

    private void showInfoDialog() {
        BottomSheetDialog quizInfoDialog = new BottomSheetDialog(HousiePotActivity.this);
        View view = View.inflate(activityContext, R.layout.dialog_housie_info, null);
        quizInfoDialog.setContentView(view);
        quizInfoDialog.show();
    }

    /**
     * fromRefresh only decides whether the pull-to-refresh spinner is started and stopped. The
     * request uses the given token and user id together with the authKey field.
     */
    private void fetchPots(boolean fromRefresh, String tokenParam, String userIdParam) {

        // When offline, the spinner is stopped, a toast is shown and no request is made, so the
        // list and the shimmer keep their current state.
        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeToRefresh.setEnabled(true);
            binding.swipeToRefresh.setRefreshing(false);
            CustomToast.show_toast(HousiePotActivity.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        if (fromRefresh) {
            binding.swipeToRefresh.setEnabled(true);
            binding.swipeToRefresh.setRefreshing(true);
        }

        SubmitResource submitResource = Client.getResult();
        Call<PotListResponse> callback = submitResource.getListofPots(authKey, tokenParam, userIdParam);
        callback.enqueue(new Callback<PotListResponse>() {
            @Override
            public void onResponse(Call<PotListResponse> call, Response<PotListResponse> response) {
                if (fromRefresh) {
                    binding.swipeToRefresh.setEnabled(true);
                    binding.swipeToRefresh.setRefreshing(false);
                }
                // The old rows are dropped before the body is checked, so a null body or empty
                // data leaves an empty list instead of stale pots.
                pots.clear();
                potAdapter.notifyDataSetChanged();
                hideLoading(shimmerLayout, recyclerView);
                updateQuizHistoryVisibility();

                if (response.body() != null) {
                    // A body whose data is null or empty counts as no data and shows the no-data
                    // text.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        pots.addAll(response.body().getData());
                        potAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.GONE);

                        // The extra is read on every successful load, but joinFromDeepLink resets
                        // its preferences on first use, so a later refresh does not join again.
                        Intent getIntent = getIntent();
                        boolean isHousieInvite = getIntent.getBooleanExtra("isHousieInvite", false);
                        if (isHousieInvite) {
                            joinFromDeepLink();
                        }
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToast.show_toast(HousiePotActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<PotListResponse> call, Throwable t) {
                if (fromRefresh) {
                    binding.swipeToRefresh.setEnabled(true);
                    binding.swipeToRefresh.setRefreshing(false);
                }
                hideLoading(shimmerLayout, recyclerView);
                // Prefixing an empty string turns a null message into the text "null".
                CustomToast.show_toast(activityContext, potTypesLayout, "" + t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Stops and hides the shimmer placeholder and reveals the given content view; fetchPots calls
     * it on both success and failure.
     */
    private void hideLoading(ShimmerFrameLayout shimmerLayout, ViewGroup contentLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The stored key stays in authKey for later fetches, while the token and user id are
     * overwritten with the server's values before fetchPots runs.
     */
    public void callAuthAPI(){
        SubmitResource submitResource = Client.getResult();
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        authKey = Common.get().getSharedPrefData("key");

        Call<AuthResponse> callback = submitResource.getAuthCheck(authKey, token,userId);
        callback.enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {

                        token = response.body().getData().getToken();
                        userId = response.body().getData().getUserId();

                        fetchPots(false, token, userId);
                    }else{
                        // Error codes 2 and 3 hand the server's message to CallLogOut; any other
                        // unsuccessful response gets the generic toast.
                        if(response.body().getErrorCode() == 2 || response.body().getErrorCode() == 3){
                            CallLogOut logout = new CallLogOut(HousiePotActivity.this, response.body().getMessage());
                        }else {
                            CustomToast.show_toast(HousiePotActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    CustomToast.show_toast(HousiePotActivity.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                CustomToast.show_toast(activityContext, potTypesLayout, "" + t.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the four views that setupViews registers this activity on.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_info:
                showInfoDialog();
                break;
            case R.id.layout_payment:
                AddToWallet dialog = new AddToWallet(HousiePotActivity.this);
                dialog.showDialog();
                break;
            case R.id.game_history_btn:
                Intent intent = new Intent(HousiePotActivity.this, HousieHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void showGameHistory() {
        binding.gameHistoryBtn.animate()
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    /**
     * Moves the button down by its own height plus 50 pixels; showGameHistory returns it to offset
     * 0.
     */
    public void hideGameHistory() {
        binding.gameHistoryBtn.animate()
                .translationY(binding.gameHistoryBtn.getHeight() + 50)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    /**
     * Acts only when deep_mode_data is "21". It reads the pot id, then resets all three deep-link
     * preferences before any check, so the link is used once even if the pot is missing or full.
     */
    void joinFromDeepLink() {

        if (Common.get().getSharedPrefData("deep_mode_data").equals("21")) {
            int pot_id = Common.get().getSharedPrefIntegerData("deep_housie_data");
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
            Common.get().saveSharedPrefIntegerData("deep_housie_data", -1);
            Common.get().saveSharedPrefData("deep_mode_data", "-1");
            List<Integer> potIDs = new ArrayList<>();
            // An id of -1 means no pot was stored, and nothing happens.
            if (pot_id != -1) {
                for (int i = 0; i < pots.size(); i++) {
                    potIDs.add(pots.get(i).getmId());
                }
                if (potIDs.contains(pot_id)) {
                    for (int i = 0; i < pots.size(); i++) {
                        if (pots.get(i).getmId() == pot_id) {
                            // Incremental pots allow joining while bought tickets are below the
                            // ticket cap; other pots check the user cap only when this user has no
                            // tickets yet. For example, a non-incremental pot with no tickets
                            // bought, 10 users and maxUsers 10 shows User Limit Exist.
                            if (pots.get(i).ismIncremental()) {
                                if (pots.get(i).getPurchaseTicket().size() < pots.get(i).getMaxTickets()) {
                                    // Each join path records the chosen pot id in
                                    // Common.selectedHousiePotId before opening JoinHousie.
                                    Common.selectedHousiePotId = String.valueOf(pots.get(i).getmId());
                                    new JoinHousie(HousiePotActivity.this, pots.get(i), "21", "1", false, false, "fromHousie");
                                } else {
                                    CustomToast.show_toast(HousiePotActivity.this, "Ticket Limit Exist", Toast.LENGTH_SHORT);
                                }
                            } else if (pots.get(i).getPurchaseTicket().size() == 0) {
                                if (pots.get(i).getNoOfUsers() < pots.get(i).getMaxUsers()) {

                                    if (pots.get(i).getPurchaseTicket().size() < pots.get(i).getMaxTickets()) {
                                        Common.selectedHousiePotId = String.valueOf(pots.get(i).getmId());
                                        new JoinHousie(HousiePotActivity.this, pots.get(i), "21", "1", false, false, "fromHousie");
                                    }
                                } else {
                                    CustomToast.show_toast(activityContext, "User Limit Exist", Toast.LENGTH_SHORT);
                                }
                            } else if (pots.get(i).getPurchaseTicket().size() < pots.get(i).getMaxTickets()) {
                                Common.selectedHousiePotId = String.valueOf(pots.get(i).getmId());
                                new JoinHousie(HousiePotActivity.this, pots.get(i), "21", "1", false, false, "fromHousie");
                            } else {
                                CustomToast.show_toast(HousiePotActivity.this, "Ticket Limit Exist", Toast.LENGTH_SHORT);
                            }
                            // Stops at the first pot with the matching id, whatever the outcome.
                            return;
                        }
                    }
                } else {
                    CustomToast.show_toast(HousiePotActivity.this, "Pot doesn't exist", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    void initialiseWallet(){
        // Registered in onCreate and removed in onDestroy, so balance updates arrive for the whole
        // life of the activity, unlike the connectivity receiver.
        IntentFilter myWalletRequestFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, myWalletRequestFilter);
    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only a broadcast with success true updates the label, and the amount comes from
                // the totalAmount preference, not from the intent; any exception is dropped.
                if (intent.getBooleanExtra("success", false)) {
                    binding.txtWalletAmount.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Called from onCreate and again on each onResume, so the banner follows the coupon
     * preferences whenever the screen returns.
     */
    void showCouponBanner(){
        if(Common.get().getSharedPrefBooleanData("is_cooupon_available")){
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(getApplicationContext(), R.font.opensans_regular), Typeface.BOLD);
            SpannableString title = new SpannableString("You’ve ₹" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                // The span covers from "₹" at character 7 to the end of " Discount", for example
                // "₹50 Discount". TypefaceSpan(Typeface) requires API 28, so older
                // versions show the title without the bold span.
                int spanEnd = title.toString().indexOf(" Discount") + " Discount".length();
                title.setSpan(typefaceSpan, 7, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.txtCouponTitle.setText(title);
            binding.txtCouponMinAmount.setText("Applicable on pots worth ₹" +  Common.get().getSharedPrefData("coupon_min_amount") + " and above");
            binding.couponLayout.setVisibility(View.VISIBLE);
        }else{
            binding.couponLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initialiseWallet.
        if(walletReceiver != null){
            unregisterReceiver(walletReceiver);
        }
        // Recycling the rows stops their countdowns once the screen is left.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    protected void onPause() {
        // Marks that the next onResume should reload pots, and drops the connectivity receiver
        // registered in onResume.
        wasPaused = true;
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        showCouponBanner();
        registerConnectivityReceiver();
        setupViews();
        updateQuizHistoryVisibility();

        // The list is emptied and the shimmer restarted before any reload, so stale rows are not
        // shown while loading; on the first resume the pending auth check supplies the data.
        pots.clear();
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);

        if (wasPaused) {
            fetchPots(false, token, userId);
        }

        super.onResume();
    }
}
