/*
 * Holds one weekly task: ids, name, criteria, note, limit, claim amount and status fields as text,
 * plus claim and achieve flags. Every string starts as "" and both flags start as false, so a
 * missing key never yields null, though an explicit JSON null still does for the strings.
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

public class WeeklyTaskData {
    String wt_id="";
    String task_name="";
    String task_criteria="";
    String task_note="";
    /**
     * max_limit, activity_no and claim_amount arrive as text, so comparing progress against the
     * limit means parsing them first.
     */
    String max_limit="";
    String claim_amount="";
    String task_status="";
    String wts_id="";
    String activity_no="";
    String activity_status="";
    /**
     * Gson matches these booleans to the keys is_claim and is_achieve by field name, and the
     * getters add a further "is" prefix, which gives isIs_claim and isIs_achieve.
     */
    boolean is_claim;
    boolean is_achieve;

    public WeeklyTaskData() {

    }

    @SerializedName("activity_no")
    public String getActivity_no() {
        return activity_no;
    }
    @SerializedName("activity_status")
    public String getActivity_status() {
        return activity_status;
    }
    @SerializedName("claim_amount")
    public String getClaim_amount() {
        return claim_amount;
    }

    @SerializedName("max_limit")
    public String getMax_limit() {
        return max_limit;
    }

    @SerializedName("task_criteria")
    public String getTask_criteria() {
        return task_criteria;
    }

    @SerializedName("task_name")
    public String getTask_name() {
        return task_name;
    }

    @SerializedName("task_note")
    public String getTask_note() {
        return task_note;
    }

    @SerializedName("task_status")
    public String getTask_status() {
        return task_status;
    }

    @SerializedName("wt_id")
    public String getWt_id() {
        return wt_id;
    }

    @SerializedName("wts_id")
    public String getWts_id() {
        return wts_id;
    }

    @SerializedName("is_achieve")
    public boolean isIs_achieve() {
        return is_achieve;
    }

    @SerializedName("is_claim")
    public boolean isIs_claim() {
        return is_claim;
    }
}
