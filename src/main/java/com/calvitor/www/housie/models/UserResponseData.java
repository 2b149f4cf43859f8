/*
 * Carries the payload of a result reply: the drawn numbers, a list of win amounts and the user's
 * tickets. Each list is null when its key is absent.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserResponseData {

    @SerializedName("numbers")
    @Expose
    private List<Integer> numbers = null;

    @SerializedName("winAmount")
    @Expose
    private List<WinAmount> winAmount = null;

    @SerializedName("tickets")
    @Expose
    private List<Ticket> tickets = null;

    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public List<WinAmount> getWinAmount() {
        return winAmount;
    }
}
