/*
 * Holds one player entry of a match, combining team details (ids, name, flag, short name), player
 * details (ids, names, category, image), text values for score and gems, and a list of
 * PlayerLastData entries. Java serialization of an instance also walks into players_last_data.
 * Only getters exist, so every value is set by reflection or by code in this package.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchPlayers implements Serializable {

    /**
     * Every identifier and numeric value here is a string, so callers must parse score or gems
     * before doing arithmetic.
     */
    String match_player_id,series_team_id,team_name,team_flag,score,team_shortname,gems
            ,series_team_player_id,player_name,player_shortname,player_id,player_category
            ,match_id,player_img;

    /**
     * Starts empty, so a freshly constructed instance returns an empty list. Its element type must
     * stay Serializable for this class to serialize.
     */
    ArrayList<PlayerLastData> players_last_data = new ArrayList<>();

    @SerializedName("gems")
    public String getGems() {
        return gems;
    }
    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("match_player_id")
    public String getMatch_player_id() {
        return match_player_id;
    }

    @SerializedName("player_category")
    public String getPlayer_category() {
        return player_category;
    }

    @SerializedName("player_id")
    public String getPlayer_id() {
        return player_id;
    }

    @SerializedName("player_img")
    public String getPlayer_img() {
        return player_img;
    }

    @SerializedName("player_name")
    public String getPlayer_name() {
        return player_name;
    }

    @SerializedName("player_shortname")
    public String getPlayer_shortname() {
        return player_shortname;
    }

    @SerializedName("players_last_data")
    public ArrayList<PlayerLastData> getPlayers_last_data() {
        return players_last_data;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    @SerializedName("series_team_id")
    public String getSeries_team_id() {
        return series_team_id;
    }

    @SerializedName("series_team_player_id")
    public String getSeries_team_player_id() {
        return series_team_player_id;
    }

    @SerializedName("team_flag")
    public String getTeam_flag() {
        return team_flag;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("team_shortname")
    public String getTeam_shortname() {
        return team_shortname;
    }


}
