/*
 * Holds a reply envelope with a success flag, an error code, a message and next_page. next_page is
 * a primitive int, so it reads 0 when its key is absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class FriendUnfollowResponse {

    String error_code;
    String msg;
    int next_page;
    boolean success;

    @SerializedName("error_code")
    public String getError_code() {return error_code;}

    @SerializedName("msg")
    public String getMsg() {return msg;}

    @SerializedName("success")
    public boolean isSuccess() {return success;}

    @SerializedName("next_page")
    public int getNext_page() {return next_page;}
}
