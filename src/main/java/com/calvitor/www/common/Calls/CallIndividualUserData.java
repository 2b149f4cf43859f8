/*
 * Fetches one user's data and records that user's block flags in shared preferences. startCall
 * sends the inherited ppmId, token and key plus the first caller string, and can wrap the request
 * in a progress dialog. On success it first notifies the listener and then saves the login,
 * withdraw, KYC and email block flags from the first user_data entry. Error types 2 and 3 go to
 * CallLogOut, passing the fragment when one was given, and the other failure paths show the same
 * long toast.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.user.UserDataResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallIndividualUserData extends ApiCalls {
    /**
     * Defaults to true, and only the four-argument constructor can turn the dialog off. It is read
     * in startCall and in both callbacks, so showing and hiding stay paired.
     */
    boolean showProgressBar = true;
    /**
     * Optional; when it is set, it is passed on to CallLogOut.
     */
    Fragment fragmentInstance;

    @Override
    protected Call startCall(AppCompatActivity context, ApiInterface rIntf, Call callbackCall, String... strings) throws IOException {


        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(context, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        if (showProgressBar) {
            Common.get().showProgressDialog(context);
        }
        // Credentials here come from inherited fields rather than fresh preference reads, and no
        // sport mode is sent.
        Call<UserDataResponse> call = rIntf.getIndividualUserData(ppmId,
                token,
                key, strings[0]);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                UserDataResponse userDataResponse = response.body();
                if (showProgressBar) {
                    Common.get().hideProgressDialog();
                }
                if (userDataResponse != null) {
                    if (userDataResponse.isSuccess()) {

                        OnTaskCompletionListener listener = onTaskCompletionListener;
                        if (listener != null) {
                            // An exception from the listener, or an empty user_data list that
                            // makes get(0) fail, lands in the catch and shows a toast. The flags
                            // are stored only when a listener is registered, and any flag written
                            // before a failure stays written.
                            try {
                                listener.onTaskCompleted(userDataResponse);
                                // Only the first user_data entry is read.
                                Common.get().saveSharedPrefBooleanData("is_login_block", userDataResponse.getUser_data().get(0).isIs_login_block());
                                Common.get().saveSharedPrefBooleanData("is_withdraw_block", userDataResponse.getUser_data().get(0).isIs_withdraw_block());
                                Common.get().saveSharedPrefBooleanData("is_kyc_block", userDataResponse.getUser_data().get(0).isIs_kyc_block());
                                Common.get().saveSharedPrefBooleanData("is_email_block", userDataResponse.getUser_data().get(0).isIs_email_block());

                            } catch (Exception e) {
                                CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                            }
                        }
                    } else {
                        // Putting the constant first keeps a null error type from throwing and
                        // sends that case to the generic toast.
                        if ("2".equals(userDataResponse.getError_type()) || "3".equals(userDataResponse.getError_type())) {
                            if (fragmentInstance != null)
                                new CallLogOut(context, userDataResponse.getMessage(),fragmentInstance);
                            else
                                new CallLogOut(context, userDataResponse.getMessage());
                        } else {
                            CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                        }
                    }
                } else
                    CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);

            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                if (showProgressBar) {
                    Common.get().hideProgressDialog();
                }
                CustomToast.show_toast(
                        context,
                        "Unable to reach what you are looking for. We are working on it. Please try again later.",
                        Toast.LENGTH_LONG);

            }
        });
        return call;
    }

    /**
     * This single-parameter form always shows the progress dialog.
     */
    public CallIndividualUserData(AppCompatActivity activity, String param) {
        super(activity, param);
        showProgressBar = true;
    }

    public CallIndividualUserData(AppCompatActivity activity, boolean showProgresSBar, Fragment activityInstance, String... params) {
        super(activity, params);
        this.showProgressBar = showProgresSBar;
        this.fragmentInstance = activityInstance;
    }
}
