/*
 * Describes one player in a shared team list: name, team, gems and score as strings, plus captain,
 * star and substitute flags that start false. Each field has a getter and a setter that writes it
 * directly.
 */
package com.calvitor.www.retrofit.social;

import com.google.gson.annotations.SerializedName;

public class ShareTeamPlayers {
    String gems;
    String playerName;
    /**
     * Kept as a String like gems, so any arithmetic on it needs parsing by the caller.
     */
    String score;
    String teamName;
    /**
     * The three flags are independent booleans; nothing here stops one player from being captain,
     * star and substitute at once.
     */
    boolean isCaptainPlayer;
    boolean isStarPlayer;
    boolean isSubstitutePlayer;

    @SerializedName("gems")
    public String getGems() {
        return gems;
    }

    @SerializedName("playerName")
    public String getPlayerName() {
        return playerName;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    @SerializedName("teamName")
    public String getTeamName() {
        return teamName;
    }

    /**
     * Named isCaptain_Player; it reads the flag that setCaptainPlayer writes.
     */
    @SerializedName("isCaptainPlayer")
    public boolean isCaptain_Player() {
        return isCaptainPlayer;
    }

    @SerializedName("isStarPlayer")
    public boolean isStarPlayer() {
        return isStarPlayer;
    }

    @SerializedName("isSubstitutePlayer")
    public boolean isSubstitutePlayer() {
        return isSubstitutePlayer;
    }

    public void setCaptainPlayer(boolean captainPlayer) {
        isCaptainPlayer = captainPlayer;
    }

    public void setGems(String gems) {
        this.gems = gems;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStarPlayer(boolean starPlayer) {
        isStarPlayer = starPlayer;
    }

    public void setSubstitutePlayer(boolean substitutePlayer) {
        isSubstitutePlayer = substitutePlayer;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
