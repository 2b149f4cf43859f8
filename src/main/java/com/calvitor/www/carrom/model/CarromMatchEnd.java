/*
 * Gson model of a match-end payload: the joined id, a status flag, pot details and the per-user
 * results. Each field is mapped by its serialized name and marked for exposure.
 */
package com.calvitor.www.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.carrom.CarromPots;

import java.util.ArrayList;

public class CarromMatchEnd {

    @SerializedName("joinedId")
    @Expose
    private String joinedId;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("potDetails")
    @Expose
    private CarromPots potDetails;

    @SerializedName("users")
    @Expose
    private ArrayList<UserResults> users = null;

    public String getJoinedId() {
        return joinedId;
    }

    public ArrayList<UserResults> getUsersLists() {
        return users;
    }

    public boolean isStatus() {
        return status;
    }
}
