/*
 * Wraps the stick-cricket game-data reply: a success flag, a message and a Data block. The Data
 * block holds the base amount, the maximum winning amount and the list of per-player GameData
 * entries, so the players sit at data.data in the JSON. The errorMsg field has no key annotation;
 * it is filled through the constructor or setErrorMsg, so a reply object can carry an error text
 * that is set in code.
 */
package com.calvitor.www.retrofit.stick_cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDataResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Data getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The empty default applies only to objects made with new. The only constructor takes an
     * argument, so Gson has no no-argument constructor to run, and an instance it parses does not
     * get this initializer.
     */
    private String errorMsg = "";

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public static class Data {

        @SerializedName("base_amount")
        @Expose
        private String baseAmount;
        @SerializedName("max_winning_amount")
        @Expose
        private Integer maxWinningAmount;
        @SerializedName("data")
        @Expose
        private List<GameData> data = null;

        public String getBaseAmount() {
            return baseAmount;
        }

        public List<GameData> getData() {
            return data;
        }

        public Integer getMaxWinningAmount() {
            return maxWinningAmount;
        }

        public void setBaseAmount(String baseAmount) {
            this.baseAmount = baseAmount;
        }

        public void setData(List<GameData> data) {
            this.data = data;
        }

        public void setMaxWinningAmount(Integer maxWinningAmount) {
            this.maxWinningAmount = maxWinningAmount;
        }
    }

    public GameDataResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
