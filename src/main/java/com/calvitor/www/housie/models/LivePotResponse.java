/*
 * Wraps a reply listing live pots. Gson turns each element of the "data" array into a LivePot and
 * records the success flag.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LivePotResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ArrayList<LivePot> data;

    public ArrayList<LivePot> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

}
