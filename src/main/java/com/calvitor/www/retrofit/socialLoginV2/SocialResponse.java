/*
 * Gson-mapped reply of a social login call: each field takes the JSON value of the key named in
 * its @SerializedName, and the getters and setters read or replace that field with no checks. Keys
 * absent from the reply leave the Strings and the list null, the ints 0 and the booleans false, so
 * callers can't tell an explicit 0 or false from a missing key. Details of the user's account
 * arrive as UserDataItem entries under user_data. toString prints only some of the fields.
 */
package com.calvitor.www.retrofit.socialLoginV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialResponse {

	@SerializedName("client_service")
	private String clientService;

	@SerializedName("mobile_no")
	private String mobile_no;

	@SerializedName("email_verified")
	private String email_verified;

	/**
	 * Unlike email_verified this is an int, so Gson must find a number here; a missing key or JSON
	 * null leaves it at 0.
	 */
	@SerializedName("mobile_verified")
	private int mobile_verified;

	@SerializedName("social_id")
	private String social_id;

	@SerializedName("ppm_id")
	private String ppmId;

	@SerializedName("userToken")
	private String userToken;

	@SerializedName("is_logged_in")
	private boolean isLoggedIn;

	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("success")
	private boolean success;

	@SerializedName("auth_key")
	private String authKey;

	@SerializedName("error_type")
	private int errorType;

	@SerializedName("key")
	private String key;

	@SerializedName("email")
	private String email;

	@SerializedName("message")
	private String message;

	/**
	 * Gson turns each element of the user_data array into one UserDataItem; the field stays null
	 * when the key is absent and is an empty list when the reply sends [].
	 */
	@SerializedName("user_data")
	private List<UserDataItem> userData;

	@SerializedName("token")
	private String token;


	/**
	 * Separate from the user_id inside each UserDataItem; nothing in this class keeps the two in
	 * step.
	 */
	@SerializedName("user_id")
	private String user_id;

	@SerializedName("is_new_user")
	private String is_new_user;



	public String getClientService() {
		return clientService;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public String getEmail_verified() {
		return email_verified;
	}

	public int getMobile_verified() {
		return mobile_verified;
	}

	public String getSocial_id() {
		return social_id;
	}

	public String getPpmId() {
		return ppmId;
	}

	public String getUserToken() {
		return userToken;
	}

	public boolean isIsLoggedIn() {
		return isLoggedIn;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getAuthKey() {
		return authKey;
	}

	public int getErrorType() {
		return errorType;
	}

	public String getKey() {
		return key;
	}

	public String getEmail() {
		return email;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns the field itself, so a caller that changes the list also changes what this object
	 * holds.
	 */
	public List<UserDataItem> getUserData() {
		return userData;
	}

	public String getToken() {
		return token;
	}

	public String getIs_new_user() {
		return is_new_user;
	}

	public void setClientService(String clientService) {
		this.clientService = clientService;
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setEmail_verified(String email_verified) {
		this.email_verified = email_verified;
	}

	public void setMobile_verified(int mobile_verified) {
		this.mobile_verified = mobile_verified;
	}

	public void setSocial_id(String social_id) {
		this.social_id = social_id;
	}

	public void setPpmId(String ppmId) {
		this.ppmId = ppmId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setIsLoggedIn(boolean isLoggedIn) {
		this.isLoggedIn = isLoggedIn;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public void setErrorType(int errorType) {
		this.errorType = errorType;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setUserData(List<UserDataItem> userData) {
		this.userData = userData;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setIs_new_user(String is_new_user) {
		this.is_new_user = is_new_user;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * Labels use the JSON key names and every value is quoted, so a status of 200 prints as
	 * status_code = '200'. mobile_no, email_verified, mobile_verified, social_id, email, user_id
	 * and is_new_user are left out. user_data prints through the list's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"SocialResponse{" + 
			"ppm_id = '" + ppmId + '\'' +
			",userToken = '" + userToken + '\'' + 
			",is_logged_in = '" + isLoggedIn + '\'' +
			",status_code = '" + statusCode + '\'' + 
			",success = '" + success + '\'' + 
			",client_service = '" + clientService + '\'' + 
			",error_type = '" + errorType + '\'' + 
			",user_data = '" + userData + '\'' +
			",auth_key = '" + authKey + '\'' + 
			",message = '" + message + '\'' +
			",key = '" + key + '\'' +
			",token = '" + token + '\'' + 
			"}";
		}
}
