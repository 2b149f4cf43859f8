package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.SerializedName;

/** A fantasy sport of the leaderboard filter: its label and the value the leaderboard call takes. */
public class Fantasy {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
