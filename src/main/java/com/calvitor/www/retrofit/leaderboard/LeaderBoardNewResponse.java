/*
 * Wraps a list of LeaderBoardMasterData entries together with a FilterLeaderBoardData block, an
 * error type, a message and a success flag, all filled by Gson from the keys beside them.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardNewResponse {

    @SerializedName("data")
    @Expose
    private List<LeaderBoardMasterData> data = null;
    /**
     * Boxed Integer that is null when the key is absent, so check it before unboxing.
     */
    @SerializedName("error_type")
    @Expose
    private Integer errorType;
    @SerializedName("filter_data")
    @Expose
    private FilterLeaderBoardData filterData;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean that is null when absent, so a test such as if (getSuccess()) throws instead
     * of reading false; Boolean.TRUE.equals(getSuccess()) avoids that.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<LeaderBoardMasterData> getData() {
        return data;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public FilterLeaderBoardData getFilterData() {
        return filterData;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<LeaderBoardMasterData> data) {
        this.data = data;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public void setFilterData(FilterLeaderBoardData filterData) {
        this.filterData = filterData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
