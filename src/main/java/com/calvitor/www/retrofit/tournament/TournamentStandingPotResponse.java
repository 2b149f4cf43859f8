/*
 * Wraps the tournament-standings reply: a success flag, a message, error_type, and a list of
 * TournamentStandingPotDetails under data that is null when that key is absent. The field names
 * are the JSON keys Gson binds, and the getter annotations rename nothing.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TournamentStandingPotResponse
{

    ArrayList<TournamentStandingPotDetails> data;
    String error_type;
    String message;
    boolean success;

    @SerializedName("data")
    public ArrayList<TournamentStandingPotDetails> getData() {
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
