/*
 * Wraps a wallet list reply: success flag, message, numeric error type and a list of WalletData,
 * read through getters only.
 */
package com.calvitor.www.retrofit.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletListResponse {
    /**
     * Boxed Boolean, so it may be null, and using it directly in a condition then throws
     * NullPointerException.
     */
    Boolean success;
    String message;
    int error_type;
    ArrayList<WalletData> walletData;

    @SerializedName("error_type")
    public int getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public Boolean getSuccess() {
        return success;
    }

    @SerializedName("walletData")
    public ArrayList<WalletData> getWalletData() {
        return walletData;
    }
}
