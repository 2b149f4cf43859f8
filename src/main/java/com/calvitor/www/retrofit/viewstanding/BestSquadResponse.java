/*
 * Wraps a best-squad reply alongside a success flag and an error type. Gson turns the data object
 * into a map from each JSON key to that key's array of BestSquadDetails, keeping the keys in JSON
 * order.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class BestSquadResponse {

    @SerializedName("data")
    @Expose
    private Map<String, List<BestSquadDetails>> data;

    @SerializedName("error_type")
    @Expose
    private String errorType;

    /**
     * This is boxed, so getSuccess returns null when the key is absent, just as getData does when
     * data is missing.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Map<String, List<BestSquadDetails>> getData() {
        return data;
    }

    public String getErrorType() {
        return errorType;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(Map<String, List<BestSquadDetails>> data) {
        this.data = data;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
