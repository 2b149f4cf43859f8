/*
 * Holds one player's entry in a stick-cricket game result as Gson binds it from JSON: user id,
 * name and image, joined id, rank, status, total score, modified date, and whether the player won
 * and how much. Instances arrive in the list inside GameDataResponse.Data. Every field is a
 * reference type, so Gson leaves it null when its key is absent. Scores and amounts come as
 * strings and rank and status as boxed integers, so callers must parse and null-check them before
 * doing arithmetic or unboxing.
 */
package com.calvitor.www.retrofit.stick_cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameData {

    @SerializedName("joined_id")
    @Expose
    private String joinedId;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * The JSON key is winner while the field is isWinner; getWinner and setWinner are its
     * accessors, and unboxing a null Boolean into a boolean throws NullPointerException.
     */
    @SerializedName("winner")
    @Expose
    private Boolean isWinner;
    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;

    public String getJoinedId() {
        return joinedId;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTotalScore() {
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

    public Boolean getWinner() {
        return isWinner;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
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

    public void setWinner(Boolean winner) {
        isWinner = winner;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }
}
