/*
 * Describes one ticket for display. It holds the ticket number, a won count, the detailed
 * TicketNumber cells and a plain list of integers. Getters and setters let code fill or swap
 * either list after parsing.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Tickets implements Serializable {

    @SerializedName("ticketnumber")
    @Expose
    private String ticketNumber;

    /**
     * Read from "wonCnt" as a string, so any count arithmetic needs parsing first.
     */
    @SerializedName("wonCnt")
    @Expose
    private String wonCount;

    /**
     * Null when "number_lists" is absent. Each element becomes a TicketNumber with code, position
     * and number.
     */
    @SerializedName("number_lists")
    @Expose
    private List<TicketNumber> numberList = null;

    /**
     * Filled from "onlynumber_list". It carries just the integer values, without codes or
     * positions.
     */
    @SerializedName("onlynumber_list")
    @Expose
    private List<Integer> onlyNumberList = null;

    public List<Integer> getOnlyTicketNumberList() {
        return onlyNumberList;
    }

    public List<TicketNumber> getTicketNumberList() {
        return numberList;
    }

    public String getmTicketNumber() {
        return ticketNumber;
    }

    public String getmWonCount() {
        return wonCount;
    }

    public void setOnlyTicketNumberList(List<Integer> onlyNumberList) {
        this.onlyNumberList = onlyNumberList;
    }

    public void setTicketNumberList(List<TicketNumber> numberList) {
        this.numberList = numberList;
    }

    public void setmTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setmWonCount(String wonCount) {
        this.wonCount = wonCount;
    }
}
