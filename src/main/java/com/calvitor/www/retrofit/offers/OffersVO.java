/*
 * Holds one offer as five text fields, each read through a getter whose annotation names the
 * matching JSON key. There are no setters, so values arrive only by reflection or direct field
 * access within the package.
 */
package com.calvitor.www.retrofit.offers;

import com.google.gson.annotations.SerializedName;

public class OffersVO {
    String offer_desc,offer_id,offer_img,offer_name,offer_title;

    @SerializedName("offer_desc")
    public String getOffer_desc() {
        return offer_desc;
    }

    @SerializedName("offer_id")
    public String getOffer_id() {
        return offer_id;
    }

    @SerializedName("offer_img")
    public String getOffer_img() {
        return offer_img;
    }

    @SerializedName("offer_name")
    public String getOffer_name() {
        return offer_name;
    }
    @SerializedName("offer_title")
    public String getOffer_title() {
        return offer_title;
    }
}
