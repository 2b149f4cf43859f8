package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The carrom server's view of the signed-in user: its id and game token. */
public class CarromData {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("token")
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
