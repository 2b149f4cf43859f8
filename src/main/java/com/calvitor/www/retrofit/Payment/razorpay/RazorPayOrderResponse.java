/*
 * Wraps the reply to an order request: a success flag, a message, the order id, a numeric error
 * type and the nested RazorPayData. Gson fills it from JSON, and a missing key leaves its field
 * null, so callers check getSuccess() and getData() for null before use.
 */
package com.calvitor.www.retrofit.Payment.razorpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayOrderResponse {

    @SerializedName("data")
    @Expose
    private RazorPayData data;
    /**
     * This is an Integer here, while PaytmOrderResponse keeps error_type as a String, so the two
     * can't share handling code without a conversion.
     */
    @SerializedName("error_type")
    @Expose
    private Integer errorType;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("success")
    @Expose
    private Boolean success;



    public RazorPayData getData() {
        return data;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(RazorPayData data) {
        this.data = data;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
