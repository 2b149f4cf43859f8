package com.calvitor.www.rdl_rummy;

/** The reply of the rummy SDK's token call (ApiInterface.getUserToken): the user's rummy token. */
public class RummyUserTokenModel {
    private boolean success;
    private String message;
    private String token;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
