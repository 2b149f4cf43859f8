/*
 * Wraps a code validation reply: a list of CodeData under the data key, on top of the shared base
 * reply. It also holds an error message that the String constructor sets, with data left null, for
 * results built in code rather than parsed.
 */
package com.calvitor.www.retrofit.ludo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class CodeValidateResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<CodeData> data = null;
    String errorMsg = "";

    public CodeValidateResponse() {}

    public List<CodeData> getData() {
        return data;
    }
    public String getErrorHandler() { return errorMsg;}

    public void setData(List<CodeData> data) {
        this.data = data;
    }
    public CodeValidateResponse(String errorMsg)
    {
        this.errorMsg = errorMsg;
        this.data = null;
    }
}
