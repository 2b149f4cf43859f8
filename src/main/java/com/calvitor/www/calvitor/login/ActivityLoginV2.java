/*
 * Runs a login screen with three ways in: a 10-digit mobile number that requests an OTP, Google
 * sign-in, and Facebook sign-in. onCreate wires every listener. The number path validates the
 * field and then calls startLogin, while both social paths fill the shared social fields and the
 * provider token and hand them to socialLogin. Google results come back through onActivityResult
 * under request code 3. Facebook results reach their callback only because onActivityResult
 * forwards every result to the CallbackManager built in onCreate. Successful server replies
 * persist session values through Common's shared preferences, open the OTP, registration or home
 * screen, and finish this activity.
 */
package com.calvitor.www.calvitor.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritanor.android.Smartech;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.databinding.ActivityLoginV2Binding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.sendotp.SendOTPResponse;
import com.calvitor.www.retrofit.socialLoginV2.SocialResponse;
import com.calvitor.www.retrofit.socialLoginV2.UserDataItem;
import com.google.android.material.snackbar.Snackbar;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.evdezo.hanselsdk.Evdezo;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login state lives in package-private fields that the asynchronous callbacks write and read. A
 * new attempt overwrites them, and only authToken is cleared on the failure and cancel paths.
 */
public class ActivityLoginV2 extends AppCompatActivity {

    /**
     * Holds the latest provider token, the Facebook access token or the Google ID token, that
     * socialLogin sends. Failure and cancel paths set it back to "", so a failed attempt does not
     * leave an old token behind.
     */
    String authToken = "";
    /**
     * Both social paths set this to the same provider email as socialEmail.
     */
    String contactEmail = "";
    String socialEmail = "";
    String socialId = "";
    String socialName = "";
    /**
     * Holds "2" for Facebook or "3" for Google. socialLogin compares its loginWith argument with
     * these same codes to choose the platform label for analytics.
     */
    String socialLoginType = "";
    /**
     * startLogin sets this to "1" before the OTP request, and it is forwarded to the OTP screen as
     * login_type.
     */
    String loginType = "";
    /**
     * Inflated in onCreate. Every listener and startLogin reach their views through it, so none of
     * them may run before setContentView.
     */
    ActivityLoginV2Binding binding;
    /**
     * Created in onCreate and given every activity result. The Facebook callback registered on it
     * only fires through that forwarding.
     */
    CallbackManager callbackManager;
    LoginManager loginManager;
    ApiInterface apiInterface;
    final int requestCode = 456;
    LocationManager locationManager;
    /**
     * Double-back-to-exit flag. It stays true for 3000 ms after the first back press; see
     * onBackPressed.
     */
    boolean backPressedOnce = false;
    boolean loginInProgress = false;
    /**
     * Rebuilt on each Google button tap, with options that ask for an ID token and the email.
     */
    GoogleSignInClient googleSignInClient;

