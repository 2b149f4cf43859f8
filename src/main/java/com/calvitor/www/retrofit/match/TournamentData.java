/*
 * Describes one match listing: an identifier, series and status, the names, short names and flags
 * of two teams, a start time, a count, an amount, and two master_team fields, all stored as
 * strings. Every field has a getter and a setter and no annotations, so Gson maps JSON keys equal
 * to the field names, and code can also assemble an instance field by field. The class also
 * implements GenericPair, and both getId and getName here return null.
 */
package com.calvitor.www.retrofit.match;

import com.calvitor.www.custom.GenericPair;

import java.io.Serializable;

public class TournamentData implements Serializable, GenericPair {
    String match_id;
    String match_name;
    String series_id;
    String status;
    String team1_name;
    String team1_shortname;
    String team2_name;
    String team2_shortname;
    /**
     * The start time is kept as a raw string with no format enforced here, so callers must parse
     * it themselves.
     */
    String match_start_datetime;
    /**
     * match_count and win_amount are strings as well, so any arithmetic needs parsing plus
     * handling of null, empty or non-numeric values.
     */
    String match_count;
    String win_amount;
    String master_team1;
    String master_team2;
    String team1_flag;
    String team2_flag;

    public String getMaster_team1() {
        return master_team1;
    }

    public String getMaster_team2() {
        return master_team2;
    }

    public String getMatch_count() {
        return match_count;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam1_flag() {
        return team1_flag;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public String getTeam1_shortname() {
        return team1_shortname;
    }

    public String getTeam2_flag() {
        return team2_flag;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public String getTeam2_shortname() {
        return team2_shortname;
    }

    public String getWin_amount() {
        return win_amount;
    }

    /**
     * Setters assign without validation, so passing null simply stores null and later getters
     * return it.
     */
    public void setMaster_team1(String master_team1) {
        this.master_team1 = master_team1;
    }

    public void setMaster_team2(String master_team2) {
        this.master_team2 = master_team2;
    }

    public void setMatch_count(String match_count) {
        this.match_count = match_count;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public void setMatch_start_datetime(String match_start_datetime) {
        this.match_start_datetime = match_start_datetime;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam1_flag(String team1_flag) {
        this.team1_flag = team1_flag;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam1_shortname(String team1_shortname) {
        this.team1_shortname = team1_shortname;
    }

    public void setTeam2_flag(String team2_flag) {
        this.team2_flag = team2_flag;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setTeam2_shortname(String team2_shortname) {
        this.team2_shortname = team2_shortname;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    /**
     * Returns null no matter what match_id holds, so code that reads an identifier through this
     * method always gets null.
     */
    public String getId() {
        return null;
    }

    /**
     * Overrides getName from GenericPair and returns null whatever match_name holds. Callers that
     * show this name must handle null.
     */
    @Override
    public String getName() {
        return null;
    }
}
