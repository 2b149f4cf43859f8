/*
 * Holds the JSON reply to a send-OTP request as Gson fills it. Each field is bound to the key
 * named in its @SerializedName, so a key missing from the reply leaves 0, false or null in that
 * field. Callers read the result through the getters, using isSuccess for the boolean flag, and
 * toString gives a short form for logging.
 */
package com.calvitor.www.retrofit.sendotp;

import com.google.gson.annotations.SerializedName;

public class SendOTPResponse {

    /**
     * Primitive int, so a reply without error_type reads back as 0 rather than null; statusCode
     * behaves the same way.
     */
    @SerializedName("error_type")
    private int errorType;

    /**
     * Kept as the String the JSON gives, so callers must compare its text instead of treating it
     * as a boolean.
     */
    @SerializedName("is_new_user")
    private String is_new_user;

    @SerializedName("message")
    private String message;

    @SerializedName("mobile_no")
    private String mobile_no;

    @SerializedName("otp")
    private String otp;

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("success")
    private boolean success;

    @SerializedName("user_id")
    private String user_id;

    public int getErrorType() {
        return errorType;
    }

    public String getIs_new_user() {
        return is_new_user;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getOtp() {
        return otp;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Prints only status_code, success, error_type, otp and message, each wrapped in single
        // quotes; mobile_no, is_new_user and user_id are left out, and a null field prints as
        // 'null'.
        return
                "SendOTPResponse{" +
                        "status_code = '" + statusCode + '\'' +
                        ",success = '" + success + '\'' +
                        ",error_type = '" + errorType + '\'' +
                        ",otp = '" + otp + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
