/*
 * Holds the numbers for a claimable milestone: the claim amount as text and five integer level and
 * milestone fields, which Gson fills through the field names.
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

public class ClaimData {
    /**
     * Starts empty, so a reply without claim_amount gives "" instead of null, while the int fields
     * default to 0.
     */
    String claim_amount="";
    int complete_level;
    int from_level;
    int milestone;
    /**
     * Declared int, so a fractional JSON value here fails the parse, whereas CurrentData reads the
     * same key as a float.
     */
    int required_to_complete;
    int to_level;

    public ClaimData() {

    }

    @SerializedName("claim_amount")
    public String getClaim_amount() {
        return claim_amount;
    }

    @SerializedName("complete_level")
    public int getComplete_level() {
        return complete_level;
    }

    @SerializedName("from_level")
    public int getFrom_level() {
        return from_level;
    }

    @SerializedName("milestone")
    public int getMilestone() {
        return milestone;
    }

    @SerializedName("required_to_complete")
    public int getRequired_to_complete() {
        return required_to_complete;
    }

    @SerializedName("to_level")
    public int getTo_level() {
        return to_level;
    }
}
