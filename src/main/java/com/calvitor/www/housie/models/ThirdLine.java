/*
 * Holds the winner flag and win amount for one prize category. Each value is null when its key is
 * absent.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThirdLine {
    @SerializedName("winner")
    @Expose
    private Boolean winner;
    @SerializedName("winAmt")
    @Expose
    private Double winAmt;

    public Double getWinAmt() {
        return winAmt;
    }

    public Boolean getWinner() {
        return winner;
    }
}
