/*
 * Holds a reply listing the pots the user joined. Gson fills it from JSON whose keys match the
 * field names, and the count arrives as its own field that is never checked against the list size.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PotResponse {

    int user_joined_schemes_count;
    boolean success;
    /**
     * Starts as an empty list, so a reply without this key yields an empty list rather than null.
     */
    ArrayList<PotData> user_joined_schemes = new ArrayList<>();

    @SerializedName("user_joined_schemes")
    public ArrayList<PotData> getUser_joined_schemes() {
        return user_joined_schemes;
    }

    @SerializedName("user_joined_schemes_count")
    public int getUser_joined_schemes_count() {
        return user_joined_schemes_count;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
