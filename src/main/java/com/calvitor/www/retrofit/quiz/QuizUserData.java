package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.SerializedName;

/**
 * The user an oauth check confirms (the Snake & Ladder pots screen reads it).
 */
public class QuizUserData {
    @SerializedName("userId")
    private String userId;

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
