/*
 * Fetches the user's wallet balances from the server and broadcasts them inside the app.
 * f_get_wallet does this asynchronously and also reports success to a listener. The service's
 * onHandleIntent does it synchronously and records whether a pot was just joined. Both paths go
 * through send_broadCast, which saves the balances to shared preferences only when the server
 * reports success. In either case it sends the MY_WALLET_RESPONSE broadcast with the full
 * response.
 */
package com.calvitor.www.common;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceUpdateWallet extends IntentService {

    /**
     * Static, so the value set by the last handled intent is also sent with broadcasts from
     * f_get_wallet, which never sets it.
     */
    static boolean isPotJoined;
    public ServiceUpdateWallet() {
        super("ServiceUpdateWallet");
    }

    /**
     * Sends the stored ppmId, token and key with an empty last argument; Retrofit on Android runs
     * the callback later on the main thread.
     */
    public static void f_get_wallet(Context context, final OnTaskCompletionListener<Boolean> onTaskCompletionListener) {
        ApiInterface apiInterface = ApiClient.getClient(context);
        Call<GeneralResponse> wallet_call = apiInterface.getWallet(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),""
        );
        wallet_call.enqueue(new Callback<GeneralResponse>() {

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                String url = String.valueOf(call.request().url());
                L.d(ServiceUpdateWallet.class, "" + url);
                // A null body, as on an HTTP error, produces no broadcast and no listener call, so
                // the caller is not told.
                GeneralResponse userWallet = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(userWallet);
                L.d(ServiceUpdateWallet.class, "" + json);

                if (userWallet != null)
                {
                    ServiceUpdateWallet.send_broadCast(
                            context,
                            userWallet.getTotal_amount()
                            ,userWallet.getDeposit_amount()
                            ,userWallet.getBonus_amount()
                            ,userWallet.getWinning_amount()
                            ,userWallet.isSuccess(),
                            userWallet.getSeries_amount(),
                            userWallet.getOtp_verified(),
                            userWallet.getSeries_specific_bonus()
                            , userWallet
                    );

                    try {
                        // onTaskCompleted declares JSONException, hence the catch around each
                        // call.
                        onTaskCompletionListener.onTaskCompleted(userWallet.isSuccess());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();

                try {
                    // On a network failure the listener gets false and no broadcast is sent.
                    onTaskCompletionListener.onTaskCompleted(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static void send_broadCast(Context context,
                               String totalAmount,
                               String depositAmount,
                               String bonusAmount,
                               String winningAmount,
                               Boolean success
            ,String seriesAmount
            , String isVerified
            , String sise
            , GeneralResponse userWallet
    )
    {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());

        // Preferences change only on success; a failed response is still broadcast, and the
        // balances stored earlier stay as they were.
        if(success)
        {
            Common.get().saveSharedPrefData("totalAmount", ""+totalAmount);
            Common.get().saveSharedPrefData("depositAmount", ""+depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", ""+bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", ""+winningAmount);
            Common.get().saveSharedPrefData("seriesAmount", ""+seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified", userWallet.getOtp_verified());
            // The bonus is parsed as a float before saving, so "5" is stored as "5.0"; a missing
            // or non-numeric value throws before the broadcast is sent.
            Common.get().saveSharedPrefData("series_specific_bonus", ""+ Float.parseFloat(userWallet.getSeries_specific_bonus()));
        }

        intent.putExtra("success", success);
        // The whole response goes in as an extra, which the putExtra overloads accept only for
        // Serializable or Parcelable types.
        intent.putExtra("generalResponse", userWallet);
        intent.putExtra("success_pot_joined", isPotJoined);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The flag defaults to false when the starting intent lacks it.
        isPotJoined = intent.getBooleanExtra("success_pot_joined", false);
        // The call runs synchronously on the worker thread; callers get the result only through the broadcast.
        ApiInterface apiInterface = ApiClient.getClient(this);
        Call<GeneralResponse> wallet_call = apiInterface.getWallet(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),""
        );
        try {
            // execute blocks this worker thread; IntentService handles queued intents one at a
            // time.
            Response<GeneralResponse> response = wallet_call.execute();
            L.d(ServiceUpdateWallet.class, "" + String.valueOf(wallet_call.request().url()));
            GeneralResponse userWallet = response.body();
            L.d(ServiceUpdateWallet.class, "" + new Gson().toJson(userWallet));
            if (userWallet != null) {
                ServiceUpdateWallet.send_broadCast(
                        this,
                        userWallet.getTotal_amount()
                        ,userWallet.getDeposit_amount()
                        ,userWallet.getBonus_amount()
                        ,userWallet.getWinning_amount()
                        ,userWallet.isSuccess(),
                        userWallet.getSeries_amount(),
                        userWallet.getOtp_verified(),
                        userWallet.getSeries_specific_bonus()
                        , userWallet
                );
            }
        } catch (IOException | RuntimeException e) {
            // A body that does not parse throws Gson's unchecked JsonSyntaxException here.
            e.printStackTrace();
        }
    }
}
