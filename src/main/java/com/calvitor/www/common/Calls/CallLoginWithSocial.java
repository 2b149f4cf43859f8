/*
 * Sends the social-login request and acts on the server's status code. startCall checks
 * connectivity, collects a device identifier and sends the positional strings to loginSocial, then
 * returns at once while the reply arrives asynchronously. Status codes 0 and 4, and any reply
 * whose success flag is false, go to the registered listener. Code 1 stores tokens and profile
 * values in shared preferences, reports the login to CleverTap and Firebase Analytics, and opens
 * the match list. Code 2 stores the same tokens and profile and opens the forgot-password OTP
 * page. When the user's state_id is "0", both codes hand navigation to getStates, which fetches
 * the state list first and passes it to the next screen.
 */
package com.calvitor.www.common.Calls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.login.ActivityForgotPassword;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.login.LoginReponse;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.states.StatesResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Code 1 is the only branch here that records the full logged-in state. It navigates itself
 * instead of notifying the listener, so callers learn of a completed login only through the screen
 * change.
 */
public class CallLoginWithSocial extends ApiCalls{
    /**
     * Kept so that the getStates callback, which does not receive startCall's activity parameter,
     * can show toasts and start and finish screens.
     */
    AppCompatActivity activity;
    /**
     * Page extra read by ActivityForgotPassword. Case 2 passes the literal 3 directly, which is
     * the same value.
     */
    final int PAGE_OTP = 3;

    /**
     * getStates adds to this list without clearing it, so each completed fetch appends the server
     * states plus another blank entry at index 0.
     */
    ArrayList<StateVO> states = new ArrayList<>();

    /**
     * All values go unchanged to ApiCalls, and the activity is also kept locally for getStates.
     */
    public CallLoginWithSocial(AppCompatActivity context,
                               String name,
                               String email,
                               String socialId,
                               String socialPlatform,
                               String temp_user_id,
                               String passingData) {
        super(context, name, email, socialId, socialPlatform,temp_user_id,passingData);
        this.activity =context;

    }

