/*
 * Runs a three-step password reset screen: the user enters a mobile number, receives and verifies
 * an OTP, then sets a new password and is sent into the main app. The three step layouts are shown
 * one at a time. requestPasswordReset stores the userId returned by the server, and verifyOtp and
 * the resend handler send it back along with mobileNumber. OTP text arrives either through the SMS
 * Retriever receiver registered in startSmsRetriever2, which fills the field and verifies at once,
 * or through the listener bound to SmsReceiver, which only fills the field. Successful OTP
 * verification and password update both write session and profile fields to shared preferences,
 * and handleLoginResponse then opens the next screen and clears the task.
 */
package com.calvitor.www.calvitor.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.calvitor.www.common.Calls.CallLoginWithGuest;
import com.calvitor.www.common.Calls.CallResendOtp;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.SmsReceiver;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.login.LoginReponse;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.user.UserDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OTPReceiveListener so the SmsBroadcastReceiver created in startSmsRetriever2 can call
 * back into this activity with the retrieved message, an error or a timeout.
 */
public class ActivityForgotPassword extends AppCompatActivity implements SmsBroadcastReceiver.OTPReceiveListener {

    ConstraintLayout step1Layout, step2Layout, step3Layout, navigationLayout;
    LinearLayout backLayout;
    Button passwordSubmitButton, mobileSubmitButton, otpSubmitButton;
    TextView otpNotTextView, resendTextView, helpTextView, changeMobileTextView, resetPasswordTextView;
    EditText mobileEditText, otpEditText, passwordEditText, confirmPasswordEditText;
    /**
     * currentStep starts at 1, goes up after a successful reset request and after OTP
     * verification, and goes down when the user taps change-number. passwordPageIndex is the
     * "page" extra value that opens the screen directly at the password step.
     */
    int currentStep = 1, passwordPageIndex = 3;

    //  ProgressBar
    ProgressBar passwordProgressBar, otpProgressBar,nextProgressBar,submitProgressBar;

    /**
     * mobileNumber first comes from the "mobile" extra, so it is null if that extra is absent, and
     * is replaced by the field text on submit. userId stays empty until forgotPassword succeeds.
     */
    String mobileNumber = "", userId = "";

    /**
     * Replaced in onCreate by the "states" extra, which is null if the extra is missing, and
     * forwarded only when the logged-in user's state_id is "0".
     */
    ArrayList<StateVO> states = new ArrayList<>();

    ApiInterface apiInterface;

    /**
     * Empty until the background lookup in fetchAdvertisingId finishes; requests sent before then
     * carry the empty string, and a failed lookup sets it to null.
     */
    String advertisingId = "";

    /**
     * Non-null only while registered; every path that unregisters it also sets it to null, so
     * unregisterReceiver is never called twice on the same instance, which would throw
     * IllegalArgumentException.
     */
    SmsBroadcastReceiver smsReceiver;

    /**
     * The window token comes from the focused view, so the keyboard is only hidden when some view
     * currently has focus.
     */
    private void HideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Example: "Your code is 482913" fills the field with 482913. The group's empty alternative
     * always matches, so in effect any six consecutive digits match, and a longer digit run gives
     * its first six. With no match nothing changes and no verification starts.
     */
    private void fillOtpFromSms(String message) {
        // Take the first six-digit code in the message as the OTP
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        String otp = "";
        if (matcher.find()) {
            otp = matcher.group(0);
            otpEditText.setText(otp);

            // Forces step 2 into view even if the user had gone back to step 1 before the SMS
            // arrived.
            step1Layout.setVisibility(View.GONE);
            step2Layout.setVisibility(View.VISIBLE);
            step3Layout.setVisibility(View.GONE);
            navigationLayout.setVisibility(View.VISIBLE);

            // Disabled so the number cannot be changed while the automatic verification request is
            // in flight; verifyOtp's failure paths enable it again.
            changeMobileTextView.setEnabled(false);
            verifyOtp();
        }
    }



