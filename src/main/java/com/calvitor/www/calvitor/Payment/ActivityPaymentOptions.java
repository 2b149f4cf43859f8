package com.calvitor.www.calvitor.Payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RequestTask;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.adapter.AdapterWallets;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityPaymentOptionsBinding;
import com.calvitor.www.calvitor.databinding.LayoutUpiBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.Payment.WalletData;
import com.calvitor.www.retrofit.Payment.WalletListResponse;
import com.calvitor.www.retrofit.Payment.paytm.PaytmOrderResponse;
import com.calvitor.www.retrofit.user.OfferData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * AdapterWallets calls onWalletClicked when a wallet row is tapped, so this activity is passed to
 * the adapter as its listener in setupIntentData.
 */
public class ActivityPaymentOptions extends AppCompatActivity implements AdapterWallets.WalletClickListener {

    ActivityPaymentOptionsBinding binding;
    private final int initialCode = 0;
    /**
     * Rebuilt on every onResume and used only to ask the package manager which apps can handle a
     * UPI payment.
     */
    Uri upiUri;
    String merchantName = "SampleGames";
    /**
     * Passed to PaytmOrder as the merchant id of every wallet transaction.
     */
    String merchantId = "YOUR_PAYTM_MID";
    String payeeAddress = "payee@examplebank";
    /**
     * Sent unchanged as the mc parameter of the UPI URI.
     */
    String merchantCategory = "5816";
    String emptyText = "";
    String pendingText = "";
    /**
     * Status-poll attempt counter; it is set to the count of each answered status call and reset
     * to 0 when a new UPI order is created.
     */
    int retryCount = 0;
    /**
     * orderId comes from the server on either payment path and is read later by buildUpiUri and
     * checkTransactionStatus. depositMode is set by trackDepositInitiated and reported again in
     * the completion event.
     */
    String orderId = "", depositMode;
    /**
     * Set in onCreate to the latest instance so that the coupon dialog and the status callbacks
     * can reach or finish this screen.
     */
    static ActivityPaymentOptions instance;
    /**
     * isRequestPending is true while a UPI order request is in flight; AdapterUpi refuses taps
     * until it clears. isCouponAmtApplied comes from the launching intent.
     */
    boolean isRequestPending = false, isCouponAmtApplied;
    Call<GeneralResponse> walletCall;
    Call<WalletListResponse> walletListCall;
    /**
     * Amount as a string from the intent; several methods pass it to Float.parseFloat, so it has
     * to hold a number such as "100".
     */
    String amount = "";
    String offerId = "";
    String offerCode = "";
    AdapterWallets walletAdapter;
    /**
     * Backing list of walletAdapter; loadWalletList refills it in place and updateList changes its
     * linked flags, so the adapter must be notified after either change.
     */
    ArrayList<WalletData> wallets = new ArrayList<>();
    ApiInterface apiService;
    CardView applyCouponLayout, removeCouponLayout;
    TextView couponCodeText, offText, removeText, applyText;
    /**
     * Handed to the AddToWallet coupon dialog when the apply text is tapped.
     */
    private final ArrayList<OfferData> offers = new ArrayList<>();
    onRemovedCouponListner couponListener;

    /**
     * Shows the remove-coupon card only when Common reports isApply == 1 and a non-empty coupon
     * code; it then wires the remove and apply texts.
     */
    private void setupCouponViews(onRemovedCouponListner listener) {
        // This runs after setupIntentData, so offerCode becomes the intent's offer_code extra even
        // when setupIntentData had cleared it. The wallet adapter keeps the value it received at
        // construction.
        offerCode = getIntent().getStringExtra("offer_code");

        couponCodeText.setText(Common.get().couponCode);

        if (Common.get().isApply == 1 && !Common.get().couponCode.equals("")) {
            removeCouponLayout.setVisibility(View.VISIBLE);
            offText.setText(Common.get().heading);
        } else {
            removeCouponLayout.setVisibility(View.GONE);
        }

        // Removing a coupon clears all four shared coupon fields in Common, so the next wallet
        // order is sent without a coupon, and then broadcasts the coupon action with
        // isCouponApplied set to true.
        removeText.setOnClickListener(view -> {

            Common.get().isApply = 0;
            Common.get().couponCode = "";
            Common.get().offerId = "";
            Common.get().heading = "";
            removeCouponLayout.setVisibility(View.GONE);
            sendCouponApplied(true);

        });

        // Hides the remove card and opens the coupon dialog through the static instance, so
        // onCreate must already have set it.
        applyText.setOnClickListener(v -> {
            removeCouponLayout.setVisibility(View.GONE);
            AddToWallet dialog = new AddToWallet(false, ActivityPaymentOptions.getInstance(), offers);
            dialog.showPaymentCoponDialog();
        });

    }

