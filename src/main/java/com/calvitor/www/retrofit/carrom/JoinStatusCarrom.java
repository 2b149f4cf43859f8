/*
 * Holds the reply to joining a carrom match: room id, user number, win amount, time remaining,
 * match status, code, status and the joined users. Gson fills the unannotated fields by their own
 * names and secondPerTurn from its annotated key.
 */
package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JoinStatusCarrom {

    int winAmt;
    int userNo;
    String msg;
    String roomId;
    int timeRemaining;
    int matchStatus;
    int code;
    /**
     * Starts as an empty list, so when Gson runs the default constructor, a reply without users
     * yields an empty list instead of null.
     */
    ArrayList<UserDataCarrom> users = new ArrayList<>();

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    @SerializedName("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    @SerializedName("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }


    @SerializedName("roomId")
    public String getRoomId() {
        return roomId;
    }

    @SerializedName("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    /**
     * Primitive, so it reads false when the reply has no status; the int fields likewise stay 0
     * when absent.
     */
    boolean status;

    @SerializedName("users")
    public ArrayList<UserDataCarrom> getUsers() {
        return users;
    }

    @SerializedName("code")
    public int getCode() {
        return code;
    }

    public int getSecondPerTurn() {
        return secondPerTurn;
    }

    @SerializedName("secondPerTurn")
    private int secondPerTurn;

}
