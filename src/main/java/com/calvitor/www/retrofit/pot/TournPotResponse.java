/*
 * Envelope for a tournament pots request. It holds a success flag, an error type and message, the
 * PotsData payload, match, series and team ids, two counts and a PotFilter list.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TournPotResponse {

    boolean success;
    PotsData data;
    String error_type, matchId, series_id, teamId;
    /**
     * Primitive ints, so each reads 0 when the response omits it.
     */
    int total_squad, total_joined_id;
    /**
     * Null when the response omits "filter", because no empty list is created.
     */
    ArrayList<PotFilter> filter;


    @SerializedName("filter")
    public ArrayList<PotFilter> getFilter_android() {
        return filter;
    }

    @SerializedName("matchId")
    public String getMatchId() {
        return matchId;
    }

    @SerializedName("teamId")
    public String getTeamId() {
        return teamId;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("total_squad")
    public int getTotal_squad() {
        return total_squad;
    }

    @SerializedName("total_joined_id")
    public int getTotal_joined_id() {
        return total_joined_id;
    }

    @SerializedName("data")
    public PotsData getData() {
        return data;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    /**
     * Declared after the getters but filled like the other fields, since field order does not
     * affect parsing.
     */
    String message;

}
