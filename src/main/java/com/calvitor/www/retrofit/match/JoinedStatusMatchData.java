/*
 * Holds a server reply that Gson reads: a success flag, a message, an error type and a list of
 * strings under data. Gson fills the package-private fields by their own names, so a missing key
 * leaves data null and success false.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JoinedStatusMatchData {
    boolean success;
    String message;
    String error_type;
    ArrayList<String> data;
    @SerializedName("data")
    public ArrayList<String> getData() {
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
