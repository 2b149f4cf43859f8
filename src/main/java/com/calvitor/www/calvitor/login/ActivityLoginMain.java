/*
 * Runs the entry login screen, which offers mobile-number, Facebook, Google and guest sign-in and
 * then hands the user to ActivityLogin with a page index, chosen from the server's answer in most
 * paths. onCreate binds the views and registers every click listener. The mobile path validates
 * the number, checks the phone-state permission and connectivity, and then calls checkMobile. The
 * social paths fill the shared email, social ID, name and token fields before calling
 * submitSocialLogin. openLoginPage copies those fields, along with loginMode, accountType and the
 * social flags, into intent extras, so each flow must set them before it navigates. Permission
 * results re-enter the flow that asked for them, keyed by request code 1 or 456.
 */
package com.calvitor.www.calvitor.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.calvitor.www.common.Calls.CallLoginWithGuest;
import com.calvitor.www.common.Calls.CallLoginWithSocial;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.login.LoginReponse;

import io.branch.referral.Branch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click listeners, permission results and network callbacks all read and write the fields below,
 * so whatever they hold when openLoginPage runs is exactly what ActivityLogin receives.
 */
public class ActivityLoginMain extends AppCompatActivity {

    /**
     * Created in onCreate and handed every activity result in onActivityResult, which is how the
     * Facebook login callback receives its outcome.
     */
    CallbackManager callbackManager;
    LoginManager loginManager;
    /**
     * Each progress bar replaces a control while its request runs: submitProgress swaps with the
     * submit button and skipProgress with the skip text.
     */
    ProgressBar registerProgress, submitProgress, skipProgress;

    ApiInterface apiInterface;
    ConstraintLayout facebookLayout, googleLayout;
    EditText mobileInput;
    TextView helpText, skipText, registerText, facebookText, googleText, signInWithText, orText;
    Button submitButton;
    /**
     * exitPending is true only during the 3000 ms window after a first back press; isSocial,
     * isFacebook and isGoogle are set by the social flows and forwarded as extras.
     */
    boolean exitPending = false, isSocial = false, isFacebook = false, isGoogle = false;

    /**
     * Shared login state filled by whichever flow runs last; userId stays null unless checkMobile
     * answers with status 3, and is forwarded as the user_id extra.
     */
    String email = "", displayEmail = "", socialId = "", socialName = "", socialToken = "", userId, mobile = "", advertisingId = "";

    /**
     * loginMode is "1" for mobile, "2" once the Facebook profile is read and "3" after Google
     * sign-in; onRequestPermissionsResult uses it to pick the flow to retry. accountType stays "1"
     * unless checkMobile answers 3, which sets "4", and it travels as the type extra.
     */
    String loginMode = "1", accountType = "1";

    /**
     * Rebuilt on each Google tap from fresh sign-in options.
     */
    GoogleSignInClient googleSignInClient;

    /**
     * isSkipped is set when the skip text is tapped; isSocialEmailEmpty records whether the
     * Facebook email came back empty and is forwarded to ActivityLogin.
     */
    public boolean isSkipped = false, isSocialEmailEmpty = false;

    // Page indices passed to ActivityLogin
    final int pageRegister = 1, pageLoginMobile = 0, pageOtp = 2, pageSocialSignup = 3, pageSocialExisting = 4;


