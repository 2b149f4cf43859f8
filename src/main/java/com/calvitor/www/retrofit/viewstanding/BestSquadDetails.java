/*
 * Describes one player entry of a best-squad listing, read by Gson from the JSON key on each
 * field. The @Expose marks only take effect if the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. Getters return the fields unchanged and setters replace
 * them.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BestSquadDetails {

    /**
     * The captain flags are boxed Booleans, so a missing key leaves them null. Unboxing
     * getCaptain() or getViceCaptain() directly in a condition then throws NullPointerException,
     * whereas Boolean.TRUE.equals(getCaptain()) treats null as false.
     */
    @SerializedName("is_captain")
    @Expose
    private Boolean isCaptain;
    @SerializedName("is_vice_captain")
    @Expose
    private Boolean isViceCaptain;

    @SerializedName("player_id")
    @Expose
    private String playerId;
    /**
     * Declared as Object, so with default Gson settings a string stays a String, null stays null,
     * and a JSON object becomes a map. Callers must check the type before treating the value as
     * text.
     */
    @SerializedName("player_img")
    @Expose
    private Object playerImg;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    /**
     * Points are kept as text, so a JSON number 12.5 is stored as "12.5".
     */
    @SerializedName("player_point")
    @Expose
    private String playerPoint;
    @SerializedName("player_short_name")
    @Expose
    private String playerShortName;
    @SerializedName("team_flag")
    @Expose
    private String teamFlag;
    @SerializedName("team_name")
    @Expose
    private String teamName;
    @SerializedName("team_short_name")
    @Expose
    private String teamShortName;

    public Boolean getCaptain() {
        return isCaptain;
    }

    public String getPlayerId() {
        return playerId;
    }

    public Object getPlayerImg() {
        return playerImg;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerPoint() {
        return playerPoint;
    }

    public String getPlayerShortName() {
        return playerShortName;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public Boolean getViceCaptain() {
        return isViceCaptain;
    }

    public void setCaptain(Boolean captain) {
        isCaptain = captain;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerImg(Object playerImg) {
        this.playerImg = playerImg;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerPoint(String playerPoint) {
        this.playerPoint = playerPoint;
    }

    public void setPlayerShortName(String playerShortName) {
        this.playerShortName = playerShortName;
    }

    public void setTeamFlag(String teamFlag) {
        this.teamFlag = teamFlag;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setViceCaptain(Boolean viceCaptain) {
        isViceCaptain = viceCaptain;
    }
}
