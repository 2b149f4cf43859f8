/*
 * Carries the reply to a pot-creation request: a success flag, a message, an error code and type,
 * the entry fee, a referral code and two integer block flags. Every value is read-only except
 * is_email_block, which setIs_email_block lets callers overwrite after the reply is parsed.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

public class CreatePotResponse {
    boolean success;
    String message;
    String entry_fee;
    String error_code;
    String error_type;

    /**
     * Both block flags are ints rather than booleans, and each reads as 0 when it is never set.
     */
    int is_email_block;
    int is_kyc_block;

    String referral_code;

    @SerializedName("entry_fee")
    public String getEntry_fee() {
        return entry_fee;
    }

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("is_kyc_block")
    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("referral_code")
    public String getReferral_code() {
        return referral_code;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    public void setIs_email_block(int is_email_block) {
        this.is_email_block = is_email_block;
    }

}
