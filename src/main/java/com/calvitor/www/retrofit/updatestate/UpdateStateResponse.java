/*
 * Holds the reply to a state update. Here the @SerializedName annotations sit on the private
 * fields, so those strings are the JSON keys and the field names can change without affecting
 * binding. status_code is read as an int and stays 0 when the key is absent.
 */
package com.calvitor.www.retrofit.updatestate;

import com.google.gson.annotations.SerializedName;

public class UpdateStateResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("state_id")
    private String state_id;

    @SerializedName("success")
    private boolean success;

    @SerializedName("state_name")
    private String state_name;

    @SerializedName("status_code")
    private int status_code;

    public String getMessage() {
        return message;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public int getStatus_code() {
        return status_code;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Only message, state_id and success have setters; state_name and status_code can be filled
     * only by deserialization.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Reports just success and message; state_id, state_name and status_code are left out of
        // the text.
        return
                "UpdateStateResponse{" +
                        "success = '" + success + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
