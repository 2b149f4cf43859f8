/*
 * Runs the registration screen, which takes a 10-digit mobile number and an optional 8-character
 * referral code. It also takes an email, a login method and a user id from the launching intent.
 * The referral TextWatcher calls validateReferralCode once the code reaches 8 characters. The
 * asynchronous reply sets referralVerified and referralCode, and the submit handler later reads
 * both. On submit the screen checks connectivity, the referral length and the number format, then
 * calls registerV2; an accepted reply logs analytics events and opens ActivityOTPV2. A UTM
 * referral code stored in shared preferences is prefilled and validated when the screen is
 * created.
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityRegisterEmailBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.checkreferralcode.ReferralCodeResponse;
import com.calvitor.www.retrofit.registerV2.RegisterResponse;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityRegister extends AppCompatActivity {

    /**
     * Assigned in onCreate and used by both network calls, so validateReferralCode must not run
     * before onCreate has set it.
     */
    ApiInterface apiInterface;
    ActivityRegisterEmailBinding binding;
    /**
     * True only during the 3000 ms window after a first back press; a second press inside that
     * window leaves the app.
     */
    boolean backPressed = false;

    /**
     * Set true only by the success branch of validateReferralCode. It is cleared by the failure
     * branch or when the referral field is emptied, and is passed to the OTP screen as
     * isReferralApplied.
     */
    boolean referralVerified = false;
    /**
     * email, loginWith and userId come from intent extras and are null when an extra is absent;
     * referralCode tracks the referral field text and is sent with registration.
     */
    String mobileNumber = "", registrationType = "", referralCode = "",
            loginSource = "", userId = "", loginWith = "",  email = "";
    /**
     * Distinguishes a prefilled UTM code from one typed by hand; it is only reported as the "Mode"
     * property of the RefferalApplied event.
     */
    boolean referralAutoApplied = false;

    /**
     * Uses the focused view's window token; when nothing has focus it does nothing. Called once
     * the number reaches 10 digits so the keyboard closes automatically.
     */
    private void hideKeyboard2() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for whichever view has focus; the focus listeners call it just after a
     * field gains focus.
     */
    private void showKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Asynchronous: the UI and fields change only when the reply arrives on the main thread.
     * Success with error type "0" marks the code verified and shows a tick. Failure with error
     * type "1" shows the server message and resets the field. Any other combination or an empty
     * body leaves everything unchanged, and a network failure only shows a toast.
     */
    void validateReferralCode(String referralCode) {
        apiInterface.checkReferralCode(referralCode).enqueue(new Callback<ReferralCodeResponse>() {
            @Override
            public void onFailure(Call<ReferralCodeResponse> call, Throwable t) {
                CustomToast.show_toast(ActivityRegister.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Snackbar.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<ReferralCodeResponse> call, Response<ReferralCodeResponse> response) {
                if (response != null && response.body() != null) {
                    ReferralCodeResponse responseCheckReferral = response.body();

                    if (responseCheckReferral.isSuccess() && responseCheckReferral.getErrorType().equals("0")){
                        referralVerified = true;
                        binding.labelThird.setVisibility(View.GONE);
                        binding.errorLabel.setVisibility(View.GONE);
                        binding.inputThird.setVisibility(View.VISIBLE);
                        binding.inputThird.setBackground(getResources().getDrawable(R.drawable.round_edittext));
                        binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_verified_tick_mark,0);
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly to store the verified code.
                        ActivityRegister.this.referralCode = referralCode;
                    }else  if (!responseCheckReferral.isSuccess() && responseCheckReferral.getErrorType().equals("1")){
                        referralVerified = false;
                        binding.errorLabel.setVisibility(View.VISIBLE);
                        binding.inputThird.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                        binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_edit_pencil,0);
                        binding.errorLabel.setText(responseCheckReferral.getMessage());
                        // Clearing the text fires the referral TextWatcher with length 0, which
                        // also resets referralCode and referralVerified.
                        binding.inputThird.getText().clear();
                        ActivityRegister.this.referralCode = "";
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Second press inside the window: finishes this screen and brings up the home screen in a
        // new task.
        if (backPressed) {
            super.onBackPressed();

            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            finish();

        } else {
            // First press arms the flag; the delayed Runnable clears it after 3000 ms, so a press
            // at 3.5 s counts as a first press again.
            backPressed = true;
            CustomToast.show_toast(this,"Press again to exit",Snackbar.LENGTH_SHORT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_email);

        // The binding supplies every view reference used below, so it must be set before any
        // listener is attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_email);
        apiInterface = ApiClient.getClient(getApplicationContext());

        // The email is shown in inputSecond and sent in both registration and the analytics
        // events.
        email = getIntent().getStringExtra("email");
        loginWith = getIntent().getStringExtra("login_with");
        userId = getIntent().getStringExtra("user_id");

        // Reads the field before any UTM prefill; the prefill block further down may replace this
        // value.
        referralCode = binding.inputThird.getText().toString();

        // The referral input starts behind labelThird; tapping the label reveals the input and
        // logs an event.
        binding.labelThird.setOnClickListener(view -> {
            ApplicationMain.getInstance().pushCleverTapEventNew("Refferal_Input_Loaded");
            binding.inputThird.setVisibility(View.VISIBLE);
            binding.labelThird.setVisibility(View.GONE);
        });

        // On focus, the number field gets extra left padding, a pencil icon and the inputLayout
        // view, and the keyboard opens. On blur, these are reverted and the keyboard is hidden.
        binding.inputFirst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    binding.inputLayout.setVisibility(View.VISIBLE);
                    binding.inputFirst.setPadding(150,0,40,0);
                    binding.inputFirst.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_edit_pencil,0);
                    // The labelFourth hint appears only while labelSixth (the number error) is
                    // hidden, so the hint and the error are not stacked.
                    if (binding.labelSixth.getVisibility()==View.GONE)
                        binding.labelFourth.setVisibility(View.VISIBLE);
                    showKeyboard();
                }else {
                    binding.inputLayout.setVisibility(View.GONE);
                    binding.inputFirst.setPadding(20,0,20,0);
                    binding.inputFirst.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
                    binding.labelFourth.setVisibility(View.GONE);
                    binding.inputFirst.clearFocus();
                    Common.get().hideKeyboard(getApplicationContext(),binding.inputFirst);
                }
            }
        });

        // The icon depends on focus and length. A verified 8-character code keeps the tick. A
        // shorter code shows the pencil when focused and no icon when not. An unverified
        // 8-character code keeps whatever icon it had.
        binding.inputThird.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    if (referralVerified && binding.inputThird.getText().length()==8)
                        binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_verified_tick_mark,0);
                    else
                        if (binding.inputThird.getText().length()<8)
                            binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_edit_pencil,0);
                    showKeyboard();
                }else {
                    if (referralVerified && binding.inputThird.getText().length()==8)
                        binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_verified_tick_mark,0);
                    else
                        if (binding.inputThird.getText().length()<8)
                            binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
                    Common.get().hideKeyboard(getApplicationContext(),binding.inputFirst);
                }
            }
        });

        // The submit button is enabled only at exactly 10 characters. For example, typing the
        // tenth digit enables it and hides the keyboard, and deleting one digit greys and disables
        // it again.
        binding.inputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.inputFirst.getText().toString().length() == 10) {
                    hideKeyboard2();
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_purple));
                    // Reaching 10 characters also clears any previous number error and error
                    // background.
                    binding.labelSixth.setVisibility(View.GONE);
                    binding.inputFirst.setBackground(getResources().getDrawable(R.drawable.round_edittext));
                } else {
                    binding.submitButton.setBackground(getResources().getDrawable(R.drawable.button_gray));
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        // Highlight the "T&Cs" part of the agreement text
        SpannableString spanTxt3 = new SpannableString("By Registering, I agree to Calvitor's T&Cs");

        // Offsets 37..42 are tied to the literal above, which is 42 characters long. They cover
        // the space at index 37 and "T&Cs" at 38–41. Rewording the text means recounting them.
        spanTxt3.setSpan(new ClickableSpan() {

            // The span's onClick is empty; opening the terms screen is left to labelFifth's own
            // click listener.
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                // Underline is turned off so the colour span alone marks the clickable text.
                tp.setUnderlineText(false);
            }
        }, 37, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span uses the same range as the clickable span so the tappable part and the
        // coloured part match.
        spanTxt3.setSpan(new ForegroundColorSpan(Color.parseColor("#5c007a")), 37, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelFifth.setText(spanTxt3);
        // ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
        binding.labelFifth.setMovementMethod(LinkMovementMethod.getInstance());
        // Written on every creation of this screen, before any user action.
        Common.get().saveSharedPrefData("skipped", "1");

        binding.inputSecond.setText(email);

        // Help action: requires connectivity and logs a help event. It opens the contact-us screen
        // without finishing this one, so back returns here.
        binding.labelFirst.setOnClickListener(view -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(ActivityRegister.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                return;
            }

            HashMap<String, Object> prop3 = new HashMap<String, Object>();
            prop3.put("Activity Name", "Registered");
            ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", prop3);

            Intent intent = new Intent(ActivityRegister.this, ActivityNavigationManage.class);
            intent.putExtra("action", "contactus");

            intent.putExtra("isFinish", false);
            intent.putExtra("isLoggedin", false);

            startActivity(intent);
        });

        // Same handler as labelFirst, so both help entry points behave identically; keep the two
        // in step when editing.
        binding.iconSecond.setOnClickListener(view -> {
            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(ActivityRegister.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                return;
            }

            HashMap<String, Object> prop3 = new HashMap<String, Object>();
            prop3.put("Activity Name", "Registered");
            ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", prop3);

            Intent intent = new Intent(ActivityRegister.this, ActivityNavigationManage.class);
            intent.putExtra("action", "contactus");

            intent.putExtra("isFinish", false);
            intent.putExtra("isLoggedin", false);

            startActivity(intent);
        });

        // Opens the terms in the in-app web view, but only when connected.
        binding.labelFifth.setOnClickListener(view -> {

            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(ActivityRegister.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                return;
            }

            Intent intent = new Intent(ActivityRegister.this, ActivitywebView.class);
            intent.putExtra("name", "Terms & Conditions");
            intent.putExtra("url", "https://calvitor.com/terms?platform=2");
            startActivity(intent);
        });

        // Keeps referralCode in sync with the field and starts validation when the text reaches
        // the 8-character limit set by the filter.
        binding.inputThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At exactly 8 characters the code counts as typed by hand, so referralAutoApplied
                // is cleared before validation is queued.
                if (binding.inputThird.getText().toString().length() == 8) {
                    referralCode = binding.inputThird.getText().toString();

                    referralAutoApplied = false;
                    validateReferralCode(binding.inputThird.getText().toString());
                }

                // An emptied field drops any earlier verification, so a removed code is not
                // reported as applied.
                if (binding.inputThird.getText().toString().length() == 0 || binding.inputThird.getText().toString().isEmpty()){
                    referralCode = "";
                    referralVerified = false;
                }

                // Copies the text and shows the pencil; at 8 characters this runs before the
                // queued validation reply, whose success branch later swaps in the tick.
                if (binding.inputThird.getText().toString().length() > 0 || binding.inputThird.getText().toString().length() < 8){
                    referralCode = binding.inputThird.getText().toString();
                    binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_edit_pencil,0);
                }
            }
        });

        // Prefills a UTM referral code from shared preferences, uppercased to match the AllCaps
        // filter applied to typed input.
        if (!Common.get().getSharedPrefStringData("utm_referral_code").isEmpty()) {
            String uRefCode = Common.get().getUtmReferral();
            referralCode = uRefCode.toUpperCase();
            binding.labelThird.setVisibility(View.GONE);
            binding.errorLabel.setVisibility(View.GONE);
            // setText fires the referral watcher. For an 8-character code that watcher sets
            // referralAutoApplied to false and queues a validation.
            binding.inputThird.setText(referralCode);
            binding.inputThird.setVisibility(View.VISIBLE);

            // Must come after setText, because the watcher run by setText has just reset this flag
            // for an 8-character code.
            referralAutoApplied = true;
            validateReferralCode(referralCode);
        }

        // Filters are installed after the prefill, so they cannot alter the UTM code; its
        // capitalisation comes from toUpperCase above.
        binding.inputThird.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(8),
                new InputFilter.AllCaps()
        });

        // Checks run in order: connectivity, partial referral code, then the number. Every return
        // after the progress dialog appears hides it again.
        binding.submitButton.setOnClickListener(view -> {

            if (!ConnectivityReceiver.isConnected()) {
                CustomToast.show_toast(ActivityRegister.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                return;
            }

            // A code of 1 to 7 characters blocks submission. An empty field passes, and so does an
            // 8-character code whether or not it was verified.
            if ((binding.inputThird.getText().length()<8 && !binding.inputThird.getText().toString().isEmpty())){
                CustomToast.show_toast(ActivityRegister.this,"Please enter a valid referral code",Snackbar.LENGTH_SHORT);
                binding.errorLabel.setVisibility(View.VISIBLE);
                binding.errorLabel.setText("Please enter a valid referral code");
                binding.inputThird.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                binding.inputThird.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_edit_pencil,0);
                return;
            }

            // The dialog stays up until a number check fails or the request callback runs.
            Common.get().showProgressDialog(ActivityRegister.this);

            mobileNumber = binding.inputFirst.getText().toString();
            registrationType = "1";
            loginSource = "2";

            String no = binding.inputFirst.getText().toString().trim();

            binding.submitButton.setEnabled(no.length() == 10);

            // Numbers shorter than 10 characters stop here with the length message.
            if (no.equals("0") || no.equals("") || !no.equals(no) || no.length() < 10) {
                binding.labelSixth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelSixth.setText("Number should be 10 digits");
                Common.get().hideProgressDialog();
                return;
            }

            // The whole string must match: a first digit 6 to 9, then nine more digits. For
            // example, "9876543210" passes and "5876543210" fails.
            boolean isValid = (!no.isEmpty() && no.matches("([6789])[0-9]{9}"));

            // A wrong format shows the error label and error background and returns focus to the
            // number, with the cursor at its end.
            if (!isValid) {
                binding.inputFirst.setBackground(getResources().getDrawable(R.drawable.error_edittext));
                binding.labelSixth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.inputFirst.requestFocus();
                binding.inputFirst.setSelection(no.length());

                Common.get().hideProgressDialog();
            } else {
                // Falls back to the analytics library's ID only when getDeviceUniqueId throws. An
                // unsupported DRM scheme yields an empty string there rather than an exception, so
                // no fallback happens in that case.
                String uId = "";
                try {
                    uId = DeviceUtils.getDeviceUniqueId();
                }catch (Exception e){
                    uId = CleverTapAPI.getDefaultInstance(getApplicationContext()).getCleverTapID();
                }

                // Sends the referralCode held at tap time together with the UTM values read
                // through Common.
                apiInterface.registerV2(no, registrationType,email,referralCode, loginSource, loginWith, "0",
                        userId, Common.get().getUtmSource(), Common.get().getUtmCampaign(), Common.get().getUtmMedium(), Common.get().getUtmContent(),
                        Common.get().getUtmTerm(), Common.get().getUtmClickId(), uId, "6.4.0", "2").
                        enqueue
                                (new Callback<RegisterResponse>() {

                                    @Override
                                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                                        Common.get().hideProgressDialog();
                                        CustomToast.show_toast(getApplicationContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
                                    }

                                    @Override
                                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                                        // The dialog is hidden before the body is checked, so an
                                        // empty body ends the request silently with the dialog
                                        // closed.
                                        if (response != null) {

                                            RegisterResponse responseRegister = response.body();
                                            Common.get().hideProgressDialog();
                                            if (responseRegister == null) return;

                                            // The screen advances only when isSuccess is true, the
                                            // message is not "SUCCESS" in any letter case, and the
                                            // status code is "0".
                                            if (responseRegister.isSuccess() && (!responseRegister.getMessage().equalsIgnoreCase("SUCCESS")) && responseRegister.getStatus_code().equals("0")) {
                                                HashMap<String, Object> prop = new HashMap<String, Object>();
                                                prop.put("Mobile_No", no);
                                                prop.put("Email_Id", email);
                                                prop.put("Reffered_By", referralCode);

                                                // SignupFlow is "1" when the isNewLoginFlow
                                                // preference is true and "0" otherwise; the Firebase
                                                // event below uses the same rule.
                                                prop.put("SignupFlow", (Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0"));
                                                prop.put("UTM_Source",  Common.get().getSharedPrefData("utm_source"));
                                                prop.put("UTM_Medium",  Common.get().getSharedPrefData("utm_medium"));
                                                prop.put("UTM_Content", Common.get().getSharedPrefData("utm_content"));
                                                prop.put("UTM_Term", Common.get().getSharedPrefData("utm_term"));
                                                prop.put("UTM_Campaign",  Common.get().getSharedPrefData("utm_campaign"));
                                                ApplicationMain.getInstance().pushCleverTapEventNew("Registered", prop);

                                                // The referral event fires only when a code is
                                                // present; Mode reports whether it came from the UTM
                                                // prefill.
                                                if (!referralCode.isEmpty()){
                                                    HashMap<String, Object> prop4 = new HashMap<String, Object>();
                                                    prop4.put("Mode", referralAutoApplied? "AutoApply" :"Manual");
                                                    prop4.put("Referral_Code", referralCode);
                                                    prop4.put("Mobile_No", no);
                                                    prop4.put("Email_Id", email);
                                                    prop4.put("Reffered_By", referralCode);
                                                    ApplicationMain.getInstance().pushCleverTapEventNew("RefferalApplied", prop4);
                                                }

                                                Bundle bundle = new Bundle();
                                                bundle.putString("SignupFlow", (Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0"));
                                                FirebaseAnalytics.getInstance(ActivityRegister.this).logEvent("Registered", bundle);

                                                HashMap<String, Object> prop5 = new HashMap<String, Object>();
                                                prop5.put("UTM_Source",  Common.get().getSharedPrefData("utm_source"));
                                                prop5.put("UTM_Medium",  Common.get().getSharedPrefData("utm_medium"));
                                                prop5.put("UTM_Content", Common.get().getSharedPrefData("utm_content"));
                                                prop5.put("UTM_Term", Common.get().getSharedPrefData("utm_term"));
                                                prop5.put("UTM_Campaign",  Common.get().getSharedPrefData("utm_campaign"));
                                                prop5.put("Email", email);
                                                prop5.put("Phone", no);
                                                ApplicationMain.getInstance().pushEvdezoEvent("Registered", prop5);

                                                // Passes the number, identity extras and the
                                                // verification flag to the OTP screen, then finishes
                                                // so back does not return to this form.
                                                Intent intent = new Intent(ActivityRegister.this, ActivityOTPV2.class);

                                                intent.putExtra("phone_no", no);
                                                intent.putExtra("login_with",  loginWith);
                                                intent.putExtra("email",  email);
                                                intent.putExtra("login_type", "2");
                                                intent.putExtra("user_id", userId);
                                                intent.putExtra("isRegistration", true);
                                                intent.putExtra("is_email_verified", true);
                                                intent.putExtra("toShowWalkthrough", true);
                                                intent.putExtra("isReferralApplied", referralVerified);
                                                startActivity(intent);
                                                finish();
                                            } else if (responseRegister.getError_type().equals("1")) {
                                                CustomToast.show_toast(ActivityRegister.this,responseRegister.getMessage(),Snackbar.LENGTH_SHORT);
                                            }
                                        }
                                    }
                                });
            }
        });

        // Logged once per creation, after any UTM prefill, so Reffered_By shows the prefilled code
        // or "NA" when none.
        HashMap<String, Object> prop1 = new HashMap<String, Object>();
        prop1.put("Mobile_No", "NA");
        prop1.put("Email_Id", email);
        prop1.put("Reffered_By", (referralCode.isEmpty()? "NA" : referralCode));
        ApplicationMain.getInstance().pushCleverTapEventNew("Registration_Screen_Loaded", prop1);
    }
}
