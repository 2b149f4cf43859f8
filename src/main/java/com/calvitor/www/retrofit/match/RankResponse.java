/*
 * Reply envelope for rank data: a success flag, a message, an error type and a list of RankData.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RankResponse {

    /**
     * success reads false when its key is absent. data has no initializer, so it is null rather
     * than empty if its key is missing.
     */
    boolean success;
    String message;
    String error_type;
    ArrayList<RankData> data;

    @SerializedName("data")
    public ArrayList<RankData> getData() {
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
