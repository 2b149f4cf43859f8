/*
 * Mirrors the row layout of Stats with the same fields, comparators and title-case helper, but as
 * its own type filled from the stats_new list. Its rows therefore sort only with the comparators
 * nested here. The win and pot figures stay strings until a comparator parses them. The two image
 * ids are local values set after parsing.
 */
package com.calvitor.www.retrofit.login;

import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class StatsNew {
    /**
     * Both image ids stay 0 until setImageResource or setImageResourceMini is called on the row.
     */
    int imageResource = 0;
    int imageResourceMini = 0;
    String sport_type;
    String sport_text;
    String match_joined;
    String pot_win;
    String pot_joined;
    String win_amount;

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageResourceMini() {
        return imageResourceMini;
    }

    public void setImageResourceMini(int imageResourceMini) {
        this.imageResourceMini = imageResourceMini;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    @SerializedName("pot_joined")
    public String getPot_joined() {
        return pot_joined;
    }

    public void setPot_joined(String pot_joined) {
        this.pot_joined = pot_joined;
    }

    @SerializedName("pot_win")
    public String getPot_win() {
        return pot_win;
    }

    public void setPot_win(String pot_win) {
        this.pot_win = pot_win;
    }

    @SerializedName("match_joined")
    public String getMatch_joined() {
        return match_joined;
    }

    public void setMatch_joined(String match_joined) {
        this.match_joined = match_joined;
    }

    @SerializedName("sport_text")
    public String getSport_text() {
        return sport_text;
    }

    public void setSport_text(String sport_text) {
        this.sport_text = sport_text;
    }

    @SerializedName("sport_type")
    public String getSport_type() {
        return sport_type;
    }

    public void setSport_type(String sport_type) {
        this.sport_type = sport_type;
    }

    /**
     * Orders rows by win_amount parsed as a double, largest first, because d2 is compared against
     * d1. Example: "250" and "75.5" sort as 250 then 75.5. Any empty or non-numeric value throws
     * NumberFormatException and a null throws NullPointerException, so every row in the list needs
     * a numeric amount.
     */
    public static class WinAmountComparator implements Comparator<StatsNew> {
        @Override
        public int compare(StatsNew s1, StatsNew s2) {
            double d1 = Double.parseDouble(s1.getWin_amount());
            double d2= Double.parseDouble(s2.getWin_amount());
            return Double.compare(d2,d1);
        }
    }
    /**
     * Sorts by pot_joined, highest first. Values must be whole numbers within int range: "12" sorts
     * before "3", but "1.5", "" or null throw NumberFormatException.
     */
    public static class PotsPlayedComparator implements Comparator<StatsNew> {
        @Override
        public int compare(StatsNew s1, StatsNew s2) {
            int d1 = Integer.parseInt(s1.getPot_joined());
            int d2= Integer.parseInt(s2.getPot_joined());
            return Integer.compare(d2,d1);
        }
    }
    /**
     * Title-cases a sentence for display. It lowercases everything, splits on single spaces,
     * capitalizes each piece's first letter and rejoins with one space between non-empty pieces.
     * Example: "MY  team" becomes "my", "", "team" and then "My Team". One leading space is kept,
     * trailing spaces are dropped by split, and a null sentence throws before the TextView is
     * touched.
     */
    public static void sentenceText(TextView text, String sentence) {
        sentence = sentence.toLowerCase();
        String[] words = sentence.split(" ");
        StringBuilder sb = new StringBuilder();
        for (int i=0; i<words.length; i++) {
            String word = words[i];
            if (i > 0 && word.length() > 0) {
                sb.append(" ");
            }
            // empty pieces come from repeated spaces and have nothing to capitalize
            String cap = word.isEmpty() ? word : word.substring(0, 1).toUpperCase() + word.substring(1);
            sb.append(cap);
        }
        text.setText(sb.toString());
    }
}
