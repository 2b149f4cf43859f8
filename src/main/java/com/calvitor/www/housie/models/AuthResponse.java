/*
 * Gson maps an authentication reply onto this class. It holds a success flag, a message, an
 * optional error code and the nested AuthData with the user id and token.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthResponse implements Serializable {


    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Boxed so that a reply without "error_code" leaves it null rather than 0.
     */
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    @SerializedName("data")
    @Expose
    private AuthData data;

    /**
     * Carries no Gson annotations, and this class has no accessor for it. It starts as an empty
     * string.
     */
    String defaultValue = "";

    public AuthData getData() {
        return data;
    }

    public Integer getErrorCode() { return errorCode; }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() { return success; }
}
