/*
 * Wraps a scorecard reply: a success flag, an error type and message, and a single MatchScoreCard
 * under data.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class MatchScoreCardResponse {
    /**
     * Reads false when the key is absent, because boolean defaults to false.
     */
    boolean success;
    String error_type;
    String message;
    /**
     * Null when data is absent, so check it before reading the scorecard.
     */
    MatchScoreCard data;

    public MatchScoreCardResponse() {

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
    public MatchScoreCard getData() {
        return data;
    }
}
