/*
 * Runs the one-time-password step of phone sign-in. onCreate reads the phone number, user id and
 * flags from the launching Intent, starts a 90-second resend countdown and an SMS Retriever
 * receiver, and fetches the advertising id in the background. A six-digit PIN, typed by the user
 * or taken from an incoming SMS through onOTPReceived, enables the submit button. Its click sends
 * the PIN and the stored fields to verifyOTPV2. On success the response's credentials and profile
 * go into shared preferences, analytics events are sent, and the user moves to a home screen or to
 * phone registration. The timer, receiver and tick counter are shared across these callbacks and
 * released in onDestroy.
 */
package com.calvitor.www.calvitor.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.databinding.ActivityOtpv2Binding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.resendOTP.ResendOTPResponse;
import com.calvitor.www.retrofit.verifyOTP.UserDataItem;
import com.calvitor.www.retrofit.verifyOTP.VerifyOTPResponse;
import com.google.android.material.snackbar.Snackbar;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SmsBroadcastReceiver.OTPReceiveListener so the receiver registered in
 * registerSmsRetriever can pass the SMS text, or an error or timeout, back to this screen.
 */
public class ActivityOTPV2 extends AppCompatActivity implements SmsBroadcastReceiver.OTPReceiveListener{

    /**
     * Set by DataBindingUtil in onCreate and used by every listener and callback below, so nothing
     * may touch it before setContentView runs.
     */
    ActivityOtpv2Binding binding;
    ApiInterface apiInterface;

    /**
     * Read from the "login_type" extra and checked against "2" and "1" after a successful verify
     * to set the isSocial extra.
     */
    String loginType = "";
    /**
     * Stays empty until the background lookup in fetchAdvertisingId finishes, and becomes null if
     * that lookup fails. A submit sends whatever value it holds at click time.
     */
    String advertisingId = "";
    /**
     * Set to "1" just before each resend request.
     */
    String resendType = "";
    /**
     * Replaced by each registerSmsRetriever call and unregistered in onDestroy.
     */
    SmsBroadcastReceiver smsReceiver;

    /**
     * Replaced by each startCountdown call. autoFillOtp, the resend error branch and onDestroy
     * cancel whichever instance is current.
     */
    CountDownTimer countDownTimer;
    String phoneNo = "";
    String userId = "";
    String loginWith = "";
    String email = "";
    /**
     * True only during the 3-second window after a first back press. A second press inside the
     * window exits.
     */
    boolean backPressedOnce = false;
    boolean isReferralApplied = false;
    boolean isRegistration = false;
    boolean isEmailVerified=false;
    boolean isLoginScreen = false;
    /**
     * Set to true by onOTPReceived and stays true afterward. The submit event reports it as the
     * Mode value.
     */
    boolean autoRead;
    /**
     * Passed to Walkthrough.initWalkthrough just before leaving for the home screen.
     */
    boolean showWalkthrough = false;

    /**
     * Counts countdown ticks, about one per second, since the last startCountdown. It is sent as
     * Time_Taken. For example, a submit roughly 25 seconds after the countdown starts reports
     * about 25. It is reset to 0 on start and finish.
     */
    int elapsedTicks = 0;




    /**
     * Fills the PIN from an SMS message. If six digits in a row are found, setting them on pinView
     * runs the length watcher, which enables the submit button. The code then stops the countdown
     * and clicks submit itself. onFinish is called directly so the resend link is enabled and the
     * timer text cleared at once. If the text holds no six-digit run, nothing changes and the user
     * must type the code.
     */
    private void autoFillOtp(String message) {
        // The empty alternative in the group always matches, so in effect this finds the first six
        // digits in a row anywhere in the message. A longer run such as 1234567 yields 123456.
        Pattern p = Pattern.compile("(|^)\\d{6}");
        Matcher m = p.matcher(message);
        if (m.find()) {
            binding.pinView.setText(m.group(0));
            countDownTimer.cancel();
            binding.btnSubmitOtp.performClick();
            countDownTimer.onFinish();
        }
    }

    /**
     * Any receiver left from an earlier call is unregistered first, so a resend leaves a single
     * registration. Then a fresh receiver is wired to this activity and Play services' SMS
     * Retriever is asked to start listening. The success and failure listeners only log. Any
     * exception is caught and printed, and the rest of that call's setup is skipped.
     */
    private void registerSmsRetriever() {
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
            smsReceiver = new SmsBroadcastReceiver();
            // The listener is attached before registration, so a broadcast delivered right away
            // can already reach onOTPReceived.
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, intentFilter);

