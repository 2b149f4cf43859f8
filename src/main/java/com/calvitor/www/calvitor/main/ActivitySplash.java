/*
 * Runs the launch screen: it records install attribution from Branch, listens for network
 * broadcasts, and on a network-status broadcast starts a server version check. That check ends in
 * an update dialog, a maintenance notice, or a one-second delayed hand-off. For logged-out users
 * the broadcast first fetches a remote-config flag, which picks the login screen that the later
 * routes open. For logged-in users the hand-off goes through checkDeepLink. It matches substrings
 * of the launch URI in a fixed order and opens the home activity with a boolean extra or a web
 * page, or it stores dynamic-link data in shared preferences. The flags isApiCallInProgress,
 * isLoadPending and isDeepLinkPending are shared by the receiver, the remote-config callback and
 * the deep-link code, and they stop a second version check from starting. A self-update path
 * downloads an APK, shows its progress and opens the installer only when the file's package name
 * and signatures match the running app.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.SyncListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.calvitor.www.common.Calls.CallDateTime;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.PicassoCacheUtil;
import com.calvitor.www.common.RequestTask;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.login.ActivityLoginV2;
import com.calvitor.www.retrofit.ApiClientAppPackageName;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.uxcam.UXCam;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Implements SyncListener so CleverTap reports the profile ID to profileDidInitialize once
 * onCreate has registered this activity as its sync listener.
 */
public class ActivitySplash extends AppCompatActivity implements SyncListener {

    /**
     * Assigned in onCreate before setSyncListener is called, so profileDidInitialize finds it set
     * when it writes the CleverTap ID as a user property.
     */
    private FirebaseAnalytics analytics;
    /**
     * Created anew by each checkAppVersion call that finds a connection; onDestroy cancels the
     * latest one and skips the call when it is still null, for example when every check ran
     * offline.
     */
    CallDateTime callDateTime;
    /**
     * Holds the response most recently delivered to onTaskCompleted in checkAppVersion.
     */
    GeneralResponse generalResponse;
    /**
     * Recreated and registered in every onResume and unregistered in onPause, so each resumed
     * period has its own instance listening for the custom network-status action.
     */
    NetworkReceiver networkReceiver;
    public Handler handler = new Handler();
    /**
     * One pattern serves both sides of the cache-clear comparison: it parses the server value and
     * the saved value, and it formats the time written after a clear, so the two strings always
     * share a layout.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Assigned only inside NetworkReceiver for logged-out users; fetchRemoteConfig reads it, so
     * that method must run after the assignment.
     */
    private FirebaseRemoteConfig remoteConfig;
    ApiInterface apiClient;
    /**
     * Set true when checkAppVersion starts a request while connected; NetworkReceiver and
     * fetchRemoteConfig skip checkAppVersion while it is true, and this class never sets it back
     * to false. When the device is offline the flag stays false, so a later broadcast can retry
     * the check.
     */
    boolean isApiCallInProgress = false;
    boolean isLoadPending = false;
    /**
     * Set by the dynamic-link success callback when the link carries match and pot ids, a feed id,
     * a numeric pot code or a pot id. Once true, it gates the preference writes there and stops
     * the receivers from starting further version checks.
     */
    boolean isDeepLinkPending = false;
    /**
     * Chooses ActivityLoginV2 over ActivityLoginMain in most logged-out routes; it stays false
     * unless a remote-config fetch for a logged-out user returns exactly the string true.
     */
    boolean isSignupNewFlow = false;
    /**
     * Filled from the dynamic link's query parameters inside checkDeepLink's success callback,
     * together with potData, and used there to decide the deep-link target and to persist it.
     */
    MatchData matchData;
    PotData potData;
    String sessionValue = "";
    ConnectivityReceiver connectivityReceiver;
    /**
     * These three views are bound by showDownloadProgress; DownloadFileAsync writes progress into
     * them and dismisses the dialog, so the task must be started only after they are set, as
     * showDownloadProgress does.
     */
    TextView percentText;
    ProgressBar progressBar;
    Dialog downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or Android throws. Together with
        // the fullscreen flag and the hidden navigation bar, the splash layout covers the whole
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//for hide navigation bar
        setContentView(R.layout.activity_splash);
        ImageView imgMain = findViewById(R.id.img_main);

