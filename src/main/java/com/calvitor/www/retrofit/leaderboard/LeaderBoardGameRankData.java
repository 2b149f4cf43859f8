/*
 * Carries one row of a game leaderboard ranking parsed from JSON: the user's id, name and image,
 * their points, their current and previous rank, and amounts won. Gson fills the annotated fields
 * from the keys beside them; the rest is plain getters and setters with no checks.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardGameRankData {

    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Both ranks are text, so showing a rise or fall needs a numeric parse first; comparing the
     * strings directly would order 10 before 9.
     */
    @SerializedName("current_rank")
    @Expose
    private String currentRank;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the key is absent, so guard before parsing it.
     */
    @SerializedName("last_game_points")
    @Expose
    private String lastGamePoints;
    @SerializedName("leaderboard_id")
    @Expose
    private String leaderboardId;
    /**
     * Kept as text, so totals or sorting by points need an explicit numeric parse.
     */
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("previous_rank")
    @Expose
    private String previousRank;
    @SerializedName("update_date")
    @Expose
    private String updateDate;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * A second form of the user id, sent alongside user_id; this class does not relate the two
     * values.
     */
    @SerializedName("user_id_encode")
    @Expose
    private String userIdEncode;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * win_amount is an Integer while winning_amount is a String, so the two amount keys are read
     * through different types, and either may be null when absent.
     */
    @SerializedName("win_amount")
    @Expose
    private Integer winAmount;
    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public String getId() {
        return id;
    }

    public String getLastGamePoints() {
        return lastGamePoints;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getPoints() {
        return points;
    }

    public String getPreviousRank() {
        return previousRank;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdEncode() {
        return userIdEncode;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Boxed Integer that is null when the key is missing, so unboxing needs a check first.
     */
    public Integer getWinAmount() {
        return winAmount;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentRank(String currentRank) {
        this.currentRank = currentRank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastGamePoints(String lastGamePoints) {
        this.lastGamePoints = lastGamePoints;
    }

    public void setLeaderboardId(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPreviousRank(String previousRank) {
        this.previousRank = previousRank;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdEncode(String userIdEncode) {
        this.userIdEncode = userIdEncode;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

}
