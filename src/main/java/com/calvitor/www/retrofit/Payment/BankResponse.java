/*
 * Wraps a bank list reply: success flag, message, error code and a list of BankData, all read
 * through getters only.
 */
package com.calvitor.www.retrofit.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BankResponse {
    String message = "";
    String error_code = "";
    /**
     * Stays null until it is populated, unlike the String fields, which start empty.
     */
    ArrayList<BankData> bankData;
    /**
     * Primitive boolean, so it reads false when never assigned.
     */
    boolean success;

    @SerializedName("bankData")
    public ArrayList<BankData> getBankData() {
        return bankData;
    }

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
