/*
 * Carries one game message read from JSON: an outer envelope with a text msg and a numeric type,
 * and a nested Data block with the board state such as coin positions, dice number, turn index,
 * pot details and the player list. Gson fills both levels from the keys in @SerializedName. The
 * outer class has a setter only for data, so msg and type come only from deserialization. Both
 * classes implement Serializable, so a parsed message can be passed whole through Java
 * serialization.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.ludo.UserData;

import java.io.Serializable;
import java.util.ArrayList;

public class SLLGameData implements Serializable {

    @SerializedName("data")
    @Expose
    Data data;

    @SerializedName("msg")
    @Expose
    String msg;

    @SerializedName("type")
    @Expose
    Integer  type;


    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable{

        /**
         * Primitive fields read as 0 or false when their key is missing, so a zero dice number or
         * index cannot be told apart from an absent one.
         */
        @SerializedName("coin")
        int coin;

        @SerializedName("coinAPosition")
        int coinAPosition;

        @SerializedName("coinBPosition")
        int coinBPosition;

        @SerializedName("counter")
        @Expose
        int counter;

        @SerializedName("diceNo")
        int diceNo;

        @SerializedName("gameStart")
        boolean gameStart;

        @SerializedName("index")
        int index;

        /**
         * Same JSON key as the outer msg but read from inside the data object, so the two can hold
         * different text.
         */
        @SerializedName("msg")
        String msg;

        @SerializedName("number")
        int number;

        /**
         * Java serialization of this block succeeds only if the LudoPot held here and each
         * UserData in users are themselves serializable.
         */
        @SerializedName("potDetails")
        @Expose
        LudoPot potDetails;

        @SerializedName("status")
        boolean status;

        @SerializedName("userId")
        String userId;

        /**
         * Starts as an empty list, so a message without a users key gives an empty list rather
         * than null; setUsers can still replace it with null.
         */
        @SerializedName("users")
        ArrayList<UserData> users = new ArrayList<>();

        @SerializedName("usersIndex")
        int usersIndex;

        public int getCoin() {
            return coin;
        }

        public int getCoinAPosition() {
            return coinAPosition;
        }

        public int getCoinBPosition() {
            return coinBPosition;
        }

        public int getCounter() {
            return counter;
        }

        public int getDiceNo() {
            return diceNo;
        }

        public boolean isGameStart() {
            return gameStart;
        }

        public int getIndex() {
            return index;
        }

        public String getMsg() {
            return msg;
        }

        public int getNumber() {
            return number;
        }

        public LudoPot getPotDetails() {
            return potDetails;
        }

        public boolean isStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public ArrayList<UserData> getUsers() {
            return users;
        }

        public int getUsersIndex() {
            return usersIndex;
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

        public void setCounter(int counter) {
            this.counter = counter;
        }

        public void setDiceNo(int diceNo) {
            this.diceNo = diceNo;
        }

        public void setGameStart(boolean gameStart) {
            this.gameStart = gameStart;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPotDetails(LudoPot potDetails) {
            this.potDetails = potDetails;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsers(ArrayList<UserData> users) {
            this.users = users;
        }

        public void setUsersIndex(int usersIndex) {
            this.usersIndex = usersIndex;
        }
    }
}
