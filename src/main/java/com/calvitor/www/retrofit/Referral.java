/*
 * Holds one referral row parsed from JSON: the referred amount, the team name and two user
 * identifiers, all as strings, with getters only.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.SerializedName;

public class Referral {

    String referred_amount, team_name, user_id, user_id_decode;

    @SerializedName("referred_amount")
    public String getReferred_amount() {
        return referred_amount;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("user_id_decode")
    public String getUser_id_decode() {
        return user_id_decode;
    }
}
