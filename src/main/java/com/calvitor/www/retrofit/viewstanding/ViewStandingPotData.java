/*
 * Holds one page of standings: the list of squad rows, pot settings, paging strings and the last
 * rank with its repetition count. The squad list starts empty, other references start null and the
 * two ints start at 0. The getters hand back the fields themselves, so changes made through the
 * returned list reach this object.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewStandingPotData {
    /**
     * Starts as an empty list rather than null, so callers can iterate it until something assigns
     * null.
     */
    ArrayList<ViewStandingSquadList> squad_list = new ArrayList<>();
    String entry_fee, is_multiple_winner,
            next_page, total_records, no_of_winners,
            no_of_users, max_users, joined_id, last_score;

    /**
     * These are primitives, so when unassigned they read 0 rather than null.
     */
    int last_rank, last_rank_repetition_count;

    public ViewStandingPotData() {
    }


    /**
     * Returns the live list, not a copy, so adding, removing or editing rows through it changes
     * this object. The getter carries the key data.
     */
    @SerializedName("data")
    public ArrayList<ViewStandingSquadList> getSquad_list() {
        return squad_list;
    }

    @SerializedName("entry_fee")
    public String getEntry_fee() {
        return entry_fee;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    /**
     * The paging marker is a string that starts null, so paging code must check for null and parse
     * it itself.
     */
    @SerializedName("next_page")
    public String getNext_page() {
        return next_page;
    }

    @SerializedName("total_records")
    public String getTotal_records() {
        return total_records;
    }

    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("last_score")
    public String getLast_score() {
        return last_score;
    }

    @SerializedName("last_rank")
    public int getLast_rank() {
        return last_rank;
    }

    @SerializedName("last_rank_repetition_count")
    public int getLast_rank_repetition_count() {
        return last_rank_repetition_count;
    }
}
