/*
 * Plain Gson data holder for the JSON that a token refresh returns: login and success flags, key
 * and token strings, and a list of UserData profiles. Each getter returns the stored reference and
 * each setter replaces it without checks.
 */
package com.calvitor.www.retrofit.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefreshTokenResponse {

    @SerializedName("ppm_id")
    @Expose
    private String ppmId;
    /**
     * isLoggedIn and success are boxed Booleans, so an absent key leaves them null.
     * Boolean.TRUE.equals(getSuccess()) avoids the NullPointerException that unboxing null would
     * throw.
     */
    @SerializedName("is_logged_in")
    @Expose
    private Boolean isLoggedIn;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("client_service")
    @Expose
    private String clientService;
    /**
     * The explicit null is also the default. The list stays null unless the JSON has user_data or
     * setUserData is called.
     */
    @SerializedName("user_data")
    @Expose
    private List<UserData> userData = null;
    @SerializedName("auth_key")
    @Expose
    private String authKey;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userToken")
    @Expose
    private String userToken;

    public String getAuthKey() {
        return authKey;
    }

    public String getClientService() {
        return clientService;
    }

    public Boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getPpmId() {
        return ppmId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    /**
     * This returns the stored list itself, so changes made through it show up in this object.
     */
    public List<UserData> getUserData() {
        return userData;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setClientService(String clientService) {
        this.clientService = clientService;
    }

    public void setIsLoggedIn(Boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPpmId(String ppmId) {
        this.ppmId = ppmId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This replaces the whole list and does no null check, so passing null restores the empty
     * state.
     */
    public void setUserData(List<UserData> userData) {
        this.userData = userData;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
