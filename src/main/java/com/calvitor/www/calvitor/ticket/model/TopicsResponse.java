/*
 * Wraps the server's list of support topics together with its message and success flag.
 */
package com.calvitor.www.calvitor.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicsResponse
{
    @SerializedName("data")
    @Expose
    private List<TopicData> data = null;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("error_type")
    @Expose
    private String errorType;

    /**
     * Builds a failure result from an error message, with no data and success set to false, so
     * callers can handle network errors and server replies the same way.
     */
    public TopicsResponse(String message) {
        this.message = message;
        this.data = null;
        this.success = false;
    }

    public List<TopicData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }
}
