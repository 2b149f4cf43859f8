/*
 * Carries one entry of a code lookup reply as a Gson data object: each field is bound to its JSON
 * key and exposed through plain getter and setter pairs with no logic between them. Amounts,
 * counts and flags use boxed types, so a key missing from the reply leaves the field null rather
 * than zero, and unboxing such a value into an int throws a NullPointerException. The entry also
 * carries its winners, typed with the quiz package's winner class, and two fields typed as Object
 * whose shape follows the JSON.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.util.List;

public class CodeData {

    @SerializedName("baseamount")
    @Expose
    private Integer baseamount;
    @SerializedName("catid")
    @Expose
    private Integer catid;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("cohort_id")
    @Expose
    private Integer cohort_id;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Stays null unless the reply includes the key; an empty JSON array gives an empty list
     * instead, so callers must handle both.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has: a map for an object, a
     * list for an array, a Double for a number, or a String.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;
    @SerializedName("discounted_base_amt")
    @Expose
    private Integer discounted_base_amt;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Flags such as this one arrive as integers rather than booleans, so callers compare them
     * against numbers; only isPrivate uses Boolean.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("isallpotdiscount")
    @Expose
    private Integer isallpotdiscount;
    @SerializedName("isdeleted")
    @Expose
    private Integer isdeleted;
    @SerializedName("ismultiplewinner")
    @Expose
    private Integer ismultiplewinner;
    @SerializedName("maxusers")
    @Expose
    private Integer maxusers;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;
    @SerializedName("noofwinners")
    @Expose
    private Integer noofwinners;
    @SerializedName("order")
    @Expose
    private Integer order;
    /**
     * The only fractional field; like the others, it is null when the key is absent.
     */
    @SerializedName("percentage_on_total")
    @Expose
    private Float percentageOnTotal;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Object for the same reason as discountJson, so a number here comes back as a Double and a
     * string as a String.
     */
    @SerializedName("time")
    @Expose
    private Object time;
    @SerializedName("timertype")
    @Expose
    private Integer timertype;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("winamount")
    @Expose
    private Integer winamount;
    /**
     * Reuses the quiz winner type for this entry's winners; null when the key is absent.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    public Integer getBaseamount() {
        return baseamount;
    }

    public Integer getCatid() {
        return catid;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getCohort_id() {
        return cohort_id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public Integer getDiscounted_base_amt() {
        return discounted_base_amt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsallpotdiscount() {
        return isallpotdiscount;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public Integer getIsmultiplewinner() {
        return ismultiplewinner;
    }

    public Integer getMaxusers() {
        return maxusers;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getNoofwinners() {
        return noofwinners;
    }

    public Integer getOrder() {
        return order;
    }

    public Float getPercentageOnTotal() {
        return percentageOnTotal;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Named without the is prefix of its field; returns null when the key was absent, so test with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getPrivate() {
        return isPrivate;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getTime() {
        return time;
    }


    public Integer getTimertype() {
        return timertype;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWinamount() {
        return winamount;
    }

    /**
     * Returns the live list, so callers that add or remove winners change this entry.
     */
    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    /**
     * Setters only store the value; Gson writes fields directly when parsing, so these matter only
     * for code that builds or edits an entry by hand.
     */
    public void setBaseamount(Integer baseamount) {
        this.baseamount = baseamount;
    }

    public void setCatid(Integer catid) {
        this.catid = catid;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCohort_id(Integer cohort_id) {
        this.cohort_id = cohort_id;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public void setDiscounted_base_amt(Integer discounted_base_amt) {
        this.discounted_base_amt = discounted_base_amt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsallpotdiscount(Integer isallpotdiscount) {
        this.isallpotdiscount = isallpotdiscount;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public void setIsmultiplewinner(Integer ismultiplewinner) {
        this.ismultiplewinner = ismultiplewinner;
    }

    public void setMaxusers(Integer maxusers) {
        this.maxusers = maxusers;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setNoofwinners(Integer noofwinners) {
        this.noofwinners = noofwinners;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPercentageOnTotal(Float percentageOnTotal) {
        this.percentageOnTotal = percentageOnTotal;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Object time) {
        this.time = time;
    }


    public void setTimertype(Integer timertype) {
        this.timertype = timertype;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWinamount(Integer winamount) {
        this.winamount = winamount;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it also change this
     * entry.
     */
    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }
}
