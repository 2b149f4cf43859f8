/*
 * Reply listing bonuses. success is a primitive that reads false when absent, and data is null
 * rather than empty when missing. error_type and message carry failure details, and the class has
 * no setters.
 */
package com.calvitor.www.retrofit.bonus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BonusResponse {


    boolean success;
    String error_type;
    String message;
    ArrayList<Bonus> data;

    @SerializedName("data")
    public ArrayList<Bonus> getData() {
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

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
