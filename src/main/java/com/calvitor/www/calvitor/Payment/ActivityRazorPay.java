/*
 * Runs one checkout for an order already created on the server. It opens the payment sheet with
 * the amount and order id from the Intent, then reacts to the library's success or error callback.
 * A payment that carries a payment id is shown as pending and checked against the server's status
 * endpoint, retrying every 3 seconds. Once the payment is confirmed, the wallet is fetched, saved
 * to shared preferences and broadcast with a custom action. A failed payment can be retried
 * through a confirm dialog, which creates a new server order and reopens checkout. The fields
 * amount, plzOrderId and razorPayOrderId are shared by all these steps and are replaced whenever a
 * new order is made.
 */
package com.calvitor.www.calvitor.Payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.DecimalDigitsInputFilter;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityRazorPayBinding;
import com.calvitor.www.calvitor.databinding.ConfirmPopupBottomSheetBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.Payment.razorpay.RazorPayOrderResponse;
import com.calvitor.www.retrofit.RazorPayStatusResponse;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The checkout library calls onPaymentSuccess or onPaymentError on this instance after co.open in
 * openCheckout.
 */
public class ActivityRazorPay extends AppCompatActivity implements PaymentResultWithDataListener {

    ActivityRazorPayBinding binding;
    ApiInterface apiInterface;

    /**
     * amount is kept as text and parsed only where a number is needed. plzOrderId is the app
     * server's order id, which is sent back in the status check. razorPayOrderId is the gateway
     * order id that is passed to checkout.
     */
    String amount = "", plzOrderId, razorPayOrderId;
    String offerCode = "";


    private final static String logTag = ActivityRazorPay.class.getSimpleName();

