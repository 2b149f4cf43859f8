/*
 * Wraps a reply that lists pots for a match. It holds a success flag with a message and error
 * type, the pot entries in data, filter categories, squad and joined counts, time strings and a
 * series-bonus flag. Setters exist only for the private pot count, first_pot_joined, total_squad,
 * total_joined_id, updateTime and is_series_bonus_applicable, so only those can be changed after
 * parsing.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so a whole response can go through Java serialization as long as the
 * objects in its lists can too. PotFilter implements Serializable.
 */
public class PotResponse implements Serializable {
    boolean success;
    /**
     * Only no_of_private_pot has a default, "". The other strings and both lists start null, and
     * the ints and booleans start at 0 and false when the JSON omits them.
     */
    String no_of_private_pot = "";
    String matchId;
    int type;
    String message;
    String error_type;
    int total_squad;
    int total_joined_id;
    /**
     * updateTime and match_start_datetime are kept as raw strings, with no date format applied in
     * this class.
     */
    String updateTime;
    boolean first_pot_joined;
    ArrayList<PotFilter> filter;
    ArrayList<SpecialPot> data;
    boolean is_series_bonus_applicable;
    String match_start_datetime;
    String teamId;
    String series_id;

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("no_of_private_pot")
    public String getNo_of_private_pot() {
        return no_of_private_pot;
    }

    public void setNo_of_private_pot(String no_of_private_pot) {
        this.no_of_private_pot = no_of_private_pot;
    }
    @SerializedName("matchId")
    public String getMatchId() {
        return matchId;
    }
    @SerializedName("type")
    public int getType() {
        return type;
    }
    @SerializedName("message")
    public String getMessage() {
        return message;
    }
    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("total_squad")
    public int getTotal_squad() {
        return total_squad;
    }
    @SerializedName("total_joined_id")
    public int getTotal_joined_id() {
        return total_joined_id;
    }
    @SerializedName("updateTime")
    public String getUpdateTime() {
        return updateTime;
    }
    @SerializedName("first_pot_joined")
    public boolean isFirst_pot_joined() {
        return first_pot_joined;
    }
    /**
     * Returns the filter list itself rather than a copy, so changes made by the caller show up in
     * this response.
     */
    @SerializedName("filter")
    public ArrayList<PotFilter> getFilter_android() {
        return filter;
    }
    /**
     * Returns the data list itself, which is null when the reply had no data entry.
     */
    @SerializedName("data")
    public ArrayList<SpecialPot>getData() {
        return data;
    }
    @SerializedName("is_series_bonus_applicable")
    public boolean isIs_series_bonus_applicable() {
        return is_series_bonus_applicable;
    }
    public void setFirst_pot_joined(boolean first_pot_joined) {
        this.first_pot_joined = first_pot_joined;
    }
    public void setTotal_squad(int total_squad) {
        this.total_squad = total_squad;
    }
    public void setTotal_joined_id(int total_joined_id) {
        this.total_joined_id = total_joined_id;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public void setIs_series_bonus_applicable(boolean is_series_bonus_applicable) {
        this.is_series_bonus_applicable = is_series_bonus_applicable;
    }
    @SerializedName("match_start_datetime")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }
    @SerializedName("teamId")
    public String getTeamId() {
        return teamId;
    }
}
