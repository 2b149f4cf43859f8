/*
 * Holds one leaderboard row whose field names match its JSON keys. The weekly and monthly fields
 * nest rows of this same type, so one record can carry its standings for each period alongside a
 * Winning detail.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardData {
    int rank;
    String userId;
    String userName;
    /**
     * Null unless a weekly object is supplied; a nested row may itself carry further weekly and
     * monthly rows.
     */
    LeaderBoardData weekly;
    LeaderBoardData monthly;
    Winning winning;
    /**
     * Stays 0 when no earning value is supplied, as any primitive field does.
     */
    int earning = 0;
    /**
     * Starts false; setSelf is the only method here that changes it.
     */
    boolean isSelf = false;

    @SerializedName("earning")
    public int getEarning() {
        return earning;
    }

    @SerializedName("monthly")
    public LeaderBoardData getMonthly() {
        return monthly;
    }

    @SerializedName("rank")
    public int getRank() {
        return rank;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }

    @SerializedName("weekly")
    public LeaderBoardData getWeekly() {
        return weekly;
    }

    @SerializedName("winning")
    public Winning getWinning() {
        return winning;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
