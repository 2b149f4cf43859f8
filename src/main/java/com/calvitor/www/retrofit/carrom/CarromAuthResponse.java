/*
 * Gson maps the JSON "data" field of a server response into CarromData. The String constructor
 * instead builds an error instance, with null data and a message that getErrorHandler returns.
 */
package com.calvitor.www.retrofit.carrom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class CarromAuthResponse extends BaseResponse {

    public CarromAuthResponse() {
    }






    /**
     * Defaults to "" so getErrorHandler returns an empty string, not null, when no error was
     * given.
     */
    String errorMsg="";
    @Expose
    @SerializedName("data")
    private CarromData data;

    public CarromData getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(CarromData data) {
        this.data = data;
    }

    public CarromAuthResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

}
