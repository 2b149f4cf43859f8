package com.calvitor.www.retrofit.Model;

import java.io.Serializable;

/**
 * The squad picked for one match of a three-match tournament entry; the id stays null until a
 * squad is picked for that match.
 */
public class m_selected_team implements Serializable {
    String team_id;

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
