/*
 * Models one carrom pot's settings as mapped from JSON by Gson: category, priority, amounts, user
 * and winner limits, timer, discount data, status flags and winners. It is also Serializable, so a
 * whole pot can be handed between components. Apart from plain getters and setters, the only logic
 * is isBonusApplicable, which reads just deductJson.
 */
package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class CarromPots implements Serializable {

    @SerializedName("catId")
    @Expose
    private Integer catId;

    @SerializedName("priority")
    @Expose
    private Integer priority;

    @SerializedName("order")
    @Expose
    private Integer order;

    @SerializedName("winAmount")
    @Expose
    private Integer winAmount;

    @SerializedName("maxUsers")
    @Expose
    private Integer maxUsers;

    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;

    /**
     * These is* flags are held as Integer values, not booleans, following the JSON, so a missing
     * key leaves them null and unboxing them needs a null check.
     */
    @SerializedName("isMultipleWinner")
    @Expose
    private Integer isMultipleWinner;

    @SerializedName("timerType")
    @Expose
    private Integer timerType;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Only the first element of this list matters to isBonusApplicable, where a value above zero
     * makes the bonus apply.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has; with Gson's default
     * handling a JSON object becomes a map, an array a list and a number a Double.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;

    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;

    @SerializedName("isAllPotDiscount")
    @Expose
    private Integer isAllPotDiscount;

    @SerializedName("isdeleted")
    @Expose
    private Integer isdeleted;

    @SerializedName("is_active")
    @Expose
    private Integer isActive;

    @SerializedName("percentage_on_total")
    @Expose
    private Float percentageOnTotal;

    /**
     * Reuses the quiz winner type for this pot's winners; stays null when the key is absent.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    @SerializedName("pot_id")
    @Expose
    private Integer potId;

    /**
     * Primitive boolean, so it is false when the JSON omits is_private, unlike the Integer flags,
     * which stay null.
     */
    @SerializedName("is_private")
    @Expose
    private boolean isPrivate;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Not among the constructor parameters, so a pot built with the constructor keeps this null
     * until setGame_mode is called; Gson fills it from game_mode.
     */
    @SerializedName("game_mode")
    @Expose
    private Integer game_mode;

    /**
     * Assigns every field except game_mode, straight from the parameters; privateFlag is a Boolean
     * unboxed into the primitive isPrivate, so passing null throws NullPointerException.
     */
    public CarromPots(Integer catId, Integer priority, Integer order, Integer winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, Integer baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean privateFlag, Integer id, Integer noOfUsers, String user_id, Integer code) {
        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = privateFlag;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
    }

    public Integer getBaseamount() {
        return baseamount;
    }

    public Integer getCatId() {
        return catId;
    }

    public Integer getCode() {
        return code;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public Integer getGame_mode() {
        return game_mode;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsAllPotDiscount() {
        return isAllPotDiscount;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public Integer getOrder() {
        return order;
    }

    public Float getPercentageOnTotal() {
        return percentageOnTotal;
    }

    public Integer getPotId() {
        return potId;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean getPrivate() {
        return isPrivate;
    }

    public String getTime() {
        return time;
    }

    public Integer getTimerType() {
        return timerType;
    }

    public String getUser_id() {
        return user_id;
    }

    public Integer getWinAmount() {
        return winAmount;
    }

    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    public void setBaseamount(Integer baseamount) {
        this.baseamount = baseamount;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public void setGame_mode(Integer game_mode) {
        this.game_mode = game_mode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsAllPotDiscount(Integer isAllPotDiscount) {
        this.isAllPotDiscount = isAllPotDiscount;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentageOnTotal(Float percentageOnTotal) {
        this.percentageOnTotal = percentageOnTotal;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Unboxes privateFlag into the primitive field, so null throws NullPointerException.
     */
    public void setPrivate(Boolean privateFlag) {
        this.isPrivate = privateFlag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimerType(Integer timerType) {
        this.timerType = timerType;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWinAmount(Integer winAmount) {
        this.winAmount = winAmount;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }

    /**
     * True only when deductJson exists, has at least one element, and its first element is above
     * zero; the element is turned into a string and parsed back to an int before the comparison.
     * For example [5, 0] gives true, [0, 7] gives false because only index 0 is checked, and null
     * or an empty list give false because the earlier checks stop evaluation before get(0).
     */
    public boolean isBonusApplicable() {

        return ((deductJson!=null) && (deductJson.size()>0) &&
                (Integer.parseInt(String.valueOf(deductJson.get(0)))>0 )
        )?true:false;
    }
}