    /**
     * Fetches the state list and builds it with a blank StateVO at index 0 ahead of the server's
     * states. With two states from the server, the list becomes [blank, s1, s2]. With
     * isForgotPassword true it opens the forgot-password OTP page; otherwise it opens the match
     * list. Either way it passes the list as the "states" extra and finishes the current activity.
     */
    void getStates(boolean isForgotPassword){
        new CallGetStates(activity).setOnTaskCompletionListener(new OnTaskCompletionListener<StatesResponse>() {
            @Override
            public void onError(StatesResponse data) {
                // On error only a toast is shown; no screen is opened, so the user stays on the
                // current activity.
                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We" +
                        " are working on it. Please try again later.",
                        Toast.LENGTH_LONG);
            }

            @Override
            public void onTaskCompleted(StatesResponse responseData) throws JSONException {
                if (responseData!=null){
                    StateVO stateVO = new StateVO();
                    states.addAll(responseData.getStates());
                    // The blank entry is inserted after addAll, so it always ends up at index 0,
                    // ahead of every server state.
                    states.add(0,stateVO);
                    //Open Registration Page
                    if(isForgotPassword){
                        Intent intent = new Intent(activity, ActivityForgotPassword.class);
                        intent.putExtra("page",PAGE_OTP);
                        intent.putParcelableArrayListExtra("states",states);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        //Open match list
                        if(Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1){
                            //Open match list
                            Intent intent = new Intent(activity, ActivityBottomNavigation.class);
                            intent.putParcelableArrayListExtra("states",states);
                            activity.startActivity(intent);
                            activity.finish();

                        }else{
                            //Open match list for all
                            Intent intent=new Intent(activity, ActivityCricket.class);
                            intent.putParcelableArrayListExtra("states",states);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                } else {
                    // A null states response gets the same toast as onError, with no navigation.
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We" +
                            " are working on it. Please try again later.",
                            Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    protected Call startCall(final AppCompatActivity appCompatActivity, ApiInterface apiInterface, Call call, String... strings) throws IOException {
        // With no connection, a toast is shown and an IOException is thrown, so no request is
        // built or queued.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            throw new IOException();
        }

        // deviceInfo stays empty when every lookup fails or the permission is missing. From
        // Android 10 (Q) onward ANDROID_ID is used. Below that, the telephony device ID is used
        // when READ_PHONE_STATE is granted, with ANDROID_ID as the fallback when the device ID is
        // null. Any exception is swallowed and leaves whatever value was already set.
        String deviceInfo = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceInfo = Settings.Secure.getString(appCompatActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }else
            {
                TelephonyManager manager = (TelephonyManager) appCompatActivity.getSystemService(Context.TELEPHONY_SERVICE);
                if (ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    deviceInfo = manager.getDeviceId() != null ? manager.getDeviceId()
                            : Settings.Secure.getString(appCompatActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }

        } catch (Exception e) {

        }
        // The caller must supply at least six strings, or indexing throws before the request
        // exists. The same deviceInfo fills both the ip_addr and gcm fields. source "2" and
        // version "6.4.0" are fixed, and the two attribution values are read from shared
        // preferences at call time.
        Call<LoginReponse> callS = apiInterface.loginSocial(
                strings[0], //name,
                strings[1], //email,
                strings[2], //socialId,
                strings[3], //socialPlatform,
                strings[4], //temp_user_id
                "2", //source,
                "6.4.0", //version,
                deviceInfo, //ip_addr,
                deviceInfo, //gcm,
                Common.get().getSharedPrefData("appsflyer_media_source"), //af_cd,
                Common.get().getSharedPrefData("appsflyer_tracking_id"),
                strings[5]
        );

        // enqueue runs the request asynchronously, so startCall returns callS before any of these
        // callbacks run.
        callS.enqueue(new Callback<LoginReponse>() {
            @Override
            public void onFailure(Call<LoginReponse> call, Throwable t) {
                // onError receives the Call object, not a response. Any exception thrown by the
                // listener is printed and swallowed.
                if (onTaskCompletionListener != null){
                    try {
                        onTaskCompletionListener.onError(call);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResponse(Call<LoginReponse> call, Response<LoginReponse> response) {
                if (response != null) {
                    LoginReponse responseData = response.body();
                    if (responseData != null){
                        // A body whose success flag is false skips the switch and is handed to
                        // onTaskCompleted, so the listener must check getSuccess itself.
                        if (responseData.getSuccess()) {
                            // The switch has no default. A successful reply with status 3 or any
                            // code other than 0, 1, 2 or 4 reaches neither the listener nor any
                            // screen.
                            switch (responseData.getStatus_code()){
                                case 0: {
                                    if (onTaskCompletionListener != null){
                                        try {
                                            onTaskCompletionListener.onTaskCompleted(responseData);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                }
                                case 1: {
                                    //Save tokens
                                    Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
                                    Common.get().saveSharedPrefBooleanData(appCompatActivity.getString(R.string.KEY_LOGIN_STATUS), true);
                                    String ppm_id = responseData.getPpm_id();
                                    String clientService = responseData.getClient_service();
                                    String authKey = responseData.getAuth_key();
                                    String key = responseData.getKey();
                                    String token = responseData.getToken();
                                    String user_token = responseData.getUserToken();

                                    // Later calls read ppmId, token and key back from these same
                                    // keys, as CallPlayersData and CallPrivatePotInfo do.
                                    Common.get().saveSharedPrefData("ppmId", ppm_id);
                                    Common.get().saveSharedPrefData("userToken", user_token);
                                    Common.get().saveSharedPrefData("token", token);
                                    Common.get().saveSharedPrefData("key", key);
                                    Common.get().saveSharedPrefData("clientService", clientService);
                                    Common.get().saveSharedPrefData("authKey", authKey);

                                    //set name and userid in sharedPref
                                    UserData userData = responseData.getUser_data().get(0);
                                    Common.get().saveSharedPrefData("fullName", userData.getFull_name());
                                    Common.get().saveSharedPrefData("userId", userData.getUser_id());
                                    // userImage is stored through the boolean setter, unlike the
                                    // neighbouring string values.
                                    Common.get().saveSharedPrefBooleanData("userImage", userData.getUser_image());
                                    Common.get().saveSharedPrefData("depositAmount", userData.getDeposit_amount());
                                    Common.get().saveSharedPrefData("bankAccountNumber", userData.getBank_account_number());
                                    Common.get().saveSharedPrefData("bonusAmount", userData.getBonus_amount());
                                    Common.get().saveSharedPrefData("email", userData.getEmail());

                                    // mobile_no is stored as the server sent it, so leading zeros
                                    // are kept and an empty value is stored as is.
                                    Common.get().saveSharedPrefData("mobileNo", userData.getMobile_no());
                                    Common.get().saveSharedPrefData("isOtpVerified", userData.getOtp_verified());
                                    Common.get().saveSharedPrefData("state_id", userData.getState_id());
                                    Common.get().saveSharedPrefData("state_name", userData.getState());

                                    //save analytics
                                    Common.get().saveSharedPrefData("totalAmount", userData.getTotal_amount());
                                    Common.get().saveSharedPrefData("totalCashWon", userData.getTotal_cash_won());
                                    Common.get().saveSharedPrefData("totalLeaguesWon", userData.getTotal_leagues_won());
                                    Common.get().saveSharedPrefData("totalRank", userData.getTotal_rank());
                                    Common.get().saveSharedPrefData("totalReferralAmount", userData.getTotal_referral_amt());

                                    //XP
                                    Common.get().saveSharedPrefData("xp", userData.getXp_points());
                                    Common.get().saveSharedPrefData("xpLevel", userData.getXp_level());

                                    // skipped is reset to "0" on every successful login, in both
                                    // case 1 and case 2.
                                    Common.get().saveSharedPrefData("skipped", "0");
                                    // first_pot_joined and login_status are written only in this
                                    // branch, not in case 2.
                                    Common.get().saveSharedPrefBooleanData("first_pot_joined", userData.isFirst_pot_joined());
                                    Common.get().saveSharedPrefBooleanData("login_status", true);

                                    //CleverTap user profile
                                    HashMap<String, Object> profileUpdate = new HashMap<>();
                                    profileUpdate.put("Name", userData.getFull_name());
                                    profileUpdate.put("Identity", userData.getUser_id());
                                    profileUpdate.put("Email", userData.getEmail());
                                    // +91 is prefixed to the raw mobile_no, so a leading zero is
                                    // kept here.
                                    profileUpdate.put("Phone", "+91" + userData.getMobile_no());
                                    profileUpdate.put("MSG-email", true);
                                    profileUpdate.put("MSG-push", true);
                                    profileUpdate.put("MSG-sms", true);
                                    ApplicationMain.getInstance().getClevertapInstance().onUserLogin(profileUpdate);

                                    //Login event
                                    HashMap<String, Object> loginEvent = new HashMap<>();
                                    loginEvent.put("Login Mode", "Social");
                                    loginEvent.put("Email", userData.getEmail());
                                    loginEvent.put("Mobile", userData.getMobile_no());
                                    // SignupFlow is "1" when the isNewLoginFlow preference is true
                                    // and "0" otherwise. Firebase receives the same value below.
                                    loginEvent.put("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
                                    ApplicationMain.getInstance().pushCleverTapEventNew("Login", loginEvent);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
                                    FirebaseAnalytics.getInstance(activity).logEvent("Login", bundle);

                                    // getState_id() must not be null, or equals throws. A value of
                                    // "0" defers navigation to getStates(false), which later adds
                                    // the states extra. Any other value opens the match list at
                                    // once, without a states extra.
                                    if (userData.getState_id().equals("0")) {
                                        getStates(false);
                                    } else {
                                        //Open match list
                                        if(Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1){
                                            //Open match list
                                            Intent login_intent = new Intent(appCompatActivity, ActivityBottomNavigation.class);
                                            appCompatActivity.startActivity(login_intent);
                                            appCompatActivity.finish();

                                        }else{
                                            //Open match list for all
                                            Intent login_intent=new Intent(appCompatActivity, ActivityCricket.class);
                                            appCompatActivity.startActivity(login_intent);
                                            appCompatActivity.finish();
                                        }
                                    }
                                    break;
                                }
                                // Saves the same tokens and profile fields as case 1, but without
                                // the login-status flags, first_pot_joined, CleverTap or Firebase
                                // events. This branch always ends on the forgot-password screen.
                                case 2: {
                                    //Save tokens
                                    Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
                                    String ppm_id = responseData.getPpm_id();
                                    String clientService = responseData.getClient_service();
                                    String authKey = responseData.getAuth_key();
                                    String key = responseData.getKey();
                                    String token = responseData.getToken();
                                    String user_token = responseData.getUserToken();

                                    Common.get().saveSharedPrefData("ppmId", ppm_id);
                                    Common.get().saveSharedPrefData("userToken", user_token);
                                    Common.get().saveSharedPrefData("token", token);
                                    Common.get().saveSharedPrefData("key", key);
                                    Common.get().saveSharedPrefData("clientService", clientService);
                                    Common.get().saveSharedPrefData("authKey", authKey);

                                    //set name and userid in sharedPref
                                    UserData userData = responseData.getUser_data().get(0);
                                    Common.get().saveSharedPrefData("fullName", userData.getFull_name());
                                    Common.get().saveSharedPrefData("userId", userData.getUser_id());
                                    Common.get().saveSharedPrefBooleanData("userImage", userData.getUser_image());
                                    Common.get().saveSharedPrefData("depositAmount", userData.getDeposit_amount());
                                    Common.get().saveSharedPrefData("bankAccountNumber", userData.getBank_account_number());
                                    Common.get().saveSharedPrefData("bonusAmount", userData.getBonus_amount());
                                    Common.get().saveSharedPrefData("email", userData.getEmail());

                                    Common.get().saveSharedPrefData("mobileNo", userData.getMobile_no());
                                    Common.get().saveSharedPrefData("isOtpVerified", userData.getOtp_verified());
                                    Common.get().saveSharedPrefData("state_id", userData.getState_id());
                                    Common.get().saveSharedPrefData("state_name", userData.getState());

                                    //save analytics
                                    Common.get().saveSharedPrefData("totalAmount", userData.getTotal_amount());
                                    Common.get().saveSharedPrefData("totalCashWon", userData.getTotal_cash_won());
                                    Common.get().saveSharedPrefData("totalLeaguesWon", userData.getTotal_leagues_won());
                                    Common.get().saveSharedPrefData("totalRank", userData.getTotal_rank());
                                    Common.get().saveSharedPrefData("totalReferralAmount", userData.getTotal_referral_amt());

                                    //XP
                                    Common.get().saveSharedPrefData("xp", userData.getXp_points());
                                    Common.get().saveSharedPrefData("xpLevel", userData.getXp_level());

                                    Common.get().saveSharedPrefData("skipped", "0");


                                    // A "0" state_id goes through getStates(true), which opens the
                                    // same OTP page but adds the states extra. Any other value
                                    // opens it directly without that extra.
                                    if (userData.getState_id().equals("0")) {
                                        getStates(true);
                                    } else {
                                        Intent intent = new Intent(appCompatActivity, ActivityForgotPassword.class);
                                        intent.putExtra("page",3);
                                        appCompatActivity.startActivity(intent);
                                        appCompatActivity.finish();
                                    }
                                    break;
                                }
                                // Status 4 is handled the same way as status 0: the body goes to
                                // the listener and nothing else happens here.
                                case 4: {
                                    if (onTaskCompletionListener != null){
                                        try {
                                            onTaskCompletionListener.onTaskCompleted(responseData);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                }
                            }
                        } else {
                            if (onTaskCompletionListener != null){
                                try {
                                    onTaskCompletionListener.onTaskCompleted(responseData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // A reply whose body could not be read is treated as a failure: the
                        // progress is hidden, the error is shown and the listener's onError is
                        // called.
                        hideProgressAndShowError(appCompatActivity);
                        if (onTaskCompletionListener != null){
                            try {
                                onTaskCompletionListener.onError(call);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // A null response object takes the same path as a null body.
                    hideProgressAndShowError(appCompatActivity);
                    if (onTaskCompletionListener != null){
                        try {
                            onTaskCompletionListener.onError(call);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        return callS;
    }
}
