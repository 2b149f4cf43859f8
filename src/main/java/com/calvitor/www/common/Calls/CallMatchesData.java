/*
 * Fetches the match list for the currently selected sport mode and passes the reply body straight
 * to the listener. Cancelled requests and closed sockets fail silently, while every other failure
 * shows the shared error.
 */
package com.calvitor.www.common.Calls;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallMatchesData extends ApiCalls {

    public CallMatchesData(AppCompatActivity context) {
        super(context);
    }

    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, final ApiInterface apiInterface, Call call) {
        // ppmId, token and key are not declared in this class, so they are fields inherited from
        // ApiCalls. The last argument is always an empty string.
        final Call<MatchesResponse> callS = apiInterface.getMatchesData(
                ppmId,
                token,
                key,
                Common.get().getSelectedSportMode(),
                ""
        );

        callS.enqueue(new Callback<MatchesResponse>() {
            @Override
            public void onFailure(Call<MatchesResponse> call, Throwable t) {
                // Cancelled calls and closed sockets are not reported to the user
                if (t.getMessage() == null || (!t.getMessage().equalsIgnoreCase("canceled") && !t.getMessage().toLowerCase().contains("socket closed"))){
                    // A null message shows the error too. Only cancels and closed sockets
                    // are kept from the user.
                    hideProgressAndShowError(appCompatActivity);
                }
            }

            @Override
            public void onResponse(Call<MatchesResponse> call, Response<MatchesResponse> response) {
                try {
                    // The body is null for a reply that could not be parsed or was unsuccessful,
                    // and it is passed to the listener unchanged, so the listener must handle
                    // null. Any exception thrown by the listener is caught and nothing is shown.
                    MatchesResponse responseData = response.body();
                    if (onTaskCompletionListener != null) {
                        onTaskCompletionListener.onTaskCompleted(responseData);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        return callS;
    }
}
