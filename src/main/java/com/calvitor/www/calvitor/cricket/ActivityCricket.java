/*
 * Runs the app's main tabbed home screen. A five-page ViewPager, driven only by a bottom
 * navigation bar, hosts the games, standings, weekly-task, leaderboard and more fragments.
 * Intents, deep-link URLs and deep-link flags saved in preferences are routed to a tab or a game
 * through handleNativeLink, checkHttpLinks, checkDeepLink and openGame. onCreate builds the
 * fragments and receivers and starts the user-data fetch, whose callback may check for root and
 * USB debugging and then runs the location flow (which can update the stored state), analytics
 * profile pushes and the weekly-task badge. Values in shared preferences, read and written through
 * Common, are the state these steps share, such as "skipped", the deep-link flags and the tokens
 * written by saveRefreshedToken. Two broadcast receivers finish async work: one installs a
 * downloaded update APK once its signatures match the app's, the other joins a highlighted pot
 * after a wallet response.
 */
package com.calvitor.www.calvitor.cricket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.pritanor.android.Smartech;
import com.calvitor.www.Ludo.SpeedLudoPots;
import com.calvitor.www.chess.MainChessActivity;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Calls.CallUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.CustomViewPager;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.LocationHelper;
import com.calvitor.www.common.LocationListener;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.GamePotList;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.housie.activities.HousiePotActivity;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSpinner;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
import com.calvitor.www.calvitor.football.FragmentBridgeScreen;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.login.DeviceUtils;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivitySingleFeed;
import com.calvitor.www.calvitor.main.ActivitySplash;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentNavigation;
import com.calvitor.www.calvitor.main.FragmentSocial;
import com.calvitor.www.calvitor.main.FragmentWeeklyTask;
import com.calvitor.www.calvitor.main.leaderboard.FragmentLeaderBoardNew;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.quiz.ui.ActivityQuizMainPage;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.login.StatsNew;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.login.VersionResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.message.MessageResponse;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData;
import com.calvitor.www.retrofit.refreshtoken.RefreshTokenResponse;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.updatestate.UpdateStateResponse;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.MainSnakeActivity;
import com.google.android.material.snackbar.Snackbar;
import com.scottyab.rootbeer.RootBeer;
import com.uxcam.UXCam;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the OTP verify and resend buttons; onClick switches on the
 * view id, so each button must be wired to this activity for its branch to run.
 */
