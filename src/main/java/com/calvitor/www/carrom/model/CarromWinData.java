/*
 * Response wrapper whose data holds the match-end details. The String constructor builds an error
 * result that carries a message and null data.
 */
package com.calvitor.www.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class CarromWinData extends BaseResponse {

    @SerializedName("data")
    @Expose
    private CarromMatchEnd data;
    /**
     * Starts empty for instances built with the no-argument constructor.
     */
    String errorHandler="";

    public CarromWinData() {
    }

    public CarromMatchEnd getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorHandler;
    }

    public CarromWinData(String errorHandler){
        this.errorHandler=errorHandler;
        this.data=null;

    }
}
