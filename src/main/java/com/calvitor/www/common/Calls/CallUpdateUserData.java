/*
 * Sends one profile update built from eighteen positional values; each constructor fills only the
 * slots it sets and leaves the rest empty. startCall checks connectivity, adds the stored ppmId,
 * token and key, parses slot 6 as an integer and posts the request. Success goes to
 * onTaskCompleted, session error types also trigger CallLogOut, and every other outcome reaches
 * onError.
 */
package com.calvitor.www.common.Calls;

import android.content.Intent;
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

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUpdateUserData extends ApiCalls {


    /**
     * Set only by the fragment constructor; it decides which CallLogOut constructor runs on a
     * session error.
     */
    Fragment fragmentInstance;

    /**
     * Fills slots 0 to 5 with the given values and slot 6 with the stored "rating", which must
     * parse as an integer in startCall.
     */
    public CallUpdateUserData(final AppCompatActivity activity, String val1, String val2,
                              String val3, String val4, String val5, String val6) {
        super(activity, val1, val2, val3, val4, val5, val6, Common.get().getSharedPrefData("rating"), "",
                "", "", "", "", "", "", "", "", "", "", "");
    }

    public CallUpdateUserData(final AppCompatActivity activity, Fragment fragment, String val1, String val2,
                              String val3, String val4, String val5, String val6) {
        super(activity, val1, val2, val3, val4, val5, val6, Common.get().getSharedPrefData("rating"), "",
                "", "", "", "", "", "", "", "", "", "");
        this.fragmentInstance = fragment;
    }

    /**
     * Rating update: val1 becomes slot 6 as text and val2 becomes slot 7, so 4 and "Nice" give "4"
     * and "Nice".
     */
    public CallUpdateUserData(final AppCompatActivity activity, int val1, String val2) {
        super(activity, "", "", "", "", "", "", Integer.toString(val1), val2, "", "", "", "", "", "", "", "", "", "", "");
    }

    public CallUpdateUserData(final AppCompatActivity activity, String val1) {
        // Places val1 in slot 8 and sets the rating slot to "0".
        super(activity, "", "", "", "", "", "", "0", "", val1, "", "", "", "", "", "", "", "", "", "");
    }

    public CallUpdateUserData(final AppCompatActivity activity, String val1, final int val2) {
        // Places val1 in slot 12; val2 only tells this signature apart from the two-string one and
        // is not stored.
        super(activity, "", "", "", "", "", "", "0", "", "", "", "", "", val1, "", "", "", "", "", "");
    }

    public CallUpdateUserData(final AppCompatActivity activity, String val1, String val2, final String val3, final String val4, String val5
            , String val6, final String val7, final String val8, final String val9) {
        // Maps val1 and val2 to slots 0 and 1, val3 to slot 4, and val4 to val9 to slots 12 to 17.
        super(activity, val1, val2, "", "", val3, "", "0", "", "", "", "", "", val4, val5, val6, val7, val8, val9);
    }

    public CallUpdateUserData(final AppCompatActivity activity, String val1, String val2) {
        // Places val1 and val2 in slots 9 and 10.
        super(activity, "", "", "", "", "", "", "0", "", "", val1, val2, "", "", "", "", "", "", "", "");
    }


    /**
     * Places val1 in slot 11; the intent only selects this signature and is not used.
     */
    public CallUpdateUserData(final AppCompatActivity activity, String val1, Intent intent) {
        super(activity, "", "", "", "", "", "", "0", "", "", "", "", val1, "", "", "", "", "", "", "");
    }

    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call currentCall, final String... vals) throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // Only slots 0 to 17 are read, and slot 6 must be a decimal integer or parseInt throws
        // before the request is sent.
        Call<UserDataResponse> call = apiInterface.updateUserData(ppmId, token, key, vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], Integer.parseInt(vals[6]), vals[7], vals[8], vals[9], vals[10], vals[11], vals[12], vals[13], vals[14], vals[15], vals[16], vals[17]);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                UserDataResponse userDataResponse = response.body();
                if (userDataResponse != null) {
                    if (userDataResponse.isSuccess()) {
                        try {
                            if (onTaskCompletionListener != null) {
                                onTaskCompletionListener.onTaskCompleted(userDataResponse);
                            }
                        } catch (JSONException e) {
                            // A JSONException thrown by the listener is printed and shown to the
                            // user as the generic message toast.
                            e.printStackTrace();
                            CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    } else if ("2".equals(userDataResponse.getError_type()) || "3".equals(userDataResponse.getError_type())) {
                        // Types "2" and "3" are session errors: the listener is told first, then
                        // the logout starts.
                        onTaskCompletionListener.onError(userDataResponse);
                        if (fragmentInstance != null)
                            new CallLogOut(appCompatActivity, userDataResponse.getMessage(), fragmentInstance);
                        else
                            new CallLogOut(appCompatActivity, userDataResponse.getMessage());
                    } else {
                        onTaskCompletionListener.onError(userDataResponse);
                    }
                } else {
                    // The listener gets the empty body as null; the catch below supplies the
                    // generic toast when the body's message cannot be read.
                    onTaskCompletionListener.onError(userDataResponse);
                    try {
                        CustomToast.show_toast(appCompatActivity, android.R.id.content, userDataResponse.getMessage());
                    } catch (Exception e) {
                        CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                // A response carrying the generic message is built, so the listener receives text
                // it can show after a transport failure.
                UserDataResponse response = new UserDataResponse();
                response.setMessage("Unable to reach what you are looking for. We are working on it. Please try again later.");
                onTaskCompletionListener.onError(response);
            }
        });
        return call;
    }
}
