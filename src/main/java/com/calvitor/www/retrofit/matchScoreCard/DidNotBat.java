/*
 * Names one player recorded as not batting, by name and player id; both are null when absent.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class DidNotBat {
    String player_id, name;

    public DidNotBat() {}

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("player_id")
    public String getPlayer_id() {
        return player_id;
    }
}
