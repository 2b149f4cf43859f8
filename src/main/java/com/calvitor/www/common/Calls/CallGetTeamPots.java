/*
 * Fetches the teams for several pots for the selected sport mode, using the stored ppmId, token
 * and key and three caller strings. The caller's flag decides whether a progress dialog is shown,
 * and the same flag gates hiding it in both callbacks. A successful reply goes to
 * onTaskCompletionListener, and error types "2" or "3" start CallLogOut with the server message.
 * Only a null body or a network failure shows a toast.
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

public class CallGetTeamPots extends ApiCalls {


    public CallGetTeamPots(AppCompatActivity ac, Boolean isProgressDialog, String... strings) {
        super(ac, isProgressDialog, strings);

    }


    @Override
    protected Call startCall(final AppCompatActivity ac, ApiInterface apiInterface, Call call, final Boolean isProgressDialog, String... strings) throws IOException {
        if (!ConnectivityReceiver.isConnected()) {

            CustomToast.show_toast(ac, R.id.viewpager_team, "Sorry! Not connected to internet");
            throw new IOException();
        }
        if (isProgressDialog)
            Common.get().showProgressDialog(ac);

        final Call<SquadResponse> squadResponseCall = apiInterface.getMultipleTeamsOfPots(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0], strings[1],
                strings[2]);

        squadResponseCall.enqueue(new Callback<SquadResponse>() {
            @Override
            public void onResponse(Call<SquadResponse> call, Response<SquadResponse> response) {

                if (isProgressDialog)
                    Common.get().hideProgressDialog();
                try {
                    SquadResponse squadResponse = response.body();
                    if (squadResponse != null) {
                        if (squadResponse.isSuccess()) {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(squadResponse);
                            }
                        } else {
                            // A failed reply with any other error type ends here with no toast and
                            // no listener call.
                            if (squadResponse.getError_type().equals("2") || squadResponse.getError_type().equals("3")) {
                                new CallLogOut(ac, squadResponse.getMessage());
                            }
                        }
                    } else {
                        CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working on it. Please try again later.");


                    }
                } catch (Exception e) {
                    // Any exception, including one from the listener or a null error type, is
                    // dropped without informing the user.
                    e.toString();
                }
            }

            @Override
            public void onFailure(Call<SquadResponse> call, Throwable t) {
                if (isProgressDialog)
                    Common.get().hideProgressDialog();

                CustomToast.show_toast(ac, R.id.viewpager_team, "Unable to reach what you are looking for. We are working"
                        + " on it. "
                        + "Please try again later.");


            }
        });

        return squadResponseCall;
    }

}
