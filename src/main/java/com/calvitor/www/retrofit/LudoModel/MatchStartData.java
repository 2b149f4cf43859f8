/*
 * Models match messages as Gson reads them. The top level is an envelope with a type, two text
 * fields (msg and message), two error strings and a Data payload. Data mixes board and turn
 * fields, dice values, timers sent as strings, chat and rematch settings, a list of UserData
 * players, LudoPot pot details and an optional SpeedModeScoreConfig with point values for scoring
 * events. Most Data fields have only getters. A few carry no JSON annotation and are changed
 * through setters.
 */
package com.calvitor.www.retrofit.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchStartData implements Serializable {

    /**
     * Boxed with no initializer, so unlike JoinData's type it is null when the reply has no "type"
     * key.
     */
    @SerializedName("type")
    @Expose
    Integer type;
    /**
     * "msg" and "message" map to separate fields. Text sent under one key is not visible through
     * the other getter.
     */
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("message")
    @Expose
    String message;
    @SerializedName("data")
    @Expose
    Data data;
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

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    /**
     * An inner (non-static) class of boxed point values, one for each scoring event key. Each
     * getter returns null when its key is absent, and the class has no setters.
     */
    public class SpeedModeScoreConfig
            implements Serializable {

        @SerializedName("onCapture")
        @Expose
        Integer onCapture;
        @SerializedName("gotCaptured")
        @Expose
        Integer gotCaptured;
        @SerializedName("perSquareMoved")
        @Expose
        Integer perSquareMoved;
        @SerializedName("secondCoinInHome")
        @Expose
        Integer secondCoinInHome;
        @SerializedName("firstCoinInHome")
        @Expose
        Integer firstCoinInHome;

        public Integer getFirstCoinInHome() {
            return firstCoinInHome;
        }

        public Integer getGotCaptured() {
            return gotCaptured;
        }

        public Integer getOnCapture() {
            return onCapture;
        }

        public Integer getPerSquareMoved() {
            return perSquareMoved;
        }

        public Integer getSecondCoinInHome() {
            return secondCoinInHome;
        }
    }

    /**
     * Static nested class, so Gson can use its no-arg constructor and field initializers apply
     * when keys are missing.
     */
    public static class Data implements Serializable {
        public LudoPot getPotDetails() {
            return potDetails;
        }

        /**
         * Mapped from the JSON key "game_no", although the field and its getter are named
         * gamenumber.
         */
        @SerializedName("game_no")
        @Expose
        private Integer gamenumber;

        /**
         * baseAmount, and winAmt below, arrive as strings. They must be parsed before any
         * arithmetic and are null when their keys are missing.
         */
        @SerializedName("baseAmount")
        @Expose
        String baseAmount;
        @SerializedName("counter")
        @Expose
        int counter;
        @SerializedName("chatMsg")
        @Expose
        String chatMsg;
        /**
         * The boxed Booleans showRematch, forceTurnComplete, allowJoining and isSpeedMode stay
         * null when their keys are absent, so callers must null-check them before unboxing. The
         * primitive boolean fields read false instead.
         */
        @SerializedName("showRematch")
        @Expose
        private Boolean showRematch;
        /**
         * rematchTimeout is a boxed Long and can be null. turnTime, just below, is a primitive
         * long and reads 0 when missing.
         */
        @SerializedName("rematchTimeout")
        @Expose
        private Long rematchTimeout;
        @SerializedName("forceTurnComplete")
        @Expose
        private Boolean forceTurnComplete;
        @SerializedName("turnTime")
        @Expose
        long turnTime;
        @SerializedName("coin")
        @Expose
        Integer coin;
        @SerializedName("winAmt")
        @Expose
        String winAmt;
        /**
         * An Integer here but a primitive int in JoinData.Data, so this getTimeRemaining can
         * return null.
         */
        @SerializedName("timeRemaining")
        @Expose
        Integer timeRemaining;
        @SerializedName("allowJoining")
        @Expose
        private Boolean allowJoining;

        @SerializedName("joinedId")
        @Expose
        String joinedId;
        @SerializedName("token")
        @Expose
        String token;
        @SerializedName("turn")
        @Expose
        String turn;
        @SerializedName("second")
        @Expose
        String second;
        @SerializedName("first")
        @Expose
        String first;
        @SerializedName("startTime")
        @Expose
        String startTime;
        /**
         * Starts as an empty list when "users" is absent. setUsers can replace it with any list,
         * including null.
         */
        @SerializedName("users")
        @Expose
        ArrayList<UserData> users = new ArrayList<>();
        @SerializedName("encryptionKey")
        @Expose
        String encryptionKey;
        @SerializedName("diceIndex")
        @Expose
        Integer diceIndex;
        @SerializedName("is_email_block")
        @Expose
        int is_email_block;
        @SerializedName("isSpeedMode")
        @Expose
        private Boolean isSpeedMode;
        @SerializedName("is_kyc_block")
        @Expose
        int is_kyc_block;
        @SerializedName("is_private")
        @Expose
        boolean isPrivate;
        /**
         * Defaults to true when the key is missing. It is read and written through
         * isIs_state_valid and setIs_state_valid.
         */
        @SerializedName("is_valid_state")
        @Expose
        boolean is_valid_state = true;
        /**
         * startTimeInMillis and serverTimeInMillis are strings despite their names, so they must
         * be parsed to a number before any time arithmetic.
         */
        @SerializedName("startTimeInMillis")
        @Expose
        String startTimeInMillis;
        @SerializedName("serverTimeInMillis")
        @Expose
        String serverTimeInMillis;
        @SerializedName("serverTime")
        @Expose
        String serverTime;
        @SerializedName("gameStart")
        @Expose
        boolean gameStart;
        @SerializedName("diceClick")
        @Expose
        boolean diceClick;
        @SerializedName("coinClick")
        @Expose
        boolean coinClick;
        /**
         * Null when the key is absent. The field fixes no size, so the length is whatever the
         * reply's array holds.
         */
        @SerializedName("nextThree")
        @Expose
        int[] nextThree;
        @SerializedName("readyToStart")
        @Expose
        boolean readyToStart;
        @SerializedName("chat")
        @Expose
        boolean chat;
        /**
         * A primitive, so it reads 0 when the reply carries no "diceNo".
         */
        @SerializedName("diceNo")
        @Expose
        int diceNo;
        @SerializedName("killRoute")
        @Expose
        boolean killRoute;
        /**
         * The speed-mode timers arrive as strings and have getters but no setters.
         */
        @SerializedName("speedModeMaxTime")
        @Expose
        private String speedModeMaxTime;
        @SerializedName("speedModeMatchEndTimer")
        @Expose
        private String speedModeMatchEndTimer;
        @SerializedName("attempt_no")
        @Expose
        int attempt_no;
        @SerializedName("matchStatus")
        @Expose
        boolean matchStatus;
        int index;
        boolean status;
        @SerializedName("triesText")
        @Expose
        private String triesText;
        /**
         * Null when the reply has no "speedModeScoreConfig". The type is an inner class of
         * MatchStartData.
         */
        @SerializedName("speedModeScoreConfig")
        @Expose
        SpeedModeScoreConfig speedModeScoreConfig;

        public SpeedModeScoreConfig getSpeedModeScoreConfig() {
            return speedModeScoreConfig;
        }

        public void setSpeedModeScoreConfig(SpeedModeScoreConfig speedModeScoreConfig) {
            this.speedModeScoreConfig = speedModeScoreConfig;
        }

        public Integer getGamenumber() {
            return gamenumber;
        }

        int usersIndex;
        /**
         * Null when "potDetails" is absent. It is returned by getPotDetails at the top of this
         * class.
         */
        @SerializedName("potDetails")
        @Expose
        LudoPot potDetails;

        String userId;

        public Boolean getAllowJoining() {
            return allowJoining;
        }

        public int getCounter() {
            return counter;
        }

        public String getTriesText() {
            return triesText;
        }

        public void setAttempt_no(int attempt_no) {
            this.attempt_no = attempt_no;
        }

        public int getAttempt_no() {
            return attempt_no;
        }

        public void setChat(boolean chat) {
            this.chat = chat;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getStartTimeInMillis() {
            return startTimeInMillis;
        }

        public Integer getTimeRemaining() {
            return timeRemaining;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean getMatchStatus() {
            return matchStatus;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isGameStart() {
            return gameStart;
        }

        public String getServerTimeInMillis() {
            return serverTimeInMillis;
        }

        public boolean isDiceClick() {
            return diceClick;
        }

        public Integer getCoin() {
            return coin;
        }

        public int[] getNextThree() {
            return nextThree;
        }

        public long getTurnTime() {
            return turnTime;
        }

        public boolean isCoinClick() {
            return coinClick;
        }

        public String getFirst() {
            return first;
        }

        public String getJoinedId() {
            return joinedId;
        }

        public boolean isPrivate() {
            return isPrivate;
        }

        public String getSecond() {
            return second;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getToken() {
            return token;
        }

        public String getTurn() {
            return turn;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getUsersIndex() {
            return usersIndex;
        }

        public ArrayList<UserData> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UserData> users) {
            this.users = users;
        }

        public void setUsersIndex(int usersIndex) {
            this.usersIndex = usersIndex;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }

        public void setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        public Integer getDiceIndex() {
            return diceIndex;
        }

        public int getIndex() {
            return index;
        }

        public boolean isIs_state_valid() {
            return is_valid_state;
        }

        public boolean isReadyToStart() {
            return readyToStart;
        }

        public int getIs_email_block() {
            return is_email_block;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        public void setIndex(int index) {
            this.index = index;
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

        public void setPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public boolean isChat() {
            return chat;
        }

        public String getChatMsg() {
            return chatMsg;
        }

        public void setChatMsg(String chatMsg) {
            this.chatMsg = chatMsg;
        }

        public String getWinAmt() {
            return winAmt;
        }

        public int getDiceNo() {
            return diceNo;
        }

        public boolean isKillRoute() {
            return killRoute;
        }

        public String getSpeedModeMaxTime() {
            return speedModeMaxTime;
        }

        public String getSpeedModeMatchEndTimer() {
            return speedModeMatchEndTimer;
        }

        public Boolean getShowRematch() {
            return showRematch;
        }
        public Long getRematchTimeout() {
            return rematchTimeout;
        }
        /**
         * Returns the boxed isSpeedMode field, so the result can be null.
         */
        public Boolean getSpeedMode() {
            return isSpeedMode;
        }

        public Boolean getForceTurnComplete() {
            return forceTurnComplete;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        /**
         * rematchTimeout and showRematch are among the few mapped fields with setters, so code
         * holding this object can overwrite the parsed values.
         */
        public void setRematchTimeout(Long rematchTimeout) {
            this.rematchTimeout = rematchTimeout;
        }

        public void setShowRematch(Boolean showRematch) {
            this.showRematch = showRematch;
        }
    }
}
