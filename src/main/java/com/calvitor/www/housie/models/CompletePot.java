/*
 * Gson fills this class from one entry of a completed-pots list. It holds the pot's amounts,
 * counts, start time, status and whether the user won. Boxed fields stay null when their key is
 * missing. The primitive winAmount and winner fields fall back to 0.0 and false.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompletePot implements Serializable {

    @SerializedName("winningAmount")
    @Expose
    private Double winningAmount;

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

    @SerializedName("maxTickets")
    @Expose
    private Integer maxTickets;

    /**
     * Kept as the raw JSON string, not as a list or a number.
     */
    @SerializedName("purchasedTickets")
    @Expose
    private String purchasedTickets;

    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;

    /**
     * Separate from winningAmount: this comes from the "winAmount" key and is a primitive, so an
     * absent key yields 0.0 instead of null.
     */
    @SerializedName("winAmount")
    @Expose
    private double winAmount;

    @SerializedName("winner")
    @Expose
    private boolean winner;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;

    public double getWinAmount() {
        return winAmount;
    }

    public Integer getBaseAmount() {
        return baseAmount;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns startTime exactly as received. Nothing here parses or formats it.
     */
    public String getmDate() {
        return startTime;
    }

    /**
     * Returns the value read from the "potId" key.
     */
    public Integer getmId() {
        return potId;
    }

    public boolean ismWinner() {
        return winner;
    }

    public Double getWinningAmount() {
        return winningAmount;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public String getPurchaseTicket() {
        return purchasedTickets;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }
}
