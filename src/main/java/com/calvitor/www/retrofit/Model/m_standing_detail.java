/*
 * Holds one standings row: squad id, squad name and squad points, all boxed, so each may be null
 * until set.
 */
package com.calvitor.www.retrofit.Model;

public class m_standing_detail {

    Integer squad_id ;
    String squad_name;
    /**
     * Boxed Integer, so unboxing it before setSquad_points has run throws NullPointerException.
     */
    Integer  squad_points;

    public Integer getSquad_id() {
        return squad_id;
    }

    public String getSquad_name() {
        return squad_name;
    }

    public Integer getSquad_points() {
        return squad_points;
    }

    public void setSquad_id(Integer squad_id) {
        this.squad_id = squad_id;
    }

    public void setSquad_name(String squad_name) {
        this.squad_name = squad_name;
    }

    public void setSquad_points(Integer squad_points) {
        this.squad_points = squad_points;
    }
}
