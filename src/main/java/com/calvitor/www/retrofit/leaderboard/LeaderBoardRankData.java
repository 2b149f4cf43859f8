/*
 * Carries one ranking row of a leaderboard parsed from JSON, naming the user and team and holding
 * points, current and previous rank, and the winning amount. Every field is a String, so numbers
 * and dates need parsing by the caller.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardRankData {

    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Ranks compare as text unless parsed: "10".compareTo("9") is negative, so string order would
     * put rank 10 ahead of 9.
     */
    @SerializedName("current_rank")
    @Expose
    private String currentRank;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as text, so matching it against LeaderBoardMasterData.getId() uses equals rather than
     * ==.
     */
    @SerializedName("leaderboard_id")
    @Expose
    private String leaderboardId;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("previous_rank")
    @Expose
    private String previousRank;
    /**
     * Present here but absent from LeaderBoardGameRankData, which instead carries last_game_points
     * and the Integer win_amount.
     */
    @SerializedName("team_name")
    @Expose
    private String teamName;
    /**
     * Unlike LeaderBoardGameRankData, this row also carries a type string, and no values for it
     * are defined in this class.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("update_date")
    @Expose
    private String updateDate;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_id_encode")
    @Expose
    private String userIdEncode;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    /**
     * Text, so amounts with decimals or currency symbols pass through unchanged and must be parsed
     * by the caller.
     */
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

    public String getLeaderboardId() {
        return leaderboardId;
    }

    /**
     * Returns the raw text; Integer.parseInt on it throws NumberFormatException for blank or
     * decimal values.
     */
    public String getPoints() {
        return points;
    }

    public String getPreviousRank() {
        return previousRank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getType() {
        return type;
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

    public void setLeaderboardId(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPreviousRank(String previousRank) {
        this.previousRank = previousRank;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

}
