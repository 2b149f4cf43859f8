/*
 * Wraps a list of QuizPotList entries under "data", or, through the String constructor, just an
 * error message with no list.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class MatchPotsData extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<QuizPotList> data = null;


    String errorMsg = "";

    public MatchPotsData() {
    }

    public List<QuizPotList> getData() {
        return data;
    }

    /**
     * Returns "" unless the error constructor was used.
     */
    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<QuizPotList> data) {
        this.data = data;
    }

    /**
     * Builds a failure result in which data is null, so getData returns null.
     */
    public MatchPotsData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
