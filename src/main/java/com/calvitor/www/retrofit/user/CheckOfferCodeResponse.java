/*
 * Reply to an offer-code check: a success flag, error type, message and the matched OfferData,
 * each bound by field name under Gson's default naming.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;

public class CheckOfferCodeResponse {
    boolean success;
    String error_type = "", message = "";
    /**
     * Null when the reply has no offer_data key.
     */
    OfferData offer_data;

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("offer_data")
    public OfferData getOffer_data() {
        return offer_data;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
