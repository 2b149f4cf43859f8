/*
 * Requests the best squad for the selected sport and the id in params[0], optionally under the
 * shared progress dialog. The base Boolean constructor routes into the five-argument startCall
 * override. A body with success set goes to onTaskCompletionListener, while an unsuccessful, empty
 * or failed response shows the generic error toast.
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
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBestSquads extends ApiCalls {
    /**
     * params must hold at least one value, and params[0] is sent as the last request argument;
     * showProgress decides whether the dialog is shown here and hidden again in onResponse.
     */
    public CallBestSquads(AppCompatActivity activity, Boolean showProgress, String... params) {
        super(activity, showProgress, params);
    }
    @Override
    protected Call startCall(final AppCompatActivity activity, ApiInterface apiInterface, Call callMain, final Boolean isProgressDialog, String... params) throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            // The IOException thrown when offline is caught by the base constructor, so neither
            // the request nor the dialog is started.
            CustomToast.show_toast(activity, R.id.viewpager_team,"Sorry! Not connected to internet");
            throw new IOException();
        }

        if (isProgressDialog)
            Common.get().showProgressDialog(activity);

        callMain = apiInterface.getBestSquad(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), params[0]);
        callMain.enqueue(new Callback<TeamDataResponse>() {
            @Override
            public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                // The dialog is hidden before the body is inspected, so every response branch
                // leaves it closed when the flag was set.
                if (isProgressDialog)
                    Common.get().hideProgressDialog();

                // Catching Exception also covers errors thrown by the listener, which get the same
                // toast as a bad response.
                try {
                    TeamDataResponse bestSquadResponse = response.body();
                    if(bestSquadResponse!=null) {
                        if(bestSquadResponse.getSuccess()) {
                            if (onTaskCompletionListener != null)
                                onTaskCompletionListener.onTaskCompleted(bestSquadResponse);
                        }else {
                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(activity,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }

            // This hides the dialog regardless of the flag and shows the generic error toast. The
            // listener is not called.
            @Override
            public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });

        return callMain;
    }
}
