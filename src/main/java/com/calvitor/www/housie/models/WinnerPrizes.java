/*
 * Holds one prize tier as read by Gson, with the prize, title, totalUser and completeUser JSON
 * keys kept as strings. It is Serializable, so instances can travel in an Intent or Bundle.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WinnerPrizes implements Serializable {
    public String getCompleteUser() {
        return completeUser;
    }

    /**
     * getPrizes and setPrizes read and write the field bound to the JSON key "prize", not
     * "prizes".
     */
    public String getPrizes() {
        return prize;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public void setCompleteUser(String completeUser) {
        this.completeUser = completeUser;
    }

    public void setPrizes(String prizes) {
        this.prize = prizes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    @Expose
    @SerializedName("prize")
    private String prize;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("totalUser")
    private String totalUser;
    @Expose
    @SerializedName("completeUser")
    private String completeUser;
}
