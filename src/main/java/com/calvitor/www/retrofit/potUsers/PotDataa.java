/*
 * Pairs a pot id with its number of users, both read from JSON as text; Data holds a list of
 * these.
 */
package com.calvitor.www.retrofit.potUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PotDataa implements Serializable {

    @SerializedName("pot_id")
    @Expose
    private String potId;

    /**
     * Kept as a String, so callers must parse it before counting or comparing.
     */
    @SerializedName("no_of_users")
    @Expose
    private String noOfUsers;

    public String getNoOfUsers() {
        return noOfUsers;
    }

    public String getPotId() {
        return potId;
    }

    public void setNoOfUsers(String noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setPotId(String potId) {
        this.potId = potId;
    }

}
