/*
 * Shows one of three layouts picked by the page code and sends one of three server calls. onCreate
 * reads the intent extras into fields, and showPage switches layouts. login and verifyOtp share
 * LoginCallback, which saves the session and opens the home screen. register, on success,
 * overwrites mobile, email and userId with the registered values and sets isRegistration before
 * moving to the OTP page, so verifyOtp and resendOtp use them. Every call that shows progress
 * starts with busy() and ends with done(). instance and referralSheet are static and are cleared
 * when this activity is destroyed.
 */
package com.calvitor.www.calvitor.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.SmsReceiver;
import com.calvitor.www.common.Calls.CallResendOtp;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.PinView;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.login.LoginReponse;
import com.calvitor.www.retrofit.login.UserData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Legacy sign-in pages that ActivityLoginMain opens by the "page" extra: 0 password sign-in for a
 * known number, 1 registration (3 when a new social account signs up), 2 OTP for a known number
 * (4 for a number held by a social account). Registration goes on to the OTP page; the password
 * and OTP pages end on the home screen.
 */
public class ActivityLogin extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points here, so a newer instance
     * created before this one is destroyed keeps its reference.
     */
    static ActivityLogin instance;
    /** The referral code sheet while it is open; PinView hides its keyboard. */
    public static Dialog referralSheet;

    /**
     * showPage folds these into three layouts, so 3 and 4 show the same screens as 1 and 2. Only
     * the extras that came with them differ.
     */
    final int pageLoginMobile = 0, pageRegister = 1, pageOtp = 2, pageSocialSignup = 3, pageSocialExisting = 4;
    /**
     * Shown whenever a call fails or returns no body, in place of a server message.
     */
    final String UNREACHABLE = "Unable to reach what you are looking for. We are working on it. Please try again later.";

    ApiInterface apiInterface;
    View loginLayout, registerLayout, otpLayout;
    EditText passwordInput, registerMobileInput, emailInput, registerPasswordInput, otpInput;
    TextView mobileText, forgotText, referralText, otpSentText, resendText;
    Button loginButton, registerButton, otpButton;
    ProgressBar progress;

    int page;
    /**
     * isRegistration becomes true only after register succeeds. It then goes to Walkthrough and to
     * the home screen intent.
     */
    boolean isSocial, isFacebook, isGoogle, isSocialEmailEmpty, isRegistration;
    /**
     * After onCreate, these strings are empty rather than null. referralCode stays empty until the
     * referral sheet gets a code accepted.
     */
    String mobile, email, displayEmail, socialId, socialToken, type, userId, loginWith, referralCode = "";

    public static ActivityLogin getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        instance = this;
        apiInterface = ApiClient.getClient(getApplicationContext());

        Intent in = getIntent();
        // A missing extra falls back to page 0.
        page = in.getIntExtra("page", pageLoginMobile);
        // Maps a null extra to "", so later isEmpty checks and string building never meet null.
        mobile = valueOf(in.getStringExtra("mobile"));
        isSocial = in.getBooleanExtra("isSocial", false);
        isFacebook = in.getBooleanExtra("isFacebook", false);
        isGoogle = in.getBooleanExtra("isGoogle", false);
        isSocialEmailEmpty = in.getBooleanExtra("isSocialEmailEmpty", false);
        socialId = valueOf(in.getStringExtra("socialId"));
        email = valueOf(in.getStringExtra("email"));
        displayEmail = valueOf(in.getStringExtra("displayEmail"));
        socialToken = valueOf(in.getStringExtra("socialToken"));
        // type defaults to "1" when absent and is passed unchanged to verifyOTP and CallResendOtp.
        type = in.getStringExtra("type") == null ? "1" : in.getStringExtra("type");
        userId = valueOf(in.getStringExtra("user_id"));
        // login_with as in ActivityLoginMain: 1 mobile, 2 Facebook, 3 Google
        loginWith = isFacebook ? "2" : isGoogle ? "3" : "1";

        mobileText = findViewById(R.id.txt_mobile);
        loginLayout = findViewById(R.id.layout_login);
        registerLayout = findViewById(R.id.layout_register);
        otpLayout = findViewById(R.id.layout_otp);
        passwordInput = findViewById(R.id.edt_password);
        loginButton = findViewById(R.id.btn_login);
        forgotText = findViewById(R.id.txt_forgot_password);
        registerMobileInput = findViewById(R.id.edt_register_mobile);
        emailInput = findViewById(R.id.edt_email);
        registerPasswordInput = findViewById(R.id.edt_register_password);
        referralText = findViewById(R.id.txt_referral);
        registerButton = findViewById(R.id.btn_register);
        otpSentText = findViewById(R.id.txt_otp_sent);
        otpInput = findViewById(R.id.edt_otp);
        otpButton = findViewById(R.id.btn_verify_otp);
        resendText = findViewById(R.id.txt_resend_otp);
        progress = findViewById(R.id.prg_login);

        registerMobileInput.setText(mobile);
        emailInput.setText(displayEmail.isEmpty() ? email : displayEmail);
        // A social account brings its own email, which is not edited here.
        emailInput.setEnabled(!(isSocial && !email.isEmpty()));

        // Each handler checks its own input first and only then calls the server.
        loginButton.setOnClickListener(v -> login());
        registerButton.setOnClickListener(v -> register());
        otpButton.setOnClickListener(v -> verifyOtp());
        referralText.setOnClickListener(v -> showReferralSheet());
        resendText.setOnClickListener(v -> resendOtp());
        forgotText.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityForgotPassword.class);
            intent.putExtra("mobile", mobile);
            startActivity(intent);
        });

        // Called last, after every view field above is assigned, because showPage touches them.
        showPage(page);
    }

    static String valueOf(String s) {
        return s == null ? "" : s;
    }

    /**
     * Example: page 4 sets otp true and register false, so only the OTP layout and the mobile text
     * are visible.
     */
    void showPage(int page) {
        this.page = page;
        boolean otp = page == pageOtp || page == pageSocialExisting;
        boolean register = page == pageRegister || page == pageSocialSignup;
        loginLayout.setVisibility(page == pageLoginMobile ? View.VISIBLE : View.GONE);
        registerLayout.setVisibility(register ? View.VISIBLE : View.GONE);
        otpLayout.setVisibility(otp ? View.VISIBLE : View.GONE);
        // Hidden on registration pages, where the number is typed into registerMobileInput
        // instead.
        mobileText.setVisibility(register ? View.GONE : View.VISIBLE);
        // The +91 prefix is for display only; mobile keeps the bare number that goes to the
        // server.
        mobileText.setText("+91 " + mobile);
        if (otp) {
            otpSentText.setText("We've sent an OTP to " + mobile);
            // Each time an OTP page is shown, a listener is bound. A delivered code fills the OTP
            // field with the cursor at its end. onError does nothing, and the code can still be
            // typed.
            SmsReceiver.bindListener(new OnTaskCompletionListener<String>() {
                @Override
                public void onTaskCompleted(String code) {
                    otpInput.setText(code);
                    otpInput.setSelection(code.length());
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Returns true when the caller must stop (no connection; a toast is already shown). Otherwise
     * it shows the progress bar and returns false, and that caller's response path must end in
     * done().
     */
    boolean busy() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            return true;
        }
        progress.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Null means success with no toast; any other message is shown after the progress bar hides.
     */
    void done(String message) {
        progress.setVisibility(View.GONE);
        if (message != null)
            CustomToast.show_toast(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Any exception from DeviceUtils becomes "", so the call still goes out without a device id.
     */
    String deviceId() {
        try {
            return DeviceUtils.getDeviceUniqueId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * An empty password after trimming is rejected before connectivity is checked. The password is
     * sent as Common's MD5 hash along with the stored mobile.
     */
    void login() {
        String password = passwordInput.getText().toString().trim();
        if (password.isEmpty()) {
            CustomToast.show_toast(this, "Please enter your password", Toast.LENGTH_SHORT);
            return;
        }
        if (busy()) return;
        String device = deviceId();
        // The same device id fills two parameters. The response goes to LoginCallback like the OTP
        // path.
        apiInterface.checkCredentials(mobile, Common.get().encryptToMD5(password), "1", "2", "6.4.0",
                device, device, "", "").enqueue(new LoginCallback());
    }

    /**
     * Checks run in order: number, then email, then password. The first failure shows its toast,
     * and busy() runs only after all three pass.
     */
    void register() {
        String number = registerMobileInput.getText().toString().trim();
        // A social account's own email wins over whatever is in the input.
        String mail = isSocial && !email.isEmpty() ? email : emailInput.getText().toString().trim();
        String password = registerPasswordInput.getText().toString().trim();
        // The whole string must be ten digits starting with 6 to 9. "9876543210" passes;
        // "5876543210" and "+919876543210" fail.
        if (!number.matches("([6789])[0-9]{9}")) {
            CustomToast.show_toast(this, "Please enter a valid Mobile number.", Toast.LENGTH_SHORT);
        } else if (!mail.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+")) {
            CustomToast.show_toast(this, "Please enter a valid email", Toast.LENGTH_SHORT);
        } else if (password.length() < 8) {
            CustomToast.show_toast(this, getString(R.string.password_criteria), Toast.LENGTH_SHORT);
        } else if (!busy()) {
            // Flag 0 is Base64.DEFAULT, which adds a trailing line break; trim removes it before
            // sending.
            String encoded = new String(Base64.encode(password.getBytes(), 0)).trim();
            apiInterface.startRegistration(mail, Common.get().encryptToMD5(password), encoded, "", referralCode,
                    number, "", loginWith, socialId, "0", isSocialEmailEmpty ? "1" : "0", socialToken,
                    number.equals(mobile) ? "0" : "1", userId, Common.get().getUtmSource(), Common.get().getUtmMedium(),
                    Common.get().getUtmCampaign(), Common.get().getUtmClickId(), "",
                    "", Common.get().getUtmContent(), Common.get().getUtmTerm())
                    .enqueue(new Callback<GeneralResponse>() {
                        @Override
                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            GeneralResponse body = response.body();
                            // Retrofit gives a null body for unsuccessful HTTP responses too, so
                            // those also show UNREACHABLE.
                            if (body == null) {
                                done(UNREACHABLE);
                            } else if (!body.isSuccess()) {
                                done(body.getMessage());
                            } else {
                                done(null);
                                // Fields are updated before showPage(pageOtp), so the OTP text
                                // shows the registered number and later calls send the server's
                                // user id.
                                mobile = number;
                                email = mail;
                                userId = body.getUser_id();
                                isRegistration = true;
                                HashMap<String, Object> prop = new HashMap<>();
                                prop.put("Mobile_No", number);
                                prop.put("Email_Id", mail);
                                prop.put("Reffered_By", referralCode);
                                ApplicationMain.getInstance().pushCleverTapEventNew("Registered", prop);
                                showPage(pageOtp);
                            }
                        }

                        @Override
                        public void onFailure(Call<GeneralResponse> call, Throwable t) {
                            done(UNREACHABLE);
                        }
                    });
        }
    }

    /**
     * Only the length is checked. For example, "12345" is rejected, while any six characters are
     * sent.
     */
    void verifyOtp() {
        String otp = otpInput.getText().toString().trim();
        if (otp.length() != 6) {
            CustomToast.show_toast(this, "Please enter a valid OTP", Toast.LENGTH_SHORT);
            return;
        }
        if (busy()) return;
        String device = deviceId();
        // userId comes from the extras, or from register when this screen registered the user.
        apiInterface.verifyOTP("2", otp, type, userId, "6.4.0", device, device, device, socialId, loginWith,
                isSocialEmailEmpty ? "1" : "0", socialToken, mobile, "").enqueue(new LoginCallback());
    }

    /**
     * The progress bar is not used here, and success shows nothing. Only onError reports, with the
     * server message or UNREACHABLE when there is no response.
     */
    void resendOtp() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            return;
        }
        new CallResendOtp(this, mobile, type, userId).setOnTaskCompletionListener(new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
            }

            @Override
            public void onError(GeneralResponse response) {
                CustomToast.show_toast(ActivityLogin.this, response == null ? UNREACHABLE : response.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Each call builds a new dialog and stores it in the static field. The apply handler
     * uppercases the input and needs exactly 8 characters before asking the server.
     */
    void showReferralSheet() {
        View view = getLayoutInflater().inflate(R.layout.dialog_referral_code, null, false);
        PinView pinView = view.findViewById(R.id.pin_referral);
        pinView.setPinCount(8);
        referralSheet = new Dialog(this);
        referralSheet.setContentView(view);
        // Clearing the static reference on dismiss stops onDestroy and the apply callback from
        // touching a closed dialog.
        referralSheet.setOnDismissListener(d -> referralSheet = null);
        view.findViewById(R.id.btn_apply).setOnClickListener(v -> {
            String code = pinView.getText().toUpperCase();
            if (code.length() != 8) {
                CustomToast.show_toast(this, "Please enter a valid referral code", Toast.LENGTH_SHORT);
                return;
            }
            // This check doesn't go through busy() and done(), so no progress bar is shown; every
            // outcome except success is a toast.
            apiInterface.checkStateAndReferral("", code).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    GeneralResponse body = response.body();
                    if (body != null && body.isSuccess()) {
                        // The code is kept only after the server accepts it, and register() sends
                        // it from then on.
                        referralCode = code;
                        referralText.setText("Referral code applied: " + code);
                        // The sheet may have been dismissed while the call ran, so the field can
                        // be null here.
                        if (referralSheet != null) referralSheet.dismiss();
                    } else {
                        CustomToast.show_toast(ActivityLogin.this, body == null ? UNREACHABLE : body.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    CustomToast.show_toast(ActivityLogin.this, UNREACHABLE, Toast.LENGTH_SHORT);
                }
            });
        });
        referralSheet.show();
    }

    /** Saves the session of a password or OTP sign-in and opens the home screen. */
    class LoginCallback implements Callback<LoginReponse> {
        @Override
        public void onResponse(Call<LoginReponse> call, Response<LoginReponse> response) {
            // A null body or a failure flag ends the flow with a toast and leaves stored
            // preferences unchanged.
            LoginReponse body = response.body();
            if (body == null) {
                done(UNREACHABLE);
                return;
            }
            if (!body.getSuccess()) {
                done(body.getMessage());
                return;
            }
            done(null);
            // Everything is saved before startActivity, so the values are in place when the next
            // screen starts.
            Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
            Common.get().saveSharedPrefBooleanData(getString(R.string.KEY_LOGIN_STATUS), true);
            Common.get().saveSharedPrefData("ppmId", body.getPpm_id());
            Common.get().saveSharedPrefData("userToken", body.getUserToken());
            Common.get().saveSharedPrefData("token", body.getToken());
            Common.get().saveSharedPrefData("key", body.getKey());
            Common.get().saveSharedPrefData("clientService", body.getClient_service());
            Common.get().saveSharedPrefData("authKey", body.getAuth_key());

            // Expects at least one user entry; only the first is read.
            UserData userData = body.getUser_data().get(0);
            Common.get().saveSharedPrefData("fullName", userData.getFull_name());
            Common.get().saveSharedPrefData("userId", userData.getUser_id());
            Common.get().saveSharedPrefData("email", userData.getEmail());
            Common.get().saveSharedPrefData("mobileNo", userData.getMobile_no());
            Common.get().saveSharedPrefData("isOtpVerified", userData.getOtp_verified());
            Common.get().saveSharedPrefData("state_id", userData.getState_id());
            Common.get().saveSharedPrefData("state_name", userData.getState());
            Common.get().saveSharedPrefData("depositAmount", userData.getDeposit_amount());
            Common.get().saveSharedPrefData("bonusAmount", userData.getBonus_amount());
            Common.get().saveSharedPrefData("skipped", "0");
            Common.get().saveSharedPrefBooleanData("login_status", true);
            Common.get().saveSharedPrefBooleanData("first_pot_joined", userData.isFirst_pot_joined());

            HashMap<String, Object> prop = new HashMap<>();
            // "Social" or "Mobile" depends only on the isSocial extra.
            prop.put("Login Mode", isSocial ? "Social" : "Mobile");
            prop.put("Mobile", mobile);
            ApplicationMain.getInstance().pushCleverTapEventNew("Login", prop);

            Walkthrough.getInstance().initWalkthrough(isRegistration);
            // A stored value of 1 opens ActivityBottomNavigation; any other value, for example 0,
            // opens ActivityCricket.
            Intent intent = new Intent(ActivityLogin.this, Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1
                    ? ActivityBottomNavigation.class : ActivityCricket.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isRegistration", isRegistration);
            intent.putExtra("isSocial", isSocial);
            startActivity(intent);
            // finish() removes this screen, so Back from the home screen doesn't return here.
            finish();
        }

        @Override
        public void onFailure(Call<LoginReponse> call, Throwable t) {
            done(UNREACHABLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any page goes straight to ActivityLoginMain, even from the OTP page reached
        // through registration; there is no step back between pages.
        startActivity(new Intent(this, ActivityLoginMain.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the open sheet before the window goes away keeps it from outliving the
        // activity.
        if (referralSheet != null) referralSheet.dismiss();
        if (instance == this) instance = null;
    }
}
