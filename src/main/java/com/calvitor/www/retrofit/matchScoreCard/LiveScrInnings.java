/*
 * Groups the current batsmen and bowlers for a live score.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveScrInnings {
    /**
     * Both lists start empty, so a response missing either key yields an empty list.
     */
    ArrayList<LiveScrBatsmen> batsmen=new ArrayList<>();
    ArrayList<LiveScrBowlers> bowlers=new ArrayList<>();

    @SerializedName("batsmen")
    public ArrayList<LiveScrBatsmen> getBatsmen() {
        return batsmen;
    }

    @SerializedName("bowlers")
    public ArrayList<LiveScrBowlers> getBowlers() {
        return bowlers;
    }
}
