/*
 * Describes one team offered for joining: its squad naming, captain picks and two factor values,
 * all as strings, plus a flag marking the team currently selected. Gson binds each field by its
 * own name. Strings absent from the reply stay null, and the flag stays false.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

public class TeamDataList {
    String captain, my_squad_name, squad_id, squad_name, team_name, vice_captain, x_factor, y_factor;
    /**
     * A primitive boolean, so a reply without this key reads as not current.
     */
    boolean is_current_team;

    @SerializedName("captain")
    public String getCaptain() {
        return captain;
    }

    @SerializedName("my_squad_name")
    public String getMy_squad_name() {
        return my_squad_name;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("vice_captain")
    public String getVice_captain() {
        return vice_captain;
    }

    @SerializedName("x_factor")
    public String getX_factor() {
        return x_factor;
    }

    @SerializedName("y_factor")
    public String getY_factor() {
        return y_factor;
    }

    @SerializedName("is_current_team")
    public boolean isIs_current_team() {
        return is_current_team;
    }
}
