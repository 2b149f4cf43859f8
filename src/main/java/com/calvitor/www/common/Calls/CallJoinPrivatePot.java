/*
 * Joins a private pot using three caller strings plus stored credentials and the sport mode,
 * behind a progress dialog. On success it passes only the server's message string to the listener,
 * not the whole response. Failures are sorted by error type: 2 or 3 log out; 7, 4 and 6 with error
 * code 3 lead to the state picker or to the KYC or email dialog; any other error type shows the
 * server message in a general info dialog. A null response or body, an unmatched code under types
 * 7, 4 or 6, a JSONException from the listener and a transport failure all go to
 * hideProgressAndShowError.
 */
package com.calvitor.www.common.Calls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallJoinPrivatePot extends ApiCalls {

    /**
     * The three strings become strings[0] to strings[2] in startCall, in the order joinPrivatePot
     * takes them.
     */
    public CallJoinPrivatePot(AppCompatActivity appCompatActivity, String first, String second, String third) {
        super(appCompatActivity, first, second, third);
    }

    @Override
    protected Call startCall(AppCompatActivity appCompatActivity, ApiInterface rIntf, Call callbackCall, String... strings) throws IOException {

        // Being offline is reported before the dialog is shown, so the thrown IOException leaves
        // no dialog to hide.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        Common.get().showProgressDialog(appCompatActivity);
        Call<GeneralResponse> call = rIntf.joinPrivatePot(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2]
        );
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // Unlike CallJoinPot, the progress dialog is not hidden up front, so it is hidden
                // inside the branches below, either directly or through hideProgressAndShowError.
                if (response != null) {
                    GeneralResponse generalResponse = response.body();
                    if (generalResponse != null) {
                        if (generalResponse.isSuccess()) {

                            if (onTaskCompletionListener != null)
                                try {
                                    // The dialog is hidden before the handover, so the listener
                                    // starts with no progress dialog on screen.
                                    Common.get().hideProgressDialog();
                                    String message = generalResponse.getMessage();
                                    onTaskCompletionListener.onTaskCompleted(message);
                                } catch (JSONException e) {
                                    hideProgressAndShowError(appCompatActivity);
                                }
                        } else {
                            // Putting the constant first makes these comparisons null-safe, so a
                            // body with no error type or code reaches the general info dialog
                            // instead of throwing.
                            if ("2".equals(generalResponse.getError_type()) || "3".equals(generalResponse.getError_type())) {
                                Common.get().hideProgressDialog();
                                new CallLogOut(appCompatActivity, generalResponse.getMessage());
                            } else if (generalResponse.getError_code() != null && "7".equals(generalResponse.getError_type())) {
                                if (generalResponse.getError_code().equals("3")) { // state block
                                    Common.get().hideProgressDialog();

                                    // Either outcome stores State, state_id and a fresh
                                    // Previous_date timestamp; a failed selection also stores "0"
                                    // for both state values and shows a toast.
                                    new StateValidation(appCompatActivity, new StateSelectionListener() {
                                        @Override
                                        public void onStateSelected(String state, String state_id) {
                                            Common.get().saveSharedPrefData("State", state);
                                            Common.get().saveSharedPrefData("state_id", state_id);
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }

                                        @Override
                                        public void onStateSelectionError() {
                                            CustomToast.show_toast(appCompatActivity, "Could not select state", Snackbar.LENGTH_SHORT);
                                            Common.get().saveSharedPrefData("State", "0");
                                            Common.get().saveSharedPrefData("state_id", "0");
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                                        }
                                    }).showStateDialog();
                                } else {
                                    hideProgressAndShowError(appCompatActivity);
                                }
                            } else if ("4".equals(generalResponse.getError_type())) { // KYC block: show dialog
                                // "3".equals keeps a null error code from throwing, and the flag
                                // written is true because this branch needs is_kyc_block to be 1.
                                if ("3".equals(generalResponse.getError_code()) && generalResponse.getIs_kyc_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_kyc_block", (generalResponse.getIs_kyc_block() == 1 ? true : false));
                                    DialogUtils.showIsKYCDialog(appCompatActivity, generalResponse.getMessage());
                                } else {
                                    hideProgressAndShowError(appCompatActivity);
                                }
                            } else if ("6".equals(generalResponse.getError_type())) { // email block: show dialog
                                // The email block follows the same pattern: a null-safe code
                                // check, a true flag and the email dialog showing the server
                                // message.
                                if ("3".equals(generalResponse.getError_code()) && generalResponse.getIs_email_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_email_block", (generalResponse.getIs_email_block() == 1 ? true : false));
                                    DialogUtils.showEmailDialog(appCompatActivity, generalResponse.getMessage());
                                } else {
                                    hideProgressAndShowError(appCompatActivity);
                                }
                            } else {
                                Common.get().hideProgressDialog();

                                // The info view is inflated with no parent and then given to
                                // NewDialogFragment with the title "oops!". The OK button and the
                                // text view are looked up in that same view, so the server message
                                // and the dismiss handler land in the dialog that gets shown.
                                LayoutInflater llInflater = (LayoutInflater) appCompatActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                View alertDialogView = llInflater.inflate(R.layout.dialog_info_general, null, false);
                                NewDialogFragment newDialogFragment = new NewDialogFragment(appCompatActivity);
                                newDialogFragment.newInstance(alertDialogView, "oops!");
                                Button btn_ok = alertDialogView.findViewById(R.id.btn_okay);
                                TextView txt_info = alertDialogView.findViewById(R.id.txt_info);
                                txt_info.setText(generalResponse.getMessage());

                                // The click listener captures this dialog fragment, so OK
                                // dismisses exactly this instance.
                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        newDialogFragment.dismiss();
                                    }
                                });
                                newDialogFragment.show();
                            }

                        }
                    } else {
                        hideProgressAndShowError(appCompatActivity);
                    }
                } else {
                    hideProgressAndShowError(appCompatActivity);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // Transport errors and timeouts share the generic error path with null responses
                // and null bodies.
                hideProgressAndShowError(appCompatActivity);
            }
        });
        return call;
    }

    public CallJoinPrivatePot(AppCompatActivity appCompatActivity, int flag, String first, String second, String third) {
        super(appCompatActivity, first, second, third);
    }
}
