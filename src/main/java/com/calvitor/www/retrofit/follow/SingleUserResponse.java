/*
 * Holds a reply envelope with a success flag, an error code, a message and a single SingleUserData
 * profile under data, which is null when that key is absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class SingleUserResponse {

    String error_code;
    String msg;
    boolean success;
    SingleUserData data;

    @SerializedName("error_code")
    public String getError_code() {return error_code;}

    @SerializedName("msg")
    public String getMsg() {return msg;}

    @SerializedName("success")
    public boolean isSuccess() {return success;}

    @SerializedName("data")
    public SingleUserData getData() {return data;}



}
