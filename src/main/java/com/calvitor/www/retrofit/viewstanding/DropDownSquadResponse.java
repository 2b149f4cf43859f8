/*
 * Holds the reply that lists squads for a drop-down, along with balance fields and a success flag.
 * Gson fills the fields by their own names and ignores the annotations on the getters.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DropDownSquadResponse {

    String add_amount;
    String available_balance;
    String error_type;
    String message;
    ArrayList<DropDownSquad> data;
    String squad_list_count;
    boolean success;


    @SerializedName("add_amount")
    public String getAdd_amount() {
        return add_amount;
    }

    @SerializedName("available_balance")
    public String getAvailable_balance() {
        return available_balance;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed data list itself, typed as List, and returns null when the reply has no
     * data key.
     */
    @SerializedName("data")
    public List<DropDownSquad> getSquad_list() {
        return data;
    }

    @SerializedName("squad_list_count")
    public String getSquad_list_count() {
        return squad_list_count;
    }

    @SerializedName("success")
    public boolean getSuccess() {
        return success;
    }

    /**
     * Returns the same value as getSuccess, and a missing key reads as false.
     */
    public boolean isSuccess() {
        return success;
    }
}
