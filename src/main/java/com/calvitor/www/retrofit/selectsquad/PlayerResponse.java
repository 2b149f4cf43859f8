/*
 * Wraps the reply that lists match players: a data array of MatchPlayerData plus error_type,
 * message and success, all bound by field name because the annotations sit on getters.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerResponse {
    /**
     * There is no initializer, so data is null rather than empty when the key is missing. Boxed
     * success may be null in the same way.
     */
    ArrayList<MatchPlayerData> data;
    String error_type;
    String message;
    Boolean success;

    @SerializedName("data")
    public ArrayList<MatchPlayerData> getData() {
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
    public Boolean getSuccess() {
        return success;
    }
}
