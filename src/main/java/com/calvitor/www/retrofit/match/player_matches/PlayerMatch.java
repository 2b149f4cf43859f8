/*
 * Holds one player's figures for one match as strings: attacking, batting, bowling, defence,
 * fielding, pitching, action, penalty and bonus totals, plus date, team and score. Instances are
 * built through the no-arg constructor and read only through getters, since nothing here sets a
 * field. Gson reads @SerializedName from fields, not from getters, so each field is bound to the
 * JSON key matching its own name; renaming a field changes which key fills it.
 */
package com.calvitor.www.retrofit.match.player_matches;

import com.google.gson.annotations.SerializedName;

public class PlayerMatch {

    String total_attacking;
    String total_batting;
    String total_bowling;
    String total_defence;
    String total_fielding;
    String total_pitching;
    /**
     * total_actions and total_penalties start as "", so a response without those keys gives an
     * empty string. Every other field here stays null in that case.
     */
    String total_actions="";
    String total_penalties="";
    String total_bonus;
    String date;
    String team;
    String score;

    /**
     * Gson uses a no-arg constructor when one exists, so the field initializers above run before
     * JSON values are assigned.
     */
    public PlayerMatch(){}

    @SerializedName("total_bonus")
    public String getTotal_bonus() {
        return total_bonus;
    }

    @SerializedName("date")
    public String getDate() {
        return date;
    }

    @SerializedName("team")
    public String getTeam() {
        return team;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    @SerializedName("total_attacking")
    public String getTotal_attacking() {
        return total_attacking;
    }

    @SerializedName("total_batting")
    public String getTotal_batting() {
        return total_batting;
    }

    @SerializedName("total_bowling")
    public String getTotal_bowling() {
        return total_bowling;
    }

    @SerializedName("total_defence")
    public String getTotal_defence() {
        return total_defence;
    }

    @SerializedName("total_fielding")
    public String getTotal_fielding() {
        return total_fielding;
    }

    @SerializedName("total_pitching")
    public String getTotal_pitching() {
        return total_pitching;
    }

    @SerializedName("total_actions")
    public String getTotal_actions() {
        return total_actions;
    }

    @SerializedName("total_penalties")
    public String getTotal_penalties() {
        return total_penalties;
    }
}
