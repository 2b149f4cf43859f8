/*
 * Describes one player in a live fantasy view as Gson reads it. It holds ids, name, score, gems
 * and team names as strings, a category, an image of open type, and five boxed flags whose keys
 * name 1x, 1.5x, 2x, 2.5x and 3x players. The annotations sit on the fields, so the
 * @SerializedName keys are the ones bound. Every getter and setter reads or writes its field
 * directly, with no checks.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveFantasyPlayer {
    /**
     * The flags are Boolean objects, so a reply without a key leaves null, and unboxing that into
     * a boolean throws NullPointerException.
     */
    @SerializedName("is_one_point_five_x_player")
    @Expose
    private Boolean isOnePointFiveXPlayer;
    @SerializedName("is_one_x_player")
    @Expose
    private Boolean isOneXPlayer;
    @SerializedName("player_gems")
    @Expose
    private String playerGems;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double, a map, a
     * list or null. Callers must check the type before use.
     */
    @SerializedName("player_img")
    @Expose
    private Object playerImg;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    /**
     * Score and gems are strings, and Gson's String adapter also takes a JSON number here and
     * keeps its text. Parse the value before doing any arithmetic.
     */
    @SerializedName("player_score")
    @Expose
    private String playerScore;
    @SerializedName("player_team_name")
    @Expose
    private String playerTeamName;
    @SerializedName("player_team_short_name")
    @Expose
    private String playerTeamShortName;
    @SerializedName("is_two_point_five_x_player")
    @Expose
    private Boolean isTwoPointFiveXPlayer;
    @SerializedName("is_two_x_player")
    @Expose
    private Boolean isTwoXPlayer;
    @SerializedName("is_three_x_player")
    @Expose
    private Boolean isThreeXPlayer;

    public String getPlayer_category() {
        return player_category;
    }

    public void setPlayer_category(String player_category) {
        this.player_category = player_category;
    }

    @SerializedName("player_category")
    @Expose
    private String player_category;


    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getOnePointFiveXPlayer() {
        return isOnePointFiveXPlayer;
    }

    public void setOnePointFiveXPlayer(Boolean onePointFiveXPlayer) {
        isOnePointFiveXPlayer = onePointFiveXPlayer;
    }

    public Boolean getOneXPlayer() {
        return isOneXPlayer;
    }

    public void setOneXPlayer(Boolean oneXPlayer) {
        isOneXPlayer = oneXPlayer;
    }

    public String getPlayerGems() {
        return playerGems;
    }

    public void setPlayerGems(String playerGems) {
        this.playerGems = playerGems;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public Object getPlayerImg() {
        return playerImg;
    }

    public void setPlayerImg(Object playerImg) {
        this.playerImg = playerImg;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerScore() {
        return playerScore;
    }

    public void setPlayerScore(String playerScore) {
        this.playerScore = playerScore;
    }

    public String getPlayerTeamName() {
        return playerTeamName;
    }

    public void setPlayerTeamName(String playerTeamName) {
        this.playerTeamName = playerTeamName;
    }

    public String getPlayerTeamShortName() {
        return playerTeamShortName;
    }

    public void setPlayerTeamShortName(String playerTeamShortName) {
        this.playerTeamShortName = playerTeamShortName;
    }

    public Boolean getTwoPointFiveXPlayer() {
        return isTwoPointFiveXPlayer;
    }

    public void setTwoPointFiveXPlayer(Boolean twoPointFiveXPlayer) {
        isTwoPointFiveXPlayer = twoPointFiveXPlayer;
    }

    public Boolean getTwoXPlayer() {
        return isTwoXPlayer;
    }

    public void setTwoXPlayer(Boolean twoXPlayer) {
        isTwoXPlayer = twoXPlayer;
    }

    public Boolean getThreeXPlayer() {
        return isThreeXPlayer;
    }

    public void setThreeXPlayer(Boolean threeXPlayer) {
        isThreeXPlayer = threeXPlayer;
    }


}
