/*
 * Top-level envelope of a live-score reply. It holds a success flag and a message or error type,
 * beside metadata strings and the list of matches in data.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveScoreResponse {

    /**
     * Metadata such as datetime, etag and modified is kept as raw strings and is not parsed here.
     */
    String api_version;
    String datetime;
    /**
     * success is a primitive, so a reply without this key reads as false.
     */
    boolean success;
    String etag;
    String message;
    String modified;
    String error_type;
    /**
     * data has no initializer, unlike the lists in IResponse, so it is null rather than empty when
     * the key is missing. Check it before iterating.
     */
    ArrayList<LiveScore> data;

    @SerializedName("api_version")
    public String getApi_version() {
        return api_version;
    }

    @SerializedName("data")
    public ArrayList<LiveScore> getData() {
        return data;
    }

    @SerializedName("datetime")
    public String getDatetime() {
        return datetime;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("etag")
    public String getEtag() {
        return etag;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("modified")
    public String getModified() {
        return modified;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
