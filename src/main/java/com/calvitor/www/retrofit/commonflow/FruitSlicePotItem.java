/*
 * Holds one pot's settings as read from JSON by Gson, with each field filled from the key named in
 * its @SerializedName. Apart from isBonusApplicable, the getters and setters only read or replace
 * their own field. isBonusApplicable is the one computed answer, and it looks only at the first
 * entry of the deduction list. Instances can also go through Java serialization, which needs the
 * QuizWinnerList objects in winnerList to be serializable as well.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class FruitSlicePotItem implements Serializable {

    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;

    /**
     * The three colour strings have no setters, so outside this class they are set only when Gson
     * fills the fields reflectively.
     */
    @SerializedName("color1")
    @Expose
    private String color1;

    @SerializedName("color2")
    @Expose
    private String color2;

    @SerializedName("color3")
    @Expose
    private String color3;
    /**
     * Stays null when the JSON has no deduct_json key; within this class only its first element is
     * read, by isBonusApplicable.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;
    @SerializedName("game_mode")
    @Expose
    private Integer gameMode;
    @SerializedName("gamePlay")
    @Expose
    private String gamePlay;
    @SerializedName("isMultipleWinner")
    @Expose
    private Integer isMultipleWinner;
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    @SerializedName("maxUsers")
    @Expose
    private Integer maxUsers;
    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;
    @SerializedName("pot_id")
    @Expose
    private Integer potId;
    @SerializedName("sch_id")
    @Expose
    private Integer sch_id;
    /**
     * Starts at 0, so a response without a timeLeft key yields 0 rather than null, because Gson
     * builds the object through the no-argument constructor and so keeps field initialisers.
     */
    @SerializedName("timeLeft")
    @Expose
    private Integer timeLeft = 0;
    @SerializedName("winAmount")
    @Expose
    private Integer winAmount;

    /**
     * Null, not empty, when winner_list is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    public Boolean getActive() {
        return active;
    }

    public Integer getBaseamount() {
        return baseamount;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getColor3() {
        return color3;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public String getGamePlay() {
        return gamePlay;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Integer getPotId() {
        return potId;
    }

    public Integer getSch_id() {
        return sch_id;
    }

    public Integer getTimeLeft() {
        return timeLeft;
    }

    public Integer getWinAmount() {
        return winAmount;
    }

    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    /**
     * Returns true only when the deduction list exists, has at least one entry and that first
     * entry is above zero; later entries are ignored. For example [5, 0] gives true, while [0, 7],
     * [-2] and an empty or null list give false. A null first element becomes the text "null" in
     * String.valueOf, so parseInt throws NumberFormatException.
     */
    public boolean isBonusApplicable() {
        if (getDeductJson() != null && getDeductJson().size() > 0) {
            return !(Integer.parseInt(String.valueOf(getDeductJson().get(0))) <= 0);
        } else {
            return false;
        }
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBaseamount(Integer baseamount) {
        this.baseamount = baseamount;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public void setGamePlay(String gamePlay) {
        this.gamePlay = gamePlay;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    public void setSch_id(Integer sch_id) {
        this.sch_id = sch_id;
    }

    public void setTimeLeft(Integer timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }
}
