/*
 * Gson parses the envelope of a squad-related API reply into this class. It carries a success
 * flag, error type, message and level, the main list of SquadData records, and a second list of
 * teams available to join. It also carries wallet figures and a nested TopPointInMatch object. The
 * class exposes getters only, so its values come from deserialization.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadResponse {
    /**
     * Stays false when the key is absent, and level stays 0, so a reply without these keys reads
     * as unsuccessful.
     */
    boolean success;
    String error_type;
    String team_id;

    public TopPointInMatch getTopPointInMatch() {
        return topPointInMatch;
    }

    String message;
    int level;

    public String getBest_squad_total_points() {
        return best_squad_total_points;
    }

    @Expose
    @SerializedName("best_squad_total_points")
    private String best_squad_total_points;

    /**
     * Null when the reply has no "data" key; callers need to check for null before iterating.
     */
    ArrayList<SquadData> data;
    String blog_link;
    boolean team_name_available;

    String available_balance;
    String add_amount;

    /**
     * Parsed from a nested JSON object into TopPointInMatch, or left null when the key is missing.
     */
    @Expose
    @SerializedName("top_point_in_match")
    private TopPointInMatch topPointInMatch;

    /**
     * Uses the same SquadData type as data, so getName() and the other getters work on both lists.
     */
    ArrayList<SquadData> team_list_for_join;

    @SerializedName("team_list_for_join")
    public ArrayList<SquadData> getTeam_list_for_join() {
        return team_list_for_join;
    }

    @SerializedName("team_id")
    public String getTeam_id() {
        return team_id;
    }

    @SerializedName("team_name_available")
    public boolean isTeam_name_available() {
        return team_name_available;
    }

    @SerializedName("available_balance")
    public String getAvailable_balance() {
        return available_balance;
    }

    @SerializedName("add_amount")
    public String getAdd_amount() {
        return add_amount;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("level")
    public int getLevel() {
        return level;
    }

    @SerializedName("data")
    public ArrayList<SquadData> getData() {
        return data;
    }

    @SerializedName("blog_link")
    public String getBlog_link() {
        return blog_link;
    }

}
