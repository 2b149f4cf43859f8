/*
 * Groups a squad id and name with a list of m_selected_player entries.
 */
package com.calvitor.www.retrofit.Model;

import java.util.List;

public class m_created_squad {

    Integer Squad_id;
    String Squad_name;
    /**
     * Null until setSelected_player_data runs, and the setter keeps the caller's list reference
     * rather than a copy.
     */
    List<m_selected_player> selected_player_data;

    public List<m_selected_player> getSelected_player_data() {
        return selected_player_data;
    }

    public Integer getSquad_id() {
        return Squad_id;
    }

    public String getSquad_name() {
        return Squad_name;
    }

    public void setSelected_player_data(List<m_selected_player> selected_player_data) {
        this.selected_player_data = selected_player_data;
    }

    public void setSquad_id(Integer squad_id) {
        Squad_id = squad_id;
    }

    public void setSquad_name(String squad_name) {
        Squad_name = squad_name;
    }
}
