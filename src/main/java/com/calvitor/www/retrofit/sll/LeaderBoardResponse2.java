/*
 * Uses the same envelope as LeaderBoardResponse, but data is one LeaderBoardDataUrl object holding
 * a gifts URL and the rows instead of a bare list.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardResponse2 {
    boolean success;
    String message = "";
    int error_code;

    /**
     * Has no initializer, so it stays null when no data object is supplied; check it before
     * calling getRecords.
     */
    LeaderBoardDataUrl data;

    @SerializedName("data")
    public LeaderBoardDataUrl getData() {
        return data;
    }

    @SerializedName("error_code")
    public int getError_code() {
        return error_code;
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
