/*
 * Gson fills this class from one entry of an upcoming-pots list. It holds amounts, user and ticket
 * limits, start time, id, an incremental flag and a deduction list, all exposed read-only. Boxed
 * fields are null when absent; winAmount and incremental fall back to 0.0 and false.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UpcomingPot implements Serializable {

    /**
     * A primitive double, so a missing key yields 0.0.
     */
    @SerializedName("winAmount")
    @Expose
    private double winAmount;

    @SerializedName("baseAmount")
    @Expose
    private Integer baseAmount;

    @SerializedName("noOfUsers")
    @Expose
    private Integer noOfUsers;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    /**
     * Read from "potId". getmId returns it.
     */
    @SerializedName("potId")
    @Expose
    private Integer potId;

    /**
     * Stored as the raw JSON string.
     */
    @SerializedName("purchasedTickets")
    @Expose
    private String purchasedTickets;

    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;

    @SerializedName("maxTickets")
    @Expose
    private Integer maxTickets;

    @SerializedName("incremental")
    @Expose
    private boolean incremental;

    @SerializedName("maxUsers")
    @Expose
    private Integer maxUsers;

    /**
     * Null when "deduct_json" is absent. getDeductJson returns that null without replacing it.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;

    public Integer getBaseAmount() {
        return baseAmount;
    }

    public String getPurchaseTicket() {
        return purchasedTickets;
    }

    public double getWinAmount() {
        return winAmount;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    /**
     * Returns startTime without parsing.
     */
    public String getmDate() {
        return startTime;
    }

    public Integer getmId() {
        return potId;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public boolean ismIncremental() {
        return incremental;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }
}
