/*
 * Wraps a pots listing. It holds two text fields, a success flag and two lists: tournament PotData
 * entries and SpecialPot groups, each handed to callers directly without copying.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PotsData {


    @SerializedName("special_series_matches")
    public String getSpecial_series_matches() {
        return special_series_matches;
    }

    @SerializedName("special_sub_types")
    public String getSpecial_sub_types() {
        return special_sub_types;
    }

    @SerializedName("tournament_pots")
    public ArrayList<PotData> getTournament_pots() {
        return tournament_pots;
    }

    @SerializedName("special_pots")
    public ArrayList<SpecialPot> getSpecial_pots() {
        return special_pots;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    String special_series_matches, special_sub_types;
    /**
     * Both lists start empty, so when a key is absent the getters return an empty list rather than
     * null. A key sent explicitly as null still replaces the list with null.
     */
    ArrayList<PotData> tournament_pots = new ArrayList<>();
    ArrayList<SpecialPot> special_pots = new ArrayList<>();
    boolean success;
}
