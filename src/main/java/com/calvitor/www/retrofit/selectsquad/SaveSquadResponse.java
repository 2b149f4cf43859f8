/*
 * Reports the outcome of saving a squad as a success flag and a message, mapped by field name.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

public class SaveSquadResponse {
    /**
     * Primitive, so a reply without success reads as false.
     */
    boolean success;
    String message;

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
