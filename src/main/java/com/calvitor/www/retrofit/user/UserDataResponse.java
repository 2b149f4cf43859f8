/*
 * Holds the reply to a user-data request: token, key, auth_key and client_service values, status
 * fields, a notification count, a list of UserData records and a usbDebugEnable flag. Fields bind
 * by name under Gson's default naming. The String fields declared together all start empty, so
 * their absent keys yield "" rather than null.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.login.UserData;

import java.util.ArrayList;

public class UserDataResponse {

    String ppm_id = "", token = "", key = "", client_service = "", auth_key = "", error_type = "", message = "";
    boolean success;
    /**
     * Has no default, so it is null when the key is absent; the count is text and must be parsed
     * before numeric use.
     */
    String notification_count;
    /**
     * Null rather than empty when the user_data key is absent.
     */
    ArrayList<UserData> user_data;
    @SerializedName("usbDebugEnable")
    boolean usbDebugEnable;

    @SerializedName("auth_key")
    public String getAuth_key() {
        return auth_key;
    }

    @SerializedName("client_service")
    public String getClient_service() {
        return client_service;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("key")
    public String getKey() {
        return key;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("notification_count")
    public String getNotification_count() {
        return notification_count;
    }

    @SerializedName("ppm_id")
    public String getPpm_id() {
        return ppm_id;
    }

    @SerializedName("token")
    public String getToken() {
        return token;
    }

    @SerializedName("user_data")
    public ArrayList<UserData> getUser_data() {
        return user_data;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
    public boolean isUsbDebugEnable() {
        return usbDebugEnable;
    }

    /**
     * message and usbDebugEnable are the only values callers can overwrite after decoding.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setUsbDebugEnable(boolean usbDebugEnable) {
        this.usbDebugEnable = usbDebugEnable;
    }
}
