/*
 * Holds a live-score bowler entry: name, position, bowling, overs, wickets and economy, all
 * strings.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class LiveScrBowlers {
    /**
     * Nothing is initialized, so an absent key reads as null.
     */
    String name, position, bowling, overs, wickets, econ;

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("position")
    public String getPosition() {
        return position;
    }

    @SerializedName("bowling")
    public String getBowling() {
        return bowling;
    }

    @SerializedName("overs")
    public String getOvers() {
        return overs;
    }

    @SerializedName("wickets")
    public String getWickets() {
        return wickets;
    }

    @SerializedName("econ")
    public String getEcon() {
        return econ;
    }
}
