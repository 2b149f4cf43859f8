/*
 * Holds a response with a code, status and gameStart flags, a message, pot details as a LudoPot,
 * the remaining time and the player list. Its fields carry the same names as the keys written on
 * its getters, and it has no setters.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StartData implements Serializable {
    int code;
    boolean status,gameStart;
    String msg;
    /**
     * Starts as an empty list, so it stays non-null when no "users" key arrives.
     */
    ArrayList<UserData> users = new ArrayList<>();
    public @SerializedName("code") int getCode() {
        return code;
    }
    public @SerializedName("msg") String getMsg() {
        return msg;
    }
    public @SerializedName("potDetails") LudoPot getPotDetails() {
        return potDetails;
    }
    public @SerializedName("timeRemaining") int getTimeRemaining() {
        return timeRemaining;
    }
    public @SerializedName("users") ArrayList<UserData> getUsers() {
        return users;
    }
    public @SerializedName("gameStart") boolean isGameStart() {
        return gameStart;
    }
    public @SerializedName("status") boolean isStatus() {
        return status;
    }
    LudoPot potDetails;
    int timeRemaining;


}
