/*
 * Holds two lists parsed from one reply: match entries under items and Player rows under player.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IResponse {
    /**
     * Both lists start empty, and Gson uses the implicit no-arg constructor, so a payload missing
     * either key gives an empty list rather than null.
     */
    ArrayList<LiveScore> items = new ArrayList<>();
    ArrayList<Player> player = new ArrayList<>();

    @SerializedName("items")
    public ArrayList<LiveScore> getItems() {
        return items;
    }

    @SerializedName("player")
    public ArrayList<Player> getPlayer() {
        return player;
    }
}