    /**
     * Hides the keyboard using the window token of the focused view. With no focused view there is
     * no token, so it does nothing. The TextWatcher calls it once the number reaches 10
     * characters.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }

    /**
     * Asks the input method to show the keyboard for the focused view. It is called from the
     * number field's focus listener just after that field gains focus, so the field is the target.
     */
    private void showSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Posts the provider email, token, type code ("2" Facebook, "3" Google) and provider user id
     * to the social login API, then routes on the reply. statusCode 0 opens registration.
     * statusCode 1 with a SUCCESS message stores the session and opens the home screen. A failed
     * reply with errorType 1 shows the server message. Any other reply shape only dismisses the
     * progress dialog.
     */
    void socialLogin(String email, String token, String loginWith, String social_id) {
        String uniqueID = null;

        // The device id lookup may throw. In that case the CleverTap id is used instead, so the
        // request still carries a device identifier.
        try {
            uniqueID = DeviceUtils.getDeviceUniqueId();
        } catch (Exception e) {
            uniqueID = CleverTapAPI.getDefaultInstance(ActivityLoginV2.this).getCleverTapID();
        }
        boolean isInternetPresent = ConnectivityReceiver.isConnected();
        // When offline, the toast is shown and neither the progress dialog nor the request is
        // started.
        if (!isInternetPresent) {
            CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
        } else {
            Common.get().showProgressDialog(ActivityLoginV2.this);

            // The literal arguments "", "2", "6.4.0" and "1" are sent as they stand. The trailing
            // six values are the campaign attribution fields kept by Common.
            Call<SocialResponse> call = apiInterface.socialLoginV2(email, "", token, loginWith, social_id, "2", "6.4.0", uniqueID, "1", Common.get().getUtmSource(), Common.get().getUtmCampaign(), Common.get().getUtmMedium(), Common.get().getUtmContent(), Common.get().getUtmTerm(), Common.get().getUtmClickId());
            // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
            // view, toast and startActivity calls inside run there.
            call.enqueue(new Callback<SocialResponse>() {
                @Override
                public void onResponse(Call<SocialResponse> call, Response<SocialResponse> response) {
                    // body() is null for a non-2xx HTTP reply. Both top-level branches below then
                    // test false, so such a reply ends with only the dialog hidden.
                    final SocialResponse register = response.body();
                    // The dialog is dismissed before any branching, so every outcome, including
                    // the unhandled ones, leaves the screen usable.
                    Common.get().hideProgressDialog();
                    if (register != null && register.getErrorType() == 0) {
                        // The registration event is logged before the status routing, so it fires
                        // for a new user even when the reply then sends them to ActivityRegister.
                        if (register.getIs_new_user().equals("1")) {
                            new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).setDescription("User Registered").addCustomDataProperty("Email", email).logEvent(ActivityLoginV2.this);
                        }
                        // statusCode 0 hands the email, the provider code, login_type "2" and the
                        // server user id to ActivityRegister. This screen then finishes, so
                        // pressing back does not return here.
                        if (register.getStatusCode() == 0) {
                            Intent i = new Intent(ActivityLoginV2.this, ActivityRegister.class);

                            i.putExtra("email", email);
                            i.putExtra("login_with", loginWith);
                            i.putExtra("login_type", "2");
                            i.putExtra("user_id", register.getUser_id());
                            startActivity(i);
                            finish();
                        } else if (register.getStatusCode() == 1) {
                            // Both the message text (compared ignoring case) and the success flag
                            // must agree. A statusCode 1 reply that fails either test does nothing
                            // beyond the hidden dialog.
                            if (register.getMessage().equalsIgnoreCase("SUCCESS") && register.isSuccess()) {
                                // Two login flags are written, one under a literal key and one
                                // under a string-resource key, so code that reads either key sees
                                // the user as logged in.
                                Common.get().saveSharedPrefBooleanData("isAlreadyLoggedIn", true);
                                Common.get().saveSharedPrefBooleanData(getString(R.string.KEY_LOGIN_STATUS), true);

                                String ppmId = register.getPpmId();
                                String CLIENT_SERVICE = register.getClientService();
                                String TOKEN = register.getToken();
                                String KEY = register.getKey();

                                L.d(ActivityLogin.class, "----------------------------login api response-------------------------- ");

                                L.d(ActivityLogin.class, "ppm: " + ppmId);

                                L.d(ActivityLogin.class, "----------------------------------------------------------------- ");

                                Common.get().saveSharedPrefData("ppmId", ppmId);
                                Common.get().saveSharedPrefData("userToken", register.getUserToken());
                                Common.get().saveSharedPrefData("token", TOKEN);
                                Common.get().saveSharedPrefData("key", KEY);
                                Common.get().saveSharedPrefData("clientService", CLIENT_SERVICE);
                                Common.get().saveSharedPrefData("authKey", register.getAuthKey());

                                L.d(ActivityLogin.class, "---------------------------- id sharedpreference after login------------------------- ");

                                // Reads ppmId back right after saving it, only to log the stored
                                // value.
                                String ppm = Common.get().getSharedPrefData("ppmId");
                                L.d(ActivityLogin.class, "ppm: " + ppm);

                                L.d(ActivityLogin.class, "---------------------------------------------------------------------------- ");

                                // Only the first entry of the returned user data list is read. The
                                // profile, the analytics ids and the cached values below all come
                                // from it.
                                List<UserDataItem> credit = register.getUserData();
                                UserDataItem data = credit.get(0);

                                // With code "2" or "3", the properties carry the account email and
                                // Facebook or Google as the platform. Any other code leaves only
                                // SignupFlow in the map.
                                HashMap<String, Object> prop = new HashMap<String, Object>();
                                if (loginWith.equals("2")) {
                                    prop.put("Login Mode", "Social");
                                    prop.put("Email", data.getEmail());
                                    prop.put("Social platform", "Facebook");

                                } else if (loginWith.equals("3")) {
                                    prop.put("Login Mode", "Social");
                                    prop.put("Email", data.getEmail());
                                    prop.put("Social platform", "Google");

                                }

                                // SignupFlow is "1" when isNewLoginFlow is set. onCreate writes
                                // true for that key, so logins started from this screen report
                                // "1".
                                prop.put("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
                                ApplicationMain.getInstance().pushCleverTapEventNew("Login", prop);

                                ApplicationMain.getInstance().pushEvdezoEvent("Login", prop);
                                new BranchEvent(BRANCH_STANDARD_EVENT.LOGIN).setDescription("User logged In").addCustomDataProperty("Email", email).logEvent(ActivityLoginV2.this);


                                // Firebase receives only the SignupFlow value, not the email or
                                // the platform sent to the other analytics calls.
                                Bundle eventValues = new Bundle();
                                eventValues.putString("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
                                FirebaseAnalytics.getInstance(ActivityLoginV2.this).logEvent("Login", eventValues);

                                // The email verification status goes out as its own event,
                                // separate from the Login event.
                                HashMap<String, Object> prope = new HashMap<String, Object>();
                                prope.put("Email_Verified", data.getUserStatus());
                                ApplicationMain.getInstance().pushEvdezoEvent("Email_Verified", prope);

                                // The Smartech and Evdezo user identities are both set to the
                                // server user id, so their later events attach to this account.
                                Smartech.getInstance(new WeakReference<>(getApplicationContext())).setUserIdentity(data.getUserId());
                                Evdezo.getUser().setUserId(data.getUserId());

                                // Profile, wallet and stats fields are cached in shared
                                // preferences under fixed keys. This activity finishes right
                                // after, so the values outlive it.
                                Common.get().saveSharedPrefData("fullName", data.getFullName());
                                Common.get().saveSharedPrefData("userId", data.getUserId());
                                Common.get().saveSharedPrefData("depositAmount", data.getDepositAmount());
                                Common.get().saveSharedPrefData("bonusAmount", data.getBonusAmount());
                                Common.get().saveSharedPrefData("email", data.getEmail());
                                Common.get().saveSharedPrefData("mobileNo", data.getMobileNo());
                                Common.get().saveSharedPrefData("isOtpVerified", data.getOtpVerified());
                                Common.get().saveSharedPrefData("state_id", data.getStateId());
                                Common.get().saveSharedPrefData("state_name", data.getStateId());

                                Common.get().saveSharedPrefData("totalAmount", data.getTotalAmount());
                                Common.get().saveSharedPrefData("totalCashWon", data.getTotalCashWon());
                                Common.get().saveSharedPrefData("totalLeaguesWon", data.getTotalLeaguesWon());
                                Common.get().saveSharedPrefData("totalRank", data.getTotalRank());
                                Common.get().saveSharedPrefData("totalReferralAmount", data.getTotalReferralAmt());
                                Common.get().saveSharedPrefData("xp", data.getXpPoints());
                                Common.get().saveSharedPrefData("xpLevel", data.getXpLevel());
                                // Overwrites the "1" that onCreate writes, so a completed social
                                // login leaves "0" under this key.
                                Common.get().saveSharedPrefData("skipped", "0");

                                Common.get().saveSharedPrefBooleanData("login_status", true);
                                Common.get().saveSharedPrefBooleanData("first_pot_joined", data.isFirstPotJoined());

                                // NEW_TASK with CLEAR_TOP, followed by finish(), takes this screen
                                // off the back stack before the home screen appears.
                                Intent i = new Intent(ActivityLoginV2.this, ActivityBottomNavigation.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("isRegistration", false);
                                i.putExtra("isReferralCodeApplied", false);
                                i.putExtra("isSocial", true);
                                // True only when the reply's email_verified string equals "1". For
                                // example, "0" or "true" both give false.
                                i.putExtra("is_email_verified", register.getEmail_verified().equals("1"));
                                startActivity(i);
                                finish();
                            }
                        }
                    } else if (register != null && register.isSuccess() == false && register.getErrorType() == 1) {
                        // Reached only by replies that are not successful and carry errorType 1.
                        // Other failed replies close the dialog with no message.
                        CustomToast.show_toast(ActivityLoginV2.this, register.getMessage(), Snackbar.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<SocialResponse> call, Throwable t) {
                    // A network or conversion failure dismisses the dialog and shows a generic
                    // try-later message.
                    Common.get().hideProgressDialog();

                    CustomToast.show_toast(ActivityLoginV2.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Passes every result to the Facebook CallbackManager first, then handles the Google sign-in
     * result tagged with request code 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding, the FacebookCallback registered in the Facebook button listener
        // would never run.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // 3 matches the request code that both Google buttons pass to startActivityForResult.
        if (requestCode == 3) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so none of
                // the fields below are assigned in that case.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                socialName = account.getDisplayName();
                socialEmail = account.getEmail();
                contactEmail = account.getEmail();
                socialId = account.getId();
                authToken = account.getIdToken();
                // "3" marks Google for socialLogin. The Google ID token, not an access token, is
                // what goes out as the token.
                socialLoginType = "3";
                socialLogin(socialEmail, authToken, socialLoginType, socialId);


            } catch (ApiException e) {
                // Every failure clears the token. Only status code 12500 produces a message; every
                // other code fails without feedback.
                authToken = "";
                if (e.getStatusCode() == 12500) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Something went wrong with Google login. Kindly login/register using your phone number and email.", Snackbar.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * The first back press arms a 3-second window and shows a hint. A second press inside the
     * window lets super finish the activity and also launches the home screen.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }

        this.backPressedOnce = true;
        CustomToast.show_toast(this, "Press again to exit", Snackbar.LENGTH_SHORT);

        // Resets the flag on the main thread after 3000 ms. Presses at 0 s and 2 s exit; presses
        // at 0 s and 4 s just show the hint again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 3000);
    }

    /**
     * Builds the view, applies the social-login feature switch, and registers the click, focus and
     * text listeners. onCreate itself sends no login request; requests start only from button
     * taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_v2);

        // setPadding takes pixels, so this is a 150 px left inset. The focus listener reapplies
        // the same inset when the field gains focus.
        binding.editText.setPadding(150, 0, 40, 0);

        // socialLogin reads this key back when it fills the SignupFlow analytics property.
        Common.get().saveSharedPrefBooleanData("isNewLoginFlow", true);

        Log.d("refer_data", "refer_data: " + Branch.getInstance(getApplicationContext()).getFirstReferringParams().toString());


        HashMap<String, Object> p = new HashMap<String, Object>();
        ApplicationMain.getInstance().pushCleverTapEventNew("Login_Screen_Loaded", p);

        // The Retrofit interface used by socialLogin and startLogin. It must be assigned before
        // any listener can fire.
        apiInterface = ApiClient.getClient(getApplicationContext());

        // Initialises the Facebook SDK before the CallbackManager is created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Feature switch read from preferences. When off, the container is hidden and linearTop,
        // which starts Google sign-in, shows alone. When on, the container shows, linearTop is
        // hidden, and both views are set to 200 px wide.
        if (!Common.get().getSharedPrefBooleanData("isFacebookLoginEnable")) {
            binding.constraintContainer.setVisibility(View.GONE);
            binding.linearTop.setVisibility(View.VISIBLE);
        } else {
            binding.viewOne.getLayoutParams().width = 200;
            binding.viewTwo.getLayoutParams().width = 200;

            binding.constraintContainer.setVisibility(View.VISIBLE);
            binding.linearTop.setVisibility(View.GONE);
        }

        String long_text = getResources().getString(R.string.tandc);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        final ForegroundColorSpan purpleColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.purple));

        binding.textViewFive.setText(long_text);
        binding.textViewFive.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap anywhere on the terms text opens the in-app web view with the terms page, but only
        // when online.
        binding.textViewFive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    Intent i = new Intent(ActivityLoginV2.this, ActivitywebView.class);
                    i.putExtra("name", "Terms & Conditions");
                    i.putExtra("url", "https://www.app.example/terms?platform=2");
                    startActivity(i);
                }

            }
        });

        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus restores the padding, adds the pencil icon and shows the keyboard.
                if (hasFocus) {
                    binding.editText.setPadding(150, 0, 40, 0);
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_pencil, 0);
                    // The helper line appears only while the error line is hidden, so the two
                    // never show together.
                    if (binding.textViewTwo.getVisibility() == View.GONE)
                        binding.textViewSix.setVisibility(View.VISIBLE);

                    showSoftKeyboard();
                } else {
                    // Losing focus removes the icon and the helper line, and hides the keyboard
                    // through Common.
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.textViewSix.setVisibility(View.GONE);
                    binding.editText.clearFocus();
                    Common.get().hideKeyboard(getApplicationContext(), binding.editText);
                }
            }
        });


        // The button starts disabled. The TextWatcher below enables it only at exactly 10
        // characters.
        binding.loginButton.setEnabled(false);
        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String number = binding.editText.getText().toString();

                // Exactly 10 characters enables the button, turns it purple, hides the error line
                // and swaps the field off the error background set by the click handler. For
                // example, 9 or 11 characters leave the button gray and disabled.
                if (number.length() == 10) {
                    hideSoftKeyboard();
                    binding.loginButton.setEnabled(true);
                    binding.loginButton.setBackground(getResources().getDrawable(R.drawable.button_purple));
                    binding.textViewTwo.setVisibility(View.GONE);
                    binding.editText.setBackground(getResources().getDrawable(R.drawable.round_edittext));
                } else {
                    binding.loginButton.setBackground(getResources().getDrawable(R.drawable.button_gray));
                    binding.loginButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

        });

        // Marks the session as skipped until a successful social login writes "0".
        Common.get().saveSharedPrefData("skipped", "1");
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    // Validation failure closes this dialog. On success, startLogin shows its own
                    // dialog and its callbacks close it.
                    Common.get().showProgressDialog(ActivityLoginV2.this);

                    // Trimmed, so leading or trailing spaces do not count toward the length checks
                    // or the pattern.
                    String number = binding.editText.getText().toString().trim();
                    // Re-applies the 10-character rule to the trimmed value. For example,
                    // "7000000001 " counts as 10 here.
                    binding.loginButton.setEnabled(number.length() == 10);

                    //verifying the valid mobile number by this simple regex pattern/
                    String patternMobile = "([6789])[0-9]{9}";
                    // Becomes 1 only when the trimmed number matches the pattern: a first digit
                    // from 6 to 9 followed by nine more digits. "7000000001" passes, while
                    // "5000000001" and "70000" fail.
                    int flag = 0;


                    // These branches only set the error text; flag decides whether the error
                    // shows. A 10-character number that fails the pattern, such as "5000000001",
                    // matches none of them, so the error line shows whatever text it already has.
                    if (number.equals("0") || number.equals("")) {
                        binding.textViewTwo.setVisibility(View.VISIBLE);
                        binding.textViewSix.setVisibility(View.GONE);
                        binding.textViewTwo.setText("Number should be 10 digits");
                    } else if (!number.equals(number)) {
                        binding.textViewTwo.setVisibility(View.VISIBLE);
                        binding.textViewSix.setVisibility(View.GONE);
                        binding.textViewTwo.setText("Number should be 10 digits");
                    } else if (number.length() < 10) {
                        binding.textViewTwo.setVisibility(View.VISIBLE);
                        binding.textViewSix.setVisibility(View.GONE);
                        binding.textViewTwo.setText("Number should be 10 digits");
                    }

                    if (!number.isEmpty()) {
                        if (number.matches(patternMobile)) {
                            flag = 1;
                        }
                    }

                    // Error styling runs whenever the pattern failed. In every other case
                    // startLogin is called.
                    if (flag == 0) {
                        binding.editText.setBackground(getResources().getDrawable(R.drawable.error_edittext));

                        binding.textViewTwo.setVisibility(View.VISIBLE);
                        binding.textViewSix.setVisibility(View.GONE);
                        // Refocuses the field and puts the cursor at the end, so the user can
                        // correct the number straight away.
                        binding.editText.requestFocus();
                        binding.editText.setSelection(number.length());
                        Common.get().hideProgressDialog();
                    } else {
                        startLogin();
                    }
                }
            }
        });

        // Help entry that logs the click and opens the contact-us screen without finishing this
        // one. imageViewFour does the same.
        binding.textViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    HashMap<String, Object> prop = new HashMap<String, Object>();
                    prop.put("Activity Name", "LOGIN");

                    ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", prop);

                    Intent i = new Intent(ActivityLoginV2.this, ActivityNavigationManage.class);
                    i.putExtra("action", "contactus");
                    i.putExtra("isFinish", false);
                    i.putExtra("isLoggedin", false);
                    startActivity(i);
                }

            }
        });

        // Second help entry, with the same event and extras as textViewOne.
        binding.imageViewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    HashMap<String, Object> prop = new HashMap<String, Object>();
                    prop.put("Activity Name", "LOGIN");

                    ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", prop);

                    Intent i = new Intent(ActivityLoginV2.this, ActivityNavigationManage.class);
                    i.putExtra("action", "contactus");
                    i.putExtra("isFinish", false);
                    i.putExtra("isLoggedin", false);
                    startActivity(i);
                }

            }
        });

        // Google sign-in button. linearTop runs exactly the same steps.
        binding.imageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    HashMap<String, Object> p1 = new HashMap<String, Object>();
                    p1.put("Mode", "Google");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Social_Mode", p1);

                    String google_client_id = getResources().getString(R.string.google_server_client_id);

                    // Requesting an ID token for the server client id makes the returned account
                    // carry the token that socialLogin sends.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(google_client_id)
                            .requestEmail()
                            .build();

                    googleSignInClient = GoogleSignIn.getClient(getApplicationContext(), gso);
                    // Signing out first drops any previously chosen account, so the sign-in flow
                    // asks for an account again rather than reusing the last one.
                    googleSignInClient.signOut();
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    // The result comes back in onActivityResult under request code 3.
                    startActivityForResult(signInIntent, 3);
                }

            }
        });


        // The standalone Google entry shown when the Facebook feature switch is off. It repeats
        // the imageViewTwo steps.
        binding.linearTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    HashMap<String, Object> p1 = new HashMap<String, Object>();
                    p1.put("Mode", "Google");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Social_Mode", p1);

                    String google_client_id = getResources().getString(R.string.google_server_client_id);

                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(google_client_id)
                            .requestEmail()
                            .build();

                    googleSignInClient = GoogleSignIn.getClient(getApplicationContext(), gso);
                    googleSignInClient.signOut();
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, 3);
                }

            }
        });

        // Facebook button. It logs the mode, starts the Facebook login and registers the callback
        // that leads to socialLogin.
        binding.imageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isInternetPresent = ConnectivityReceiver.isConnected();
                if (!isInternetPresent) {
                    CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
                } else {
                    HashMap<String, Object> p1 = new HashMap<String, Object>();

                    p1.put("Mode", "Facebook");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Social_Mode", p1);

                    // Logs out any existing Facebook session, so the login dialog starts fresh and
                    // asks for the permissions again.
                    loginManager = LoginManager.getInstance();
                    loginManager.logOut();
                    loginManager.logInWithReadPermissions(ActivityLoginV2.this, Arrays.asList("public_profile", "email", "user_birthday"));

                    // The callback is attached to the CallbackManager and runs only when
                    // onActivityResult forwards the Facebook result.
                    loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            // If the user declined the email permission, the login is rolled back
                            // with a message, because socialLogin needs an email.
                            if (loginResult.getRecentlyDeniedPermissions().contains("email")) {
                                CustomToast.show_toast(ActivityLoginV2.this, "Email Id required for registration.", Snackbar.LENGTH_SHORT);
                                loginManager.logOut();
                            } else {
                                // Kept in the shared field because the Graph callback runs later
                                // and passes it to socialLogin.
                                authToken = loginResult.getAccessToken().getToken();
                                // The "me" request fetches the fields set below, but the callback
                                // reads only email, id and name.
                                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        JSONObject json = response.getJSONObject();
                                        try {
                                            // A null JSON body means the Graph call returned no
                                            // profile; the user is asked to check their privacy
                                            // settings.
                                            if (json != null) {
                                                socialLoginType = "2";
                                                // getString throws JSONException when a key is
                                                // missing, for example an account with no email.
                                                // That path clears the token and shows the fallback
                                                // message.
                                                socialEmail = json.getString("email");
                                                contactEmail = json.getString("email");
                                                socialId = json.getString("id");
                                                socialName = json.getString("name");

                                                socialLogin(socialEmail, authToken, socialLoginType, socialId);
                                            } else {
                                                authToken = "";
                                                CustomToast.show_toast(ActivityLoginV2.this, "Please check your Facebook Privacy settings.", Snackbar.LENGTH_SHORT);
                                            }
                                        } catch (JSONException e) {
                                            authToken = "";
                                            CustomToast.show_toast(ActivityLoginV2.this, "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Snackbar.LENGTH_SHORT);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // executeAsync returns at once, and onCompleted runs when the
                                // Graph reply arrives.
                                Bundle parameters = new Bundle();
                                parameters.putString("fields", "id,name,email,gender,birthday,picture.type(large)");
                                request.setParameters(parameters);
                                request.executeAsync();
                            }
                        }

                        @Override
                        public void onCancel() {
                            // A cancel only clears the token and shows no message.
                            authToken = "";
                        }

                        // SDK errors clear the token and steer the user to phone-number login.
                        @Override
                        public void onError(FacebookException exception) {
                            authToken = "";
                            CustomToast.show_toast(ActivityLoginV2.this, "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Snackbar.LENGTH_SHORT);
                        }
                    });
                }

            }
        });

    }

    /**
     * Requests an OTP for the number in the field, using login type "1". On success it opens
     * ActivityOTPV2 and finishes. The login button calls it after the pattern check, and it checks
     * connectivity again on its own.
     */
    public void startLogin() {
        boolean isInternetPresent = ConnectivityReceiver.isConnected();
        if (!isInternetPresent) {
            CustomToast.show_toast(ActivityLoginV2.this, "Oops! Not connected to Internet!", Snackbar.LENGTH_SHORT);
        } else {
            Common.get().showProgressDialog(ActivityLoginV2.this);

            // Reads the field again at call time instead of receiving the validated value as an
            // argument.
            final String phone_no = binding.editText.getText().toString();

            loginType = "1";

            // Uses the same device-id fallback to the CleverTap id as socialLogin.
            String uniqueID = null;

            try {
                uniqueID = DeviceUtils.getDeviceUniqueId();
            } catch (Exception e) {
                uniqueID = CleverTapAPI.getDefaultInstance(ActivityLoginV2.this).getCleverTapID();
            }

            final Call<SendOTPResponse> login = apiInterface.sendOTPV2(phone_no, loginType, "", Common.get().getUtmSource(), Common.get().getUtmCampaign(), Common.get().getUtmMedium(), Common.get().getUtmContent(), Common.get().getUtmTerm(), Common.get().getUtmClickId(), uniqueID);
            login.enqueue(new Callback<SendOTPResponse>() {
                @Override
                public void onResponse(Call<SendOTPResponse> call, Response<SendOTPResponse> response) {

                    if (response != null) {
                        final SendOTPResponse sendOTPResponse = response.body();
                        // The dialog is dismissed before the body checks, so a null body returns
                        // with the screen usable and no message.
                        Common.get().hideProgressDialog();

                        if (sendOTPResponse == null) {
                            return;
                        }

                        if (sendOTPResponse.isSuccess()) {
                            // For new users the Branch registration event records the number with
                            // a "+91" prefix; for example "7000000001" is logged as
                            // "+917000000001".
                            if (sendOTPResponse.getIs_new_user().equals("1")) {
                                new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).setDescription("User Registered").addCustomDataProperty("Phone", "+91" + phone_no).logEvent(ActivityLoginV2.this);
                            }
                            HashMap<String, Object> p = new HashMap<String, Object>();
                            p.put("Mobile_No", phone_no);
                            ApplicationMain.getInstance().pushCleverTapEventNew("OTP_Requested", p);

                            // The OTP screen receives the phone number, login type "1", the server
                            // user id and a flag showing it was opened from this screen. finish()
                            // keeps back from returning here.
                            Intent i = new Intent(ActivityLoginV2.this, ActivityOTPV2.class);
                            i.putExtra("phone_no", phone_no);
                            i.putExtra("login_type", loginType);
                            i.putExtra("user_id", sendOTPResponse.getUser_id());
                            i.putExtra("Login Screen", true);
                            startActivity(i);
                            finish();
                        } else if (sendOTPResponse.isSuccess() == false && sendOTPResponse.getErrorType() == 1) {
                            // Only failed replies that carry errorType 1 show the server message;
                            // other failed replies stay silent.
                            CustomToast.show_toast(ActivityLoginV2.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SendOTPResponse> call, Throwable t) {
                    // A network or conversion failure dismisses the dialog and shows the generic
                    // try-later message.
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(getApplicationContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Snackbar.LENGTH_SHORT);
                }
            });
        }
    }

}
