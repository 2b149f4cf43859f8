/*
 * Holds the body of a login reply as Gson fills it: result flags, a status code, contact and
 * identity strings, keys and tokens, and a list of UserData records. Gson binds each JSON key to
 * the field of the same name, so a field's name is the key it reads; the getters only hand the
 * values back. Absent keys leave booleans false, status_code 0 and every object field null.
 */
package com.calvitor.www.retrofit.login;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginReponse {
    boolean success;

    @SerializedName("status_code")
    public int getStatus_code() {
        return status_code;
    }

    int status_code;

    /**
     * Holds the user records of the reply. It is null rather than empty when the key is missing,
     * so callers must check it before reading the first element.
     */
    ArrayList<UserData> user_data;

    boolean is_logged_in;

    String email;

    @SerializedName("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    String mobile_no;

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    String message;

    String user_id;

    String client_service;

    @SerializedName("success")
    public boolean getSuccess() {
        return success;
    }

    @SerializedName("is_logged_in")
    public boolean getIs_logged_in() {
        return is_logged_in;
    }

    @SerializedName("user_data")
    public ArrayList<UserData> getUser_data() {
        return user_data;
    }

    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("client_service")
    public String getClient_service() {
        return client_service;
    }

    String auth_key;

    String key;

    @SerializedName("auth_key")
    public String getAuth_key() {
        return auth_key;
    }

    @SerializedName("key")
    public String getKey() {
        return key;
    }

    @SerializedName("ppm_id")
    public String getPpm_id() {
        return ppm_id;
    }

    String ppm_id;

    String create_squad_link;

    @SerializedName("create_squad_link")
    public String getCreate_squad_link() {
        return create_squad_link;
    }

    @SerializedName("display_email")
    public String getDisplay_email() {
        return display_email;
    }

    String display_email;

    @SerializedName("redirect_to")
    public String getRedirect_to() {
        return redirect_to;
    }

    String redirect_to;

    String token;

    @SerializedName("token")
    public String getToken() {
        return token;
    }

    /**
     * userToken is private and has a setter, unlike the reply fields. It stays null until
     * setUserToken stores a value, and getUserToken returns exactly that value.
     */
    private String userToken;

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserToken() {
        return userToken;
    }

    @SerializedName("is_email_verified")
    public boolean isIs_email_verified() {
        return is_email_verified;
    }

    /**
     * A primitive boolean cannot tell a false value from a missing key, so is_email_verified and
     * is_logged_in both read false in either case.
     */
    boolean is_email_verified;
}
