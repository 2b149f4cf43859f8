/*
 * Holds one winner-list group read from JSON: a name, a percent, total and completed user counts,
 * and the joined users. The counts and percent are strings.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WinnerList implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("percent")
    @Expose
    private String percent;

    @SerializedName("totalUser")
    @Expose
    private String totalUser;

    @SerializedName("completeUser")
    @Expose
    private String completeUser;

    /**
     * Read from "joined_lists". It stays null when absent. getWinnerUserList and setWinnerUserList
     * access it.
     */
    @SerializedName("joined_lists")
    @Expose
    private List<WinnerUser> joinedLists = null;

    public List<WinnerUser> getWinnerUserList() {
        return joinedLists;
    }

    /**
     * Returns the field mapped from the "name" key.
     */
    public String getmTitle() {
        return name;
    }

    public String getmTotalUser() {
        return totalUser;
    }

    public void setWinnerUserList(List<WinnerUser> joinedLists) {
        this.joinedLists = joinedLists;
    }

    /**
     * Setters exist for completeUser and percent, but this class has no getters for them.
     */
    public void setmCompleteUser(String completeUser) {
        this.completeUser = completeUser;
    }

    public void setmPercent(String percent) {
        this.percent = percent;
    }

    public void setmTitle(String name) {
        this.name = name;
    }

    public void setmTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }
}
