/*
 * Holds the details of a checked offer as plain strings, including claim and date flags. With no
 * initializers, any key missing from the JSON leaves its field null, unlike OfferData, whose
 * fields start as empty strings or zero; the getters return the values unchanged.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;

public class CheckOfferData {
    String code;
    String claim_id;
    String name;
    String description;
    String heading;
    String deposit_amount;
    /**
     * These flags are text rather than boolean, so callers compare the raw strings the server
     * sent.
     */
    String is_date_applicable;
    String is_claimed;

    @SerializedName("claim_id")
    public String getClaim_id() {
        return claim_id;
    }

    @SerializedName("code")
    public String getCode() {
        return code;
    }

    @SerializedName("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    @SerializedName("heading")
    public String getHeading() {
        return heading;
    }

    @SerializedName("is_claimed")
    public String getIs_claimed() {
        return is_claimed;
    }

    @SerializedName("is_date_applicable")
    public String getIs_date_applicable() {
        return is_date_applicable;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }
}
