/*
 * Wraps the game-history reply: a success flag, a message and, under the data key, one
 * GameHistoryData page. errorMsg has no setter; apart from a JSON key named errorMsg, only the
 * constructor fills it. No no-argument constructor exists, so a Gson-parsed instance does not run
 * the empty-string initializer.
 */
package com.calvitor.www.retrofit.stick_cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameHistoryResponse {

    @SerializedName("data")
    @Expose
    private GameHistoryData gameData;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;
    private String errorMsg = "";

    public String getErrorMsg() {
        return errorMsg;
    }

    public GameHistoryData getGameData() {
        return gameData;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setGameData(GameHistoryData gameData) {
        this.gameData = gameData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public GameHistoryResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
