/*
 * Fetches server settings and the server clock, then writes them into shared preferences through
 * Common. Each constructor sends the request at once through startCall. When offline, the
 * resulting IOException is printed and swallowed, after a toast and a "finish" report when a
 * context is present. On a successful reply, onResponse saves feature flags and texts, picks the
 * starting player mode, and splits the visible game modes into "game_modes" and "new_games". It
 * then stores server time, local time and their difference before calling onTaskCompleted. Failure
 * paths with a non-null context end in callFinishActivity, which reports through the listener's
 * onError rather than onTaskCompleted.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallDateTime {
    /**
     * Used for toasts and for building the API client. It also acts as the guard: when it is null,
     * no toast is shown and no "finish" report is sent on any failure path.
     */
    private final Context activity;
    private final ApiInterface apiInterface;
    /**
     * Stays null after the one-argument constructor until setOnTaskCompletionListener is called;
     * every use in this class checks for null first.
     */
    protected OnTaskCompletionListener onTaskCompletionListener;
    /**
     * Holds the last request started, so Cancel can stop it. It stays null when startCall threw
     * before assigning it.
     */
    private Call callMain;
    /**
     * Rebuilt on each successful reply, so it only ever holds the grid modes from the latest
     * response.
     */
    private List<Integer> savedGames;
    private AppCompatActivity appcombactactivity;

    /**
     * The listener is assigned before startCall because the offline path reports "finish"
     * synchronously, inside startCall, and would otherwise reach no one.
     */
    public CallDateTime(Context activity, boolean flag, OnTaskCompletionListener onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
        this.activity = activity;
        apiInterface = ApiClient.getClient(activity);
        try {
            startCall();
        } catch (IOException e) {
            // Only the offline check throws here; the exception is swallowed, so construction
            // always completes and callMain stays null.
            e.printStackTrace();
        }

    }

    /**
     * The request is already enqueued when this returns, so a listener set afterwards only
     * receives the result if it is attached before the reply arrives.
     */
    public CallDateTime(Context activity) {
        this.activity = activity;
        apiInterface = ApiClient.getClient(activity);
        try {
            startCall();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Does nothing if no request was started. Because Retrofit reports a cancelled call through
     * onFailure, cancelling still leads to a "finish" report when a context is present.
     */
    public void Cancel() {
        if (callMain != null) {
            callMain.cancel();
        }
    }

    /**
     * Reports a "finish" message to the listener through onError.
     */
    void callFinishActivity() {

        // When no listener is attached, nothing is reported.
        if (onTaskCompletionListener != null) {
            GeneralResponse generalResponse = new GeneralResponse("");
            generalResponse.setMessage("finish");
            onTaskCompletionListener.onError(generalResponse);
        }
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
    }

    /**
     * Returns as soon as the request is enqueued; the callbacks below run later, when the reply or
     * failure arrives.
     */
    public Call startCall() throws IOException {

        if (!ConnectivityReceiver.isConnected()) {
            if (activity != null) {
                Toast.makeText(activity, "Oops! Not connected to Internet!", Toast.LENGTH_LONG).show();

                callFinishActivity();
            }
            // Thrown even when the context is null; in that case there is no toast and no "finish"
            // report before it.
            throw new IOException();
        }

        // Build.VERSION.RELEASE is the Android OS release string of the device, sent as the last
        // request argument.
        String versionCode = Build.VERSION.RELEASE;
        // The user id is read from shared preferences at the moment the call is built, not when
        // the class is constructed.
        callMain = apiInterface.getDateTime("2",
                Integer.toString(102),
                Common.get().getSharedPrefStringData("userId"),
                versionCode);
        callMain.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, final Response<GeneralResponse> generalResponse) {


                // A null body, such as from an error status or an empty reply, is handled in the
                // last else branch. That branch reports "finish" without a toast.
                GeneralResponse generalResponse_ = generalResponse.body();
                if (generalResponse_ != null) {
                    if (generalResponse_.isSuccess()) {

                        // Each flag is copied to a fixed preference key. Several keys differ from
                        // their getter names, such as "isshowCapthca" from isDeviceCheckAndroid,
                        // so readers must use the key exactly as written here.
                        Common.get().saveSharedPrefBooleanData("sendOcrErrorRequest", generalResponse_.isSendOcrErrorRequest());
                        Common.get().saveSharedPrefBooleanData("weeklyLB", generalResponse_.isWeeklyLB());
                        Common.get().saveSharedPrefBooleanData("monthlyLB", generalResponse_.isMonthlyLB());
                        Common.get().saveSharedPrefBooleanData("carWeeklyLB", generalResponse_.isCarWeeklyLB());
                        Common.get().saveSharedPrefBooleanData("carMonthlyLB", generalResponse_.isCarMonthlyLB());
                        Common.get().saveSharedPrefBooleanData("seamless_active", generalResponse_.isSeamless_active());
                        Common.get().saveSharedPrefBooleanData("quizEnabled ", generalResponse_.isQuizEnabled());
                        Common.get().saveSharedPrefBooleanData("quizHistoryEnable", generalResponse_.isQuizHistoryEnable());
                        Common.get().saveSharedPrefBooleanData("walkthrough_login", generalResponse_.isWalkthrough_login());
                        Common.get().saveSharedPrefBooleanData("walkthrough_register", generalResponse_.isWalkthrough_register());
                        Common.get().saveSharedPrefBooleanData("weeklyTaskEnabled", generalResponse_.isWeeklyTaskEnabled());
                        Common.get().saveSharedPrefBooleanData("managerPointsEnabled", generalResponse_.isManagerPointsEnabled());
                        Common.get().saveSharedPrefBooleanData("enableReferralOnSpecialPot", generalResponse_.isEnableReferralOnSpecialPot());
                        Common.get().saveSharedPrefBooleanData("enableReferralOnPublicPot", generalResponse_.isEnableReferralOnPublicPot());
                        Common.get().saveSharedPrefBooleanData("isOxCamEnabled", generalResponse_.isOxCamsEnable());
                        Common.get().saveSharedPrefData("specialPotJoinText", generalResponse_.getSpecialPotJoinText());
                        Common.get().saveSharedPrefData("publicPotJoinText", generalResponse_.getPublicPotJoinText());
                        Common.get().saveSharedPrefData("onStartGameMode", generalResponse_.getOnStartGameMode());
                        // The integer values are stored with saveSharedPrefIntegerData, so readers
                        // must fetch them as integers, not strings.
                        Common.get().saveSharedPrefIntegerData("server_rummy_version_code", generalResponse_.getRummy_version_code());
                        Common.get().saveSharedPrefIntegerData("banner_timer", generalResponse_.getBannerRotationTimer());
                        Common.get().saveSharedPrefBooleanData("seriesSpecificBonusEnableWallet", generalResponse_.isSeriesSpecificBonusEnable());
                        Common.get().saveSharedPrefData("seriesSpecificBonusHeading", generalResponse_.getSeriesSpecificBonusHeading());
                        Common.get().saveSharedPrefData("seriesSpecificBonusInfo", generalResponse_.getSeriesSpecificBonusInfo());
                        Common.get().saveSharedPrefData("seriesSpecificBonusSubHeading", generalResponse_.getSeriesSpecificBonusSubHeading());
                        Common.get().saveSharedPrefBooleanData("isshowCapthca", generalResponse_.isDeviceCheckAndroid());
                        Common.get().saveSharedPrefBooleanData("isRummyTournamentEnabled", generalResponse_.isRummyTournamentEnabled());
                        Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply", generalResponse_.isGetAllPotsNewMethodApply());
                        Common.get().saveSharedPrefBooleanData("isFantasyLbActive", generalResponse_.isFantasyLeaderboardActive());
                        Common.get().saveSharedPrefBooleanData("isGameLbActive", generalResponse_.isGameLeaderboardActive());
                        Common.get().saveSharedPrefBooleanData("isPaytmSdkEnable", generalResponse_.isPaytmSdkEnable());
                        Common.get().saveSharedPrefBooleanData("enterUpiIdEnable", generalResponse_.isEnterUpiIdEnable());
                        Common.get().saveSharedPrefBooleanData("isRazorpaySdkEnable", generalResponse_.isRazorpaySdkEnable());
                        Common.get().saveSharedPrefBooleanData("isFacebookLoginEnable", generalResponse_.isFacebookLoginEnable());
                        Common.get().saveSharedPrefBooleanData("isPaytmWithdrawEnable", generalResponse_.isPaytmWithdrawEnable());
                        Common.get().saveSharedPrefBooleanData("isAmazonPayWithdrawEnable", generalResponse_.isAmazonWithdrawEnable());
                        Common.get().saveSharedPrefData("bannedStates", generalResponse_.getBannedStates());
                        Common.get().saveSharedPrefBooleanData("isBridgeEnabled", generalResponse_.isBridgescreenEnable());

                        // Withdrawal text list is stored as JSON
                        Gson gson = new Gson();
                        // The withdrawal text list is kept as a Gson JSON string, so readers must
                        // parse it back with Gson into the same element type.
                        String json = gson.toJson(generalResponse_.getWithdrawText());
                        Common.get().saveSharedPrefData("withDrawTextList", json);
                        // Set to 1 on every successful reply, whatever the reply contains.
                        Common.get().saveSharedPrefIntegerData("isAppVersion", 1);

                        // Read back from preferences rather than taken from the reply, so it
                        // reflects what Common stored under "onStartGameMode".
                        String onStartGameMode = Common.get().getSharedPrefStringData("onStartGameMode");

                        // A forced update always overwrites the current player selection.
                        // Otherwise the selection is only replaced when no sport mode is selected
                        // yet or the selected mode is "0".
                        if (generalResponse_.isForceFullyGameUpdate()) {

                            Common.get().saveSharedPrefData("key_current_selected_player", onStartGameMode);

                        } else {
                            if (Common.get().getSelectedSportMode() == null || Common.get().getSelectedSportMode().equals("0")) {
                                Common.get().saveSharedPrefData("key_current_selected_player", onStartGameMode);
                            }
                        }

                        // The visible modes are copied into a list so entries can be removed while
                        // the grid modes are separated out.
                        int[] numbers = generalResponse_.getGameModesVisible();
                        int[] gridGameModes = AppConstants.gridGameModes;

                        savedGames = new ArrayList<Integer>();
                        List<Integer> listNumbers = new ArrayList<>();
                        for (int j = 0; j < numbers.length; j++) {
                            listNumbers.add(numbers[j]);
                        }

                        // move the modes listed in gridGameModes into savedGames
                        for (int z = 0; z < listNumbers.size(); z++) {
                            // Each visible mode is checked against every grid mode. The break
                            // stops at the first match, so one mode is moved at most once even if
                            // the grid list repeats it.
                            for (int k = 0; k < gridGameModes.length; k++) {
                                if (gridGameModes[k] == (listNumbers.get(z))) {
                                    savedGames.add(listNumbers.get(z));
                                    listNumbers.remove(z);
                                    // Removing shifts the next element into index z, and stepping
                                    // z back makes the loop examine that element instead of
                                    // skipping it.
                                    z--;
                                    break;
                                }
                            }
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilderNew = new StringBuilder();

                        // For example, if the visible modes are {1, 5, 7} and the grid modes
                        // include only 5, then savedGames is [5] and listNumbers is [1, 7]. That
                        // gives "new_games" = "5," and "game_modes" = "1,7,".
                        if (savedGames.size() != 0) {
                            Integer[] array = listNumbers.toArray(new Integer[listNumbers.size()]);

                            for (int l = 0; l < savedGames.size(); l++) {
                                stringBuilderNew.append(savedGames.get(l)).append(",");
                            }

                            for (int i = 0; i < array.length; i++) {
                                stringBuilder.append(array[i]).append(",");
                            }
                            // Each stored list ends with a trailing comma, so readers splitting on
                            // "," will see an empty last piece.
                            Common.get().saveSharedPrefData("new_games", stringBuilderNew.toString());

                        } else {
                            // With no grid match, listNumbers still equals numbers, so every
                            // visible mode goes to "game_modes" and "new_games" is cleared to an
                            // empty string.
                            for (int i = 0; i < numbers.length; i++) {
                                stringBuilder.append(numbers[i]).append(",");
                            }
                            Common.get().saveSharedPrefData("new_games", "");
                        }
                        Common.get().saveSharedPrefData("game_modes", stringBuilder.toString());


                        //get time from response
                        String serverDateTime = generalResponse_.getDatetime();
                        // Without a server time, none of the time keys are written and
                        // onTaskCompleted is not called. The settings saved above stay in place.
                        if (serverDateTime != null) {

                            Date serverDate = null;
                            Calendar serverCalendar = Calendar.getInstance();
                            try {
                                // SimpleDateFormat parses the text in the device's default time
                                // zone, so the resulting millis depend on that zone.
                                serverDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverDateTime);
                                serverCalendar.setTime(serverDate);

                            } catch (ParseException e) {
                                // On a parse failure, serverCalendar keeps the current device time
                                // from getInstance. The stored server time is then close to the
                                // local time, and timeInterval close to zero.
                                e.printStackTrace();
                            }

                            // The millisecond values are stored as strings, while the longs are
                            // kept for the subtraction below.
                            String serverString = Long.toString(serverCalendar.getTimeInMillis());
                            long serverTime = Long.parseLong(serverString);
                            Common.get().saveSharedPrefData("serverTime", serverString);


                            String localTimeString = Long.toString(Calendar.getInstance().getTimeInMillis());
                            long localTime = Long.parseLong(localTimeString);
                            Common.get().saveSharedPrefData("localTime", localTimeString);

                            // This equals serverTime minus localTime. For example, server 1000 and
                            // local 1500 store "-500", so adding timeInterval to a device time
                            // estimates the server time.
                            String timeInterval = Long.toString(-1 * (localTime - serverTime));
                            Common.get().saveSharedPrefData("timeInterval", timeInterval);

                            // The listener runs after serverTime, localTime and timeInterval are
                            // saved, so it reads this reply's values.
                            if (onTaskCompletionListener != null) {
                                // A JSONException thrown by the listener is only printed. All
                                // preferences have already been written by then.
                                try {
                                    onTaskCompletionListener.onTaskCompleted(generalResponse_);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // The reply succeeded but had no server time, so the server's own
                            // message is shown before the "finish" report.
                            if (activity != null) {
                                Toast.makeText(activity, generalResponse_.getMessage(), Toast.LENGTH_LONG).show();
                                callFinishActivity();
                            }
                        }

                    } else {
                        if (activity != null) {
                            // isSuccess was false: a fixed generic message is shown instead of the
                            // server's message.
                            Toast.makeText(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG).show();
                            callFinishActivity();
                        }
                    }
                } else {
                    if (activity != null) {
                        callFinishActivity();
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // Covers network errors and cancellation through Cancel, both reported as "finish"
                // with no toast.
                if (activity != null) {

                    callFinishActivity();
                }
            }
        });

        return callMain;
    }
}
