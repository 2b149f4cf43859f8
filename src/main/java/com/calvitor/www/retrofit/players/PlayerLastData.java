/*
 * Pairs a match player id with a score, both text, as one entry of the players_last_data list in
 * MatchPlayers.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerLastData implements Serializable {

    String match_player_id,score;

    @SerializedName("match_player_id")
    public String getMatch_player_id() {
        return match_player_id;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }
}
