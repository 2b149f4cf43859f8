/*
 * Holds one offer as bound by Gson, plus an applied flag that callers change through setApplied.
 * It implements Serializable, and every field is a String, int or boolean, so instances can pass
 * through Java serialization. Most fields start with defaults, so absent keys yield empty strings,
 * "0" for offer_code, 0 and false instead of null. The getters carry annotations, but binding goes
 * by field name under Gson's default naming.
 */
package com.calvitor.www.retrofit.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferData implements Serializable {
    String name = "";
    String description = "";
    String offer_code = "0";
    String claim_id = "";
    String heading = "";
    /**
     * Typed int here while CheckOfferData and FirstDepoOfferData keep it as a String, so the JSON
     * value must be one Gson can read as an int.
     */
    int is_date_applicable = 0;
    String deposit_amount = "";
    String offer_start_date = "";
    String offer_end_date = "";
    /**
     * Filled from an isApplied key if the reply has one; otherwise it stays false until setApplied
     * changes it.
     */
    boolean isApplied = false;
    String offer_id = "";
    String offer_type = "";
    boolean is_third_party_offer = false;
    String is_global = "";
    String offer_limit = "";
    String is_first_deposit_offer = "";

    @SerializedName("isApplied")
    public Boolean getApplied() {
        return isApplied;
    }

    @SerializedName("claim_id")
    public String getClaim_id() {
        return claim_id;
    }

    @SerializedName("offer_code")
    public String getCode() {
        return offer_code;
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

    @SerializedName("is_date_applicable")
    public int getIs_date_applicable() {
        return is_date_applicable;
    }

    public String getIs_first_deposit_offer() {
        return is_first_deposit_offer;
    }

    @SerializedName("is_global")
    public String getIs_global() {
        return is_global;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("offer_code")
    public String getOffer_code() {
        return offer_code;
    }

    @SerializedName("offer_end_date")
    public String getOffer_end_date() {
        return offer_end_date;
    }

    @SerializedName("offer_id")
    public String getOffer_id() {
        return offer_id;
    }

    @SerializedName("offer_limit")
    public String getOffer_limit() {
        return offer_limit;
    }

    @SerializedName("offer_start_date")
    public String getOffer_start_date() {
        return offer_start_date;
    }

    public String getOffer_type() {
        return offer_type;
    }

    @SerializedName("is_third_party_offer")
    public boolean isIs_third_party_offer() {
        return is_third_party_offer;
    }

    public void setApplied(Boolean applied) {
        // Unboxes its argument, so passing null throws NullPointerException.
        isApplied = applied;
    }

    public void setDeposit_amount(String deposit_amount) {
        this.deposit_amount = deposit_amount;
    }
}
