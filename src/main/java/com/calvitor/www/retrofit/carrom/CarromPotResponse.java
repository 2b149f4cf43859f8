/*
 * Wraps the list of carrom pots from a response, or holds an error message with data left null.
 */
package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.Expose;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class CarromPotResponse extends BaseResponse {

@Expose
private List<CarromPots> data = null;
    String errorMsg = "";

    public CarromPotResponse() {
    }

    public List<CarromPots> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(List<CarromPots> data) {
        this.data = data;
    }

    /**
     * Builds a failure result: data is null and getErrorHandler() returns the given message.
     */
    public CarromPotResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
