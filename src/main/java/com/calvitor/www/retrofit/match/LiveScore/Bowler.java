/*
 * Holds one bowler's name, overs and runs conceded as strings, read from JSON keys that match the
 * field names. It is Serializable, so instances can be written with Java serialization.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bowler implements Serializable {

    String name;

    String overs;

    String runs_conceded;

    @SerializedName("name")
    public String getName() {
        return name;
    }
    @SerializedName("overs")
    public String getOvers() {
        return overs;
    }

    @SerializedName("runs_conceded")
    public String getRuns_conceded() {
        return runs_conceded;
    }

}
