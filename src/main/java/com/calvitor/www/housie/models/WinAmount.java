/*
 * Holds one win amount, read as a string from the "winAmount" key.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinAmount {

    @SerializedName("winAmount")
    @Expose
    private String winAmount;

    public String getWinAmount() {
        return winAmount;
    }

}