            // Start listening for the OTP SMS
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

            // Listen for success/failure of the start Task. If in a background thread, this
            // can be made blocking using Tasks.await(task, [timeout]);
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    Log.d("OTP", "OTP: otp success");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d("OTP", "OTP: otp failed");
                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("StaticFieldLeak")
    void fetchAdvertisingId() {
        new AsyncTask<Void,Void,String>() {
            AdvertisingIdClient.Info adInfo = null;
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String advertId = null;
                try{
                    advertId = adInfo.getId();
                }catch(Exception e){
                    e.printStackTrace();
                }

                return advertId;
            }

            @Override
            protected void onPostExecute(String advertId) {
                advertisingId = advertId;
            }
        }.execute();

    }


    /**
     * Starts a 90-second timer that ticks once a second. Each tick keeps the resend link disabled
     * and shows the remaining time as mm:ss. When it ends, resend is re-enabled, the timer text is
     * cleared and the divider is hidden.
     */
    void startCountdown(){

        elapsedTicks = 0;
        countDownTimer = new CountDownTimer(90 * 1000 /*milliseconds*/, 1000) {

            public void onTick(long millisUntilFinished) {
                elapsedTicks++;
                binding.txtResentOtp.setEnabled(false);
                binding.txtResentOtp.setTextColor(Color.parseColor("#707070"));

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Takes whole minutes off before converting. For example, 75,000 ms left gives 1
                // minute, and 75,000 − 60,000 = 15,000 ms gives 15 seconds, so the text reads
                // 01:15.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes));
                String text = String.format("%02d:%02d", minutes, seconds);
                binding.txtTimer.setText(text);
            }

            public void onFinish() {
                binding.txtResentOtp.setTextColor(Color.parseColor("#5c007a"));
                binding.txtResentOtp.setEnabled(true);
                binding.txtTimer.setText("");
                binding.divider.setVisibility(View.GONE);
                elapsedTicks = 0;
            }
        }.start();
    }

    @Override
    public void onBackPressed() {

        if (backPressedOnce) {
            super.onBackPressed();

            Intent home_intent = new Intent(Intent.ACTION_MAIN);
            home_intent.addCategory(Intent.CATEGORY_HOME);
            home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home_intent);

        } else {
            backPressedOnce = true;
            CustomToast.show_toast(this, "Press again to exit", Snackbar.LENGTH_SHORT);

            // The Handler binds to the calling thread's looper, the main thread here, so the reset
            // runs on the UI thread alongside the flag's other reads.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpv2);

        phoneNo = getIntent().getStringExtra("phone_no");
        userId = getIntent().getStringExtra("user_id");
        loginType = getIntent().getStringExtra("login_type");
        loginWith = getIntent().getStringExtra("login_with");
        email=getIntent().getStringExtra("email");
        showWalkthrough = getIntent().getBooleanExtra("toShowWalkthrough",false);
        isLoginScreen = getIntent().getBooleanExtra("Login Screen", false);
        isReferralApplied=getIntent().getBooleanExtra("isReferralApplied",false);
        isRegistration=getIntent().getBooleanExtra("isRegistration",false);
        // Unlike the other flags, this defaults to true when the extra is absent.
        isEmailVerified=getIntent().getBooleanExtra("is_email_verified",true);

        CustomToast.show_toast(this,"You will receive an OTP shortly on your entered mobile number",Snackbar.LENGTH_SHORT);

        HashMap<String,Object>props=new HashMap<>();
        props.put("Mobile_No",phoneNo);
        ApplicationMain.getInstance().pushCleverTapEventNew("OTP_Screen_Loaded",props);


        // Registered before the user can act, so an OTP SMS that arrives early can still be
        // auto-read.
        registerSmsRetriever();
        fetchAdvertisingId();
        apiInterface = ApiClient.getClient(getApplicationContext());
        // Stays disabled until the length watcher below sees exactly six characters.
        binding.btnSubmitOtp.setEnabled(false);

        // Lets the user change the number. The pencil goes back to ActivityLoginV2 when the screen
        // was opened from login, and otherwise to ActivityRegister, carrying the email along.
        // finish() removes this screen from the back stack either way.
        binding.imgPencil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> props = new HashMap<>();
                ApplicationMain.getInstance().pushCleverTapEventNew("Mobile_No_Edit", props);
                if (isLoginScreen) {
                    Intent loginV2Intent = new Intent(getApplicationContext(), ActivityLoginV2.class);
                    startActivity(loginV2Intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ActivityRegister.class);
                    intent.putExtra("email", email);
                    startActivity(intent);
                    finish();
                }
            }
        });

    // Resets the error styling set after a rejected OTP back to white on any edit. The error text
    // view is not hidden here.
    binding.pinView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
           binding.pinView.setItemBackgroundColor(getResources().getColor(R.color.white));
            binding.pinView.setLineColor(getResources().getColor(R.color.white));
        }
    });
       binding.txtSentOtp.setText("We've sent an OTP to " + phoneNo);


        startCountdown();



        // Gates the submit button on exactly six characters. It is enabled with the purple
        // background at six and disabled with the gray one otherwise. setText from autoFillOtp
        // goes through this watcher too.
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(binding.pinView.getText().toString().length()==6)
                {
                    binding.btnSubmitOtp.setEnabled(true);
                    binding.btnSubmitOtp.setBackground(getResources().getDrawable(R.drawable.button_purple));

                }
                else
                {
                    binding.btnSubmitOtp.setEnabled(false);

                    binding.btnSubmitOtp.setBackground(getResources().getDrawable(R.drawable.button_gray));

                }
            }
        });

        // Disabled at first. onTick keeps it disabled, and only onFinish or autoFillOtp turns it
        // back on.
        binding.txtResentOtp.setEnabled(false);
        binding.txtResentOtp.setOnClickListener(new View.OnClickListener() {
            // Works only when connected. It restarts the countdown and the SMS receiver before the
            // request, so a new code can still be auto-read, then asks the server to resend. For a
            // non-null body, messages are shown for success with errorType 0 and for errorType 1.
            // Failure with errorType 4 also stops the timer, hides it and leaves resend disabled.
            // Other combinations, or a null body, change nothing.
            public void onClick(View v) {


                if (ConnectivityReceiver.isConnected()) {

                    startCountdown();
                    registerSmsRetriever();
                    resendType ="1";
                    HashMap<String,Object>data =new HashMap<>();
                    data.put("Mobile_No.",phoneNo);
                    ApplicationMain.getInstance().pushCleverTapEventNew("OTP_Resend",data);

                    apiInterface.resendOtpV2(phoneNo,resendType,userId).enqueue(new Callback<ResendOTPResponse>() {
                        @Override
                        public void onResponse(Call<ResendOTPResponse> call, Response<ResendOTPResponse> response) {
                            if (response != null && response.body() != null) {
                                ResendOTPResponse resendOTPResponse = response.body();


                                if (resendOTPResponse.isSuccess() && resendOTPResponse.getErrorType()==0) {
                                    CustomToast.show_toast(ActivityOTPV2.this,resendOTPResponse.getMessage(),Snackbar.LENGTH_SHORT);
                                }
                                else if(resendOTPResponse.getErrorType()==1)
                                {
                                    CustomToast.show_toast(ActivityOTPV2.this,resendOTPResponse.getMessage(),Snackbar.LENGTH_SHORT);                                 }
                                else if (resendOTPResponse.isSuccess()==false && resendOTPResponse.getErrorType()==4 )
                                {
                                    CustomToast.show_toast(ActivityOTPV2.this,resendOTPResponse.getMessage(),Toast.LENGTH_SHORT);
                                    // Cancelling skips onFinish, so the resend link stays disabled
                                    // for the rest of this screen, and only typing or an SMS can
                                    // still supply a code.
                                    countDownTimer.cancel();
                                    binding.txtResentOtp.setTextColor(Color.parseColor("#707070"));
                                    binding.txtTimer.setVisibility(View.GONE);
                                    binding.txtResentOtp.setEnabled(false);
                                }
                            }


                        }

                        @Override
                        public void onFailure(Call<ResendOTPResponse> call, Throwable t) {
                            CustomToast.show_toast(ActivityOTPV2.this,"Unable to reach what you are looking for. We are working on it. Please try again later.",Snackbar.LENGTH_SHORT);
                        }
                    });

                }
                else
                {
                    CustomToast.show_toast(ActivityOTPV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                }


            }
        });

        binding.btnSubmitOtp.setOnClickListener(v -> {
            // Runs only when connected. It shows a progress dialog, which each callback below
            // hides, then sends an OTP_Submitted event with the mode and elapsed ticks. It
            // resolves a device id and posts the PIN, phone, user id, email, login type and
            // method, advertising id and stored UTM values to verifyOTPV2.
            if(ConnectivityReceiver.isConnected()){
                Common.get().showProgressDialog(this);

                String otpPin =binding.pinView.getText().toString();
                HashMap<String,Object>data=new HashMap<>();
                data.put("Mobile_No.",phoneNo);
                data.put("Mode",autoRead?"Autoread":"Manual");
                data.put("Time_Taken",elapsedTicks);
                ApplicationMain.getInstance().pushCleverTapEventNew("OTP_Submitted",data);
                String deviceId="";
                // Falls back to the CleverTap id when DeviceUtils throws, so deviceId is filled
                // from one source or the other.
                try {
                    deviceId=DeviceUtils.getDeviceUniqueId();
                }catch (Exception e){
                    deviceId=CleverTapAPI.getDefaultInstance(getApplicationContext()).getCleverTapID();
                }

                apiInterface.verifyOTPV2(userId, otpPin, phoneNo, "1", email, loginType, loginWith, advertisingId, Common.get().getUtmSource(), Common.get().getUtmCampaign(), Common.get().getUtmMedium(), Common.get().getUtmContent(), Common.get().getUtmTerm(), Common.get().getUtmClickId(),deviceId,"6.4.0","2")
                        .enqueue(new Callback<VerifyOTPResponse>() {
                    @Override
                    public void onResponse(Call<VerifyOTPResponse> call, Response<VerifyOTPResponse> response) {
                        if (response != null) {
                            // A response with no body gets the same generic message as a network
                            // failure.
                            VerifyOTPResponse verifyOTPResponse = response.body();
                            Common.get().hideProgressDialog();
                            if (verifyOTPResponse == null) {
                                CustomToast.show_toast(getApplicationContext(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Snackbar.LENGTH_SHORT);
                                return;
                            }

                            // error_type "0" is the accepted path. Its deny fields are saved
                            // before the status-code check because both onward screens receive
                            // them.
                            if (verifyOTPResponse.getError_type().equals("0")) {

                                HashMap<String, Object> prop = new HashMap<>();
                                prop.put("Mobile_No.", phoneNo);
                                prop.put("Status", "true");
                                ApplicationMain.getInstance().pushCleverTapEventNew("OTP_Verified", prop);

                                String is_deny = verifyOTPResponse.getIs_deny();
                                String deny_count = verifyOTPResponse.getDeny_count();
                                String last_capture_date = verifyOTPResponse.getLast_capture_date();
                                Common.get().saveSharedPrefData("is_deny", is_deny);
                                Common.get().saveSharedPrefData("deny_count", deny_count);
                                Common.get().saveSharedPrefData("last_capture_date", last_capture_date);

                                // The Branch Otp_Verified event is sent only when the response
                                // marks the user as new.
                                if(verifyOTPResponse.getIs_new_user().equals("1")){
                                    Log.d("branch test","branch test: otp verified");
                                    new BranchEvent("Otp_Verified").addCustomDataProperty("Success","true").logEvent(ActivityOTPV2.this);
                                }

                                // Status "1" with success logs the user in. Status "0" sends them
                                // to phone registration. Any other status only hides the dialog
                                // and leaves the screen as it is.
                                if (verifyOTPResponse.isSuccess() && verifyOTPResponse.getStatus_code().equals("1")) {

                                    Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
                                    Common.get().saveSharedPrefBooleanData(getString(R.string.KEY_LOGIN_STATUS), true);
                                    String ppm = verifyOTPResponse.getPpmId();
                                    String clientService = verifyOTPResponse.getClientService();

                                    L.d(ActivityLogin.class, "----------------------------login api response-------------------------- ");
                                    L.d(ActivityLogin.class, "ppm: " + ppm);

                                    String token = verifyOTPResponse.getToken();
                                    // Only whether the token and key are null goes into the
                                    // message, because a placeholder replaces their values.
                                    L.d(ActivityLogin.class, "TOKEN: " + (token != null ? "<hidden>" : null));

                                    String key = verifyOTPResponse.getKey();
                                    L.d(ActivityLogin.class, "KEY: " + (key != null ? "<hidden>" : null));

                                    L.d(ActivityLogin.class, "----------------------------------------------------------------- ");

                                    Common.get().saveSharedPrefData("ppmId", ppm);
                                    Common.get().saveSharedPrefData("userToken", verifyOTPResponse.getUserToken());
                                    Common.get().saveSharedPrefData("token", verifyOTPResponse.getToken());
                                    Common.get().saveSharedPrefData("key", verifyOTPResponse.getKey());
                                    Common.get().saveSharedPrefData("clientService", clientService);
                                    Common.get().saveSharedPrefData("authKey", verifyOTPResponse.getAuthKey());

                                    L.d(ActivityLogin.class, "---------------------------- id sharedpreference after login------------------------- ");

                                    // These are read straight back from shared preferences, so the
                                    // messages show what was stored rather than the response
                                    // fields.
                                    String ppmData = Common.get().getSharedPrefData("ppmId");
                                    L.d(ActivityLogin.class, "ppm: " + ppmData);

                                    String Token = Common.get().getSharedPrefData("token");
                                    L.d(ActivityLogin.class, "TOKEN: " + (Token != null ? "<hidden>" : null));

                                    String Key = Common.get().getSharedPrefData("key");
                                    L.d(ActivityLogin.class, "KEY: " + (Key != null ? "<hidden>" : null));

                                    L.d(ActivityLogin.class, "---------------------------------------------------------------------------- ");


                                    // Relies on getUserData() holding at least one entry. Only the
                                    // first one is used.
                                    UserDataItem userData = verifyOTPResponse.getUserData().get(0);


                                    HashMap<String, Object> props = new HashMap<String, Object>();
                                    props.put("Login Mode", "Mobile");
                                    props.put("Mobile",phoneNo);
                                    props.put("SignupFlow",Common.get().getSharedPrefBooleanData("isNewLoginFlow")?"1":"0");
                                    ApplicationMain.getInstance().pushCleverTapEventNew("Login", props);
                                    new BranchEvent(BRANCH_STANDARD_EVENT.LOGIN)
                                            .setDescription("User logged In")
                                            .addCustomDataProperty("Phone","+91"+phoneNo)
                                            .logEvent(ActivityOTPV2.this);
                                    Bundle bundle=new Bundle();
                                    // The SignupFlow value is "1" or "0" from the isNewLoginFlow
                                    // preference, the same value sent in the CleverTap Login event
                                    // above.
                                    bundle.putString("SignupFlow",Common.get().getSharedPrefBooleanData("isNewLoginFlow")?"1":"0");
                                    FirebaseAnalytics.getInstance(ActivityOTPV2.this).logEvent("Login",bundle);


                                    Common.get().saveSharedPrefData("fullName", userData.getFullName());
                                    Common.get().saveSharedPrefData("userId", userData.getUserId());
                                    Common.get().saveSharedPrefData("depositAmount", userData.getDepositAmount());
                                    Common.get().saveSharedPrefData("bonusAmount", userData.getBonusAmount());
                                    Common.get().saveSharedPrefData("email", userData.getEmail());
                                    // Round-tripping through long drops leading zeros, so
                                    // "0012345" is stored as "12345". Text that is not numeric
                                    // throws NumberFormatException.
                                    long number = Long.parseLong(userData.getMobileNo());
                                    Common.get().saveSharedPrefData("mobileNo", Long.toString(number));
                                    Common.get().saveSharedPrefData("isOtpVerified", userData.getOtpVerified());
                                    Common.get().saveSharedPrefData("state_id", userData.getStateId());

                                    Common.get().saveSharedPrefData("state_name", userData.getStateId());
                                    Common.get().saveSharedPrefData("totalAmount", userData.getTotalAmount());
                                    Common.get().saveSharedPrefData("totalCashWon", userData.getTotalCashWon());
                                    Common.get().saveSharedPrefData("totalLeaguesWon", userData.getTotalLeaguesWon());
                                    Common.get().saveSharedPrefData("totalRank", userData.getTotalRank());
                                    Common.get().saveSharedPrefData("totalReferralAmount", userData.getTotalReferralAmt());
                                    Common.get().saveSharedPrefData("xp", userData.getXpPoints());
                                    Common.get().saveSharedPrefData("xpLevel", userData.getXpLevel());
                                    Common.get().saveSharedPrefData("skipped", "0");
                                    Common.get().saveSharedPrefBooleanData("login_status", true);
                                    Common.get().saveSharedPrefBooleanData("first_pot_joined",userData.isFirst_pot_joined());

                                    // The profile's phone gets a +91 prefix, and all three MSG
                                    // flags are set to true before onUserLogin.
                                    HashMap<String, Object> clevertapProfile = new HashMap<String, Object>();
                                    clevertapProfile.put("Name", userData.getFullName());
                                    clevertapProfile.put("Identity", userData.getUserId());
                                    clevertapProfile.put("Email", userData.getEmail());
                                    clevertapProfile.put("Phone", "+91" + userData.getMobileNo());
                                    clevertapProfile.put("MSG-email", true);
                                    clevertapProfile.put("MSG-push", true);
                                    clevertapProfile.put("MSG-sms", true);

                                    ApplicationMain.getInstance().getClevertapInstance().onUserLogin(clevertapProfile);
                                    ApplicationMain.getInstance().pushEvdezoEvent("Login", prop);
                                    Intent intent ;
                                    // A stored isAppVersion of 1 selects the bottom-navigation
                                    // home. Any other value opens ActivityCricket.
                                    if(Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1){
                                        intent = new Intent(ActivityOTPV2.this, ActivityBottomNavigation.class);
                                    }
                                    else{
                                        intent = new Intent(ActivityOTPV2.this, ActivityCricket.class);
                                    }

                                    // NEW_TASK with CLEAR_TOP, together with finish() below, keeps
                                    // the login screens from staying under the home screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    intent.putExtra("isRegistration", isRegistration);
                                    intent.putExtra("isReferralCodeApplied", isReferralApplied);
                                    intent.putExtra("is_deny", is_deny);
                                    intent.putExtra("deny_count", deny_count);

                                    // isSocial is set only for login types "2" and "1". Other
                                    // values leave the extra out.
                                    if (loginType.equals("2"))
                                        intent.putExtra("isSocial", true);
                                    else if (loginType.equals("1")) {
                                        intent.putExtra("isSocial", false);
                                    }
                                    // The screen receives true only when the user status is "1",
                                    // independent of the is_email_verified extra this screen was
                                    // given.
                                    intent.putExtra("is_email_verified",userData.getUser_status().equals("1"));

                                    Walkthrough.getInstance().initWalkthrough(showWalkthrough);

                                    startActivity(intent);
                                    finish();

                                } else if (verifyOTPResponse.getStatus_code().equalsIgnoreCase("0")) {
                                    // Status "0" sends the verified phone and user id on to
                                    // ActivityRegisterWithPhone to finish sign-up.
                                    Intent intent = new Intent(ActivityOTPV2.this, ActivityRegisterWithPhone.class);
                                    intent.putExtra("phone_no", phoneNo);
                                    intent.putExtra("user_id", userId);
                                    intent.putExtra("is_deny", is_deny);
                                    intent.putExtra("deny_count", deny_count);

                                    startActivity(intent);
                                    finish();

                                }

                            }
                            else if(verifyOTPResponse.getError_type().equals("1"))
                            {
                                // error_type "1" marks the PIN as wrong. It draws a red line,
                                // tints the background and shows the server message. The first
                                // TextWatcher restores the colors on the next edit.
                                binding.pinView.setLineWidth(2);
                                binding.pinView.setLineColor(getResources().getColor(R.color.red));
                                binding.pinView.setItemBackgroundColor(Color.parseColor("#fef5f5"));
                                binding.pinView.setHideLineWhenFilled(false);
                                binding.txtValidOtp.setVisibility(View.VISIBLE);
                                binding.txtValidOtp.setText(verifyOTPResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyOTPResponse> call, Throwable t) {
                        // Hides the dialog so the user can retry. The entered PIN is kept.
                        Common.get().hideProgressDialog();
                        CustomToast.show_toast(getApplicationContext(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Snackbar.LENGTH_SHORT);
                    }
                });
            }
            else{
                CustomToast.show_toast(ActivityOTPV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (smsReceiver != null) {

            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        Log.d("Otp","Otp: received");
        autoRead = true;
        autoFillOtp(otp);
    }

    @Override
    public void onOTPReceivedError(String error) {
        Log.d("Otp","Otp: error");

    }

    @Override
    public void onOTPTimeOut() {
        Log.d("Otp","Otp: Timeout");

    }

}
