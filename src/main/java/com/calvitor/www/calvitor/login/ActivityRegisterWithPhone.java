/*
 * Prefills a phone number from the launching intent, collects an email and an optional
 * eight-character referral code, and registers the user through the backend API. onCreate wires
 * every listener; once the referral field holds eight characters its watcher calls
 * validateReferralCode, whose callback sets referralApplied and referralCode, and the register
 * click later sends and reports both. The register button stays disabled until the email field
 * holds ten characters, and the email pattern is checked only on click. On a successful response
 * the screen fires several analytics events, writes the session and profile values to shared
 * preferences through Common, then starts the next activity and finishes itself.
 */
package com.calvitor.www.calvitor.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.databinding.ActivityRegisterWithPhoneBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.checkreferralcode.ReferralCodeResponse;
import com.calvitor.www.retrofit.registerV2.RegisterResponse;
import com.calvitor.www.retrofit.registerV2.UserDataItem;
import com.google.android.material.snackbar.Snackbar;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityRegisterWithPhone extends AppCompatActivity {

    /**
     * Built once in onCreate from the application context and used by both the referral check and
     * the registration call.
     */
    ApiInterface apiInterface;
    ActivityRegisterWithPhoneBinding binding;
    /**
     * True only after the server confirms the current code; it drives the tick icon and is
     * forwarded to the next screen as isReferralCodeApplied.
     */
    boolean referralApplied = false;
    /**
     * Opens a three-second window after the first back press in which a second press exits.
     */
    boolean backPressedOnce = false;
    /**
     * mobileNo, email and their type flags are filled only when the register button is clicked;
     * phoneNoExtra and userId come from the intent, and referralCode follows the referral field
     * and the server check.
     */
    String mobileNo = "", phoneType = "", email = "", emailType = "", phoneNoExtra = "", userId = "", referralCode = "";
    /**
     * Read from the intent and forwarded unchanged to the screen opened after registration.
     */
    String isDeny = "", denyCount = "";
    /**
     * Set when the code was prefilled from the saved referral value, so the RefferalApplied event
     * reports Mode as AutoApply rather than Manual.
     */
    boolean referralAutoApplied = false;

    /**
     * Opens the soft keyboard for whichever view has focus, and does nothing when no view is
     * focused.
     */
    private void showKeyboard() {

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Asks the server whether the code is valid and updates the referral field in the callback,
     * which runs after the user may have changed the text again.
     */
    void validateReferralCode(String referralCode) {
        apiInterface.checkReferralCode(referralCode).enqueue(new Callback<ReferralCodeResponse>() {
            @Override
            public void onResponse(Call<ReferralCodeResponse> call, Response<ReferralCodeResponse> response) {

                if (response != null && response.body() != null) {
                    ReferralCodeResponse referralCodeResponse = response.body();
                    // Accepted only when success is true and errorType is "0": the field gets the
                    // normal background and a tick, and the code is stored for the registration
                    // call.
                    if (referralCodeResponse.isSuccess() && referralCodeResponse.getErrorType().equals("0")) {
                        referralApplied = true;
                        binding.txtReferralCode.setVisibility(View.GONE);
                        binding.txtReferralError.setVisibility(View.GONE);
                        binding.edtReferralCode.setVisibility(View.VISIBLE);
                        binding.edtReferralCode.setBackground(getResources().getDrawable(R.drawable.round_edittext));
                        binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_mark, 0);
                        ActivityRegisterWithPhone.this.referralCode = referralCode;
                    } else if (!referralCodeResponse.isSuccess() && referralCodeResponse.getErrorType().equals("1")) {
                        referralApplied = false;
                        binding.txtReferralError.setVisibility(View.VISIBLE);
                        binding.edtReferralCode.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                        binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                        binding.txtReferralError.setText(referralCodeResponse.getMessage());
                        // Clearing the text fires the referral watcher, which also resets
                        // referralCode and referralApplied for an empty field.
                        binding.edtReferralCode.getText().clear();
                        ActivityRegisterWithPhone.this.referralCode = "";
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferralCodeResponse> call, Throwable t) {
                // A network failure keeps the current referral state and only shows a toast.
                CustomToast.show_toast(ActivityRegisterWithPhone.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The second press inside the window finishes this activity through super and then opens
        // the launcher home screen as a new task.
        if (backPressedOnce) {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            backPressedOnce = true;
            CustomToast.show_toast(ActivityRegisterWithPhone.this, "Press again to exit", Snackbar.LENGTH_SHORT);
            // Resets the flag after 3000 ms, so two presses further apart each show the toast
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_with_phone);
        // Logs the first referring parameters the Branch SDK holds for this install.
        Log.d("refer_data", "refer_data: " + Branch.getInstance(getApplicationContext()).getFirstReferringParams().toString());
        // The data binding is the layout actually used from here on; every view below is reached
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_with_phone);
        apiInterface = ApiClient.getClient(getApplicationContext());

        // getStringExtra returns null for a missing extra, so any of these four can be null if the
        // caller omits it.
        phoneNoExtra = getIntent().getStringExtra("phone_no");
        userId = getIntent().getStringExtra("user_id");
        isDeny = getIntent().getStringExtra("is_deny");
        denyCount = getIntent().getStringExtra("deny_count");

        // Tapping the referral prompt hides the prompt, shows the input field and logs an
        // analytics event.
        binding.txtReferralCode.setOnClickListener(v -> {
            ApplicationMain.getInstance().pushCleverTapEventNew("Refferal_Input_Loaded");
            binding.edtReferralCode.setVisibility(View.VISIBLE);
            binding.txtReferralCode.setVisibility(View.GONE);
        });

        // Starts disabled; only the email watcher below enables it.
        binding.btnRegister.setEnabled(false);

        // Opens the contact-us section of the navigation screen as a not-logged-in user, or shows
        // an offline toast when there is no connection.
        binding.tvHelp.setOnClickListener(v -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
            } else {
                HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("Activity Name", "Registered");
                ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", props);
                Intent intent = new Intent(this, ActivityNavigationManage.class);
                intent.putExtra("action", "contactus");
                intent.putExtra("isFinish", false);
                intent.putExtra("isLoggedin", false);
                startActivity(intent);
            }
        });

        // A pencil icon marks the email field while it has focus and is removed on blur, when the
        // keyboard is hidden.
        binding.edtEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                showKeyboard();
            } else {
                binding.edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                Common.get().hideKeyboard(getApplicationContext(), binding.edtPhone);
            }
        });

        // On focus or blur the tick stays only for an applied eight-character code; shorter text
        // shows a pencil while focused and no icon otherwise, and an eight-character code that is
        // not applied keeps its current icon.
        binding.edtReferralCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (referralApplied && binding.edtReferralCode.getText().length() == 8) {
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_mark, 0);
                } else if (binding.edtReferralCode.getText().length() < 8) {
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                }
                showKeyboard();
            } else {
                if (referralApplied && binding.edtReferralCode.getText().length() == 8) {
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_mark, 0);
                } else if (binding.edtReferralCode.getText().length() < 8) {
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                Common.get().hideKeyboard(getApplicationContext(), binding.edtPhone);
            }
        });

        // Caps input at eight characters and converts letters to upper case as they are typed, so
        // the length checks below can never see more than eight.
        binding.edtReferralCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new InputFilter.AllCaps()});

        binding.edtReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("On Text Changed", "On text changed");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly eight characters triggers a server check; for example, typing the eighth
                // letter of a code sends it to validateReferralCode and marks the code as manually
                // entered.
                if (binding.edtReferralCode.getText().toString().length() == 8) {
                    referralCode = binding.edtReferralCode.getText().toString();
                    validateReferralCode(binding.edtReferralCode.getText().toString());
                    referralAutoApplied = false;
                }

                // An empty field forgets both the code and any earlier acceptance.
                if (binding.edtReferralCode.getText().toString().length() == 0 || binding.edtReferralCode.getText().toString().isEmpty()) {
                    referralCode = "";
                    referralApplied = false;
                }

                // Keeps referralCode equal to the field text and shows the pencil icon after each
                // edit.
                if (binding.edtReferralCode.getText().toString().length() > 0 || binding.edtReferralCode.getText().toString().length() < 8) {
                    referralCode = binding.edtReferralCode.getText().toString();
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                }
            }
        });

        // When a referral code from an earlier campaign link is saved in preferences, the field is
        // prefilled with it in upper case and checked with the server without the user typing.
        if (!Common.get().getSharedPrefStringData("utm_referral_code").isEmpty()) {
            referralCode = Common.get().getUtmReferral().toUpperCase();
            binding.txtReferralCode.setVisibility(View.GONE);
            binding.txtReferralError.setVisibility(View.GONE);
            binding.edtReferralCode.setText(referralCode);
            binding.edtReferralCode.setVisibility(View.VISIBLE);
            referralAutoApplied = true;
            validateReferralCode(referralCode);
        }

        // Same behaviour as the text help button above, bound to the help image.
        binding.imgHelp.setOnClickListener(v -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
            } else {
                HashMap<String, Object> props = new HashMap<String, Object>();
                props.put("Activity Name", "Registered");
                ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", props);
                Intent intent = new Intent(this, ActivityNavigationManage.class);
                intent.putExtra("action", "contactus");
                intent.putExtra("isFinish", false);
                intent.putExtra("isLoggedin", false);
                startActivity(intent);
            }
        });

        binding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.edtEmail.getText().length() >= 10) {
                    binding.btnRegister.setEnabled(true);
                    binding.btnRegister.setBackground(getResources().getDrawable(R.drawable.button_purple));
                    binding.txtValidEmail.setVisibility(View.GONE);
                    binding.edtEmail.setBackground(getResources().getDrawable(R.drawable.round_edittext));
                } else {
                    binding.btnRegister.setBackground(getResources().getDrawable(R.drawable.button_gray));
                    binding.btnRegister.setEnabled(false);
                }
            }
        });

        // The agreement text whose trailing terms label is made clickable and coloured below.
        SpannableString ss = new SpannableString("By Registering, I agree to Leaguezone's T&Cs");

        // The span's onClick does nothing; the terms page opens from the click listener set on the
        // whole text view, and updateDrawState removes the default underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Marks the user as skipped while on this screen; a successful registration sets it back
        // to "0".
        Common.get().saveSharedPrefData("skipped", "1");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5c007a"));
        // characters 39..44 are the trailing " T&Cs"
        ss.setSpan(clickableSpan, 39, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span shares the clickable span's range, which ends at 44, the full length of
        // the text.
        ss.setSpan(foregroundColorSpan, 39, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtTandc.setText(ss);
        // LinkMovementMethod is what lets a ClickableSpan inside the text view receive taps.
        binding.txtTandc.setMovementMethod(LinkMovementMethod.getInstance());

        binding.edtPhone.setText(phoneNoExtra);

        // Opens the terms page in the in-app web view when online, otherwise shows the offline
        // toast.
        binding.txtTandc.setOnClickListener(v -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(ActivityRegisterWithPhone.this, ActivitywebView.class);
                intent.putExtra("name", "Terms & Conditions");
                intent.putExtra("url", "https://www.app.example/terms?platform=2");
                startActivity(intent);
            }
        });

        binding.btnRegister.setOnClickListener(v -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
            } else {

                // Only a partly typed code of one to seven characters blocks registration; an
                // empty field or a full eight-character code goes on to the email check.
                if (binding.edtReferralCode.getText().length() < 8 && !binding.edtReferralCode.getText().toString().isEmpty()) {
                    CustomToast.show_toast(this, "Please enter a valid referral code", Snackbar.LENGTH_SHORT);
                    binding.txtReferralError.setVisibility(View.VISIBLE);
                    binding.txtReferralError.setText("Please enter a valid referral code");
                    binding.edtReferralCode.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                    binding.edtReferralCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                } else {
                    // The progress dialog shown here is hidden on every path below: an invalid
                    // email, a response, or a failure.
                    Common.get().showProgressDialog(ActivityRegisterWithPhone.this);
                    mobileNo = binding.edtPhone.getText().toString();
                    phoneType = "1";
                    email = binding.edtEmail.getText().toString();
                    emailType = "1";
                    String devId = "";
                    boolean isValidEmail = false;

                    if (!email.isEmpty() && email.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+")) {
                        isValidEmail = true;
                    }
                    if (!isValidEmail) {
                        binding.txtValidEmail.setVisibility(View.VISIBLE);
                        binding.edtEmail.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                        Common.get().hideProgressDialog();
                    } else {
                        // If DeviceUtils.getDeviceUniqueId throws, the CleverTap ID of the default
                        // instance is sent as the device id instead.
                        try {
                            devId = DeviceUtils.getDeviceUniqueId();
                        } catch (Exception io) {
                            CleverTapAPI cleverTapAPPDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
                            devId = cleverTapAPPDefaultInstance.getCleverTapID();
                        }
                        // Sends the form values, the referral code and the UTM values kept by
                        // Common, plus fixed literal parameters, as one registration request.
                        apiInterface.registerV2(mobileNo, phoneType, email, referralCode, emailType, "1", "0", userId, Common.get().getUtmSource(), Common.get().getUtmCampaign(), Common.get().getUtmMedium(), Common.get().getUtmContent(), Common.get().getUtmTerm(), Common.get().getUtmClickId(), devId, "6.4.0", "2").
                                enqueue(new Callback<RegisterResponse>() {
                                    @Override
                                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                                        // The dialog is hidden before any check so it never stays
                                        // up, including when the body is null, as happens for an
                                        // unsuccessful HTTP status in Retrofit.
                                        RegisterResponse loginResponse = response.body();
                                        Common.get().hideProgressDialog();
                                        if (loginResponse == null) {
                                            CustomToast.show_toast(ActivityRegisterWithPhone.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
                                            return;
                                        }
                                        // Success needs all three: message "SUCCESS" ignoring
                                        // case, isSuccess true and status_code "1".
                                        if (loginResponse.getMessage().equalsIgnoreCase("SUCCESS") && loginResponse.isSuccess() && loginResponse.getStatus_code().equals("1")) {
                                            HashMap<String, Object> props = new HashMap<String, Object>();
                                            props.put("Mobile_No", mobileNo);
                                            props.put("Email_Id", email);
                                            props.put("Reffered_By", referralCode);
                                            props.put("UTM_Source", Common.get().getSharedPrefData("utm_source"));
                                            props.put("UTM_Medium", Common.get().getSharedPrefData("utm_medium"));
                                            props.put("UTM_Content", Common.get().getSharedPrefData("utm_content"));
                                            props.put("UTM_Term", Common.get().getSharedPrefData("utm_term"));
                                            props.put("UTM_Campaign", Common.get().getSharedPrefData("utm_campaign"));
                                            ApplicationMain.getInstance().pushCleverTapEventNew("Registered", props);
                                            // The referral event fires only when a code was sent,
                                            // and reports whether it was prefilled or typed.
                                            if (!ActivityRegisterWithPhone.this.referralCode.isEmpty()) {
                                                props = new HashMap<String, Object>();
                                                props.put("Mode", referralAutoApplied ? "AutoApply" : "Manual");
                                                props.put("Referral_Code", ActivityRegisterWithPhone.this.referralCode);
                                                props.put("Mobile_No", ActivityRegisterWithPhone.this.mobileNo);
                                                props.put("Email_Id", ActivityRegisterWithPhone.this.email);
                                                props.put("Reffered_By", ActivityRegisterWithPhone.this.referralCode);
                                                ApplicationMain.getInstance().pushCleverTapEventNew("RefferalApplied", props);
                                            }
                                            // A second analytics call gets the UTM values together
                                            // with the raw email and phone.
                                            HashMap<String, Object> moEngageProps = new HashMap<String, Object>();
                                            moEngageProps.put("UTM_Source", Common.get().getSharedPrefData("utm_source"));
                                            moEngageProps.put("UTM_Medium", Common.get().getSharedPrefData("utm_medium"));
                                            moEngageProps.put("UTM_Content", Common.get().getSharedPrefData("utm_content"));
                                            moEngageProps.put("UTM_Term", Common.get().getSharedPrefData("utm_term"));
                                            moEngageProps.put("UTM_Campaign", Common.get().getSharedPrefData("utm_campaign"));
                                            moEngageProps.put("Email", email);
                                            moEngageProps.put("Phone", mobileNo);
                                            ApplicationMain.getInstance().pushEvdezoEvent("Registered", moEngageProps);

                                            // Branch records the completed registration, with the
                                            // number given a +91 prefix.
                                            new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                                                    .setDescription("User Registered")
                                                    .addCustomDataProperty("Email", email)
                                                    .addCustomDataProperty("Phone", "+91" + mobileNo)
                                                    .logEvent(ActivityRegisterWithPhone.this);

                                            Bundle bundle = new Bundle();
                                            // SignupFlow is "1" or "0" depending on the saved
                                            // isNewLoginFlow flag.
                                            bundle.putString("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
                                            FirebaseAnalytics.getInstance(ActivityRegisterWithPhone.this).logEvent("Registered", bundle);

                                            // Login status is saved under the key from the string
                                            // resource and again under the literal "login_status"
                                            // further down.
                                            Common.get().saveSharedPrefBooleanData(ActivityRegisterWithPhone.this.getString(R.string.KEY_LOGIN_STATUS), true);
                                            String ppmId = loginResponse.getPpmId();
                                            String clientService = loginResponse.getClientService();

                                            L.d(ActivityLogin.class, "----------------------------login api response-------------------------- ");
                                            L.d(ActivityLogin.class, "ppm: " + ppmId);
                                            L.d(ActivityLogin.class, "----------------------------------------------------------------- ");

                                            // Session values from the response are saved for later
                                            // authenticated requests made elsewhere through
                                            // Common.
                                            Common.get().saveSharedPrefData("ppmId", ppmId);
                                            Common.get().saveSharedPrefData("token", loginResponse.getToken());
                                            Common.get().saveSharedPrefData("key", loginResponse.getKey());
                                            Common.get().saveSharedPrefData("clientService", clientService);
                                            Common.get().saveSharedPrefData("authKey", loginResponse.getAuthKey());

                                            L.d(ActivityLogin.class, "---------------------------- id sharedpreference after login------------------------- ");
                                            String storedPpmId = Common.get().getSharedPrefData("ppmId");
                                            L.d(ActivityLogin.class, "ppm: " + storedPpmId);
                                            L.d(ActivityLogin.class, "---------------------------------------------------------------------------- ");

                                            // Profile values come from the first entry of the
                                            // returned user list only.
                                            UserDataItem userDataItem = loginResponse.getUserData().get(0);
                                            Common.get().saveSharedPrefData("fullName", userDataItem.getFullName());
                                            Common.get().saveSharedPrefData("userId", userDataItem.getUserId());
                                            Common.get().saveSharedPrefData("depositAmount", userDataItem.getDepositAmount());
                                            Common.get().saveSharedPrefData("bonusAmount", userDataItem.getBonusAmount());
                                            Common.get().saveSharedPrefData("email", userDataItem.getEmail());
                                            // Parsing to long and back drops leading zeros, so
                                            // "09876543210" is stored as "9876543210", and a
                                            // non-numeric value makes parseLong throw.
                                            long mobile = Long.parseLong(userDataItem.getMobileNo());
                                            Common.get().saveSharedPrefData("mobileNo", Long.toString(mobile));
                                            Common.get().saveSharedPrefData("isOtpVerified", userDataItem.getOtpVerified());
                                            Common.get().saveSharedPrefData("state_id", userDataItem.getStateId());
                                            Common.get().saveSharedPrefData("state_name", userDataItem.getStateId());
                                            Common.get().saveSharedPrefData("totalAmount", userDataItem.getTotalAmount());
                                            Common.get().saveSharedPrefData("totalCashWon", userDataItem.getTotalCashWon());
                                            Common.get().saveSharedPrefData("totalLeaguesWon", userDataItem.getTotalLeaguesWon());
                                            Common.get().saveSharedPrefData("totalRank", userDataItem.getTotalRank());
                                            Common.get().saveSharedPrefData("totalReferralAmount", userDataItem.getTotalReferralAmt());
                                            Common.get().saveSharedPrefData("xp", userDataItem.getXpPoints());
                                            Common.get().saveSharedPrefData("xpLevel", userDataItem.getXpLevel());
                                            Common.get().saveSharedPrefData("skipped", "0");
                                            Common.get().saveSharedPrefBooleanData("login_status", true);

                                            // Identifies the CleverTap user by the server user id
                                            // and opts them in to email, push and SMS messages.
                                            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
                                            profileUpdate.put("Name", userDataItem.getFullName());
                                            profileUpdate.put("Identity", userDataItem.getUserId());
                                            profileUpdate.put("Email", userDataItem.getEmail());
                                            profileUpdate.put("Phone", "+91" + userDataItem.getMobileNo());
                                            profileUpdate.put("MSG-email", true);
                                            profileUpdate.put("MSG-push", true);
                                            profileUpdate.put("MSG-sms", true);
                                            ApplicationMain.getInstance().getClevertapInstance().onUserLogin(profileUpdate);

                                            Intent intent;
                                            // The saved isAppVersion value chooses the next
                                            // screen: 1 opens the bottom navigation activity and
                                            // any other value opens the cricket activity.
                                            if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                intent = new Intent(ActivityRegisterWithPhone.this, ActivityBottomNavigation.class);
                                            } else {
                                                intent = new Intent(ActivityRegisterWithPhone.this, ActivityCricket.class);
                                            }
                                            // CLEAR_TOP removes activities above the target if it
                                            // already runs, and finish drops this screen so back
                                            // cannot return to registration.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            // Starts the walkthrough for the new user before the
                                            // next screen opens.
                                            Walkthrough.getInstance().initWalkthrough(true);
                                            intent.putExtra("isRegistration", true);
                                            intent.putExtra("isReferralCodeApplied", referralApplied);
                                            intent.putExtra("isSocial", false);
                                            intent.putExtra("is_deny", isDeny);
                                            intent.putExtra("deny_count", denyCount);
                                            // The email counts as verified only when user_status
                                            // is "1".
                                            intent.putExtra("is_email_verified", userDataItem.getUser_status().equals("1") ? true : false);
                                            startActivity(intent);
                                            finish();
                                        } else if (loginResponse.getError_type().equals("1")) {
                                            CustomToast.show_toast(ActivityRegisterWithPhone.this, loginResponse.getMessage(), Snackbar.LENGTH_SHORT);
                                        } else if (!loginResponse.isSuccess()) {
                                            CustomToast.show_toast(ActivityRegisterWithPhone.this, loginResponse.getMessage(), Snackbar.LENGTH_SHORT);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                                        Common.get().hideProgressDialog();
                                        // A transport failure shows a generic toast and leaves all
                                        // fields as entered so the user can retry.
                                        CustomToast.show_toast(getApplicationContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
                                    }
                                });
                    }
                }
            }
        });

        // Logged at the end of onCreate, when mobileNo is still empty, so only the referral field
        // can carry a value; Reffered_By is "NA" unless a code was prefilled.
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("Mobile_No", mobileNo);
        props.put("Email_Id", "NA");
        props.put("Reffered_By", !referralCode.isEmpty() ? referralCode : "NA");
        ApplicationMain.getInstance().pushCleverTapEventNew("Registration_Screen_Loaded", props);
    }
}
