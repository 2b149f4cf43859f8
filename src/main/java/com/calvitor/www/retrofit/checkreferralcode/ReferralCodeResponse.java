/*
 * Holds the reply to a referral-code check. Gson fills it from JSON, mapping each snake_case key
 * such as status_code or referral_code onto a field, and it offers plain getters, setters and a
 * debug string.
 */
package com.calvitor.www.retrofit.checkreferralcode;

import com.google.gson.annotations.SerializedName;

public class ReferralCodeResponse{

	/**
	 * These are primitive fields, so a missing key leaves statusCode at 0 and success at false,
	 * never null.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("success")
	private boolean success;

	@SerializedName("error_type")
	private String errorType;

	@SerializedName("referral_code")
	private String referralCode;

	@SerializedName("message")
	private String message;

	public String getErrorType(){
		return errorType;
	}

	public String getMessage(){
		return message;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * Every value is quoted, numbers and booleans included. For example, statusCode 200 with
	 * success true prints status_code = '200',success = 'true', and a null string prints as
	 * 'null'.
	 */
	@Override
	public String toString(){
		return 
			"ReferralCodeResponse{" + 
			"status_code = '" + statusCode + '\'' + 
			",success = '" + success + '\'' + 
			",error_type = '" + errorType + '\'' + 
			",referral_code = '" + referralCode + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
