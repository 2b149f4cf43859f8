/*
 * Carries the order details nested under "data" in RazorPayOrderResponse, filled by Gson from the
 * JSON keys given in the annotations.
 */
package com.calvitor.www.retrofit.Payment.razorpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayData {

    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Boxed Integer, so it is null when the key is absent.
     */
    @SerializedName("created_at")
    @Expose
    private Integer createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("id")
    @Expose
    private String id;




    public String getAmount() {
        return amount;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }


}
