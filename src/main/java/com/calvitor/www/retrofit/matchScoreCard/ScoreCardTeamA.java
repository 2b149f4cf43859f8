/*
 * Holds the first team's full and short name. Both default to "", so absent keys never give null.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class ScoreCardTeamA {
    String name="",short_name="";

    public ScoreCardTeamA() {}

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("short_name")
    public String getShort_name() {
        return short_name;
    }
}
