/*
 * Requests a payment order for a deposit from the app's server and, on success, opens the checkout
 * screen for it. Creating the class with an amount starts the request at once. An offline device
 * gets a toast; otherwise a progress dialog stays up until the callback. The callback then
 * launches ActivityRazorPay for a result, sends the user to logout on error types 2 or 3, or shows
 * an error toast. The coupon and offer come from shared state in Common.
 */
package com.calvitor.www.common;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.calvitor.Payment.ActivityRazorPay;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.Payment.razorpay.RazorPayOrderResponse;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorPayCheckout {
    private static final String TAG = "RazorPayCheckout";
    AppCompatActivity activity;
    ApiInterface apiInterface;
    String  depositAmt;

    /**
     * This constructor stores only the activity; it creates no API client and sends no request.
     */
    public RazorPayCheckout(AppCompatActivity activity) {
        this.activity = activity;
    }

    public RazorPayCheckout(AppCompatActivity activity, String depositAmt) {
        this.activity = activity;
        this.depositAmt = depositAmt;
        apiInterface = ApiClient.getClient(activity);
        generateRazorPayOrderId();
    }

    /**
     * Needs apiInterface and depositAmt from the two-argument constructor; the fixed "A" and "1"
     * arguments are sent as they stand.
     */
    private void generateRazorPayOrderId() {
        if(!ConnectivityReceiver.isConnected())
        {
            CustomToast.show_toast(activity,"Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(activity);
        Call<RazorPayOrderResponse> call = apiInterface.generateRazorPayOrderId(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                "A",
                depositAmt,
                Common.get().couponCode,
                Common.get().offerId,
                "1"
        );

        call.enqueue(new Callback<RazorPayOrderResponse>() {
            @Override
            public void onResponse(@NonNull Call<RazorPayOrderResponse> call, @NonNull Response<RazorPayOrderResponse> response) {
                // The dialog is hidden before the body is read, so it also closes if the parsing
                // below throws.
                Common.get().hideProgressDialog();
                try {
                    RazorPayOrderResponse orderResponse = response.body();

                    if (orderResponse != null) {
                        if (orderResponse.getSuccess()) {

                            Intent intent = new Intent(activity, ActivityRazorPay.class);
                            intent.putExtra("amount", orderResponse.getData().getAmount());
                            intent.putExtra("offer_code", Common.get().couponCode);
                            intent.putExtra("order_id_rp", orderResponse.getData().getId());
                            intent.putExtra("order_id_plz", orderResponse.getOrderId());
                            // Request code 0 routes the checkout result to the calling activity's
                            // onActivityResult.
                            activity.startActivityForResult(intent, 0);

                        } else {
                            // The error type is compared through toString, so a numeric 2 and a
                            // string "2" both trigger the logout, which ends handling here.
                            if(orderResponse.getErrorType() != null && (orderResponse.getErrorType().toString().equals("2") || orderResponse.getErrorType().toString().equals("3")))
                            {
                                new CallLogOut(activity, orderResponse.getMessage());
                                return;
                            }

                            // This shows the HTTP status message of the response, not the server's
                            // own message field.
                            CustomToast.show_toast(activity, response.message(), Snackbar.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(activity, activity.getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
                    }

                } catch (Exception ex) {
                    // Any exception while reading the body, such as a null data object on a
                    // success response, is printed and the user sees nothing.
                    ex.printStackTrace();

                }
            }

            @Override
            public void onFailure(@NonNull Call<RazorPayOrderResponse> call, @NonNull Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(activity, activity.getResources().getString(R.string.error_message), Snackbar.LENGTH_SHORT);
            }
        });
    }
}
