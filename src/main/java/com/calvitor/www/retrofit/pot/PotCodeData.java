/*
 * Describes one code that can be attached to a pot: its coupon id, heading and description,
 * discount and minimum amounts, claim counts, start and end dates, owning pot id and name, and an
 * int array of discounts. Every field except isSelected carries Gson annotations that tie it to a
 * snake_case JSON key. isSelected is an in-memory flag changed only through setSelected. Values
 * are stored exactly as given, with no parsing or range checks.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so a PotData holding a list of these in its potCodeData field can go
 * through Java serialization together with its codes.
 */
public class PotCodeData implements Serializable {

    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Amounts, claim counts and dates are kept as raw strings. Callers that compare or add them
     * must parse them first, and nothing here ensures they hold digits.
     */
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("min_amount")
    @Expose
    private String minAmount;
    @SerializedName("max_claimed")
    @Expose
    private String maxClaimed;
    @SerializedName("current_claimed")
    @Expose
    private String currentClaimed;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("pot_id")
    @Expose
    private String potId;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This field is package-private, unlike the fields above, so code in this package can read or
     * replace the array without going through the accessors.
     */
    @SerializedName("discount_json")
    @Expose
    int[] discount_json;

    /**
     * Has no Gson annotations, unlike every other field, and starts false on each new instance.
     */
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCurrentClaimed() {
        return currentClaimed;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Returns the stored array itself rather than a copy, so changes made through the result show
     * up in this object.
     */
    public int[] getDiscount_json() {
        return discount_json;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHeading() {
        return heading;
    }

    public String getMaxClaimed() {
        return maxClaimed;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getName() {
        return name;
    }

    public String getPotId() {
        return potId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCurrentClaimed(String currentClaimed) {
        this.currentClaimed = currentClaimed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscount_json(int[] discount_json) {
        this.discount_json = discount_json;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setMaxClaimed(String maxClaimed) {
        this.maxClaimed = maxClaimed;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPotId(String potId) {
        this.potId = potId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
