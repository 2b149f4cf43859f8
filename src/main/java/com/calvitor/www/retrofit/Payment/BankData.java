/*
 * Holds one bank entry with id, name and image strings, each defaulting to the empty string and
 * exposed read-only through getters.
 */
package com.calvitor.www.retrofit.Payment;

import com.google.gson.annotations.SerializedName;

public class BankData {
    String bank_id = "";
    String name = "";
    String img_bank = "";

    @SerializedName("bank_id")
    public String getBank_id() {
        return bank_id;
    }

    @SerializedName("img_bank")
    public String getImg_bank() {
        return img_bank;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }
}
