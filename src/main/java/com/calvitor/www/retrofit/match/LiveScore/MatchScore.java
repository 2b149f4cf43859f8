/*
 * Describes the score state of one match: its mid and status, lists of Batsman and Bowler entries,
 * and the live inning with its current partnership.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchScore {

    /**
     * mid and status_str default to empty strings, while the lists and live_inning default to
     * null, so a sparse reply mixes both kinds of empty value.
     */
    String mid = "";
    String status_str = "";
    ArrayList<Batsman> batsmen;
    ArrayList<Bowler> bowlers;
    LiveInning live_inning;
    /**
     * Boxed like LiveScore.status, so it is null when the key is absent.
     */
    Integer status;

    @SerializedName("batsmen")
    public ArrayList<Batsman> getBatsmen() {
        return batsmen;
    }

    @SerializedName("bowlers")
    public ArrayList<Bowler> getBowlers() {
        return bowlers;
    }

    @SerializedName("live_inning")
    public LiveInning getLive_inning() {
        return live_inning;
    }

    @SerializedName("mid")
    public String getMid() {
        return mid;
    }

    @SerializedName("status")
    public Integer getStatus() {
        return status;
    }

    @SerializedName("status_str")
    public String getStatus_str() {
        return status_str;
    }
}
