/*
 * Holds one squad's id, name, user id, status and creation and update details as text, exposed by
 * getters only. It matches SquadData without the user team id, player list and count, and unlike
 * SquadData it implements Serializable.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSquad implements Serializable {

    String user_id, status,created_date,created_ip,squad_id,squad_name, updated_date;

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

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }
}
