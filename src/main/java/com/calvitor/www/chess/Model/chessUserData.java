/*
 * Serializable Gson model of a chess player that maps the userId, userName, userImage and playerno
 * keys to fields, with getters for all but the player number.
 */
package com.calvitor.www.chess.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class chessUserData implements Serializable{

    @Expose
    @SerializedName("userId")
    String userId;
    @Expose
    @SerializedName("userName")
    String userName;
    @Expose
    @SerializedName("userImage")
    String userImage;
    @Expose
    @SerializedName("playerno")
    int playerNo;

    public chessUserData() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Lists all four fields, the only place in this class where the player number is read.
     */
    @Override
    public String toString() {
        return "chessUserData{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userImage='" + userImage + '\'' +
                ", playerno=" + playerNo +
                '}';
    }
}
