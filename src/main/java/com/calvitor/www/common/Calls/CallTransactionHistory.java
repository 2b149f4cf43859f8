/*
 * Fetches wallet transactions for the stored user after checking connectivity, using credentials
 * from shared preferences and eleven caller values. Index 4 of those values chooses between a
 * "new" and an "old" query and is not itself forwarded. The reply is passed to the listener, and
 * session errors also start a logout through CallLogOut, bound to the fragment when one was given.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.wallet.TransactionResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTransactionHistory extends ApiCalls {

    /**
     * Set from vals[4] on every startCall, so it reflects only the latest request.
     */
    Boolean isNewTransaction;
    /**
     * Optional; when it is non-null, the logout started by a session error is given this fragment.
     */
    Fragment fragmentInstance;

    public CallTransactionHistory(AppCompatActivity activity, String... vals) {
        super(activity, vals);
    }

    public CallTransactionHistory(AppCompatActivity activity, Fragment fragment, String... vals) {
        super(activity, vals);
        this.fragmentInstance = fragment;
    }


    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call currentCall, String... vals) throws IOException {
        // Boolean.parseBoolean is true only for "true" in any letter case; any other text,
        // including null, selects "old".
        isNewTransaction = Boolean.parseBoolean(vals[4]);
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            // With no connection the user sees a toast, and the IOException stops the request
            // before any credentials are read.
            throw new IOException();
        }
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        Call<TransactionResponse> call;
        // vals must hold at least 11 entries: entries 0 to 3 and 5 to 10 are passed through, and
        // index 4 is replaced by the literal mode string.
        if (isNewTransaction)
            call = apiInterface.getTransactionHistory(ppmId, token, key, vals[0], vals[1], vals[2], vals[3], "new", vals[5], vals[6], vals[7], vals[8], vals[9], vals[10]);
        else
            call = apiInterface.getTransactionHistory(ppmId, token, key, vals[0], vals[1], vals[2], vals[3], "old", vals[5], vals[6], vals[7], vals[8], vals[9], vals[10]);

        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                TransactionResponse objResponse = response.body();
                try {
                    if (objResponse != null) {
                        if (objResponse.isSuccess()) {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(objResponse);
                            }
                        } else if (objResponse.getError_type().equals("2") || objResponse.getError_type().equals("3")) {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onError(objResponse);
                            }
                            if (fragmentInstance != null)
                                new CallLogOut(appCompatActivity, objResponse.getMessage(), fragmentInstance);
                            else
                                new CallLogOut(appCompatActivity, objResponse.getMessage());
                        } else {
                            // Any other error type is reported through onTaskCompleted, so the
                            // listener must check isSuccess itself.
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(objResponse);
                            }
                        }
                    } else {
                        // A null body is shown as an empty wallet and passed to onError as null.
                        CustomToast.show_toast(appCompatActivity, "Empty Wallet", Toast.LENGTH_LONG);
                        if (onTaskCompletionListener != null) {
                            onTaskCompletionListener.onError(objResponse);
                        }
                    }

                } catch (Exception e) {
                    // Any exception in the branches above, such as one from a null error type,
                    // also ends in onError with the body as received.
                    if (onTaskCompletionListener != null) {
                        onTaskCompletionListener.onError(objResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                CustomToast.show_toast(appCompatActivity, "Server or Connection Error", Toast.LENGTH_LONG);
                if (onTaskCompletionListener != null) {
                    // A fresh empty TransactionResponse is sent, so the listener does not receive
                    // null for a transport failure.
                    onTaskCompletionListener.onError(new TransactionResponse());
                }
            }
        });


        return call;
    }
}
