/*
 * Pairs a pot id with its user count, the count read as an Integer from "no_of_users";
 * NoOfUsersData holds a list of these.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoOfUsers {

    @SerializedName("pot_id")
    @Expose
    private String potId;
    @SerializedName("no_of_users")
    @Expose
    private Integer noOfUsers;

    /**
     * Null when the key is absent, and unboxing a null Integer throws.
     */
    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public String getPotId() {
        return potId;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setPotId(String potId) {
        this.potId = potId;
    }
}
