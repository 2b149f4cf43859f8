/*
 * Describes one first-deposit offer, with every value, flags, amounts, dates and the limit
 * included, held as a String. The @SerializedName annotations here are on the fields, so the
 * listed strings are the JSON keys Gson binds to. The class has only getters, so an instance keeps
 * whatever deserialization put in it.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;

public class FirstDepoOfferData {

    /**
     * Only offer_id and name start as empty strings; every other field is null when its key is
     * absent, so callers must handle null for those.
     */
    @SerializedName("offer_id")
    String offer_id="";

    @SerializedName("name")
    String name="";

    @SerializedName("description")
    String description;

    @SerializedName("offer_code")
    String offer_code;

    @SerializedName("cashback_amount")
    String cashback_amount;

    /**
     * Kept as text, unlike the boolean is_third_party_offer in OfferData, so callers compare the
     * raw string value.
     */
    @SerializedName("is_third_party_offer")
    String is_third_party_offer;

    @SerializedName("heading")
    String heading;

    @SerializedName("is_global")
    String is_global;

    /**
     * Amounts and the offer limit are text too; arithmetic needs parsing first, and an absent key
     * gives null, which parsing rejects.
     */
    @SerializedName("deposit_amount")
    String deposit_amount;

    @SerializedName("offer_start_date")
    String offer_start_date;

    @SerializedName("offer_end_date")
    String offer_end_date;

    @SerializedName("is_date_applicable")
    String is_date_applicable;

    @SerializedName("offer_limit")
    String offer_limit;

    @SerializedName("is_first_deposit_offer")
    String is_first_deposit_offer;

    @SerializedName("offer_type")
    String offer_type;

    @SerializedName("is_claimed")
    String is_claimed;

    public String getCashback_amount() {
        return cashback_amount;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public String getIs_claimed() {
        return is_claimed;
    }

    public String getIs_date_applicable() {
        return is_date_applicable;
    }

    public String getIs_first_deposit_offer() {
        return is_first_deposit_offer;
    }

    public String getIs_global() {
        return is_global;
    }

    public String getIs_third_party_offer() {
        return is_third_party_offer;
    }

    public String getName() {
        return name;
    }

    public String getOffer_code() {
        return offer_code;
    }

    public String getOffer_end_date() {
        return offer_end_date;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_limit() {
        return offer_limit;
    }

    public String getOffer_start_date() {
        return offer_start_date;
    }

    public String getOffer_type() {
        return offer_type;
    }
}
