/*
 * Joins a pot by sending seventeen caller strings plus stored credentials and the sport mode,
 * always behind a progress dialog. On success it clears the coupon flag when the request used a
 * coupon, updates the rating-reminder bookkeeping in shared preferences and then notifies the
 * listener. Failures are sorted by error type: 2 or 3 log out; 7 with code 3 asks the user to pick
 * a state; 4 and 6 with code 3 show the KYC or email dialog and store the matching block flag;
 * anything else shows the server's message. A transport failure shows a toast only when its
 * message mentions a timeout.
 */
package com.calvitor.www.common.Calls;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.Calendar;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallJoinPot extends ApiCalls {

    /**
     * Expects at least seventeen strings, in the order the joinPot endpoint takes them; fewer
     * throws ArrayIndexOutOfBoundsException while the call is built.
     */
    public CallJoinPot(AppCompatActivity appCompatActivity, String... param) {
        super(appCompatActivity, param);
    }


    @Override
    protected Call startCall(AppCompatActivity appCompatActivity, ApiInterface rIntf, Call callbackCall, String... strings) throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }
        Common.get().showProgressDialog(appCompatActivity);
        // Preferences are read at call time, so the latest stored session values are the ones
        // sent.
        Call<GeneralResponse> call = rIntf.joinPot(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                strings[0],
                strings[1],
                strings[2],
                strings[3],
                strings[4],
                strings[5],
                strings[6],
                strings[7],
                strings[8],
                strings[9],
                strings[10],
                strings[11],
                strings[12],
                strings[13],
                strings[14],
                strings[15],
                strings[16]
        );

        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();
                // The dialog is hidden before any branching, so every response path, including the
                // dialogs below, starts with the progress dialog gone.
                Common.get().hideProgressDialog();
                if (generalResponse != null) {

                    if (generalResponse.isSuccess()) {

                        // The callback reads the same varargs array, so index 13 here is the value
                        // that was sent. The value "1" is taken to mean a coupon was used, and the
                        // availability flag is cleared.
                        if (strings[13].equals("1")) {
                            Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
                        }
                        // Only the first three successful joins increase joinCount and move
                        // ratingDay. For example, from joinCount 0 on day 100 of the year,
                        // joinCount becomes 1 and ratingDay becomes 107; from the fourth join on,
                        // both stay as they are.
                        int joinCount = Common.get().getSharedPrefIntegerData("joinCount");
                        if (joinCount < 3) {
                            Common.get().saveSharedPrefIntegerData("joinCount", joinCount + 1);
                            // Only DAY_OF_YEAR is stored, so a date pushed past 31 December wraps:
                            // day 362 of a 365-day year plus seven days saves day 4.
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DAY_OF_MONTH, 7);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            Common.get().saveSharedPrefIntegerData("ratingDay", calendar.get(Calendar.DAY_OF_YEAR));
                        }
                        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                        int requiredDay = Common.get().getSharedPrefIntegerData("ratingDay");
                        boolean isRatingReminded = Common.get().getSharedPrefBooleanData("isRatingReminded");
                        // On any day other than ratingDay, a set reminder flag is cleared; on
                        // ratingDay itself it is left as it is.
                        if ((dayOfYear != requiredDay) && isRatingReminded)
                            Common.get().saveSharedPrefBooleanData("isRatingReminded", false);

                        OnTaskCompletionListener listener = onTaskCompletionListener;
                        if (listener != null)

                            try {
                                listener.onTaskCompleted(generalResponse);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    } else if (generalResponse.getError_type() != null
                            && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))) {

                        new CallLogOut(appCompatActivity, generalResponse.getMessage());
                    }
                    else if (generalResponse.getError_code() != null && "7".equals(generalResponse.getError_type())) {
                        if (generalResponse.getError_code().equals("3")) { // state block
                            Common.get().hideProgressDialog();

                            // StateValidation shows the state picker. Either outcome stores State,
                            // state_id and the current timestamp as Previous_date, with "0" for
                            // both state values when selection fails.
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
                        }
                    }
                    else if (generalResponse.getError_code() != null && "4".equals(generalResponse.getError_type()) ) { // KYC block: show dialog
                        // This branch is reached only when is_kyc_block is 1, so the stored flag
                        // is true, and the dialog carries the server message.
                        if (generalResponse.getError_code().equals("3") && generalResponse.getIs_kyc_block()==1) {
                            Common.get().hideProgressDialog();
                            Common.get().saveSharedPrefBooleanData("is_kyc_block", (generalResponse.getIs_kyc_block() == 1 ? true : false));
                            DialogUtils.showIsKYCDialog(appCompatActivity, generalResponse.getMessage());
                        }
                    } else if (generalResponse.getError_code() != null && "6".equals(generalResponse.getError_type())) { // email block: show dialog
                        if (generalResponse.getError_code().equals("3") && generalResponse.getIs_email_block()==1) {
                            Common.get().hideProgressDialog();
                            Common.get().saveSharedPrefBooleanData("is_email_block", (generalResponse.getIs_email_block() == 1 ? true : false));
                            DialogUtils.showEmailDialog(appCompatActivity, generalResponse.getMessage());
                        }
                    }
                    else
                        CustomToast.show_toast(appCompatActivity, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                } else
                    CustomToast.show_toast(appCompatActivity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // The null checks guard both the throwable and its message. A failure whose
                // message does not mention a timeout hides the dialog and shows no message.
                if (t != null && t.getMessage() != null && t.getMessage().contains("timeout")) {
                    CustomToast.show_toast(appCompatActivity, "Could not connect! Connection too slow", Toast.LENGTH_SHORT);
                }
                Common.get().hideProgressDialog();
            }
        });
        return call;
    }
}
