/*
 * Wraps the data object of a sheep-fight auth reply as SfUserData. Gson uses the no-argument
 * constructor; the String constructor builds a failure object with null data and a message for
 * getErrorHandler, empty by default.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class SfAuthResponse extends BaseResponse {


    @SerializedName("data")
    @Expose
    private SfUserData data;
    String errorMsg = "";

    public SfAuthResponse() {
    }

    public SfUserData getData() {
        return data;
    }

    public void setData(SfUserData data) {
        this.data = data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public SfAuthResponse(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
