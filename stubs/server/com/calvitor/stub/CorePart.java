/*
 * Stand-in for the app's settings server (see GameServer): the start's date-time and version
 * check (Settings/getDateTime). It answers the server clock, the release in CoreState (a newer
 * version code makes the app offer its update; a maintenance flag stops it at the maintenance
 * notice) and the feature settings the app stores from it.
 */
package com.calvitor.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CorePart implements GameServer.Part {
    /** The sport modes the home shows as tabs (cricket, kabaddi, football, 5: the Flutter module's, live fantasy). */
    static final int[] GAME_MODES = {1, 2, 3, 5, 23};

    /**
     * The withdraw screen's notes, one entry per mode (1 Paytm, 2 Bank, 3 IMPS, 4 Amazon Pay): the
     * terms its confirmation dialog states for that mode.
     */
    static final List<Map<String, Object>> WITHDRAW_NOTES = List.of(
            notes(1, "Maximum withdrawal of Rs. 25,000 is allowed per day.",
                    "For any withdrawal amount, a flat 1% of the total transaction amount will be levied per transaction.",
                    "Only one transaction can be made in 24 hrs."),
            notes(2, "Withdrawal will be done in 1 to 2 working days.",
                    "Rs. 10 transaction charges are levied if the withdrawn amount is above Rs. 9,999."),
            notes(3, "Withdrawal will be done in a maximum of 24 hrs.",
                    "Rs. 5 transaction charges are levied on the withdrawn amount up to Rs. 1,000.",
                    "Rs. 10 transaction charges are levied if the withdrawn amount is from Rs. 1,001 to Rs. 50,000.",
                    "Rs. 15 transaction charges are levied if the withdrawn amount is from Rs. 50,000 to Rs. 1,00,000."),
            notes(4, "Maximum withdrawal of Rs. 10,000 is allowed per day.",
                    "For any withdrawal amount, a flat 1% of the total transaction amount will be levied per transaction.",
                    "To use this feature user must get this KYC verified on the Contoso portal.",
                    "Only one transaction can be made in 24 hrs."));

    private static Map<String, Object> notes(int type, String... notes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("notes", List.of(notes));
        return m;
    }

    @Override
    public void register(GameServer s) {
        HomePart.HomeState home = s.state.part(HomePart.HomeState.class, HomePart.HomeState::new);
        GameServer.Handler dateTime = r -> {
            CoreState.Release release = CoreState.get().release;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("message", "");
            m.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
            m.put("version_code", release.versionCode);
            m.put("version_name", release.versionName);
            m.put("whatsNewData", new ArrayList<>(release.whatsNew));
            m.put("isCompulsoryUpdate", release.compulsory);
            m.put("underMaintenance", release.underMaintenance);
            m.put("gameModesVisible", GAME_MODES);
            m.put("onStartGameMode", String.valueOf(GAME_MODES[0]));
            m.put("weeklyTaskEnabled", true);
            m.put("quizEnabled", true);
            m.put("quizHistoryEnable", true); // the quiz and housie game history this stand-in serves
            m.put("weeklyLB", true);
            m.put("monthlyLB", true);
            m.put("isFantasyLeaderboardActive", true);
            m.put("isGameLeaderboardActive", true);
            m.put("bridgescreenEnable", true);
            m.put("bannerRotationTimer", 5);
            m.put("withdrawText", WITHDRAW_NOTES);
            m.put("bannedStates", String.join(", ", home.barred)); // the join sheets' "not a resident of ..."
            return m;
        };
        s.route("GET", "/v5.10/Settings/getDateTime/{platform}/{versionCode}/{UserId}", dateTime);
        // a signed-out app sends no user id (an empty last segment)
        s.route("GET", "/v5.10/Settings/getDateTime/{platform}/{versionCode}", dateTime);
    }
}
