/*
 * Wraps the batsmen of the current partnership inside a live inning.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentPartnership implements Serializable {

    /**
     * The element type is the Batsmen class from the matchScoreCard package, not the Batsmen class
     * beside this one. The list is null when the JSON has no batsmen key.
     */
    ArrayList<com.calvitor.www.retrofit.matchScoreCard.Batsmen> batsmen;

    @SerializedName("batsmen")
    public ArrayList<com.calvitor.www.retrofit.matchScoreCard.Batsmen> getBatsmen() {
        return batsmen;
    }
}
