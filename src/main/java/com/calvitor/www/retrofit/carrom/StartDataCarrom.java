/*
 * Carries a reply about a carrom game: message, status, whether the game started or the match
 * ended, the next turn index, joined and user ids, the winner and the player list. Gson maps each
 * field from the key in its @SerializedName. It is Serializable so it can be handed between
 * components.
 */
package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StartDataCarrom implements Serializable {
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("gameStart")
    @Expose
    private Boolean gameStart;
    @SerializedName("isMatchEnd")
    @Expose
    private Boolean isMatchEnd;
    @SerializedName("nextTurnUserIndex")
    @Expose
    private Integer nextTurnUserIndex;
    @SerializedName("joinedId")
    @Expose
    private String joinedId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getJoinedId() {
        return joinedId;
    }

    public Boolean getMatchEnd() {
        return isMatchEnd;
    }

    public Integer getNextTurnUserIndex() {
        return nextTurnUserIndex;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWhoIsTheWinner() {
        return whoIsTheWinner;
    }

    @SerializedName("whoIsTheWinner")
    @Expose
    private Integer whoIsTheWinner;

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("status")
    public boolean isStatus() {
        // Unboxes the Boolean status into a primitive, so a reply without status makes this throw
        // NullPointerException; isGameStart behaves the same way for gameStart.
        return status;
    }

    @SerializedName("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }

    @SerializedName("users")
    @Expose

    private final ArrayList<UserDataCarrom> users = null;

    @SerializedName("users")
    public ArrayList<UserDataCarrom> getUsers() {
        return users;
    }
}
