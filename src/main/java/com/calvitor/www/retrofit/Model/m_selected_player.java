/*
 * Plain data holder for one chosen player, with eight fields set and read through unchecked
 * getters and setters. The no-argument constructor fills every field with 0 or the empty string,
 * so a fresh instance never returns null from a getter until a setter is passed null.
 */
package com.calvitor.www.retrofit.Model;

public class m_selected_player {
    Integer player_id ;
    String player_name ;
    String Player_country ;
    Integer player_point ;
    Integer player_gem;
    Integer player_captain;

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

    public Integer getPlayer_star() {
        return player_star;
    }

    public String getPlayer_type() {
        return player_type;
    }

    public void setPlayer_captain(Integer player_captain) {
        this.player_captain = player_captain;
    }

    public void setPlayer_country(String player_country) {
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

    public void setPlayer_star(Integer player_star) {
        this.player_star = player_star;
    }

    public void setPlayer_type(String player_type) {
        this.player_type = player_type;
    }

    /**
     * These fields are declared after the accessors, but where a field sits in the class body does
     * not change how the constructor assigns it.
     */
    Integer player_star ;
    String player_type ;


    /**
     * The zero and empty-string defaults let callers unbox the Integer getters or call String
     * methods on a new instance without a null check.
     */
    public m_selected_player() {
        this.player_id = 0;
        this.player_name = "";
        this.Player_country = "";
        this.player_point = 0;
        this.player_gem = 0;
        this.player_captain = 0;
        this.player_star = 0;
        this.player_type = "";
    }
}
