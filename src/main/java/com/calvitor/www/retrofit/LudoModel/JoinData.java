/*
 * Models the reply to a join request as Gson reads it. The top level is an envelope with a type, a
 * message, two error strings and a nested Data payload. Data carries the joining player's id,
 * name, image and token, a list of UserData entries, a win amount, the time remaining, and block
 * and validity flags. ImageUrls holds two image links, one under "female" and one under "male".
 * Callers read the envelope first and then getData, which returns null when the "data" key is
 * absent.
 */
package com.calvitor.www.retrofit.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JoinData implements Serializable {

    /**
     * Starts at 0, so a reply without a "type" key still yields a non-null Integer. Gson keeps
     * this initializer because JoinData has an implicit no-arg constructor.
     */
    @SerializedName("type")
    @Expose
    Integer type = 0;
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("data")
    @Expose
    Data data;
    /**
     * error_type and error_code are strings here, while LudoAuthResponse stores its error_type as
     * an int.
     */
    @SerializedName("error_type")
    @Expose
    String error_type;
    @SerializedName("error_code")
    @Expose
    String error_code;

    public Data getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Static nested, so Gson can build it through its no-arg constructor and the initializers
     * below hold when keys are missing. In that case users starts empty, is_valid_state is true,
     * and invalid_lb and invalidCohortDetails are false.
     */
    public static class Data implements Serializable {


        /**
         * timeRemaining, is_email_block and is_kyc_block are primitives and read 0 when their keys
         * are absent. The boxed code, winAmt and userNo read null instead, so check them before
         * unboxing.
         */
        @SerializedName("timeRemaining")
        @Expose
        int timeRemaining;
        @SerializedName("code")
        @Expose
        Integer code;
        @SerializedName("users")
        @Expose
        ArrayList<UserData> users = new ArrayList<>();
        /**
         * winAmt is a Float here, but MatchStartData.Data and UserData hold their winAmt as a
         * String.
         */
        @SerializedName("winAmt")
        @Expose
        Float winAmt;
        @SerializedName("joinedId")
        @Expose
        String joinedId;
        @SerializedName("userId")
        @Expose
        String userId;
        @SerializedName("token")
        @Expose
        String token;
        @SerializedName("userImage")
        @Expose
        String userImage;
        @SerializedName("userNo")
        @Expose
        Integer userNo;
        @SerializedName("userName")
        @Expose
        String userName;
        @SerializedName("is_email_block")
        @Expose
        int is_email_block;
        @SerializedName("is_kyc_block")
        @Expose
        int is_kyc_block;
        @SerializedName("generateUserId")
        @Expose
        String generateUserId;
        @SerializedName("imageUrls")
        @Expose
        ImageUrls imageUrls;
        /**
         * This field is mapped to the key "is_valid_state" but is read and written through
         * isIs_state_valid and setIs_state_valid, whose names put the words in a different order.
         */
        @SerializedName("is_valid_state")
        @Expose
        boolean is_valid_state = true;
        @SerializedName("invalid_lb")
        @Expose
        boolean invalid_lb =  false;
        @SerializedName("invalidCohortDetails")
        @Expose
        boolean invalidCohortDetails = false;

        public boolean isIs_state_valid() {
            return is_valid_state;
        }

        public int getTimeRemaining() {
            return timeRemaining;
        }

        public Integer getCode() {
            return code;
        }

        public ArrayList<UserData> getUsers() {
            return users;
        }

        public Float getWinAmt() {
            return winAmt;
        }

        public String getJoinedId() {
            return joinedId;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserImage() {
            return userImage;
        }

        public Integer getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public int getIs_email_block() {
            return is_email_block;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        public String getGenerateUserId() {
            return generateUserId;
        }

        public ImageUrls getImageUrls() {
            return imageUrls;
        }

        public void setGenerateUserId(String generateUserId) {
            this.generateUserId = generateUserId;
        }

        public void setIs_email_block(int is_email_block) {
            this.is_email_block = is_email_block;
        }

        public void setIs_kyc_block(int is_kyc_block) {
            this.is_kyc_block = is_kyc_block;
        }

        public void setIs_state_valid(boolean is_state_valid) {
            this.is_valid_state = is_state_valid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setInvalid_lb(boolean invalid_lb) {
            this.invalid_lb = invalid_lb;
        }

        public boolean isInvalid_lb() {
            return invalid_lb;
        }

        public boolean isInvalidCohortDetails() {
            return invalidCohortDetails;
        }

        public void setInvalidCohortDetails(boolean invalidCohortDetails) {
            this.invalidCohortDetails = invalidCohortDetails;
        }
    }


    /**
     * An inner (non-static) class, so each instance is tied to an enclosing JoinData. It has
     * getters only and no setters.
     */
    public class ImageUrls implements Serializable {

        @SerializedName("female")
        @Expose
        String female;
        @SerializedName("male")
        @Expose
        String male;

        public String getFemale() {
            return female;
        }

        public String getMale() {
            return male;
        }
    }
}
