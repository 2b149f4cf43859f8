/*
 * Holds the reply to a resend-OTP request as Gson fills it from JSON. Each field carries its own
 * @SerializedName, so those keys are the ones bound. Getters and setters read and write the fields
 * with no checks, and toString renders most of them as text.
 */
package com.calvitor.www.retrofit.resendOTP;

import com.google.gson.annotations.SerializedName;

public class ResendOTPResponse {


    @SerializedName("user_id")
    private String userId;
    /**
     * This field is primitive, so a reply without success reads as false; in the same way a
     * missing error_type below reads as 0.
     */
    @SerializedName("success")
    private boolean success;

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("error_type")
    private int errorType;
    @SerializedName("message")
    private String message;

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    @SerializedName("mobile_no")
    private String mobile_no;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @SerializedName("otp")
    private String otp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * mobile_no is left out, so it never appears in this text. Null fields print as the word null.
     */
    @Override
    public String toString() {
        return 
                "ResendOTPResponse{" + 
                        "user_id = '" + userId + '\'' + 
                        ",success = '" + success + '\'' + 
                        ",error_type = '" + errorType + '\'' + 
                        ",otp = '" + otp + '\'' + 
                        ",message = '" + message + '\'' + 
                        "}";
    }
}
