/*
 * Gson response wrapper for a list of QuizMatchDetails under the "data" key. The String
 * constructor builds a failure instance with null data and the message kept in errorHandler.
 */
package com.calvitor.www.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class CompletedMatchDetailsData extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<QuizMatchDetails> data = null;

    /**
     * Empty after the no-argument constructor.
     */
    String errorHandler = "";

    public CompletedMatchDetailsData() {
    }

    public List<QuizMatchDetails> getData() {
        return data;
    }

    public String getErrorHandler() {
        return  errorHandler;
    }

    public CompletedMatchDetailsData(String error) {
        this.errorHandler = error;
        this.data = null;
    }
}
