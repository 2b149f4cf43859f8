/*
 * Holds one winner row of a pot: rank and percentage stay text, and the winning amount is read as
 * a whole number.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

public class PotWinners {
    String rank, winning_percentage;
    /**
     * Declared as a long, so the JSON value must be a whole number: a fractional amount fails
     * parsing, and an absent one reads as 0.
     */
    long winning_amount;

    @SerializedName("rank")
    public String getRank() {
        return rank;
    }

    @SerializedName("winning_amount")
    public long getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("winning_percentage")
    public String getWinning_percentage() {
        return winning_percentage;
    }
}
