/*
 * Wraps a player-matches reply: a success flag, an error type and message, and the list of
 * PlayerMatch entries under data.
 */
package com.calvitor.www.retrofit.match.player_matches;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerMatchesResponse {
    /**
     * A primitive, so it reads false when the key is absent.
     */
    boolean success;
    String error_type;
    String message;
    /**
     * No initializer, so this is null rather than empty when data is absent; check it before
     * iterating.
     */
    ArrayList<PlayerMatch> data;

    public PlayerMatchesResponse() {

    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("data")
    public ArrayList<PlayerMatch> getData() {
        return data;
    }
}
