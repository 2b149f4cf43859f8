/*
 * Holds a title plus name and score strings for two team A players and one team B player.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class Player {
    String title;
    String teamAPlayer1;
    String teamAPlayer1Score;
    /**
     * teamAPlayer2, its score and the team B fields have no getters, so only title and the first
     * team A player's name and score are readable outside the package.
     */
    String teamAPlayer2;
    String teamAPlayer2Score;
    String teamBPlayer;
    String teamBPlayerScore;

    @SerializedName("teamAPlayer1")
    public String getTeamAPlayer1() {
        return teamAPlayer1;
    }

    @SerializedName("teamAPlayer1Score")
    public String getTeamAPlayer1Score() {
        return teamAPlayer1Score;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }
}
