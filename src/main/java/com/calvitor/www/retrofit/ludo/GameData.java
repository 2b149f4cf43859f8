/*
 * Holds one game state update for the ludo board: the coin moved, the positions of coins A and B,
 * the dice number, indices, a status flag with its message, and the players. Gson fills the fields
 * by their own names, which match the JSON keys.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameData {
    /**
     * Primitive fields read as 0 or false when the key is missing, so an absent value cannot be
     * told apart from a real zero.
     */
    int coin;
    int coinAPosition;
    int coinBPosition;
    int diceNo;
    int index;
    boolean status;
    String msg;
    int number;
    String userId;
    int usersIndex;
    /**
     * Starts empty, so a reply without the users key still gives a non-null list; a JSON null
     * replaces it with null.
     */
    ArrayList<UserData> users = new ArrayList<>();

    @SerializedName("coin")
    public int getCoin() {
        return coin;
    }

    @SerializedName("coinAPosition")
    public int getCoinAPosition() {
        return coinAPosition;
    }

    @SerializedName("coinBPosition")
    public int getCoinBPosition() {
        return coinBPosition;
    }

    @SerializedName("diceNo")
    public int getDiceNo() {
        return diceNo;
    }

    @SerializedName("index")
    public int getIndex() {
        return index;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("number")
    public int getNumber() {
        return number;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("usersIndex")
    public int getUsersIndex() {
        return usersIndex;
    }

    /**
     * status and msg have no setters, unlike the other scalar fields.
     */
    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinAPosition(int coinAPosition) {
        this.coinAPosition = coinAPosition;
    }

    public void setCoinBPosition(int coinBPosition) {
        this.coinBPosition = coinBPosition;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }
}
