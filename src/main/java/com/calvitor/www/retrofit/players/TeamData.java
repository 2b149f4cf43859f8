/*
 * Holds one player of a squad: match and team details, player identity, text values for score and
 * gems, four run totals (bat, bol, field, bonus) and the is_team_captain and is_team_vice_captain
 * flags. It repeats the MatchPlayers fields except player_img and players_last_data, and adds the
 * totals and flags. Values are only read through getters, and nothing here combines the four
 * totals into one.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

public class TeamData {


     /**
      * The run totals are strings, so summing them needs parsing first; a missing total stays
      * null.
      */
     String total_bat_runs, total_bol_runs,
            total_field_runs, total_bonus_runs,
            series_team_player_id;

     /**
      * The two flags are ints, so an unset flag reads as 0, the same as an explicit 0 in the data.
      */
     int is_team_captain, is_team_vice_captain;

    String match_id, match_player_id, series_team_id, team_name,
            team_flag, score, team_shortname, gems, player_name,
            player_shortname, player_id, player_category;

    @SerializedName("gems")
    public String getGems() {
        return gems;
    }

    @SerializedName("is_team_captain")
    public int getIs_team_captain() {
        return is_team_captain;
    }

    @SerializedName("is_team_vice_captain")
    public int getIs_team_vice_captain() {
        return is_team_vice_captain;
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

    @SerializedName("player_name")
    public String getPlayer_name() {
        return player_name;
    }

    @SerializedName("player_shortname")
    public String getPlayer_shortname() {
        return player_shortname;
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

    @SerializedName("total_bat_runs")
    public String getTotal_bat_runs() {
        return total_bat_runs;
    }

    @SerializedName("total_bol_runs")
    public String getTotal_bol_runs() {
        return total_bol_runs;
    }

    @SerializedName("total_bonus_runs")
    public String getTotal_bonus_runs() {
        return total_bonus_runs;
    }

    @SerializedName("total_field_runs")
    public String getTotal_field_runs() {
        return total_field_runs;
    }
}
