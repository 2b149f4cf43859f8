/*
 * Response holding a success flag and a list of SpecialPotWithMatchData entries.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingelSpecialPotResponse {

    /**
     * A boxed Boolean, so it is null rather than false when the key is absent, and unboxing it
     * then throws.
     */
    Boolean success;
    ArrayList<SpecialPotWithMatchData> data;

    @SerializedName("success")
    public Boolean getSuccess() {
        return success;
    }

    @SerializedName("data")
    public ArrayList<SpecialPotWithMatchData> getData() {
        return data;
    }
}
