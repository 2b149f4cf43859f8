/*
 * Sends a resend-OTP request built from three caller-supplied values and routes the asynchronous
 * reply. A server error of type "4" goes to the listener, other server errors and an empty body
 * are shown as toasts, and a network failure reports null to the listener.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallResendOtp extends ApiCalls {

    public CallResendOtp(AppCompatActivity activity, String val1, String val2, String val3) {
        super(activity, val1, val2, val3);
    }

    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call currentCall, final String... vals) throws IOException {

        // The three constructor values are forwarded in the same order.
        Call<GeneralResponse> call = apiInterface.resendOtp(vals[0], vals[1], vals[2]);
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                final GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    if (generalResponse.isSuccess()) {
                        if (onTaskCompletionListener != null) {

                        }
                    } else if ("4".equals(generalResponse.getError_type())) {
                        // Error type "4" hands the whole response to the listener instead of
                        // showing its message as a toast.
                        onTaskCompletionListener.onError(generalResponse);
                    } else {
                        // Any other server error shows the server's own message to the user and
                        // does not reach the listener.
                        CustomToast.show_toast(appCompatActivity, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (onTaskCompletionListener != null) {
                    // A transport failure shows nothing on screen and gives the listener a null
                    // argument, so onError must accept null.
                    onTaskCompletionListener.onError(null);
                }
            }
        });
        return call;
    }
}
