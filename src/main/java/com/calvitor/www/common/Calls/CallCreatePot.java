/*
 * Submits a create-pot request built from the stored credentials, the selected sport, the user id
 * and twelve caller-supplied values, under the shared progress dialog. The base String-varargs
 * constructor routes into the four-argument startCall override, so the listener has to be set with
 * setOnTaskCompletionListener after construction. A successful response goes to the listener. An
 * unsuccessful one is sorted by error type and error code into a logout, a state picker, a KYC or
 * email dialog, or a general message dialog.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;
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
import com.calvitor.www.retrofit.pot.CreatePotResponse;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCreatePot extends ApiCalls {

    /**
     * params needs at least twelve entries, and params[0] to params[11] are sent in order. A
     * shorter array throws ArrayIndexOutOfBoundsException, which the base constructor does not
     * catch, since it only catches IOException.
     */
    public CallCreatePot(AppCompatActivity activity, String... params) {
        super(activity, params);

    }

    @Override
    protected Call startCall(final AppCompatActivity activity, ApiInterface apiInterface, Call callMain, String... params) throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Oops! Not connected to Internet!",Toast.LENGTH_SHORT);
            throw new IOException();
        }
        // The dialog is shown before the request is enqueued, so it covers the whole network round
        // trip.
        Common.get().showProgressDialog(activity);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String sportid = Common.get().getSelectedSportMode();

        String userId = Common.get().getSharedPrefData("userId");
        callMain = apiInterface.createPot(ppmId, token, key, sportid, userId, params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9], params[10], params[11]);
        callMain.enqueue(new Callback<CreatePotResponse>() {
            @Override
            public void onResponse(Call<CreatePotResponse> call, Response<CreatePotResponse> response) {

                if(response == null) {
                    hideProgressAndShowError(activity);
                    return;
                }
                CreatePotResponse createPotResponse = response.body();
                if(createPotResponse ==null) {
                    hideProgressAndShowError(activity);
                    return;
                }

                // The dialog is hidden just before the listener runs; a JSONException thrown by
                // the listener is printed and turned into the generic error toast.
                if(createPotResponse.isSuccess()){
                    if (onTaskCompletionListener != null) {
                        try {
                            Common.get().hideProgressDialog();
                            onTaskCompletionListener.onTaskCompleted(createPotResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideProgressAndShowError(activity);
                        }
                    }
                } else {
                    // On failure, types "2" and "3" end the session through CallLogOut instead of
                    // showing a dialog.
                    if(!("2".equals(createPotResponse.getError_type()) || "3".equals(createPotResponse.getError_type()))) {
                        // Type "7" enters this branch only with a non-null error code. For
                        // example, type "7" with a null code fails this test and also the "4" and
                        // "6" checks, so it ends in the general message dialog.
                        if(createPotResponse.getError_code() != null && "7".equals(createPotResponse.getError_type())) {
                            if (createPotResponse.getError_code().equals("3")) {
                                Common.get().hideProgressDialog();
                                // Code "3" opens a state picker. A chosen state stores its name,
                                // its id and the current timestamp, while a selection error stores
                                // "0" for both, again with the timestamp.
                                StateValidation stateValidation = new StateValidation(activity, new StateSelectionListener() {
                                    @Override
                                    public void onStateSelected(String state_name, String state_id) {
                                        Common.get().saveSharedPrefData("State", state_name);
                                        Common.get().saveSharedPrefData("state_id", state_id);
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }

                                    @Override
                                    public void onStateSelectionError() {
                                        CustomToast.show_toast(activity, "Could not select state", Snackbar.LENGTH_SHORT);
                                        Common.get().saveSharedPrefData("State", "0");
                                        Common.get().saveSharedPrefData("state_id", "0");
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }
                                });
                                stateValidation.showStateDialog();
                            } else {
                                hideProgressAndShowError(activity);
                            }
                        } else if("4".equals(createPotResponse.getError_type())) {
                            // The KYC dialog needs code "3" and is_kyc_block equal to 1. Because
                            // the guard requires 1, the stored is_kyc_block flag is always true
                            // here; any other combination gets the generic error toast.
                            if ("3".equals(createPotResponse.getError_code()) && createPotResponse.getIs_kyc_block()==1) {
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_kyc_block", (createPotResponse.getIs_kyc_block() == 1) ? true : false);
                                DialogUtils.showIsKYCDialog(activity, createPotResponse.getMessage());
                            } else {
                                hideProgressAndShowError(activity);
                            }
                        } else if("6".equals(createPotResponse.getError_type())) {
                            // Follows the same pattern as the KYC branch, keyed on is_email_block,
                            // and shows the email dialog with the server message.
                            if ("3".equals(createPotResponse.getError_code()) && createPotResponse.getIs_email_block()==1) {
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_email_block", (createPotResponse.getIs_email_block() == 1) ? true : false);
                                DialogUtils.showEmailDialog(activity, createPotResponse.getMessage());
                            } else {
                                hideProgressAndShowError(activity);
                            }
                        }else {
                            // Any other error type shows the server message in a general dialog
                            // titled "oops!", and its button only dismisses that dialog.
                            Common.get().hideProgressDialog();
                            LayoutInflater li;
                            View v;
                            li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            v = li.inflate(R.layout.dialog_info_general, null, false);
                            NewDialogFragment dialogFragment = new NewDialogFragment(activity);
                            dialogFragment.newInstance(v, "oops!");
                            Button btn_okay = v.findViewById(R.id.btn_okay);
                            TextView txt_info = v.findViewById(R.id.txt_info);
                            txt_info.setText(createPotResponse.getMessage());
                            btn_okay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogFragment.dismiss();
                                }
                            });
                            dialogFragment.show();
                        }
                    }
                    else {
                        // CallLogOut receives the server message and is constructed only for its
                        // effect; the instance is not kept.
                        Common.get().hideProgressDialog();
                        new CallLogOut(activity, createPotResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CreatePotResponse> call, Throwable t) {
                // Transport or conversion failures take the generic error path, with no error-type
                // handling.
                hideProgressAndShowError(activity);
            }

        });

        return callMain;
    }
}
