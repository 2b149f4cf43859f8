/*
 * Describes one match inside a tournament pot as read from JSON: match and series ids, both teams
 * with names, short names and flags, start and end times, status, winner, a knockout flag, the
 * user's squad and a list of TournamentTeam entries. Gson reads fields rather than getters, so
 * each field name is also its JSON key, and the @SerializedName marks on the getters rename
 * nothing. A default value survives only when its key is missing, because an explicit JSON null
 * replaces an object default. Only is_active and playing_11 have setters.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchData
{
    /**
     * These are package-private fields. A missing key leaves the empty string, but a JSON null
     * sets the field to null, so callers cannot count on a non-null value.
     */
    String match_id = "";
    String series_id = "";
    String match_id_decode = "";
    String label = "";
    String match_start_datetime = "";
    String team1 = "";
    String team2 = "";
    String team_list_message = "";
    String team1_name = "";
    String team2_name = "";
    String winner_team = "";
    String match_status = "";
    String team1_shortname = "";
    String team2_shortname = "";
    String series_name = "";
    /**
     * No defaults here, so squad_id, squad_name and playing_11 stay null when the JSON lacks them.
     */
    String squad_id;
    String squad_name;
    String playing_11;
    boolean is_knockout;

    /**
     * Starts at -1, so an absent squad_count key reads back as -1 rather than 0. The primitive
     * is_active and joined_match_count read back as 0 when their keys are absent or null.
     */
    int squad_count = -1;
    int is_active;
    int joined_match_count = 0;


    String team1_flag = "";
    String team2_flag = "";
    String match_end_datetime = "";

    /**
     * Starts as an empty list, so a missing team_list key gives an empty list, while a JSON null
     * replaces it with null.
     */
    ArrayList<TournamentTeam> team_list = new ArrayList<>();


    @SerializedName("is_active")
    public int getIs_active() {
        return is_active;
    }

    @SerializedName("joined_match_count")
    public int getJoined_match_count() {
        return joined_match_count;
    }

    @SerializedName("label")
    public String getLabel() {
        return label;
    }

    @SerializedName("match_end_datetime")
    public String getMatch_end_datetime() {
        return match_end_datetime;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("match_id_decode")
    public String getMatch_id_decode() {
        return match_id_decode;
    }

    @SerializedName("match_start_datetime")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("match_status")
    public String getMatch_status() {
        return match_status;
    }

    @SerializedName("playing_11")
    public String getPlaying_11() {
        return playing_11;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("series_name")
    public String getSeries_name() {
        return series_name;
    }

    @SerializedName("squad_count")
    public int getSquad_count() {
        return squad_count;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("team1")
    public String getTeam1() {
        return team1;
    }

    @SerializedName("team1_flag")
    public String getTeam1_flag() {
        return team1_flag;
    }

    @SerializedName("team1_name")
    public String getTeam1_name() {
        return team1_name;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("team2")
    public String getTeam2() {
        return team2;
    }

    @SerializedName("team2_flag")
    public String getTeam2_flag() {
        return team2_flag;
    }

    @SerializedName("team2_name")
    public String getTeam2_name() {
        return team2_name;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    @SerializedName("team_list")
    public ArrayList<TournamentTeam> getTeam_list() {
        return team_list;
    }

    @SerializedName("team_list_message")
    public String getTeam_list_message() {
        return team_list_message;
    }

    @SerializedName("winner_team")
    public String getWinner_team() {
        return winner_team;
    }

    @SerializedName("is_knockout")
    public boolean isIs_knockout() {
        return is_knockout;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setPlaying_11(String playing_11) {
        this.playing_11 = playing_11;
    }
}
