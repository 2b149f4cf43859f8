/*
 * Wraps the "data" list of live fantasy entries from a JSON response. The String constructor
 * instead builds a failed result that carries an error message and a null list.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;

import java.util.List;

public class LiveFantasyResponse {

    @SerializedName("data")
    @Expose
    private List<LiveFantasyDataList> data = null;
    String errorMsg = "";

    public LiveFantasyResponse() {
    }

    public List<LiveFantasyDataList> getData() {
        return data;
    }

    public void setData(List<LiveFantasyDataList> data) {
        this.data = data;
    }

    /**
     * The message is stored only here, with no getter, and callers detect failure by the null
     * data.
     */
    public LiveFantasyResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        data = null;
    }

}
