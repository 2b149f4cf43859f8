/*
 * Response envelope for a private pot lookup: a success flag, an error type and message, and the
 * PrivatePotData payload.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

public class PrivatePotInfoResponse {

    boolean success;
    String error_type, message;
    /**
     * Left null when the response carries no "data" key, so callers must null-check it before
     * reading pot details.
     */
    PrivatePotData data;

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
    public PrivatePotData getData() {
        return data;
    }
}
