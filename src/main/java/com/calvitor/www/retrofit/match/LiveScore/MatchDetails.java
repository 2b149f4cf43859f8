/*
 * Carries the innings of a match, typed with LiveScrInnings from the matchScoreCard package.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.matchScoreCard.LiveScrInnings;

import java.util.ArrayList;

public class MatchDetails {

    /**
     * Starts as an empty list, so a missing innings key leaves an empty list instead of null.
     */
    ArrayList<LiveScrInnings> innings = new ArrayList<>();


    @SerializedName("innings")
    public ArrayList<LiveScrInnings> getInnings() {
        return innings;
    }
}
