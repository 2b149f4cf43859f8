/*
 * Carries the standing view of one tournament as decoded by Gson: its name, identifiers, dates and
 * a list of PotData entries. Each JSON key fills the field of the same name under Gson's default
 * naming, and the getters return the fields unchanged.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TournamentViewStandingData {

    String tournament_name = "";

    String tournament_id = "";

    String tournament_id_decode = "";

    /**
     * Dates are kept as the strings the server sent; nothing here parses them or checks their
     * format.
     */
    String tournament_date = "";

    String tournament_start_date = "";
    String tournament_end_date = "";
    /**
     * Starts as an empty list, so a reply without a pot_list key still gives a list callers can
     * loop over without a null check.
     */
    ArrayList<PotData> pot_list = new ArrayList<PotData>();

    @SerializedName("pot_list")
    public ArrayList<PotData> getPot_list() {
        return pot_list;
    }

    @SerializedName("tournament_date")
    public String getTournament_date() {
        return tournament_date;
    }

    @SerializedName("tournament_end_date")
    public String getTournament_end_date() {
        return tournament_end_date;
    }

    @SerializedName("tournament_id")
    public String getTournament_id() {
        return tournament_id;
    }

    @SerializedName("tournament_id_decode")
    public String getTournament_id_decode() {
        return tournament_id_decode;
    }

    @SerializedName("tournament_name")
    public String getTournament_name() {
        return tournament_name;
    }

    @SerializedName("tournament_start_date")
    public String getTournament_start_date() {
        return tournament_start_date;
    }
}
