package in.glg.rummy.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.models.RummyTable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** The rummy part's shared lobby state and helpers (formats, table kinds, the server's wire form). */
public class RummyUtils {
    /** The lobby's variant tab ("points", "pools", "deals", "tournament") and pay type ("cash", "free"). */
    public static String game_type_selected = "";
    public static String game_amount_pay_type = "cash";
    /** type1: a row per table; type2: tables of one bet and type merged into one row. */
    public static String lobbyDesignType = "type1";
    public static String LobbyTypePlayerIn = "";
    public static boolean isFreeGamesEnabled = false;
    public static boolean autoBuyInFeatureEnabled = false;
    public static List<RummyTable> lobbyTablesList = new ArrayList<>();
    public static final List<RummyTable> points2PlayersList = new ArrayList<>(), points6PlayersList = new ArrayList<>(),
            pools2Players101List = new ArrayList<>(), pools2Players201List = new ArrayList<>(),
            pools6Players101List = new ArrayList<>(), pools6Players201List = new ArrayList<>(),
            dealsBestOf2List = new ArrayList<>(), dealsBestOf3List = new ArrayList<>();

    /** The REST paths of the rummy server: the paid entry before a join, and its refund. */
    public static final String gameJoinPR = "rummy/game/join";
    public static final String refundApiUrl = "rummy/game/refund";

    /** The rummy REST server (the app's server setting). */
    public static String getApiSeverAddress() {
        return RummyApplication.getInstance().getContext().getString(R.string.server_url);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static boolean containsBet(List<RummyTable> list, String bet) {
        for (RummyTable t : list) {
            if (t.getBet() != null && t.getBet().equalsIgnoreCase(bet)) return true;
        }
        return false;
    }

    /** "cash" tables cost CASH_CASH, any other pay type FUNCHIPS_FUNCHIPS (the tables' cost form). */
    public static String getGamepayType(String payType) {
        return "cash".equalsIgnoreCase(payType) ? "CASH_CASH" : "FUNCHIPS_FUNCHIPS";
    }

    /** The variant of a table type: PR_JOKER gives "Points", 101_POOL "Pools", BEST_OF_2 "Deals". */
    public static String getVariantType(String tableType) {
        String t = tableType == null ? "" : tableType.toUpperCase(Locale.ROOT);
        if (t.startsWith("PR")) return "Points";
        if (t.contains("POOL")) return "Pools";
        if (t.contains("BEST")) return "Deals";
        return "Points";
    }

    /** The variant with its kind: "101 Pools", "Best of 3 Deals"; points tables stay "Points". */
    public static String getVariantTypeWithSubType(String tableType) {
        String variant = getVariantType(tableType);
        String t = tableType == null ? "" : tableType.toUpperCase(Locale.ROOT);
        if (variant.equals("Pools")) return t.replace("_POOL", "") + " Pools";
        if (variant.equals("Deals")) return "Best of " + t.replace("BEST_OF_", "") + " Deals";
        return variant;
    }

    /** The table-type code of a variant (and sub type): POINTS or PR gives PR, POINTS + JOKER PR_JOKER. */
    public static String getCombineVariantType(String variant, String subType) {
        String v = variant.toUpperCase(Locale.ROOT);
        String code = v.equals("POINTS") || v.equals("PR") || v.equals("STRIKES") ? "PR"
                : v.equals("POOLS") ? "POOL" : v.equals("DEALS") ? "BEST_OF" : v;
        return subType == null || subType.isEmpty() ? code
                : code.equals("POOL") ? subType.toUpperCase(Locale.ROOT) + "_" + code : code + "_" + subType.toUpperCase(Locale.ROOT);
    }

    /** A table type as the lobby shows it: 101_POOL gives "101 Pool", BEST_OF_2 "Best Of 2". */
    public static String formatTableNameForLobby(String tableType) {
        StringBuilder sb = new StringBuilder();
        for (String w : tableType.toLowerCase(Locale.ROOT).split("_")) {
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }

    /** "101 Pool" shows as "Pool 101". */
    public static String getPoolFormat(String poolName) {
        String[] parts = poolName.split(" ");
        return parts.length == 2 ? parts[1] + " " + parts[0] : poolName;
    }

    /** A whole amount in Indian grouping: 1234567 gives "12,34,567". */
    public static String formatBlalanceInlac(double amount) {
        return group(String.valueOf(Math.round(Math.abs(amount))), amount < 0);
    }

    /** Like formatBlalanceInlac, keeping up to two decimals: 1500.5 gives "1,500.5", 250 "250". */
    public static String formatBlalanceInlacDecimal(double amount) {
        String s = new java.math.BigDecimal(Math.abs(amount)).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        int dot = s.indexOf('.');
        String whole = dot < 0 ? s : s.substring(0, dot);
        return group(whole, amount < 0) + (dot < 0 ? "" : s.substring(dot));
    }

    private static String group(String digits, boolean negative) {
        StringBuilder sb = new StringBuilder();
        int n = digits.length();
        for (int i = 0; i < n; i++) {
            int left = n - i;
            sb.append(digits.charAt(i));
            if (left > 1 && (left == 4 || (left > 4 && left % 2 == 0))) sb.append(',');
        }
        return (negative ? "-" : "") + sb;
    }

    /** Epoch seconds (as the server sends times) in milliseconds; 0 for no time. */
    public static long convertTimeStampInMillies(String timestamp) {
        try {
            return Long.parseLong(timestamp.trim()) * 1000L;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Epoch seconds in the given date pattern, "" for no time. */
    public static String convertTimeStampToAnyDateFormat(String timestamp, String pattern) {
        long millis = convertTimeStampInMillies(timestamp);
        return millis == 0 ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** A day of month with its ordinal as superscript: "05" gives "5<sup>th</sup>". */
    public static String getDay(String day) {
        int d = Integer.parseInt(day.trim());
        String suffix = d >= 11 && d <= 13 ? "th" : d % 10 == 1 ? "st" : d % 10 == 2 ? "nd" : d % 10 == 3 ? "rd" : "th";
        return d + "<sup>" + suffix + "</sup>";
    }

    public static String getUpperCaseAMPM(String text) {
        return text.replace("am", "AM").replace("pm", "PM");
    }

    /** "Today", "Tomorrow" or the date ("12 Mar") of a time. */
    public static String getFormattedDayAsToday(Context context, long millis) {
        if (DateUtils.isToday(millis)) return "Today";
        if (DateUtils.isToday(millis - DateUtils.DAY_IN_MILLIS)) return "Tomorrow";
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(new Date(millis));
    }

    public static String getFormattedTimeAsToday(Context context, long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(millis)).toUpperCase(Locale.ROOT);
    }

    public static String getFormattedDateAsToday(Context context, long millis) {
        return getFormattedDayAsToday(context, millis) + ", " + getFormattedTimeAsToday(context, millis);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoInterNetDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_dialog_no_internet);
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showGenericMsgDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_dialog_generic);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText(message);
        View.OnClickListener close = v -> dialog.dismiss();
        dialog.findViewById(R.id.ok_btn).setOnClickListener(close);
        dialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(close);
        dialog.show();
    }

    /**
     * A request in the game server's wire form: one element whose attributes are the request's
     * fields, named in snake case (tableId is sent as table_id); unset fields are left out.
     */
    public static String getObjXMl(Object request) {
        StringBuilder sb = new StringBuilder("<request");
        for (Class<?> c = request.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(request);
                    if (v != null) sb.append(' ').append(snakeCase(f.getName())).append("=\"").append(escape(v.toString())).append('"');
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.append("/>").toString();
    }

    public static String snakeCase(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
