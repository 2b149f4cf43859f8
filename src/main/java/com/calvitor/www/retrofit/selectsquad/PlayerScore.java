/*
 * Holds a single score string, read from JSON by field name.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

public class PlayerScore {
    String score;

    @SerializedName("score")
    public String getScore() {
        return score;
    }
}
