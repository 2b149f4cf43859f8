/*
 * Describes one tournament as read from JSON and implements Serializable. It holds the ids, name,
 * start and end dates, win amount, status, joined pot count, team short names, match start and end
 * times, and a list of MatchData from the match package. It is the element type of
 * TournamentResponse.data. Unlike the other tournament types, every field here has a setter, so
 * code can build or adjust an instance after parsing.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TournamentData implements Serializable
{
    String tournament_id;
    String tournament_id_decode ;
    String tournament_name ;
    /**
     * tournament_start_date, match_start_datetime and match_end_datetime default to empty strings;
     * the other strings and match_list stay null when their keys are absent.
     */
    String tournament_start_date = "";
    String tournament_end_date ;
    String match_start_datetime = "";
    String match_end_datetime = "";
    String win_amount ;
    String status ;
    String joined_pot_count ;
    String team1_shortname;
    String team2_shortname;

    /**
     * There is no initializer, so match_list is null rather than empty when the key is absent, and
     * callers must null-check it before iterating.
     */
    ArrayList<com.calvitor.www.retrofit.match.MatchData> match_list;


    @SerializedName("joined_pot_count")
    public String getJoined_pot_count() {
        return joined_pot_count;
    }

    public String getMatch_end_datetime() {
        return match_end_datetime;
    }

    @SerializedName("match_list")
    public ArrayList<com.calvitor.www.retrofit.match.MatchData> getMatch_list() {
        return match_list;
    }

    /**
     * The getter is marked match_start_date, but Gson binds by field name, so this value is read
     * from the JSON key match_start_datetime.
     */
    @SerializedName("match_start_date")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    @SerializedName("tournament_end_date")
    public String getTournament_end_date() {
        return tournament_end_date;
    }

    @SerializedName("tournament_id")
    public String getTournament_id() {
        return tournament_id;
    }

    @SerializedName("tournament_id_decode")
    public String getTournament_id_decode() {
        return tournament_id_decode;
    }

    @SerializedName("tournament_name")
    public String getTournament_name() {
        return tournament_name;
    }

    @SerializedName("tournament_start_date")
    public String getTournament_start_date() {
        return tournament_start_date;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    public void setJoined_pot_count(String joined_pot_count) {
        this.joined_pot_count = joined_pot_count;
    }

    public void setMatch_end_datetime(String match_end_datetime) {
        this.match_end_datetime = match_end_datetime;
    }

    public void setMatch_list(ArrayList<com.calvitor.www.retrofit.match.MatchData> match_list) {
        this.match_list = match_list;
    }

    public void setMatch_start_datetime(String match_start_datetime) {
        this.match_start_datetime = match_start_datetime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam1_shortname(String team1_shortname) {
        this.team1_shortname = team1_shortname;
    }

    public void setTeam2_shortname(String team2_shortname) {
        this.team2_shortname = team2_shortname;
    }

    public void setTournament_end_date(String tournament_end_date) {
        this.tournament_end_date = tournament_end_date;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public void setTournament_id_decode(String tournament_id_decode) {
        this.tournament_id_decode = tournament_id_decode;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public void setTournament_start_date(String tournament_start_date) {
        this.tournament_start_date = tournament_start_date;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }
}
