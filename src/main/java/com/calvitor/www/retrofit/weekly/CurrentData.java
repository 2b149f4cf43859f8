/*
 * Holds the current milestone: its name, image and claim amount as text, plus level and progress
 * numbers. The string fields start empty, so absent keys read as "".
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

public class CurrentData {
    String milestone_name="";
    String milestone_image="";
    String claim_amount="";
    int complete_level;
    int from_level;
    int milestone;
    /**
     * Stored as a float so that fractional progress parses, and the getter rounds it up to a whole
     * number.
     */
    float required_to_complete;
    int to_level;

    public CurrentData() {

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

    @SerializedName("milestone_image")
    public String getMilestone_image() {
        return milestone_image;
    }

    @SerializedName("milestone_name")
    public String getMilestone_name() {
        return milestone_name;
    }

    @SerializedName("required_to_complete")
    public int getRequired_to_complete() {
        // Math.ceil rounds up before the cast, so 2.3 becomes 3 and 4.0 stays 4.
        return (int)Math.ceil(required_to_complete);
    }

    @SerializedName("to_level")
    public int getTo_level() {
        return to_level;
    }
}
