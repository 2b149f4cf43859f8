/*
 * Fetches a team using four caller-supplied parameters and hands a successful response to the
 * listener. Through showProgress the caller decides whether a dialog is shown, and that flag
 * reaches startCall from the base class along with the parameters. Every outcome other than a
 * success with a listener ends in a toast: the server message for an unsuccessful reply, and a
 * generic message for an empty body, an exception or a transport failure. The listener is never
 * told about failures.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallViewTeam extends ApiCalls {

    public void setOnTaskCompletionListener(OnTaskCompletionListener onTaskCompletionListener) {
        super.setOnTaskCompletionListener(onTaskCompletionListener);
    }


    /**
     * extraParams must hold at least four values; startCall reads indices 0 to 3 in order after
     * the sport mode.
     */
    public CallViewTeam(AppCompatActivity context,boolean showProgress,String... extraParams) {
        super(context,showProgress,extraParams);
    }

    @Override
    protected Call startCall(final AppCompatActivity context, ApiInterface apiInterface, Call call,Boolean showProgress,String... extraParams) throws IOException {
        // Without a connection, a toast is shown and IOException is thrown before the dialog or
        // the request, so no callback runs.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        if(showProgress){
            Common.get().showProgressDialog(context);
        }
        call = apiInterface.getViewTeam(ppmId,token,key,Common.get().getSelectedSportMode(),
                extraParams[0],extraParams[1],extraParams[2],extraParams[3]);
        call.enqueue(new Callback<TeamDataResponse>() {
            @Override
            public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                try {
                    // The dialog is hidden whether or not showProgress opened it.
                    Common.get().hideProgressDialog();
                    TeamDataResponse teamDataResponse = response.body();
                    if (teamDataResponse != null) {
                        if (teamDataResponse.getSuccess()) {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(teamDataResponse);
                            }
                        } else {
                            // An unsuccessful reply shows the server's own message with the long
                            // duration.
                            CustomToast.show_toast(context, teamDataResponse.getMessage(), Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // Any exception in the block above, including one thrown by the listener, ends
                    // here with the generic message.
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                // A transport failure hides the dialog and shows a toast without notifying the
                // listener.
                Common.get().hideProgressDialog();
                CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });
        return call;
    }
}
