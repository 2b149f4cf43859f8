/*
 * Sends two caller-supplied values to the referral-code validation endpoint and passes the reply
 * to the listener. The constructor packs both values into the base class's parameter array, and
 * startCall reads them back in the same order as extraParams[0] and extraParams[1]. A connectivity
 * check and a progress dialog come before the request. The Retrofit callback then closes the
 * dialog and either delivers the response or falls back to hideProgressAndShowError.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallValidateReferralCode extends ApiCalls {

    /**
     * firstValue and secondValue are sent in that order after the sport mode, so swapping them
     * changes the request.
     */
    public CallValidateReferralCode(AppCompatActivity context,String firstValue,String secondValue) {
        super(context,new String[]{firstValue,secondValue});
    }

    @Override
    protected Call startCall(final AppCompatActivity context, ApiInterface apiInterface, Call call,String... extraParams) throws IOException {
        // Without a connection, a toast is shown and IOException is thrown before the dialog
        // opens, so the caller must handle it and no callback will run.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        Common.get().showProgressDialog(context);
        // ppmId, token and key are fields inherited from ApiCalls and are not read from
        // preferences here.
        call = apiInterface.validateReferralCode(ppmId,token,key,Common.get().getSelectedSportMode(),extraParams[0],extraParams[1]);
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                hideProgressAndShowError(context);
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if(response!=null) {
                    GeneralResponse generalResponse = response.body();
                    // The success flag is not checked: any non-null body reaches the listener,
                    // which must inspect it itself.
                    if(generalResponse!=null) {
                        if (onTaskCompletionListener != null) {
                            try {
                                Common.get().hideProgressDialog();
                                onTaskCompletionListener.onTaskCompleted(generalResponse);
                            } catch (JSONException e) {
                                // A JSONException thrown by the listener is printed and otherwise
                                // ignored.
                                e.printStackTrace();
                            }
                        }
                    }
                    else{
                        hideProgressAndShowError(context);
                    }
                }
                else {
                    hideProgressAndShowError(context);
                }
            }
        });
        return call;
    }
}
