/*
 * Holds the top level of a match scorecard: match id, title, status note, subtitle, the two teams
 * and the ordered innings list. The teams use the separate types ScoreCardTeamA and
 * ScoreCardTeamB, which hold the same two fields.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchScoreCard {
    String match_id,title,status_note,subtitle;
    /**
     * teama and teamb are null when absent. When present, their own name fields default to "".
     */
    ScoreCardTeamA teama;
    ScoreCardTeamB teamb;

    /**
     * Starts empty, so a scorecard without innings still returns a usable list.
     */
    ArrayList<Innings> innings=new ArrayList<>();

    public MatchScoreCard() {

    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @SerializedName("status_note")
    public String getStatus_note() {
        return status_note;
    }

    @SerializedName("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @SerializedName("teama")
    public ScoreCardTeamA getTeama() {
        return teama;
    }

    @SerializedName("teamb")
    public ScoreCardTeamB getTeamb() {
        return teamb;
    }

    @SerializedName("innings")
    public ArrayList<Innings> getInnings() {
        return innings;
    }
}
