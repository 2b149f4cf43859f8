/*
 * Holds the winner flag and win amount for the full-house prize. Boxed fields stay null when their
 * JSON key is absent.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullHousie {
    @SerializedName("winner")
    @Expose
    private Boolean winner;
    @SerializedName("winAmt")
    @Expose
    private Double winAmt;
    @SerializedName("flag")
    @Expose
    private Boolean flag;

    public Double getWinAmt() {
        return winAmt;
    }

    public Boolean getWinner() {
        return winner;
    }
}
