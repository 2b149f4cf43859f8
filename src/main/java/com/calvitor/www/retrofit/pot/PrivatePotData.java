/*
 * Holds the details of one private pot as read from JSON. Counts, amounts and ids are all kept as
 * text, alongside one boolean flag and a list of PotWinners rows.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrivatePotData {

    /**
     * Numeric values such as max_users and no_of_users arrive as strings, so callers must parse
     * them before comparing counts or amounts.
     */
    String baseamount, is_multiple_winner, max_users, no_of_users, note, pot_id, winning_amount;
    /**
     * Stays false when the response omits the key.
     */
    boolean is_youtuber = false;
    /**
     * Starts empty, so an absent "winner_list" key yields an empty list rather than null.
     */
    ArrayList<PotWinners> winner_list = new ArrayList<>();

    @SerializedName("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    @SerializedName("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    @SerializedName("note")
    public String getNote() {
        return note;
    }

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("winner_list")
    public ArrayList<PotWinners> getWinner_list() {
        return winner_list;
    }

}
