/*
 * Shows a rating dialog rather than making a request itself: startCall inflates the layout,
 * pre-fills the star bar from the stored "rating" preference and returns currentCall unchanged.
 * Done sends the chosen stars and message through CallUpdateUserData, and only after that succeeds
 * stores them and the completion flags in shared preferences. Outside ActivityCricket, Cancel
 * either clears the reminder or pushes the next one a week ahead, and it reports the previously
 * stored rating. Both buttons dismiss the dialog and notify this object's onTaskCompletionListener
 * when one is set.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.user.UserDataResponse;

import java.util.Calendar;

import org.json.JSONException;

import retrofit2.Call;

public class CallRateUs extends ApiCalls {

    public CallRateUs(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected Call startCall(AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call currentCall) {
        LayoutInflater inflater = (LayoutInflater) appCompatActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialog_content = inflater.inflate(R.layout.dialog_rate_us, null, false);
        final NewDialogFragment newDialogFragment = new NewDialogFragment(appCompatActivity);
        newDialogFragment.newInstance(dialog_content, "Rate CalviTor");
        // Not cancelable, so the dialog closes only through the two buttons, and each of them
        // dismisses it.
        newDialogFragment.setCancelable(false);
        newDialogFragment.show();
        final Button redeemClose = dialog_content.findViewById(R.id.btn_done);
        Button redeemCancel = dialog_content.findViewById(R.id.btn_cancel);
        final EditText rateMessage = dialog_content.findViewById(R.id.edt_message);
        final AppCompatRatingBar ratingBar = dialog_content.findViewById(R.id.rate_us);
        // A step of 1 keeps the bar on whole stars, so the int cast in the Done handler loses
        // nothing.
        ratingBar.setStepSize(1);
        // Integer.parseInt needs the stored "rating" to be a decimal integer string; this value is
        // captured once and is what Cancel reports, even if the user moved the bar.
        final int rating = Integer.parseInt(Common.get().getSharedPrefData("rating"));
        Common.get().getSharedPrefData("message");
        ratingBar.setRating(rating);
        rateMessage.setText("");
        rateMessage.setSelection(0);
        redeemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = rateMessage.getText().toString();
                final int ratingVal = (int) ratingBar.getRating();
                // Zero stars is refused with a toast and no request is made; any positive whole
                // value goes to the server.
                if (ratingVal > 0) {
                    Common.get().showProgressDialog(appCompatActivity);
                    // The server update happens first and preferences are written only in
                    // onTaskCompleted, so a failed request leaves the stored rating and flags
                    // untouched.
                    new CallUpdateUserData(appCompatActivity, ratingVal, message)
                            .setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
                                @Override
                                public void onTaskCompleted(UserDataResponse response) throws JSONException {
                                    Common.get().saveSharedPrefData("rating", Integer.toString(ratingVal));
                                    Common.get().saveSharedPrefData("message", message);

                                    // Setting both flags marks the rating as finished and the
                                    // reminder as handled.
                                    Common.get().saveSharedPrefBooleanData("isRatingDone", true);
                                    Common.get().saveSharedPrefBooleanData("isRatingReminded", true);

                                    Common.get().hideProgressDialog();
                                    newDialogFragment.dismiss();
                                    // Inside ActivityCricket the toast uses the overload that
                                    // takes the viewpager id; elsewhere the plain short toast is
                                    // used.
                                    if (!appCompatActivity.getClass().getSimpleName().equals("ActivityCricket"))
                                        CustomToast.show_toast(appCompatActivity, "Thank You!", Toast.LENGTH_SHORT);
                                    else
                                        CustomToast.show_toast(appCompatActivity, R.id.viewpager, "Thank You!");
                                    // Passes the typed message, not the server response, to the
                                    // caller's listener.
                                    if (onTaskCompletionListener != null) {
                                        onTaskCompletionListener.onTaskCompleted(message);
                                    }
                                }

                                @Override
                                public void onError(UserDataResponse response) {
                                    if (onTaskCompletionListener != null) {
                                        onTaskCompletionListener.onError(response.getMessage());
                                    }
                                    // On error the dialog is still closed, and the inherited
                                    // hideProgressAndShowError deals with the progress dialog
                                    // opened before the request.
                                    newDialogFragment.dismiss();
                                    hideProgressAndShowError(appCompatActivity);
                                }
                            });
                } else {
                    CustomToast.show_toast(appCompatActivity, "Provide proper rating", Toast.LENGTH_SHORT);
                }
            }
        });
        redeemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialogFragment.dismiss();
                if (!appCompatActivity.getClass().getSimpleName().equals("ActivityCricket")) {
                    Calendar now = Calendar.getInstance();
                    int day = now.get(Calendar.DAY_OF_YEAR);
                    int ratingDay = Common.get().getSharedPrefIntegerData("ratingDay");
                    boolean isRatingRemindedVal = Common.get().getSharedPrefBooleanData("isRatingReminded");
                    // If today's day of year differs from the stored ratingDay, or a reminder is
                    // already set, the reminder flag is cleared and the dialog is marked as shown.
                    // A new reminder is scheduled only when Cancel happens on ratingDay itself
                    // with no reminder pending.
                    if ((day != ratingDay) || isRatingRemindedVal) {
                        Common.get().saveSharedPrefBooleanData("isRatingReminded", false);
                        Common.get().saveSharedPrefBooleanData("isRatingShown", true);
                    } else {
                        // postpone the next rating reminder by a week
                        now.add(Calendar.DATE, 7);
                        now.set(Calendar.HOUR_OF_DAY, 0);
                        now.set(Calendar.MINUTE, 0);
                        now.set(Calendar.SECOND, 0);
                        // Only the day of year is stored, so the time fields reset above do not
                        // affect it. For example, day 360 plus 7 days gives day 2 of the next
                        // non-leap year, and the check above compares that day number alone.
                        Common.get().saveSharedPrefIntegerData("ratingDay", now.get(Calendar.DAY_OF_YEAR));
                        Common.get().saveSharedPrefBooleanData("isRatingReminded", true);
                    }
                }
                if (onTaskCompletionListener != null) {
                    try {
                        // Reports the rating read when the dialog opened, as a string; a
                        // JSONException from the listener is printed and otherwise ignored.
                        onTaskCompletionListener.onTaskCompleted("" + rating);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return currentCall;
    }

}
