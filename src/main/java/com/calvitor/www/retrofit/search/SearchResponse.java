/*
 * Wraps a search reply: a success flag, an error code, a message and the list of SearchData hits
 * Gson builds from the data array, all bound by field name.
 */
package com.calvitor.www.retrofit.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResponse {
    boolean success;
    /**
     * Gson builds this object through the implicit no-argument constructor, so these initializers
     * run first. A reply lacking these keys leaves empty strings and an empty list rather than
     * null.
     */
    String error_code="",msg="";
    ArrayList<SearchData>data =new ArrayList<>();

    @SerializedName("data")
    public ArrayList<SearchData> getData() {
        return data;
    }

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
