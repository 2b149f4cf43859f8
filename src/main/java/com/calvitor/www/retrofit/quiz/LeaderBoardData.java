/*
 * Represents one player's row on a quiz leaderboard, built through the constructor and then
 * adjusted through setters for rank, score and question. LeaderBoardComparator orders rows by
 * total score, highest first, when the board is sorted.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.common.Common;

import java.io.Serializable;
import java.util.Comparator;

public class LeaderBoardData implements Serializable {

    /**
     * Defaults to "1"; the constructor replaces it with its argument.
     */
    String rank = "1";
    String name = "";
    String userId = "";
    String userName;
    float score, totalScore, won;
    Boolean winner;
    boolean status;
    /**
     * previousRank starts at 1 and the constructor leaves it, so only setPreviousRank changes it.
     */
    int qnId, previousRank=1;
    String userImage = "";
    /**
     * Starts at 2; the constructor leaves it, so only setFlag changes it.
     */
    int flag=2;
    boolean isNewQuestion;

    /**
     * Assigns every field except previousRank and flag. The Integer won is unboxed and widened to
     * float, so passing null throws a NullPointerException.
     */
    public LeaderBoardData(String rank,
                           String name,
                           boolean status,
                           String userId,
                           float score,
                           int qnId,
                           float totalScore,
                           String userImage,
                           boolean isNewQuestion,
                           String userName,
                           Integer won,
                           Boolean winner) {
        this.rank = rank;
        this.name = name;
        this.status = status;
        this.userId = userId;
        this.score = score;
        this.qnId = qnId;
        this.totalScore = totalScore;
        this.userImage = userImage;
        this.isNewQuestion = isNewQuestion;
        this.userName = userName;
        this.won = won;
        this.winner = winner;
    }

    public int getFlag() {
        return flag;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    public int getPreviousRank() {
        return previousRank;
    }

    @SerializedName("qnId")
    public int getQnId() {
        return qnId;
    }

    @SerializedName("rank")
    public String getRank() {
        return rank;
    }

    @SerializedName("score")
    public float getScore() {
        return score;
    }

    @SerializedName("totalScore")
    public float getTotalScore() {
        // Turns totalScore into text, passes it through Common's removeDecimalZeros and parses the
        // result back; if that result is not a number, Float.parseFloat throws
        // NumberFormatException.
        return Float.parseFloat(Common.get().removeDecimalZeros(String.valueOf(totalScore)));
    }
    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }
    public String getUserImage() {
        return userImage;
    }
    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }
    @SerializedName("winner")
    public Boolean getWinner() {
        return winner;
    }
    @SerializedName("won")
    public float getWon() {
        return won;
    }
    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    public boolean isNewQuestion() {
        return isNewQuestion;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setNewQuestion(boolean newQuestion) {
        isNewQuestion = newQuestion;
    }

    public void setPreviousRank(int previousRank) {
        this.previousRank = previousRank;
    }

    public void setQnId(int qnId) {
        this.qnId = qnId;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Sort with this to rank rows by descending totalScore; equal scores compare as 0, so a stable
     * sort keeps their existing order.
     */
    public static class LeaderBoardComparator implements Comparator<LeaderBoardData> {

        @Override
        public int compare(LeaderBoardData o1, LeaderBoardData o2) {
            // The arguments are swapped to get descending order: o1 at 8 and o2 at 5 gives
            // Float.compare(5, 8), a negative result, so o1 comes first. It reads the raw field,
            // not getTotalScore.
            return Float.compare(o2.totalScore, o1.totalScore);
        }
    }
}
