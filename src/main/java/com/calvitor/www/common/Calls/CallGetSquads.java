/*
 * Fetches all squads for the selected sport mode with the stored ppmId, token and key, a fixed
 * "close" first argument and three caller strings, under a progress dialog. A successful reply
 * goes to onTaskCompletionListener. A failed reply whose error type is "2" or "3" starts
 * CallLogOut with the server message. Every other outcome, including a null body, a network
 * failure or an exception, shows a generic toast anchored to the R.id.viewpager_team view.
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

public class CallGetSquads extends ApiCalls {


    public CallGetSquads(AppCompatActivity ac, String... strings) {
        super(ac, strings);

    }

    @Override
    protected Call startCall(final AppCompatActivity ac, ApiInterface apiInterface, Call call, String... strings) throws IOException {
        if (!ConnectivityReceiver.isConnected()) {

            CustomToast.show_toast(ac, R.id.viewpager_team, "Sorry! Not connected to internet");
            throw new IOException();
        }
        Common.get().showProgressDialog(ac);

        final Call<SquadResponse> squadResponseCall = apiInterface.getAllSquads(
                "close",
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2]);
        squadResponseCall.enqueue(new Callback<SquadResponse>() {
            @Override
            public void onResponse(Call<SquadResponse> call, Response<SquadResponse> response) {
                // Hidden before the body is inspected, so every branch below, including the catch,
                // runs with the dialog already closed.
                Common.get().hideProgressDialog();
                try {
                    SquadResponse squadResponse = response.body();
                    if (squadResponse != null) {
                        if (squadResponse.isSuccess()) {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(squadResponse);
                            }
                        } else {
                            // Error types "2" and "3" log the user out with the server message. A
                            // null error type throws here, and the catch below shows the generic message.
                            if (squadResponse.getError_type().equals("2") || squadResponse.getError_type().equals("3")) {
                                // Logging out is left entirely to CallLogOut; no toast is shown
                                // here and the listener is not called.
                                new CallLogOut(ac, squadResponse.getMessage());

                            } else {
                                CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working on it. Please try again later.");

                            }
                        }
                    } else {
                        CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working on it. Please try again later.");

                    }
                } catch (Exception e) {
                    // The exception text is built but not kept; only the generic toast below
                    // reaches the user.
                    e.toString();
                    CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working on it. Please try again later.");
                }
            }

            @Override
            public void onFailure(Call<SquadResponse> call, Throwable t) {
                Common.get().hideProgressDialog();

                CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working"
                        + " on it. "
                        + "Please try again later.");

            }
        });

        return squadResponseCall;
    }

}
