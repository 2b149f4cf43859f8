/*
 * Pairs a gifts URL string with a list of leaderboard rows; both start non-null, as an empty
 * string and an empty list, when built through the implicit constructor.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaderBoardDataUrl {
    String giftsUrl = "";
    ArrayList<LeaderBoardData> records = new ArrayList<>();



    @SerializedName("giftsUrl")
    public String getGiftsUrl() {
        return giftsUrl;
    }

    @SerializedName("records")
    public ArrayList<LeaderBoardData> getRecords() {
        return records;
    }
}
