/*
 * Holds a parsed wallet reply with a WalletDataPojo payload plus error type, message and success
 * flag. Gson fills each field by its own name, so every field name must stay equal to its JSON
 * key.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.calvitor.main.WalletDataPojo;

public class BonusExpiredResponse {

    WalletDataPojo data;
    String error_type;
    String message;
    Boolean success;

    public BonusExpiredResponse() {

    }

    @SerializedName("data")
    public WalletDataPojo getData() {
        return data;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    /**
     * Returns the boxed flag, which is null when the reply has no success key, so callers must
     * check for null before unboxing it.
     */
    public Boolean isSuccess() {
        return success;
    }
}
