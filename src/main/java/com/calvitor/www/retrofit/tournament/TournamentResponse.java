/*
 * Wraps the tournament-list reply: a success flag, a message, error_type and a list of
 * TournamentData that stays null when the data key is absent. Gson creates instances through the
 * explicit empty constructor.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TournamentResponse
{
    ArrayList<TournamentData> data;
    String message;
    String error_type;
    boolean success;

    public TournamentResponse() {
    }


    @SerializedName("data")
    public ArrayList<TournamentData> getData() {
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
}