    /**
     * Removes any earlier receiver first, so repeated reset requests never leave two receivers
     * registered. It then registers for SMS_RETRIEVED_ACTION and starts the Play services SMS
     * Retriever, which delivers a matching message as a broadcast. The success and failure
     * listeners only log, and any exception is printed and swallowed, so the reset request goes
     * ahead and the user can still type the code by hand.
     */
    private void startSmsRetriever2(){
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
            smsReceiver = new SmsBroadcastReceiver();
            smsReceiver.setOTPListener(ActivityForgotPassword.this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d("otp_test:", "otp_test: otp success");
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.d("otp_test:", "otp_test: otp failed");
                    // Fail to start API
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs READ_PHONE_STATE. If that permission is not granted, it asks for it with request code
     * 1 and returns without sending anything; onRequestPermissionsResult then clicks the OTP
     * button again to retry. Otherwise it swaps the button for the progress bar and sends the
     * typed code.
     */
    private void verifyOtp() {
        String otpCode = otpEditText.getText().toString().trim();
        String deviceId;

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            otpSubmitButton.setVisibility(View.GONE);
            otpProgressBar.setVisibility(View.VISIBLE);

            try {
                // If DeviceUtils throws, the CleverTap ID is used instead, and the same value
                // fills all three device-id arguments.
                deviceId = DeviceUtils.getDeviceUniqueId();
            } catch (Exception e) {
                deviceId = CleverTapAPI.getDefaultInstance(this).getCleverTapID();
            }

            // Apart from otpCode, userId, deviceId, mobileNumber and advertisingId, every argument
            // is a fixed literal sent unchanged.
            retrofit2.Call<LoginReponse> responseCall = apiInterface.verifyOTP("2", otpCode, "2"
                    , userId,
                    "6.4.0", deviceId, deviceId, deviceId, "",
                    "", "", "", mobileNumber, advertisingId);
            responseCall.enqueue(new retrofit2.Callback<LoginReponse>() {
                @Override
                public void onResponse(retrofit2.Call<LoginReponse> call, Response<LoginReponse> response) {

                    LoginReponse verifyOtpResponse = response.body();


                    // There are three outcomes: a null body, from an error status or an
                    // unparseable reply, gives a generic toast; success false shows the server's
                    // message; success true saves the session and moves on. Both failure cases
                    // restore the OTP button and enable change-number again.
                    if (verifyOtpResponse != null) {
                        if (verifyOtpResponse.getSuccess()) {

                            ApplicationMain.getInstance().pushCleverTapEventNew("Password reset successfully");
                            String ppm_id = verifyOtpResponse.getPpm_id();
                            String clientService = verifyOtpResponse.getClient_service();

                            // These are the same keys handleLoginResponse writes, plus userToken,
                            // which only this path stores.
                            Common.get().saveSharedPrefData("ppmId", ppm_id);
                            Common.get().saveSharedPrefData("userToken", verifyOtpResponse.getUserToken());
                            Common.get().saveSharedPrefData("token", verifyOtpResponse.getToken());
                            Common.get().saveSharedPrefData("key", verifyOtpResponse.getKey());
                            Common.get().saveSharedPrefData("clientService", clientService);
                            Common.get().saveSharedPrefData("authKey", verifyOtpResponse.getAuth_key());

                            //Store user data on shared preferences
                            UserData userData = verifyOtpResponse.getUser_data().get(0);

                            Common.get().saveSharedPrefData("fullName", userData.getFull_name());
                            Common.get().saveSharedPrefData("userId", userData.getUser_id());
                            Common.get().saveSharedPrefBooleanData("userImage", userData.getUser_image());
                            Common.get().saveSharedPrefData("depositAmount", userData.getDeposit_amount());
                            Common.get().saveSharedPrefData("bankAccountNumber", userData.getBank_account_number());
                            Common.get().saveSharedPrefData("bonusAmount", userData.getBonus_amount());
                            Common.get().saveSharedPrefData("email", userData.getEmail());

                            // Parsing and printing the number back drops leading zeros, so
                            // "09876543210" is stored as "9876543210". A value that is not numeric
                            // throws NumberFormatException.
                            long myLong2 = Long.parseLong(userData.getMobile_no());
                            Common.get().saveSharedPrefData("mobileNo", Long.toString(myLong2));

                            Common.get().saveSharedPrefData("isOtpVerified", userData.getOtp_verified());
                            Common.get().saveSharedPrefData("state_id", userData.getState_id());
                            Common.get().saveSharedPrefData("state_name", userData.getState());

                            Common.get().saveSharedPrefData("totalAmount", userData.getTotal_amount());
                            Common.get().saveSharedPrefData("totalCashWon", userData.getTotal_cash_won());
                            Common.get().saveSharedPrefData("totalLeaguesWon", userData.getTotal_leagues_won());
                            Common.get().saveSharedPrefData("totalRank", userData.getTotal_rank());
                            Common.get().saveSharedPrefData("totalReferralAmount", userData.getTotal_referral_amt());
                            Common.get().saveSharedPrefData("xp", userData.getXp_points());

                            Common.get().saveSharedPrefData("xpLevel", userData.getXp_level());
                            // "0" marks a normal login, as opposed to the "1" the help link stores
                            // before a guest login.
                            Common.get().saveSharedPrefData("skipped", "0");

                            // Moves to step 3. The OTP progress bar is left showing, but it is
                            // hidden along with step 2.
                            currentStep++;
                            changeMobileTextView.setEnabled(false);

                            step1Layout.setVisibility(View.GONE);
                            step2Layout.setVisibility(View.GONE);
                            step3Layout.setVisibility(View.VISIBLE);

                            passwordSubmitButton.setVisibility(View.VISIBLE);
                            otpNotTextView.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.GONE);

                        } else {
                            changeMobileTextView.setEnabled(true);
                            CustomToast.show_toast(ActivityForgotPassword.this, verifyOtpResponse.getMessage(), Toast.LENGTH_SHORT);
                            otpSubmitButton.setVisibility(View.VISIBLE);
                            otpProgressBar.setVisibility(View.GONE);
                        }
                    } else {
                        changeMobileTextView.setEnabled(true);
                        CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        otpSubmitButton.setVisibility(View.VISIBLE);
                        otpProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<LoginReponse> call, Throwable t) {
                    CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    otpSubmitButton.setVisibility(View.VISIBLE);
                    otpProgressBar.setVisibility(View.GONE);

                    changeMobileTextView.setEnabled(true);

                }
            });
        }
    }

    /**
     * getAdvertisingIdInfo blocks, so it runs in doInBackground. Any failure leaves adInfo null;
     * adInfo.getId() then throws a NullPointerException, which the second try catches, so null is
     * returned. onPostExecute stores the result on the main thread.
     */
    void fetchAdvertisingId() {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... v) {
                String gaid = null;
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    gaid = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return gaid;
            }

            @Override
            protected void onPostExecute(String fetchedAdvertisingId) {
                advertisingId = fetchedAdvertisingId;
            }
        }.execute();

    }


    /**
     * Binds both SMS paths before sending the request, so an SMS that arrives quickly is not
     * missed. It swaps the submit button for the spinner, hides the keyboard and asks the server
     * to send an OTP to mobileNumber.
     */
    void requestPasswordReset() {

        bindSmsListener();
        startSmsRetriever2();
        submitProgressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the spinner shows.
        mobileSubmitButton.setVisibility(View.INVISIBLE);

        HideKeyboard();
        Call<GeneralResponse> responseCall = apiInterface.forgotPassword(mobileNumber);
        responseCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.body() != null) {
                    GeneralResponse generalResponse = response.body();
                    if (generalResponse.isSuccess()) {
                        // Kept for verifyOtp and the resend call, which both send it back to the
                        // server.
                        userId = generalResponse.getUser_id();

                        currentStep++;

                        step1Layout.setVisibility(View.GONE);
                        step2Layout.setVisibility(View.VISIBLE);
                        navigationLayout.setVisibility(View.VISIBLE);
                        otpNotTextView.setVisibility(View.VISIBLE);
                        resendTextView.setVisibility(View.VISIBLE);

                        submitProgressBar.setVisibility(View.GONE);
                        // Restored even on success, so going back through change-number shows a
                        // usable submit button.
                        mobileSubmitButton.setVisibility(View.VISIBLE);



                    } else {
                        CustomToast.show_toast(ActivityForgotPassword.this, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                        submitProgressBar.setVisibility(View.GONE);
                        mobileSubmitButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    submitProgressBar.setVisibility(View.GONE);
                    mobileSubmitButton.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {

                submitProgressBar.setVisibility(View.GONE);
                mobileSubmitButton.setVisibility(View.VISIBLE);

                CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Registers a callback through SmsReceiver's static bindListener. The text is put into the OTP
     * field as it arrives and the cursor moved to its end; unlike fillOtpFromSms, no verification
     * is started. It is called from onCreate and again on each reset request.
     */
    void bindSmsListener() {
        SmsReceiver.bindListener(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String messageText) throws JSONException {
                otpEditText.setText(messageText);
                otpEditText.setSelection(messageText.length());
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * A null response shows a generic toast and an unsuccessful one shows the server message; both
     * restore the password button. On success it marks the user logged in under both the
     * "isAlreadyLoggedIn" key and the resource-string key, saves session and profile data, and
     * opens the next screen.
     */
    void handleLoginResponse(UserDataResponse getLoginResponse) {
        if (getLoginResponse != null) {
            if (getLoginResponse.isSuccess()) {


                Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
                Common.get().saveSharedPrefBooleanData(getString(R.string.KEY_LOGIN_STATUS), true);

                String ppm_id = getLoginResponse.getPpm_id();
                String clientService = getLoginResponse.getClient_service();

                Common.get().saveSharedPrefData("ppmId", ppm_id);
                Common.get().saveSharedPrefData("token", getLoginResponse.getToken());
                Common.get().saveSharedPrefData("key", getLoginResponse.getKey());
                Common.get().saveSharedPrefData("clientService", clientService);

                Common.get().saveSharedPrefData("authKey", getLoginResponse.getAuth_key());

                //Store user data on shared preferences
                UserData userData = getLoginResponse.getUser_data().get(0);

                Common.get().saveSharedPrefData("fullName", userData.getFull_name());
                Common.get().saveSharedPrefData("userId", userData.getUser_id());
                Common.get().saveSharedPrefBooleanData("userImage", userData.getUser_image());
                Common.get().saveSharedPrefData("depositAmount", userData.getDeposit_amount());
                Common.get().saveSharedPrefData("bankAccountNumber", userData.getBank_account_number());
                Common.get().saveSharedPrefData("bonusAmount", userData.getBonus_amount());
                Common.get().saveSharedPrefData("email", userData.getEmail());

                // Drops leading zeros the same way verifyOtp does, for example "09876543210"
                // becomes "9876543210"; a value that is not numeric throws NumberFormatException.
                long myLong2 = Long.parseLong(userData.getMobile_no());
                Common.get().saveSharedPrefData("mobileNo", Long.toString(myLong2));

                Common.get().saveSharedPrefData("isOtpVerified", userData.getOtp_verified());
                Common.get().saveSharedPrefData("state_id", userData.getState_id());
                Common.get().saveSharedPrefData("state_name", userData.getState());

                Common.get().saveSharedPrefData("totalAmount", userData.getTotal_amount());
                Common.get().saveSharedPrefData("totalCashWon", userData.getTotal_cash_won());
                Common.get().saveSharedPrefData("totalLeaguesWon", userData.getTotal_leagues_won());
                Common.get().saveSharedPrefData("totalRank", userData.getTotal_rank());
                Common.get().saveSharedPrefData("totalReferralAmount", userData.getTotal_referral_amt());
                Common.get().saveSharedPrefData("xp", userData.getXp_points());

                Common.get().saveSharedPrefData("xpLevel", userData.getXp_level());

                Common.get().saveSharedPrefData("skipped", "0");

                Common.get().saveSharedPrefBooleanData("login_status", true);



                Intent intent = null;
                // A stored value of 1 opens the bottom-navigation screen; any other value opens
                // ActivityCricket.
                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                    intent = new Intent(this, ActivityBottomNavigation.class);
                } else {
                    intent = new Intent(this, ActivityCricket.class);
                }
                // A state_id of "0" means no state is set yet, so the states list is passed along.
                // Calling equals here requires state_id to be non-null.
                if (userData.getState_id().equals("0")) {
                    intent.putParcelableArrayListExtra("states", states);
                }
                startActivity(intent);
                // finishAffinity closes this screen and the activities below it in the task, so
                // Back cannot return to the login flow.
                finishAffinity();

            } else {
                CustomToast.show_toast(this, getLoginResponse.getMessage(), Toast.LENGTH_LONG);
                passwordSubmitButton.setVisibility(View.VISIBLE);
                passwordProgressBar.setVisibility(View.GONE);
            }
        } else {
            CustomToast.show_toast(this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            passwordSubmitButton.setVisibility(View.VISIBLE);
            passwordProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the action bar and goes full screen, reads the extras, starts the advertising-id
     * lookup and builds the API client before any click handler can use it, then binds the views
     * and wires the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_forgot_password);

        // The extra may be absent, which leaves null here; the check below only pre-fills the
        // field when a value exists.
        mobileNumber = getIntent().getStringExtra("mobile");

        fetchAdvertisingId();

        apiInterface = ApiClient.getClient(getApplicationContext());

        step1Layout = findViewById(R.id.layout_step1);
        step2Layout = findViewById(R.id.layout_step2);
        step3Layout = findViewById(R.id.layout_step3);
        navigationLayout = findViewById(R.id.layout_navigation);
        backLayout = findViewById(R.id.linear_back);

        passwordSubmitButton = findViewById(R.id.btn_submit);
        mobileSubmitButton = findViewById(R.id.btn_submit_mobile);
        otpSubmitButton = findViewById(R.id.btn_submit_otp);
        otpNotTextView = findViewById(R.id.txt_otp_not);
        resendTextView = findViewById(R.id.txt_resend);
        helpTextView = findViewById(R.id.txt_help);
        changeMobileTextView = findViewById(R.id.txt_change_mobile);
        resetPasswordTextView = findViewById(R.id.txt_reset_password);

        mobileEditText = findViewById(R.id.edt_mobile);
        otpEditText = findViewById(R.id.edt_otp);
        passwordEditText = findViewById(R.id.edt_password);
        confirmPasswordEditText = findViewById(R.id.edt_confirm_password);

        submitProgressBar = findViewById(R.id.prg_submit);
        otpProgressBar = findViewById(R.id.prg_submit_otp);
        nextProgressBar = findViewById(R.id.prg_next);
        passwordProgressBar = findViewById(R.id.prg_password);

        if (mobileNumber != null && !mobileNumber.equals("")) {
            mobileEditText.setText(mobileNumber);
            mobileEditText.setSelection(mobileNumber.length());
        }

        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setHintTextColor(getResources().getColor(R.color.colorGray2));
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

        // The "page" extra defaults to 1. Only a value equal to passwordPageIndex, 3, skips
        // straight to the password step and changes the heading.
        if (getIntent().getIntExtra("page", 1) == passwordPageIndex) {
            resetPasswordTextView.setText("Enter Password");

            step1Layout.setVisibility(View.GONE);
            step2Layout.setVisibility(View.GONE);
            step3Layout.setVisibility(View.VISIBLE);

            passwordSubmitButton.setVisibility(View.VISIBLE);
        }

        // Overwrites the empty list from the field initializer; the value is null when the extra
        // is missing.
        states = getIntent().getParcelableArrayListExtra("states");
        bindSmsListener();

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityForgotPassword.this.finish();
            }
        });


        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Ten characters is the length the mobile submit check requires, so the keyboard
                // closes once a full number has been typed.
                if (s.length() >= 10) {
                    HideKeyboard();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        resendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ConnectivityReceiver.isConnected()) {
                    CustomToast.show_toast(ActivityForgotPassword.this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                } else {
                    // Resending is blocked for 90 seconds. Each tick shows the remaining time as
                    // mm:ss, for example 90000 ms gives 1 minute and 30 seconds, shown as "01:30",
                    // and 65000 ms gives "01:05". onFinish makes the link clickable again.
                    resendTextView.setClickable(false);
                    CountDownTimer mCountDownTimerForVideo = new CountDownTimer(90000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes));

                            String timer = String.format("%02d:%02d", minutes, seconds);
                            resendTextView.setText(timer);
                        }

                        public void onFinish() {
                            resendTextView.setClickable(true);
                            resendTextView.setText("Resend OTP");
                        }
                    };

                    mCountDownTimerForVideo.start();

                    // Sends the current mobileNumber, a fixed "2" and the userId saved from the
                    // reset request.
                    CallResendOtp callResendOtp = new CallResendOtp(ActivityForgotPassword.this, mobileNumber, "2", userId);
                    callResendOtp.setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
                        @Override
                        public void onTaskCompleted(GeneralResponse response) throws JSONException {
                            HashMap<String, Object> mapData = new HashMap<>();
                            mapData.put("registration", false);
                            mapData.put("forgot_password", true);
                            ApplicationMain.getInstance().pushCleverTapEvent("Resend_OTP", mapData);
                        }

                        @Override
                        public void onError(GeneralResponse response) {
                            // When the server returns an error body, its message is shown and the
                            // screen closes after 3 seconds through a Handler on the main looper.
                            // A null response only shows a toast, and the countdown keeps running.
                            if (response != null) {
                                CustomToast.show_toast(ActivityForgotPassword.this, response.getMessage(), Toast.LENGTH_SHORT);

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        ActivityForgotPassword.this.finish();
                                    }
                                }, 3000);

                            } else {
                                CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }
            }
        });

        helpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the session as skipped before the guest login, so the contact-us screen
                // opened next runs under a guest session. This activity stays open beneath it.
                Common.get().saveSharedPrefData("skipped", "1");

                CallLoginWithGuest callLoginWithGuest = new CallLoginWithGuest(ActivityForgotPassword.this);
                callLoginWithGuest.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onTaskCompleted(Object obj) {

                        Intent intent = new Intent(ActivityForgotPassword.this, ActivityNavigationManage.class);
                        intent.putExtra("isFinish", true);
                        intent.putExtra("action", "contactus");
                        startActivity(intent);

                    }

                    @Override
                    public void onError(Object obj) {
                        CustomToast.show_toast(ActivityForgotPassword.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                });

            }
        });

        // Both fields are trimmed, then checked for a match first and for a minimum length of 8
        // second. For example, "abc12345" passes and "abc1234" fails with the criteria message.
        // Either failure moves focus to the confirm field.
        passwordSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password, confirmPassword, passwordHash, passwordBytes;
                password = passwordEditText.getText().toString().trim();
                confirmPassword = confirmPasswordEditText.getText().toString().trim();

                if (!password.equals(confirmPassword)) {
                    CustomToast.show_toast(ActivityForgotPassword.this, "Passwords do not match", Toast.LENGTH_SHORT);
                    confirmPasswordEditText.requestFocus();
                    confirmPasswordEditText.setSelection(confirmPassword.length());
                } else if (password.length() < 8) {
                    CustomToast.show_toast(ActivityForgotPassword.this, ActivityForgotPassword.this.getResources().getString(R.string.password_criteria), Toast.LENGTH_SHORT);
                    confirmPasswordEditText.requestFocus();
                    confirmPasswordEditText.setSelection(confirmPassword.length());
                } else {

                    passwordSubmitButton.setVisibility(View.GONE);
                    passwordProgressBar.setVisibility(View.VISIBLE);

                    // The password is sent in two forms: an MD5 hash from Common and Base64 with
                    // flags 0 (DEFAULT). DEFAULT adds a trailing newline, which trim removes.
                    passwordHash = Common.get().encryptToMD5(password);
                    passwordBytes = new String(Base64.encode(password.getBytes(), 0)).trim();

                    CallUpdateUserData callUpdateUserData = new CallUpdateUserData(ActivityForgotPassword.this,
                            passwordHash,
                            passwordBytes);

                    callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
                        @Override
                        public void onTaskCompleted(UserDataResponse user) throws JSONException {
                            handleLoginResponse(user);
                        }

                        // Only restores the button; no message is shown on this path.
                        @Override
                        public void onError(UserDataResponse response) {
                            passwordSubmitButton.setVisibility(View.VISIBLE);
                            passwordProgressBar.setVisibility(View.GONE);
                        }
                    });

                }
            }
        });

        mobileSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mobileNumber = mobileEditText.getText().toString();
                // The number must be exactly ten digits starting with 6, 7, 8 or 9, for example
                // "9876543210". "5876543210" and "98765" are rejected. The text is not trimmed, so
                // surrounding spaces also cause a rejection.
                boolean isOtp = !mobileNumber.isEmpty() && mobileNumber.matches("([6789])[0-9]{9}");
                if (isOtp) {
                    requestPasswordReset();
                } else {
                    CustomToast.show_toast(ActivityForgotPassword.this, "Please enter a valid Mobile number.", Toast.LENGTH_SHORT);
                }

            }
        });

        otpSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever is in the field, even if empty, after the same permission check
                // verifyOtp always performs.
                verifyOtp();
            }
        });

        changeMobileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to step 1 by hiding step 2 and the navigation bar. The link is disabled
                // during automatic verification and after success, so this runs only from step 2.
                currentStep--;

                step1Layout.setVisibility(View.VISIBLE);
                step2Layout.setVisibility(View.GONE);
                navigationLayout.setVisibility(View.GONE);


                HashMap<String, Object> mapData = new HashMap<>();
                mapData.put("login", false);
                mapData.put("registration", false);
                mapData.put("forgot_password", true);
                ApplicationMain.getInstance().pushCleverTapEvent("Change_number", mapData);


            }
        });
    }


    /**
     * The argument is passed through fillOtpFromSms, which extracts the six digits and starts
     * verification. The receiver is then removed because one message is all this flow needs.
     */
    @Override
    public void onOTPReceived(String otp) {

        fillOtpFromSms(otp);

        if (smsReceiver!=null){
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters any receiver still attached to this activity context, for example when the
        // user leaves before an SMS arrives.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Only logs; the user can still type the code or use resend.
     */
    @Override
    public void onOTPReceivedError(String error) {
        Log.d("Otp", "Otp: error");
    }

    /**
     * Only logs; the receiver stays registered until an OTP arrives or the activity is destroyed.
     */
    @Override
    public void onOTPTimeOut() {
        Log.d("Otp", "Otp: Timeout");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the one verifyOtp uses. When permission is granted, clicking the OTP
        // button again retries verification with the current field. When it is denied, a toast
        // explains why, and the user stays on step 2 and can tap submit to be asked again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                otpSubmitButton.performClick();
            } else {
                CustomToast.show_toast(ActivityForgotPassword.this, "You have declined the request to access your mobile number. To proceed further please grant permission.", Toast.LENGTH_SHORT);
            }
        }
    }



}
