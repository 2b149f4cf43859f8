/*
 * Maps one coupon record from JSON, binding snake_case keys to camelCase private fields through
 * the @SerializedName annotation on each field. Every field also carries @Expose, so it is
 * included whether or not the Gson instance skips fields lacking that annotation. Amounts, claim
 * counts, dates and flags are all stored as the server's text. Each field has a plain getter and
 * setter, so any holder can read or overwrite a value after deserialization.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PotCouponData {

    /**
     * The annotation string, not the field name, is the JSON key, so a field can be renamed freely
     * but changing the string breaks its binding.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Typed Object so any JSON shape is accepted: Gson turns an object into a map, an array into a
     * list, a number into a Double and text into a String, so callers must check the runtime type
     * before use.
     */
    @SerializedName("discount_json")
    @Expose
    private Object discountJson;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Amounts are text; a caller doing arithmetic must parse them, and a missing key leaves null
     * rather than zero.
     */
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;

    @SerializedName("min_amount")
    @Expose
    private String minAmount;

    /**
     * Claim counts are strings too, so comparing them as text puts "10" before "9"; parse both
     * before comparing them.
     */
    @SerializedName("max_claimed")
    @Expose
    private String maxClaimed;

    @SerializedName("current_claimed")
    @Expose
    private String currentClaimed;

    /**
     * Dates are stored unparsed, in whatever format the server sends.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    @SerializedName("ms_id")
    @Expose
    private String msId;

    @SerializedName("heading")
    @Expose
    private String heading;

    /**
     * These flags are text, not boolean, so callers test the raw value.
     */
    @SerializedName("is_deleted")
    @Expose
    private String isDeleted;

    @SerializedName("is_active")
    @Expose
    private String isActive;

    @SerializedName("sm_id")
    @Expose
    private String smId;

    @SerializedName("msc_id")
    @Expose
    private String mscId;

    @SerializedName("joined_id")
    @Expose
    private String joinedId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDiscountJson() {
        // Returns the stored instance itself, not a copy, so changes made to a returned map or
        // list show up in this object.
        return discountJson;
    }

    public void setDiscountJson(Object discountJson) {
        // Accepts any object with no type check, and getDiscountJson hands back whatever was
        // stored.
        this.discountJson = discountJson;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxClaimed() {
        return maxClaimed;
    }

    public void setMaxClaimed(String maxClaimed) {
        this.maxClaimed = maxClaimed;
    }

    public String getCurrentClaimed() {
        return currentClaimed;
    }

    public void setCurrentClaimed(String currentClaimed) {
        this.currentClaimed = currentClaimed;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getSmId() {
        return smId;
    }

    public void setSmId(String smId) {
        this.smId = smId;
    }

    public String getMscId() {
        return mscId;
    }

    public void setMscId(String mscId) {
        this.mscId = mscId;
    }

    public String getJoinedId() {
        return joinedId;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }
}
