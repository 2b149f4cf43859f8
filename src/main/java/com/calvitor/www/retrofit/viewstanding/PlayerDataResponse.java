/*
 * Wraps the player-list reply: Gson fills success, playerdata_count and data from same-named keys.
 * getPlayerdata returns that list, or null if "data" is absent; the count and flag stay Strings.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerDataResponse
{
    String success;
    String playerdata_count;
    ArrayList<PlayerData> data;

    @SerializedName("data")
    public ArrayList<PlayerData> getPlayerdata() {
        return data;
    }

    @SerializedName("playerdata_count")
    public String getPlayerdata_count() {
        return playerdata_count;
    }

    @SerializedName("success")
    public String getSuccess() {
        return success;
    }
}
