package com.calvitor.www.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayerStatsDetails;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.common.RoundTextDrawable.TextDrawable;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotFilter;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;
import com.calvitor.www.retrofit.viewstanding.PlayerData;
import com.calvitor.www.retrofit.viewstanding.PlayerDataDetail;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The app-wide helper: the stored preferences (the signed-in user, wallet, settings the server
 * sends), amount and date formatting, the loading dialog, and small view helpers shared by the
 * screens. One instance, reached through get().
 */
public class Common {

    private static final String PREFS = "calvitor_prefs";
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy"};
    private static Common instance;

    /** Size of a Ludo coin in px, set by the board once it is laid out (both hold the same value). */
    public static int width, height;
    /** The pot the user last joined in each game, sent along with that game's socket calls. */
    public static String selectedLudoPotID = "", selectedSLLPotID = "", selectedHousiePotId = "", selectedQuizPotId = "",
            selectedCarromPotId = "", selectedSheepPotId = "", selectedChessPotID = "", selectedCHESSPotID = "";

    /** One polling task at a time (live scores), posted on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    /** The players of the match on the squad-selection screen. */
    public ArrayList<MatchPlayerData> list_all_player = new ArrayList<>();
    public ArrayList<PotFilter> listPotFilter = new ArrayList<>();
    public ArrayList<LiveFantasyDataList> liveFantasyDataLists = new ArrayList<>();
    /** CleverTap events the server turned off (see ApplicationMain.pushCleverTapEvent). */
    public ArrayList<String> listDisabledClevertapEvents = new ArrayList<>();
    /** The coupon picked in the add-money sheet, applied when isApply is 1. */
    public String couponCode = "", offerId = "", heading = "";
    public int isApply = 0;
    public boolean IS_REFRESH_VIEWSTANDING = false, isCalled = false, ISSPECIALADAPTERSHOWNFOOTBALL = false,
            isChessPotShown = false, isDebugVersion = false;

    private Dialog progressDialog;

    public static Common get() {
        if (instance == null) instance = new Common();
        return instance;
    }

    // ---------------------------------------------------------------- shared preferences

