/*
 * Models a prize table reply. The top-level data list holds rows of percent, rank and amount, all
 * kept as Strings, and the String constructor builds a message-only instance with null data.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FruitLBPriceData extends BaseResponse {

    String errorMsg = "";

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public FruitLBPriceData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Every field is a String with only a getter, so a rank such as '1' must be parsed before any
     * numeric comparison.
     */
    public class Data implements Serializable {

        @SerializedName("percent")
        @Expose
        private String percent;

        @SerializedName("rank")
        @Expose
        private String rank;

        @SerializedName("amount")
        @Expose
        private String amount;

        public String getAmount() {
            return amount;
        }

        public String getPercent() {
            return percent;
        }

        public String getRank() {
            return rank;
        }
    }
}
