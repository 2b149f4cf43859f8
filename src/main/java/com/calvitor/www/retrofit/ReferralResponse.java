/*
 * Holds a paged referral list response: the Referral rows, a success flag, an error type and
 * message, and the next-page and record-count values.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReferralResponse {

    ArrayList<Referral> data;
    boolean success;

    /**
     * Paging values arrive as strings, so callers must parse them before doing any arithmetic.
     */
    String error_type, message, next_page, record_count;

    @SerializedName("data")
    public ArrayList<Referral> getData() {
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

    @SerializedName("next_page")
    public String getNext_page() {
        return next_page;
    }

    @SerializedName("record_count")
    public String getRecord_count() {
        return record_count;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
