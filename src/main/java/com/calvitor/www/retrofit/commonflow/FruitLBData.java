/*
 * Models a leaderboard reply that Gson reads in two levels. The top-level data object becomes
 * Data1, whose own data array holds one Data entry per leaderboard and whose info_url list holds
 * LudoPotData.InfoUrl objects. The error_type code sits beside data at the top level. The String
 * constructor instead builds an instance holding only a message and no data, and getErrorHandler
 * returns that message. Most Data fields have getters only, so their values come from
 * deserialization.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class FruitLBData extends BaseResponse {

    /**
     * This field has no SerializedName or Expose and is assigned in the constructor; if null is
     * passed in, getErrorHandler returns null.
     */
    String errorMsg = "";

    @SerializedName("data")
    @Expose
    private Data1 data1 = null;

    @SerializedName("error_type")
    @Expose
    private int error_type;

    /**
     * Creates an instance that carries only an error message. data1 is set to null explicitly, so
     * callers of getData1 must check for null before reading leaderboards.
     */
    public FruitLBData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data1 = null;
    }

    public Data1 getData1() {
        return data1;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public void setData1(Data1 data1) {
        this.data1 = data1;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }


    /**
     * One leaderboard entry. Its numeric and flag fields are boxed Integer and Boolean, so absent
     * keys leave them null. Auto-unboxing one, as in if (getAllowJoining()), then throws
     * NullPointerException, so check for null first.
     */
    public class Data implements Serializable{

        @SerializedName("baseamount")
        @Expose
        private Integer baseamount;

        @SerializedName("maxUsers")
        @Expose
        private Integer maxUsers;

        /**
         * This field is an Integer rather than a Boolean, so callers compare it with a number.
         */
        @SerializedName("isMultipleWinner")
        @Expose
        private Integer isMultipleWinner;

        @SerializedName("noOfWinners")
        @Expose
        private Integer noOfWinners;

        @SerializedName("end_time")
        @Expose
        private String end_time;

        @SerializedName("is_private")
        @Expose
        private Boolean is_private;

        @SerializedName("game_mode")
        @Expose
        private Integer game_mode;

        @SerializedName("start_time")
        @Expose
        private String start_time;

        @SerializedName("pot_id")
        @Expose
        private Integer pot_id;

        @SerializedName("info")
        @Expose
        private String info;

        @SerializedName("createdDate")
        @Expose
        private String createdDate;

        /**
         * tries is a String while max_tries is an Integer, so tries must be parsed before the two
         * can be compared numerically.
         */
        @SerializedName("tries")
        @Expose
        private String tries;

        @SerializedName("note")
        @Expose
        private String note;

        @SerializedName("triesText")
        @Expose
        private String triesText;

        @SerializedName("allowJoining")
        @Expose
        private Boolean allowJoining;

        /**
         * Read from the allow_scoreboard key here, while Data1 reads a separate allowScoreboard
         * key, so the two flags can differ.
         */
        @SerializedName("allow_scoreboard")
        @Expose
        private Boolean allowScoreboard;

        /**
         * No setter is declared, so this list is set only by deserialization and stays null when
         * the key is missing.
         */
        @SerializedName("deduct_json")
        @Expose
        private final List<Integer> deductJson = null;

        @SerializedName("sch_id")
        @Expose
        private Integer sch_id;

        @SerializedName("lb_id")
        @Expose
        private Integer lb_id;

        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("userCount")
        @Expose
        private Integer userCount;

        @SerializedName("winAmount")
        @Expose
        private Integer winAmount;

        @SerializedName("winner_percent")
        @Expose
        private Integer winner_percent;

        /**
         * As with deductJson, only deserialization fills this list; its entries reuse
         * QuizWinnerList from the quiz package.
         */
        @SerializedName("winner_list")
        @Expose
        private final List<QuizWinnerList> winnerList = null;

        @SerializedName("winCash")
        @Expose
        private String winCash;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("bkg_image")
        @Expose
        private String bkg_image;

        @SerializedName("max_tries")
        @Expose
        private Integer max_tries;

        @SerializedName("userJoined")
        @Expose
        private Boolean userJoined;

        public Boolean getAllowJoining() {
            return allowJoining;
        }

        public Boolean getAllowScoreboard() {
            return allowScoreboard;
        }

        public Integer getBaseamount() {
            return baseamount;
        }

        public String getBkg_image() {
            return bkg_image;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public List<Integer> getDeductJson() {
            return deductJson;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Integer getGame_mode() {
            return game_mode;
        }

        public String getInfo() {
            return info;
        }

        public Integer getIsMultipleWinner() {
            return isMultipleWinner;
        }

        public Boolean getIs_private() {
            return is_private;
        }

        public Integer getLb_id() {
            return lb_id;
        }

        public Integer getMaxUsers() {
            return maxUsers;
        }

        public Integer getMax_tries() {
            return max_tries;
        }

        public String getName() {
            return name;
        }

        public Integer getNoOfWinners() {
            return noOfWinners;
        }

        public String getNote() {
            return note;
        }

        public Integer getPot_id() {
            return pot_id;
        }

        public Integer getSch_id() {
            return sch_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTries() {
            return tries;
        }

        public String getTriesText() {
            return triesText;
        }

        public Integer getUserCount() {
            return userCount;
        }

        public Boolean getUserJoined() {
            return userJoined;
        }

        public Integer getWinAmount() {
            return winAmount;
        }

        public String getWinCash() {
            return winCash;
        }

        public List<QuizWinnerList> getWinnerList() {
            return winnerList;
        }

        public Integer getWinner_percent() {
            return winner_percent;
        }

        /**
         * Only allowJoining, allowScoreboard, maxUsers, max_tries, tries and triesText have
         * setters and can be changed after parsing; the other fields are read-only.
         */
        public void setAllowJoining(Boolean allowJoining) {
            this.allowJoining = allowJoining;
        }

        public void setAllowScoreboard(Boolean allowScoreboard) {
            this.allowScoreboard = allowScoreboard;
        }

        public void setMaxUsers(Integer maxUsers) {
            this.maxUsers = maxUsers;
        }

        public void setMax_tries(Integer max_tries) {
            this.max_tries = max_tries;
        }

        public void setTries(String tries) {
            this.tries = tries;
        }

        public void setTriesText(String triesText) {
            this.triesText = triesText;
        }
    }

    /**
     * Bound to the top-level data key. Its data list holds the Data entries, and its
     * allowScoreboard is read from the camelCase key at this level.
     */
    public class Data1 implements Serializable{

        @SerializedName("data")
        @Expose
        private List<Data> data = null;

        /**
         * Elements are LudoPotData.InfoUrl objects, and they stay null when info_url is absent.
         */
        @SerializedName("info_url")
        @Expose
        private List<LudoPotData.InfoUrl> infoUrl = null;

        @SerializedName("allowScoreboard")
        @Expose
        private Boolean allowScoreboard;

        public Boolean getAllowScoreboard() {
            return allowScoreboard;
        }

        public List<FruitLBData.Data> getData() {
            return data;
        }

        public List<LudoPotData.InfoUrl> getInfoUrl() {
            return infoUrl;
        }

        public void setAllowScoreboard(Boolean allowScoreboard) {
            this.allowScoreboard = allowScoreboard;
        }

        public void setData(List<FruitLBData.Data> data) {
            this.data = data;
        }

        public void setInfoUrl(List<LudoPotData.InfoUrl> infoUrl) {
            this.infoUrl = infoUrl;
        }
    }

    public class InfoUrl implements Serializable{

        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("subtype")
        @Expose
        private String subtype;

        @SerializedName("version")
        @Expose
        private Integer version;
    }
}
