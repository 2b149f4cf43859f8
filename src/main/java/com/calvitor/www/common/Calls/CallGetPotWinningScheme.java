/*
 * Requests a pot's winning scheme for the selected sport mode, using the ppmId, token and key
 * stored in shared preferences plus three caller-supplied strings. startCall first requires
 * connectivity, then shows a progress dialog that both callbacks hide. Any non-null body is handed
 * to onTaskCompletionListener without checking a success flag. A null body, an exception from the
 * listener, or a network failure shows the same generic toast.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.pot.PotWinnerResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetPotWinningScheme extends ApiCalls {

    public CallGetPotWinningScheme(AppCompatActivity activity, String first, String second, String third) {
        super(activity, first, second, third);

    }

    @Override
    protected Call startCall(AppCompatActivity activity, ApiInterface apiInterface, Call call, String... strings) throws IOException {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        // Shown only after the connectivity check passes, so the offline path never leaves a
        // dialog open.
        Common.get().showProgressDialog(activity);

        Call<PotWinnerResponse> potWinnerResponseCall = apiInterface.getPotWinningScheme(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2]);
        potWinnerResponseCall.enqueue(new Callback<PotWinnerResponse>() {
            @Override
            public void onResponse(Call<PotWinnerResponse> call, Response<PotWinnerResponse> response) {
                //stop progress dialog
                Common.get().hideProgressDialog();

                // The try also covers onTaskCompleted, so an exception thrown by the listener
                // shows the generic toast rather than propagating.
                try {
                    PotWinnerResponse schemeResponse = response.body();
                    if (schemeResponse != null) {
                        if (onTaskCompletionListener != null) {
                            onTaskCompletionListener.onTaskCompleted(schemeResponse);
                        }
                    } else {

                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on"
                            + " it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<PotWinnerResponse> call, Throwable t) {

                Common.get().hideProgressDialog();
                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on"
                        + " it. Please try again later.", Toast.LENGTH_SHORT);

            }
        });
        return potWinnerResponseCall;
    }
}
