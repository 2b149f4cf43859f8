/*
 * Models a reply carrying one or two users' team line-ups: player lists per team, a per-category
 * comparison list, live players and teams open for joining, plus both users' scores and squad
 * names. error_type, message, the team ids and squad names start as empty strings, so a missing
 * key leaves them non-null. The scores and every list stay null when absent.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamDataResponse {

    String error_type = "";
    String message = "";

    String team1_id="";
    String team2_id="";

    String first_user_score;
    String first_user_squad_name = "";

    String second_user_score;
    String second_user_squad_name = "";

    ArrayList<TeamPlayerData> live_fantasy_players;

    /**
     * A list of lists: each inner list holds one team's players, so the outer index selects the
     * team.
     */
    ArrayList<ArrayList<TeamPlayerData>> team_players_data;
    ArrayList<TeamCategoryData> team_players_data_compare;

    ArrayList<TeamDataList> team_list_for_join;
    /**
     * Both flags are primitives and read as false when their key is missing.
     */
    boolean success;
    boolean self_team;

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("first_user_score")
    public String getFirst_user_score() {
        return first_user_score;
    }

    @SerializedName("first_user_squad_name")
    public String getFirst_user_squad_name() {
        return first_user_squad_name;
    }

    @SerializedName("live_fantasy_players")
    public ArrayList<TeamPlayerData> getLive_fantasy_players() {
        return live_fantasy_players;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("second_user_score")
    public String getSecond_user_score() {
        return second_user_score;
    }

    @SerializedName("second_user_squad_name")
    public String getSecond_user_squad_name() {
        return second_user_squad_name;
    }

    /**
     * Boxes the primitive self_team, so the result is never null even though the Boolean return
     * type would allow it.
     */
    @SerializedName("self_team")
    public Boolean getSelf_team() {
        return self_team;
    }

    @SerializedName("success")
    public boolean getSuccess() {
        return success;
    }

    @SerializedName("team1_id")
    public String getTeam1_id() {
        return team1_id;
    }

    @SerializedName("team2_id")
    public String getTeam2_id() {
        return team2_id;
    }

    @SerializedName("team_list_for_join")
    public ArrayList<TeamDataList> getTeam_list_for_join() {
        return team_list_for_join;
    }

    @SerializedName("team_players_data")
    public ArrayList<ArrayList<TeamPlayerData>> getTeam_players_data() {
        return team_players_data;
    }

    @SerializedName("team_players_data_compare")
    public ArrayList<TeamCategoryData> getTeam_players_data_compare() {
        return team_players_data_compare;
    }
}
