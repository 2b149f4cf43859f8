/*
 * Holds one squad choice for a drop-down and gives its label through GenericPair's getName. Gson
 * fills the package-private fields by their own names, because it ignores the @SerializedName
 * marks placed on the getters.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;

public class DropDownSquad implements GenericPair {
    String  squad_name;
    String squad_id;
    int match_id;
    /**
     * Each int field is 0 when its key is missing. Gson also accepts a quoted number such as "12"
     * for these fields.
     */
    int user_team_id,user_team_captain,user_team_vice_captain,user_players_id,user_team_player_id;


    @SerializedName("match_id")
    public Integer getMatch_id() {
        return match_id;
    }

    @Override
    public String getName() {
        return squad_name;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("user_players_id")
    public int getUser_players_id() {
        return user_players_id;
    }

    @SerializedName("user_team_captain")
    public int getUser_team_captain() {
        return user_team_captain;
    }

    @SerializedName("squad_id")
    public Integer getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("user_team_player_id")
    public int getUser_team_player_id() {
        return user_team_player_id;
    }

    @SerializedName("user_team_vice_captain")
    public int getUser_team_vice_captain() {
        return user_team_vice_captain;
    }

    /**
     * Returns the team id as decimal text, e.g. 42 becomes "42". An unfilled user_team_id gives
     * "0", never null.
     */
    public String getId() {
        return Integer.toString(user_team_id);
    }

    /**
     * Takes an Integer and unboxes it into an int field, so passing null throws
     * NullPointerException.
     */
    public void setMatch_id(Integer match_id) {
        this.match_id = match_id;
    }

    public void setSquad_name(String squad_name) {
        this.squad_name = squad_name;
    }

    public void setUser_team_id(Integer user_team_id) {
        this.user_team_id = user_team_id;
    }
}
