/*
 * Describes one player as both Gson and Android parceling see it, and is the element type of the
 * users lists in JoinData and MatchStartData. Gson fills the player's identity, dice and coin
 * state, turn flags, scores and a list of Positon entries. The Parcelable side writes and reads a
 * fixed subset of fields in one fixed order, so a parcelled copy keeps only that subset. Some
 * fields with no JSON annotation, such as color, showChat, rematchMsg and code, have setters here.
 */
package com.calvitor.www.retrofit.LudoModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserData implements Parcelable, Serializable {
    /**
     * CREATOR is how Android's Parcel rebuilds instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of the given size with every
     * slot null.
     */
    public static final Parcelable.Creator<UserData> CREATOR = new Parcelable.Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
    @SerializedName("userId")
    String userId;
    @SerializedName("userImage")
    String userImage;
    @SerializedName("userName")
    String userName;
    String rank;
    String totalPoints;
    @SerializedName("winAmt")
    String winAmt;
    String score;
    @SerializedName("moveCoin")
    boolean moveCoin;
    int usersIndex;
    @SerializedName("diceClick")
    boolean diceClick;
    @SerializedName("diceNo")
    int diceNo;
    /**
     * timeoutCnt (key "timeoutCnt") and timeOutCnt (capital O) are separate fields with separate
     * getters and setters. Only timeoutCnt is parcelled.
     */
    @SerializedName("timeoutCnt")
    int timeoutCnt;
    int timeOutCnt;
    @SerializedName("coinAPosition")
    int coinAPosition;
    @SerializedName("coinBPosition")
    int coinBPosition;
    /**
     * Starts as an empty list for both public constructors.
     */
    @SerializedName("position")
    ArrayList<Positon> position = new ArrayList<>();
    @SerializedName("turn")
    boolean turn;
    /**
     * won, userNo and totalScore share one declaration. All three are parcelled, but only userNo
     * has a setter.
     */
    int won, userNo, totalScore;
    @SerializedName("cohort_id")
    @Expose
    Integer cohort_id;
    @SerializedName("discounted_base_amt")
    @Expose
    Integer discounted_base_amt;

    /**
     * Defaults to false. Its accessors are isR and setR.
     */
    @SerializedName("isR")
    @Expose
    boolean isR = false;

    /**
     * Returns bestScore, declared just below. No setter for it appears in this class.
     */
    public int getBestScore() {
        return bestScore;
    }

    int bestScore;
    @SerializedName("winner")
    boolean winner;
    @SerializedName("coinClick")
    boolean coinClick;
    @SerializedName("index")
    int index;
    @SerializedName("time")
    long time;

    private Boolean showChat;

    public boolean isR() {
        return isR;
    }

    public void setShowChat(Boolean showChat) {
        this.showChat = showChat;
    }

    public Boolean getShowChat() {
        return showChat;
    }

    public Integer getCohort_id() {
        return cohort_id;
    }

    public Integer getDiscounted_base_amt() {
        return discounted_base_amt;
    }

    public void setR(boolean r) {
        isR = r;
    }

    public String getRematchMsg() {
        return rematchMsg;
    }

    public void setRematchMsg(String rematchMsg) {
        this.rematchMsg = rematchMsg;
    }

    /**
     * rematchMsg starts as an empty string rather than null, and code starts as false. Both have a
     * getter and a setter.
     */
    private String rematchMsg = "";
    private boolean code = false;

    /**
     * Every field keeps its Java default or the initializer shown, and position is an empty list.
     */
    public UserData() {

    }
    /**
     * Sets only userId and userName. All other fields keep their defaults or initializers.
     */
    public UserData(String userId,String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Reads the eighteen fields in exactly the order writeToParcel writes them. Adding, removing
     * or reordering a field on either side shifts every later read and corrupts the rebuilt
     * object.
     */
    protected UserData(Parcel in) {
        userId = in.readString();
        userNo = in.readInt();
        won = in.readInt();
        totalScore = in.readInt();
        // Each boolean travels as one byte. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        winner = in.readByte() != 0;
        userName = in.readString();
        userImage = in.readString();
        coinAPosition = in.readInt();
        coinBPosition = in.readInt();
        time = in.readLong();
        diceNo = in.readInt();
        index = in.readInt();
        diceClick = in.readByte() != 0;
        coinClick = in.readByte() != 0;
        moveCoin = in.readByte() != 0;
        timeoutCnt = in.readInt();
        turn = in.readByte() != 0;
        usersIndex = in.readInt();
    }

    public boolean isCode() {
        return code;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCoinClick() {
        return coinClick;
    }

    public boolean isMoveCoin() {
        return moveCoin;
    }

    public int getUsersIndex() {
        return usersIndex;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }

    public int getIndex() {
        return index;
    }

    public boolean isDiceClick() {
        return diceClick;
    }

    public int getDiceNo() {
        return diceNo;
    }

    public int getCoinAPosition() {
        return coinAPosition;
    }

    public int getCoinBPosition() {
        return coinBPosition;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWon() {
        return won;
    }

    /**
     * Boxes the primitive turn, so it never returns null despite its Boolean type.
     */
    public Boolean getTurn() {
        return turn;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public ArrayList<Positon> getPosition() {
        return position;
    }

    public String getRank() {
        return rank;
    }

    public int getUserNo() {
        return userNo;
    }

    public boolean isWinner() {
        return winner;
    }

    public String getScore() {
        return score;
    }

    public String getWinAmt() {
        return winAmt;
    }

    public int getTimeOutCnt() {
        return timeOutCnt;
    }

    public String getUserImage() {
        return userImage;
    }

    public int getTimeoutCnt() {
        return timeoutCnt;
    }

    public long getTime() {
        return time;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setTimeoutCnt(int timeoutCnt) {
        this.timeoutCnt = timeoutCnt;
    }

    public void setTimeOutCnt(int timeOutCnt) {
        this.timeOutCnt = timeOutCnt;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    int color;

    public int getColor() {
        return color;
    }

    /**
     * Returns 0 because writeToParcel puts only strings, ints, longs and bytes into the parcel,
     * with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only these eighteen fields. rank, score, winAmt, position, cohort_id, isR,
     * showChat, color and the other unlisted fields are left out. A rebuilt object therefore has
     * null, 0 or false for them, a new empty position list, and rematchMsg back at its
     * initializer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor above. Change both
        // together.
        dest.writeString(userId);
        dest.writeInt(userNo);
        dest.writeInt(won);
        dest.writeInt(totalScore);
        dest.writeByte((byte) (winner ? 1 : 0));
        dest.writeString(userName);
        dest.writeString(userImage);
        dest.writeInt(coinAPosition);
        dest.writeInt(coinBPosition);
        dest.writeLong(time);
        dest.writeInt(diceNo);
        dest.writeInt(index);
        dest.writeByte((byte) (diceClick ? 1 : 0));
        dest.writeByte((byte) (coinClick ? 1 : 0));
        dest.writeByte((byte) (moveCoin ? 1 : 0));
        dest.writeInt(timeoutCnt);
        dest.writeByte((byte) (turn ? 1 : 0));
        dest.writeInt(usersIndex);
    }

    /**
     * Each entry holds an int coin, boxed home and place values that are null when their keys are
     * absent, and the begin and safeRoute flags. It is an inner class with getters only.
     */
    public class Positon implements Serializable {
        @SerializedName("coin")
        int coin;
        @SerializedName("home")
        Boolean home;
        @SerializedName("place")
        Integer place;

        @SerializedName("begin")
        @Expose
        boolean begin;

        @SerializedName("safeRoute")
        @Expose
        boolean safeRoute;

        public int getCoin() {
            return coin;
        }

        public Boolean getHome() {
            return home;
        }

        public Integer getPlace() {
            return place;
        }

        public boolean isBegin() {
            return begin;
        }

        public boolean isSafeRoute() {
            return safeRoute;
        }
    }
}
