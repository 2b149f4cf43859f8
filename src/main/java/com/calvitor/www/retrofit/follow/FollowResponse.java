/*
 * Holds a reply envelope with FollowData under data. msg and error_code can also be set through
 * one-argument overloads.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class FollowResponse {


    boolean success;
    String error_code;
    String msg;
    FollowData data;

    @SerializedName("success")
    public boolean isSuccess() { return success;}

    /**
     * Despite its get prefix, this overload stores err in error_code; the no-argument overload
     * reads it back.
     */
    @SerializedName("error_code")
    public void getError_code(String err) { this.error_code = err;}

    public String getError_code() { return error_code;}

    @SerializedName("msg")
    public void getMsg(String append) { this.msg = append;}

    public String getMsg() { return msg;}

    @SerializedName("data")
    public FollowData getData() {return data;}

}
