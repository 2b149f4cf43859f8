/*
 * Holds one squad: its id, name, user id, user team id, status and creation and update details,
 * plus its players as TeamData entries and a separate count. Unlike UserSquad, this class is not
 * Serializable.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadData {

    String user_id, user_team_id, status,created_date,created_ip,squad_id,squad_name, updated_date;

    ArrayList<TeamData> team_players_data = new ArrayList<>();
    /**
     * Kept apart from the list: nothing here keeps it equal to team_players_data.size(), and it
     * stays 0 when never set.
     */
    int team_players_data_count;
    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("created_ip")
    public String getCreated_ip() {
        return created_ip;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("team_players_data")
    public ArrayList<TeamData> getTeam_players_data() {
        return team_players_data;
    }

    @SerializedName("team_players_data_count")
    public int getTeam_players_data_count() {
        return team_players_data_count;
    }

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }
}