    /**
     * Hiding needs the focused view's window token, so with nothing focused the call is skipped.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Guest entry creates a guest session through CallLoginWithGuest and, on success, opens the
     * home screen and finishes, so back does not return to login.
     */
    void proceedAsGuest() {
        skipText.setVisibility(View.GONE);
        skipProgress.setVisibility(View.VISIBLE);
        new CallLoginWithGuest(ActivityLoginMain.this).setOnTaskCompletionListener(new OnTaskCompletionListener() {
            @Override
            public void onTaskCompleted(Object response) {
                Walkthrough.getInstance().initWalkthrough(false);
                Intent intent;
                // A stored integer flag picks the home screen: a value of 1 opens
                // ActivityBottomNavigation, and any other value opens ActivityCricket.
                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                    intent = new Intent(ActivityLoginMain.this, ActivityBottomNavigation.class);
                } else {
                    intent = new Intent(ActivityLoginMain.this, ActivityCricket.class);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Object error) {
                // Brings the skip text back so the user can retry after a failed guest call.
                skipProgress.setVisibility(View.GONE);
                skipText.setVisibility(View.VISIBLE);
                CustomToast.show_toast(ActivityLoginMain.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Gate for the mobile flow. A denied permission is requested with code 1, and the result
     * handler then re-runs this method with the mobile field, so mobile must already hold the
     * number, as the submit listener ensures.
     */
    void startMobileLogin(String number) {
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
        }else if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityLoginMain.this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
        } else {
            // Resets the stored ratingDay value to -1 before every mobile submission.
            Common.get().saveSharedPrefIntegerData("ratingDay", -1);

            // Trims surrounding whitespace before the number is sent to the server and to
            // analytics.
            submitMobileLogin(number.trim());
        }
    }

    /**
     * The advertising ID lookup blocks, so it runs in doInBackground, and the result is stored in
     * onPostExecute on the main thread. Until it finishes, advertisingId keeps its initial empty
     * value, and that is what a social login started earlier would send.
     */
    void fetchAdvertisingId() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... voids) {
                // Any lookup failure is printed and leaves idInfo null.
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With idInfo null the getId call throws, is caught here, and the task returns
                // null, which onPostExecute then stores.
                String advertId = null;
                try {
                    advertId = idInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return advertId;
            }

            @Override
            protected void onPostExecute(String id) {
                advertisingId = id;
            }
        };

        task.execute();
    }

    /**
     * Collapses the choice to the Google option alone and retitles the header;
     * restoreFacebookButtons reverses each of these changes.
     */
    void showGoogleSigningIn() {
        facebookLayout.setVisibility(View.GONE);
        googleLayout.setBackground(null);
        googleText.setVisibility(View.GONE);
        orText.setVisibility(View.INVISIBLE);
        signInWithText.setText("You are signing in with");
    }

    /**
     * Mirror of showGoogleSigningIn for Facebook; restoreGoogleButtons reverses it.
     */
    void showFacebookSigningIn() {
        googleLayout.setVisibility(View.GONE);
        facebookLayout.setBackground(null);
        facebookText.setVisibility(View.GONE);
        orText.setVisibility(View.INVISIBLE);
        signInWithText.setText("You are signing in with");

    }

    /**
     * Undoes showGoogleSigningIn whatever its name suggests: it re-shows the Facebook option only
     * when the stored flag allows it, the same gate used in onCreate, and restores the Google
     * background and text.
     */
    void restoreFacebookButtons() {

        if (Common.get().getSharedPrefBooleanData("isFacebookLoginEnable"))
            facebookLayout.setVisibility(View.VISIBLE);
        googleLayout.setBackground(getResources().getDrawable(R.drawable.background_white_without_border));
        googleText.setVisibility(View.VISIBLE);
        orText.setVisibility(View.VISIBLE);
        signInWithText.setText("Sign In With");

    }

    /**
     * Undoes showFacebookSigningIn by re-showing the Google option and restoring the Facebook
     * background and label.
     */
    void restoreGoogleButtons() {
        googleLayout.setVisibility(View.VISIBLE);
        facebookLayout.setBackground(getResources().getDrawable(R.drawable.background_white_without_border));
        facebookText.setVisibility(View.VISIBLE);
        orText.setVisibility(View.VISIBLE);
        signInWithText.setText("Sign In With");
    }

    /**
     * Marks the session as skipped, creates a guest session, then opens the contact page. This
     * activity is not finished, so back from the contact page returns here.
     */
    void proceedToContactUs() {
        Common.get().saveSharedPrefData("skipped", "1");

        new CallLoginWithGuest(ActivityLoginMain.this).setOnTaskCompletionListener(new OnTaskCompletionListener() {
            @Override
            public void onTaskCompleted(Object response) {
                Intent intent = new Intent(ActivityLoginMain.this, ActivityNavigationManage.class);
                intent.putExtra("action", "contactus");
                intent.putExtra("isFinish", false);
                intent.putExtra("isLoggedin", false);
                startActivity(intent);
            }

            @Override
            public void onError(Object error) {
                CustomToast.show_toast(ActivityLoginMain.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Hides the submit button while checkMobile runs; every failure path below restores it. The
     * Login_Initiated event is pushed before the request, so it records attempts, not outcomes.
     */
    void submitMobileLogin(String number) {
        submitProgress.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        hideKeyboard();
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Login Mode", "Mobile");
        prop.put("Mobile", number);
        prop.put("Email", email);
        // If DeviceUtils throws any exception, the CleverTap ID is used as the device identifier
        // instead.
        String deviceId;
        try {
            deviceId = DeviceUtils.getDeviceUniqueId();
        } catch (Exception e) {
            CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(ActivityLoginMain.this);
            deviceId = cleverTap.getCleverTapID();
        }
        ApplicationMain.getInstance().pushCleverTapEventNew("Login_Initiated", prop);
        apiInterface.checkMobile(number, deviceId).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // There are three failure shapes: a null body, success false, and success with
                // status -1. Each shows a toast (the server's message, or generic text for a null
                // body) and re-enables submit.
                if (response.body() != null) {
                    GeneralResponse general = response.body();
                    if (general.isSuccess()) {
                        if (general.getStatus_code() != -1) {
                            // email and displayEmail are stored before the switch so openLoginPage
                            // forwards them; for example, status 2 opens page 2 (pageOtp) carrying
                            // these two values.
                            email = general.getEmail();
                            displayEmail = general.getDisplay_email();
                            switch (general.getStatus_code()) {
                                case 0:
                                    openLoginPage(pageRegister);
                                    break;
                                case 1:
                                    openLoginPage(pageLoginMobile);
                                    break;
                                case 2:
                                    openLoginPage(pageOtp);
                                    break;
                                case 3:
                                    // Only status 3 sets accountType to "4" and copies the
                                    // server's user ID before opening pageSocialExisting.
                                    accountType = "4";
                                    userId = general.getUser_id();
                                    openLoginPage(pageSocialExisting);
                                    break;
                            }

                        } else {
                            CustomToast.show_toast(ActivityLoginMain.this, general.getMessage(), Toast.LENGTH_SHORT);
                            submitProgress.setVisibility(View.GONE);
                            submitButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CustomToast.show_toast(ActivityLoginMain.this, general.getMessage(), Toast.LENGTH_SHORT);
                        submitProgress.setVisibility(View.GONE);
                        submitButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToast.show_toast(ActivityLoginMain.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    submitProgress.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // A transport failure restores the button exactly as the error branches do.
                submitProgress.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                CustomToast.show_toast(ActivityLoginMain.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Social counterpart of startMobileLogin, using permission code 456, whose handler calls this
     * again with the same fields. Only email and socialId arrive as parameters; loginMode,
     * socialName, socialToken and advertisingId are read from fields, so callers set them first.
     */
    void submitSocialLogin(String email, String socialId) {
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 456);
        }else if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityLoginMain.this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
        } else {
            Common.get().showProgressDialog(ActivityLoginMain.this);
            new CallLoginWithSocial(ActivityLoginMain.this, email, loginMode, socialName, socialId, socialToken, advertisingId).setOnTaskCompletionListener(new OnTaskCompletionListener<LoginReponse>() {
                @Override
                public void onTaskCompleted(LoginReponse loginReponse) throws JSONException {
                    // Status 0 opens registration and status 4 opens social signup; isSocial is
                    // set before navigating so the extra carries true.
                    if (loginReponse.getSuccess()) {
                        switch (loginReponse.getStatus_code()) {
                            case 0:
                                isSocial = true;
                                openLoginPage(pageRegister);
                                break;
                            case 4:
                                isSocial = true;
                                openLoginPage(pageSocialSignup);
                                break;
                        }

                    } else {
                        // On a server refusal both restore methods run, because either social flow
                        // may have collapsed the layout.
                        CustomToast.show_toast(ActivityLoginMain.this, loginReponse.getMessage(), Toast.LENGTH_LONG);
                        restoreFacebookButtons();
                        restoreGoogleButtons();
                    }
                    // The progress dialog is hidden after both the success and refusal branches.
                    Common.get().hideProgressDialog();
                }

                @Override
                public void onError(LoginReponse loginReponse) {
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(ActivityLoginMain.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    restoreFacebookButtons();
                    restoreGoogleButtons();
                }
            });
        }
    }

    /**
     * Copies all shared state into extras and finishes this screen. For example, tapping
     * registerText before any flow passes page 1 with empty strings, a null user_id, false flags
     * and type "1".
     */
    void openLoginPage(int tag) {
        Intent intent = new Intent(ActivityLoginMain.this, ActivityLogin.class);
        intent.putExtra("page", tag);
        intent.putExtra("mobile", mobile);
        intent.putExtra("isSocial", isSocial);
        intent.putExtra("socialId", socialId);
        intent.putExtra("isFacebook", isFacebook);
        intent.putExtra("isGoogle", isGoogle);
        intent.putExtra("email", email);
        intent.putExtra("displayEmail", displayEmail);
        intent.putExtra("isSocialEmailEmpty", isSocialEmailEmpty);
        intent.putExtra("socialToken", socialToken);
        intent.putExtra("type", accountType);
        intent.putExtra("user_id", userId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Request code 3 matches the startActivityForResult call in the Google click listener.
        if (requestCode == 3) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails, so the lines below run only
                // with a signed-in account.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                loginMode = "3";
                socialName = account.getDisplayName();
                email = account.getEmail();
                displayEmail = account.getEmail();
                socialId = account.getId();
                showGoogleSigningIn();
                isGoogle = true;
                // The ID token is available because the options requested it with the server
                // client ID.
                socialToken = account.getIdToken();
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Login Mode", "Social");
                prop.put("Social platform", "Google");
                prop.put("Email", email);
                ApplicationMain.getInstance().pushCleverTapEventNew("Login_Initiated", prop);
                submitSocialLogin(email, socialId);
            } catch (ApiException e) {
                // The token is cleared on failure so a stale value is not sent by a later flow.
                socialToken = "";
                // Only status 12500 shows a toast; any other failure restores the layout without a
                // message.
                if (e.getStatusCode() == 12500) {
                    CustomToast.show_toast(ActivityLoginMain.this, "Something went wrong with Google login. Kindly login/register using your phone number and email.", Toast.LENGTH_SHORT);
                }
                // Returns the layout to the two-option state that showGoogleSigningIn changes.
                restoreFacebookButtons();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 3000 ms exits through super. For example, a press at 0 ms shows
        // the toast, a press at 2000 ms exits, and a press at 3500 ms after the first would show
        // the toast again.
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            CustomToast.show_toast(ActivityLoginMain.this, "Press again to exit", Toast.LENGTH_SHORT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden and the low-profile and full-screen flags are applied before
        // the layout is inflated.
        getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login_main);
        // Logs Branch's first referring parameters for debugging; nothing else uses them here.
        Log.d("refer_data", "refer_data: " + Branch.getInstance(getApplicationContext()).getFirstReferringParams().toString());

        // Started before the views are bound so the ID has time to arrive before a social login
        // sends it.
        fetchAdvertisingId();
        skipText = findViewById(R.id.txt_skip);
        mobileInput = findViewById(R.id.edt_mobile);
        submitButton = findViewById(R.id.btn_submit);
        facebookLayout = findViewById(R.id.layout_facebook);
        googleLayout = findViewById(R.id.layout_google);
        registerText = findViewById(R.id.txt_register);
        submitProgress = findViewById(R.id.prg_submit);
        skipProgress = findViewById(R.id.prg_skip);
        registerProgress = findViewById(R.id.prg_register);
        facebookText = findViewById(R.id.txt_facebook);
        googleText = findViewById(R.id.txt_google);
        signInWithText = findViewById(R.id.txt_sign_in_with);
        orText = findViewById(R.id.txt_or);
        helpText = findViewById(R.id.txt_help);

        // Retrofit interface used by checkMobile.
        apiInterface = ApiClient.getClient(ActivityLoginMain.this);


        // The Facebook option appears only when the stored flag is true; restoreFacebookButtons
        // checks the same flag.
        if (!Common.get().getSharedPrefBooleanData("isFacebookLoginEnable"))
            facebookLayout.setVisibility(View.GONE);


        // The SDK and callback manager must exist before any Facebook tap, since onActivityResult
        // forwards into callbackManager.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();


        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the field holds 10 or more characters, the length the validation pattern
                // accepts, the keyboard closes by itself.
                if (s.length() >= 10)
                    hideKeyboard();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no copy or paste menu appears for the mobile field.
        mobileInput.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode actionMode) {

            }
        });

        // Records a help-click event for the sign-up page and then takes the guest-then-contact
        // path.
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Page", "Sign Up");
                ApplicationMain.getInstance().pushCleverTapEventNew("Help button Clicked", prop);
                proceedToContactUs();
            }
        });

        // The skipped preference and isSkipped are written before the guest call, so they are set
        // even if that call fails.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Screen Name", "Login");
                ApplicationMain.getInstance().pushCleverTapEventNew("Skip_button_clicked", prop);
                Common.get().saveSharedPrefData("skipped", "1");
                isSkipped = true;
                proceedAsGuest();
            }
        });

        // Opens registration straight away with whatever the fields hold, without asking the
        // server.
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginPage(pageRegister);
            }
        });

        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Mode", "Social");
                prop.put("Social", "Facebook ID");
                ApplicationMain.getInstance().pushCleverTapEventNew("Signup_initiated", prop);
                // logOut clears any current Facebook session so this login starts fresh.
                loginManager = LoginManager.getInstance();
                loginManager.logOut();


