/*
 * Carries a QuizUserData under "data" and an int "error_type", or, through the String constructor,
 * only an error message with data null.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class QuizAuthResponseData extends BaseResponse {
    @SerializedName("data")
    @Expose
    private QuizUserData data;

    @SerializedName("error_type")
    @Expose
    private int error_type;

    String errorMsg = "";

    public QuizAuthResponseData() {
    }

    public QuizUserData getData() {
        return data;
    }

    /**
     * Returns "" unless the object was built with an error message.
     */
    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public void setData(QuizUserData data) {
        this.data = data;
    }

    public QuizAuthResponseData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
