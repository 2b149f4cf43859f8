/*
 * Reads the state sent on reconnect from JSON: status and message, whether the game has started,
 * match end, winner, next user index and user id, the users, and a joined id. Only the joined id,
 * the next user id, the users and status have accessors.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReconnectData {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("gameStart")
    @Expose
    private boolean gameStart;
    @SerializedName("isMatchEnd")
    @Expose
    private boolean matchEnd;
    @SerializedName("whoIsTheWinner")
    @Expose
    private int whoIsTheWinner;
    @SerializedName("nextUserIndex")
    @Expose
    private int nextUserIndex;
    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("users")
    @Expose
    private List<UsersList> users = null;

    @SerializedName("joinedId")
    @Expose
    private String joinedId;

    public String getJoinedId() {
        return joinedId;
    }

    /**
     * Returns the userId field, which sits beside nextUserIndex in the JSON; joinedId is a
     * separate key with its own getter.
     */
    public String getNextUsersId() {
        return userId;
    }

    public List<UsersList> getUsers() {
        return users;
    }

    public boolean isStatus() {
        return status;
    }
}