        // Fetches the Firebase instance ID token asynchronously and only logs it. Passing this
        // activity scopes the listener, so it is removed if the activity stops before the task
        // finishes.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                Log.e("newToken", newToken);
            }
        });

        // Must be assigned before the CleverTap sync listener is registered a few lines below,
        // since that callback writes to it.
        analytics = FirebaseAnalytics.getInstance(this);
        // Starts UXCam session recording for the whole app as soon as the splash is created.
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");

        // The Retrofit client is built from the application context rather than from this
        // activity.
        apiClient = ApiClientAppPackageName.getClient(getApplicationContext());
        // Registering this activity lets CleverTap call profileDidInitialize with its profile ID,
        // which is then forwarded to Branch request metadata and to Firebase Analytics.
        ApplicationMain.getInstance().getClevertapInstance().setSyncListener(this);
        // Sends profile fields only when login_status is true, so for a user who isn't logged in
        // this call pushes nothing.
        pushProfileToClevertap();
        packageInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // callDateTime is null when no version request was ever started, for example when every
        // check found the device offline.
        if (callDateTime != null)
            callDateTime.Cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored launch intent, so a later checkDeepLink reads the new
        // link's URI instead of the one that first started the activity. reInit then lets Branch
        // process the new link while the activity is still running.
        this.setIntent(intent);
        // if activity is in foreground (or in backstack state)
        Branch.sessionBuilder(this).withCallback(branchInitListener).reInit();
    }

    @Override
    protected void onPause() {
        // onResume registers both receivers together, so a non-null connectivity receiver means
        // both are registered; each pause therefore removes exactly what the preceding resume
        // added.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            unregisterReceiver(networkReceiver);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the storage request made by the update button, can start the
        // download. A denial, an empty result array after an interrupted permission dialog, or any
        // other request code all show the denied toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateApk();
        } else {
            CustomToast.show_toast(ActivitySplash.this, "Permission Denied !  Unable to update", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onResume() {
        // New receiver objects are created on every resume because onPause unregistered the
        // previous ones.
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
        // This custom action is what moves the splash on: its receiver either fetches remote
        // config or calls checkAppVersion, and every exit from this screen follows from one of
        // those paths.
        IntentFilter intentFilterCustom = new IntentFilter("com.calvitor.intent.action.NETWORK_STATUS_RESPONSE");
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilterCustom);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the Branch session as initialised on request, by the explicit init calls here and
        // in profileDidInitialize.
        Branch.expectDelayedSessionInitialization(true);
        // The launch URI, when present, goes to Branch so that a Branch link that opened the app
        // is resolved into referral parameters for branchInitListener.
        if (getIntent() != null) {
            Branch.sessionBuilder(this).withCallback(branchInitListener).withData(getIntent().getData()).init();
        } else {
            Branch.sessionBuilder(this).withCallback(branchInitListener).withData(null).init();
        }

    }

    @Override
    public void profileDidInitialize(String CleverTapID) {
        // The CleverTap ID is attached to Branch request metadata and set as an analytics user
        // property before Branch init runs again below, so that init carries the ID.
        Branch.getInstance().setRequestMetadata("$clevertap_attribution_id", CleverTapID);
        analytics.setUserProperty("ct_objectId", CleverTapID);

        if (getIntent() != null) {
            Branch.sessionBuilder(this).withCallback(branchInitListener).withData(getIntent().getData()).init();
        } else {
            Branch.sessionBuilder(this).withCallback(branchInitListener).withData(null).init();
        }
    }

    @Override
    public void profileDataUpdated(JSONObject updates) {

    }


    /**
     * Turns Branch referral parameters into shared-preference attribution data. Each key is read
     * in its own try block, so a missing key only skips that one field and the rest are still
     * stored.
     */
    private Branch.BranchReferralInitListener branchInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject refParams, BranchError error) {
            Log.d("Branch Session:", "Branch initialize success");
            try {
                // Saved outside the one-time block below, so a referral code from any later Branch
                // link overwrites the stored one.
                String referralCode = refParams.getString("referral_code");
                Common.get().saveSharedPrefData("utm_referral_code", referralCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // utm_source_sent persists across launches, so the UTM fields and the Download_Source
            // event are recorded once, by the first init that reaches the end of this block.
            if (!Common.get().getSharedPrefBooleanData("utm_source_sent")) {
                try {
                    // Branch's ~click_id is stored under utm_click_id; if the key is absent, the
                    // previously stored value stays in place.
                    String cleverTapID = refParams.getString("~click_id");
                    Common.get().saveSharedPrefData("utm_click_id", cleverTapID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // "~channel" takes precedence over "utm_source". When both are missing, an
                    // empty string is stored so the UTM profile property below always reads a
                    // defined value.
                    String utmSource = refParams.getString("~channel");
                    Common.get().saveSharedPrefData("utm_source", utmSource);
                } catch (Exception e) {
                    try {
                        String utmSource = refParams.getString("utm_source");
                        Common.get().saveSharedPrefData("utm_source", utmSource);
                    } catch (Exception ex) {
                        Common.get().saveSharedPrefData("utm_source", "");
                    }
                }
                try {
                    // utm_medium, utm_content and utm_term have no fallback key; when one is
                    // absent, its stored value is left as it was rather than cleared.
                    String utmMedium = refParams.getString("utm_medium");
                    Common.get().saveSharedPrefData("utm_medium", utmMedium);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Campaign uses the same precedence as source, with ~campaign before
                    // utm_campaign, but unlike source it stores nothing when both keys are absent.
                    String utmCampaign = refParams.getString("~campaign");
                    Common.get().saveSharedPrefData("utm_campaign", utmCampaign);
                } catch (Exception e) {
                    try {
                        String utmCampaign = refParams.getString("utm_campaign");
                        Common.get().saveSharedPrefData("utm_campaign", utmCampaign);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                try {
                    String utmContent = refParams.getString("utm_content");
                    Common.get().saveSharedPrefData("utm_content", utmContent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String utmTerm = refParams.getString("utm_term");
                    Common.get().saveSharedPrefData("utm_term", utmTerm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Only a path equal to wallet, ignoring case, sets the two flags; any other
                    // path leaves their earlier values untouched.
                    String deepPath = refParams.getString("$deeplink_path");
                    if (deepPath.equalsIgnoreCase("wallet")) {
                        Common.get().saveSharedPrefBooleanData("is_wallet", true);
                        Common.get().saveSharedPrefBooleanData("is_deep_linking", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HashMap<String, Object> profileUpdate = new HashMap<>();
                // The UTM property is read back from preferences, so it carries the source value
                // that was just stored above.
                profileUpdate.put("UTM", Common.get().getSharedPrefData("utm_source"));
                ApplicationMain.getInstance().pushCleverTapEventNew("Download_Source", profileUpdate);
                // The flag is set after the event push, so the whole block runs again on the next
                // Branch init if execution doesn't reach this line.
                Common.get().saveSharedPrefBooleanData("utm_source_sent", true);
            }
        }
    };

    /**
     * Handles a DownloadManager completion broadcast whose id equals downloadId, then hands
     * update.apk from the external calvitor folder to the system installer once the signer check
     * passes.
     */
    BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A completion broadcast for any other download carries a different id and is ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == id) {
                Common.get().hideProgressDialog();
                File file = new File(Environment.getExternalStorageDirectory() + "/calvitor/" + "update.apk");
                // hasSameSigner rejects a file whose package name or signatures differ from the
                // installed app, so only a build from the same signer reaches the installer.
                if (file.exists() && hasSameSigner(file)) {
                    // From Android 7.0, passing a file URI to another app throws
                    // FileUriExposedException. Newer versions therefore share the file through the
                    // FileProvider authority with a read grant, while older ones pass the plain
                    // file URI with the APK MIME type in a new task.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(ActivitySplash.this, "com.calvitor.www.calvitor", file);
                        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        install.setData(contentUri);
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(install);
                    } else {
                        Uri uri = Uri.fromFile(file);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }
                }
            }
        }
    };


    /**
     * Waits one second on the main thread, then sends logged-in users through checkDeepLink and
     * everyone else to ActivityLoginV2 as a fresh task.
     */
    void redirectAfterSplash(Boolean fromNetworkCheck, Boolean isOnStartQuizAfterGameMode) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intentLogin;
                // login_status is read when the runnable fires rather than when it is posted, so a
                // login state written during the one-second delay is honoured.
                Boolean isLoggedIn = Common.get().getSharedPrefBooleanData("login_status");
                // skipped is reset to 0 on every hand-off, whether the user is logged in or not.
                Common.get().saveSharedPrefData("skipped", "0"); // Saving data
                if (isLoggedIn) {
                    checkDeepLink();
                } else {
                    Log.d("link_test", "link_test: callhandler");
                    intentLogin = new Intent(ActivitySplash.this, ActivityLoginV2.class);
                    // NEW_TASK combined with CLEAR_TASK removes the splash and any other
                    // activities in the task, so pressing Back on the login screen leaves the app
                    // instead of returning here.
                    intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // A user who has logged in before gets the stored mobile number passed in the
                    // mobile extra.
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn")) {
                        intentLogin.putExtra("mobile", Common.get().getSharedPrefData("mobileNo"));
                    }
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    // Routes the launch intent's deep link to the matching screen
    void checkDeepLink() {
        // The checks below run in order, and the first hit wins. Each is a substring test on the
        // lowercased URI, so a URI that contains offer opens offers even when it also names a game
        // further along.
        boolean isLoggedIn = Common.get().getSharedPrefBooleanData("login_status");
        // Built up front and filled only by the how-to-win and how-to-play branches, which set the
        // page address, name and title extras.
        Intent webIntent = new Intent(this, ActivitywebView.class);
        // With no URI the user goes straight to the home activity: a stored isAppVersion of 1
        // selects ActivityBottomNavigation, and any other value selects ActivityCricket.
        if (getIntent().getData() == null) {
            if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                startActivity(new Intent(this, ActivityBottomNavigation.class));
                finish();
                return;
            }
            startActivity(new Intent(this, ActivityCricket.class));
            finish();
            return;
        }
        String link = getIntent().getData().toString();
        // offer is tested first, so a link containing both quiz and offer goes to the offers tab,
        // not the quiz.
        if (link.toLowerCase().contains("offer")) {
            if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                Intent intent = new Intent(this, ActivityBottomNavigation.class);
                intent.putExtra("isShowOffers", true);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, ActivityCricket.class);
                intent.putExtra("isShowOffers", true);
                startActivity(intent);
                finish();
            }
            return;
        }
        // how-to-win links open a web page chosen by sport. Cricket is tested before football and
        // kabaddi, so a link naming two sports opens the cricket page, and a link naming none of
        // the three goes home.
        if (link.toLowerCase().contains("how-to-win")) {
            if (link.toLowerCase().contains("cricket")) {
                webIntent.putExtra("url", "https://www.sports-app.example/how-to-win/cricket?platform=2");
                webIntent.putExtra("name", "how to win");
                webIntent.putExtra("title", "how to win");
                startActivity(webIntent);
                finish();
                return;
            }
            if (link.toLowerCase().contains("football")) {
                webIntent.putExtra("url", "https://www.sports-app.example/how-to-win/football?platform=2");
                webIntent.putExtra("name", "how to win");
                webIntent.putExtra("title", "how to win");
                startActivity(webIntent);
                finish();
                return;
            }
            if (link.toLowerCase().contains("kabaddi")) {
                webIntent.putExtra("url", "https://www.sports-app.example/how-to-win/kabaddi?platform=2");
                webIntent.putExtra("name", "how to win");
                webIntent.putExtra("title", "how to win");
                startActivity(webIntent);
                finish();
                return;
            }
            openHomeScreen();
        } else {
            // The game checks below run before the gm_ and leaderboard checks and each returns on
            // a match, so a link containing both chess and leaderboard_new opens chess.
            if (link.toLowerCase().contains("quiz")) {
                openQuizScreen();
                return;
            }
            if (link.toLowerCase().contains("chess")) {
                openChessScreen();
                return;
            }
            // Every sll_leaderboards link also contains sll, so those links are excluded here and
            // handled further down with their monthly flag.
            if (link.toLowerCase().contains("sll") && !link.toLowerCase().contains("sll_leaderboards")) {
                openSllScreen();
                return;
            }
            // speedludo has to be tested before ludo, because every speedludo link also contains
            // ludo and would otherwise open plain ludo.
            if (link.toLowerCase().contains("speedludo")) {
                openSpeedLudoScreen();
                return;
            }
            if (link.toLowerCase().contains("ludo")) {
                openLudoScreen();
                return;
            }
            if (link.toLowerCase().contains("sheep_fight")) {
                openSheepFightScreen();
                return;
            }
            if (link.toLowerCase().contains("housie")) {
                openHousieScreen();
                return;
            }
            if (link.toLowerCase().contains("carrom")) {
                openCarromScreen();
                return;
            }
            // From here to stackybird the link-style game routes send logged-out users to
            // ActivityLoginMain whatever the remote-config signup flag says.
            if (link.toLowerCase().contains("fruitslice")) {
                openFruitSliceFromLink();
                return;
            }
            if (link.toLowerCase().contains("chainreaction")) {
                openChainReactionFromLink();
                return;
            }
            if (link.toLowerCase().contains("ballcrush")) {
                openBallCrushFromLink();
                return;
            }
            if (link.toLowerCase().contains("dinorun")) {
                openDinorunFromLink();
                return;
            }
            if (link.toLowerCase().contains("ant_vs_block")) {
                openAntVsBlockFromLink();
                return;
            }
            if (link.toLowerCase().contains("soccer")) {
                openSoccerStarsFromLink();
                return;
            }
            if (link.toLowerCase().contains("stackybird")) {
                openStackyBirdsFromLink();
                return;
            }
            // The word monthly anywhere in the link passes true for isMonthly; without it the SLL
            // leaderboards open with false.
            if (link.toLowerCase().contains("sll_leaderboards")) {
                openSllLeaderBoards(link.toLowerCase().contains("monthly"));
                return;
            }
            // The gm_ checks form one else-if chain, so only the first matching section opens; a
            // link matching none of them falls through to the weekly-task, leaderboard and account
            // checks.
            if (link.toLowerCase().contains("view_standing")) {
                openViewStandingScreen();
            } else if (link.toLowerCase().contains("gm_games")) {
                openGamesScreen();
            } else if (link.toLowerCase().contains("gm_livefantasy")) {
                openLiveFantasyScreen();
            } else if (link.toLowerCase().contains("gm_cricket")) {
                openCricketScreen();
            } else if (link.toLowerCase().contains("gm_football")) {
                openFootballScreen();
            } else if (link.toLowerCase().contains("gm_basketbal")) {
                openBasketballScreen();
            } else if (link.toLowerCase().contains("gm_baseball")) {
                openBaseballScreen();
            } else if (link.toLowerCase().contains("gm_handball")) {
                openHandballScreen();
            } else if (link.toLowerCase().contains("gm_volleyball")) {
                openVolleyballScreen();
            } else if (link.toLowerCase().contains("gm_hockey")) {
                openHockeyScreen();
            } else if (link.toLowerCase().contains("gm_nfl")) {
                openNflScreen();
            } else if (link.toLowerCase().contains("gm_kabaddi")) {
                openKabaddiScreen();
            } else if (link.toLowerCase().contains("xjy2")) {
                openCricketScreen();
            } else {
                // weekly-task is checked before the leaderboard keywords and returns, so it wins
                // over any leaderboard word in the same link.
                if (link.toLowerCase().contains("weekly-task")) {
                    openWeeklyTaskScreen();
                    return;
                }
                // Each leaderboard keyword maps to a fixed mode string passed as selectedMode; a
                // link containing lb_nfl, for example, opens the leaderboard with mode 31. The
                // plain words hockey, basketball, baseball, volleyball and handball match anywhere
                // in the link, so a link that reaches here with hockey anywhere in it opens mode
                // 4.
                if (link.toLowerCase().contains("leaderboard_new")) {
                    openLeaderBoardScreen("1");
                } else if (link.toLowerCase().contains("kabbadi")) {
                    openLeaderBoardScreen("2");
                } else if (link.toLowerCase().contains("leaderboard_football")) {
                    openLeaderBoardScreen("3");
                } else if (link.toLowerCase().contains("hockey")) {
                    openLeaderBoardScreen("4");
                } else if (link.toLowerCase().contains("basketball")) {
                    openLeaderBoardScreen("5");
                } else if (link.toLowerCase().contains("baseball")) {
                    openLeaderBoardScreen("8");
                } else if (link.toLowerCase().contains("volleyball")) {
                    openLeaderBoardScreen("9");
                } else if (link.toLowerCase().contains("handball")) {
                    openLeaderBoardScreen("10");
                } else if (link.contains("lb_liveFantasy")) {
                    openLeaderBoardScreen("23");
                } else if (link.toLowerCase().contains("lb_nfl")) {
                    openLeaderBoardScreen("31");
                } else {
                    // tournament is checked ahead of the account links and returns after opening,
                    // so it wins over refer, wallet or profile in the same link.
                    if (link.toLowerCase().contains("tournament")) {
                        openTournamentScreen();
                        return;
                    }
                    // refer, wallet and profile open account screens only while isLoggedIn is
                    // true; otherwise they call checkAppVersion again, which ends in another
                    // redirect.
                    if (link.toLowerCase().contains("refer")) {
                        if (isLoggedIn) {
                            // ActivityNavigationManage receives its target section in the action
                            // extra: referandearn here, and profile in the branch below.
                            Intent intent = new Intent(this, ActivityNavigationManage.class);
                            intent.putExtra("action", "referandearn");
                            startActivity(intent);
                            finish();
                        } else {
                            checkAppVersion();
                        }
                        return;
                    }
                    // wallet reuses the home activity with isShowWallet, chosen by isAppVersion,
                    // rather than ActivityNavigationManage.
                    if (link.toLowerCase().contains("wallet")) {
                        if (isLoggedIn) {
                            if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                Intent intent = new Intent(this, ActivityBottomNavigation.class);
                                intent.putExtra("isShowWallet", true);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, ActivityCricket.class);
                                intent.putExtra("isShowWallet", true);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            checkAppVersion();
                        }
                        return;
                    }
                    if (link.toLowerCase().contains("profile")) {
                        if (isLoggedIn) {
                            Intent intent = new Intent(this, ActivityNavigationManage.class);
                            intent.putExtra("action", "profile");
                            startActivity(intent);
                            finish();
                        } else {
                            checkAppVersion();
                        }
                        return;
                    }
                    // The remaining game keywords form one else-if chain that ends with the
                    // dynamic-link host and then the plain home screen, so any link not recognised
                    // above still leaves the splash.
                    if (link.toLowerCase().contains("rummy")) {
                        openRummyScreen();
                    } else if (link.toLowerCase().contains("stick_cricket")) {
                        openStickCricketScreen();
                    } else if (link.toLowerCase().contains("stacky_birds")) {
                        openStackyBirdsScreen();
                    } else if (link.toLowerCase().contains("ant_vs_block")) {
                        openAntVsBlockScreen();
                    } else if (link.toLowerCase().contains("chain_reaction")) {
                        openChainReactionScreen();
                    } else if (link.toLowerCase().contains("ball_crush")) {
                        openBallCrushScreen();
                    } else if (link.toLowerCase().contains("dino_run")) {
                        openDinorunScreen();
                    } else if (link.toLowerCase().contains("soccers_stars")) {
                        openSoccerStarsScreen();
                    } else if (link.toLowerCase().contains("fruitslice")) {
                        openFruitSliceScreen();
                    } else if (link.toLowerCase().contains("poker")) {
                        openPokerScreen();
                    } else if (link.toLowerCase().contains("call_break")) {
                        openCallBreakScreen();
                    } else if (link.toLowerCase().contains("how-to-play")) {
                        if (link.toLowerCase().contains("cricket")) {
                            webIntent.putExtra("url", "https://www.sports-app.example/how-to-play/cricket?platform=2");
                            webIntent.putExtra("name", "how to play");
                            webIntent.putExtra("title", "how to play");
                            startActivity(webIntent);
                            finish();
                            return;
                        }
                        if (link.toLowerCase().contains("football")) {
                            webIntent.putExtra("url", "https://www.sports-app.example/how-to-play/football?platform=2");
                            webIntent.putExtra("name", "how to play");
                            webIntent.putExtra("title", "how to play");
                            startActivity(webIntent);
                            finish();
                            return;
                        }
                        if (link.toLowerCase().contains("kabaddi")) {
                            webIntent.putExtra("url", "https://www.sports-app.example/how-to-play/kabaddi?platform=2");
                            webIntent.putExtra("name", "how to play");
                            webIntent.putExtra("title", "how to play");
                            startActivity(webIntent);
                            finish();
                            return;
                        }
                        openHomeScreen();
                    } else if (link.toLowerCase().contains("links.sports-app.example")) {
                        // Links on the dynamic-link host are resolved asynchronously by Firebase
                        // Dynamic Links. The success or failure callback does the navigation, and
                        // both are scoped to this activity, so they are dropped if it stops first.
                        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                                    @Override
                                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                                        // pendingDynamicLinkData is null when the intent carries
                                        // no dynamic link; that case goes home, the same as a null
                                        // link.
                                        Uri deepLink = null;
                                        if (pendingDynamicLinkData != null) {
                                            deepLink = pendingDynamicLinkData.getLink();
                                        }
                                        // New holders are made for each resolved link, so values
                                        // from an earlier link can't carry over into this one.
                                        matchData = new MatchData();
                                        potData = new PotData();
                                        if (deepLink == null) {
                                            openHomeScreen();
                                            return;
                                        }
                                        String feedId = deepLink.getQueryParameter("feed_id");
                                        matchData.setMatch_id(deepLink.getQueryParameter("match_id"));
                                        matchData.setSeries_id(deepLink.getQueryParameter("series_id"));
                                        matchData.setMatch_start_datetime(deepLink.getQueryParameter("match_start_datetime"));
                                        matchData.setTeam1_shortname(deepLink.getQueryParameter("team1_shortname"));
                                        matchData.setTeam2_shortname(deepLink.getQueryParameter("team2_shortname"));
                                        matchData.setStatus(deepLink.getQueryParameter("status"));
                                        potData.setPot_id(deepLink.getQueryParameter("pot_id"));
                                        potData.setScheme_type(deepLink.getQueryParameter("scheme_type"));
                                        potData.setJoined_id_invite(deepLink.getQueryParameter("joined_id_invite"));
                                        String gameMode = deepLink.getQueryParameter("game_mode");
                                        String tournamentId = deepLink.getQueryParameter("tournament_id");
                                        String potCode = deepLink.getQueryParameter("pot_code");
                                        String potId = deepLink.getQueryParameter("pot_id");
                                        String mode = deepLink.getQueryParameter("mode");
                                        // Both keys are reset for every resolved link. Only the
                                        // pot-code branch replaces deep_snake_data, and only when
                                        // mode is not 24, 18 or 20; deep_mode_data is replaced
                                        // only by the pot-code and pot-id branches. Otherwise both
                                        // keep -1.
                                        Common.get().saveSharedPrefIntegerData("deep_snake_data", -1);
                                        Common.get().saveSharedPrefData("deep_mode_data", "-1");
                                        // The branches are tried in priority order: match and pot
                                        // ids together, then a feed id, then a numeric pot code,
                                        // then a pot id. Only the first that matches applies, and
                                        // a link with none of them doesn't set isDeepLinkPending,
                                        // so only the game mode below may still be saved.
                                        if (matchData.getMatch_id() != null && !matchData.getMatch_id().isEmpty()
                                                && potData.getPot_id() != null && !potData.getPot_id().isEmpty()) {
                                            isDeepLinkPending = true;
                                            Common.get().saveSharedPrefData("deep_feed_id", "-1");
                                            // feedId is forced to -1 so that the later write of
                                            // deep_feed_id doesn't record a feed alongside a match
                                            // invite.
                                            feedId = "-1";
                                        } else if (feedId != null && !feedId.isEmpty()) {
                                            isDeepLinkPending = true;
                                            Common.get().saveSharedPrefData("deep_pot_data", "-1");
                                        } else if (potCode != null && parseCode(potCode) != -1) {
                                            L.d(ActivitySplash.class, "deeplinking.. feedId: " + feedId);
                                            isDeepLinkPending = true;
                                            Common.get().saveSharedPrefBooleanData("is_deep_linking", true);
                                            Common.get().saveSharedPrefData("deep_mode_data", mode);
                                            // mode picks the key that receives the code. With mode
                                            // 18 and pot_code 1234, deep_chess_data becomes 1234
                                            // and deep_mode_data becomes 18; mode 24 goes to
                                            // deep_ludo_data, 20 to deep_carrom_data, and any
                                            // other or missing mode to deep_snake_data.
                                            if ("24".equals(mode)) {
                                                Common.get().saveSharedPrefIntegerData("deep_ludo_data", Integer.parseInt(potCode));
                                            } else if ("18".equals(mode)) {
                                                Common.get().saveSharedPrefIntegerData("deep_chess_data", Integer.parseInt(potCode));
                                            } else if ("20".equals(mode)) {
                                                Common.get().saveSharedPrefIntegerData("deep_carrom_data", Integer.parseInt(potCode));
                                            } else {
                                                Common.get().saveSharedPrefIntegerData("deep_snake_data", Integer.parseInt(potCode));
                                            }
                                            feedId = "-1";
                                        } else if (potId != null && Integer.parseInt(potId) != -1) {
                                            // A numeric pot id other than -1 is stored as
                                            // deep_housie_data together with the mode value.
                                            isDeepLinkPending = true;
                                            Common.get().saveSharedPrefBooleanData("is_deep_linking", true);
                                            Common.get().saveSharedPrefIntegerData("deep_housie_data", Integer.parseInt(potId));
                                            Common.get().saveSharedPrefData("deep_mode_data", mode);
                                            feedId = "-1";
                                        }
                                        // Everything the deep link resolved is persisted together
                                        // here. A missing tournament id is written as -1, so
                                        // deep_tourn_data never holds null.
                                        if (isDeepLinkPending) {
                                            Common.get().saveSharedPrefBooleanData("is_deep_linking", true);
                                            Common.get().saveSharedPrefData("deep_feed_id", feedId);
                                            Common.get().saveSharedPrefData("deep_pot_data", potData.getPot_id());
                                            Common.get().saveSharedPrefData("deep_match_data", matchData.getMatch_id());
                                            Common.get().saveSharedPrefData("deep_pot_type", potData.getScheme_type());
                                            Common.get().saveSharedPrefData("deep_referral_code", deepLink.getQueryParameter("referral_code"));
                                            Common.get().saveSharedPrefData("deep_joined_id", potData.getJoined_id_invite());
                                            if (tournamentId == null) {
                                                Common.get().saveSharedPrefData("deep_tourn_data", "-1");
                                            } else {
                                                Common.get().saveSharedPrefData("deep_tourn_data", tournamentId);
                                            }
                                        }
                                        // game_mode is saved whenever it is present, even when no
                                        // deep-link target was found above.
                                        if (gameMode != null) {
                                            Common.get().saveSharedPrefData("key_current_selected_player", gameMode);
                                        }
                                        // Every successful resolution ends in the home activity
                                        // chosen by isAppVersion; the deep-link values reach it
                                        // only through shared preferences, not through intent
                                        // extras.
                                        if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                            Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }).addOnFailureListener(this, new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        // A failed resolution falls back to the normal home screen
                                        // rather than leaving the user on the splash.
                                        openHomeScreen();
                                    }
                                });
                    } else if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        startActivity(new Intent(this, ActivityBottomNavigation.class));
                        finish();
                    } else {
                        startActivity(new Intent(this, ActivityCricket.class));
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Undelayed version of the no-link route: isAppVersion 1 selects ActivityBottomNavigation,
     * anything else selects ActivityCricket, and the splash finishes in both cases.
     */
    private void openHomeScreen() {
        if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
            startActivity(new Intent(this, ActivityBottomNavigation.class));
        } else {
            startActivity(new Intent(this, ActivityCricket.class));
        }
        finish();
    }

    /**
     * Returns the parsed int, or -1 when the text isn't a valid int: 42 gives 42, while 4x, null,
     * or 99999999999 (beyond int range) all give -1. Because -1 is also the not-found marker, an
     * input of -1 is treated the same as invalid input.
     */
    private static int parseCode(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Waits one more second, then re-reads login_status: logged-in users reach the home activity
     * with isTournamentShow set, and others go to the login screen chosen by isSignupNewFlow.
     * Since checkDeepLink already runs inside redirectAfterSplash's one-second runnable, the
     * target appears about two seconds after the redirect was scheduled.
     */
    void openTournamentScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Login state and isAppVersion are read when the runnable fires, so both reflect
                // values stored during the delay.
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isTournamentShow", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isTournamentShow", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowRummy for rummy links after a one-second delay; a
     * logged-out user gets ActivityLoginV2 when isSignupNewFlow is true and ActivityLoginMain
     * otherwise.
     */
    private void openRummyScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowRummy", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowRummy", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowPoker for poker links, using the same delay and the same
     * login choice as the rummy route.
     */
    private void openPokerScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowPoker", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowPoker", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowSheepFight for sheep_fight links; logged-out users get
     * the login screen chosen by isSignupNewFlow at the moment the runnable fires.
     */
    void openSheepFightScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSheepFight", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSheepFight", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowLudo for ludo links that did not already match speedludo;
     * logged-out users follow the remote-config login choice.
     */
    void openLudoScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowLudo", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowLudo", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowSll for sll links that aren't SLL leaderboard links;
     * logged-out users go to a login screen after the isAlreadyLoggedIn test below.
     */
    void openSllScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSll", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSll", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin;
                    // Whichever value isAlreadyLoggedIn holds, the class chosen here depends only
                    // on isSignupNewFlow.
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn"))
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    else
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowQuiz for quiz links, which are checked right after offers
     * and how-to-win; logged-out users go to the login screen chosen by isSignupNewFlow.
     */
    void openQuizScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowQuiz", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowQuiz", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin;
                    // Both outcomes of the isAlreadyLoggedIn test pick the login class from
                    // isSignupNewFlow in the same way.
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn"))
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    else
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowWeeklyTask for weekly-task links; the logged-out path
     * runs the same isAlreadyLoggedIn test as the quiz route.
     */
    void openWeeklyTaskScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowWeeklyTask", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowWeeklyTask", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin;
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn"))
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    else
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowSoccerStars; unlike the soccer link route below, a
     * logged-out user here gets the login screen chosen by isSignupNewFlow.
     */
    private void openSoccerStarsScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSoccerStars", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSoccerStars", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowSpeedLudo; it is checked before ludo so that a speedludo
     * link doesn't open plain ludo.
     */
    void openSpeedLudoScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSpeedLudo", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSpeedLudo", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowViewStanding for view_standing links, which head the gm_
     * chain; logged-out users follow the remote-config login choice.
     */
    private void openViewStandingScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowViewStanding", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowViewStanding", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the games section with isShowGmGames for gm_games links after the usual one-second
     * delay.
     */
    private void openGamesScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmGames", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmGames", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the cricket section with isShowGmCricket; it is reached from both gm_cricket and xjy2
     * links.
     */
    private void openCricketScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmCricket", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmCricket", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the football section with isShowGmFootball for gm_football links; logged-out users get
     * the login screen chosen by isSignupNewFlow.
     */
    private void openFootballScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmFootball", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmFootball", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the basketball section with isShowGmBasketBall, reached by any link containing
     * gm_basketbal.
     */
    private void openBasketballScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmBasketBall", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmBasketBall", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the baseball section with isShowGmBaseBall for gm_baseball links.
     */
    private void openBaseballScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmBaseBall", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmBaseBall", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the handball section with isShowGmHandball for gm_handball links.
     */
    private void openHandballScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmHandball", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmHandball", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the volleyball section with isShowGmVolleyBall for gm_volleyball links.
     */
    private void openVolleyballScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmVolleyBall", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmVolleyBall", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the hockey section with isShowGmHockey for gm_hockey links, which are matched before
     * the plain hockey leaderboard keyword.
     */
    private void openHockeyScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmHockey", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmHockey", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the NFL section with isShowGmNFL for gm_nfl links, which are matched before the lb_nfl
     * leaderboard keyword.
     */
    private void openNflScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmNFL", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmNFL", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the live-fantasy section with isShowGmLiveFantasy for gm_livefantasy links; logged-out
     * users follow the remote-config login choice.
     */
    private void openLiveFantasyScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmLiveFantasy", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmLiveFantasy", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the kabaddi section with isShowGmKabaddi for gm_kabaddi links; a how-to-win link
     * naming kabaddi is caught earlier by the web-page branch.
     */
    private void openKabaddiScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowGmKabaddi", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowGmKabaddi", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the leaderboard with the mode string picked in checkDeepLink, for example 1 for
     * leaderboard_new or 23 for lb_liveFantasy. Logged-out users always go to ActivityLoginMain,
     * because isSignupNewFlow isn't consulted on this route.
     */
    void openLeaderBoardScreen(String selectedMode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowLeaderBoard", true);
                        // selectedMode is effectively final, which lets the anonymous runnable
                        // capture it when it fires a second later.
                        intent.putExtra("selectedMode", selectedMode);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowLeaderBoard", true);
                        intent.putExtra("selectedMode", selectedMode);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin;
                    // Both outcomes of the isAlreadyLoggedIn test open ActivityLoginMain.
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn"))
                        intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    else
                        intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the SLL leaderboards with isShowSllLeaderBoards and the captured isMonthly flag, which
     * is true when monthly appears anywhere in the link.
     */
    void openSllLeaderBoards(boolean isMonthly) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSllLeaderBoards", true);
                        intent.putExtra("isMonthly", isMonthly);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSllLeaderBoards", true);
                        intent.putExtra("isMonthly", isMonthly);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowFruitSlice for fruitslice links; logged-out users always
     * get ActivityLoginMain here.
     */
    void openFruitSliceFromLink() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowFruitSlice", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowFruitSlice", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowChainReaction for chainreaction links; logged-out users
     * always get ActivityLoginMain, unlike the chain_reaction route further down.
     */
    void openChainReactionFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowChainReaction", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowChainReaction", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowBallCrush for ballcrush links; logged-out users always
     * get ActivityLoginMain.
     */
    void openBallCrushFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowBallCrush", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowBallCrush", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowDinorun for dinorun links; logged-out users always get
     * ActivityLoginMain, whereas dino_run links use the remote-config choice.
     */
    void openDinorunFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowDinorun", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowDinorun", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowAntvsBlock for ant_vs_block links in the early game list;
     * logged-out users always get ActivityLoginMain.
     */
    void openAntVsBlockFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowAntvsBlock", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowAntvsBlock", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowCallBreak for call_break links, the last game keyword
     * before how-to-play.
     */
    private void openCallBreakScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowCallBreak", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowCallBreak", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowSoccerStars for any link containing soccer; logged-out
     * users always get ActivityLoginMain.
     */
    void openSoccerStarsFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowSoccerStars", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowSoccerStars", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowStackyBirds for stackybird links; logged-out users always
     * get ActivityLoginMain, while stacky_birds links use the remote-config choice.
     */
    void openStackyBirdsFromLink() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowStackyBirds", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowStackyBirds", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowStickCricket for stick_cricket links; logged-out users
     * follow isSignupNewFlow.
     */
    private void openStickCricketScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowStickCricket", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowStickCricket", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowChess for chess links; logged-out users go through the
     * same isAlreadyLoggedIn test as the quiz route.
     */
    void openChessScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowChess", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowChess", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin;
                    if (Common.get().getSharedPrefBooleanData("isAlreadyLoggedIn"))
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    else
                        intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowCarrom for carrom links after the one-second delay.
     */
    void openCarromScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowCarrom", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowCarrom", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowHousie for housie links; a pot-id dynamic link stores its
     * housie data separately in deep_housie_data.
     */
    void openHousieScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowHousie", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowHousie", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowStackyBirds for stacky_birds links; logged-out users
     * follow isSignupNewFlow.
     */
    private void openStackyBirdsScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowStackyBirds", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowStackyBirds", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowAntvsBlock; logged-out users get the login screen chosen
     * by isSignupNewFlow.
     */
    private void openAntVsBlockScreen() {
        new Handler().postDelayed(new Runnable() {


            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowAntvsBlock", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowAntvsBlock", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowBallCrush for ball_crush links, with the remote-config
     * login choice for logged-out users.
     */
    private void openBallCrushScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowBallCrush", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowBallCrush", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowChainReaction for chain_reaction links, with the
     * remote-config login choice for logged-out users.
     */
    private void openChainReactionScreen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowChainReaction", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowChainReaction", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowDinorun for dino_run links, with the remote-config login
     * choice for logged-out users.
     */
    private void openDinorunScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowDinorun", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowDinorun", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }

    /**
     * Opens the home activity with isShowFruitSlice; logged-out users get the login screen chosen
     * by isSignupNewFlow.
     */
    private void openFruitSliceScreen() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.get().getSharedPrefBooleanData("login_status")) {
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        Intent intent = new Intent(ActivitySplash.this, ActivityBottomNavigation.class);
                        intent.putExtra("isShowFruitSlice", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivitySplash.this, ActivityCricket.class);
                        intent.putExtra("isShowFruitSlice", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intentLogin = new Intent(ActivitySplash.this, isSignupNewFlow ? ActivityLoginV2.class : ActivityLoginMain.class);
                    startActivity(intentLogin);
                    finish();
                }
            }
        }, 1000L);
    }


    /**
     * Runs the server version check and decides what follows the splash: an update dialog when the
     * installed versionCode is lower, a maintenance notice, or redirectAfterSplash. When offline
     * it only shows a toast and leaves isApiCallInProgress false, so a later network broadcast can
     * retry.
     */
    void checkAppVersion() {
        if (ConnectivityReceiver.isConnected()) {
            // The install-tracking request is sent once; utm_source_call is set right after it
            // starts, so it isn't repeated even if that request fails.
            if (!Common.get().getSharedPrefBooleanData("utm_source_call")) {
                String trackingLink = "https://tracker.example/othersv1/install?&ps=others&a=2781&&e=5689&spid=subid&cf=127436|pubid|campid&r=SportsApp";
                new RequestTask().execute(trackingLink);
                Common.get().saveSharedPrefBooleanData("utm_source_call", true);
            }
            // Set before the request starts, so broadcasts arriving while it runs don't begin a
            // second check.
            isApiCallInProgress = true;
            callDateTime = new CallDateTime(ActivitySplash.this, true, new OnTaskCompletionListener<GeneralResponse>() {

                @Override
                public void onError(GeneralResponse result) {
                    CustomToast.show_toast(ActivitySplash.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    // An error still moves the user on through the normal redirect, so a failed
                    // check doesn't leave the splash waiting.
                    redirectAfterSplash(false, false);
                    if (result != null) {
                        if (result.getMessage().equals("finish")) {

                        }
                    }
                }

                @Override
                public void onTaskCompleted(GeneralResponse t) {
                    Log.d("Api_Call", String.valueOf(0));
                    generalResponse = t;
                    //*********** App version Code**********//
                    PackageManager packageManager = getPackageManager();
                    PackageInfo packageInfo = null;
                    try {
                        // The package name queried is this app's own, so the lookup finds the
                        // running install.
                        packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String versionName = packageInfo.versionName;
                    // The installed integer versionCode is the value compared with the server's
                    // version_code below.
                    int versionCode = packageInfo.versionCode;
                    // End of App version Code
                    if (t.getCacheClearDate() != null) {
                        try {
                            // ':00' is appended so that a server value written to the minute
                            // parses with the seconds pattern.
                            Date dateApi = dateFormat.parse(t.getCacheClearDate() + ":00");
                            String saveDate = Common.get().getSharedPrefStringData("key_catche_clear_date");
                            // With no saved date the cache is cleared now; otherwise it is cleared
                            // only when the server date is strictly later. If the last clear was
                            // saved at 10:30:15 and the server sends 10:30, then 10:30:00 is
                            // earlier and nothing is cleared. Parse errors are swallowed and leave
                            // the cache alone.
                            if (saveDate.equals("")) {
                                clearImageCache();
                            } else {
                                Date dateSave = dateFormat.parse(saveDate);
                                if (dateApi.compareTo(dateSave) > 0)
                                    clearImageCache();
                            }
                        } catch (Exception e) {

                        }
                    }
                    int specificVersionCode = Common.get().getSharedPrefIntegerData("specific_game_version");
                    Log.d("redirection", "splash installed game mode" + Common.get().getSharedPrefData("install_redirection"));
                    Log.d("redirection", "splash installed game version" + specificVersionCode);
                    Log.d("redirection", "is big size" + getApplicationContext().getResources().getBoolean(R.bool.BIG_SIZE_APK));
                    // The big-APK build flag together with a non-zero install_redirection turns
                    // gameredirect on; this code never turns it off.
                    if (getApplicationContext().getResources().getBoolean(R.bool.BIG_SIZE_APK) && Common.get().getSharedPrefIntegerData("install_redirection") != 0) {
                        Common.get().saveSharedPrefBooleanData("gameredirect", true);
                    }
                    // A null list from the server leaves the disabled-event list already held in
                    // Common unchanged.
                    if (t.getCleavertab_disabled_events() != null) {
                        Common.get().listDisabledClevertapEvents = t.getCleavertab_disabled_events();
                    }
                    // A response without version_code skips the update dialog and goes straight to
                    // the maintenance test. With installed 45 and server 46 the dialog shows,
                    // while 46 against 46 does not; when the dialog is offered, under-maintenance
                    // is not checked at all.
                    if (t.getVersion_code() != null) {
                        if (versionCode < t.getVersion_code()) {

                            //setting custom layout to dialog
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.layout_update, null, false);

                            // DialogTheme with a transparent window background lets the update
                            // layout draw its own shape.
                            final Dialog dialog = new Dialog(ActivitySplash.this, R.style.DialogTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setContentView(view);

                            //getting layout inflaters& setting values to filed respectively
                            TextView txtVersion = view.findViewById(R.id.txt_version);
                            Button btnUpdate = view.findViewById(R.id.btn_update);
                            ListView whatNew = view.findViewById(R.id.list_whats_new);
                            Button btnCancel = view.findViewById(R.id.btn_cancel);

                            txtVersion.setText(String.format("Version %1$s is now available!", t.getVersion_name()));
                            // The what's-new list shows one row per entry in the response's list.
                            whatNew.setAdapter(new ArrayAdapter(ActivitySplash.this.getApplicationContext(), R.layout.layout_list_whats_new, R.id.txt_list, t.getArrayList()));

                            // a compulsory update can't be dismissed
                            if (t.getCompulsoryUpdate()) {

                                dialog.setCancelable(false);
                                btnCancel.setVisibility(View.GONE);
                            }
                            // Updating needs write access to external storage before updateApk
                            // runs; when that permission is missing the request is made, and the
                            // download continues from onRequestPermissionsResult after a grant.
                            btnUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Below API 23 the permission is granted at install, so no
                                    // runtime request is made.
                                    if (ContextCompat.checkSelfPermission(ActivitySplash.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        }
                                    } else {
                                        updateApk();
                                    }
                                }
                            });
                            // Skipping an optional update carries on to the normal redirect with
                            // false as the quiz flag.
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    redirectAfterSplash(false, false);
                                }
                            });

                            // Showing a dialog for a finishing activity can fail with a bad window
                            // token, so the dialog is skipped in that case.
                            if (!ActivitySplash.this.isFinishing()) {
                                dialog.show();
                            }

                        } else if (t.getUnderMaintenance()) {
                            showMaintenanceDialog();
                        } else {
                            redirectAfterSplash(false, t.isOnStartQuizAfterGameMode());
                        }
                    } else {
                        if (t.getUnderMaintenance()) {
                            showMaintenanceDialog();
                        } else {
                            redirectAfterSplash(false, t.isOnStartQuizAfterGameMode());
                        }
                    }
                }
            });
        } else {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        }
    }

    /**
     * Handles the custom network-status broadcast. Logged-out users first fetch remote config so
     * the login target is known before the version check; logged-in users go straight to the check
     * unless a check or deep link is already pending. Exceptions are swallowed so that a failing
     * step can't crash the receiver.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!Common.get().getSharedPrefBooleanData("login_status")) {
                    remoteConfig = FirebaseRemoteConfig.getInstance();

                    // A one-hour minimum fetch interval means repeated broadcasts within the hour
                    // reuse the cached values instead of fetching again.
                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(3600)
                            .build();
                    remoteConfig.setConfigSettingsAsync(configSettings);

                    // Defaults from the XML resource apply until a fetch activates values from the
                    // server.
                    remoteConfig.setDefaultsAsync(R.xml.signup_default_configs);

                    fetchRemoteConfig();
                } else {
                    if (!isApiCallInProgress && !isLoadPending && !isDeepLinkPending)
                        checkAppVersion();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Only a successful fetch continues to checkAppVersion; after a failure the flow waits for
     * another broadcast. Any value other than the exact string true turns the new signup flow off.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String signupFlow = remoteConfig.getString("is_signup_new_flow");
                            Log.d("signup", "signup:" + signupFlow);
                            if (signupFlow.equals("true"))
                                isSignupNewFlow = true;
                            else isSignupNewFlow = false;

                            if (!isApiCallInProgress && !isLoadPending && !isDeepLinkPending)
                                checkAppVersion();
                        }
                    }
                });
    }

    /**
     * Clears Picasso's disk cache on the calling thread and Glide's on a new thread, because
     * Glide's clearDiskCache must not run on the main thread. The timestamp is saved right away,
     * without waiting for the Glide clear to finish.
     */
    void clearImageCache() {
        try {
            PicassoCacheUtil.clearImageDiskCache(this);
            new Thread(() -> clearGlideDiskCache()).start();
            Common.get().saveSharedPrefData("key_catche_clear_date", dateFormat.format(new Date()));
        } catch (Exception e) {

        }
    }

    private void clearGlideDiskCache() {
        Glide.get(this).clearDiskCache();
    }

    /**
     * The download id that downloadCompleteReceiver matches against completion broadcasts.
     */
    long downloadId;

    //for update
    void showDownloadProgress() {
        //setting custom layout to dialog
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //getting layout inflaters& setting values to filed respectively
        View view = inflater.inflate(R.layout.download_apk, null, false);
        // The dialog is built and progressBar and percentText are bound before the task starts,
        // because onProgressUpdate writes to them.
        downloadDialog = new Dialog(ActivitySplash.this, R.style.DialogTheme);
        downloadDialog.setContentView(view);
        progressBar = view.findViewById(R.id.progress_bar);
        // The bar runs from 0 to 100 to match the whole-number percentages published by the task.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        percentText = view.findViewById(R.id.txt_updating_percent);
        String fileURL = "fileURL";
        new DownloadFileAsync().execute(fileURL);

        // The dialog can't be cancelled, so the user can't close it while the APK is being
        // written; onPostExecute dismisses it.
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Makes sure a calvitor folder exists under external storage, then opens the progress dialog,
     * which starts the download. It is called from the update button when the permission is
     * already granted, and from onRequestPermissionsResult after a grant.
     */
    void updateApk() {
        checkAndCreateDirectory("/calvitor");
        showDownloadProgress();
    }

    /**
     * Downloads the APK on a background thread and publishes whole-percent progress as strings; on
     * the main thread it dismisses the dialog and hands a signer-checked file to the installer.
     * The result string is informational, since onPostExecute decides from the file on disk.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(String... aurl) {
            int count;
            OutputStream output = null;
            InputStream input = null;
            HttpURLConnection connection = null;

            try {
                // The APK is written under the app's internal files dir, in a "calvitor"
                // subfolder.
                File file = getApplicationContext().getFilesDir();
                //*********** App version Code**********//
                String url = "";
                // The big-APK build flag selects which of the two APK builds is downloaded.
                if (getApplicationContext().getResources().getBoolean(R.bool.BIG_SIZE_APK)) {
                    url = "https://cdn.sports-app.example/files/app-androidu-g.apk";
                } else {
                    url = "https://cdn.sports-app.example/files/app-androidu.apk";
                }
                // End of App version Code
                URL importUrl = new URL(url);
                connection = (HttpURLConnection) importUrl
                        .openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    // A 404 returns before anything is written. Other non-200 codes fall through
                    // to the "Server returned HTTP" message below.
                    return "404";
                }
                // Only a 200 response is streamed to disk; any other code except 404 returns the
                // status line as the result.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // getContentLength returns -1 when the server sends no length, and that turns
                    // off the progress updates below.
                    int fileLength = connection.getContentLength();

                    // download the file
                    input = connection.getInputStream();

                    File apkFile = new File(file + "/calvitor/", "update.apk");
                    // The parent folder is created on first use. The FileOutputStream below
                    // truncates an existing file, so each download replaces the previous APK.
                    if (!apkFile.exists()) {
                        apkFile.getParentFile().mkdirs();
                        apkFile.createNewFile();
                        Log.d("TAG_TEST_APK_EXIST", "Not able to create file: ");
                    } else
                        Log.d("TAG_TEST_APK_EXIST", "file exist");
                    output = new FileOutputStream(apkFile);


                    // Reads in 4 KB chunks until read returns -1 at the end of the stream.
                    byte data[] = new byte[4096];
                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        // stop if the task was cancelled
                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        // total is a long, so total * 100 can't overflow. For a 50,000,000-byte
                        // APK with 25,000,000 bytes read, 2,500,000,000 / 50,000,000 publishes 50,
                        // while the same product in int arithmetic would overflow.
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) // only if total length is known
                            publishProgress("" + (int) ((total * 100) / fileLength));
                        output.write(data, 0, count);
                    }
                    // An empty string marks a complete download.
                    return "";
                }

                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            } catch (Exception e) {
                // Exceptions become the result string, so failures reach onPostExecute instead of
                // crashing the task.
                return e.toString();
            } finally {

                // Streams and the connection are released on every path, including cancellation
                // and errors; exceptions from close are ignored.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {

                }
                if (connection != null)
                    connection.disconnect();
            }

        }


        /**
         * Ignores the result string and installs only when the file exists and passes
         * hasSameSigner. A file the package manager can't read as an archive gives null info there
         * and is rejected.
         */
        protected void onPostExecute(String unused) {
            downloadDialog.dismiss();
            File file = getApplicationContext().getFilesDir();
            File apkFile = new File(file + "/calvitor/", "update.apk");
            // is_app_update is cleared whether or not the install starts.
            Common.get().saveSharedPrefBooleanData("is_app_update", false);
            if (apkFile.exists() && hasSameSigner(apkFile)) {
                // On Android 7.0 and later the internal file is exposed through the FileProvider
                // authority with a temporary read grant, because a raw file URI would throw when
                // handed to the installer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(ActivitySplash.this, "com.calvitor.www.calvitor", apkFile);
                    Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    install.setData(contentUri);
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(install);
                } else {
                    Uri uri = Uri.fromFile(apkFile);
                    // On older versions the APK sits in private app storage, so the file is made
                    // world-readable and the folders on its path world-executable, letting the
                    // installer open it through the file URI.
                    apkFile.setReadable(true, false);
                    apkFile.getParentFile().setExecutable(true, false);
                    file.setExecutable(true, false);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        }

        protected void onProgressUpdate(String... progress) {
            // The values are the percentage strings published by doInBackground, parsed back to
            // int for both the bar and the label.
            progressBar.setProgress(Integer.parseInt(progress[0]));
            percentText.setText(Integer.parseInt(progress[0]) + "%");
        }
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, carries at
     * least one signature, and has a signature array equal to the installed app's, element by
     * element in the same order. NameNotFoundException yields false.
     */
    private boolean hasSameSigner(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo != null
                    && getPackageName().equals(archiveInfo.packageName)
                    && archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * dirName is appended directly to the external storage root, so it needs a leading slash, as
     * in /calvitor; mkdirs also creates any missing parents.
     */
    public void checkAndCreateDirectory(String dirName) {
        File new_dir = new File(Environment.getExternalStorageDirectory() + dirName);
        if (!new_dir.exists()) {
            new_dir.mkdirs();
        }
    }


    /**
     * Shows a notice that can't be cancelled, reusing the logout dialog layout: the cancel button
     * is hidden and the logout button is relabelled Ok, and pressing it closes the splash. No
     * redirect follows, so the app ends at this notice.
     */
    void showMaintenanceDialog() {
        // setting custom layout to dialog
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getting layout inflaters& setting values to filed respectively
        View view = inflater.inflate(R.layout.dialog_logout, null, false);
        NewDialogFragment fragment = new NewDialogFragment(this);
        fragment.newInstance(view, "Under Maintenance");
        // Same guard as the update dialog: nothing is shown while the activity is finishing.
        if (!ActivitySplash.this.isFinishing()) {
            fragment.show();
        }
        fragment.setCancelable(false);
        TextView txtMessage = view.findViewById(R.id.txt_message);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnLogout = view.findViewById(R.id.btn_logout);
        btnLogout.setText("Ok");
        txtMessage.setText("The future's so bright...!\nOur New App Is Getting Ready To Launch.\n");
        btnCancel.setVisibility(View.GONE);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished first and the dialog dismissed after it.
                finish();
                fragment.dismiss();
            }
        });
    }


    /**
     * Reads an XML resource made of a map element holding entry elements, each with a key
     * attribute and a text value. linked set to true on the map gives a LinkedHashMap that keeps
     * entry order; otherwise a HashMap is used. Entries a to x then b to y give a=x, b=y. An entry
     * without a key, or any parse exception, makes the call return null; an entry with no text
     * maps to null, and a repeated key keeps the last value.
     */
    public static HashMap<String, String> getHashMapResource(Context c, int hashMapResId) {
        HashMap<String, String> map = null;
        XmlResourceParser parser = c.getResources().getXml(hashMapResId);

        String key = null, value = null;

        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    Log.d("utils", "Start document");
                } else if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("map")) {
                        // getAttributeBooleanValue falls back to false when linked is absent.
                        boolean ordered = parser.getAttributeBooleanValue(null, "linked", false);
                        if (ordered) map = new LinkedHashMap<String, String>();
                        else map = new HashMap<String, String>();
                    } else if (parser.getName().equals("entry")) {
                        key = parser.getAttributeValue(null, "key");
                        if (null == key) {
                            parser.close();
                            return null;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry")) {
                        // Runs at the closing entry tag, so value holds the text read since the
                        // key; both are cleared for the next entry. An entry that appears before
                        // any map element throws here, and the catch returns null.
                        map.put(key, value);
                        key = null;
                        value = null;
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    // Text outside an entry, such as whitespace between elements, is ignored
                    // because key is null there.
                    if (null != key) {
                        value = parser.getText();
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * Returns the mapped value for each installed package whose name matches a key in the
     * package_list resource, ignoring case, in the package manager's order. The resource is parsed
     * again for every installed package. On Android 11 and later the list holds only packages this
     * app is allowed to see.
     */
    public ArrayList<String> packageExists() {
        List<PackageInfo> packList = getPackageManager().getInstalledPackages(0);
        ArrayList<String> hs = new ArrayList<>();
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            HashMap<String, String> packmodel = getHashMapResource(getBaseContext(), R.xml.package_list);
            String packgename = packInfo.packageName;
            for (Map.Entry<String, String> entry : packmodel.entrySet()) {
                if (packgename.equalsIgnoreCase(entry.getKey())) {
                    hs.add(entry.getValue());
                }
            }
        }
        return hs;
    }

    /**
     * Collects the names of all installed packages visible to this app, in the order the package
     * manager returns them.
     */
    public ArrayList<String> packageInfo() {

        List<PackageInfo> packList = getPackageManager().getInstalledPackages(0);
        ArrayList<String> al = new ArrayList<>();

        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            String packgename = packInfo.packageName;
            al.add(packgename);
        }
        return al;
    }

    /**
     * For logged-in users only, sends identity, email, phone, the signup-flow flag and the matched
     * package list as a CleverTap profile. The phone gets a +91 prefix, so a stored number 12345
     * is sent as +9112345; SignupFlow is 1 when isNewLoginFlow is true and 0 otherwise.
     */
    void pushProfileToClevertap() {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        if (Common.get().getSharedPrefBooleanData("login_status")) {
            profileUpdate.put("Identity", Common.get().getSharedPrefData("userId"));
            profileUpdate.put("Email", Common.get().getSharedPrefData("email"));
            profileUpdate.put("Phone", "+91" + Common.get().getSharedPrefData("mobileNo"));
            profileUpdate.put("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");
            profileUpdate.put("PackageList", packageExists());
            ApplicationMain.getInstance().getClevertapInstance().pushProfile(profileUpdate);
        }
    }
}
