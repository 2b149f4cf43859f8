/*
 * Top-level highlights reply. success reads false and data reads null when their keys are absent,
 * so check both before use.
 */
package com.calvitor.www.retrofit.banner;

import com.google.gson.annotations.SerializedName;

public class HighlightResponse {
    private boolean success;
    private HighlightData data;

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("data")
    public HighlightData getData() {
        return data;
    }
}
