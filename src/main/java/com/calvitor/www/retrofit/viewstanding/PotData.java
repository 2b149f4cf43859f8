/*
 * Carries one league entry as Gson-bound Strings with no initializers and no setters, so each
 * value is exactly what the JSON held and null for an absent key. Counts, amounts, rank, status
 * flags and dates are all text; nothing here parses or checks them, so callers convert and
 * validate.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

public class PotData
{
    String league_status;
    String cricket_league_id;
    String uc_league_id;
    String scheme_id;
    String scheme_type;
    /**
     * Amounts arrive as text, so a caller doing arithmetic must parse them and handle null or
     * non-numeric input.
     */
    String winamount;
    String baseamount;
    /**
     * Counts are Strings too; comparing them as text misorders them, since "9" sorts after "10",
     * so parse before comparing.
     */
    String max_users;
    String no_of_joinees;
    String no_of_winners;
    String no_of_users;
    String is_multiple_winner;
    /**
     * Rank is text as well, with null when the key is missing rather than a numeric default.
     */
    String final_rank;
    /**
     * Dates are raw text with no format fixed in this class; any parsing and time-zone handling
     * falls to the caller.
     */
    String created_date;
    String updated_date;
    String match_id;
    String user_id;
    String user_team_id;
    String match_status;
    String fixed_league_status;

    @SerializedName("league_status")
    public String getLeague_status() {
        return league_status;
    }

    @SerializedName("joined_id")
    public String getCricket_league_id() {
        return cricket_league_id;
    }

    @SerializedName("uc_league_id")
    public String getUc_league_id() {
        return uc_league_id;
    }

    @SerializedName("scheme_id")
    public String getScheme_id() {
        return scheme_id;
    }

    @SerializedName("scheme_type")
    public String getScheme_type() {
        return scheme_type;
    }

    @SerializedName("winamount")
    public String getWinamount() {
        return winamount;
    }

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("no_of_joinees")
    public String getNo_of_joinees() {
        return no_of_joinees;
    }

    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    @SerializedName("final_rank")
    public String getFinal_rank() {
        return final_rank;
    }

    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("squad_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("match_status")
    public String getMatch_status() {
        return match_status;
    }

    @SerializedName("fixed_league_status")
    public String getFixed_league_status() {
        return fixed_league_status;
    }
}
