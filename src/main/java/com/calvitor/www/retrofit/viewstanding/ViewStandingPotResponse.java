/*
 * Wraps a standings response in a success flag, error_type and message strings, and the
 * ViewStandingPotData payload. success defaults to false and data to null, so callers should check
 * both before reading the payload.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

public class ViewStandingPotResponse {
    boolean success;
    String error_type, message;
    ViewStandingPotData data;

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
    public ViewStandingPotData getData() {
        return data;
    }
}
