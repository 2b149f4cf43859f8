/*
 * Models the whole JSON reply to an OTP verification request, filled by Gson from the key on each
 * field's annotation. Three flags are primitive booleans, and user_data becomes a list of
 * UserDataItem records. Everything else, including status_code and deny_count, is kept as text.
 * toString prints every field and uses UserDataItem's own toString for the nested list.
 */
package com.calvitor.www.retrofit.verifyOTP;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyOTPResponse {
	/**
	 * isReset, isLoggedIn and success are primitives, so a missing key or JSON null leaves them
	 * false. A reply that omits success therefore reads the same as one with success set to false.
	 */
	@SerializedName("is_reset")
	private boolean isReset;
	@SerializedName("ppm_id")
	private String ppmId;
	/**
	 * status_code and deny_count are Strings, so a numeric value such as 3 arrives as "3" and must
	 * be parsed before it can be compared as a number.
	 */
	@SerializedName("status_code")
	private String status_code;
	@SerializedName("is_logged_in")
	private boolean isLoggedIn;
	@SerializedName("success")
	private boolean success;
	@SerializedName("client_service")
	private String clientService;
	/**
	 * This is null when the reply has no user_data key. Otherwise Gson builds the list in JSON
	 * order, one UserDataItem per array element.
	 */
	@SerializedName("user_data")
	private List<UserDataItem> userData;
	@SerializedName("auth_key")
	private String authKey;
	@SerializedName("message")
	private String message;
	/**
	 * This top-level flag is a String, unlike UserDataItem.isNewUser, which is an Object. A JSON
	 * true here arrives as the text "true".
	 */
	@SerializedName("is_new_user")
	private String is_new_user;
	@SerializedName("userToken")
	private String userToken;
	@SerializedName("error_type")
	private String error_type;
	@SerializedName("key")
	private String key;
	@SerializedName("token")
	private String token;
	@SerializedName("is_deny")
	private String is_deny;
	@SerializedName("deny_count")
	private String deny_count;
	@SerializedName("last_capture_date")
	private String last_capture_date;

	public String getAuthKey() {
		return authKey;
	}

	public String getClientService() {
		return clientService;
	}

	public String getDeny_count() {
		return deny_count;
	}

	public String getError_type() {
		return error_type;
	}

	public String getIs_deny() {
		return is_deny;
	}

	public String getIs_new_user() {
		return is_new_user;
	}

	public String getKey() {
		return key;
	}

	public String getLast_capture_date() {
		return last_capture_date;
	}

	public String getMessage() {
		return message;
	}

	public String getPpmId() {
		return ppmId;
	}

	public String getStatus_code() {
		return status_code;
	}

	public String getToken() {
		return token;
	}

	public List<UserDataItem> getUserData() {
		return userData;
	}

	public String getUserToken() {
		return userToken;
	}

	public boolean isIsLoggedIn() {
		return isLoggedIn;
	}

	public boolean isIsReset() {
		return isReset;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setAuthKey(String auth_key) {
		this.authKey = auth_key;
	}

	public void setClientService(String client_service) {
		this.clientService = client_service;
	}

	public void setDeny_count(String deny_count) {
		this.deny_count = deny_count;
	}

	public void setError_type(String error_type) {
		this.error_type = error_type;
	}

	public void setIsLoggedIn(boolean is_logged_in) {
		this.isLoggedIn = is_logged_in;
	}

	public void setIsReset(boolean is_reset) {
		this.isReset = is_reset;
	}

	public void setIs_deny(String is_deny) {
		this.is_deny = is_deny;
	}

	public void setIs_new_user(String is_new_user) {
		this.is_new_user = is_new_user;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLast_capture_date(String last_capture_date) {
		this.last_capture_date = last_capture_date;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPpmId(String ppm_id) {
		this.ppmId = ppm_id;
	}

	public void setStatus_code(String status_code) {
		this.status_code = status_code;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserData(List<UserDataItem> user_data) {
		this.userData = user_data;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	@Override
 	public String toString(){
		// userData is printed through List.toString, which calls UserDataItem.toString on each
		// element, or prints null when the list was never filled.
		return 
			"VerifyOTPResponse{" + 
			"isReset=" + isReset + 
			", ppmId='" + ppmId + '\'' + 
			", status_code='" + status_code + '\'' +
			", isLoggedIn=" + isLoggedIn + 
			", success=" + success + 
			", clientService='" + clientService + '\'' + 
			", userData=" + userData + 
			", authKey='" + authKey + '\'' + 
			", message='" + message + '\'' + 
			", is_new_user='" + is_new_user + '\'' + 
			", userToken='" + userToken + '\'' + 
			", error_type='" + error_type + '\'' + 
			", key='" + key + '\'' + 
			", token='" + token + '\'' + 
			", is_deny='" + is_deny + '\'' + 
			", deny_count='" + deny_count + '\'' + 
			", last_capture_date='" + last_capture_date + '\'' + 
			"}";
		}
}
