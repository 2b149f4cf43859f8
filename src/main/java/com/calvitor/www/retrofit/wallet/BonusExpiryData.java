/*
 * Holds one bonus expiry entry as four string fields, which Gson fills by field name and leaves
 * null when a key is absent.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

public class BonusExpiryData {
    /**
     * Amounts and dates stay as text here, so callers parse them before doing arithmetic or date
     * math.
     */
    String amount;
    String amount_expired_of_d_date;
    String expiry_date;
    String expiry_day;

    public BonusExpiryData() {

    }

    @SerializedName("amount")
    public String getAmount() {
        return amount;
    }

    @SerializedName("amount_expired_of_d_date")
    public String getAmount_expired_of_d_date() {
        return amount_expired_of_d_date;
    }

    @SerializedName("expiry_date")
    public String getExpiry_date() {
        return expiry_date;
    }

    @SerializedName("expiry_day")
    public String getExpiry_day() {
        return expiry_day;
    }
}
