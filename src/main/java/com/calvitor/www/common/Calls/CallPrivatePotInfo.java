/*
 * Fetches details of a private pot while a progress dialog is shown. On success, the response's
 * data object goes to the listener. Error types "2" and "3" end the session through CallLogOut
 * with the server's message. Any other unsuccessful reply shows the server's message in a
 * dismissible dialog. Transport failures, null responses and null bodies use the shared
 * progress-hide-and-error helper.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.pot.PrivatePotInfoResponse;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallPrivatePotInfo extends ApiCalls {
    /**
     * The three strings go to ApiCalls, and startCall later reads three positional strings.
     */
    public CallPrivatePotInfo(AppCompatActivity context, String poolVC, String matchId, String competitionId) {
        super(context, poolVC, matchId, competitionId);
    }

    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call call, String... strings) throws IOException {
        // With no connection, a short toast is shown and the IOException stops the call before the
        // progress dialog appears.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        // The dialog is shown before the request is queued. Each callback branch hides it, except
        // a success with no listener set, which leaves it showing.
        Common.get().showProgressDialog(appCompatActivity);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // The caller must supply at least three strings; strings[0] to strings[2] fill the last
        // three arguments.
        final Call<PrivatePotInfoResponse> callS = apiInterface.showPrivatePotInfo(
                ppmId,
                token,
                key,
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2]
        );
        callS.enqueue(new Callback<PrivatePotInfoResponse>() {
            @Override
            public void onFailure(Call<PrivatePotInfoResponse> call, Throwable t) {
                hideProgressAndShowError(appCompatActivity);
            }

            @Override
            public void onResponse(Call<PrivatePotInfoResponse> call, Response<PrivatePotInfoResponse> response) {
                if (response != null){
                    PrivatePotInfoResponse responseData = response.body();
                    if (responseData != null) {
                        // Only getData() reaches the listener, not the whole response, so the
                        // listener never sees the success flag or message.
                        if (responseData.isSuccess()) {
                            try {
                                if (onTaskCompletionListener != null) {
                                    // Hiding happens inside the listener check and before the
                                    // listener runs, so a listener that opens its own dialog sees
                                    // this one already gone.
                                    Common.get().hideProgressDialog();
                                    onTaskCompletionListener.onTaskCompleted(responseData.getData());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if ("2".equals(responseData.getError_type()) || "3".equals(responseData.getError_type())) {
                            Common.get().hideProgressDialog();
                            // Constructing CallLogOut with the server message is the whole logout
                            // step here. The result is not kept, and no listener is called.
                            new CallLogOut(appCompatActivity, responseData.getMessage());
                        } else {
                            Common.get().hideProgressDialog();
                            // The layout is inflated with no parent, so it is not attached to any
                            // view until the dialog fragment receives it.
                            final View deleteView = (
                                    (LayoutInflater) appCompatActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.dialog_info_general, null, false);
                            final NewDialogFragment dialogTerms = new NewDialogFragment(appCompatActivity);
                            // The fragment receives the inflated view and the title text "oops!".
                            dialogTerms.newInstance(deleteView, "oops!");
                            Button btnCancel = deleteView.findViewById(R.id.btn_okay);
                            TextView txtInfo = deleteView.findViewById(R.id.txt_info);
                            txtInfo.setText(responseData.getMessage());
                            // The OK button only dismisses the dialog. No listener is notified for
                            // this error.
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogTerms.dismiss();
                                }
                            });
                            dialogTerms.show();
                        }
                    } else {
                        // A null body hides the progress and shows the shared error without
                        // calling the listener.
                        hideProgressAndShowError(appCompatActivity);
                    }

                } else {
                    // A null response object takes the same path as a null body.
                    hideProgressAndShowError(appCompatActivity);
                }
            }
        });
        return callS;
    }
}
