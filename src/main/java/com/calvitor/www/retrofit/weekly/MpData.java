/*
 * Groups milestone progress data: total points and the claimed milestone as text, a
 * claim-available flag, the current and claim detail objects, the current level and a list of view
 * tasks. The strings and the list start non-null, but current and claim stay null when their keys
 * are absent.
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MpData {
    String total_mp_points = "";
    String claimed_milestone ="";
    boolean claim_available;
    CurrentData current;
    ClaimData claim;
    int current_level;
    /**
     * Starts empty, so callers can iterate it when view_task is missing.
     */
    ArrayList<ViewTask> view_task = new ArrayList<>();

    public MpData(){

    }

    @SerializedName("claim")
    public ClaimData getClaim() {
        return claim;
    }

    @SerializedName("claimed_milestone")
    public String getClaimed_milestone() {
        return claimed_milestone;
    }

    @SerializedName("current")
    public CurrentData getCurrent() {
        return current;
    }

    @SerializedName("current_level")
    public int getCurrent_level() {
        return current_level;
    }

    @SerializedName("total_mp_points")
    public String getTotal_mp_points() {
        return total_mp_points;
    }

    @SerializedName("view_task")
    public ArrayList<ViewTask> getView_task() {
        return view_task;
    }

    @SerializedName("claim_available")
    public boolean isClaim_available() {
        return claim_available;
    }
}
