/*
 * Holds one pot record that Gson fills from JSON, with each annotated field bound to the key in
 * its @SerializedName, and implements Serializable. Nearly every member is a plain getter or
 * setter over one field. isBonusApplicable is the one derived value, and it reads only the first
 * entry of deductJson. Three constructors fill overlapping sets of fields for hand-built pots; any
 * field a constructor does not assign keeps its default, null for object fields and false for the
 * primitive booleans. Lists passed in are kept by reference, never copied.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

public class LudoPot implements Serializable {
    boolean active = false;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Only its first element matters to isBonusApplicable. A null or empty list means no bonus,
     * and this class never reads later elements.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;

    /**
     * Kept as text, like amount and totalScore, so callers doing arithmetic must parse it and
     * handle a null or non-numeric value themselves.
     */
    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("game_mode")
    @Expose
    private Integer gameMode;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("pot_bg_url")
    @Expose
    private String pot_bg_url;

    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    @SerializedName("total_score")
    @Expose
    private String totalScore;

    @SerializedName("joined_id")
    @Expose
    private String joinedId;

    @SerializedName("generateUserId")
    @Expose
    private String generateUserId;

    @SerializedName("winAmount")
    @Expose
    private Integer winAmount = 0;

    /**
     * Package-private primitive with no setter and no constructor parameter, so it changes only
     * through JSON or code in this package; a missing key leaves it false.
     */
    @SerializedName("isPotCodeDiscountApplicable")
    @Expose
    boolean isPotCodeDiscountApplicable;

    @SerializedName("potCodeData")
    @Expose
    private List<PotCodeData> potCodeData = null;

    @SerializedName("catId")
    @Expose
    private Integer catId;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("maxUsers")
    @Expose
    private Integer maxUsers;
    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;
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
     * Typed as Object, so Gson stores whatever JSON shape arrives: an object becomes a map, an
     * array a list, a number a Double and a string a String. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;

    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;

    /**
     * These Integer flags are null when their key is absent, so compare them with equals or check
     * for null before unboxing to int.
     */
    @SerializedName("isAllPotDiscount")
    @Expose
    private Integer isAllPotDiscount;
    @SerializedName("isdeleted")
    @Expose
    private Integer isdeleted;
    @SerializedName("is_active")
    @Expose
    private Integer isActive;

    /**
     * Boxed Float, null when "percentage_on_total" is missing, so unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("percentage_on_total")
    @Expose
    private Float percentageOnTotal;

    @SerializedName("pot_id")
    @Expose
    private Integer potId;

    /**
     * Primitive, so a missing "is_private" key leaves it false and getPrivate never returns null.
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

    @SerializedName("sch_id")
    @Expose
    private Integer sch_id;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    /**
     * Of the constructors only the third assigns it; otherwise it comes from JSON or
     * setDiscounted_base_amt, and is null by default.
     */
    @SerializedName("discounted_base_amt")
    @Expose
    private Integer discounted_base_amt;

    /**
     * Reads cohort_id, which is null unless JSON supplied "cohort_id", the third constructor set
     * it, or setCohort_id was called.
     */
    public Integer getCohort_id() {
        return cohort_id;
    }

    public void setCohort_id(Integer cohort_id) {
        this.cohort_id = cohort_id;
    }

    @SerializedName("cohort_id")
    @Expose
    private Integer cohort_id;

    /**
     * Returns the raw text of "amount" without converting it to a number.
     */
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

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the stored list itself, so changes made through it also change what
     * isBonusApplicable sees.
     */
    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public String getGenerateUserId() {
        return generateUserId;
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

    public String getJoinedId() {
        return joinedId;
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

    public String getPot_bg_url() {
        return pot_bg_url;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean getPrivate() {
        return isPrivate;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getSch_id() {
        return sch_id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public Integer getTimerType() {
        return timerType;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalScore() {
        return totalScore;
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

    public String getWinningAmount() {
        return winningAmount;
    }

    /**
     * Reports the boolean active flag, not getIsActive(), and the two are stored apart. There is
     * no setter for this flag, so after construction only JSON or same-package code changes it.
     */
    public @SerializedName("active") boolean isActive() {
        return active;
    }

    /**
     * True only when deductJson is non-null, non-empty and its first element is above zero. The &&
     * order matters: the size check keeps get(0) from throwing IndexOutOfBoundsException on an
     * empty list. The element is turned into text and parsed back to an int. For example, [5, 0]
     * gives true, [0, 9] gives false, and [] or null gives false.
     */
    public boolean isBonusApplicable() {
        return deductJson != null && deductJson.size() > 0 && Integer.parseInt(String.valueOf(deductJson.get(0))) > 0;
    }

    public boolean isPotCodeDiscountApplicable() {
        return isPotCodeDiscountApplicable;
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

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Stores the list as given; passing null or an empty list makes isBonusApplicable return
     * false.
     */
    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public void setGenerateUserId(String gid) {
        generateUserId = gid;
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

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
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

    public void setPot_bg_url(String pot_bg_url) {
        this.pot_bg_url = pot_bg_url;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Unboxes the Boolean into the primitive field, so a null argument throws
     * NullPointerException. All three constructors do the same with their isPrivate parameter.
     */
    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSch_id(Integer sch_id) {
        this.sch_id = sch_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimerType(Integer timerType) {
        this.timerType = timerType;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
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

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public Integer getDiscounted_base_amt() {
        return discounted_base_amt;
    }

    public void setDiscounted_base_amt(Integer discounted_base_amt) {
        this.discounted_base_amt = discounted_base_amt;
    }

    /**
     * Builds a pot from 23 values. Fields outside this list, among them amount, title, status,
     * sch_id, rank, discounted_base_amt and cohort_id, stay null, and active stays false. The
     * winAmount argument replaces the field's initial 0, so passing null leaves the field null.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, Integer winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, Integer baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code) {
        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        // deductJson and winnerList are stored by reference, so later changes the caller makes to
        // those lists show through the getters and isBonusApplicable.
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
    }

    /**
     * Makes the same assignments as the first constructor, then also sets sch_id and rank, 25
     * fields in all. discounted_base_amt and cohort_id stay null and active stays false.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, Integer winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, Integer baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer sch_id, Integer rank) {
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
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.sch_id = sch_id;
        this.rank = rank;
    }

    /**
     * Same as the first constructor, plus discounted_base_amt, cohort_id and active.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, Integer winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time, List<Integer> deductJson, Object discountJson, Integer baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal, List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer discounted_base_amt, Integer cohort_id, boolean active) {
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
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        // sch_id and rank are not among this constructor's parameters, so they stay null here.
        this.discounted_base_amt = discounted_base_amt;
        this.cohort_id = cohort_id;
        // This is the only place in the class that can set active to true.
        this.active = active;
    }
}
