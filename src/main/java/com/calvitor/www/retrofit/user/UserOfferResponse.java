/*
 * Reply listing offers for a user: status fields plus two lists, one of OfferData entries and one
 * of FirstDepoOfferData entries. Fields bind by name under Gson's default naming, and neither list
 * has a default, so each is null when its key is absent.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserOfferResponse {
    boolean success;
    String error_type = "", message = "";
    ArrayList<OfferData> offer_data;
    ArrayList<FirstDepoOfferData> first_deposit_offers;
    String error_code;

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    /**
     * Has no annotation, yet binds the same way as the others, because binding follows the field
     * name first_deposit_offers.
     */
    public ArrayList<FirstDepoOfferData> getFirst_deposit_offers() {
        return first_deposit_offers;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("offer_data")
    public ArrayList<OfferData> getOffer_data() {
        return offer_data;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
