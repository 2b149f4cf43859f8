package com.calvitor.www.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

/**
 * Gson response wrapper for a list of QuizViewStanding under the "data" key. The String
 * constructor builds a failure instance with null data and the message kept in errorHandler.
 */
public class CompletedViewStandingData extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<QuizViewStanding> data = null;

    /**
     * Empty after the no-argument constructor.
     */
    String errorHandler = "";

    public CompletedViewStandingData() {
    }

    public List<QuizViewStanding> getData() {
        return data;
    }

    public String getErrorHandler() {
        return  errorHandler;
    }

    public CompletedViewStandingData(String error) {
        this.errorHandler = error;
        this.data = null;
    }
}
