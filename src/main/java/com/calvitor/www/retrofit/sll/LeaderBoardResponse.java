/*
 * Carries a success flag, a message, an error code and a list of leaderboard rows, and offers a
 * shortcut to the first row.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaderBoardResponse {
    boolean success;
    String message = "";
    int error_code;

    @SerializedName("data")
    ArrayList<LeaderBoardData> data = new ArrayList<>();

    /**
     * The only constructor, taking just a message, so an instance built here has success false,
     * error_code 0 and an empty data list.
     */
    public LeaderBoardResponse(String msg){
        this.message = msg;
    }

    public ArrayList<LeaderBoardData> getData() {
        return data;
    }

    @SerializedName("error_code")
    public int getError_code() {
        return error_code;
    }

    /**
     * Returns data.get(0), or null when data is null or empty; for a list of three rows it returns
     * the one at index 0, so callers must null-check the result.
     */
    public LeaderBoardData getLeaderBoardData(){
        if(data != null && data.size() > 0){
            return data.get(0);
        }else{
            return null;
        }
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
