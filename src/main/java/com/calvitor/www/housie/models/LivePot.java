/*
 * Gson fills this class from one entry of a live-pots list. It holds amounts, user and ticket
 * counts, start time and pot id, all exposed read-only. Boxed fields are null when absent from the
 * JSON, while winAmount falls back to 0.0.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LivePot implements Serializable {

    /**
     * A primitive double, so a missing "winAmount" key gives 0.0 rather than null.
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
     * Returns the unparsed startTime string.
     */
    public String getmDate() {
        return startTime;
    }

    /**
     * Returns the id read from the "potId" key.
     */
    public Integer getmId() {
        return potId;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }
}
