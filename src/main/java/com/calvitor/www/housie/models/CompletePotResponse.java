/*
 * Wraps a reply that lists completed pots. Gson builds one CompletePot for each element of the
 * "data" array.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CompletePotResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no "data" key, and empty when the array is empty.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<CompletePot> data;

    public ArrayList<CompletePot> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

}
