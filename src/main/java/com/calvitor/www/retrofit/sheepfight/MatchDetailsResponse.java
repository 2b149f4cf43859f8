/*
 * Wraps the data object of a match-details reply as a SheepResultData. The no-argument constructor
 * serves Gson, while the String constructor builds a local failure object whose data is null and
 * whose message getErrorHandler returns; that message defaults to empty.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class MatchDetailsResponse extends BaseResponse {


    @SerializedName("data")
    @Expose
    private SheepResultData data;
    String errorMsg = "";

    public MatchDetailsResponse() {
    }

    public SheepResultData getData() {
        return data;
    }

    public void setData(SheepResultData data) {
        this.data = data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public MatchDetailsResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
