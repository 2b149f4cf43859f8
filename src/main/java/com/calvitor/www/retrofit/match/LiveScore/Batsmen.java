/*
 * Holds a batsman's name, runs and balls, all as strings, filled from JSON keys of the same names.
 * Callers must parse the numbers themselves before doing any arithmetic.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Batsmen implements Serializable {

    String name;
    String runs;
    String balls;
    @SerializedName("balls")
    public String getBalls() {
        return balls;
    }
    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("runs")
    public String getRuns() {
        return runs;
    }
}
