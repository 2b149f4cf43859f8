/*
 * Holds a parsed reply with only a success flag, a message and an error code, and carries no data
 * payload.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class UserMuteResponse {

    String msg;
    boolean success;
    String error_code;

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

}
