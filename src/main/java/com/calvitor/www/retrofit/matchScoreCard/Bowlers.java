/*
 * Holds one bowling row of a scorecard: name, economy, overs, maidens, wickets, runs conceded and
 * bowler id, each kept as a string.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class Bowlers {
    /**
     * No initializers, so absent keys leave null here, unlike the "" defaults in Batsmen.
     */
    String name,econ,overs,maidens,wickets,runs_conceded,bowler_id;

    public Bowlers() {}

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("econ")
    public String getEcon() {
        return econ;
    }

    @SerializedName("overs")
    public String getOvers() {
        return overs;
    }

    @SerializedName("maidens")
    public String getMaidens() {
        return maidens;
    }

    @SerializedName("wickets")
    public String getWickets() {
        return wickets;
    }

    @SerializedName("runs_conceded")
    public String getRuns_conceded() {
        return runs_conceded;
    }

    @SerializedName("bowler_id")
    public String getBowler_id() {
        return bowler_id;
    }
}