                // The login outcome comes back as an activity result, which callbackManager passes
                // to the callback registered below.
                loginManager.logInWithReadPermissions(ActivityLoginMain.this, Arrays.asList("public_profile", "email", "user_birthday"));

                // The callback is registered on each tap just after login starts; the outcome only
                // arrives later through onActivityResult, so it is in place by then.
                loginManager.registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(final LoginResult loginResult) {

                                // If the user declined the email permission, the session is logged
                                // out and no profile request is made.
                                if (loginResult.getRecentlyDeniedPermissions().contains("email")) {
                                    CustomToast.show_toast(ActivityLoginMain.this, "Email Id required", Toast.LENGTH_LONG);
                                    loginManager.logOut();
                                } else {
                                    socialToken = loginResult.getAccessToken().getToken();
                                    GraphRequest request = GraphRequest.newMeRequest(

                                            loginResult.getAccessToken(),
                                            new GraphRequest.GraphJSONObjectCallback() {
                                                @Override
                                                public void onCompleted(

                                                        JSONObject object,
                                                        GraphResponse response) {
                                                    // Reads the response's JSON rather than the object
                                                    // argument; a null value shows the privacy toast and
                                                    // restores the Google option.
                                                    JSONObject json = response.getJSONObject();
                                                    try {
                                                        if (json != null) {
                                                            loginMode = "2";
                                                            // getString throws JSONException for a missing key,
                                                            // so a profile without email, id or name jumps to
                                                            // the catch. For example, a profile lacking "email"
                                                            // shows the Facebook error toast.
                                                            email = json.getString("email");
                                                            displayEmail = json.getString("email");
                                                            isSocialEmailEmpty = email.isEmpty();
                                                            socialId = json.getString("id");
                                                            socialName = json.getString("name");
                                                            // The picture is optional; when present, its URL is
                                                            // saved to preferences.
                                                            if (json.has("picture")) {
                                                                String profilePicUrl = json.getJSONObject("picture").getJSONObject("data").getString("url");
                                                                Common.get().saveSharedPrefData("fb_profile_image_path", profilePicUrl);
                                                            }
                                                            // The layout collapses and isFacebook is set before
                                                            // submitSocialLogin, so its failure paths can
                                                            // restore the layout.
                                                            showFacebookSigningIn();
                                                            isFacebook = true;
                                                            HashMap<String, Object> prop = new HashMap<>();
                                                            prop.put("Login Mode", "Social");
                                                            prop.put("Social platform", "Facebook");
                                                            ApplicationMain.getInstance().pushCleverTapEventNew("Login_Initiated", prop);
                                                            submitSocialLogin(email, socialId);
                                                        } else {
                                                            socialToken = "";
                                                            restoreGoogleButtons();
                                                            CustomToast.show_toast(ActivityLoginMain.this, "Please check your Facebook Privacy settings.", Toast.LENGTH_LONG);
                                                        }
                                                    } catch (JSONException e) {
                                                        // The token is cleared so the failed Facebook
                                                        // session is not forwarded by a later flow.
                                                        socialToken = "";
                                                        isSocialEmailEmpty = email.isEmpty();
                                                        restoreGoogleButtons();
                                                        CustomToast.show_toast(ActivityLoginMain.this, "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Toast.LENGTH_SHORT);
                                                    }

                                                }
                                            });
                                    Bundle parameters = new Bundle();
                                    // Asks for id, name, email, gender, birthday and a large
                                    // picture; only id, name, email and picture are read above.
                                    parameters.putString("fields", "id,name,email,gender,birthday,picture.type(large)");
                                    request.setParameters(parameters);
                                    request.executeAsync();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Cancel only clears the token; showFacebookSigningIn has not run
                                // yet, so the layout needs no restoring.
                                socialToken = "";
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                socialToken = "";
                                CustomToast.show_toast(ActivityLoginMain.this, "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Toast.LENGTH_SHORT);
                            }
                        });
            }
        });
        googleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Mode", "Social");
                prop.put("Social", "Google");
                ApplicationMain.getInstance().pushCleverTapEventNew("Signup_initiated", prop);
                // Passing the server client ID to requestIdToken makes the signed-in account carry
                // the ID token read in onActivityResult.
                String GOOGLE_SERVER_ID = getResources().getString(R.string.google_server_client_id);
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(GOOGLE_SERVER_ID)
                        .requestEmail()
                        .build();
                googleSignInClient = GoogleSignIn.getClient(getApplicationContext(), gso);

                // Clears the cached Google account before the sign-in intent is built, so the
                // previous account is not reused.
                googleSignInClient.signOut();

                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Request code 3 ties this result to the branch in onActivityResult.
                startActivityForResult(signInIntent, 3);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Resetting loginMode to "1" makes a later grant for code 1 retry the mobile flow,
                // not a social one.
                loginMode = "1";
                String number = mobileInput.getText().toString();
                boolean mobileValid = false;
                if (!number.isEmpty()) {
                    // matches() must cover the whole input: exactly 10 digits with the first in
                    // 6–9. "9876543210" passes; "5876543210", "987654321" and "+919876543210"
                    // fail.
                    Pattern patternMob = Pattern.compile("([6789])[0-9]{9}");
                    Matcher matcherMob;
                    matcherMob = patternMob.matcher(number);
                    mobileValid = matcherMob.matches();

                }
                if (mobileValid) {
                    // Stored before startMobileLogin so both the permission retry and
                    // openLoginPage have the number.
                    mobile = number;
                    startMobileLogin(number);
                } else {
                    CustomToast.show_toast(ActivityLoginMain.this, "Please enter a valid Mobile number.", Toast.LENGTH_SHORT);
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each code returns to the flow that asked for the permission: 1 comes from
        // startMobileLogin and 456 from submitSocialLogin.
        switch (requestCode) {
            case 1:
                // An empty grantResults array counts as a denial here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    // loginMode picks the retry: "2" re-clicks Facebook, "3" re-clicks Google, and
                    // anything else calls startMobileLogin with the stored mobile.
                    if(loginMode.equals("2")){
                        facebookLayout.performClick();
                    } else if(loginMode.equals("3")){
                        googleLayout.performClick();
                    } else {
                        startMobileLogin(mobile);
                    }
                } else {
                    CustomToast.show_toast(ActivityLoginMain.this, "You have declined the request to access your mobile number. To proceed further please grant permission.", Toast.LENGTH_SHORT);
                }
                break;
            case 456:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Retries with the email, social ID and token that were filled in before the
                    // prompt.
                    submitSocialLogin(email, socialId);
                } else {
                    // On denial the token is cleared and both button pairs are restored so every
                    // option is offered again.
                    socialToken = "";
                    restoreFacebookButtons();
                    restoreGoogleButtons();
                    CustomToast.show_toast(ActivityLoginMain.this, "You have declined the request to access your mobile number. To proceed further please grant permission.", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
