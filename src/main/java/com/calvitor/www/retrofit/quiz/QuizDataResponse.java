/*
 * Carries a list of QuizPotData groups under "data", or, through the String constructor, only an
 * error message with the list null.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class QuizDataResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<QuizPotData> data = null;

    String errorMsg = "";

    public QuizDataResponse() {
    }

    public List<QuizPotData> getData() {
        return data;
    }

    /**
     * Returns "" unless the error constructor set it.
     */
    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<QuizPotData> data) {
        this.data = data;
    }

    /**
     * Builds a failure result whose getData returns null.
     */
    public QuizDataResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
