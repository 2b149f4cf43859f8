/*
 * Wraps a page of LeaderBoardRankData rows with an error type, a message, the next page number and
 * a success flag, and can also be built around an error message with no rows.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardRankResponse {

    @SerializedName("data")
    @Expose
    private List<LeaderBoardRankData> data = null;
    @SerializedName("error_type")
    @Expose
    private Integer errorType;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so a reply without next_page leaves it null, and unboxing it to decide whether to
     * load more then throws.
     */
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Set only through the constructor; lacking a no-argument constructor, Gson normally builds
     * parsed replies without running it, leaving this null.
     */
    String errorMsg = "";

    public LeaderBoardRankResponse(String errorMsg){
        this.errorMsg = errorMsg;
        data = null;
    }

    public List<LeaderBoardRankData> getData() {
        return data;
    }

    public String getErrorHandler(){
        return errorMsg;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<LeaderBoardRankData> data) {
        this.data = data;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
