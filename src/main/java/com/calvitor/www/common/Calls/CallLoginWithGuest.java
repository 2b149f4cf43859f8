/*
 * Plugs the guest call into ApiCalls through startCall, which enqueues the request and returns the
 * Call. On success the reply's tokens and first user are written to Common's preferences, and only
 * then is the listener told.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.login.LoginReponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Guest sign-in for a user who skips login: saves the guest session the server hands out and then
 * calls the listener's onTaskCompleted with the reply; a refused or failed call goes to onError.
 * The callers set "skipped" to "1" themselves.
 */
public class CallLoginWithGuest extends ApiCalls {

    public CallLoginWithGuest(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected Call startCall(final AppCompatActivity activity, ApiInterface apiInterface, Call callMain) throws IOException {
        // Offline, it shows a toast and throws to startCall's caller, so no request is sent.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        Call<LoginReponse> call = apiInterface.loginGuest("");
        call.enqueue(new Callback<LoginReponse>() {
            @Override
            public void onResponse(Call<LoginReponse> call, Response<LoginReponse> response) {
                LoginReponse data = response.body();
                // With no listener the reply is dropped before anything is saved, so no guest
                // session is stored.
                if (onTaskCompletionListener == null) return;
                // A refused reply goes to onError as it came, and a missing body reaches it as
                // null.
                if (data == null || !data.getSuccess()) {
                    onTaskCompletionListener.onError(data);
                    return;
                }
                Common.get().saveSharedPrefData("ppmId", data.getPpm_id());
                Common.get().saveSharedPrefData("userToken", data.getUserToken());
                // token, key and userId are the values CallLogOut later sends to sign out.
                Common.get().saveSharedPrefData("token", data.getToken());
                Common.get().saveSharedPrefData("key", data.getKey());
                Common.get().saveSharedPrefData("clientService", data.getClient_service());
                Common.get().saveSharedPrefData("authKey", data.getAuth_key());
                // Only the first user entry is used; an empty or absent list leaves any earlier
                // userId and fullName in place.
                if (data.getUser_data() != null && !data.getUser_data().isEmpty()) {
                    Common.get().saveSharedPrefData("userId", data.getUser_data().get(0).getUser_id());
                    Common.get().saveSharedPrefData("fullName", data.getUser_data().get(0).getFull_name());
                }
                // A JSONException from the listener is only printed; onError is not called for it.
                try {
                    onTaskCompletionListener.onTaskCompleted(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LoginReponse> call, Throwable t) {
                // A failed call hands onError a null reply, so listeners must accept null.
                if (onTaskCompletionListener != null)
                    onTaskCompletionListener.onError(null);
            }
        });
        return call;
    }
}
