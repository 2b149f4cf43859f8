/*
 * Wraps a feed reply: a success flag, an error code and message, and a list of FeedData entries
 * that is null when the reply has no data key.
 */
package com.calvitor.www.retrofit.feed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedResponse {

    String error_code;
    String msg;
    boolean success;
    ArrayList<FeedData> data;


    @SerializedName("data")
    public ArrayList<FeedData> getData() {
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
