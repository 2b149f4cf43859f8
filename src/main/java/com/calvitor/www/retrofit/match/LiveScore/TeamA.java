/*
 * Team A summary of a match: short name, overs, and short and full score strings, each defaulting
 * to an empty string.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class TeamA {

    String scores_full = "";
    String overs = "";
    String scores = "";

    String short_name = "";

    @SerializedName("overs")
    public String getOvers() {
        return overs;
    }

    /**
     * Gson maps by field name, so scores is filled from a scores key even though this getter
     * carries no annotation.
     */
    public String getScores() {
        return scores;
    }

    @SerializedName("scores_full")
    public String getScores_full() {
        return scores_full;
    }

    @SerializedName("short_name")
    public String getShort_name() {
        return short_name;
    }
}
