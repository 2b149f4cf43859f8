/*
 * Describes one quiz pot as the server sends it: match and team details, timing, entry amount,
 * winners and prize split, bonus deduction and discount values, and category ids. Most fields map
 * to one JSON key each, while two boolean flags live only on the client and record whether a start
 * or end timer is running. isBonusApplicable and isDiscountAppilcable read the first entry of the
 * deduction and discount lists to decide whether each one applies.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.pot.PotCodeData;

import java.io.Serializable;
import java.util.List;

public class QuizPotList implements Serializable {

    /**
     * Read from "pot_id", the same key that NoOfUsers and PotDataa use for their pot.
     */
    @SerializedName("pot_id")
    @Expose
    private String pot_id;
    @SerializedName("match_id")
    @Expose
    private String matchId;
    @SerializedName("quiz_type")
    @Expose
    private Integer quizType;
    @SerializedName("team1_name")
    @Expose
    private String team1Name;
    @SerializedName("team1_flag")
    @Expose
    private String team1_flag;
    @SerializedName("team2_name")
    @Expose
    private String team2Name;
    @SerializedName("team2_flag")
    @Expose
    private String team2_flag;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("venu")
    @Expose
    private String venu;
    /**
     * A boxed Integer that is null when the reply omits it, whereas maxUsers below is text.
     */
    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;
    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("match_start_time")
    @Expose
    private String matchStartTime;
    @SerializedName("match_end_time")
    @Expose
    private String matchEndTime;
    /**
     * Several counts and amounts here (this one, amount, winAmount, noOfWinners and maxUsers) are
     * Strings and need parsing before any arithmetic.
     */
    @SerializedName("no_of_questions")
    @Expose
    private String no_of_questions;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Boxed, so it is null if "baseamount" is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("baseamount")
    @Expose
    private Integer baseAmount;
    @SerializedName("winAmount")
    @Expose
    private String winAmount;
    @SerializedName("isMultipleWinner")
    @Expose
    private Integer isMultipleWinner;
    /**
     * Kept as text and read from "noOfWinners"; winnerList gives a percentage for each rank.
     */
    @SerializedName("noOfWinners")
    @Expose
    private String noOfWinners;
    /**
     * Each entry pairs a rank with a percentage; the list is null when the reply has no
     * "winner_list".
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;
    /**
     * Strings whose first entry isBonusApplicable parses as an int.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<String> deductJson = null;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("timerType")
    @Expose
    private String timerType;
    @SerializedName("match_label")
    @Expose
    private String match_label;
    /**
     * Integers whose first entry isDiscountAppilcable tests for being above zero.
     */
    @SerializedName("discount_json")
    @Expose
    private List<Integer> discountJson = null;
    /**
     * A list of PotCodeData read from "potCodeData"; it is null when absent.
     */
    @SerializedName("potCodeData")
    @Expose
    private List<PotCodeData> potCodeData = null;
    @SerializedName("maxUsers")
    @Expose
    private String maxUsers;
    /**
     * This and the category ids below are boxed Integers, so each one is null when its key is
     * missing.
     */
    @SerializedName("difficultyLevel")
    @Expose
    private Integer difficultyLevel;
    @SerializedName("subCatId")
    @Expose
    private Integer subCatId;
    @SerializedName("catId")
    @Expose
    private Integer catId;
    @SerializedName("qaCatId")
    @Expose
    private Integer qaCatId;
    @SerializedName("qaSubCatId")
    @Expose
    private Integer qaSubCatId;

    /**
     * Not annotated; these start false and change only through setStartTimerRunning and
     * setEndTimerRunning.
     */
    private boolean isStartTimerRunning;
    private boolean isEndTimerRunning;

    public String getAmount() {
        return amount;
    }

    public Integer getBaseAmount() {
        return baseAmount;
    }

    public List<String> getDeductJson() {
        return deductJson;
    }

    public List<Integer> getDiscountJson() {
        return discountJson;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public String getMatchEndTime() {
        return matchEndTime;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public String getMatch_label() {
        return match_label;
    }

    public String getMaxUsers() {
        return maxUsers;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public String getNoOfWinners() {
        return noOfWinners;
    }

    public String getNo_of_questions() {
        return no_of_questions;
    }

    /**
     * Returns the list itself rather than a copy, so a caller that changes it changes this pot.
     */
    public List<PotCodeData> getPotCodeData() {
        return potCodeData;
    }

    public String getPot_id() {
        return pot_id;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getQuizType() {
        return quizType;
    }

    public String getSeries() {
        return series;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1_flag() {
        return team1_flag;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2_flag() {
        return team2_flag;
    }

    public String getTime() {
        return time;
    }

    public String getTimerType() {
        return timerType;
    }

    public String getVenu() {
        return venu;
    }

    public String getWinAmount() {
        return winAmount;
    }

    /**
     * May return null when the reply had no winner list, so check before iterating.
     */
    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    /**
     * True only when deductJson exists, is non-empty and its first entry parses to an int above 0:
     * ["50"] gives true, while ["0"] or [] gives false. The null and size checks run first, so
     * get(0) is never called on a null or empty list. A first entry that is not an integer, such
     * as "abc", throws NumberFormatException.
     */
    public boolean isBonusApplicable() {
        return !(deductJson==null || deductJson.size() <= 0 || Integer.parseInt(deductJson.get(0)) <= 0);
    }

    /**
     * Returns true only when the first entry of discountJson is above 0: [10] gives true, while
     * [0], [] or a null list give false. A null first entry is unboxed for the comparison and
     * throws NullPointerException.
     */
    public Boolean isDiscountAppilcable() {
        if (discountJson != null && discountJson.size() > 0) {
            return discountJson.get(0) > 0;
        } else {
            return false;
        }
    }

    public boolean isEndTimerRunning() {
        return isEndTimerRunning;
    }

    public boolean isStartTimerRunning() {
        return isStartTimerRunning;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBaseAmount(Integer baseAmount) {
        this.baseAmount = baseAmount;
    }

    /**
     * Replaces the list that isBonusApplicable reads; passing null or an empty list makes it
     * return false.
     */
    public void setDeductJson(List<String> deductJson) {
        this.deductJson = deductJson;
    }

    /**
     * Replaces the list that isDiscountAppilcable reads; passing null or an empty list makes it
     * return false.
     */
    public void setDiscountJson(List<Integer> discountJson) {
        this.discountJson = discountJson;
    }

    public void setEndTimerRunning(boolean endTimerRunning) {
        isEndTimerRunning = endTimerRunning;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public void setMatchEndTime(String matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setMatch_label(String match_label) {
        this.match_label = match_label;
    }

    public void setMaxUsers(String maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setNoOfWinners(String noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setNo_of_questions(String no_of_questions) {
        this.no_of_questions = no_of_questions;
    }

    public void setPotCodeData(List<PotCodeData> potCodeData) {
        this.potCodeData = potCodeData;
    }

    public void setPot_id(String pot_id) {
        this.pot_id = pot_id;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setQuizType(Integer quizType) {
        this.quizType = quizType;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setStartTimerRunning(boolean startTimerRunning) {
        isStartTimerRunning = startTimerRunning;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public void setTeam1_flag(String team1_flag) {
        this.team1_flag = team1_flag;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public void setTeam2_flag(String team2_flag) {
        this.team2_flag = team2_flag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimerType(String timerType) {
        this.timerType = timerType;
    }

    public void setVenu(String venu) {
        this.venu = venu;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }
}
