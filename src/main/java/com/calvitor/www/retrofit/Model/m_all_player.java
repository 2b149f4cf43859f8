/*
 * Plain data holder for one player record with ten fields covering identity, team, country, type
 * and several integer scores and flags, each read and written through an unchecked getter and
 * setter. It carries the same per-player fields as m_selected_player plus player_selected and
 * player_team_id. It has no constructor, so every field starts as null.
 */
package com.calvitor.www.retrofit.Model;

public class m_all_player {

    /**
     * All numeric fields are boxed Integer, so unboxing a getter result into an int throws
     * NullPointerException while that field is still unset.
     */
    Integer player_captain;

    String Player_country;
    Integer player_gem;
    Integer player_id;
    String  player_name;
    Integer player_point;
    Integer player_selected;
    Integer player_star;
    Integer player_team_id;
    String  player_type;

    public Integer getPlayer_captain() {
        return player_captain;
    }

    public String getPlayer_country() {
        return Player_country;
    }

    public Integer getPlayer_gem() {
        return player_gem;
    }

    public Integer getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public Integer getPlayer_point() {
        return player_point;
    }

    public Integer getPlayer_selected() {
        return player_selected;
    }

    public Integer getPlayer_star() {
        return player_star;
    }

    public Integer getPlayer_team_id() {
        return player_team_id;
    }

    public String getPlayer_type() {
        return player_type;
    }

    public void setPlayer_captain(Integer player_captain) {
        this.player_captain = player_captain;
    }

    public void setPlayer_country(String player_country) {
        // Assigns the capitalised field directly because the parameter name differs from it only
        // in case.
        Player_country = player_country;
    }

    public void setPlayer_gem(Integer player_gem) {
        this.player_gem = player_gem;
    }

    public void setPlayer_id(Integer player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlayer_point(Integer player_point) {
        this.player_point = player_point;
    }

    public void setPlayer_selected(Integer player_selected) {
        this.player_selected = player_selected;
    }

    public void setPlayer_star(Integer player_star) {
        this.player_star = player_star;
    }

    public void setPlayer_team_id(Integer player_team_id) {
        this.player_team_id = player_team_id;
    }

    public void setPlayer_type(String player_type) {
        this.player_type = player_type;
    }
}
