package com.calvitor.www.retrofit;

/** Whether the server confirmed a Razorpay payment. */
public class RazorPayStatusResponse {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
