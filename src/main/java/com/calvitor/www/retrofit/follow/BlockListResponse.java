/*
 * Holds a reply envelope whose data is a list of BlockListData objects, each with its own follower
 * list. Callers therefore go through two levels of lists to reach a single BlockFollower.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockListResponse {

    String error_code;
    String msg;
    boolean success;
    ArrayList<BlockListData> data;



    @SerializedName("data")
    public ArrayList<BlockListData> getData() {return data;}

    @SerializedName("error_code")
    public String getError_code() {return error_code;}

    @SerializedName("msg")
    public String getMsg() {return msg;}

    @SerializedName("success")
    public boolean isSuccess() {return success;}

}