    /**
     * Returns the last instance that ran onCreate, or null if none has.
     */
    public static ActivityPaymentOptions getInstance() {
        return instance;
    }

    /**
     * Builds a PaytmOrder from the server-issued order id and token plus merchantId and amount,
     * then starts the SDK flow. A transaction response only triggers a server status check; every
     * other callback just shows a toast. Any exception while building or starting hides the
     * progress dialog.
     */
    private void startPaytmTransaction(String token, String orderId) {

        try {
            PaytmOrder paytmOrder = new PaytmOrder(orderId, merchantId, token, amount, "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                @Override
                public void someUIErrorOccurred(String s) {
                    CustomToast.show_toast(ActivityPaymentOptions.this, "something went wrong!", Snackbar.LENGTH_SHORT);
                }

                @Override
                public void onTransactionResponse(Bundle bundle) {
                    // The bundle is not read; the outcome is always confirmed by polling the
                    // server from count 0.
                    checkTransactionStatus(0);
                }

                @Override
                public void networkNotAvailable() {
                    CustomToast.show_toast(ActivityPaymentOptions.this, getResources().getString(R.string.internet_error_msg), Snackbar.LENGTH_SHORT);

                }

                @Override
                public void onErrorProceed(String s) {
                    CustomToast.show_toast(ActivityPaymentOptions.this, "Error Occured!!", Snackbar.LENGTH_SHORT);

                }

                @Override
                public void onBackPressedCancelTransaction() {
                    CustomToast.show_toast(ActivityPaymentOptions.this, "Transaction interrupted ", Snackbar.LENGTH_SHORT);
                }

                @Override
                public void onTransactionCancel(String s, Bundle bundle) {
                    CustomToast.show_toast(ActivityPaymentOptions.this, "Transaction cancelled", Snackbar.LENGTH_SHORT);

                }
            });
            transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
            transactionManager.setRedirectionEnabled(true);
            transactionManager.setAppInvokeEnabled(true);
            // Request code 4456 must match the branch in onActivityResult that parses the SDK's
            // JSON response.
            transactionManager.startTransaction(ActivityPaymentOptions.this, 4456);


        } catch (Exception e) {
            Common.get().hideProgressDialog();
            e.printStackTrace();
        }
    }

    void startUpiPayment(String upiPackageName) {
        // Raised before the request and cleared in both onResponse and onFailure, so a second UPI
        // tap cannot create a second order while the first is pending.
        isRequestPending = true;

        apiService.getOrderId(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), amount, "A", offerId, offerCode).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();
                isRequestPending = false;
                if (generalResponse != null && generalResponse.isSuccess()) {
                    // orderId has to be stored before buildUpiUri runs, because the URI carries it
                    // as the tr parameter and the later status check sends it to the server.
                    orderId = generalResponse.getOrder_id();
                    retryCount = 0;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage(upiPackageName);
                    intent.setData(buildUpiUri());
                    // Request code 1593 routes the UPI app's result to the branch in
                    // onActivityResult that waits 3 seconds and then polls the status.
                    startActivityForResult(intent, 1593);
                } else if (generalResponse != null && !generalResponse.isSuccess() && "4".equals(generalResponse.getError_type())) {

                    // A KYC block is saved in shared preferences so that later taps in
                    // onWalletClicked and AdapterUpi stop before sending any request.
                    if (generalResponse.getError_code().equals("3") && generalResponse.getIs_kyc_block() == 1) {
                        Common.get().hideProgressDialog();
                        Common.get().saveSharedPrefBooleanData("is_kyc_block", generalResponse.getIs_kyc_block() == 1);
                        DialogUtils.showIsKYCDialog(ActivityPaymentOptions.this, generalResponse.getMessage());
                    }
                } else {
                    // A null body shows the generic message; otherwise the server's own message is
                    // shown.
                    CustomToast.show_toast(ActivityPaymentOptions.this, generalResponse != null ? generalResponse.getMessage() : "Unable to reach what you are looking for. We are working on it. Please try again later.",
                            Snackbar.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                isRequestPending = false;
                CustomToast.show_toast(ActivityPaymentOptions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Kept in walletCall so onDestroy can cancel it. A null body is ignored and a failure is only
     * logged.
     */
    void fetchWallet() {
        walletCall = ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "");
        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    broadcastWalletResponse(generalResponse.getTotal_amount(),
                            generalResponse.getDeposit_amount(),
                            generalResponse.getBonus_amount(),
                            generalResponse.getWinning_amount(),
                            generalResponse.isSuccess(), generalResponse);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Polls the server for the order's outcome, with count as the attempt number. Trace for
     * unsuccessful answers: call(0) sets retryCount 0 and schedules retry 1, and so on up to
     * call(3), which sets retryCount 3. The retry branch then no longer matches and the count == 3
     * branch closes the screens, so there are at most four calls, spaced 3 seconds apart. A null
     * body or a network failure stops polling at once with a toast.
     */
    void checkTransactionStatus(int count) {
        Common.get().showProgressDialog(this);
        apiService.getTransactionStatus(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), amount, orderId).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, final retrofit2.Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    // Syncing retryCount to count is what lets the delayed runnable below pass
                    // count + 1 into the next call.
                    retryCount = count;
                    if (generalResponse.isSuccess()) {
                        Common.get().hideProgressDialog();

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Deposit Mode", depositMode);
                        // The amount is reported as a float, for example "250" becomes 250.0, in
                        // the completion event.
                        map.put("Deposit Amount", Float.parseFloat(amount));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Completed", map);
                        ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Completed", map);
                        // Refreshes the balance and broadcasts it to any listening screens before
                        // the payment screens close.
                        fetchWallet();

                        RequestTask task = new RequestTask();
                        task.execute("https://postback.example/othersv1/event?&ps=others&a=2781&&e=5691&spid=subid&cf=127436|pubid|campid&en=deposit&r=SampleGames");

                        // Closes every payment screen that is still registered, this one included,
                        // so the user returns to the screen that opened the flow.
                        if (ActivityCreditDebit.getInstance() != null)
                            ActivityCreditDebit.getInstance().finish();
                        if (ActivityNetBanking.getInstance() != null)
                            ActivityNetBanking.getInstance().finish();
                        if (ActivityUpi.getInstance() != null)
                            ActivityUpi.getInstance().finish();
                        if (ActivityPaymentOptions.getInstance() != null)
                            ActivityPaymentOptions.getInstance().finish();
                    } else if (!generalResponse.isSuccess() && retryCount < 3) {
                        // The 3000 ms delay spaces the polls; the progress dialog shown by the
                        // first call stays up across the retries.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ++retryCount;
                                checkTransactionStatus(retryCount);
                            }
                        }, 3000);


                    } else if (count == 3) {
                        Common.get().hideProgressDialog();

                        if (ActivityCreditDebit.getInstance() != null)
                            ActivityCreditDebit.getInstance().finish();
                        if (ActivityNetBanking.getInstance() != null)
                            ActivityNetBanking.getInstance().finish();
                        if (ActivityUpi.getInstance() != null)
                            ActivityUpi.getInstance().finish();
                        if (ActivityPaymentOptions.getInstance() != null)
                            ActivityPaymentOptions.getInstance().finish();
                    }
                } else {
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(ActivityPaymentOptions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_LONG);
                    //show error toast
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityPaymentOptions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_LONG);

            }
        });
    }

    /**
     * For example, amount "100" and orderId "X1" give am=100.0 and tr=X1; the amount is passed
     * through parseFloat, so it always has a decimal part.
     */
    Uri buildUpiUri() {
        return Uri.parse("upi://pay?pa=" + payeeAddress + "&pn=" + merchantName + "&tr=" + orderId + "&mc=" + merchantCategory + "&am=" + Float.parseFloat(amount) + "&tn=Add to SampleGames wallet");

    }

    /**
     * Asks the server for the wallets available for the selected sport mode and amount. The
     * progress bar is hidden on every outcome. An unsuccessful response leaves the list unchanged
     * and shows no message.
     */
    void loadWalletList() {
        String ppimId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        walletListCall = apiService.getWalletList(ppimId, token, key, Common.get().getSelectedSportMode(), amount);
        walletListCall.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, retrofit2.Response<WalletListResponse> response) {
                binding.prgWallet.setVisibility(View.GONE);
                WalletListResponse walletListResponse = response.body();
                // Animates the RecyclerView's change when the adapter is notified below.
                TransitionManager.beginDelayedTransition(binding.rcWallets);
                if (walletListResponse != null && walletListResponse.getSuccess()) {
                    // The list is refilled in place rather than replaced, because walletAdapter
                    // holds this same ArrayList.
                    wallets.clear();
                    wallets.addAll(walletListResponse.getWalletData());

                    for (int i = 0; i < wallets.size(); i++) {
                        wallets.get(i).getIsWalletLinked();
                    }


                    walletAdapter.notifyDataSetChanged();

                    walletAdapter.setInsufficientListener(new OnTaskCompletionListener<Integer[]>() {
                        @Override
                        public void onTaskCompleted(Integer[] result) throws JSONException {
                            result[0].intValue();
                            result[1].intValue();
                        }

                        @Override
                        public void onError(Integer[] result) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable t) {
                binding.prgWallet.setVisibility(View.GONE);
                CustomToast.show_toast(ActivityPaymentOptions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_LONG);
            }
        });
    }

    /**
     * Records which method the user picked; depositMode is stored so that checkTransactionStatus
     * can report the same mode when the deposit completes.
     */
    void trackDepositInitiated(String mode) {
        depositMode = mode;
        HashMap<String, Object> map = new HashMap<>();
        map.put("Amount", Float.parseFloat(amount));
        map.put("Mode", mode);
        map.put("Coupon_Code", offerCode);
        map.put("User_Id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Initiated", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Initiated", map);
    }


    /**
     * On success, saves each balance in shared preferences and adds most of them as intent extras;
     * the series amount is saved but not broadcast. On failure with error type "2" or "3" it
     * builds a CallLogOut and returns without broadcasting. Other failures broadcast only the
     * success flags.
     */
    void broadcastWalletResponse(String amount, String depositAmount, String bonusAmount, String winningAmount, Boolean success, GeneralResponse response) {
        final Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        if (success) {
            Common.get().saveSharedPrefData("totalAmount", amount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            // The key is spelled winnigamount in both the preferences and the extra, and readers
            // must use the same spelling.
            Common.get().saveSharedPrefData("winnigamount", winningAmount);
            Common.get().saveSharedPrefData("seriesAmount", response.getSeries_amount());
            Common.get().saveSharedPrefData("isOtpVerified", response.getOtp_verified());

            intent.putExtra("totalAmount", amount);
            intent.putExtra("depositAmount", depositAmount);
            intent.putExtra("bonusAmount", bonusAmount);
            intent.putExtra("winnigamount", winningAmount);
            intent.putExtra("isOtpVerified", response.getOtp_verified());

        } else if (response.getError_type() != null) {
            if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                CallLogOut callLogOut = new CallLogOut(this, response.getMessage());
                return;
            }
        }
        // Both the success case and a plain failure reach this point, so receivers always see
        // success and success_pot_joined.
        intent.putExtra("success", success);

        intent.putExtra("success_pot_joined", false);
        sendBroadcast(intent);
    }


    /**
     * Must run after the coupon views are found in onCreate, because it writes couponCodeText. The
     * offer fields are taken from the intent only when the coupon-amount flag is set; otherwise
     * they are empty strings.
     */
    void setupIntentData() {
        // The default is the field's current value, which is false on first creation.
        isCouponAmtApplied = getIntent().getBooleanExtra("isCouponCodeAmtApplied", isCouponAmtApplied);
        if (isCouponAmtApplied) {
            amount = getIntent().getStringExtra("amount");
            offerId = getIntent().getStringExtra("offer_id");
            offerCode = getIntent().getStringExtra("offer_code");
        } else {
            amount = getIntent().getStringExtra("amount");
            offerId = "";
            offerCode = "";
        }

        couponCodeText.setText(Common.get().couponCode);
        binding.txtAmount.setText(getResources().getString(R.string.Rs) + amount);

        // The adapter gets the current amount and offer strings; later reassignments of these
        // fields do not reach it.
        walletAdapter = new AdapterWallets(wallets, amount, offerCode, offerId, this);

        binding.rcWallets.setLayoutManager(new LinearLayoutManager(this));
        binding.rcWallets.setAdapter(walletAdapter);

    }


    /**
     * For 4456, a RESPCODE of "01" in the SDK's JSON response starts polling; any other code shows
     * errorMessage when it is present. A missing key or bad JSON throws JSONException, which is
     * logged. For 1593, only RESULT_OK leads to a status check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4456) {
            if (data != null && data.getStringExtra("response") != null) {
                String jsolString = data.getStringExtra("response");
                Log.d("paytm_test", "paytm_test: result success");

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsolString);
                    if (jsonObject.get("RESPCODE").equals("01")) {
                        checkTransactionStatus(0);
                    } else {
                        if (jsonObject.has("errorMessage")) {
                            CustomToast.show_toast(ActivityPaymentOptions.this, jsonObject.get("errorMessage").toString(), Snackbar.LENGTH_SHORT);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (requestCode == 1593) {
            // Process based on the data in response.
            if (resultCode == Activity.RESULT_OK) {
                Common.get().showProgressDialog(ActivityPaymentOptions.this);
                // The first status check after a UPI app returns runs 3 seconds later, under a
                // progress dialog shown at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkTransactionStatus(0);
                    }
                }, 3000);
            } else {
                CustomToast.show_toast(ActivityPaymentOptions.this, "Upi action failure", Snackbar.LENGTH_LONG);
            }
        }
    }

    /**
     * Each back press removes only the most recently added fragment; the activity closes only when
     * no fragments remain.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1));
            transaction.commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here: binding, instance and apiService must exist before setupIntentData,
     * loadWalletList and setupCouponViews use them, and the coupon views must be found before
     * setupIntentData writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options);
        instance = this;

        apiService = ApiClient.getClient(this);

        applyCouponLayout = findViewById(R.id.layout_apply_coupon_code);
        removeCouponLayout = findViewById(R.id.layout_remove_coupon_code);
        couponCodeText = findViewById(R.id.txt_coupon_code);
        removeText = findViewById(R.id.txt_remove);
        applyText = findViewById(R.id.txt_apply);
        offText = findViewById(R.id.txt_get_off);

        setupIntentData();
        binding.imgBack.setOnClickListener(v -> ActivityPaymentOptions.this.finish());
        // Each payment button opens the same web view with a different method code, forwarding the
        // amount and offer fields; SINGLE_TOP reuses that screen if it is already on top.
        binding.txtUpi.setOnClickListener(view -> {

            trackDepositInitiated("UPI");
            Intent intent = new Intent(ActivityPaymentOptions.this, ActivityPaymentWebView.class);
            intent.putExtra("amount", amount);
            intent.putExtra("method", "6");
            intent.putExtra("offerCode", offerCode);
            intent.putExtra("offerId", offerId);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        });  //UPi

        //Debit
        binding.txtDbtCredit.setOnClickListener(view -> {//Card
            trackDepositInitiated("Debit/Credit");
            Intent intent = new Intent(ActivityPaymentOptions.this, ActivityPaymentWebView.class);
            intent.putExtra("amount", amount);
            intent.putExtra("method", "1");
            intent.putExtra("offerCode", offerCode);
            intent.putExtra("offerId", offerId);
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });


        //Netbanking
        binding.txtNetBanking.setOnClickListener(view -> {

            {
                Intent intent = new Intent(ActivityPaymentOptions.this, ActivityPaymentWebView.class);
                intent.putExtra("amount", amount);
                intent.putExtra("method", "5");
                intent.putExtra("offerCode", offerCode);
                intent.putExtra("offerId", offerId);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Net banking records its event after starting the web view, while the other two
                // buttons record it first.
                trackDepositInitiated("Net Banking");
            }

        });
        // The UPI button is shown only while the enterUpiIdEnable preference is true.
        if (!Common.get().getSharedPrefBooleanData("enterUpiIdEnable")) {
            binding.txtUpi.setVisibility(View.GONE);
        } else {
            binding.txtUpi.setVisibility(View.VISIBLE);
        }
        if (!Common.get().getSharedPrefBooleanData("enterUpiIdEnable")) {
            binding.txtUpi.setVisibility(View.GONE);
        } else {
            binding.txtUpi.setVisibility(View.VISIBLE);
        }
        loadWalletList();
        setupCouponViews(couponListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending balance request so that its callback does not run on a destroyed
        // activity.
        if (walletCall != null) {
            walletCall.cancel();
        }

    }

    /**
     * Runs on every resume, so the UPI app list reflects apps installed or removed while the
     * screen was in the background. orderId may still be empty here; the URI is only used for
     * matching apps, and startUpiPayment builds a new one once an order exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        upiUri = buildUpiUri();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(upiUri);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> upiApps = packageManager.queryIntentActivities(intent, 0);
        AdapterUpi adapter = new AdapterUpi(upiApps, this);
        binding.recyclerUpi.setAdapter(adapter);
    }

    /**
     * Checks connectivity and the saved KYC block first, and each check returns before any
     * request. Unlike the UPI path, the order request sends the coupon code and offer id held in
     * Common rather than the intent's offer fields. The tapped position is not used.
     */
    @Override
    public void onWalletClicked(final int position) {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }

        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            DialogUtils.showIsKYCDialog(this, "Your kyc is blocked. Please contact customer support!");
            return;
        }

        Common.get().showProgressDialog(this);

        apiService.generatePaytmOrderId(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"), "A", amount, Common.get().couponCode,
                Common.get().offerId, "1").enqueue(new Callback<PaytmOrderResponse>() {

            @Override
            public void onResponse(Call<PaytmOrderResponse> call, retrofit2.Response<PaytmOrderResponse> response) {

                PaytmOrderResponse paytmOrderResponse = response.body();

                if (paytmOrderResponse != null && paytmOrderResponse.getSuccess()) {
                    String token = paytmOrderResponse.getTxnToken();
                    orderId = paytmOrderResponse.getOrderId();

                    // The progress dialog is hidden before the SDK takes over, and
                    // checkTransactionStatus shows it again when the response arrives.
                    Common.get().hideProgressDialog();
                    startPaytmTransaction(token, orderId);

                } else {

                    // A KYC block needs all three conditions; any other unsuccessful or null
                    // response shows the server message or the generic text.
                    if (paytmOrderResponse != null && paytmOrderResponse.getIs_kyc_block() == 1 && "3".equals(paytmOrderResponse.getError_code())
                            && "4".equals(paytmOrderResponse.getError_type())) {
                        Common.get().hideProgressDialog();
                        Common.get().saveSharedPrefBooleanData("is_kyc_block", paytmOrderResponse.getIs_kyc_block() == 1 ? true : false);
                        DialogUtils.showIsKYCDialog(ActivityPaymentOptions.this, paytmOrderResponse.getMessage());
                    } else {
                        Common.get().hideProgressDialog();
                        CustomToast.show_toast(ActivityPaymentOptions.this, paytmOrderResponse != null && paytmOrderResponse.getMessage() != null ? paytmOrderResponse.getMessage() : "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onFailure(Call<PaytmOrderResponse> call, Throwable t) {

                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityPaymentOptions.this, getResources().getString(R.string.internet_error_msg), Snackbar.LENGTH_SHORT);

            }
        });

    }

    /**
     * Broadcasts the coupon state so that registered receivers elsewhere can update; this screen
     * sends it after a coupon is removed.
     */
    public void sendCouponApplied(Boolean isApplied) {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.APPLY_COUPON_RESPONSE");
        intent.putExtra("isCouponApplied", isApplied);
        sendBroadcast(intent);
    }

    /**
     * Declares no methods; only its type is passed to setupCouponViews.
     */
    public interface onRemovedCouponListner {
    }

    /**
     * Inner class, so the row click uses the outer activity's isRequestPending,
     * trackDepositInitiated and startUpiPayment. The constructor copies the given list, so later
     * changes to the caller's list do not reach the adapter.
     */
    class AdapterUpi extends RecyclerView.Adapter<AdapterUpi.UpiHolder> {
        List<ResolveInfo> resolveInfos;
        Activity activity;

        public AdapterUpi(List<ResolveInfo> resolveInfos, Activity activity) {
            this.resolveInfos = new ArrayList<>();
            this.resolveInfos.clear();
            this.resolveInfos.addAll(resolveInfos);
            this.activity = activity;
        }

        @Override
        public UpiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutUpiBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_upi, parent, false);
            return new UpiHolder(binding);
        }

        @Override
        public void onBindViewHolder(UpiHolder holder, int position) {
            String name = "";
            try {
                // If the package has disappeared since the query, the label stays an empty string.
                name = (String) activity.getPackageManager().getApplicationLabel(activity.getPackageManager().getApplicationInfo(resolveInfos.get(position).activityInfo.packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
            }
            holder.binding.textView.setText(name);
            Drawable icon;
            try {
                icon = activity.getPackageManager().getApplicationIcon(resolveInfos.get(position).activityInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Falls back to the platform default app icon when the package cannot be found.
                icon = ContextCompat.getDrawable(activity, android.R.mipmap.sym_def_app_icon);
            }
            holder.binding.iconView.setImageDrawable(icon);
            // name is reassigned inside the try, so it is not effectively final; this copy lets
            // the lambda capture it.
            String appName = name;
            holder.binding.container.setOnClickListener(v -> {
                if (isRequestPending) {
                    CustomToast.show_toast(ActivityPaymentOptions.this, "Please Wait!", Toast.LENGTH_SHORT);
                } else {

                    // The KYC check runs only when no request is pending and stops before any
                    // analytics event or order request.
                    if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                        DialogUtils.showIsKYCDialog(ActivityPaymentOptions.this, "Your kyc is blocked. Please contact customer support!");
                        return;
                    }

                    // The app's label becomes the deposit mode, and its package name pins the UPI
                    // intent to that app.
                    trackDepositInitiated(appName);//pass name of app
                    startUpiPayment(resolveInfos.get(position).activityInfo.packageName);
                }
            });
        }

        @Override
        public int getItemCount() {
            return resolveInfos.size();
        }

        class UpiHolder extends RecyclerView.ViewHolder {
            LayoutUpiBinding binding;

            public UpiHolder(LayoutUpiBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Does nothing once the activity is finishing. Pressing OK dismisses the dialog and closes
     * this and the other registered payment screens.
     */
    public void showDialog(String title, String desc) {
        if (!isFinishing()) {
            View root = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);

            NewDialogFragment dialog = new NewDialogFragment(this);
            dialog.newInstance(root, title);
            dialog.setCancelable(false);

            Button btnOkay = root.findViewById(R.id.btn_okay);
            TextView txtInfo = root.findViewById(R.id.txt_info);

            txtInfo.setText(desc);

            btnOkay.setOnClickListener(view -> {
                dialog.dismiss();
                ActivityPaymentOptions.this.finish();
                if (ActivityCreditDebit.getInstance() != null)
                    ActivityCreditDebit.getInstance().finish();
                if (ActivityNetBanking.getInstance() != null)
                    ActivityNetBanking.getInstance().finish();
                if (ActivityUpi.getInstance() != null)
                    ActivityUpi.getInstance().finish();
                if (ActivityPaymentOptions.getInstance() != null)
                    ActivityPaymentOptions.getInstance().finish();

            });
            dialog.show();
        }
    }

    /**
     * For each linked wallet, marks the first wallet in the list with the same id. Flags are only
     * set to 1 and never cleared, and an id with no match is skipped. The adapter is notified once
     * after all the changes.
     */
    public void updateList(ArrayList<WalletData> sampleList) {
        for (WalletData linkedWallet : sampleList) {
            for (WalletData wallet : wallets) {
                if (linkedWallet.getWallet_id() == (wallet.getWallet_id())) {
                    wallet.setIsWalletLinked(1);
                    break;
                }
            }
        }

        TransitionManager.beginDelayedTransition(binding.rcWallets);
        walletAdapter.notifyDataSetChanged();
    }//update wallet List

}
