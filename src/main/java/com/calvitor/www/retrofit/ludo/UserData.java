/*
 * Represents one player's state: name, image and id strings, player number, won count, score, two
 * coin positions, a time value, dice number, click and move flags, turn, timeout count and two
 * index values. It implements Parcelable, through writeToParcel, the Parcel constructor and
 * CREATOR, and also Serializable. With Gson's default naming the fields bind under their own
 * names, which match the keys written on the getters. writeToParcel and the Parcel constructor
 * must cover the same 18 fields in the same order.
 */
package com.calvitor.www.retrofit.ludo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserData implements Parcelable, Serializable {
    String userName, userImage,userId;
    int userNo,won;
    float totalScore;
    boolean winner;
    int coinAPosition, coinBPosition;
    long time;
    /**
     * Coin positions are plain ints; nothing here checks their range.
     */
    public @SerializedName("coinAPosition") int getCoinAPosition() {
        return coinAPosition;
    }
    public @SerializedName("coinBPosition") int getCoinBPosition() {
        return coinBPosition;
    }
    public @SerializedName("diceNo") int getDiceNo() {
        return diceNo;
    }
    public @SerializedName("index") int getIndex() {
        return index;
    }
    public @SerializedName("time") long getTime() {
        return time;
    }
    public @SerializedName("timeOutCnt") int getTimeOutCnt() {
        return timeOutCnt;
    }
    public @SerializedName("totalScore") float getTotalScore() {
        return totalScore;
    }
    /**
     * Boxes the primitive turn, so the result is never null.
     */
    public @SerializedName("turn") Boolean getTurn() {
        return turn;
    }
    public @SerializedName("userId") String getUserId() {
        return userId;
    }
    public @SerializedName("userImage") String getUserImage() {
        return userImage;
    }
    public @SerializedName("userName") String getUserName() {
        return userName;
    }
    public @SerializedName("userNo") int getUserNo() {
        return userNo;
    }
    public @SerializedName("usersIndex") int getUsersIndex() {
        return usersIndex;
    }
    public @SerializedName("won") int getWon() {
        return won;
    }
    public @SerializedName("coinClick") boolean isCoinClick() {
        return coinClick;
    }
    public @SerializedName("diceClick") boolean isDiceClick() {
        return diceClick;
    }
    public @SerializedName("moveCoin") boolean isMoveCoin() {
        return moveCoin;
    }
    public @SerializedName("winner") boolean isWinner() {
        return winner;
    }
    /**
     * The setters store any value as given, with no range or null check.
     */
    public void setCoinAPosition(int coinAPosition) {
        this.coinAPosition = coinAPosition;
    }
    public void setCoinBPosition(int coinBPosition) {
        this.coinBPosition = coinBPosition;
    }
    public void setCoinClick(boolean coinClick) {
        this.coinClick = coinClick;
    }
    public void setDiceClick(boolean diceClick) {
        this.diceClick = diceClick;
    }
    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void setMoveCoin(boolean moveCoin) {
        this.moveCoin = moveCoin;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public void setTimeOutCnt(int timeOutCnt) {
        this.timeOutCnt = timeOutCnt;
    }
    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
    public void setTurn(boolean turn) {
        this.turn = turn;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }
    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }
    public void setWinner(boolean winner) {
        this.winner = winner;
    }
    public void setWon(int won) {
        this.won = won;
    }
    int diceNo, index, timeOutCnt;
    boolean diceClick, coinClick, moveCoin;
    int usersIndex;
    boolean turn;
    /**
     * Public no-argument constructor for Gson and for hand-built players. Every field starts at
     * null, 0 or false.
     */
    public UserData() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel keeps no field names, so this order is the contract the Parcel constructor
        // reads back: strings, ints, a float, a long and one byte per boolean.
        dest.writeString(this.userId);
        dest.writeInt(this.userNo);
        dest.writeInt(this.won);
        dest.writeFloat(this.totalScore);
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.winner ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        dest.writeInt(this.coinAPosition);
        dest.writeInt(this.coinBPosition);
        // time is written as a long to match readLong below. Writing an int here would drop the
        // upper 32 bits and misalign every later field.
        dest.writeLong(this.time);
        dest.writeInt(this.diceNo);
        dest.writeInt(this.index);
        dest.writeByte(this.diceClick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coinClick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.moveCoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.timeOutCnt);
        dest.writeByte(this.turn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.usersIndex);
    }
    /**
     * Rebuilds a player for CREATOR by reading the 18 fields in the order writeToParcel wrote
     * them.
     */
    protected UserData(Parcel in) {
        this.userId = in.readString();
        this.userNo = in.readInt();
        this.won = in.readInt();
        this.totalScore = in.readFloat();
        // Any non-zero byte counts as true.
        this.winner = in.readByte() != 0;
        this.userName = in.readString();
        this.userImage = in.readString();
        this.coinAPosition = in.readInt();
        this.coinBPosition = in.readInt();
        this.time = in.readLong();
        this.diceNo = in.readInt();
        this.index = in.readInt();
        this.diceClick = in.readByte() != 0;
        this.coinClick = in.readByte() != 0;
        this.moveCoin = in.readByte() != 0;
        this.timeOutCnt = in.readInt();
        this.turn = in.readByte() != 0;
        this.usersIndex = in.readInt();
    }
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling UserData.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }
        @Override
        public UserData[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new UserData[size];
        }
    };
}
