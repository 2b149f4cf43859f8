/*
 * Wraps a list of SquadData under the key user_squad. The list starts empty, so a constructed
 * instance returns an empty list until the data replaces it.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserSquadResponse {

    ArrayList<SquadData> user_squad=new ArrayList<>();

    public UserSquadResponse() {
    }

    @SerializedName("user_squad")
    public ArrayList<SquadData> getUser_squad() {
        return user_squad;
    }
}
