/*
 * Holds the result of an authentication call as Gson reads it: separate status and success flags,
 * a message and a numeric error_type. Missing booleans read false and a missing error_type reads
 * 0. Only error_type has a setter.
 */
package com.calvitor.www.retrofit.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoAuthResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error_type")
    @Expose
    private int error_type;


    public int getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }
}
