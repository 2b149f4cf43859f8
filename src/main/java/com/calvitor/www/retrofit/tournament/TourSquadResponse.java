/*
 * Wraps a squad reply: a success flag, a message, error_type, a joined_upto_level string and a
 * list of MatchData from the match package. Gson binds these fields by their own names.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TourSquadResponse
{
    /**
     * The type is fully qualified because this package has its own MatchData, and this list holds
     * the match package's type. It starts empty, so an absent data key reads as an empty list.
     */
    ArrayList<com.calvitor.www.retrofit.match.MatchData> data = new ArrayList<>();
    String error_type;
    String message;
    String joined_upto_level;

    boolean success;

    @SerializedName("data")
    public ArrayList<com.calvitor.www.retrofit.match.MatchData> getData() {
        return data;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("joined_upto_level")
    public String getJoined_upto_level()
    {
        return joined_upto_level;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
