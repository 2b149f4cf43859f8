/*
 * Links a live inning to its current partnership. current_partnership stays null when the key is
 * absent, so callers check it before reading the batsmen.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class LiveInning {

    CurrentPartnership current_partnership;

    @SerializedName("current_partnership")
    public CurrentPartnership getCurrent_partnership() {
        return current_partnership;
    }

}
