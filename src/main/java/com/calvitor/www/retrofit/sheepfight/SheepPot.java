/*
 * Describes one sheep-fight pot as Gson reads it from a pot list reply: amounts, user and winner
 * counts, timers, flags and the nested winner and pot-code lists. It is Serializable so a whole
 * pot can be handed on. Every numeric field is boxed, so each missing key reads back as null; only
 * isPrivate is primitive and falls back to false. isBonusApplicable is the only method with logic,
 * and it decides from the first entry of deduct_json.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class SheepPot implements Serializable {
    /**
     * A String, while baseamount is an Integer, so callers must parse it themselves before doing
     * arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;
    @SerializedName("catid")
    @Expose
    private Integer catId;
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Starts null and stays null when the key is missing; isBonusApplicable reads only its first
     * element.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a map for an object, a list
     * for an array, a Double for a number, a String for text.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("isallpotdiscount")
    @Expose
    private Integer isAllPotDiscount;
    @SerializedName("ismultiplewinner")
    @Expose
    private Integer isMultipleWinner;
    /**
     * Primitive, so it is false when is_private is absent; it is changed through setPrivate.
     */
    @SerializedName("is_private")
    @Expose
    private boolean isPrivate;
    @SerializedName("isdeleted")
    @Expose
    private Integer isdeleted;
    @SerializedName("maxusers")
    @Expose
    private Integer maxUsers;
    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;
    @SerializedName("noofwinners")
    @Expose
    private Integer noOfWinners;
    @SerializedName("order")
    @Expose
    private Integer order;
    /**
     * Float, so values with fractions keep their decimal part.
     */
    @SerializedName("percentage_on_total")
    @Expose
    private Float percentageOnTotal;
    @SerializedName("pot_id")
    @Expose
    private Integer potId;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("timertype")
    @Expose
    private Integer timerType;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("winamount")
    @Expose
    private Integer winAmount;
    /**
     * Uses the quiz package's QuizWinnerList as its element type; null when the key is absent.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;
    /**
     * Read from the camel-case key potCodeData, unlike the snake-case keys used by most other
     * fields.
     */
    @SerializedName("potCodeData")
    @Expose
    private List<PotCodeData> potCodeData = null;

    public String getAmount() {
        return amount;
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

    public List<PotCodeData> getPotCodeData() {
        return potCodeData;
    }

    public Integer getPotId() {
        return potId;
    }

    public Integer getPriority() {
        return priority;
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

    /**
     * True only when deduct_json has a first element above zero: [5, 0] gives true, while [0, 5],
     * an empty list or a missing list gives false. The element is turned into text and parsed
     * back, so a null first element becomes "null" and makes Integer.parseInt throw
     * NumberFormatException.
     */
    public boolean isBonusApplicable() {
        if (deductJson != null) {
            return deductJson.size() > 0 ? Integer.parseInt(String.valueOf(deductJson.get(0))) > 0 : false;
        } else {
            return false;
        }
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setPotCodeData(List<PotCodeData> potCodeData) {
        this.potCodeData = potCodeData;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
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
}
