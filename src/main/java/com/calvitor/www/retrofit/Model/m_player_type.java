/*
 * Pairs one player type string with a list of m_selected_player entries.
 */
package com.calvitor.www.retrofit.Model;

import java.util.List;

public class m_player_type {
    String Player_type;
    /**
     * Starts as null, and setSelected_player_data stores the given list reference as is.
     */
    List<m_selected_player> selected_player_data;

    public String getPlayer_type() {
        return Player_type;
    }

    public List<m_selected_player> getSelected_player_data() {
        return selected_player_data;
    }

    public void setPlayer_type(String player_type) {
        Player_type = player_type;
    }

    public void setSelected_player_data(List<m_selected_player> selected_player_data) {
        this.selected_player_data = selected_player_data;
    }
}
