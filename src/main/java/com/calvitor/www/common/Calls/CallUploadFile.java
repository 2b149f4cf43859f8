/*
 * Uploads a file in one request made of six caller values plus the inherited ppmId, token and key
 * fields, after checking connectivity. The reply reaches the listener in one of two ways:
 * onTaskCompleted with the server response on success, or onError with a GeneralResponse
 * otherwise. Empty bodies and transport failures get a built response carrying a generic message,
 * so onError does not receive null.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUploadFile extends ApiCalls {

    public CallUploadFile(AppCompatActivity activity, String val1, String val2, String val3, String val4, String val5, String val6) {
        super(activity, val1, val2, val3, val4, val5, val6);
    }

    @Override
    protected Call startCall(AppCompatActivity activity, ApiInterface apiInterface, Call currentCall, String... vals) throws IOException {

        // Without a connection a toast is shown, and the IOException stops the call before the
        // request is built.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        // Credentials come from the inherited ppmId, token and key fields; the six values follow
        // in constructor order.
        Call<GeneralResponse> call = apiInterface.uploadFile(ppmId, token, key, vals[0], vals[1], vals[2], vals[3], vals[4], vals[5]);
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    if (generalResponse.isSuccess()) {
                        try {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(generalResponse);
                            }
                        } catch (JSONException e) {
                            // A JSONException from the listener is only printed, and no error is
                            // reported.
                            e.printStackTrace();
                        }
                    } else {
                        if (onTaskCompletionListener != null) {
                            onTaskCompletionListener.onError(generalResponse);
                        }
                    }
                } else {
                    // An empty body becomes a response with the generic message, so the listener
                    // has text to show.
                    generalResponse = new GeneralResponse("");
                    generalResponse.setMessage("Unable to reach what you are looking for. We are working on it. Please try again later.");
                    if (onTaskCompletionListener != null) {
                        onTaskCompletionListener.onError(generalResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // Network errors and failures to process the reply get the same built response as
                // an empty body.
                GeneralResponse generalResponse = new GeneralResponse("");
                generalResponse.setMessage("Unable to reach what you are looking for. We are working on it. Please try again later.");
                if (onTaskCompletionListener != null) {
                    onTaskCompletionListener.onError(generalResponse);
                }
            }
        });
        return call;
    }
}
