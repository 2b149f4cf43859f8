/*
 * Wraps the live status reply, reading its data array into LiveFantasyDataList entries in JSON
 * order.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveFantasyMatchStatus {

    /**
     * Starts as an empty list, so a reply without data yields an empty list, while an explicit
     * JSON null sets it to null.
     */
    @SerializedName("data")
    ArrayList<LiveFantasyDataList> liveFantasyDataLists = new ArrayList<>();

    public ArrayList<LiveFantasyDataList> getLiveFantasyDataLists() {
        return liveFantasyDataLists;
    }

    public void setLiveFantasyDataLists(ArrayList<LiveFantasyDataList> liveFantasyDataLists) {
        this.liveFantasyDataLists = liveFantasyDataLists;
    }
}
