/*
 * User result entry that Gson fills from JSON by serialized name and that Android can pass between
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. That order is userId, userName, userImage, userNo, winner, totalScore,
 * won, which is not the declaration order.
 */
package com.calvitor.www.carrom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResults implements Parcelable, Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("userImage")
    @Expose
    private String userImage;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("userNo")
    @Expose
    private Integer userNo;

    @SerializedName("winner")
    @Expose
    private boolean winner;

    @SerializedName("totalScore")
    @Expose
    private Integer totalScore;

    @SerializedName("won")
    @Expose
    private Integer won;

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isWinner() {
        return winner;
    }

    protected UserResults(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userImage = in.readString();
        // Each nullable Integer is preceded by a presence byte: 0 means null with no int after it,
        // and anything else means an int follows.
        if (in.readByte() == 0) {
            userNo = null;
        } else {
            userNo = in.readInt();
        }
        // Any nonzero byte reads as true.
        winner = in.readByte() != 0;
        if (in.readByte() == 0) {
            totalScore = null;
        } else {
            totalScore = in.readInt();
        }
        if (in.readByte() == 0) {
            won = null;
        } else {
            won = in.readInt();
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray sizes arrays of them.
     */
    public static final Creator<UserResults> CREATOR = new Creator<UserResults>() {
        @Override
        public UserResults createFromParcel(Parcel in) {
            return new UserResults(in);
        }

        @Override
        public UserResults[] newArray(int size) {
            return new UserResults[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImage);
        if (userNo == null) {
            // A null totalScore, for example, writes one 0 byte and no int, which the reader then
            // maps back to null.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userNo);
        }
        dest.writeByte((byte) (winner ? 1 : 0));
        if (totalScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalScore);
        }
        if (won == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(won);
        }
    }
}
