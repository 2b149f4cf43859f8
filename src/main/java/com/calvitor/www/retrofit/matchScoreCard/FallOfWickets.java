/*
 * Describes one fall of wicket: the batsman's name and id, and the score and overs at the
 * dismissal, as strings. Innings keeps these in its fows list.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class FallOfWickets {
    /**
     * No defaults, so any missing key reads as null.
     */
    String name,score_at_dismissal,overs_at_dismissal,batsman_id;

    public FallOfWickets() {}

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("score_at_dismissal")
    public String getScore_at_dismissal() {
        return score_at_dismissal;
    }

    @SerializedName("overs_at_dismissal")
    public String getOvers_at_dismissal() {
        return overs_at_dismissal;
    }

    @SerializedName("batsman_id")
    public String getBatsman_id() {
        return batsman_id;
    }
}
