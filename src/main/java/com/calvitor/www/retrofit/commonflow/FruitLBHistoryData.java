/*
 * Models a leaderboard history reply whose top-level data key holds a list of Data entries. Each
 * entry mixes per-user results, such as user id, name, image, points, rank and amounts, with the
 * settings of its leaderboard. The String constructor builds an instance with only a message and
 * no data, and getErrorHandler returns that message. Nearly every field is read-only once Gson
 * fills it; only end_time, matches and winningAmount have setters.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class FruitLBHistoryData extends BaseResponse {

    /**
     * Assigned only by the constructor; no JSON key maps to it.
     */
    String errorMsg = "";
    /**
     * Null when the reply lacks data and for instances made with the message constructor, so check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public FruitLBHistoryData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Boxed Integer and Boolean fields stay null when their keys are missing, so unboxing one, for
     * example int r = getRank();, throws NullPointerException.
     */
    public class Data implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String user_id;

        @SerializedName("user_image")
        @Expose
        private String user_image;

        @SerializedName("user_name")
        @Expose
        private String user_name;

        /**
         * points and rank are Integers here. The win_amount beside them is also an Integer, unlike
         * the String win_amount in the FruitLBPointsData rankings.
         */
        @SerializedName("points")
        @Expose
        private Integer points;

        @SerializedName("rank")
        @Expose
        private Integer rank;

        /**
         * win_amount and winAmount are separate keys with separate fields, read by getWin_amount
         * and getWinAmount respectively.
         */
        @SerializedName("win_amount")
        @Expose
        private Integer win_amount;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("maxUsers")
        @Expose
        private Integer maxUsers;

        /**
         * Likewise, base_amount and baseamount are two distinct keys, read by getBase_amount and
         * getBaseamount.
         */
        @SerializedName("base_amount")
        @Expose
        private Integer base_amount;

        @SerializedName("isMultipleWinner")
        @Expose
        private Integer isMultipleWinner;

        @SerializedName("noOfWinners")
        @Expose
        private Integer noOfWinners;

        @SerializedName("is_private")
        @Expose
        private Boolean is_private;

        @SerializedName("game_mode")
        @Expose
        private Integer game_mode;

        @SerializedName("pot_id")
        @Expose
        private Integer pot_id;

        @SerializedName("createdDate")
        @Expose
        private String createdDate;

        @SerializedName("triesText")
        @Expose
        private String triesText;

        @SerializedName("allowJoining")
        @Expose
        private Boolean allowJoining;

        /**
         * Neither this list nor winnerList has a setter; only deserialization sets them, and they
         * remain null when absent.
         */
        @SerializedName("deduct_json")
        @Expose
        private final List<Integer> deductJson = null;

        @SerializedName("sch_id")
        @Expose
        private Integer sch_id;

        @SerializedName("winner_list")
        @Expose
        private final List<QuizWinnerList> winnerList = null;

        @SerializedName("baseamount")
        @Expose
        private Integer baseamount;

        @SerializedName("start_time")
        @Expose
        private String start_time;

        @SerializedName("end_time")
        @Expose
        private String end_time;

        @SerializedName("duration")
        @Expose
        private Integer duration;

        @SerializedName("winAmount")
        @Expose
        private Integer winAmount;

        /**
         * Bound to the total_amount key even though the field and getter say winningAmount. It is
         * kept as a String, so parse it before doing arithmetic.
         */
        @SerializedName("total_amount")
        @Expose
        private String winningAmount;

        @SerializedName("matches")
        @Expose
        private Integer matches;

        public Boolean getAllowJoining() {
            return allowJoining;
        }

        public Integer getBase_amount() {
            return base_amount;
        }

        public Integer getBaseamount() {
            return baseamount;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public List<Integer> getDeductJson() {
            return deductJson;
        }

        public Integer getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Integer getGame_mode() {
            return game_mode;
        }

        public Integer getIsMultipleWinner() {
            return isMultipleWinner;
        }

        public Boolean getIs_private() {
            return is_private;
        }

        public Integer getMatches() {
            return matches;
        }

        public Integer getMaxUsers() {
            return maxUsers;
        }

        public String getName() {
            return name;
        }

        public Integer getNoOfWinners() {
            return noOfWinners;
        }

        public Integer getPoints() {
            return points;
        }

        public Integer getPot_id() {
            return pot_id;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getSch_id() {
            return sch_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTriesText() {
            return triesText;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public Integer getWinAmount() {
            return winAmount;
        }

        public Integer getWin_amount() {
            return win_amount;
        }

        public List<QuizWinnerList> getWinnerList() {
            return winnerList;
        }

        public String getWinningAmount() {
            return winningAmount;
        }

        /**
         * end_time, matches and winningAmount are the only fields a caller can overwrite after
         * parsing.
         */
        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setMatches(Integer matches) {
            this.matches = matches;
        }

        public void setWinningAmount(String winningAmount) {
            this.winningAmount = winningAmount;
        }
    }

}
