/*
 * Holds the summary of one match: start and end times and a status as plain strings, plus a name,
 * a short name and a count for each of two teams. Field names mix snake_case and camelCase to
 * match the keys in their annotations. Dates are kept as raw strings, so any parsing or formatting
 * happens outside this class.
 */
package com.calvitor.www.retrofit.social;

import com.google.gson.annotations.SerializedName;

public class ShareMatchData {
    /**
     * Stored exactly as given, with no parsing or validation, so whatever format the caller passes
     * is kept.
     */
    String match_end_datetime;
    String match_start_datetime;
    String status;
    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero.
     */
    int team1Count;
    String team1_name;
    String team1_shortname;
    int team2Count;
    String team2_name;
    String team2_shortname;

    @SerializedName("match_end_datetime")
    public String getMatch_end_datetime() {
        return match_end_datetime;
    }

    @SerializedName("match_start_datetime")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("team1Count")
    public int getTeam1Count() {
        return team1Count;
    }

    @SerializedName("team1_name")
    public String getTeam1_name() {
        return team1_name;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("team2Count")
    public int getTeam2Count() {
        return team2Count;
    }

    @SerializedName("team2_name")
    public String getTeam2_name() {
        return team2_name;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    /**
     * Setters write fields directly without checks; passing null stores null.
     */
    public void setMatch_end_datetime(String match_end_datetime) {
        this.match_end_datetime = match_end_datetime;
    }

    public void setMatch_start_datetime(String match_start_datetime) {
        this.match_start_datetime = match_start_datetime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam1Count(int team1Count) {
        this.team1Count = team1Count;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam1_shortname(String team1_shortname) {
        this.team1_shortname = team1_shortname;
    }

    public void setTeam2Count(int team2Count) {
        this.team2Count = team2Count;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setTeam2_shortname(String team2_shortname) {
        this.team2_shortname = team2_shortname;
    }
}
