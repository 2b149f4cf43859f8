/*
 * Wraps a match-list reply that Gson reads: status flags, an error type and message, the MatchData
 * list, series and tournament series lists, a series id, a default tab index and an inning string.
 * Fields are bound by their own names and have no initializers, so a missing list key leaves that
 * list null and a missing flag or default_tab gives false or 0. inning is the only field with a
 * setter.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.series.SeriesData;

import java.util.ArrayList;

public class MatchesResponse {


    boolean success;
    boolean is_tournament_available;
    String error_type;
    String message;
    boolean is_first_match_safe;
    /**
     * Null, not empty, when the reply has no data key, so callers check before iterating.
     */
    ArrayList<MatchData> data;
    ArrayList<SeriesData> series_list;
    ArrayList<SeriesData> tournament_series_list;
    String series_id;
    /**
     * 0 when the reply omits default_tab.
     */
    int default_tab;
    /**
     * Gson fills this from the key inning, which matches the field name; setInning can later
     * replace it.
     */
    String  inning;

    @SerializedName("data")
    public ArrayList<MatchData> getData() {
        return data;
    }

    @SerializedName("default_tab")
    public int getDefault_tab() {
        return default_tab;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    /**
     * Returns whatever Gson read from the key inning, or the last value passed to setInning.
     */
    @SerializedName(" String inning;")
    public String getInning() {
        return inning;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("series_list")
    public ArrayList<SeriesData> getSeries_list() {
        return series_list;
    }

    @SerializedName("tournament_series_list")
    public ArrayList<SeriesData> getTournament_series_list() {
        return tournament_series_list;
    }

    @SerializedName("is_first_match_safe")
    public boolean isIs_first_match_safe() {
        return is_first_match_safe;
    }

    @SerializedName("is_tournament_available")
    public boolean isIs_tournament_available() {
        return is_tournament_available;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites the parsed value, null included.
     */
    public void setInning(String inning) {
        this.inning = inning;
    }
}
