/*
 * Describes one player as Gson reads or writes it. It holds id, name, image, score, user number,
 * socket id, status and match status codes, missed attempts, a queen flag, remaining time, user
 * type and piece lists. It appears in lists in NextTurnUserDataListener and ReconnectData, and
 * alone in RespawnEmit.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersList {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userImage")
    @Expose
    private String userImage;
    @SerializedName("totalScore")
    @Expose
    private int totalScore;
    @SerializedName("userNo")
    @Expose
    private int userNo;
    @SerializedName("socketId")
    @Expose
    private String socketId;
    /**
     * Both status and matchStatus are ints with no accessors, and each reads 0 when its key is
     * absent.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("matchStatus")
    @Expose
    private int matchStatus;
    @SerializedName("attemptMissed")
    @Expose
    private int attemptMissed;
    @SerializedName("isPocketQueen")
    @Expose
    private boolean isPocketQueen;
    /**
     * This is a float, so fractional seconds survive; it reads 0.0 when the key is absent.
     */
    @SerializedName("remainingTimeInSeconds")
    @Expose
    private float remainingTimeInSeconds;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("pieces_pos")
    @Expose
    private List<PiecesPos> piecesPos = null;
    /**
     * The elements are typed as Object, so Gson reads each one in its generic form: JSON objects
     * become LinkedTreeMap, numbers become Double, arrays become ArrayList and strings stay
     * String.
     */
    @SerializedName("pocket_own_piece")
    @Expose
    private List<Object> pocketOwnPieces = null;
    @SerializedName("pocket_others_piece")
    @Expose
    private List<Object> pocketOthersPieces = null;

    public int getAttemptMissed() {
        return attemptMissed;
    }

    public List<PiecesPos> getPiecesPos() {
        return piecesPos;
    }

    public float getRemainingTimeInSeconds() {
        return remainingTimeInSeconds;
    }

    public int getTotalScore() {
        return totalScore;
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

    public String getUserType() {
        return userType;
    }

    /**
     * The field, its getter and its JSON key all use isPocketQueen, unlike the Is_pocket_queen key
     * in the final-position payloads.
     */
    public boolean isPocketQueen() {
        return isPocketQueen;
    }

    public void setPiecesPos(List<PiecesPos> piecesPos) {
        this.piecesPos = piecesPos;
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
}
