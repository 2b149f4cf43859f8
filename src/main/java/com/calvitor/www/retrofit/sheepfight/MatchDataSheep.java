/*
 * Carries one player's row of a sheep-fight match result, filled by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order: id, mscId, userId, userImage, userName, rank, totalScore, status,
 * winningAmount, winner. finalResult is not in that sequence, so a copy rebuilt from a Parcel has
 * it null.
 */
package com.calvitor.www.retrofit.sheepfight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchDataSheep implements Parcelable {

    @SerializedName("finalResult")
    @Expose
    private FinalResult finalResult;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("mscId")
    @Expose
    private Integer mscId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userImage")
    @Expose
    private String userImage;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    /**
     * Kept as a String, so it is parcelled with writeString, unlike the Integer fields around it.
     */
    @SerializedName("totalScore")
    @Expose
    private String totalScore;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("winningAmount")
    @Expose
    private Integer winningAmount;
    /**
     * Primitive, so it is false when the key is absent, and it takes one byte in the parcel.
     */
    @SerializedName("winner")
    @Expose
    private boolean winner;

    public FinalResult getFinalResult() {
        return finalResult;
    }

    public void setFinalResult(FinalResult finalResult) {
        this.finalResult = finalResult;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMscId() {
        return mscId;
    }

    public void setMscId(Integer mscId) {
        this.mscId = mscId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(Integer winningAmount) {
        this.winningAmount = winningAmount;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }



    /**
     * Reads in exactly the order writeToParcel wrote; each boxed Integer is preceded by a presence
     * byte, and 0 means null with no int following, so an extra or skipped read would shift every
     * later field.
     */
    protected MatchDataSheep(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            mscId = null;
        } else {
            mscId = in.readInt();
        }
        userId = in.readString();
        userImage = in.readString();
        userName = in.readString();
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        totalScore = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            winningAmount = null;
        } else {
            winningAmount = in.readInt();
        }
        winner = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a single row and newArray to allocate arrays of
     * rows.
     */
    public static final Creator<MatchDataSheep> CREATOR = new Creator<MatchDataSheep>() {
        @Override
        public MatchDataSheep createFromParcel(Parcel in) {
            return new MatchDataSheep(in);
        }

        @Override
        public MatchDataSheep[] newArray(int size) {
            return new MatchDataSheep[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer gets a flag byte first: an id of 7 writes 1 then 7, while a null
        // id writes only 0, which tells the constructor whether an int follows.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (mscId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mscId);
        }
        dest.writeString(userId);
        dest.writeString(userImage);
        dest.writeString(userName);
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
        dest.writeString(totalScore);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (winningAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(winningAmount);
        }
        // Stored as 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte((byte) (winner ? 1 : 0));
    }
}
