/*
 * Wraps the data array of a pot list reply as SheepPot objects, a list that starts null and stays
 * null when the key is absent. The no-argument constructor serves Gson, and the String constructor
 * builds a failure object with no data whose message getErrorHandler returns.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class SheepPotData extends BaseResponse {


    @SerializedName("data")
    @Expose
    private List<SheepPot> data = null;
    String errorMsg = "";

    public SheepPotData() {
    }

    public List<SheepPot> getData() {
        return data;
    }

    public void setData(List<SheepPot> data) {
        this.data = data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public SheepPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
