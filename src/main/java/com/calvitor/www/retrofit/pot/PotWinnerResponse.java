/*
 * Holds a pot's winner breakdown read from JSON. The total amount and note are kept as text, and a
 * list of WinnerData rows is returned as is through its getter.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PotWinnerResponse {

    String totalLeagueAmount, text_note;
    /**
     * Stays null when the response has no "displayArr" key, because no list is created here.
     */
    ArrayList<WinnerData> displayArr;

    @SerializedName("totalLeagueAmount")
    public String getTotalLeagueAmount() {
        return totalLeagueAmount;
    }

    @SerializedName("text_note")
    public String getText_note() {
        return text_note;
    }

    @SerializedName("displayArr")
    public ArrayList<WinnerData> getDisplayArr() {
        return displayArr;
    }
}
