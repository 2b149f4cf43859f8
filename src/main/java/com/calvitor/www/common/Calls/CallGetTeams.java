/*
 * Requests several teams for the selected sport mode and hands a successful SquadResponse to the
 * inherited completion listener. startCall checks connectivity, optionally shows a progress
 * dialog, builds the Retrofit call from three stored credentials, the sport mode and three caller
 * strings, and then enqueues it. Both callbacks hide the dialog before doing anything else, so the
 * dialog does not outlive the request. Error types 2 and 3 go to CallLogOut, and a missing body or
 * a transport failure shows a toast anchored to the team view pager.
 */
package com.calvitor.www.common.Calls;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetTeams extends ApiCalls {

    /**
     * The varargs become the strings passed to startCall, and at least three are needed because
     * indices 0 to 2 are read there.
     */
    public CallGetTeams(AppCompatActivity appCompatActivity, Boolean isProgressBar, String... param) {
        super(appCompatActivity, isProgressBar, param);
    }

    @Override
    protected Call startCall(AppCompatActivity appCompatActivity, ApiInterface rIntf, Call callbackCall, Boolean isProgressDialog, String... strings) throws IOException {

        // When offline, the toast tells the user why, and the IOException stops the request before
        // any dialog is shown or any request is built, so there is nothing to hide afterwards.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, R.id.viewpager_team, "Sorry! Not connected to internet");
            throw new IOException();
        }
        if (isProgressDialog) {
            Common.get().showProgressDialog(appCompatActivity);
        }
        // ppmId, token and key are read from shared preferences on every call, so a logout or a
        // fresh login between calls takes effect on the next request.
        Call<SquadResponse> call = rIntf.getMultipleTeams(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0], strings[1], strings[2]
        );
        call.enqueue(new Callback<SquadResponse>() {
            @Override
            public void onResponse(Call<SquadResponse> call, Response<SquadResponse> response) {

                if (isProgressDialog) {
                    Common.get().hideProgressDialog();
                }
                try {
                    // Retrofit leaves the body null for non-2xx responses or an empty payload, and
                    // that case lands in the generic toast below.
                    SquadResponse playerResponses = response.body();
                    if (playerResponses != null) {
                        if (playerResponses.isSuccess()) {
                            OnTaskCompletionListener listener = onTaskCompletionListener;
                            if (listener != null) {
                                listener.onTaskCompleted(playerResponses);
                            }
                        } else {
                            // Only error types 2 and 3 are acted on; any other failure type ends
                            // here without a message.
                            if (playerResponses.getError_type().equals("2") || playerResponses.getError_type().equals("3"))
                                new CallLogOut(appCompatActivity, playerResponses.getMessage());
                        }
                    } else {
                        CustomToast.show_toast(
                                appCompatActivity,
                                R.id.viewpager_team,
                                "Unable to reach what you are looking for. We are working on it. Please try again later.");
                    }
                } catch (Exception e) {
                    e.toString();
                }

            }

            @Override
            public void onFailure(Call<SquadResponse> call, Throwable t) {
                if (isProgressDialog) {
                    Common.get().hideProgressDialog();
                }
                CustomToast.show_toast(
                        appCompatActivity,
                        R.id.viewpager_team,
                        "Unable to reach what you are looking for. We are working on it. Please try again later.");
            }
        });
        return call;
    }
}
