/*
 * Loads the player list for one match, with a connectivity check and an optional progress dialog.
 * Only replies whose success flag is true reach the listener. Shared-preference credentials and
 * the selected sport mode go into every request. Offline and failure messages are shown against
 * the viewpager_team view.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.selectsquad.PlayerResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallPlayersData extends ApiCalls {

    /**
     * ApiCalls receives the loader flag and the four strings. The Boolean that startCall receives
     * decides whether the progress dialog is shown.
     */
    public CallPlayersData(AppCompatActivity context, Boolean isLoader, String matchId, String comp_id, String name, String team_id) {
        super(context, isLoader, matchId, comp_id, name, team_id);
    }

    @Override
    public Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call call, Boolean aBoolean, String... strings) throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            // This toast overload takes a view id instead of a duration. The IOException stops the
            // call before any dialog is shown or request queued.
            CustomToast.show_toast(appCompatActivity, R.id.viewpager_team, "Oops! Not connected to Internet!");
            throw new IOException();
        }

        // Credentials are read from shared preferences on each call, so the values stored by the
        // last login are the ones sent.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // aBoolean is unboxed here, so a null value throws NullPointerException before the request
        // is built.
        if (aBoolean) Common.get().showProgressDialog(appCompatActivity);

        // The caller must supply at least four strings. The first argument is always "close" and
        // the last is always "0".
        final Call<PlayerResponse> callS = apiInterface.getPlayers(
                "close",
                ppmId,
                token,
                key,
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2],
                strings[3],
                "0"
        );
        callS.enqueue(new Callback<PlayerResponse>() {
            @Override
            public void onFailure(Call<PlayerResponse> call, Throwable t) {
                // The dialog is hidden even when aBoolean was false and no dialog was shown. A
                // short toast against viewpager_team follows.
                Common.get().hideProgressDialog();
                CustomToast.show_toast(appCompatActivity, R.id.viewpager_team, "Unable to reach what you are looking for. We" +
                        " are working on it. Please try again later.");
            }

            @Override
            public void onResponse(Call<PlayerResponse> call, Response<PlayerResponse> response) {
                // The dialog is hidden before the body is examined, so every outcome below runs
                // with it already dismissed.
                Common.get().hideProgressDialog();
                // Any exception in this block, including from the listener, is caught below and
                // shown to the user as a message.
                try{
                    PlayerResponse responseData = response.body();
                    if (responseData != null){
                        if (responseData.getSuccess()) {
                            if (onTaskCompletionListener != null){
                                onTaskCompletionListener.onTaskCompleted(responseData);
                            }
                        } else {
                            // When getSuccess() is false, the listener is never called and nothing
                            // is shown for any error_type. A null error_type throws, and the catch
                            // below shows the generic message.
                            if (responseData.getError_type().equals("2")) {
                            }else if (responseData.getError_type().equals("3")) {
                            }
                        }
                    } else {
                        // A null body gets a short toast without a view id, unlike the failure
                        // toast above.
                        CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We" +
                                " are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e){
                    // The stack trace is printed first, then the shared progress-hide-and-error
                    // helper runs.
                    e.printStackTrace();
                    hideProgressAndShowError(appCompatActivity);
                }
            }
        });
        return callS;
    }
}
