/*
 * Gson data holder for the JSON that a registration call returns: login and success flags, key and
 * token strings, error_type and status_code, and a list of UserDataItem records. No field carries
 * @Expose, so a Gson instance set to skip unexposed fields would leave every field at its default.
 * Getters and setters read and write the fields directly.
 */
package com.calvitor.www.retrofit.registerV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterResponse {

    @SerializedName("ppm_id")
    private String ppmId;

    /**
     * isLoggedIn and success are primitive booleans, so a missing key reads as false. isSuccess()
     * returning false therefore cannot tell a refusal from an absent key, and error_type or
     * status_code can help tell them apart.
     */
    @SerializedName("is_logged_in")
    private boolean isLoggedIn;

    @SerializedName("success")
    private boolean success;

    @SerializedName("client_service")
    private String clientService;

    @SerializedName("user_data")
    private List<UserDataItem> userData;

    @SerializedName("auth_key")
    private String authKey;

    @SerializedName("message")
    private String message;

    @SerializedName("key")
    private String key;

    @SerializedName("token")
    private String token;

    @SerializedName("userToken")
    private String userToken;

    @SerializedName("error_type")
    private String error_type;

    /**
     * status_code is text, so compare it with equals against a string rather than as a number.
     */
    @SerializedName("status_code")
    private String status_code;

    public String getAuthKey() {
        return authKey;
    }

    public String getClientService() {
        return clientService;
    }

    public String getError_type() {
        return error_type;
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

    /**
     * The getter name repeats "is" because it is built from the field name isLoggedIn.
     */
    public boolean isIsLoggedIn() {
        return isLoggedIn;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setClientService(String clientService) {
        this.clientService = clientService;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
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

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserData(List<UserDataItem> userData) {
        this.userData = userData;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * The output lists ppm_id through token, with each value in single quotes and null shown as
     * 'null'. It leaves out userToken, error_type and status_code. user_data is printed through
     * the list's own toString, which for Java collections prints each UserDataItem.toString in
     * turn.
     */
    @Override
    public String toString() {
        return "RegisterResponse{" +
                "ppm_id = '" + ppmId + '\'' +
                ",is_logged_in = '" + isLoggedIn + '\'' +
                ",success = '" + success + '\'' +
                ",client_service = '" + clientService + '\'' +
                ",user_data = '" + userData + '\'' +
                ",auth_key = '" + authKey + '\'' +
                ",message = '" + message + '\'' +
                ",key = '" + key + '\'' +
                ",token = '" + token + '\'' +
                "}";
    }


}
