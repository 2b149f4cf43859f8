/*
 * Wraps a reply listing upcoming pots. Gson builds an UpcomingPot for each element of the "data"
 * array.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UpcomingPotResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ArrayList<UpcomingPot> data;

    public ArrayList<UpcomingPot> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

}
