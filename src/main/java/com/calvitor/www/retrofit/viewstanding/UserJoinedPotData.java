/*
 * Carries a joined pot record as read from JSON: identifiers, amounts, rank, status strings, user
 * counts and a list of JoinedPotUsersData rows. Every value except the list is a string. The class
 * has only getters, so after construction its fields change only through reflective binding or
 * direct access from the same package.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserJoinedPotData {
    /**
     * Counts such as no_of_users and max_users and amounts such as winamount are strings that
     * start null, so check for null and parse them before any numeric use.
     */
    String cricket_league_id, user_id, user_team_id, scheme_type, scheme_id, final_league_amount, final_rank,
            is_multiple_winner, fixed_league_status, winamount, baseamount, created_date, updated_date, match_status,
            no_of_users, max_users, no_of_joinees, league_status, no_of_winners,scheme_data_count,uc_league_id,match_id;

    /**
     * Starts null, and its length is not tied to scheme_data_count, which is a separate string.
     */
    ArrayList<JoinedPotUsersData> scheme_data;

    /**
     * Returns cricket_league_id, although the annotation on this getter carries the key joined_id.
     */
    @SerializedName("joined_id")
    public String getCricket_league_id() {
        return cricket_league_id;
    }

    /**
     * Returns user_team_id, although this getter is annotated with the key squad_id.
     */
    @SerializedName("squad_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }


    @SerializedName("scheme_type")
    public String getScheme_type() {
        return scheme_type;
    }

    @SerializedName("scheme_id")
    public String getScheme_id() {
        return scheme_id;
    }

    @SerializedName("final_league_amount")
    public String getFinal_league_amount() {
        return final_league_amount;
    }

    @SerializedName("final_rank")
    public String getFinal_rank() {
        return final_rank;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    @SerializedName("fixed_league_status")
    public String getFixed_league_status() {
        return fixed_league_status;
    }

    @SerializedName("winamount")
    public String getWinamount() {
        return winamount;
    }

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("match_status")
    public String getMatch_status() {
        return match_status;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("no_of_joinees")
    public String getNo_of_joinees() {
        return no_of_joinees;
    }

    @SerializedName("league_status")
    public String getLeague_status() {
        return league_status;
    }

    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    @SerializedName("scheme_data_count")
    public String getScheme_data_count() {
        return scheme_data_count;
    }

    @SerializedName("uc_league_id")
    public String getUc_league_id() {
        return uc_league_id;
    }

    /**
     * May return null, because scheme_data has no initializer.
     */
    @SerializedName("getScheme_data")
    public ArrayList<JoinedPotUsersData> getScheme_data() {
        return scheme_data;
    }
}
