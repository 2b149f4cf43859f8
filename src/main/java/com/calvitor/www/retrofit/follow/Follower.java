/*
 * Holds one follower record. All keys are snake_case, and all values, including ids and
 * notification_status, are kept as strings behind read-only getters. A missing key leaves its
 * field null.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class Follower {
    String user_id;
    String full_name;
    String team_name;
    String follow_id;
    String u_id;
    String notification_status;

    @SerializedName("follow_id")
    public String getFollow_id() {return follow_id;}

    @SerializedName("full_name")
    public String getFull_name() {return full_name;}

    @SerializedName("notification_status")
    public String getNotification_status() {return notification_status;}

    @SerializedName("team_name")
    public String getTeam_name() {return team_name;}

    @SerializedName("u_id")
    public String getU_id() {return u_id;}

    @SerializedName("user_id")
    public String getUser_id() {return user_id;}
}
