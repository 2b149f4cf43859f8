/*
 * Fetches the highlight pot and banner data for the selected sport and passes a non-null body to
 * the listener set on the instance. Work starts in the base constructor through the three-argument
 * startCall override, and an offline device ends the request before any network call is made.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.banner.HighlightResponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBanners extends ApiCalls {

    public CallBanners(AppCompatActivity activity) {
        super(activity);
    }
    /**
     * super(null) resolves to the AppCompatActivity constructor, so the request runs with no
     * activity, and the offline and failure paths show no toast.
     */
    public CallBanners() {
        super(null);
    }

    @Override
    protected Call startCall(final AppCompatActivity activity, ApiInterface apiInterface, Call callMain) throws IOException {

        // When offline and an activity exists, the toast is shown and the activity is closed
        // before throwing; the base constructor catches the IOException.
        if (!ConnectivityReceiver.isConnected()) {
            if (activity != null) {
                Toast.makeText(activity, "Oops! Not connected to Internet!", Toast.LENGTH_LONG).show();
                activity.finish();
            }
            throw new IOException();
        }

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String sportid = Common.get().getSelectedSportMode();


        if(callMain!=null)
            callMain.cancel();

        callMain = apiInterface.getHighlightPotAndBanner(ppmId, token, key, sportid, "");
        callMain.enqueue(new Callback<HighlightResponse>() {
            @Override
            public void onResponse(Call<HighlightResponse> call, Response<HighlightResponse> response) {

                HighlightResponse bannerResponse = response.body();
                // A null body, as Retrofit returns for a non-2xx status, is dropped without any
                // notice; only a parsed body reaches the listener.
                if(bannerResponse!=null) {

                    if (onTaskCompletionListener != null) {
                        try {
                            onTaskCompletionListener.onTaskCompleted(bannerResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<HighlightResponse> call, Throwable t) {
                // Network or conversion failures only show a toast when there is an activity; the
                // listener is never called on this path.
                if (activity != null) {
                    Toast.makeText(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });
        return callMain;
    }
}
