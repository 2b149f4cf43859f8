/*
 * Holds three text values of one winning distribution row; it can be filled by Gson and can also
 * travel between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, winnerRank1, winnerRank2, winningAmount, or values land in
 * the wrong fields.
 */
package com.calvitor.www.retrofit.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinningDistribution implements Parcelable {

    @SerializedName("winner_rank1")
    @Expose
    private String winnerRank1;
    @SerializedName("winner_rank2")
    @Expose
    private String winnerRank2;
    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;

    /**
     * Reads the strings in the order writeToParcel wrote them, so adding a field means adding it
     * to both methods at the same position.
     */
    protected WinningDistribution(Parcel in) {
        winnerRank1 = in.readString();
        winnerRank2 = in.readString();
        winningAmount = in.readString();
    }

    public static final Creator<WinningDistribution> CREATOR = new Creator<WinningDistribution>() {
        @Override
        public WinningDistribution createFromParcel(Parcel in) {
            return new WinningDistribution(in);
        }

        // Allocates an array of nulls that the Parcel machinery fills when a typed array is read.
        @Override
        public WinningDistribution[] newArray(int size) {
            return new WinningDistribution[size];
        }
    };

    public String getWinnerRank1() {
        return winnerRank1;
    }

    public String getWinnerRank2() {
        return winnerRank2;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinnerRank1(String winnerRank1) {
        this.winnerRank1 = winnerRank1;
    }

    public void setWinnerRank2(String winnerRank2) {
        this.winnerRank2 = winnerRank2;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(winnerRank1);
        dest.writeString(winnerRank2);
        dest.writeString(winningAmount);
    }

}
