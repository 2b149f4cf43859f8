/*
 * Wraps one page of LeaderBoardGameRankData rows with paging info and a success flag, and can also
 * be built directly around an error message with no rows.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardGameRankResponse {

    @SerializedName("data")
    @Expose
    private List<LeaderBoardGameRankData> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("pagination")
    @Expose
    private String pagination;
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Has no JSON key of its own and is set only by the constructor; lacking a no-argument
     * constructor, Gson normally builds parsed instances without running initializers, leaving
     * this null rather than empty.
     */
    String errorMsg = "";

    /**
     * Builds a reply for the error path: the message is kept and data is null, so callers test
     * getData() for null first.
     */
    public LeaderBoardGameRankResponse(String errorMsg){
        this.errorMsg = errorMsg;
        data = null;
    }

    public List<LeaderBoardGameRankData> getData() {
        return data;
    }

    public String getErrorHandler(){
        return errorMsg;
    }

    public String getMessage() {
        return message;
    }

    public String getPage() {
        return page;
    }

    public String getPagination() {
        return pagination;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<LeaderBoardGameRankData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagination(String pagination) {
        this.pagination = pagination;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
