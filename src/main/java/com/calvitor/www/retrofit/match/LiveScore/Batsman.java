/*
 * Holds one batsman entry from a live-score payload as strings. Gson fills the fields from JSON
 * keys that match the field names, and only runs and balls faced have public getters.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Batsman implements Serializable {

    String batsman_id;
    String runs;
    String balls_faced;

    @SerializedName("balls_faced")
    public String getBalls_faced() {
        return balls_faced;
    }
    @SerializedName("runs")
    public String getRuns() {
        return runs;
    }

}
