package com.calvitor.www.common.Calls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.login.ActivityLoginV2;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;

import org.json.JSONException;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the session: signs out on the server, then forgets the signed-in user. Given a listener,
 * it reports there and the caller decides where to go; without one (the server ended the session,
 * message says why) it shows the message and opens the login screen.
 */
public class CallLogOut {
    /**
     * What outlives a session: the returning user's number, the home version, attribution, the
     * sport mode (Settings' logout sets it to "1"; the home's match timers still read it), and the
     * app settings CallDateTime saved at the start (the home reads game_modes and the others).
     */
    private static final List<String> KEPT = Arrays.asList("isAlreadyLoggedIn", "mobileNo", "isAppVersion",
            "isLocalBridgeVersion", "isNewLoginFlow", "utm_source_sent", "utm_source_call", "key_catche_clear_date",
            "key_current_selected_player",
            "sendOcrErrorRequest", "weeklyLB", "monthlyLB", "carWeeklyLB", "carMonthlyLB", "seamless_active",
            "quizEnabled ", "quizHistoryEnable", "walkthrough_login", "walkthrough_register", "weeklyTaskEnabled",
            "managerPointsEnabled", "enableReferralOnSpecialPot", "enableReferralOnPublicPot", "isOxCamEnabled",
            "specialPotJoinText", "publicPotJoinText", "onStartGameMode", "server_rummy_version_code", "banner_timer",
            "seriesSpecificBonusEnableWallet", "seriesSpecificBonusHeading", "seriesSpecificBonusInfo",
            "seriesSpecificBonusSubHeading", "isshowCapthca", "isRummyTournamentEnabled", "isGetAllPotsNewMethodApply",
            "isFantasyLbActive", "isGameLbActive", "isPaytmSdkEnable", "enterUpiIdEnable", "isRazorpaySdkEnable",
            "isFacebookLoginEnable", "isPaytmWithdrawEnable", "isAmazonPayWithdrawEnable", "bannedStates",
            "isBridgeEnabled", "withDrawTextList", "new_games", "game_modes", "serverTime", "localTime", "timeInterval");

    private final Context context;
    private final String message;
    private final OnTaskCompletionListener<GeneralResponse> listener;

    public CallLogOut(Context context, String message) {
        this(context, message, null);
    }

    @SuppressWarnings("unchecked")
    public CallLogOut(Context context, String message, OnTaskCompletionListener listener) {
        this.context = context;
        this.message = message;
        this.listener = listener;
        Common common = Common.get();
        ApiClient.getClient(context).logout(common.getSharedPrefData("userId"), common.getSharedPrefData("token"),
                common.getSharedPrefData("key"), "2", String.valueOf(common.getVersionCode(context)),
                common.getSharedPrefData("device_id"), common.getSharedPrefData("unique_key"))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        finish(response.body() != null ? response.body() : new GeneralResponse(""));
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        finish(new GeneralResponse(""));
                    }
                });
    }

    /** The session ends whatever the server answered: a stale session cannot be signed out either. */
    private void finish(GeneralResponse response) {
        Common.get().hideProgressDialog();
        SharedPreferences prefs = Common.get().getSharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) if (!KEPT.contains(key)) editor.remove(key);
        editor.putBoolean("login_status", false).commit();

        if (listener != null) {
            try {
                listener.onTaskCompleted(response);
            } catch (JSONException e) {
                listener.onError(response);
            }
            return;
        }
        if (message != null && !message.isEmpty()) CustomToast.show_toast(context, message, Toast.LENGTH_LONG);
        Intent login = new Intent(context, Common.get().getSharedPrefBooleanData("isNewLoginFlow")
                ? ActivityLoginV2.class : ActivityLoginMain.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(login);
    }
}
