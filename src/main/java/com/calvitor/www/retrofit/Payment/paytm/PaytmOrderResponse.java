/*
 * Holds the reply to a payment order request as Gson reads it from JSON, keyed by the name in each
 * @SerializedName. Callers read the outcome through the getters. Only message, order id, success
 * and token have setters.
 */
package com.calvitor.www.retrofit.Payment.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmOrderResponse {

    /**
     * Primitive int, so a reply without this key reads as 0 rather than null.
     */
    @SerializedName("is_kyc_block")
    @Expose
    int is_kyc_block;

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("txnToken")
    @Expose
    private String txnToken;

    /**
     * error_code and error_type are Strings with getters and no setters.
     */
    @SerializedName("error_code")
    @Expose
    String error_code;

    @SerializedName("error_type")
    @Expose
    String error_type;

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Boxed, so this is null when the reply omits "success". Unboxing it in a condition then
     * throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getTxnToken() {
        return txnToken;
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

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }
}
