/*
 * Wraps the weekly task list together with success, error type, message, an achieved count and
 * reset-in text. The defaults keep the strings and the list non-null when keys are absent, and
 * achieve_cnt falls to 0.
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeeklyResponse {
    boolean success;
    /**
     * An explicit JSON null under data still replaces this empty list with null.
     */
    ArrayList<WeeklyTaskData> data = new ArrayList<>();
    String error_type = "";
    String message = "";
    int achieve_cnt;
    String reset_in = "";


    public WeeklyResponse() {

    }

    @SerializedName("achieve_cnt")
    public int getAchieve_cnt() {
        return achieve_cnt;
    }

    @SerializedName("data")
    public ArrayList<WeeklyTaskData> getData() {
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
    @SerializedName("reset_in")
    public String getReset_in() {
        return reset_in;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
