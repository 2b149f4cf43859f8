/*
 * Gson maps a flat JSON object describing one saved team into this class. It holds match and
 * series ids, remaining gems, per-team player counts, role totals, captain, vice-captain and the
 * player list. Every value is kept as a String, counts included, so consumers must parse numbers
 * themselves. There are only getters, so the fields are set by Gson or by code in the same
 * package.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

/**
 * The getters come before the fields, but declaration order does not change how Gson binds keys to
 * fields.
 */
public class message {

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("gems_left")
    public String getGems_left() {
        return gems_left;
    }

    @SerializedName("team1_players")
    public String getTeam1_players() {
        return team1_players;
    }

    @SerializedName("team2_players")
    public String getTeam2_players() {
        return team2_players;
    }

    /**
     * The role totals are strings such as "4", not ints, so they must be converted before they are
     * compared or summed.
     */
    @SerializedName("total_wktkeeper")
    public String getTotal_wktkeeper() {
        return total_wktkeeper;
    }

    @SerializedName("total_batsman")
    public String getTotal_batsman() {
        return total_batsman;
    }

    @SerializedName("total_bowler")
    public String getTotal_bowler() {
        return total_bowler;
    }

    @SerializedName("total_allrounder")
    public String getTotal_allrounder() {
        return total_allrounder;
    }

    @SerializedName("vice_captain")
    public String getVice_captain() {
        return vice_captain;
    }

    @SerializedName("captain")
    public String getCaptain() {
        return captain;
    }

    /**
     * Returns the players as a single string, not a list; any splitting into ids is left to the
     * caller.
     */
    @SerializedName("players_list")
    public String getPlayers_list() {
        return players_list;
    }

    /**
     * The JSON key is matched exactly as written here, "sqaud_name", so a reply using any other
     * spelling leaves the field null.
     */
    @SerializedName("sqaud_name")
    public String getSqaud_name() {
        return sqaud_name;
    }

    @SerializedName("type")
    public String getType() {
        return type;
    }

    @SerializedName("users_team_id")
    public String getUsers_team_id() {
        return users_team_id;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("user_team_player_id")
    public String getUser_team_player_id() {
        return user_team_player_id;
    }

    @SerializedName("user_team_player_text")
    public String getUser_team_player_text() {
        return user_team_player_text;
    }

    /**
     * The field annotations are what Gson uses to bind keys; the matching annotations on the
     * getters above only repeat them.
     */
    @SerializedName("series_id")
    String series_id;
    @SerializedName("user_team_player_id")
    String user_team_player_id;
    @SerializedName("user_team_player_text")
    String user_team_player_text;
    @SerializedName("match_id")
    String match_id;
    /**
     * Like the other counts, gems_left stays a string and is null when the key is absent.
     */
    @SerializedName("gems_left")
    String gems_left;
    @SerializedName("team1_players")
    String team1_players;
    @SerializedName("team2_players")
    String team2_players;
    @SerializedName("total_wktkeeper")
    String total_wktkeeper;
    @SerializedName("total_batsman")
    String total_batsman;
    @SerializedName("total_bowler")
    String total_bowler;
    @SerializedName("total_allrounder")
    String total_allrounder;
    @SerializedName("vice_captain")
    String vice_captain;
    @SerializedName("captain")
    String captain;
    @SerializedName("players_list")
    String players_list;
    @SerializedName("sqaud_name")
    String sqaud_name;
    @SerializedName("type")
    String type;
    @SerializedName("users_team_id")
    String users_team_id;


}