    private SharedPreferences prefs() {
        return ApplicationMain.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Every stored value, for logout to keep the few that outlive a session. */
    public SharedPreferences getSharedPreferences() {
        return prefs();
    }

    public void saveSharedPrefData(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored text, "" when nothing is stored. */
    public String getSharedPrefData(String key) {
        return readString(key, "");
    }

    public String getSharedPrefStringData(String key) {
        return readString(key, "");
    }

    private String readString(String key, String def) {
        Object v = prefs().getAll().get(key);
        return v == null ? def : String.valueOf(v);
    }

    public void saveSharedPrefBooleanData(String key, Boolean value) {
        prefs().edit().putBoolean(key, value != null && value).apply();
    }

    public boolean getSharedPrefBooleanData(String key) {
        return getSharedPrefBooleanData(key, false);
    }

    public boolean getSharedPrefBooleanData(String key, boolean def) {
        Object v = prefs().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : v == null ? def : Boolean.parseBoolean(String.valueOf(v));
    }

    public void saveSharedPrefIntegerData(String key, Integer value) {
        prefs().edit().putInt(key, value == null ? 0 : value).apply();
    }

    public int getSharedPrefIntegerData(String key) {
        Object v = prefs().getAll().get(key);
        if (v instanceof Integer) return (Integer) v;
        try {
            return v == null ? 0 : Integer.parseInt(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The home version (isAppVersion; 1 opens the bottom-navigation home): the one the user chose
     * in the settings (isLocalBridgeVersion, stored with it) over the one the server set.
     */
    public int getSharedPrefIntegerDataVersion(String key) {
        return prefs().contains("isLocalBridgeVersion") ? getSharedPrefIntegerData("isLocalBridgeVersion") : getSharedPrefIntegerData(key);
    }

    public void saveSharedPrefLongData(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getSharedPreflongData(String key) {
        Object v = prefs().getAll().get(key);
        return v instanceof Long ? (Long) v : 0L;
    }

    /** The selected sport mode ("1" cricket ...), null until one is chosen. */
    public String getSelectedSportMode() {
        Object v = prefs().getAll().get("key_current_selected_player");
        return v == null ? null : String.valueOf(v);
    }

    public String getUtmSource() {
        return getSharedPrefData("utm_source");
    }

    public String getUtmCampaign() {
        return getSharedPrefData("utm_campaign");
    }

    public String getUtmMedium() {
        return getSharedPrefData("utm_medium");
    }

    public String getUtmContent() {
        return getSharedPrefData("utm_content");
    }

    public String getUtmTerm() {
        return getSharedPrefData("utm_term");
    }

    public String getUtmClickId() {
        return getSharedPrefData("utm_click_id");
    }

    public String getUtmReferral() {
        return getSharedPrefData("utm_referral_code");
    }

    /** The signed-in user's picture: the image server, the user-image path and the stored name. */
    public String getImageUrl() {
        Context c = ApplicationMain.getInstance();
        return c.getString(R.string.url_flags) + c.getString(R.string.path_user_image) + getSharedPrefData("profile_image_name");
    }

    /** The gems a squad may spend: 450 in live fantasy (mode 23), 1000 elsewhere. */
    public Integer getGems() {
        return "23".equals(getSelectedSportMode()) ? 450 : 1000;
    }

    // ---------------------------------------------------------------- time

    /** The server's clock: the device time plus the offset CallDateTime stored (timeInterval). */
    public long getServerDateTime() {
        long offset = 0;
        try {
            offset = Long.parseLong(getSharedPrefData("timeInterval"));
        } catch (NumberFormatException ignored) {
            // no check has run yet: the device clock stands
        }
        return System.currentTimeMillis() + offset;
    }

    public String getConvertMillisToDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    public String getConvertMillisToTime(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    private static Date parseDate(String text) {
        if (text == null) return null;
        for (String p : DATE_PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String reformat(String text, String pattern) {
        Date d = parseDate(text);
        return d == null ? text : new SimpleDateFormat(pattern, Locale.ENGLISH).format(d);
    }

    public String getMatchDateTime(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy hh:mm a");
    }

    public String getTime(String dateTime) {
        return reformat(dateTime, "hh:mm a");
    }

    public String getHousieDate(String dateTime) {
        return reformat(dateTime, "dd MMM");
    }

    public String getHousieDateTime(String dateTime) {
        return reformat(dateTime, "dd MMM hh:mm a");
    }

    public String getDate(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy");
    }

    /** "Member since Mar 2021" from the registration date. */
    public String getDateProfile(String registerDate) {
        return "Member since " + reformat(registerDate, "MMM yyyy");
    }

    // ---------------------------------------------------------------- numbers and amounts

    public static float floatRound(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** A pot's first deduction percentage, 0 when its deduct_json is empty. */
    public static float firstDeductPercent(List<?> deductJson) {
        return deductJson.size() > 0 ? Float.parseFloat(String.valueOf(deductJson.get(0))) : 0f;
    }

    public static float floatFloor(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.FLOOR).floatValue();
    }

    public static float floatCiel(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.CEILING).floatValue();
    }

    /** Whole units, rounded down: 1234.9 gives "1234". */
    public static String floatFloorWithoutDecimal(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(0, RoundingMode.FLOOR).toPlainString();
    }

    /** Position of value in array, -1 when absent. */
    public static int findIndex(int[] array, int value) {
        for (int i = 0; i < array.length; i++) if (array[i] == value) return i;
        return -1;
    }

    public static Long getRandomNumberSixDigit() {
        return 100000L + new Random().nextInt(900000);
    }

    private static double toDouble(Object amount) {
        if (amount == null) return 0;
        if (amount instanceof Number) return ((Number) amount).doubleValue();
        try {
            return Double.parseDouble(amount.toString().trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Indian grouping without decimals: 125000 gives "1,25,000". */
    public String formatAmount(Object amount) {
        return indian(new BigDecimal(toDouble(amount)).setScale(0, RoundingMode.HALF_UP).toPlainString(), "");
    }

    /** Two decimals with Indian grouping: 1250.5 gives "1,250.50". */
    public String formatAmountWithDecimal(Object amount) {
        String s = new BigDecimal(String.valueOf(toDouble(amount))).setScale(2, RoundingMode.HALF_UP).toPlainString();
        int dot = s.indexOf('.');
        return indian(s.substring(0, dot), s.substring(dot));
    }

    public String formatAmountForFloat(double amount) {
        return formatAmountWithDecimal(amount);
    }

    /** Like formatAmountWithDecimal, but without a zero fraction: 50.00 gives "50". */
    public String formatAmountWithNonZeroDecimal(String amount) {
        String s = formatAmountWithDecimal(amount);
        return s.endsWith(".00") ? s.substring(0, s.length() - 3) : s;
    }

    private static String indian(String whole, String fraction) {
        boolean negative = whole.startsWith("-");
        if (negative) whole = whole.substring(1);
        if (whole.length() > 3) {
            String last3 = whole.substring(whole.length() - 3);
            String rest = whole.substring(0, whole.length() - 3);
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < rest.length(); i++) {
                if (i > 0 && (rest.length() - i) % 2 == 0) b.append(',');
                b.append(rest.charAt(i));
            }
            whole = b + "," + last3;
        }
        return (negative ? "-" : "") + whole + fraction;
    }

    /** "12.50" gives "12.5", "40.00" gives "40"; text that is no number comes back as is. */
    public String removeDecimalZeros(String value) {
        if (value == null) return "";
        try {
            return new DecimalFormat("0.##").format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public String encryptToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : digest) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- fantasy rules

    /** Squads one user may enter in a pot of the given size (as the pot cards label it). */
    public static int maxEntries(int potSize) {
        if (potSize < 10) return 1;
        if (potSize < 20) return 3;
        if (potSize < 30) return 5;
        if (potSize < 40) return 7;
        if (potSize < 60) return 9;
        return 12;
    }

    /** True when count has reached the squads a user may enter in a pot of noOfJoinees spots. */
    public boolean checkJoinPotConditionsEqualTo(int noOfJoinees, int count, boolean isTournament) {
        return count == maxEntries(noOfJoinees);
    }

    public boolean checkJoinPotConditionsGreaterThan(int noOfJoinees, int count, boolean isTournament) {
        return count > maxEntries(noOfJoinees);
    }

    /** Whether a pot of the standings offers to join with another squad, and to invite friends. */
    public static class joinAndInvite {
        private final boolean joinShow, inviteShow;

        joinAndInvite(boolean joinShow, boolean inviteShow) {
            this.joinShow = joinShow;
            this.inviteShow = inviteShow;
        }

        public boolean getJoinShow() {
            return joinShow;
        }

        public boolean getInviteShow() {
            return inviteShow;
        }
    }

    /**
     * A pot with free spots can be shared; the user may join again while under the entry limit of
     * the pot's size (scheme 2, single-entry pots: one squad; scheme 3 pots never fill).
     */
    public joinAndInvite checkJoinAndInvite(String schemeType, String specialType, String maxUsers, String noOfUsers, Integer squadsJoined) {
        int max = (int) toDouble(maxUsers), users = (int) toDouble(noOfUsers), joined = squadsJoined == null ? 0 : squadsJoined;
        boolean unlimited = "3".equals(schemeType);
        boolean full = !unlimited && users >= max;
        int limit = "2".equals(schemeType) && "0".equals(specialType) ? 1 : maxEntries(max);
        return new joinAndInvite(!full && joined < limit, !full);
    }

    /** The entry-limit label of a pot card: "Single Entry" or "Upto N entries". */
    public void entriesMessage(String schemeType, int participants, int noOfUsers, String potInfo, TextView entryTypeText, ImageView entryTypeImage, TextView winnerPercent) {
        int n = "2".equals(schemeType) ? 1 : maxEntries(participants);
        if (entryTypeText != null) entryTypeText.setText(n == 1 ? "Single Entry" : "Upto " + n + " entries");
        if (entryTypeImage != null) {
            entryTypeImage.setImageResource(n == 1 ? R.drawable.ic_single_entry : R.drawable.ic_multiple_entry);
        }
    }

    /** Winners as a share of the pot's capacity ("30.0" for 3 of 10); unlimited pots hide it. */
    public void showWinnerPercent(TextView text, int participants, int noOfUsers, View layout, PotData pot) {
        if ("3".equals(pot.getScheme_type()) || participants == 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        text.setText(floatRound((toDouble(pot.getPercentage_winners()) / participants) * 100) + "");
    }

    /**
     * Fills the shared parts of a pot card (win amount, capacity bar, member count, entry fee and
     * bonus, winners, entry limit, the confirmed badge and the description) inside view. Screens
     * bind their own extras (join/invite, discount) afterwards.
     */
    public void asignPotLogic(Context context, View view, PotData pot, boolean isList, Boolean isViewStanding, MatchData match) {
        int participants = (int) toDouble(pot.getNo_of_joinees());
        int users = (int) toDouble(pot.getNo_of_users());
        boolean unlimited = "3".equals(pot.getScheme_type());

        TextView winCash = view.findViewById(R.id.txt_win_cash);
        if (winCash != null) {
            if (pot.getScheme_label() != null && !pot.getScheme_label().isEmpty()) {
                winCash.setText(pot.getScheme_label());
            } else if (unlimited && "2".equals(pot.getSpecial_type())) {
                winCash.setText(" Goodies");
            } else if ("0".equals(pot.getWinamount())) {
                winCash.setText("#KhelaKya");
            } else {
                winCash.setText(context.getString(R.string.Rs) + formatAmount(pot.getWinamount()));
            }
        }
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        if (bar != null) {
            bar.setMax(unlimited ? 100 : Math.max(participants, 1));
            bar.setProgress(unlimited ? 90 : users);
        }
        TextView members = view.findViewById(R.id.txt_member_count);
        if (members != null) {
            members.setText(unlimited ? pot.getNo_of_users() + "/Unlimited" : pot.getNo_of_users() + " / " + pot.getNo_of_joinees());
        }
        TextView fee = view.findViewById(R.id.txt_entry_fee);
        if (fee != null) {
            fee.setText("0".equals(pot.getBaseamount()) ? "Play Free" : context.getString(R.string.Rs) + formatAmount(pot.getBaseamount()));
        }
        View bonusLayout = view.findViewById(R.id.lnr_bonus_new);
        TextView bonusText = view.findViewById(R.id.txt_bonus_percent);
        boolean bonus = !"0".equals(pot.getBaseamount()) && toDouble(pot.getBonusCalculatedEntry()) != 0;
        if (bonusLayout != null) bonusLayout.setVisibility(bonus ? View.VISIBLE : View.GONE);
        if (bonusText != null) {
            bonusText.setVisibility(bonus ? View.VISIBLE : View.GONE);
            if (bonus) bonusText.setText(pot.getBonusCalculatedEntry() + "%");
        }
        TextView winners = view.findViewById(R.id.txt_winner_percent);
        if (winners != null) {
            winners.setText(pot.getPercentage_winners() + ("1".equals(pot.getPercentage_winners()) ? " Winner" : " Winners"));
        }
        TextView percent = view.findViewById(R.id.winner_percent);
        View percentLayout = view.findViewById(R.id.winner_percent_layout);
        if (percent != null && percentLayout != null) showWinnerPercent(percent, participants, users, percentLayout, pot);
        entriesMessage(pot.getScheme_type(), participants, users, "", view.findViewById(R.id.txt_entry_type),
                view.findViewById(R.id.img_entry_type), percent);
        boolean confirmed = unlimited || ("1".equals(pot.getScheme_type()) && "6".equals(pot.getSpecial_type()));
        View confirmedLayout = view.findViewById(R.id.linear_txt_confirmed);
        TextView confirmText = view.findViewById(R.id.txt_confirm);
        if (confirmedLayout != null) confirmedLayout.setVisibility(confirmed ? View.VISIBLE : View.GONE);
        if (confirmText != null) {
            confirmText.setVisibility(confirmed ? View.VISIBLE : View.GONE);
            confirmText.setText("2".equals(pot.getIs_multiple_winner()) ? "All Winner" : "Guaranteed");
        }
        TextView description = view.findViewById(R.id.txt_text);
        if (description != null) {
            String d = pot.getPot_description() == null ? "" : pot.getPot_description();
            description.setVisibility(d.length() > 0 ? View.VISIBLE : View.GONE);
            description.setText(d);
        }
    }

    /**
     * Balls left before the pot of a live-fantasy match locks, counted from the current over
     * ("12.3" is 75 balls) to the lock ball; null while it cannot be told.
     */
    public String getRemainingBalls(String currentOver, String startBall, String lockBall, MatchData match, LiveFantasyDataList score) {
        if (score != null && score.getScore_json() != null && score.getScore_json().getInnings() != null
                && !score.getScore_json().getInnings().isEmpty()) {
            int innings = Integer.parseInt(score.getScore_json().getInnings());
            if (match.getInning() == 0 && innings == 2) return "-1";
            if (match.getInning() == 2 && innings == 1) return null;
            return doBallseftCalculation(currentOver, startBall, lockBall);
        }
        return match.getInning() == 0 ? doBallseftCalculation(currentOver, startBall, lockBall) : null;
    }

    public String doBallseftCalculation(String currentOver, String startBall, String lockBall) {
        int left = balls(lockBall) - balls(currentOver);
        return String.valueOf(Math.max(left, 0));
    }

    private static int balls(String overs) {
        if (overs == null || overs.trim().isEmpty()) return 0;
        String[] p = overs.trim().split("\\.");
        int b = Integer.parseInt(p[0]) * 6;
        if (p.length > 1 && !p[1].isEmpty()) b += Integer.parseInt(p[1].substring(0, 1));
        return b;
    }

    /** The total of the scoring category on page position (AppConstants.scoringCategories). */
    public void setPoints(PlayerData player, int position, TextView total) {
        total.setText(category(position).total(player));
    }

    public void setPoints(TeamPlayerData player, int position, TextView total) {
        total.setText(category(position).total(player));
    }

    /** Fills a page of the player-points pager with the details of its scoring category. */
    public void setAdapter(TeamPlayerData player, View page, int position, ViewGroup container, Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new AdapterPlayerStatsDetails(context, category(position).details(player)));
        ((ViewGroup) page).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private Category category(int position) {
        String[] names = AppConstants.scoringCategories[Integer.parseInt(getSelectedSportMode())];
        return Category.of(position < names.length ? names[position] : "");
    }

    /** A scoring category and where its total and details stand in the player models. */
    private enum Category {
        BATTING, BOWLING, FIELDING, PITCHING, RAIDING, DEFENCE, ATTACK, OFFENCE, ACTIONS, BONUS, OTHER, CARD_TEAM, PENALTIES;

        static Category of(String name) {
            switch (name) {
                case "Batting": return BATTING;
                case "Bowling": return BOWLING;
                case "Fielding": return FIELDING;
                case "Pitching": return PITCHING;
                case "Raiding": return RAIDING;
                case "Defence": case "Defending": return DEFENCE;
                case "Attack": case "Attacking": return ATTACK;
                case "Offense": return OFFENCE;
                case "Actions": return ACTIONS;
                case "Other Points": return OTHER;
                case "Card & Team Points": return CARD_TEAM;
                case "Deductions": case "Penalties": return PENALTIES;
                default: return BONUS;
            }
        }

        String total(PlayerData p) {
            switch (this) {
                case BATTING: return p.getTotal_batting();
                case BOWLING: return p.getTotal_bowling();
                case FIELDING: return p.getTotal_fielding();
                case PITCHING: return p.getTotal_pitching();
                case RAIDING: return p.getTotal_raiding();
                case DEFENCE: return p.getTotal_defence();
                case ATTACK: return p.getTotal_attacking();
                case OFFENCE: return p.getTotal_offence();
                case ACTIONS: return p.getTotal_actions();
                case OTHER: return p.getTotal_other_points();
                case CARD_TEAM: return p.getTotal_card_team_points();
                case PENALTIES: return p.getTotal_penalties();
                default: return p.getTotal_bonus();
            }
        }

        String total(TeamPlayerData p) {
            switch (this) {
                case BATTING: return p.getTotal_batting();
                case BOWLING: return p.getTotal_bowling();
                case FIELDING: return p.getTotal_fielding();
                case PITCHING: return p.getTotal_pitching();
                case RAIDING: return p.getTotal_raiding();
                case DEFENCE: return p.getTotal_defence();
                case ATTACK: return p.getTotal_attacking();
                case OFFENCE: return p.getTotal_offence();
                case ACTIONS: return p.getTotal_actions();
                case OTHER: return p.getTotal_other_points();
                case CARD_TEAM: return p.getTotal_card_team_points();
                case PENALTIES: return p.getTotal_penalties();
                default: return p.getTotal_bonus();
            }
        }

        ArrayList<PlayerDataDetail> details(TeamPlayerData p) {
            switch (this) {
                case BATTING: return p.getBatting();
                case BOWLING: return p.getBowling();
                case FIELDING: return p.getFielding();
                case PITCHING: return p.getPitching();
                case RAIDING: return p.getRaiding();
                case DEFENCE: return p.getDefence();
                case ATTACK: return p.getAttacking();
                case OFFENCE: return p.getOffence();
                case ACTIONS: return p.getActions();
                case OTHER: return p.getOtherPoints();
                case CARD_TEAM: return p.getCard_team_points();
                case PENALTIES: return p.getPenalties();
                default: return p.getBonus();
            }
        }
    }

    // ---------------------------------------------------------------- dialogs and views

    /** A modal spinner over the screen; one at a time, removed by hideProgressDialog. */
    public void showProgressDialog(Context context) {
        hideProgressDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
            progressDialog = dialog;
        } catch (RuntimeException e) {
            // no window to show it in (a context that is no activity): nothing to wait on
            progressDialog = null;
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is gone already
            }
            progressDialog = null;
        }
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int convertDpToPixel(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The file at path, Base64-encoded (for uploads); null when it cannot be read. */
    public String getImageStream(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            return Base64.encodeToString(readAll(in), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Gives the view a rounded background of the colour. */
    public void ChangeGradientBackground(View view, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(convertDpToPixel(20f, view.getContext()));
        view.setBackground(d);
    }

    public Drawable set_drawable_text(String text, int color) {
        return TextDrawable.builder().buildRound(text, color);
    }

    /** The app font on every tab of the layout. */
    public void setTabFont(TabLayout tabLayout) {
        Typeface font = ResourcesCompat.getFont(tabLayout.getContext(), R.font.opensans_semibold);
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                if (tab.getChildAt(j) instanceof TextView) ((TextView) tab.getChildAt(j)).setTypeface(font);
            }
        }
    }

    /** The profile icon shows for a signed-in user ("skipped" is "0"), with the user's picture. */
    public void hideShowProfileIcon(View profileLayout, ImageView userImage) {
        if ("0".equals(getSharedPrefData("skipped"))) {
            profileLayout.setVisibility(View.VISIBLE);
            Picasso.get().load(getImageUrl()).placeholder(R.drawable.ic_default_profile_icon)
                    .error(R.drawable.ic_default_profile_icon).into(userImage);
        } else {
            profileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows fragment in the activity's container: added the first time under tag, shown again
     * (with the new arguments) when it is already there; the others there are hidden.
     */
    public void addFragmentIfNotAddedElseShow(FragmentActivity activity, Fragment fragment, String tag, Bundle args) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) if (f.isAdded()) ft.hide(f);
        Fragment existing = fm.findFragmentByTag(tag);
        if (existing != null) {
            if (args != null && existing.getArguments() != null) existing.getArguments().putAll(args);
            ft.show(existing);
        } else {
            if (args != null) fragment.setArguments(args);
            ft.add(R.id.frame_navigation_main, fragment, tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the server's note for a screen (the "display_msg" list stored by the home screen) in
     * container; returns whether there is one. pageName picks the note, counterKey counts how often
     * it was shown (a note with "loop" n shows n times, 0 always) and matchId limits a note made
     * for one match.
     */
    public boolean showMessage(Context context, LinearLayout container, String pageName, String counterKey, String matchId) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        try {
            JSONArray notes = new JSONArray(getSharedPrefStringData("display_msg"));
            long now = getServerDateTime();
            for (int i = 0; i < notes.length(); i++) {
                JSONObject note = notes.getJSONObject(i);
                if (!pageName.equalsIgnoreCase(note.optString("page_name"))) continue;
                String forMatch = note.optString("match_id", "");
                if (!forMatch.isEmpty() && !forMatch.equals(matchId)) continue;
                Date start = parseDate(note.optString("start_time", null)), end = parseDate(note.optString("end_time", null));
                if (start != null && now < start.getTime() || end != null && now > end.getTime()) continue;
                int loop = note.optInt("loop", 0), shown = getSharedPrefIntegerData(counterKey);
                if (loop > 0 && shown >= loop) continue;
                saveSharedPrefIntegerData(counterKey, shown + 1);

                View row = View.inflate(context, R.layout.layout_custom_message_text, null);
                ((TextView) row.findViewById(R.id.txt_heading)).setText(note.optString("heading"));
                ((TextView) row.findViewById(R.id.txt_body)).setText(note.optString("body"));
                try {
                    row.setBackgroundColor(Color.parseColor(note.optString("color")));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException ignored) {
                    // no or unknown colour: the layout's own
                }
                container.addView(row);
                container.setVisibility(View.VISIBLE);
                return true;
            }
        } catch (Exception e) {
            // nothing stored yet, or not a list: no note
        }
        return false;
    }

    /** The game's news picture once per new picture (imgKey keeps the last shown), else its tip. */
    public void showHighlightAndPopup(Activity activity, GameDetail gameDetail, ImageView anchor, String imgKey, String tipKey) {
        String image = gameDetail == null ? null : gameDetail.getPopupImage();
        if (image != null && !image.isEmpty()) {
            if (!image.equals(getSharedPrefData(imgKey))) showGameImagePopup(activity, image, imgKey, anchor, tipKey);
        } else if (!getSharedPrefBooleanData(tipKey)) {
            showGameTooltip(activity, anchor, tipKey);
        }
    }

    /** A dialog with the picture; closing it shows the info tip once (tipKey). */
    public void showGameImagePopup(Activity activity, String imageUrl, String imgKey, ImageView anchor, String tipKey) {
        if (activity.isFinishing()) return;
        saveSharedPrefData(imgKey, imageUrl);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        dialog.setContentView(image);
        Picasso.get().load(imageUrl).into(image);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!getSharedPrefBooleanData(tipKey)) showGameTooltip(activity, anchor, tipKey);
        });
        dialog.show();
    }

    /** The one-time tip on the game's info icon. */
    public void showGameTooltip(Activity activity, View anchor, String tipKey) {
        if (activity.isFinishing()) return;
        saveSharedPrefBooleanData(tipKey, true);
        new SimpleTooltip.Builder(activity)
                .anchorView(anchor)
                .text("Tap here to know how to play")
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(activity.getResources().getColor(R.color.colorOrange))
                .textColor(activity.getResources().getColor(R.color.white))
                .build()
                .show();
    }

    /** The quiz rules sheet (or, for past quizzes, how their results are read). */
    public void showQuizInfoBottomDialog(Activity activity, boolean isHistoric) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        View view = View.inflate(activity, R.layout.dialog_quiz_pot_info, null);
        ((TextView) view.findViewById(R.id.txt_title)).setText(isHistoric ? R.string.quiz_info_title_historic : R.string.quiz_info_title);
        ((TextView) view.findViewById(R.id.txt_info)).setText(isHistoric ? R.string.quiz_info_historic : R.string.quiz_info);
        view.findViewById(R.id.img_close).setOnClickListener(v -> sheet.dismiss());
        sheet.setContentView(view);
        sheet.show();
    }
}
