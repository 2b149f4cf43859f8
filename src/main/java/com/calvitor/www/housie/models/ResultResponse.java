/*
 * Wraps a result reply. It holds the success flag, an error code, a message and a UserResponseData
 * with drawn numbers, win amounts and tickets.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse implements Serializable {

    /**
     * Boxed Boolean, so getSuccess returns null when "success" is absent. Unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private UserResponseData data;


    public UserResponseData getData() {
        return data;
    }

    public String getMessage() { return message; }

    public Boolean getSuccess() { return success; }

}
