/*
 * Reads the "data" list of per-pot user counts, alongside whatever BaseResponse carries.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class NoOfUsersData extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<NoOfUsers> data = null;

    /**
     * Null until it is set or filled from a reply that has "data".
     */
    public List<NoOfUsers> getData() {
        return data;
    }

    public void setData(List<NoOfUsers> data) {
        this.data = data;
    }
}
