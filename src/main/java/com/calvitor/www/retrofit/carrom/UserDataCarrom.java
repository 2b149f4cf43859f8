/*
 * Holds one player's state in a carrom match: identity, score, timing values, pocketed pieces,
 * queen flags and result, filled by Gson from JSON keys. It can also move between Android
 * components as a Parcelable: writeToParcel writes fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The three pocket
 * lists are not parcelled, so an unparcelled copy has them null. Every field is final and there
 * are no setters, so values come only from Gson or from a Parcel.
 */
package com.calvitor.www.retrofit.carrom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDataCarrom implements Parcelable, Serializable {

    @SerializedName("winner")
    @Expose
    private final Boolean winner;
    @SerializedName("won")
    @Expose
    private final Integer won;
    @SerializedName("matchStatus")
    @Expose
    private final Integer matchStatus;
    /**
     * Required by Parcelable: createFromParcel hands the Parcel to the protected constructor, and
     * newArray gives a typed array of the requested size.
     */
    public static final Creator<UserDataCarrom> CREATOR = new Creator<UserDataCarrom>() {
        @Override
        public UserDataCarrom createFromParcel(Parcel in) {
            return new UserDataCarrom(in);
        }

        @Override
        public UserDataCarrom[] newArray(int size) {
            return new UserDataCarrom[size];
        }
    };
    @SerializedName("fifteenSecondsAheadTime")
    @Expose
    private final String fifteenSecondsAheadTime;
    @SerializedName("userId")
    @Expose
    private final String userId;
    @SerializedName("userName")
    @Expose
    private final String userName;
    @SerializedName("userImage")
    @Expose
    private final String userImage;
    @SerializedName("userType")
    @Expose
    private final String userType;
    /**
     * Their element type is Object, so Gson fills them with whatever the JSON holds; writeToParcel
     * skips them.
     */
    @SerializedName("pocket_others_piece")
    @Expose
    private final List<Object> pocketOthersPiece;
    @SerializedName("pocket_own_piece")
    @Expose
    private final List<Object> pocketOwnPiece;

    @SerializedName("pocket_queen")
    @Expose
    private final List<Object> pocketQueen;
    @SerializedName("remainingTimeInSeconds")
    @Expose
    private final Integer remainingTimeInSeconds;
    @SerializedName("serverTime")
    @Expose
    private final String serverTime;
    @SerializedName("serverTime2")
    @Expose
    private final String serverTime2;
    @SerializedName("totalScore")
    @Expose
    private final Integer totalScore;
    @SerializedName("userNo")
    @Expose
    private final Integer userNo;
    @SerializedName("status")
    @Expose
    private final Boolean status;
    @SerializedName("attemptMissed")
    @Expose
    private final Integer attemptMissed;




    @SerializedName("isPocketQueen")
    @Expose
    private final Boolean isPocketQueen;
    @SerializedName("isQueenWaitingForCover")
    @Expose
    private final Boolean isQueenWaitingForCover;



    /**
     * Reads in exactly the order writeToParcel writes: four strings, remainingTimeInSeconds, three
     * strings, totalScore, userNo, status, winner, won, matchStatus, attemptMissed, isPocketQueen,
     * isQueenWaitingForCover. Adding, removing or moving a field in one method but not the other
     * shifts every later read and corrupts the copy.
     */
    protected UserDataCarrom(Parcel in) {
        // The pocket lists are final but not in the parcel, so they are assigned null here; an
        // unparcelled object always has them null.
        pocketOwnPiece = null;
        pocketOthersPiece = null;
        pocketQueen=null;
        userId = in.readString();
        userName = in.readString();
        userImage = in.readString();
        userType = in.readString();
        // Each nullable Integer is preceded by a presence byte: 0 means null and nothing follows,
        // 1 means an int follows. For example, remainingTimeInSeconds 30 is written as byte 1 then
        // int 30 and read back as 30.
        if (in.readByte() == 0) {
            remainingTimeInSeconds = null;
        } else {
            remainingTimeInSeconds = in.readInt();
        }
        serverTime = in.readString();
        serverTime2 = in.readString();
        fifteenSecondsAheadTime = in.readString();
        if (in.readByte() == 0) {
            totalScore = null;
        } else {
            totalScore = in.readInt();
        }
        if (in.readByte() == 0) {
            userNo = null;
        } else {
            userNo = in.readInt();
        }
        byte tmpStatus = in.readByte();
        // Booleans use one byte for three states: 0 is null, 1 is true, 2 is false; any non-zero
        // byte other than 1 reads as false, so a false written as 2 comes back false.
        status = tmpStatus == 0 ? null : tmpStatus == 1;
        byte tmpWinner = in.readByte();
        winner = tmpWinner == 0 ? null : tmpWinner == 1;
        if (in.readByte() == 0) {
            won = null;
        } else {
            won = in.readInt();
        }
        if (in.readByte() == 0) {
            matchStatus = null;
        } else {
            matchStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            attemptMissed = null;
        } else {
            attemptMissed = in.readInt();
        }
        byte tmpisPocketQueen = in.readByte();
        isPocketQueen = tmpisPocketQueen == 0 ? null : tmpisPocketQueen == 1;
        byte tmpisQueenWaitingForCover = in.readByte();
        isQueenWaitingForCover = tmpisQueenWaitingForCover == 0 ? null : tmpisQueenWaitingForCover == 1;
    }

    public Integer getAttemptMissed() {
        return attemptMissed;
    }

    public String getFifteenSecondsAheadTime() {
        return fifteenSecondsAheadTime;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public List<Object> getPocketOthersPiece() {
        return pocketOthersPiece;
    }

    public List<Object> getPocketOwnPiece() {
        return pocketOwnPiece;
    }

    public List<Object> getPocketQueen() {
        return pocketQueen;
    }

    public Boolean getQueenWaitingForCover() {
        return isQueenWaitingForCover;
    }

    public Integer getRemainingTimeInSeconds() {
        return remainingTimeInSeconds;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getServerTime2() {
        return serverTime2;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("userImage")
    public String getUserImage() {
        return userImage;
    }

    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }

    /**
     * Returns a primitive int from the Integer field, so a user whose userNo is null makes this
     * throw NullPointerException.
     */
    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    public String getUserType() {
        return userType;
    }

    public Boolean getWinner() {
        return winner;
    }

    public Integer getWon() {
        return won;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nullable Integers as a presence byte plus an int and Booleans as a single byte,
     * mirroring the Parcel constructor; the pocket lists are not written and flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImage);
        dest.writeString(userType);
        if (remainingTimeInSeconds == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(remainingTimeInSeconds);
        }
        dest.writeString(serverTime);
        dest.writeString(serverTime2);
        dest.writeString(fifteenSecondsAheadTime);
        if (totalScore == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(totalScore);
        }
        if (userNo == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(userNo);
        }
        // A null status writes 0, true writes 1 and false writes 2; the reader maps 0 back to null
        // and only 1 to true.
        dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
        dest.writeByte((byte) (winner == null ? 0 : winner ? 1 : 2));
        if (won == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(won);
        }
        if (matchStatus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(matchStatus);
        }
        if (attemptMissed == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(attemptMissed);
        }
        dest.writeByte((byte) (isPocketQueen == null ? 0 : isPocketQueen ? 1 : 2));
        dest.writeByte((byte) (isQueenWaitingForCover == null ? 0 : isQueenWaitingForCover ? 1 : 2));
    }
}
