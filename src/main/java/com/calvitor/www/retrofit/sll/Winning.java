/*
 * Holds the text, type and won values of a leaderboard row's Winning detail, exposed through
 * getters only, with no setters.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.SerializedName;

public class Winning {
    String text;
    int type;
    int won;

    @SerializedName("text")
    public String getText() {
        return text;
    }
    @SerializedName("type")
    public int getType() {
        return type;
    }
    @SerializedName("won")
    public int getWon() {
        return won;
    }

}
