/*
 * Holds one page of a player's stick-cricket game history: a list of Data rows and a pagination
 * value kept as the raw string the server sends. Each row records one joined game: its amount,
 * creation date, joined id, rank, status, total score and winning amount. GameHistoryResponse
 * nests an instance under its data key, so callers reach the rows through
 * response.getGameData().getData(), and each step can be null when its key is absent.
 */
package com.calvitor.www.retrofit.stick_cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameHistoryData {

    @SerializedName("data")
    @Expose
    private List<Data> data;
    /**
     * Kept as an unparsed String; any paging values inside it must be read by the caller, because
     * this class never splits it up.
     */
    @SerializedName("pagination")
    @Expose
    private String pagination;

    public List<Data> getData() {
        return data;
    }

    public String getPagination() {
        return pagination;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setPagination(String pagination) {
        this.pagination = pagination;
    }

    /**
     * A static nested row type, so it holds no reference to any GameHistoryData. Money and score
     * values are strings, and rank and status are boxed integers that stay null when their keys
     * are absent.
     */
    public static class Data {

        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("joined_id")
        @Expose
        private String joinedId;
        @SerializedName("rank")
        @Expose
        private Integer rank;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("total_score")
        @Expose
        private String totalScore;
        @SerializedName("winning_amount")
        @Expose
        private String winningAmount;

        public String getAmount() {
            return amount;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getJoinedId() {
            return joinedId;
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

        public String getWinningAmount() {
            return winningAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setJoinedId(String joinedId) {
            this.joinedId = joinedId;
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

        public void setWinningAmount(String winningAmount) {
            this.winningAmount = winningAmount;
        }

    }
}
