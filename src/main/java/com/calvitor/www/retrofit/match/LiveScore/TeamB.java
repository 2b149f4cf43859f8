/*
 * Team B summary holding only the full score string and the short name. Both stay empty strings
 * until Gson finds matching keys.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class TeamB {

    String scores_full = "";
    String short_name = "";

    @SerializedName("scores_full")
    public String getScores_full() {
        return scores_full;
    }

    @SerializedName("name")
    public String getShort_name() {
        return short_name;
    }
}