public class ActivityCricket extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate so other screens can reach the live activity through getInstance; until
     * the first onCreate it is null.
     */
    static ActivityCricket instance;
    private final int menuGameModeId = R.id.menu_game_mode;
    private final int menuStandingsId = R.id.menu_view_standings;
    private final int menuWeeklyTasksId = R.id.menu_weekly_tasks;
    private final int menuMoreId = R.id.menu_more;
    private final int menuSocialId = R.id.menu_social;
    /**
     * Menu item ids in page order: index i is the bottom-bar item for pager page i. Code that
     * moves the pager pairs setCurrentItem(i) with setSelectedItemId(menuIds[i]) so the bar
     * highlights the same page. The array length also sets ViewPagerAdapter.getCount, which is 5
     * here.
     */
    final public int menuIds[] = {
            menuGameModeId,
            menuStandingsId,
            menuWeeklyTasksId,
            menuSocialId,
            menuMoreId
    };
    /**
     * Adapter built in setupViewPager; it returns the fragment fields below rather than creating
     * new fragments per page.
     */
    ViewPagerAdapter pagerAdapter;
    public LinearLayout bottomNavLayout;
    public CustomViewPager viewPager;
    public TextView balanceView;
    /**
     * Pre-built fragments created in onCreate. The adapter hands these exact objects to the pager,
     * which is why deep-link code can call methods such as setGameDeepLinkAction or
     * setDeelinkValue on them directly.
     */
    FragmentViewStanding viewStandingFragment;
    MyWalletRequestReceiver walletReceiver;
    LinearLayout dimLayout;
    FragmentNavigation navigationFragment;
    public FragmentLeaderBoardNew leaderBoardFragment;
    public FragmentBridgeScreen bridgeFragment;
    public FragmentFootball footballFragment;
    /**
     * Id returned by DownloadManager.enqueue in downloadApk. downloadReceiver compares each
     * completion broadcast against it, and it stays 0 until a download has been enqueued.
     */
    long downloadId;
    /**
     * Registered in onCreate for ACTION_DOWNLOAD_COMPLETE and unregistered in onDestroy. When the
     * finished download is the one started by downloadApk, it hides the progress dialog
     * downloadApk showed. It then opens the system installer, but only when the file exists and
     * isSignedWithAppCertificate confirms the signer set matches the running app's.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra yields -1 here, and the comparison below then
            // decides whether it is handled.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (downloadId == id) {
                Common.get().hideProgressDialog();
                // Must stay the same path downloadApk writes through
                // setDestinationInExternalPublicDir("/gameapp/", "update.apk"); if one changes
                // without the other, the receiver finds no file and nothing is installed.
                File apkFile = new File(Environment.getExternalStorageDirectory() + "/gameapp/update.apk");
                if (apkFile.exists() && isSignedWithAppCertificate(apkFile)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //if 'SDK_INT' is >= 24 then the 'APK' type has to be 'FileProvider'
                        // On newer platforms the installer needs a content URI from FileProvider.
                        // The authority string must match the provider declared for the app, and
                        // the read-permission flag lets the installer open the file.
                        Uri apkUri = FileProvider.getUriForFile(ActivityCricket.this, "com.calvitor.www.calvitor", apkFile);
                        Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        install.setData(apkUri);
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        startActivity(install);
                    }
                    else { //For devices with 'SDK' 'android.os.Build.VERSION.SDK_INT' below 24.
                        // Older platforms take a plain file URI with the APK MIME type. NEW_TASK
                        // is set only on this path, while the FileProvider path sets only the read
                        // grant.
                        Uri apkUri = Uri.fromFile(apkFile);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }
                }
            }
        }
    };
    FragmentWeeklyTask weeklyTaskFragment;
    /**
     * Single badge view reused by createWeeklyBadge; each call rebinds it to the weekly-task menu
     * item with a new drawable.
     */
    QBadgeView badgeView;
    Drawable badgeDrawable;
    Badge weeklyTaskBadge;
    FragmentSocial socialFragment;
    /**
     * Page indices matching the order of ViewPagerAdapter.getItem and menuIds; onPageSelected,
     * onBackPressed and createWeeklyBadge compare against or index with them.
     */
    private final int tabGames = 0;
    private final int tabStandings = 1;
    private final int tabWeeklyTasks = 2;
    private final int tabSocial = 3;
    private final int tabMore = 4;
    public int currentPage = 0;
    NewDialogFragment infoDialog;
    UserData userData;
    CallUserData userDataCall;
    CallUpdateUserData updateUserCall;
    Call<VersionResponse> versionCall;
    /**
     * Written onto the game-mode menu item each time that item is selected. Other screens set it
     * through setBottomNavTitle; until then the item gets an empty title.
     */
    private String bottomNavTitle = "";
    String referralCode = "";
    ApiInterface apiService;
    Call<RefreshTokenResponse> refreshTokenCall;
    /**
     * True for 3000 ms after a back press on the games page. A second press inside that window
     * exits the app, or logs out a user who skipped login; the Handler in onBackPressed clears it.
     */
    Boolean exitPending = false;
    public BottomNavigationViewEx bottomNavigation;
    /**
     * Y position in pixels used by the dim layout's touch listener. A move event below it resets
     * the fade-out animation and sets the value back to 30.
     */
    int scrollThreshold = 30;
    Animation fadeOutAnimation;
    /**
     * Lets onResume tell the first resume after onCreate from later ones.
     */
    Boolean firstResume = true;
    ConnectivityReceiver connectivityReceiver;
    public ConstraintLayout quizView;
    ImageView upArrow;
    String stateCode = "";
    public boolean locationPending = false;
    public Boolean exitFlag = false;
    public ArrayList<MatchData> matches = new ArrayList<>();
    public ArrayList<TournamentData> tournaments = new ArrayList<>();
    public ArrayList<TournamentData> savedTournaments = new ArrayList<>();
    ArrayList<StateVO> states = new ArrayList<>();
    ArrayList<String> stateNames = new ArrayList<>();
    private FirebaseAuth firebaseAuth;
    /**
     * Sent with the typed code to PhoneAuthProvider.getCredential in onClick, so it must hold the
     * id of the current phone verification before the user taps verify.
     */
    private String verificationId = "";
    /**
     * Passed to verifyPhoneNumber on resend so Firebase resends for the earlier verification
     * rather than starting a new one.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    private EditText phoneInput, otpInput;
    private TextView phoneLabel, otpLabel, messageView, verifiedLabel;
    private Button phoneContinueButton, verifyOtpButton, resendOtpButton, successButton, errorOkButton;
    private ProgressBar progressBar;
    private FirebaseAnalytics firebaseAnalytics;

    Button continueButton;
    NewDialogFragment stateDialog;
    /**
     * Put in front of the digits typed into phoneInput before verifyPhoneNumber is called, so the
     * input field holds only the local number.
     */
    private final String countryCode = "+91";
    /**
     * Read by updateUserData when it builds CallUpdateUserData, so they must be set before it is
     * called. selectedStateId stays "0" until the state dialog accepts a choice. otpVerified
     * becomes "1" after OTP success and goes back to "0" if the update fails during verification.
     */
    String mobileNo = "", selectedStateId = "0", otpVerified = "";
    /**
     * Parsed from the user data's wt_achieve_count. showBadge maps 1 to 8 to numbered icons and -1
     * to a new-task icon, and hides the badge for any other value. Selecting the weekly-task item
     * while it is -1 calls updateBadge, which lowers it.
     */
    int weeklyTaskCount = 0;
    /**
     * Last page selected other than the social page. pushClickLbEvent reads the title of the bar
     * item at this index as the page the leaderboard was opened from.
     */
    int currentTab = 0;

    /**
     * Returns the activity stored by the most recent onCreate, or null if none has run.
     */
    public static ActivityCricket getInstance() {
        return instance;
    }

    /**
     * Compares the full signer sets of the APK archive and the installed app as HashSets, so order
     * does not matter but every signature must be in both. Missing package info, a null or empty
     * signature array, or any exception such as an unreadable file all return false, and then
     * downloadReceiver does not start the installer.
     */
    private boolean isSignedWithAppCertificate(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo appInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || appInfo.signatures == null || appInfo.signatures.length == 0) {
                return false;
            }
            Set<Signature> archiveSignatures = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            Set<Signature> appSignatures = new HashSet<>(Arrays.asList(appInfo.signatures));
            return archiveSignatures.equals(appSignatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds a new array with every element except the one at indexToBeRemoved; the input array is
     * left as it was. Any index outside 0 to length-1 throws IndexOutOfBoundsException, so any
     * index on an empty array throws. Example: [a, b, c] with index 1 gives [a, c].
     */
    public static JSONArray removeJsonObjectAtJsonArrayIndex(JSONArray jArray, int indexToBeRemoved) throws JSONException {
        if (indexToBeRemoved < 0 || indexToBeRemoved > jArray.length() - 1) {
            throw new IndexOutOfBoundsException();
        }
        JSONArray newJsonArray = new JSONArray();
        for (int i = 0; i < jArray.length(); ++i) {
            if (i == indexToBeRemoved) {
                continue;
            }
            newJsonArray.put(jArray.get(i));
        }
        return newJsonArray;
    }

    /**
     * Reads the advertising id on a background thread, since the Play services client call blocks,
     * then passes it to saveRefreshedToken on the main thread in onPostExecute. Every failure,
     * including Play services being missing, ends with an empty id, so the token refresh still
     * runs without one.
     */
    private void fetchAdvertisingId() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {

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

                // If the lookup above failed, adInfo is null and getId throws; the catch leaves id
                // as "".
                String id = "";
                try {
                    id = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return id;
            }

            @Override
            protected void onPostExecute(String id) {
                saveRefreshedToken(id);
            }

        }.execute();
    }

    /**
     * Starts an async location lookup through LocationHelper; the result arrives later at
     * handleLocation as a state string. Callers run this only once fine location permission is
     * granted.
     */
    private void requestLocation() {

        // Listener
        LocationListener locationListener = this::handleLocation;

        LocationHelper helper = new LocationHelper(locationListener, this);

        helper.fetchLocation();
    }

    private void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the saved deep_mode_data value to a game pot screen opened in invite mode. Housie uses
     * the extra key "isHousieInvite" while the others use "isInvite". A value that matches no
     * branch does nothing.
     */
    private void handleInviteDeepLink(String s) {

        if (s.equals("12")) {
            Intent intent = new Intent(this, MainSnakeActivity.class);
            intent.putExtra("isInvite", true);
            startActivity(intent);
        } else if (s.equals("18")) {
            Intent intent = new Intent(this, GamePotList.class);
            intent.putExtra("isInvite", true);
            intent.putExtra("game_number", Integer.parseInt("18"));
            startActivity(intent);

        } else if (s.equals("24")) {
            Intent intent = new Intent(this, com.calvitor.www.Ludo.LudoPots.class);
            intent.putExtra("isInvite", true);
            startActivity(intent);
        } else if (s.equals("44")) {
            Intent intent = new Intent(this, SpeedLudoPots.class);
            intent.putExtra("isInvite", true);
            startActivity(intent);

        } else if (s.equals("21")) {
            Intent intent = new Intent(this, HousiePotActivity.class);
            intent.putExtra("isHousieInvite", true);
            startActivity(intent);
        }
    }

    private void openSingleFeed() {
        Intent intent = new Intent(this, ActivitySingleFeed.class);
        startActivity(intent);
    }

    /**
     * Calls updateState only when three things hold: the located state differs (ignoring case)
     * from the stored "State", the user data's state_update_by is not "1", and the date part of
     * Previous_date differs from today's. Dates are compared as the text before the first space,
     * so two timestamps on the same day block a second update. userData must already be loaded;
     * this holds because location is requested only from the user-data callback and the permission
     * result that follows it.
     */
    private void handleLocation(String state) {
        String currentState = Common.get().getSharedPrefData("State");
        String previousDate = Common.get().getSharedPrefData("Previous_date").split(" ")[0];
        String currentDate = PPStringUtils.getCurrentTimeStamp().split(" ")[0];

        // finally update th state code if necessary
        if (!state.equalsIgnoreCase(currentState) && !userData.getState_update_by().equals("1") && !previousDate.equalsIgnoreCase(currentDate)) {
            updateState(state);
        }
    }

    /**
     * Opens the wallet screen; onResume posts this with a delay when the wallet deep-link flag is
     * set.
     */
    private void openWallet() {
//            open activity
        Intent intent = new Intent(this, ActivityNavigationManage.class);
        intent.putExtra("action", "wallet");
        startActivity(intent);
    }

    /**
     * Lowercases the intent's data URI and tests path fragments with contains() in a fixed order,
     * so only the first match runs. Game fragments go through openGame with a game number.
     * Leaderboard fragments switch to page 3 and pass a mode string to leaderBoardFragment. gm_
     * fragments switch to page 0 and pass a sport number to footballFragment. Any exception,
     * including a null data string, is printed and swallowed.
     */
    private void handleNativeLink(Intent intent) {
        try {

            Log.d("native_link", "native_link received");
            Log.d("native_link", intent.getDataString().toLowerCase());

            String str = intent.getDataString().toLowerCase();
            if (str.contains("/ludo")) {
                openGame(24);
            } else if (str.contains("/fruitslice")) {
                openGame(32);
            } else if (str.contains("/soccers_stars")) {
                openGame(29);
            } else if (str.contains("/chess")) {
                openGame(18);
            } else if (str.contains("/chain_reaction")) {
                openGame(34);
            } else if (str.contains("/ball_crush")) {
                openGame(37);
            } else if (str.contains("/poker")) {
                openGame(38);
            } else if (str.contains("/dino_run")) {
                openGame(39);
            } else if (str.contains("/ant_vs_block")) {
                openGame(33);

            } else if (str.contains("/stacky_birds")) {
                openGame(35);
            } else if (str.contains("/stick_cricket")) {
                openGame(28);

            } else if (str.contains("/sheep_fight")) {
                openGame(19);

            } else if (str.contains("/housie")) {
                openGame(21);

            } else if (str.contains("/quiz")) {
                openGame(11);

            } else if (str.contains("/rummy")) {
                openGame(25);

            } else if (str.contains("/leaderboard_new")) {

                // Only users with skipped == "0" get a tab switch here; users who skipped login
                // stay on the current page.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                    }
                }

            } else if (str.contains("/viewprofile")) {
//            open activity
                Intent intent2 = new Intent(this, ActivityNavigationManage.class);
                intent2.putExtra("action", "profile");
                intent2.putExtra("isFinish", true);
                startActivity(intent2);
            } else if (str.contains("/view_standing")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(1);
                        bottomNavigation.setSelectedItemId(menuIds[1]);
                    }
                }
                // This call runs whether or not the tab switch above happened, since it sits
                // outside both checks.
                footballFragment.setGameDeepLinkAction(1);

            } else if (str.contains("/offer")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
//            open activity
                    Intent intent2 = new Intent(this, ActivitywebView.class);
                    intent2.putExtra("url", "https://offers.example/offers?platform=2");
                    intent2.putExtra("name", "offers");
                    intent2.putExtra("title", "OFFERS");
                    startActivity(intent2);
                }

            } else if (str.contains("/wallet")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
//            open activity
                    Intent intent2 = new Intent(this, ActivityNavigationManage.class);
                    intent2.putExtra("action", "wallet");
                    startActivity(intent2);
                }
            } else if (str.contains("/chess")) {

                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent in = new Intent(this, MainChessActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(in);
                }

            } else if (str.contains("/weekly-task")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(2);
                        bottomNavigation.setSelectedItemId(menuIds[2]);
                    }
                }

            } else if (str.contains("/sll")) {
                openGame(12);

            } else if (str.contains("/kabbadi")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        // Each sport branch below passes its own mode string; the fragment picks
                        // which leaderboard to show from it.
                        leaderBoardFragment.setDeelinkValue(true, "2");
                    }
                }
            } else if (str.contains("/leaderboard_football")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "3");
                    }
                }
            } else if (str.contains("/basketball")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "5");
                    }
                }
            } else if (str.contains("/handball")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "10");
                    }
                }
            } else if (str.contains("/baseball")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "8");
                    }
                }
            } else if (str.contains("/volleyball")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {

                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "9");
                    }
                }
            } else if (str.contains("/hockey")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "4");
                    }
                }
            } else if (str.contains("/lb_livefantasy")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "23");
                    }
                }
            } else if (str.contains("/lb_nfl")) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {

                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                        bottomNavigation.setSelectedItemId(menuIds[3]);
                        leaderBoardFragment.setDeelinkValue(true, "31");
                    }
                }
            } else if (str.contains("/carrom")) {
                openGame(20);

            } else if (str.contains("/gm_games")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                // Unlike the other gm_ branches, this one selects a game list through selectGames
                // rather than a deep-link action.
                footballFragment.selectGames(11);

            } else if (str.contains("/gm_cricket")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(1);

            } else if (str.contains("/gm_kabaddi")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(2);

            } else if (str.contains("/gm_football")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(3);

            } else if (str.contains("/gm_hockey")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(4);

            } else if (str.contains("/gm_basketball")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                    // Only this gm_ branch also sets a leaderboard mode while switching to the
                    // games page.
                    leaderBoardFragment.setDeelinkValue(true, "0");
                }
                footballFragment.setGameDeepLinkAction(5);

            } else if (str.contains("/gm_baseball")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(8);

            } else if (str.contains("/gm_volleyball")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(9);

            } else if (str.contains("/gm_handball")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(10);

            } else if (str.contains("/gm_livefantasy")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(23);

            } else if (str.contains("/gm_nfl")) {

                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.setGameDeepLinkAction(31);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves to the games page and hands the game number to footballFragment. The fragment call
     * runs even when viewPager is null, and it does not check skipped; callers that need the login
     * check do it before calling.
     */
    private void openGame(int game) {

        if (viewPager != null) {
            viewPager.setCurrentItem(0);
            bottomNavigation.setSelectedItemId(menuIds[0]);
        }
        footballFragment.setGameDeepLinkAction(game);

    }

    /**
     * The selected sport mode must be a numeric string that is a valid index into
     * AppConstants.sportNames; the sport name found there is sent with the View_Standings event.
     */
    private void pushStandingsEvent() {
        HashMap<String, Object> map = new HashMap<>();
        String sport = Common.get().getSelectedSportMode();

        map.put("sports", AppConstants.sportNames[Integer.parseInt(sport)]);
        ApplicationMain.getInstance().pushCleverTapEventNew("View_Standings", map);
    }

    /**
     * Sends the stored ppmId, token and key with a device id and the ad id to the refresh
     * endpoint. On success it overwrites six preference fields, which later API calls read back
     * from preferences. The device id comes from DeviceUtils, with the CleverTap id as a fallback
     * if that throws, and the same value goes as both device and external id. A null body, a false
     * success flag or a network failure shows a toast and leaves stored values as they were.
     */
    private void saveRefreshedToken(String adId) {
        String ppm_id = Common.get().getSharedPrefData("ppmId");
        String user_id = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String uuid;
        try {
            uuid = DeviceUtils.getDeviceUniqueId();
        } catch (Exception e) {
            uuid = CleverTapAPI.getDefaultInstance(this).getCleverTapID();
        }

        String version = "6.4.0";
        String device_id = uuid;
        String external_id = uuid;
        // The call is kept in a field so onDestroy can cancel it if the activity goes away first.
        refreshTokenCall = apiService.refreshToken(ppm_id, user_id, key, "1", version, device_id, external_id, adId);
        refreshTokenCall.enqueue(new Callback<RefreshTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<RefreshTokenResponse> call, @NonNull Response<RefreshTokenResponse> response) {
                RefreshTokenResponse refreshTokenResponse = response.body();
                if (!(refreshTokenResponse == null)) {
                    if (refreshTokenResponse.getSuccess()) {
                        Common.get().saveSharedPrefData("ppmId", refreshTokenResponse.getPpmId());
                        Common.get().saveSharedPrefData("userToken", refreshTokenResponse.getUserToken());
                        Common.get().saveSharedPrefData("token", refreshTokenResponse.getToken());
                        Common.get().saveSharedPrefData("key", refreshTokenResponse.getKey());
                        Common.get().saveSharedPrefData("clientService", refreshTokenResponse.getClientService());
                        Common.get().saveSharedPrefData("authKey", refreshTokenResponse.getAuthKey());
                    } else {
                        CustomToast.show_toast(ActivityCricket.this, refreshTokenResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(ActivityCricket.this, "couldn't update token", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RefreshTokenResponse> call, @NonNull Throwable t) {
                CustomToast.show_toast(ActivityCricket.this, "couldn't update token", Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Starts the chain fetchAdvertisingId, then saveRefreshedToken, only for users who did not
     * skip login and have no stored userToken. A successful refresh stores userToken, so later
     * launches skip this.
     */
    private void refreshTokenIfNeeded() {
        boolean isSkipped = Common.get().getSharedPrefData("skipped").equals("1");
        if (PPStringUtils.isNullOrEmpty(Common.get().getSharedPrefData("userToken")) && !isSkipped) {
            fetchAdvertisingId();
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and an
     * offscreen limit of 4 keeps all five pages created at once. Exceptions while setting up are
     * swallowed, which would leave the pager without an adapter.
     */
    private void setupViewPager() {

        try {

            pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(4);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {

                    // The social page does not update currentTab, so pushClickLbEvent reports the
                    // page the user came from.
                    if (i != tabSocial) currentTab = i;
                    // Each page fires its own analytics event when selected; page 0 fires none.
                    if (i == tabStandings) pushStandingsEvent();

                    if (i == tabSocial) pushClickLbEvent();

                    if (i == tabWeeklyTasks) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Weekly_Task_Clicked", map);
                        ApplicationMain.getInstance().pushEvdezoEvent("Weekly_Task_Clicked", map);

                    }

                    if (i == tabMore) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("More_Clicked", map);
                        ApplicationMain.getInstance().pushEvdezoEvent("More_Clicked", map);

                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch (Exception e) {
        }
    }

    private void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the verify button and shows progress while Firebase signs in. Success goes to
     * handleOtpResult case 0, which marks the user verified and pushes the update to the server.
     * Failure goes to case 1, which enables the button again. Only an invalid-credentials failure
     * puts an error on the OTP field.
     */
    private void signInWithOtp(PhoneAuthCredential credential) {
        verifyOtpButton.setEnabled(false);
        showViews(progressBar);
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                FirebaseUser user = task.getResult().getUser();

                handleOtpResult(0, user, null);
            } else {

                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    otpInput.setError("Invalid OTP");
                }

                handleOtpResult(1, null, null);
            }

        });
    }

    /**
     * Posts the user's state id and stores the result in preferences. Status 0 with success stores
     * the returned state. Status 2 without success also stores it. Status 3, or 1 without success,
     * resets State and state_id to "0", and a network failure does the same. Every one of these
     * sets Previous_date to now, which the date checks in handleLocation and
     * onRequestPermissionsResult use to allow one update per day. Any other response stores
     * nothing, so the next location result can try again.
     */
    private void updateState(String stateId) {
        String userId = Common.get().getSharedPrefData("userId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        Call<UpdateStateResponse> stateUpdateCall =
                apiService.updateState(userId, token, key, stateId);

        stateUpdateCall.enqueue(new Callback<UpdateStateResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateStateResponse> call, @NonNull Response<UpdateStateResponse> response) {

                // A response with no body, such as an HTTP error, falls through without changing
                // preferences.
                if (response != null && response.body() != null) {
                    UpdateStateResponse updateStateResponse = response.body();

                    if (updateStateResponse.isSuccess() && updateStateResponse.getStatus_code() == 0) {

                        Common.get().saveSharedPrefData("State", updateStateResponse.getState_name());
                        Common.get().saveSharedPrefData("state_id", updateStateResponse.getState_id());
                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                    } else if (!updateStateResponse.isSuccess() && updateStateResponse.getStatus_code() == 1 || updateStateResponse.getStatus_code() == 3) {
                        Common.get().saveSharedPrefData("State", "0");
                        Common.get().saveSharedPrefData("state_id", "0");
                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());

                    } else if (!updateStateResponse.isSuccess() && updateStateResponse.getStatus_code() == 2) {

                        Common.get().saveSharedPrefData("State", updateStateResponse.getState_name());
                        Common.get().saveSharedPrefData("state_id", updateStateResponse.getState_id());
                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateStateResponse> call, @NonNull Throwable t) {
                Common.get().saveSharedPrefData("State", "0");
                Common.get().saveSharedPrefData("state_id", "0");
                Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
            }
        });
    }

    /**
     * Moves the OTP panel between states by code. Case 0 runs after sign-in succeeds and case 1
     * after it fails. Case 2 takes an optional credential. Case 3 shows phone entry again and case
     * 4 shows OTP entry. Cases 0 and 2 set otpVerified before calling updateUserData, since
     * CallUpdateUserData reads the field's value at that moment.
     */
    private void handleOtpResult(int i, FirebaseUser user, PhoneAuthCredential credential) {

        switch (i) {

            case 0:
                Common.get().saveSharedPrefData("isOtpVerified", "1");
                otpVerified = "1";
                updateUserData("", "", true);
                break;

            case 1:   // error in verifying otp
                verifyOtpButton.setEnabled(true);
                break;

            case 2:

                Common.get().saveSharedPrefData("isOtpVerified", "1");
                otpVerified = "1";

                continueButton.setText("Continue");

                updateUserData("", "", true);
                // With no credential, the OTP field is left unchanged after the update has been
                // started.
                if (credential == null) return;

                // Shows the SMS code carried by the credential, or a fixed marker text when it has
                // none.
                if (credential.getSmsCode() != null) {
                    otpInput.setText(credential.getSmsCode());
                } else {
                    otpInput.setText("instant_validation");
                }
                break;

            case 3:
                verifyOtpButton.setEnabled(true);
                showViews(phoneContinueButton, phoneInput, phoneLabel, verifiedLabel);
                hideViews(verifyOtpButton, resendOtpButton, otpInput, otpLabel, progressBar);
                break;

            case 4:
                showViews(verifyOtpButton, resendOtpButton, otpInput, otpLabel);
                hideViews(phoneContinueButton, errorOkButton, phoneInput, phoneLabel);
                break;
        }
    }

    /**
     * The first call only records the flag as "True". Later calls, on later launches, go on to
     * showStateSelectionIfNeeded. The comparison uses the exact text "True", and any exception is
     * swallowed so that no dialog is shown.
     */
    private void checkWhatsNewShown() {
        try {
            String s = Common.get().getSharedPrefData("isWhatsNewShown");
            if (!s.equals("True")) {
                Common.get().saveSharedPrefData("isWhatsNewShown", "True");
            } else {
                showStateSelectionIfNeeded();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reuses the single badgeView and binds it to the weekly-task menu item's view, so the bottom
     * bar must already be inflated. A blank text in a transparent colour leaves the drawable as
     * the only visible part of the badge, shifted by the gravity offsets.
     */
    private Badge createWeeklyBadge(Drawable drawable) {
        return badgeView.setBadgeBackground(drawable)
                .setBadgeText(" ")
                .setBadgeTextColor(getResources().getColor(R.color.transparent))
                .setGravityOffset(24, 2, true)
                .bindTarget(findViewById(menuIds[tabWeeklyTasks]));
    }

    /**
     * Logs the selected sport mode string as the item name of a selected_sport analytics event.
     */
    void Analytics() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Common.get().getSelectedSportMode());

        firebaseAnalytics.logEvent("selected_sport", bundle);
    }

    /**
     * Copies match fields from a highlighted special-pot entry so JoinPotNew can use it. Sport
     * mode "23" also copies the misc JSON, mapping id and inning. is_active arrives as text: null
     * leaves the MatchData default, while non-numeric text throws NumberFormatException, which the
     * wallet receiver swallows.
     */
    MatchData toMatchData(SpecialPotWithMatchData data) {
        MatchData matchData = new MatchData();

        matchData.setMaster_team1(data.getMaster_team1());
        matchData.setMaster_team2(data.getMaster_team2());
        matchData.setSeries_id(data.getSeries_id());
        matchData.setMatch_id(data.getMatch_id());
        matchData.setTeam1_shortname(data.getTeam1_shortname());
        matchData.setTeam2_shortname(data.getTeam2_shortname());
        matchData.setTeam1_flag(data.getTeam1_flag());
        matchData.setTeam2_flag(data.getTeam2_flag());
        matchData.setMatch_start_datetime(data.getMatch_start_datetime());
        matchData.setStatus(data.getStatus());
        matchData.setPlaying_11(data.getPlaying_11());

        if (Common.get().getSelectedSportMode().equals("23")) {
            matchData.setMisc_json(data.getMiscJson());
            matchData.setMapping_id(data.getMapping_id());
            matchData.setInning(data.getInning());
        }

        if (data.getIs_active() == null) return matchData;

        matchData.setIs_active(Integer.parseInt(data.getIs_active()));

        return matchData;
    }

    /**
     * Builds the PotData that JoinPotNew needs from the same entry. The joinee count is filled
     * from getFake_no_of_users while no_of_users gets the plain user count. Special type and bonus
     * percentage are turned into text with + "", and both the special and banner flags are set to
     * true.
     */
    PotData toPotData(SpecialPotWithMatchData data) {
        PotData potData = new PotData();

        potData.setBaseamount(data.getBaseamount());
        potData.setIs_multiple_winner(data.getIs_multiple_winner());
        potData.setMatch_id(data.getMatch_id());
        potData.setNo_of_joinees(data.getFake_no_of_users());
        potData.setNo_of_users(data.getNo_of_users());
        potData.setNo_of_winners(data.getNo_of_winners());
        potData.setWinamount(data.getWinamount());
        potData.setScheme_text(data.getScheme_text());
        potData.setScheme_type(data.getScheme_type());
        potData.setPot_id(data.getPot_id());
        potData.setSeries_id(data.getSeries_id());
        potData.setPercentage_winners(data.getPercentage_winners());
        potData.setSpecial_type(data.getSpecial_type() + "");
        potData.setBonus_percentage(data.getBonus_percentage() + "");
        potData.setBonus_array(data.getBonus_array());
        potData.setTotal_no_of_teams_in_joined_id(data.getTotal_no_of_teams_in_joined_id());
        potData.setIs_special(true);
        potData.setBanner(true);

        return potData;
    }

    /**
     * Collects profile values from preferences and userData, plus two counters per sport from
     * stats_new. Each value is pushed to CleverTap as a key and string pair, so every value must
     * be non-null because toString is called on it.
     */
    void buildUserProperties() {

        Map<String, Object> userProperties = new HashMap<>();

        userProperties.put("Squad_name", Common.get().getSharedPrefData("team_name"));
        userProperties.put("State", Common.get().getSharedPrefData("state_name"));
        userProperties.put("email_id", userData.getEmail());
        userProperties.put("mobile_no", userData.getMobile_no());
        userProperties.put("About_me", userData.getAbout_me());
        userProperties.put("Reffered_by", userData.getReferred_by());
        userProperties.put("Refferal_Code", userData.getReferral_code());
        userProperties.put("total_cash_won", "");
        userProperties.put("Email_Verified", userData.getUser_status());
        userProperties.put("OTP_Verified", userData.getOtp_verified());
        userProperties.put("KYC", userData.getKyc_verified());
        userProperties.put("Pots_played", "");
        userProperties.put("User_Id", Common.get().getSharedPrefData("userId"));
        userProperties.put("Total_cash_deposited", userData.getDeposit_amount());
        userProperties.put("UTM_Source", Common.get().getSharedPrefData("utm_source"));
        userProperties.put("UTM_Medium", Common.get().getSharedPrefData("utm_medium"));
        userProperties.put("UTM_Content", Common.get().getSharedPrefData("utm_content"));
        userProperties.put("UTM_Term", Common.get().getSharedPrefData("utm_term"));
        userProperties.put("UTM_Campaign", Common.get().getSharedPrefData("utm_campaign"));

        // Keys are built from the sport text. Example: a sport text "Kabaddi" adds
        // "Kabaddi_Matches_Played" and "Kabaddi_Pots_Played". Two entries with the same sport text
        // would overwrite each other.
        for (int i = 0; i < userData.getStats_new().size(); i++) {
            StatsNew statsNew = userData.getStats_new().get(i);
            userProperties.put(statsNew.getSport_text() + "_Matches_Played", statsNew.getMatch_joined());
            userProperties.put(statsNew.getSport_text() + "_Pots_Played", statsNew.getPot_joined());
        }

        // Pushes one entry at a time and removes it through the iterator, which is the only
        // removal the map allows during iteration; the map is empty when the loop ends.
        Iterator mapIterator = userProperties.entrySet().iterator();

        while (mapIterator.hasNext()) {
            Map.Entry item = (Map.Entry) mapIterator.next();
            ApplicationMain.getInstance().pushCleverTapProfilNew(item.getKey().toString(), item.getValue().toString());
            mapIterator.remove();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; its only visible button finishes this activity. The
     * cancel button is hidden, so back and outside taps cannot close it.
     */
    void RootedDialog() {

        View view = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView textView = view.findViewById(R.id.txt_message);

        textView.setText("This app will not run on a rooted device.");

        NewDialogFragment dialog = new NewDialogFragment(this);
        dialog.newInstance(view, " oops!");
        dialog.setCancelable(false);
        dialog.show();

        Button okButton = view.findViewById(R.id.btn_ok);
        okButton.setText("Exit");

        Button cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setVisibility(View.GONE);

        okButton.setOnClickListener(view1 -> {
            ActivityCricket.this.finish();
        });
    }

    /**
     * The state dialog appears only when the launching intent carried a "states" list.
     * login_status is stored as false until updateUserData succeeds and sets it to true.
     */
    void showStateSelectionIfNeeded() {

        ArrayList<StateVO> tempStateObjects
                = getIntent().<StateVO>getParcelableArrayListExtra("states");

        if (tempStateObjects != null) {
            Common.get().saveSharedPrefBooleanData("login_status", false);
            showStateDialog();
        }

    }

    /**
     * Cancels any earlier info dialog so repeated checks don't stack dialogs. Exit finishes the
     * activity. Settings opens developer options while this dialog stays up, since it cannot be
     * cancelled. Both choices send a USB_DEBUG event carrying the button clicked.
     */
    void UsbDialog() {

        if (infoDialog != null) {
            infoDialog.cancel();
        }

        ApplicationMain.getInstance().pushCleverTapEventNew("USB_DEBUG_ON");
        ApplicationMain.getInstance().pushEvdezoEvent("USB_DEBUG_ON", null);

        View view = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView textView = view.findViewById(R.id.txt_message);

        textView.setText("Please disable USB debugging on this device.");

        infoDialog = new NewDialogFragment(this);
        infoDialog.newInstance(view, " oops!");
        infoDialog.setCancelable(false);
        infoDialog.show();

        Button okButton = view.findViewById(R.id.btn_ok);
        okButton.setText("Exit");

        Button cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setText("Settings");

// Exit
        okButton.setOnClickListener(v -> {

            HashMap<String, Object> props = new HashMap<>();
            props.put("ModeClicked", "Exit");
            ApplicationMain.getInstance().pushCleverTapEventNew("USB_DEBUG", props);
            ApplicationMain.getInstance().pushEvdezoEvent("USB_DEBUG", props);
            finish();
        });

// Settings
        cancelButton.setOnClickListener(v -> {

            HashMap<String, Object> props = new HashMap<>();
            props.put("ModeClicked", "Settings");
            ApplicationMain.getInstance().pushCleverTapEventNew("USB_DEBUG", props);
            ApplicationMain.getInstance().pushEvdezoEvent("USB_DEBUG", props);

            startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        });

    }

    /**
     * Refills states from the intent's "states" extra, so that extra must be present; addAll on a
     * null list throws, and showStateSelectionIfNeeded checks for it before calling.
     * continueButton is kept in a field because handleOtpResult case 2 also changes its text.
     */
    void showStateDialog() {

        states.clear();
        states.addAll(
                getIntent().<StateVO>getParcelableArrayListExtra("states")
        );

        View view = getLayoutInflater().inflate(R.layout.dialog_info_general, null, false);
        LinearLayout l = view.findViewById(R.id.layout_login);
        l.setVisibility(View.VISIBLE);

        TextView infoView = view.findViewById(R.id.txt_info);
        infoView.setVisibility(View.GONE);

        continueButton = view.findViewById(R.id.btn_okay);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        Spinner stateSpinner = view.findViewById(R.id.select_state);
        stateSpinner.setAdapter(new AdapterSpinner(this, states, null));

        stateDialog = new NewDialogFragment(this);
        stateDialog.newInstance(view, "select state");
        stateDialog.setCancelable(false);
        stateDialog.show();

        continueButton.setOnClickListener(v -> {

            try {
                // Reads the id of the spinner's selected row; ids "0" and "-1" count as no choice
                // and keep the dialog open with a toast.
                selectedStateId = states.get(stateSpinner.getSelectedItemPosition()).getId();

                if (selectedStateId.equals("0") || selectedStateId.equals("-1")) {
                    CustomToast.show_toast(this, "Select proper state", Toast.LENGTH_SHORT);
                    return;
                }


                // Saves the chosen state through updateUserData with empty email and name and
                // isWhileVerification false; its success callback dismisses this dialog.
                updateUserData("", "", false);
            } catch (Exception e) {
            }
        });

        cancelButton.setOnClickListener(v -> {
            stateDialog.dismiss();
        });
    }

    /**
     * Only the success callback leaves for the login screen and finishes this activity; on error
     * the user stays here with no message.
     */
    void logout() {

        new CallLogOut(this, "", new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
                Intent i = new Intent(ActivityCricket.this, ActivityLoginMain.class);
                startActivity(i);
                finish();
            }

            @Override
            public void onError(GeneralResponse data) {

            }
        });

    }

    /**
     * Sends the current values of mobileNo, otpVerified, selectedStateId and referralCode. On
     * success it dismisses stateDialog, so that dialog must have been created by showStateDialog
     * first; it then stores fullName, mobileNo and otpVerified and sets login_status to true. On
     * error it hides the keyboard and stores login_status as false. isWhileVerification switches
     * the OTP panel to its success or error view, and on error also resets otpVerified to "0".
     */
    void updateUserData(String email, String fullName, boolean isWhileVerification) {

        updateUserCall = new CallUpdateUserData(this, email, fullName, mobileNo, otpVerified, selectedStateId, referralCode);
        updateUserCall.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse data) {

                if (isWhileVerification) {
                    showViews(successButton, messageView);
                    hideViews(verifyOtpButton, resendOtpButton, otpInput, otpLabel, phoneContinueButton, phoneInput, phoneLabel, verifiedLabel, progressBar);
                }

                stateDialog.dismiss();
                CustomToast.show_toast(ActivityCricket.this, android.R.id.content, "Data Updated!");

                Common.get().saveSharedPrefData("fullName", fullName);
                Common.get().saveSharedPrefData("mobileNo", mobileNo);
                Common.get().saveSharedPrefData("isOtpVerified", otpVerified);
                Common.get().saveSharedPrefBooleanData("login_status", true);

            }

            @Override
            public void onError(UserDataResponse data) {

                InputMethodManager imm = (InputMethodManager) getSystemService(ActivityCricket.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);

                if (isWhileVerification) {
                    otpVerified = "0";
                    messageView.setText(data.getMessage());
                    errorOkButton.setText("Ok");
                    showViews(errorOkButton, messageView);
                    hideViews(verifyOtpButton, resendOtpButton, otpInput, otpLabel, phoneContinueButton, phoneInput, phoneLabel, verifiedLabel, progressBar);
                }

                Common.get().saveSharedPrefBooleanData("login_status", false);
            }

        });
    }

    /**
     * Resets the counter preference named key to "0" when the key text contains value; the match
     * is case-sensitive. Example: page_name "Page" resets key_Standings_Page and key_Wallet_Page
     * but not key_Wallet_Transaction_page, which ends in lowercase "page".
     */
    void checkAndResetCounter(String key, String value) {
        if (key.contains(value)) Common.get().saveSharedPrefData(key, "0");
    }

    /**
     * Acts on deep-link state saved in preferences. It moves to the games page, then after 500 ms
     * opens either the invite target, when deep_mode_data is not "-1", or the single feed, when
     * deep_feed_id is not "-1". is_deep_linking is cleared only when one of those branches runs;
     * with both values at "-1" the flag stays true and the page switch repeats on every resume.
     * onResume calls this only after the walkthrough is done.
     */
    void checkDeepLink() {

        boolean isDeepLinking = Common.get().getSharedPrefBooleanData("is_deep_linking");

        if (isDeepLinking) {
            if (viewPager != null) viewPager.setCurrentItem(0);
            bottomNavigation.setSelectedItemId(menuIds[0]);

        }

        // "-1" is the value that means no invite target is pending.
        String deepData = Common.get().getSharedPrefData("deep_mode_data");

        if (isDeepLinking && !deepData.equals("-1")) {

            // make a delay of 500ms and handle call the method
            new Handler().postDelayed(() -> handleInviteDeepLink(deepData), 500);

            // reset deep linking to "false"
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);

        } else if (isDeepLinking && Common.get().getSharedPrefData("deep_feed_id") != null && !Common.get().getSharedPrefData("deep_feed_id").equals("-1")) {

            new Handler().postDelayed(() -> openSingleFeed(), 500);

            L.d(ActivitySplash.class, "deeplinking!");
            // reset deep linking to "false"
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
        }
    }

    /**
     * Unlike handleNativeLink, every extra here is tested on its own, so an intent with several
     * flags runs each matching action in turn. It is called from onCreate with the launch intent,
     * and from onNewIntent when the intent has no data URI. An exception in any step skips all
     * later checks.
     */
    void checkHttpLinks(Intent intent) {

        try {
            if (intent.getBooleanExtra("isShowViewStanding", false)) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                    bottomNavigation.setSelectedItemId(menuIds[1]);
                    footballFragment.setGameDeepLinkAction(1);
                }

            }

            if (intent.getBooleanExtra("isShowWeeklyTask", false)) {

                if (viewPager != null) {
                    viewPager.setCurrentItem(2);
                    bottomNavigation.setSelectedItemId(menuIds[2]);
                }
            }

            if (intent.getBooleanExtra("isShowLeaderBoard", false)) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(3);
                    bottomNavigation.setSelectedItemId(menuIds[3]);
                    // selectedMode can be null when the intent lacks it; the value is passed on as
                    // is.
                    leaderBoardFragment.setDeelinkValue(true, intent.getStringExtra("selectedMode"));
                }

            }
            if (intent.getBooleanExtra("isShowOffers", false)) {

                // Offers move the bar to page 4 and then open the offers web page on top of it.
                if (viewPager != null) {
                    viewPager.setCurrentItem(4);
                    bottomNavigation.setSelectedItemId(menuIds[4]);

                    Intent intent2 = new Intent(this, ActivitywebView.class);
                    intent2.putExtra("url", "https://offers.example/offers?platform=2");
                    intent2.putExtra("name", "offers");
                    intent2.putExtra("title", "OFFERS");
                    startActivity(intent2);
                }

            }

            if (intent.getBooleanExtra("isShowQuiz", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent in = new Intent(this, ActivityQuizMainPage.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(in);
                }
            }
            if (intent.getBooleanExtra("isShowWallet", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent intent2 = new Intent(this, ActivityNavigationManage.class);
                    intent2.putExtra("action", "wallet");
                    startActivity(intent2);
                }
            }

            if (intent.getBooleanExtra("isShowChess", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    openGame(18);
                }
            }

            if (intent.getBooleanExtra("isShowSll", false)) {

                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent in = new Intent(this, MainSnakeActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(in);
                }

            }

            if (intent.getBooleanExtra("isShowLudo", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    openGame(24);
                }
            }
            if(intent.getBooleanExtra("isShowSpeedLudo",false)){
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    openGame(44);
                }
            }


            if (intent.getBooleanExtra("isShowSheepFight", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    openGame(19);
                }
            }
            // These game flags, unlike chess, ludo, sheep fight and housie, do not check skipped.
            if (intent.getBooleanExtra("isShowCarrom", false)) {
                openGame(20);
            }
            if (intent.getBooleanExtra("isShowStickCricket", false)) {
                openGame(28);
            }
            if (intent.getBooleanExtra("isShowStackyBirds", false)) {
                openGame(35);
            }
            if (intent.getBooleanExtra("isShowAntvsBlock", false)) {

                openGame(33);
            }
            if (intent.getBooleanExtra("isShowChainReaction", false)) {
                openGame(34);
            }
            if (intent.getBooleanExtra("isShowBallCrush", false)) {
                openGame(37);
            }
            if (intent.getBooleanExtra("isShowPoker", false)) {
                openGame(38);
            }
            if (intent.getBooleanExtra("isShowDinorun", false)) {
                openGame(39);
            }
            if (intent.getBooleanExtra("isShowSoccerStars", false)) {
                openGame(29);
            }
            if (intent.getBooleanExtra("isShowFruitSlice", false)) {
                openGame(32);
            }
            if (intent.getBooleanExtra("isShowRummy", false)) {
                openGame(25);
            }

            if (intent.getBooleanExtra("isShowGmGames", false)) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
                footballFragment.selectGames(11);

            }

            // The isShowGm* flags pass sport numbers to the same openGame path that game numbers
            // use.
            if (intent.getBooleanExtra("isShowGmKabaddi", false)) {
                openGame(2);
            }
            if (intent.getBooleanExtra("isShowGmNFL", false)) {
                openGame(31);
            }
            if (intent.getBooleanExtra("isShowGmHockey", false)) {
                openGame(4);
            }

            if (intent.getBooleanExtra("isShowGmVolleyBall", false)) {

                openGame(9);
            }
            if (intent.getBooleanExtra("isShowGmHandball", false)) {

                openGame(10);
            }
            if (intent.getBooleanExtra("isShowGmBaseBall", false)) {
                openGame(8);
            }

            if (intent.getBooleanExtra("isShowGmBasketBall", false)) {
                openGame(5);
            }
            if (intent.getBooleanExtra("isShowGmFootball", false)) {

                openGame(3);
            }

            if (intent.getBooleanExtra("isShowGmCricket", false)) {
                openGame(1);
            }
            if (intent.getBooleanExtra("isShowGmLiveFantasy", false)) {

                openGame(23);
            }

            if (intent.getBooleanExtra("isShowSllLeaderBoards", false)) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent in = new Intent(this, MainSnakeActivity.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    in.putExtra("isShowLeaderBoad", true);
                    // Passes the monthly flag through to the snake screen, defaulting to false.
                    in.putExtra("isMonthly", intent.getBooleanExtra("isMonthly", false));
                    startActivity(in);
                }

            }

            if (intent.getBooleanExtra("isTournamentShow", false)) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    bottomNavigation.setSelectedItemId(menuIds[0]);
                }
            }

            if (intent.getBooleanExtra("matchOngoing", false)) {
                // Needs both the fragment and its inner pager to exist; page 1 of that pager is
                // selected when the intent says a match is ongoing.
                if (viewStandingFragment != null && viewStandingFragment.standingPager != null) {
                    viewStandingFragment.standingPager.setCurrentItem(1);
                }
            }

            if (intent.getBooleanExtra("isShowHousie", false)) {

                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    openGame(21);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both branches request the same permission with request code 99, and the answer arrives in
     * onRequestPermissionsResult. When the permission is already granted, the location lookup
     * starts at once and CleverTap's last known location is written back to it.
     */
    public void checkLocationPermission() {

        int loc_per = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (loc_per != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);

            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);

            }
        } else {
            // Permission has already been granted
            requestLocation();
            Location mLastLoc = ApplicationMain.getInstance().getClevertapInstance().getLocation();
            ApplicationMain.getInstance().getClevertapInstance().setLocation(mLastLoc);
        }

    }

    /**
     * The two checks are independent, so a rooted device with USB debugging on shows both dialogs,
     * one on top of the other.
     */
    void checkRoot() {

        RootBeer rootBeer = new RootBeer(this);

        if (rootBeer.isRooted()) {
            // we found indication of root

            // show a dialog
            RootedDialog();
        }

        if (checkUsbDebugging()) {
            // show a dialog
            UsbDialog();

        }

    }

    /**
     * Reads the ADB_ENABLED setting with 0 as the default when it is unset; only the value 1
     * counts as on.
     */
    boolean checkUsbDebugging() {
        return Settings.Secure.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /**
     * Does nothing before the standings fragment exists.
     */
    public void clearViewStandingMatchData() {
        if (viewStandingFragment != null) viewStandingFragment.clearViewstandingMatchesData();
    }

    /**
     * Fetches the server's message list. A missing body makes processMsg's input throw inside the
     * try, which shows the generic error toast; a network failure shows the offline toast instead.
     */
    void getMessage() {

        Call<MessageResponse> messageResponseCall = apiService.getMessageDetails();

        messageResponseCall.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                try {
                    MessageResponse res = response.body();

                    processMsg(res.getData());

                } catch (Exception e) {
                    CustomToast.show_toast(getApplicationContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                CustomToast.show_toast(getApplicationContext(), "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The main post-load step. It stores verification flags and parses wt_achieve_count into
     * weeklyTaskCount; non-numeric text throws and stops the rest of the callback. It runs the
     * root check when the user data allows, then starts the location flow, the analytics profile
     * push and the badge. userData is assigned first because handleLocation,
     * onRequestPermissionsResult and buildUserProperties all read it. On error userData stays null
     * and none of these steps run.
     */
    void get_update_user_data() {

        userDataCall = new CallUserData(this, false);
        userDataCall.setOnTaskCompletionListener(new OnTaskCompletionListener<UserData>() {
            @Override
            public void onTaskCompleted(UserData data) {

                userData = data;

                Common.get().saveSharedPrefData("pan_verified", userData.getPan_verified());
                Common.get().saveSharedPrefData("bank_verified", userData.getBank_verified());
                Common.get().saveSharedPrefData("aadhar_verified", userData.getAadhar_verified());
                Common.get().saveSharedPrefData("is_manual", userData.getIs_manual());
                Common.get().saveSharedPrefBooleanData("isBridgeEnabled", userData.isBridgescreenEnable());

                weeklyTaskCount = Integer.parseInt(data.getWt_achieve_count());

                if (userData.isUsbDebugEnable()) {
                    checkRoot();
                }

                // Default drawable; showBadge replaces it for counts 1 to 8 and -1.
                badgeDrawable = getResources().getDrawable(R.drawable.background_circle_orange_border);

                checkLocationPermission();

                updateUserDataCleverTap();

                showBadge();
            }

            @Override
            public void onError(UserData data) {
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * On any page other than games, back first closes an open sliding menu on the weekly-task
     * page; otherwise it returns to the games page. On the games page, the first press sets
     * exitPending for 3000 ms and shows a toast. A second press within that time logs out a user
     * who skipped login, or destroys SportMode and exits. Any exception is swallowed, so the press
     * then does nothing.
     */
    @Override
    public void onBackPressed() {

        try {

            if (viewPager.getCurrentItem() != 0) {

                // instantiateItem returns the fragment the adapter already holds for this page.
                Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                FragmentWeeklyTask weeklyTaskFragment = null;

                try {
                    // On any page other than weekly tasks the cast throws ClassCastException; the
                    // catch leaves the local null.
                    weeklyTaskFragment = ((FragmentWeeklyTask) fragment);
                } catch (Exception e) {
                }

                if (weeklyTaskFragment != null && viewPager.getCurrentItem() == tabWeeklyTasks) {
                    if (weeklyTaskFragment.slidingMenu.isMenuShowing()) {

                        weeklyTaskFragment.slidingMenu.toggle();
                        return;
                    }

                }

                if (viewPager != null) viewPager.setCurrentItem(0);
                bottomNavigation.setSelectedItemId(menuIds[0]);
            } else {

                if (!exitPending) {
                    //set the flag to true and exit the app
                    exitPending = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 3000);

                    // Users who skipped login are told a second press returns to login rather than
                    // exiting.
                    if (Common.get().getSharedPrefData("skipped").equals("1")) {
                        CustomToast.show_toast(this, R.id.lnr_main, "Press again to go back to Login");
                    } else {
                        CustomToast.show_toast(this, R.id.lnr_main, "Press again to exit");

                    }
                } else {

                    if (Common.get().getSharedPrefData("skipped").equals("1")) {
                        logout();
                    } else {
                        // SportMode is destroyed before the activity finishes through the default
                        // back handling.
                        SportMode.destroy();
                        super.onBackPressed();
                    }

                }


            }
        } catch (Exception e) {
        }

    }

    /**
     * Verify: an empty code marks the field with an error; otherwise it builds a credential from
     * verificationId and the code and signs in. Resend: disables the button, shows a 120-second
     * countdown on it, and asks Firebase to resend using resendToken with the same 120-second
     * timeout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify_otp: // verify otp

                String OTP = otpInput.getText().toString();

                if (!OTP.isEmpty()) {
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, OTP);
                    signInWithOtp(credential);
                } else {
                    otpInput.setError("Enter OTP!");
                }

                break;

            case R.id.btn_resend_otp: // resend otp

                String phoneNumber = phoneInput.getText().toString();
                resendOtpButton.setEnabled(false);

                // Counts down 120000 ms in 1000 ms ticks. onFinish checks for null before changing
                // the button, then restores its label and enables it again.
                new CountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Splits the remaining time into minutes and leftover seconds. Example:
                        // 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as "01 : 35".
                        @SuppressLint("DefaultLocale") String hms = String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        resendOtpButton.setText(hms.toLowerCase());
                    }

                    @Override
                    public void onFinish() {
                        if (resendOtpButton != null) {
                            resendOtpButton.setText("RESEND OTP");
                            resendOtpButton.setEnabled(true);
                        }
                    }

                }.start();

                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        countryCode + phoneNumber,        // Phone number to verify
                        120,                 // Timeout duration
                        TimeUnit.SECONDS,   // Unit of timeout
                        this,               // Activity (for callback binding)
                        verificationCallbacks,        // OnVerificationStateChangedCallbacks
                        resendToken);       // ForceResendingToken from callbacks

                break;

        }
    }

    /**
     * Order matters here. Fragments restored by the system are removed before new fragment objects
     * are created, the views are bound before the listeners that use them, and apiService is set
     * before the calls that send requests. setupViewPager runs after the fragment fields exist
     * because getItem returns those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Analytics();

        // Stops the UXCam session and uploads its data unless the isOxCamEnabled preference is
        // true.
        if (!Common.get().getSharedPrefBooleanData("isOxCamEnabled")) {
            UXCam.stopSessionAndUploadData();
        }

        FirebaseCrashlytics.getInstance().setUserId(Common.get().getSharedPrefData("userId"));
        try {
            // Detaches and removes every fragment the manager holds, including ones restored from
            // a saved state. commitNowAllowingStateLoss applies this at once, so the pager only
            // shows the new objects created below.
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                for (Fragment fragment : fragments) {
                    transaction.detach(fragment).remove(fragment);
                }
                transaction.commitNowAllowingStateLoss();
            }

        } catch (Exception e) {
        }

        // Published before any receiver or callback that might reach the activity through
        // getInstance.
        instance = this;

        badgeView = new QBadgeView(this);
        viewPager = findViewById(R.id.viewpager);
        bottomNavigation = findViewById(R.id.bnavigationView);
        quizView = findViewById(R.id.lnr_quiz_view);
        upArrow = findViewById(R.id.img_up_arrow);
        bottomNavLayout = findViewById(R.id.lnr_bottom_navigation);
        dimLayout = findViewById(R.id.lnr_dim);
        // A non-empty new_games preference shows the quiz shortcut. The same value is captured by
        // the menu listener below to decide the shortcut's visibility when the games item is
        // selected.
        String gameName = Common.get().getSharedPrefData("new_games");
        if (gameName != null && !gameName.equals(""))
            quizView.setVisibility(View.VISIBLE);

        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);

        // Swiping is turned off, so pages change only through the bottom bar and code calls to
        // setCurrentItem.
        viewPager.setPagingEnabled(false);
        footballFragment = new FragmentFootball();
        viewStandingFragment = new FragmentViewStanding();
        weeklyTaskFragment = new FragmentWeeklyTask();
        bridgeFragment = new FragmentBridgeScreen();
        socialFragment = new FragmentSocial();
        leaderBoardFragment = new FragmentLeaderBoardNew();
        navigationFragment = new FragmentNavigation();

        //======================================Register Broadcast for receive send data======================================//
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from inside the app.
        ContextCompat.registerReceiver(this, walletReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        quizView.setOnClickListener(view -> {
            // Tapping the quiz shortcut acts as a click on the first item of the games fragment's
            // game-mode list.
            footballFragment.gameModeAdapter.itemClickListener.onViewClicked(0);
        });

        dimLayout.setOnClickListener(view -> {
            if (footballFragment != null) {
                fadeOutAnimation.reset();
            }
        });

        // Returns false so touch events still reach the views beneath the dim layer.
        dimLayout.setOnTouchListener((view, motionEvent) -> {

            float x = motionEvent.getX();
            int y = (int) motionEvent.getY();

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (scrollThreshold < y) {
                    if (footballFragment != null) {
                        fadeOutAnimation.reset();
                        scrollThreshold = 30;
                    }
                }
            }
            return false;
        });

        boolean isRegistration = getIntent().getBooleanExtra("isRegistration", false);
        boolean isEmailVerified = getIntent().getBooleanExtra("is_email_verified", false);
        boolean isReferralCodeApplied = getIntent().getBooleanExtra("isReferralCodeApplied", false);
        boolean isSocialVerified = getIntent().getBooleanExtra("isSocial", false);

        // The bonus message depends on the social, referral and email flags. Only four
        // combinations set text. Example: social verified but email not verified matches none of
        // them, so the layout's default text stays.
        if (isRegistration) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_info_general, null, false);

            TextView infoView = layout.findViewById(R.id.txt_info);
            Button okButton = layout.findViewById(R.id.btn_okay);

            NewDialogFragment dialog = new NewDialogFragment(this);
            dialog.newInstance(layout, "congratulations");

            if (!isSocialVerified && !isReferralCodeApplied)
                infoView.setText("For verification of your Mobile Number you have received Rs. 25 in bonus. Verify your Email ID now and receive Rs. 25 extra in bonus.");
            else if (!isSocialVerified && isReferralCodeApplied)
                infoView.setText("For verification of your Mobile Number you have received Rs. 15 in bonus. Verify your Email ID now and receive Rs. 10 extra in bonus.");
            else if (isEmailVerified && isSocialVerified && !isReferralCodeApplied)
                infoView.setText("For verification of your Mobile Number & Email ID you have received combined bonus of Rs. 50.");
            else if (isEmailVerified && isSocialVerified && isReferralCodeApplied)
                infoView.setText("For verification of your Mobile Number & Email ID you have received combined bonus of Rs. 25.");

            // Closing the registration dialog leads to checkWhatsNewShown; without registration
            // the same call runs after 300 ms.
            okButton.setOnClickListener(view1 -> {
                dialog.dismiss();
                checkWhatsNewShown();
            });

            dialog.show();

        } else {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkWhatsNewShown();
                }
            }, 300);

        }

        // Set before get_update_user_data, refreshTokenIfNeeded and getMessage, which send
        // requests through it directly or later in callbacks.
        apiService = ApiClient.getClient(this);

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {

                    String t = task.getException().toString();
                    return;
                }

                // Get new Instance ID token
                String newToken = task.getResult().getToken();

            }
        });

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {

                        if (task.isSuccessful()) {
                            // Firebase Token sent back to your app by FCM.
                            String newToken = task.getResult().getToken().toString();


                        }
                    }
                });

        // Starts the user-data fetch; most setup that depends on the user, such as location, badge
        // and profile, continues in its callback.
        get_update_user_data();

        refreshTokenIfNeeded();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
        }

        setupViewPager();
        // Links the bar to the pager, then the listener below takes over item handling.
        bottomNavigation.setupWithViewPager(viewPager);
        bottomNavigation.setTextSize(9f);

        // Each item switches the page and sets the status bar colour. Standings, weekly tasks and
        // social show showLoginDialog to users who skipped login and leave the page as it was.
        // Weekly tasks also need weeklyTaskEnabled; when it is off, the bar goes back to the
        // current page's item with a "Coming Soon" toast. Exceptions are swallowed and the item is
        // still reported as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                try {
                    int index = bottomNavigation.getMenuItemPosition(item);
                    onTabSelected(index);

                    // After 200 ms, slides the bottom bar back to translationY 0 in case it was
                    // moved off screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomNavLayout.clearAnimation();
                            bottomNavLayout.animate()
                                    .translationY(0)
                                    .setInterpolator(new DecelerateInterpolator(2f))
                                    .start();
                        }
                    }, 200);


                    switch (item.getItemId()) {

                        case R.id.menu_game_mode:

                            // check if there are any new games
                            if (gameName != null && !gameName.equals(""))
                                if (Common.get().getSelectedSportMode().equals("11")) {
                                    quizView.setVisibility(View.GONE);
                                } else {
                                    quizView.setVisibility(View.VISIBLE);
                                }
                            else {
                                quizView.setVisibility(View.GONE);
                            }

                            item.setTitle(bottomNavTitle);

                            if (viewPager != null) viewPager.setCurrentItem(0);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
                            }
                            break;


                        case R.id.menu_view_standings:
                            quizView.setVisibility(View.GONE);
                            if (Common.get().getSharedPrefData("skipped").equals("0")) {
                                // Tells the standings page to reload when it is next shown.
                                Common.get().IS_REFRESH_VIEWSTANDING = true;
                                if (viewPager != null) viewPager.setCurrentItem(1);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
                                }
                            } else {
                                showLoginDialog();
                            }
                            break;

                        case R.id.menu_weekly_tasks:
                            quizView.setVisibility(View.GONE);
                            // With a count of -1, updateBadge lowers it to -2, which is not above
                            // 0, so the badge is hidden once the tab is visited.
                            if (weeklyTaskCount == -1) updateBadge();

                            if (Common.get().getSharedPrefData("skipped").equals("0")) {
                                if (Common.get().getSharedPrefBooleanData("weeklyTaskEnabled")) {
                                    if (viewPager != null) viewPager.setCurrentItem(2);
                                    ApplicationMain.getInstance().pushCleverTapEvent("Weekly_Task");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
                                    }
                                } else {
                                    // Puts the bar selection back on the page that is actually
                                    // showing, since selecting the item already highlighted it.
                                    bottomNavigation.setSelectedItemId(menuIds[viewPager.getCurrentItem()]);
                                    CustomToast.show_toast(ActivityCricket.this, "Coming Soon", Snackbar.LENGTH_SHORT);
                                }
                            } else {
                                showLoginDialog();
                            }

                            break;

                        case R.id.menu_social:
                            quizView.setVisibility(View.GONE);
                            if (Common.get().getSharedPrefData("skipped").equals("0")) {
                                if (viewPager != null) viewPager.setCurrentItem(3);
                            } else {
                                showLoginDialog();
                            }
                            break;

                        case R.id.menu_more:
                            quizView.setVisibility(View.GONE);
                            if (viewPager != null) viewPager.setCurrentItem(4);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
                            }
                            break;

                    }
                } catch (Exception e) {
                    String t = e.toString();
                }

                return true;
            }

        });

        onTabSelected(0);

        try {
            // Registered once here and unregistered in onDestroy; a registration failure is
            // ignored, and no install then happens after a download.
            this.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
        }

        getMessage();

        // Applies any tab or game extras on the launch intent after the pager and bar are ready.
        checkHttpLinks(getIntent());
    }

    /**
     * Unregisters both receivers registered in onCreate and cancels pending network calls, so no
     * callback runs on the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(downloadReceiver);
        unregisterReceiver(walletReceiver);
        if (userDataCall != null) userDataCall.cancel();
        if (refreshTokenCall != null) refreshTokenCall.cancel();
        if (versionCall != null) versionCall.cancel();

    }

    /**
     * Intents delivered to this running activity are routed the same way as at launch.
     * Game-suggestion intents just show page 0, intents with a data URI go to handleNativeLink,
     * and all others go to checkHttpLinks. getIntent is not replaced, so onResume still reads the
     * original launch intent's extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("link_test", "link_test: onNewIntentCalled");

        if (intent.getBooleanExtra("isFromGameSugession", false)) {
            viewPager.setCurrentItem(0);
        } else {

            if (intent.getDataString() != null) {
                handleNativeLink(intent);

            } else {
                checkHttpLinks(intent);
            }
        }
    }

    /**
     * Pairs with onResume, which registers a new ConnectivityReceiver every time; unregistering
     * here keeps each registration matched.
     */
    @Override
    protected void onPause() {

        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onPause();

    }

    /**
     * Code 1, when granted, starts the APK download. Code 552 tells the games adapter to show its
     * download result. Code 99 is the location request from checkLocationPermission: when granted
     * it syncs CleverTap's location and fetches the state; when denied it sends an empty state
     * once per day, unless state_update_by is "1".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            downloadApk(getResources().getString(R.string.url_apk_download));
        } else if (requestCode == 12345 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else if (requestCode == 552 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (footballFragment != null) {
                if (footballFragment.gamesAdapter != null)
                    footballFragment.gamesAdapter.showDownloadRes();
            }

        } else if (requestCode == 123) {


        } else if (requestCode == 99) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Location mLastLoc = ApplicationMain.getInstance().getClevertapInstance().getLocation();
                ApplicationMain.getInstance().getClevertapInstance().setLocation(mLastLoc);

                requestLocation();

            } else {

                // Holds the date part of Previous_date, compared as text with today's date below.
                String currentState = Common.get().getSharedPrefData("Previous_date").split(" ")[0];
                String currentDate = PPStringUtils.getCurrentTimeStamp().split(" ")[0];

                // finally update th state code if necessary
                if (!userData.getState_update_by().equals("1") && !currentState.equalsIgnoreCase(currentDate)) {
                    updateState("");
                }

            }

        }
    }

    /**
     * A pending wallet deep link opens after 200 ms and only is_wallet is cleared. A new
     * ConnectivityReceiver is registered each time, matched by onPause. Saved deep links are
     * handled only once the walkthrough is done. The launch intent's leaderboard flag is applied
     * again on every resume. An exception skips the rest of this block, but super.onResume still
     * runs after it.
     */
    @Override
    protected void onResume() {

        try {

            boolean isDeepLinking = Common.get().getSharedPrefBooleanData("is_deep_linking");
            boolean is_wallet = Common.get().getSharedPrefBooleanData("is_wallet");

            L.d(ActivityCricket.class, isDeepLinking + " && " + is_wallet);

            if (isDeepLinking && is_wallet) {
                Common.get().saveSharedPrefBooleanData("is_wallet", false);
                new Handler().postDelayed(() -> openWallet(), 200);

            }

            connectivityReceiver = new ConnectivityReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);

            if (!firstResume) {
                boolean isConnected = ConnectivityReceiver.isConnected();
            }

            firstResume = false;

            if (Walkthrough.getInstance().isWalkthroughDone())
                checkDeepLink();

            if (getIntent().getBooleanExtra("isShowLeaderBoard", false)) {

                if (viewPager != null) {
                    viewPager.setCurrentItem(3);
                    bottomNavigation.setSelectedItemId(menuIds[3]);
                    leaderBoardFragment.setDeelinkValue(true, getIntent().getStringExtra("selectedMode"));
                }

            }

        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Refreshes the balance text from the stored totalAmount on each start, but only once another
     * screen has set balanceView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (balanceView != null)
                balanceView.setText(getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));

        } catch (Exception e) {

        }
    }

    /**
     * On the first call it stores the server's message list and stops. Later, for each new message
     * whose page_name matches a stored one but whose version_code differs, it zeroes every counter
     * whose key contains that page_name, and key_Match_Id when that key contains the message's
     * match_id. Example: a stored Wallet_Page message at version "1" and a new one at "2" resets
     * key_Wallet_Page. The new list then replaces the stored one as a whole. Any JSON error skips
     * the rest.
     */
    void processMsg(String msg) {

        try {
            String msg_old = Common.get().getSharedPrefStringData("display_msg");

            if (msg_old == null || msg_old.isEmpty()) {
                Common.get().saveSharedPrefData("display_msg", msg);
                return;
            }

            JSONArray msgArray = new JSONArray(msg);
            JSONArray oldMsgArray = new JSONArray(msg_old);
            JSONObject msgObj, oldMsgObj;
            ArrayList<Integer> indexList = new ArrayList<>();
            JSONArray addedArray = new JSONArray();

            for (int i = 0; i < msgArray.length(); i++) {
                msgObj = msgArray.getJSONObject(i);

                for (int j = 0; j < oldMsgArray.length(); j++) {
                    oldMsgObj = oldMsgArray.getJSONObject(j);

                    // page_name and version_code are compared ignoring case; a message without
                    // these fields throws JSONException.
                    if (msgObj.getString("page_name").equalsIgnoreCase(oldMsgObj.getString("page_name"))) {

                        if (!msgObj.getString("version_code").equalsIgnoreCase(oldMsgObj.getString("version_code"))) {
                            indexList.add(j);
                            addedArray.put(msgObj);

                            checkAndResetCounter("key_league_mode_msg", msgObj.getString("page_name"));
                            checkAndResetCounter("key_create_squad", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Special_Pot", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Public_Pot", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Private_Pot", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Standings_upcoming", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Standings_ongoing", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Standings_completed", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Pot_Status", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Standings_Page", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Wallet_Page", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Wallet_Transaction_page", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Weekly_Task", msgObj.getString("page_name"));
                            checkAndResetCounter("key_Match_Id", msgObj.getString("match_id"));
                        }
                    }

                }
            }


            for (int i = 0; i < indexList.size(); i++) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    oldMsgArray.remove(indexList.get(i));
                } else {
                    oldMsgArray = removeJsonObjectAtJsonArrayIndex(oldMsgArray, i);
                }

            }

            // Only the new list is saved, so the next call compares against it.
            Common.get().saveSharedPrefData("display_msg", msgArray.toString());


            if (footballFragment != null)
                if (footballFragment.messageContainer != null) {
                    // The message container is hidden first. It is shown only when showMessage
                    // finds a league_mode message, the sport mode is not 11 and no walkthrough is
                    // on screen. Otherwise, once the walkthrough is done, the toolbar is reset.
                    boolean hasMessage = Common.get().showMessage(this, footballFragment.messageContainer, "league_mode", "key_league_mode_msg", "key_Match_Id");
                    footballFragment.messageContainer.setVisibility(View.GONE);

                    footballFragment.hasMessage = hasMessage;

                    if (Integer.parseInt(Common.get().getSelectedSportMode()) != 11) {
                        if (hasMessage && !Walkthrough.getInstance().isWalkthroughShowing()) {
                            footballFragment.viewMessage();
                            footballFragment.messageContainer.setVisibility(View.VISIBLE);
                        } else {
                            if (Walkthrough.getInstance().isWalkthroughDone())
                                footballFragment.resetToolbar();
                        }
                    }

                }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the leaderboard click with its mode, Fantasy or Games, and the title of the bar item
     * at currentTab as the source page, then tells the fragment to send its own mode event.
     */
    public void pushClickLbEvent() {
        HashMap<String, Object> map = new HashMap<>();
        if (leaderBoardFragment.isFantasyTab)
            map.put("Mode", "Fantasy");
        else
            map.put("Mode", "Games");
        map.put("Page_From", bottomNavigation.getMenu().getItem(currentTab).getTitle());
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Clicked", map);
        ApplicationMain.getInstance().pushEvdezoEvent("Leaderboard_Clicked", map);
        leaderBoardFragment.onCallModeEvent();
    }

    /**
     * Pushes the same profile fields as updateUserDataCleverTap through pushUserProfileEvdezo,
     * reading from preferences. KYC_verified can be pushed up to three times in one call, and the
     * last match is the last value sent. Email_verified is "no" only when user_status is exactly
     * "0", and "yes" otherwise, including when it is missing.
     */
    void pushEvdezoProfile() {
        Date time = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        ApplicationMain.getInstance().pushUserProfileEvdezo("Email", Common.get().getSharedPrefData("email"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Squad_name", Common.get().getSharedPrefData("team_name"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("State", Common.get().getSharedPrefData("state_name"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Mobile_number", Common.get().getSharedPrefData("mobileNo"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Last_application_opening", sdf.format(time));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Available_balance", Common.get().getSharedPrefData("totalAmount"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Earned_amount", Common.get().getSharedPrefData("winnigamount"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Deposit_amount", Common.get().getSharedPrefData("depositAmount"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("Bonus_amount", Common.get().getSharedPrefData("bonusAmount"));

        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("kycVerified").equalsIgnoreCase("0")) {
                ApplicationMain.getInstance().pushUserProfileEvdezo("KYC_verified", "no");
            }
        }
        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("isKycCompleted").equalsIgnoreCase("1")) {
                ApplicationMain.getInstance().pushUserProfileEvdezo("KYC_verified", "in_review");
            }
        }
        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("isKycCompleted").equalsIgnoreCase("2")) {
                ApplicationMain.getInstance().pushUserProfileEvdezo("KYC_verified", "completed");
            }
        }

        if (Common.get().getSharedPrefData("user_status") != null && Common.get().getSharedPrefData("user_status").equals("0")) {
            ApplicationMain.getInstance().pushUserProfileEvdezo("Email_verified", "no");
        } else {
            ApplicationMain.getInstance().pushUserProfileEvdezo("Email_verified", "yes");
        }

        ApplicationMain.getInstance().pushUserProfileEvdezo("UTM_Source", Common.get().getSharedPrefData("utm_source"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("UTM_Medium", Common.get().getSharedPrefData("utm_medium"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("UTM_Content", Common.get().getSharedPrefData("utm_content"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("UTM_Term", Common.get().getSharedPrefData("utm_term"));
        ApplicationMain.getInstance().pushUserProfileEvdezo("UTM_Campaign", Common.get().getSharedPrefData("utm_campaign"));

    }

    /**
     * Takes effect the next time the games item is selected, when the listener writes it onto that
     * item.
     */
    public void setBottomNavTitle(String title) {
        bottomNavTitle = title;
    }

    /**
     * Picks a badge drawable for the count and binds the badge again. Example: 3 shows
     * ic_week_task_3 and -1 shows ic_weekly_task_new. 0, or any value above 8, hides an existing
     * badge and does nothing if none was ever created.
     */
    public void showBadge() {

        switch (weeklyTaskCount) {

            case -1:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_weekly_task_new);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);

                break;

            case 1:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_1);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 2:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_2);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 3:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_3);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 4:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_4);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 5:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_5);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 6:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_6);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 7:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_7);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            case 8:
                badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_8);
                weeklyTaskBadge = createWeeklyBadge(badgeDrawable);
                break;

            default:
                if (weeklyTaskBadge != null) weeklyTaskBadge.hide(true);
        }

    }

    /**
     * OK opens login and calls finishAffinity, so this activity and the ones below it in the task
     * close. Cancel only dismisses the dialog.
     */
    public void showLoginDialog() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_to_login, null, false);
        Button okButton = layout.findViewById(R.id.btn_okay);
        Button cancelButton = layout.findViewById(R.id.btn_cancel);

        NewDialogFragment d = new NewDialogFragment(this);
        d.newInstance(layout, "please login");
        d.show();

        okButton.setOnClickListener(view -> {
            Intent i = new Intent(ActivityCricket.this, ActivityLoginMain.class);
            startActivity(i);
            finishAffinity();
            d.dismiss();
        });

        cancelButton.setOnClickListener(view -> {
            d.dismiss();
        });
    }

    /**
     * Lowers the count by one and then shows the matching numbered icon or hides the badge.
     * Example: 3 becomes 2 and shows ic_week_task_2; 1 becomes 0 and hides the badge. A count that
     * is still above 8 after lowering matches no case and rebinds with the current drawable.
     */
    public void updateBadge() {

        weeklyTaskCount = weeklyTaskCount - 1;

        if (weeklyTaskCount > 0) {
            switch (weeklyTaskCount) {

                case -1:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_weekly_task_new);
                    break;

                case 1:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_1);
                    break;

                case 2:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_2);

                    break;

                case 3:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_3);

                    break;

                case 4:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_4);

                    break;

                case 5:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_5);

                    break;

                case 6:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_6);

                    break;

                case 7:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_7);

                    break;

                case 8:
                    badgeDrawable = getResources().getDrawable(R.drawable.ic_week_task_8);

                    break;
            }

            weeklyTaskBadge = createWeeklyBadge(badgeDrawable);

        } else {
            if (weeklyTaskBadge != null) weeklyTaskBadge.hide(true);
        }
    }

    /**
     * Builds and pushes the CleverTap profile, sets the Smartech identity to the stored userId,
     * then mirrors the profile through pushEvdezoProfile. It ends with a "<sport>_Visited" event,
     * so the sport mode must be a valid index into AppConstants.sportNames.
     */
    void updateUserDataCleverTap() {
        buildUserProperties();

        Date time = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Smartech.getInstance(new WeakReference<>(ActivityCricket.this)).setUserIdentity(Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapProfile("Email", Common.get().getSharedPrefData("email"));
        ApplicationMain.getInstance().pushCleverTapProfile("Squad_name", Common.get().getSharedPrefData("team_name"));
        ApplicationMain.getInstance().pushCleverTapProfile("State", Common.get().getSharedPrefData("state_name"));
        ApplicationMain.getInstance().pushCleverTapProfile("Mobile_number", Common.get().getSharedPrefData("mobileNo"));
        ApplicationMain.getInstance().pushCleverTapProfile("Last_application_opening", sdf.format(time));
        ApplicationMain.getInstance().pushCleverTapProfile("Available_balance", Common.get().getSharedPrefData("totalAmount"));
        ApplicationMain.getInstance().pushCleverTapProfile("Earned_amount", Common.get().getSharedPrefData("winnigamount"));
        ApplicationMain.getInstance().pushCleverTapProfile("Deposit_amount", Common.get().getSharedPrefData("depositAmount"));
        ApplicationMain.getInstance().pushCleverTapProfile("Bonus_amount", Common.get().getSharedPrefData("bonusAmount"));
        // Sent as "1" or "0" from the isNewLoginFlow boolean preference.
        ApplicationMain.getInstance().pushCleverTapProfile("SignupFlow", Common.get().getSharedPrefBooleanData("isNewLoginFlow") ? "1" : "0");

        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("kycVerified").equalsIgnoreCase("0")) {
                ApplicationMain.getInstance().pushCleverTapProfile("KYC_verified", "no");
            }
        }
        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("isKycCompleted").equalsIgnoreCase("1")) {
                ApplicationMain.getInstance().pushCleverTapProfile("KYC_verified", "in_review");
            }
        }
        if (Common.get().getSharedPrefData("kycVerified") != null) {
            if (Common.get().getSharedPrefData("isKycCompleted").equalsIgnoreCase("2")) {
                ApplicationMain.getInstance().pushCleverTapProfile("KYC_verified", "completed");
            }
        }

        if (Common.get().getSharedPrefData("user_status") != null && Common.get().getSharedPrefData("user_status").equals("0")) {
            ApplicationMain.getInstance().pushCleverTapProfile("Email_verified", "no");
        } else {
            ApplicationMain.getInstance().pushCleverTapProfile("Email_verified", "yes");
        }

        ApplicationMain.getInstance().pushCleverTapProfile("UTM_Source", Common.get().getSharedPrefData("utm_source"));
        ApplicationMain.getInstance().pushCleverTapProfile("UTM_Medium", Common.get().getSharedPrefData("utm_medium"));
        ApplicationMain.getInstance().pushCleverTapProfile("UTM_Content", Common.get().getSharedPrefData("utm_content"));
        ApplicationMain.getInstance().pushCleverTapProfile("UTM_Term", Common.get().getSharedPrefData("utm_term"));
        ApplicationMain.getInstance().pushCleverTapProfile("UTM_Campaign", Common.get().getSharedPrefData("utm_campaign"));

        pushEvdezoProfile();

        int game_number = Integer.parseInt(Common.get().getSelectedSportMode());
        String sportName = AppConstants.sportNames[game_number];
        ApplicationMain.getInstance().pushCleverTapEvent(sportName + "_Visited");
    }

    /**
     * Both delegations do nothing before the standings fragment exists.
     */
    public void updateViewStanding() {
        if (viewStandingFragment != null) viewStandingFragment.clearViewStandingData();
    }

    public void updateViewStandingMatchData() {
        if (viewStandingFragment != null) viewStandingFragment.updateMatchesData();
    }

    /**
     * Shows a progress dialog that downloadReceiver hides when the download completes. Any earlier
     * update.apk is deleted first, so the receiver does not install an old file. The download id
     * is stored so the receiver can pick out this download's broadcast. If the request fails, the
     * dialog is hidden straight away.
     */
    void downloadApk(String url) {

        try {
            Common.get().showProgressDialog(this);
            DownloadManager downloadmanager;
            Uri uri = Uri.parse(url);
            String strDescription = "updating";
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDescription(strDescription);
            request.setTitle("GameApp");

            File file = new File(Environment.getExternalStorageDirectory() + "/gameapp/update.apk");

            if (file.exists())
                file.delete();

            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationInExternalPublicDir("/gameapp/", "update.apk");
            downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            downloadId = downloadmanager.enqueue(request);

        } catch (Exception e) {
            Common.get().hideProgressDialog();
        }
    }

    private void onTabSelected(int position) {
    }

    /**
     * Handles the in-app wallet response broadcast. On success it finds the highlighted pot whose
     * id equals ActivityPot.selectedPotId and converts it with toPotData and toMatchData. It joins
     * through JoinPotNew only if the broadcast is not a chess-pot join and
     * ActivityPot.sharedStringB equals this class's simple name. Any exception, such as missing
     * highlight data, is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                Boolean isSuccess = intent.getBooleanExtra("success", false);
                boolean isSuccessFromChessPot = intent.getBooleanExtra("success_pot_joined", false);

                // Returns early when the fragment is missing or the wallet step did not succeed;
                // the success flag defaults to false when absent.
                if (footballFragment == null || !isSuccess) return;


                int size = footballFragment.highlightData.getHighlightPotData().size();
                boolean isMatched = false;

                PotData potData = null;
                MatchData matchData = null;

                // Stops at the first pot whose id matches; with no match, both data objects stay
                // null and no join happens.
                for (int i = 0; i < size; i++) {

                    if (ActivityPot.selectedPotId.equals(footballFragment.highlightData.getHighlightPotData()
                            .get(i).getPot_id())) {

                        isMatched = true;

                        potData = toPotData(footballFragment.highlightData.getHighlightPotData().get(i));

                        matchData = toMatchData(footballFragment.highlightData.getHighlightPotData().get(i));

                        break;
                    }

                }

                if (isMatched && !isSuccessFromChessPot && ActivityPot.sharedStringB.equals(ActivityCricket.this.getClass().getSimpleName())) {

                    JoinPotNew joinPot = new
                            JoinPotNew(
                            ActivityCricket.this,
                            potData,
                            matchData,
                            ActivityCricket.this.getClass().getSimpleName());
                    joinPot.join(false, false);
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Serves the activity's pre-built fragment fields in the order of menuIds; position 4 and any
     * higher position get navigationFragment.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, int behaviour) {
            super(fm, behaviour);
        }

        @Override
        public int getCount() {
            return menuIds.length;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return footballFragment;
                case 1:
                    return viewStandingFragment;
                case 2:
                    return weeklyTaskFragment;
                case 3:
                    return leaderBoardFragment;
                default:
                    return navigationFragment;
            }
        }

        /**
         * Saves no pager state, so after recreation the pages come from the fresh fields built in
         * onCreate, which also removes any fragments the system restored.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
