/*
 * Holds the data object of a match-details reply: a status code and the users array, mapped to
 * matchDataSheepList as MatchDataSheep rows. Both stay null when their keys are missing, and the
 * getter returns the list itself, so changes made through it show up here.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SheepResultData {


    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("users")
    @Expose
    private List<MatchDataSheep> matchDataSheepList = null;


    public List<MatchDataSheep> getMatchDataSheepList() {
        return matchDataSheepList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMatchDataSheepList(List<MatchDataSheep> matchDataSheepList) {
        this.matchDataSheepList = matchDataSheepList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
