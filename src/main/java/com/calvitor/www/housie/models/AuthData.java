/*
 * Holds the user id and token that Gson reads from the "data" object of an authentication reply.
 * Either value stays null when its key is absent from the JSON.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthData implements Serializable {

    @SerializedName("userId")
    @Expose private String userId;

    @SerializedName("token")
    @Expose private String token;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
