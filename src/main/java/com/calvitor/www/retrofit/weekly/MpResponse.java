/*
 * Wraps a success flag and an MpData payload, and getData returns null when the reply has no data
 * key.
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

public class MpResponse {
    boolean success;
    MpData data;
    public MpResponse() {

    }
    @SerializedName("data")
    public MpData getData() {
        return data;
    }
    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
