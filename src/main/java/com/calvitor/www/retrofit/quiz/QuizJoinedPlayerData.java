/*
 * Describes a player who joined a quiz (id, name, image, number and status), filled from JSON and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order.
 */
package com.calvitor.www.retrofit.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizJoinedPlayerData implements Serializable, Parcelable {

    @SerializedName("status")
    @Expose
    boolean status;

    @SerializedName("userId")
    @Expose
    String userId;

    @SerializedName("userName")
    @Expose
    String userName;

    @SerializedName("userImage")
    @Expose
    String userImage;

    @SerializedName("userNo")
    @Expose
    Integer userNo;

    /**
     * A local flag that is neither in the JSON nor in the parcel; a copy rebuilt from a Parcel
     * gets the initializer's false.
     */
    Boolean isLeft=false;

    public QuizJoinedPlayerData() {
    }

    public Boolean getLeft() {
        return isLeft;
    }

    public boolean getStatus() {
        return status;
    }
    public String getUserId() {
        return userId;
    }
    public String getUserImage() {
        return userImage;
    }
    public String getUserName() {
        return userName;
    }
    public Integer getUserNo() {
        return userNo;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public void setStatus(boolean status) {
        this.status = status;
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

    public void setUserNo(Integer userNo) {
        this.userNo = userNo;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the status byte, three strings, then a presence byte for userNo; the
        // Parcel constructor reads in exactly this order, so any change to one must be made in the
        // other.
        dest.writeByte((byte) (this.status ? 1 : 0));
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        // A marker byte records null: userNo 7 writes 1 and then 7, while null writes a single 0
        // and no int.
        if (this.userNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userNo);
        }
    }

    protected QuizJoinedPlayerData(Parcel in) {
                this.status = in.readByte() != 0;
                this.userId = in.readString();
                this.userName = in.readString();
                this.userImage = in.readString();
                // Reads the marker byte written by writeToParcel; 0 means no int follows.
                if (in.readByte() == 0) {
                    this.userNo = null;
                } else {
                    this.userNo = in.readInt();
                }
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel.
     */
    public static final Creator<QuizJoinedPlayerData> CREATOR = new Creator<QuizJoinedPlayerData>() {
        @Override
        public QuizJoinedPlayerData createFromParcel(Parcel source) {
            return new QuizJoinedPlayerData(source);
        }

        @Override
        public QuizJoinedPlayerData[] newArray(int size) {
            return new QuizJoinedPlayerData[size];
        }
    };
}
