package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.SerializedName;

/** The game-server account a checked user plays with: its id and session token. */
public class QuizUserData {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("token")
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
