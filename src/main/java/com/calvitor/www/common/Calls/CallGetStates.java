/*
 * Fetches the list of states and reports the result only through onTaskCompletionListener. There
 * is no connectivity check, progress dialog or toast. A non-null body goes to onTaskCompleted. A
 * null body, a JSONException thrown by the listener, or a network failure all end in onError with
 * a null argument.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.states.StatesResponse;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetStates extends ApiCalls {

    public CallGetStates(Context ac) {
        super(ac);
    }

    @Override
    protected Call startCall(AppCompatActivity ac, ApiInterface apiInterface, Call call) {
        final Call<StatesResponse> statesResponseCall = apiInterface.getStates("");
        statesResponseCall.enqueue(new Callback<StatesResponse>() {
            @Override
            public void onResponse(Call<StatesResponse> call, Response<StatesResponse> response) {

                StatesResponse statesResponse = response.body();

                if (statesResponse != null) {
                    try {
                        onTaskCompletionListener.onTaskCompleted(statesResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onTaskCompletionListener.onError(null);
                    }
                } else {
                    // statesResponse is null on this branch, so this call is the same as
                    // onError(null).
                    onTaskCompletionListener.onError(statesResponse);
                }
            }

            @Override
            public void onFailure(Call<StatesResponse> call, Throwable t) {
                onTaskCompletionListener.onError(null);
            }
        });
        return statesResponseCall;
    }
}
