/*
 * Holds the toss text, winner and decision strings. All three default to empty strings, and only
 * text has a getter.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class Toss {
    String text = "";
    String winner = "";
    String decision = "";

    @SerializedName("text")
    public String getText() {
        return text;
    }
}
