/*
 * Holds a reply envelope with only a success flag, an error code and a message, and no data field.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class CancelFollowResponse {

    String error_code;
    String msg;
    boolean success;


    @SerializedName("error_code")
    public String getError_code() {return error_code;}

    @SerializedName("msg")
    public String getMsg() {return msg;}

    @SerializedName("success")
    public boolean isSuccess() {return success;}
}
