/*
 * Holds a reply envelope with a success flag, an error code and a message, plus a single
 * FollowRequestData object under data rather than a list.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class FollowRequestResponse {

    String error_code;
    String msg;
    boolean success;
    FollowRequestData data;

    @SerializedName("error_code")
    public String getError_code() {return error_code;}

    @SerializedName("msg")
    public String getMsg() {return msg;}

    @SerializedName("success")
    public boolean isSuccess() {return success;}

    @SerializedName("data")
    public FollowRequestData getData() {return data;}

}
