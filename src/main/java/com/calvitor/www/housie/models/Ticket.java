/*
 * Describes one ticket in a result reply: its number, the count of prizes won, a per-prize winner
 * breakdown and the ticket's numbers.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ticket {
    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;
    /**
     * Boxed, so it is null when "wonPrizesCnt" is missing rather than 0.
     */
    @SerializedName("wonPrizesCnt")
    @Expose
    private Integer wonPrizesCnt;
    @SerializedName("winnerList")
    @Expose
    private UserWinnerList winnerList;
    /**
     * The ticket's numbers as a single raw string. ticketNumbersArray holds the same kind of data
     * as a parsed list of integers.
     */
    @SerializedName("ticketNumbers")
    @Expose
    private String ticketNumbers;
    @SerializedName("ticketNumbersArray")
    @Expose
    private List<Integer> ticketNumbersArray = null;

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketNumbers() {
        return ticketNumbers;
    }

    public List<Integer> getTicketNumbersArray() {
        return ticketNumbersArray;
    }

    public UserWinnerList getWinnerList() {
        return winnerList;
    }

    public Integer getWonPrizesCnt() {
        return wonPrizesCnt;
    }
}
