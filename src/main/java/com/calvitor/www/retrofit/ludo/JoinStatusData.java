/*
 * Carries a ludo room reply: a success flag, a code, two message fields, the room id, the time
 * left, the user's number, the match state, the players and the win amount, plus block and error
 * details. Gson maps the unannotated fields by name and the annotated ones through their keys. Two
 * fields start with defaults, is_valid_state as true and type as 0, and keep them when the reply
 * omits them.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JoinStatusData {
    boolean status;
    int code;
    String msg;
    String message;
    String roomId;
    int timeRemaining;
    int userNo;
    int matchStatus;
    /**
     * getUsers returns this list itself; it is empty, not null, unless the reply sends a JSON
     * null.
     */
    ArrayList<UserData> users = new ArrayList<>();
    int winAmt;

    @Expose
    @SerializedName("error_type")
    String error_type;
    /**
     * Block flags are plain ints, so an absent key reads as 0.
     */
    @Expose
    @SerializedName("is_kyc_block")
    int is_kyc_block;
    @Expose
    @SerializedName("is_email_block")
    int is_email_block;
    @Expose
    @SerializedName("error_code")
    String error_code;
    @Expose
    @SerializedName("type")
    Integer type = 0;

    /**
     * Accessed as is_state_valid, a name different from the field and its key; the setter lets
     * code override the parsed value.
     */
    @Expose
    @SerializedName("is_valid_state")
    boolean is_valid_state = true;

    public void setIs_state_valid(boolean is_valid_state) {
        this.is_valid_state = is_valid_state;
    }

    public boolean isIs_state_valid() {
        return is_valid_state;
    }

    public String getError_type() {
        return error_type;
    }

    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    @SerializedName("code")
    public int getCode() {
        return code;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("roomId")
    public String getRoomId() {
        return roomId;
    }

    @SerializedName("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    @SerializedName("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }
    @SerializedName("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    public Integer getType() {
        return type;
    }
}
