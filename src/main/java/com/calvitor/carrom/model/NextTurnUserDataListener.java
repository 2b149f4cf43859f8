/*
 * Reads the next-turn data from JSON: the next turn index and user id, game mode, match-end flag
 * and winner, the user list, and ids of removed objects. Getters expose the user id, removed ids,
 * users, winner and match-end flag.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NextTurnUserDataListener {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("nextTurnUserIndex")
    @Expose
    private int nextTurnUserIndex;

    @SerializedName("gameMode")
    @Expose
    private int gameMode;

    @SerializedName("isMatchEnd")
    @Expose
    private boolean matchEnd;

    /**
     * This is an int, so it reads 0 when the key is absent, and code using it cannot tell a
     * missing winner from a winner value of 0.
     */
    @SerializedName("whoIsTheWinner")
    @Expose
    private int whoIsTheWinner;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("usersLists")
    @Expose
    private List<UsersList> usersLists = null;

    /**
     * The JSON key is the singular removedObjectId while the field and its list are plural; the
     * getter keeps the singular name.
     */
    @SerializedName("removedObjectId")
    @Expose
    private List<Integer> removedObjectIds = null;

    public String getNextUsersId() {
        return userId;
    }

    public List<Integer> getRemovedObjectId() {
        return removedObjectIds;
    }

    public List<UsersList> getUsersLists() {
        return usersLists;
    }

    public int getWhoIsTheWinner() {
        return whoIsTheWinner;
    }

    public boolean isMatchEnd() {
        return matchEnd;
    }
}
