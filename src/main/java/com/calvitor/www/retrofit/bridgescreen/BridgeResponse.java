package com.calvitor.www.retrofit.bridgescreen;

/** The bridge (home v2) screen's sections. */
public class BridgeResponse {
    private Boolean success;
    private BridgeData data;

    public Boolean getSuccess() {
        return success;
    }

    public BridgeData getData() {
        return data;
    }
}
