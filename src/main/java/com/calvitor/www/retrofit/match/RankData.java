/*
 * Pairs a rank with a match_id, both kept as strings, so numeric ordering of ranks needs parsing
 * first.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.SerializedName;

public class RankData {
    String rank;
    String match_id;

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("rank")
    public String getRank() {
        return rank;
    }
}
