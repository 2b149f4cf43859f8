/*
 * Holds a parsed reply with a list of UserFriendData entries, a success flag, a message and an
 * error code, and exposes them only through getters.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserFriendResponse {

    String msg;
    /**
     * Primitive boolean, so a reply without this key reads as false.
     */
    boolean success;
    ArrayList<UserFriendData> data;
    String error_code;

    @SerializedName("data")
    public ArrayList<UserFriendData> getData() {
        return data;
    }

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
