/*
 * Holds one innings of a scorecard: its name and score strings, plus lists of Batsmen, Bowlers,
 * FallOfWickets and DidNotBat rows. MatchScoreCard keeps these innings in a list.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Innings {
    /**
     * These three strings have no defaults and are null when absent.
     */
    String scores_full,scores,name;
    /**
     * Each list starts empty, so a response missing the key still yields an empty list rather than
     * null.
     */
    ArrayList<Batsmen> batsmen=new ArrayList<>();
    ArrayList<Bowlers> bowlers=new ArrayList<>();
    ArrayList<FallOfWickets> fows=new ArrayList<>();
    ArrayList<DidNotBat> did_not_bat=new ArrayList<>();

    public Innings() {}

    @SerializedName("batsmen")
    public ArrayList<Batsmen> getBatsmen() {
        return batsmen;
    }

    @SerializedName("bowlers")
    public ArrayList<Bowlers> getBowlers() {
        return bowlers;
    }

    @SerializedName("did_not_bat")
    public ArrayList<DidNotBat> getDid_not_bat() {
        return did_not_bat;
    }

    @SerializedName("scores_full")
    public String getScores_full() {
        return scores_full;
    }

    @SerializedName("scores")
    public String getScores() {
        return scores;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("fows")
    public ArrayList<FallOfWickets> getFows() {
        return fows;
    }
}
