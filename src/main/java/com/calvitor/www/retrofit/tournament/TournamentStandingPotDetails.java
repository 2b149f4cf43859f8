/*
 * Describes one match in a tournament's standings, as read from JSON, together with the pots
 * listed for it. It holds tournament, series and match ids with their decode variants, and both
 * teams in master, plain and decoded form with names, short names and flags. It also holds match
 * and tournament dates and statuses, the winner, join counts and a list of PotList entries.
 * TournamentStandingPotResponse carries a list of these under data. Gson binds by field name, so
 * the field names must match the JSON keys, and the getter annotations rename nothing. Only the
 * team flags can be set after parsing.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.util.ArrayList;

public class TournamentStandingPotDetails
{
    String master_team1;
    String master_team2;
    String match_type;
    String playing_11;
    String label;
    String match_id;

    String tournament_date;
    String tournament_id;
    String tournament_id_decode;
    String tournament_name;
    String series_id;
    String series_id_decode;
    String team1;
    String team1_decode;
    String team1_flag;
    String team1_name;
    String team1_shortname;
    String team2;
    String team2_decode;
    String team2_flag;
    String team2_name;
    String team2_shortname;
    /**
     * is_active is a String here, unlike the int used for the same key in this package's
     * MatchData.
     */
    String is_active;
    String match_end_datetime;
    String match_start_datetime;
    String match_status;
    String status;
    String series_name;
    String tournament_end_date;
    String tournament_start_date;
    String tournament_match_status;
    String winner_team;
    /**
     * Boxed, so Gson leaves it null when the key is missing; getJoined_match_count unboxes it into
     * an int.
     */
    Integer joined_match_count;

    String match_id_decode;
    /**
     * Defaults to false when the key is absent, but a JSON null replaces it with null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    Boolean is_join=false;
    /**
     * Primitive, so a key that is absent or null leaves 0.
     */
    int remaining_joined_count;

    /**
     * PotList comes from the viewstanding package; the list is null when pot_list is absent.
     */
    ArrayList<PotList> pot_list;

    @SerializedName("is_active")
    public String getIs_active() {
        return is_active;
    }

    @SerializedName("is_join")
    public Boolean getIs_join() {
        return is_join;
    }

    /**
     * Returns an int from the Integer field by auto-unboxing. A stored 3 comes back as 3, while a
     * null field, left by a missing or null key, throws NullPointerException here.
     */
    @SerializedName("joined_match_count")
    public int getJoined_match_count()
    {
        return joined_match_count;

    }

    @SerializedName("label")
    public String getLabel() {
        return label;
    }

    @SerializedName("master_team1")
    public String getMaster_team1()
    {
        return master_team1;
    }

    @SerializedName("master_team2")
    public String getMaster_team2() {
        return master_team2;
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

    @SerializedName("match_type")
    public String getMatch_type() {
        return match_type;
    }

    @SerializedName("playing_11")
    public String getPlaying_11() {
        return playing_11;
    }

    @SerializedName("pot_list")
    public ArrayList<PotList> getPot_list()
    {
        return pot_list;
    }

    @SerializedName("remaining_joined_count")
    public int getRemaining_joined_count() {
        return remaining_joined_count;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("series_id_decode")
    public String getSeries_id_decode() {
        return series_id_decode;
    }

    @SerializedName("series_name")
    public String getSeries_name() {
        return series_name;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("team1")
    public String getTeam1() {
        return team1;
    }

    @SerializedName("team1_decode")
    public String getTeam1_decode() {
        return team1_decode;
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

    @SerializedName("team2_decode")
    public String getTeam2_decode() {
        return team2_decode;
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

    @SerializedName("tournament_date")
    public String getTournament_date() {
        return tournament_date;
    }

    @SerializedName("tournament_end_date")
    public String getTournament_end_date() {
        return tournament_end_date;
    }

    @SerializedName("tournament_id")
    public String getTournament_id()
    {
        return tournament_id;
    }

    @SerializedName("tournament_id_decode")
    public String getTournament_id_decode() {
        return tournament_id_decode;
    }

    @SerializedName("tournament_match_status")
    public String getTournament_match_status() {
        return tournament_match_status;
    }

    @SerializedName("tournament_name")
    public String getTournament_name()
    {
        return tournament_name;
    }

    @SerializedName("tournament_start_date")
    public String getTournament_start_date() {
        return tournament_start_date;
    }

    @SerializedName("winner_team")
    public String getWinner_team() {
        return winner_team;
    }

    /**
     * team1_flag and team2_flag are the only fields with setters, so only the flag values can be
     * replaced after parsing.
     */
    public void setTeam1_flag(String team1_flag) {
        this.team1_flag = team1_flag;
    }

    public void setTeam2_flag(String team2_flag) {
        this.team2_flag = team2_flag;
    }
}