    CountDownTimer countDownTimer = null;
    Call<GeneralResponse> walletCall;
    /**
     * Shared by every status-check round. It is reset to 0 when each new status check starts.
     */
    int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_razor_pay);
        apiInterface = ApiClient.getClient(ActivityRazorPay.this);



        // These extras must describe an order that already exists, because openCheckout runs at
        // the end of onCreate with them unchanged.
        amount = getIntent().getStringExtra("amount");
        offerCode = getIntent().getStringExtra("offer_code");
        razorPayOrderId = getIntent().getStringExtra("order_id_rp");
        plzOrderId = getIntent().getStringExtra("order_id_plz");






        binding.amountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(amount));

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This listener is replaced by the one set on btnTryAgain further down, so it never runs.
        binding.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCheckout();
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnCopyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("id", binding.transactionIdText.getText().toString());
                clipboard.setPrimaryClip(clip);
                CustomToast.show_toast(ActivityRazorPay.this, "Copied", Toast.LENGTH_LONG);
            }
        });

        // Try Again opens the amount confirm dialog, which makes a fresh order, instead of
        // reopening checkout with the old order id.
        binding.btnTryAgain.setOnClickListener(view -> showAmountConfirmDialog());

        // The Done label depends on which activity started this one for a result, matched as a
        // substring of its class name.
        if (getCallingActivity().getClassName().contains("ActivityNavigationManage"))
            binding.btnDone.setText("Done");
        else
            binding.btnDone.setText("Continue Playing");


        // Checkout opens straight away, and its results arrive through the listener methods at the
        // bottom of the class.
        openCheckout();


    }




    /**
     * Used when the outcome cannot be confirmed: after the last status retry, or when the error
     * callback has no payment id and the device is offline. It hides the retry buttons and leaves
     * only a Go Back button.
     */
    void showProcessingState() {
        binding.paidLabel.setText("Amount");
        binding.successDescription.setVisibility(View.VISIBLE);
        binding.successCheckIcon.setImageResource(R.drawable.payment_pending);
        binding.successDescription.setText("It may take time to process");
        binding.successText.setText(R.string.payment_waiting_message);
        binding.failedButtonsLayout.setVisibility(View.GONE);
        binding.btnDone.setVisibility(View.VISIBLE);
        binding.btnDone.setText("Go Back");
        binding.backMessage.setVisibility(View.GONE);
    }


    /**
     * Publishes the wallet result. On success the balances are saved to shared preferences under
     * the same keys used as broadcast extras.
     */
    void sendWalletResponse(String totalAmount, String deposit_amount, String bonus_amount, String winning_amount, Boolean success, GeneralResponse response) {

        Intent responseIntent = new Intent();
        responseIntent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");

        // success is a boxed Boolean unboxed here, so the caller passes isSuccess() from the same
        // response.
        if (success) {

            Common.get().saveSharedPrefData("totalAmount",totalAmount);
            Common.get().saveSharedPrefData("depositAmount",deposit_amount);
            Common.get().saveSharedPrefData("bonusAmount",bonus_amount);
            Common.get().saveSharedPrefData("winnigamount",winning_amount);
            Common.get().saveSharedPrefData("seriesAmount",response.getSeries_amount());
            Common.get().saveSharedPrefData("isOtpVerified",response.getOtp_verified());

            responseIntent.putExtra("totalAmount", totalAmount);
            responseIntent.putExtra("depositAmount", deposit_amount);
            responseIntent.putExtra("bonusAmount", bonus_amount);
            responseIntent.putExtra("winnigamount", winning_amount);
            responseIntent.putExtra("isOtpVerified", response.getOtp_verified());


        } else {

            // Error types "2" and "3" hand off to CallLogOut and return before broadcasting. Any
            // other failure still broadcasts with success false.
            if (response.getError_type() != null) {
                if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                    new CallLogOut(ActivityRazorPay.this, response.getMessage());
                    return;
                }
            }
        }

        responseIntent.putExtra("success", success);
        responseIntent.putExtra("success_pot_joined", false);
        sendBroadcast(responseIntent);
    }


    /**
     * Called only after a status check confirms the payment. It reads the session ids from shared
     * preferences and passes non-null bodies to sendWalletResponse. A null body or a network
     * failure sends no broadcast.
     */
    void getWallet() {
        walletCall = com.calvitor.www.retrofit.ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "");
        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse walletResponse = response.body();
                if (walletResponse != null) {
                    sendWalletResponse(walletResponse.getTotal_amount(), walletResponse.getDeposit_amount(), walletResponse.getBonus_amount(), walletResponse.getWinning_amount(), walletResponse.isSuccess(), walletResponse);
                }

            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }



    /**
     * Builds the checkout options from the current amount and razorPayOrderId. It is called from
     * onCreate and again after createRazorPayOrder replaces both values.
     */
    void openCheckout() {
        Checkout.preload(this);
        Checkout co = new Checkout();


        try {
            JSONObject options = new JSONObject();
            options.put("name", "Demo Sports");

            options.put("order_id", razorPayOrderId);
            options.put("currency", "INR");
            // Converts the decimal amount to hundredths, so "150.5" becomes 15050.0. A non-numeric
            // amount throws here and lands in the catch, which shows the error toast instead of
            // opening checkout.
            options.put("amount", Float.parseFloat(amount) * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", Common.get().getSharedPrefData("email"));
            // Contact details are prefilled from saved preferences so the user does not retype
            // them in the payment sheet.
            preFill.put("contact", Common.get().getSharedPrefData("mobileNo"));

            options.put("prefill", preFill);
            Log.d("razorpay_creds", Common.get().getSharedPrefData("email") + "" + Common.get().getSharedPrefData("mobileNo"));
            co.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Shown only when the error callback has no payment id and the device is online. It swaps the
     * Done button for the failed-buttons layout, which holds Try Again.
     */
    void showPaymentFailed() {
        binding.successCheckIcon.setImageResource(R.drawable.payment_failed_android);
        binding.successText.setText("Payment Failed!");
        binding.successText.setTextColor(getResources().getColor(R.color.failed_color));
        binding.paidLabel.setText("Amount UnPaid");
        binding.successDescription.setVisibility(View.GONE);
        binding.backMessage.setVisibility(View.GONE);
        binding.btnDone.setVisibility(View.GONE);
        binding.failedButtonsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the user confirm or edit the amount before a new order is created. The field starts
     * with the current amount and accepts at most two decimal places.
     */
    void showAmountConfirmDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(ActivityRazorPay.this, R.style.DialogStyle);
        ConfirmPopupBottomSheetBinding confirmBinding = DataBindingUtil.inflate(LayoutInflater.from(ActivityRazorPay.this), R.layout.confirm_popup_bottom_sheet, null, false);

        dialog.setContentView(confirmBinding.getRoot());


        confirmBinding.edtCouponCode.setText(amount);

        // Set the InputFilter to allow only two digits after the decimal point
        confirmBinding.edtCouponCode.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});


        confirmBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm handler checks the text in order: empty text shows "Amount
                // Required!", text that Float cannot parse such as "abc" shows "Invalid Amount!",
                // and "0" parses but fails the greater-than-zero check. Only a value that passes
                // all three closes the dialog and creates an order.
                amount = confirmBinding.edtCouponCode.getText().toString().trim();
                if (amount.equals("")) {
                    confirmBinding.edtCouponCode.setError("Amount Required!");
                    return;
                }

                Float amt;
                try {
                    amt = Float.parseFloat(amount);
                } catch (Exception e) {
                    confirmBinding.edtCouponCode.setError("Invalid Amount!");
                    return;
                }

                if (amt <= 0) {
                    confirmBinding.edtCouponCode.setError("Amount Should be greater than zero");
                    return;
                }

                dialog.dismiss();
                createRazorPayOrder();
            }
        });

        confirmBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks the server for a new order for amount. The coupon and offer come from the shared Common
     * singleton, not from the Intent extras.
     */
    void createRazorPayOrder() {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(this);


        Call<RazorPayOrderResponse> razorPayOrderResponseCall = apiInterface.generateRazorPayOrderId(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                "A", amount, Common.get().couponCode, Common.get().offerId, "1"
        );

        razorPayOrderResponseCall.enqueue(new Callback<RazorPayOrderResponse>() {
            @Override
            public void onResponse(Call<RazorPayOrderResponse> call, Response<RazorPayOrderResponse> response) {

                // The progress dialog is hidden before the body is read, so it closes on every
                // response, including errors.
                Common.get().hideProgressDialog();
                RazorPayOrderResponse orderResponse;
                try {

                    orderResponse = response.body();
                    if (orderResponse != null) {

                        if (orderResponse.getSuccess()) {

                            // All three shared fields are replaced from the response before
                            // openCheckout reads them. The new amount is whatever the server
                            // returns.
                            plzOrderId = orderResponse.getOrderId();
                            razorPayOrderId = orderResponse.getData().getId();
                            amount = orderResponse.getData().getAmount();
                            openCheckout();

                        } else {
                            CustomToast.show_toast(ActivityRazorPay.this, orderResponse.getMessage(), Snackbar.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(ActivityRazorPay.this, getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<RazorPayOrderResponse> call, Throwable t) {

                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityRazorPay.this, getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
            }
        });
    }

    /**
     * Asks the server whether the payment is settled. call_count is the attempt number, from 0 to
     * 3, and it decides when to stop retrying. When offline it only shows a toast, and no retry is
     * scheduled.
     */
    void checkPaymentStatus(PaymentData paymentData, int call_count) {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;

        }


        Call<RazorPayStatusResponse> razorPayStatusResponseCall = apiInterface.checkRazorPayStatus(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                plzOrderId, amount, paymentData.getPaymentId(), paymentData.getOrderId(), paymentData.getSignature()
        );

        razorPayStatusResponseCall.enqueue(new Callback<RazorPayStatusResponse>() {
            @Override
            public void onResponse(Call<RazorPayStatusResponse> call, Response<RazorPayStatusResponse> response) {

                try {


                    RazorPayStatusResponse orderResponse = response.body();
                    if (orderResponse != null) {

                        // On success, the attempt number is recorded, the receipt is switched to
                        // the paid look and the wallet is refreshed.
                        if (orderResponse.getSuccess()) {
                            retryCount = call_count;

                            binding.successCheckIcon.setImageResource(R.drawable.payment_successful);
                            binding.successText.setTextColor(getResources().getColor(R.color.colorCountryName));
                            binding.successText.setText(R.string.payment_success_msg);
                            binding.paidLabel.setText("Amount Paid");
                            binding.successDescription.setVisibility(View.GONE);
                            binding.backMessage.setVisibility(View.GONE);
                            binding.failedButtonsLayout.setVisibility(View.GONE);
                            binding.btnDone.setVisibility(View.VISIBLE);

                            getWallet();


                        } else if (!orderResponse.getSuccess() && retryCount < 3) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    retryCount++;
                                    checkPaymentStatus(paymentData, retryCount);
                                }
                            }, 3000);


                        } else if (call_count == 3) {

                            showProcessingState();


                        }


                    } else {
                        CustomToast.show_toast(ActivityRazorPay.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                } catch (Exception e) {
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(ActivityRazorPay.this, getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
                }


            }

            @Override
            public void onFailure(Call<RazorPayStatusResponse> call, Throwable t) {

                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityRazorPay.this, getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
            }
        });

    }

    /**
     * Shows the receipt in its waiting state, shows the gateway payment id as the transaction id,
     * and starts a fresh status round.
     */
    void showPendingPayment(PaymentData paymentData) {

        binding.receiptLayout.setVisibility(View.VISIBLE);
        binding.successCheckIcon.setImageResource(R.drawable.payment_pending);
        binding.paidLabel.setText("Amount");
        binding.successText.setTextColor(getResources().getColor(R.color.colorTabUnselectedText));
        binding.successText.setText(R.string.payment_waiting_message);

        binding.successDescription.setVisibility(View.VISIBLE);
        binding.backMessage.setVisibility(View.VISIBLE);
        binding.failedButtonsLayout.setVisibility(View.GONE);
        binding.btnDone.setVisibility(View.GONE);
        binding.transactionIdText.setText(paymentData.getPaymentId());

        // retryCount is reset so a previous round's count cannot cut the new retries short.
        retryCount = 0;
        checkPaymentStatus(paymentData, 0);
    }


    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            // Clears the checkout library's stored user data once a result arrives.
            Checkout.clearUserData(this);

            binding.amountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(amount));
            // The transaction time comes from the server clock through Common, not the device
            // clock.
            binding.transactionTimeText.setText(Common.get().getConvertMillisToTime(Common.get().getServerDateTime()));
            Log.d("checkout_success", new Gson().toJson(paymentData));

            showPendingPayment(paymentData);

        } catch (Exception e) {

            Log.e(logTag, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * An error callback that still carries a payment id is treated as possibly paid and verified
     * like a success. Without a payment id, the order id is shown instead, and connectivity
     * decides between the processing state and the failed state.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {

            Checkout.clearUserData(this);

            binding.amountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(amount));
            binding.transactionTimeText.setText(Common.get().getConvertMillisToTime(Common.get().getServerDateTime()));

            binding.receiptLayout.setVisibility(View.VISIBLE);

            if (paymentData.getPaymentId() != null) {
                Log.d("checkout_failure", new Gson().toJson(paymentData));
                showPendingPayment(paymentData);

            } else {

                binding.transactionIdText.setText(razorPayOrderId);

                if (!ConnectivityReceiver.isConnected()) {
                    CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                    showProcessingState();
                    return;
                }
                showPaymentFailed();
            }


        } catch (Exception e) {
            Log.e(logTag, "Exception in onPaymentError", e);
        }
    }
}
