/*
 * Requests the standing details of a pot and reports the outcome to the listener through
 * onTaskCompleted or onError. The constructor converts its two int arguments to strings so that
 * all eight values travel through the base class as one string array, and startCall parses
 * positions 4 and 5 back to ints for the API. Credentials are read from the ppmId, token and key
 * preferences at call time. Unsuccessful, empty and failed responses all reach onError.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallViewStandingPotDetails extends ApiCalls {

    /**
     * Arguments map to extraParams in order: firstValue to fourthValue at 0 to 3, the two numbers
     * at 4 and 5, and fifthValue and sixthValue at 6 and 7.
     */
    public CallViewStandingPotDetails(AppCompatActivity context,String firstValue,String secondValue,String thirdValue,String fourthValue,
            int firstNumber,int secondNumber,String fifthValue,String sixthValue) {
        super(context,firstValue,secondValue,thirdValue,fourthValue,Integer.toString(firstNumber),Integer.toString(secondNumber),fifthValue,sixthValue);
    }

    @Override
    protected Call startCall(final AppCompatActivity context, ApiInterface apiInterface, Call call,String... extraParams) throws IOException {
        // Without a connection, a toast is shown and IOException is thrown before any request is
        // built, so no callback runs.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        // parseInt at positions 4 and 5 undoes the constructor's Integer.toString; for example,
        // firstNumber 3 travels as "3" and is sent as 3.
        call = apiInterface.getViewStandingPotDetails(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                extraParams[0],
                extraParams[1],
                extraParams[2],
                extraParams[3],
                Integer.parseInt(extraParams[4]),
                Integer.parseInt(extraParams[5]),
                extraParams[6],
                extraParams[7]);
        call.enqueue(new Callback<ViewStandingPotResponse>() {
            @Override
            public void onResponse(Call<ViewStandingPotResponse> call, Response<ViewStandingPotResponse> response) {
                // This class opens no dialog, but the dialog is hidden on every response.
                Common.get().hideProgressDialog();
                ViewStandingPotResponse viewStandingPotResponse = response.body();
                if (viewStandingPotResponse != null) {
                    if (viewStandingPotResponse.isSuccess()) {
                        if (onTaskCompletionListener != null) {
                            try {
                                onTaskCompletionListener.onTaskCompleted(viewStandingPotResponse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The error paths call onError without a null check, so a listener must be
                        // set before the call starts.
                        hideProgressAndShowError(context);
                        onTaskCompletionListener.onError(viewStandingPotResponse);
                    }
                } else {
                    hideProgressAndShowError(context);
                    // Here onError receives null, because the body was null.
                    onTaskCompletionListener.onError(viewStandingPotResponse);
                }
            }

            @Override
            public void onFailure(Call<ViewStandingPotResponse> call, Throwable t) {
                hideProgressAndShowError(context);
                // A transport failure passes a newly constructed, empty response instead of null.
                onTaskCompletionListener.onError(new ViewStandingPotResponse());
            }
        });
        return call;
    }
}
