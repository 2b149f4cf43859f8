/*
 * Holds one player's scoring record for a match. It carries identity and team strings, lists of
 * PlayerDataDetail entries for each scoring category with a total string for each, role flags and
 * multiplier flags. Values come in through the Gson annotations or the setters and go out through
 * the getters, and each method only reads or writes one field. Some facts are stored twice under
 * different names, such as is_captain_player and isCaptainPlayer or player_name and playerName,
 * and these are independent fields, so code must read the same one it wrote. Scores, gems and
 * totals are strings, so the caller has to parse them before doing any arithmetic.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Has only the implicit no-argument constructor, so a reflective reader such as Gson can create
 * instances and the field initializers below run before any value is assigned.
 */
public class TeamPlayerData {
    /**
     * Like most fields here these are package-private, so classes in the same package can assign
     * them directly without going through the setters.
     */
    String gems, match_id, series_team_id, score;
    /**
     * Each category list starts null and stays null unless something assigns it, so check for null
     * before iterating or calling size().
     */
    ArrayList<PlayerDataDetail> raiding;
    ArrayList<PlayerDataDetail> bonus;
    ArrayList<PlayerDataDetail> batting;
    ArrayList<PlayerDataDetail> bowling;
    ArrayList<PlayerDataDetail> fielding;
    ArrayList<PlayerDataDetail> penalties;
    ArrayList<PlayerDataDetail> pitching;
    /**
     * Primitive flags default to false, and the Boolean getters further down box these fields, so
     * those getters never return null.
     */
    boolean is_substitute_player, is_captain_player,
            is_star_player;

    /**
     * These camelCase flags are separate from the snake_case flags above and have getters only.
     * For example, setIs_captain_player(true) leaves isCaptainPlayer false.
     */
    boolean isSubstitutePlayer, isCaptainPlayer, isStarPlayer;

    /**
     * Stored as ints rather than booleans, so an unassigned value reads as 0.
     */
    int is_lineout, is_playing;
    /**
     * These are read through getTotal_bat_runs, getTotal_bol_runs and getTotal_field_runs, which
     * are separate from total_batting, total_bowling and total_fielding, so the two sets of values
     * can differ.
     */
    String total_bonus_runs, total_bat_runs, total_bol_runs, total_field_runs;

    /**
     * Totals given an initializer start as an empty string rather than null. total_bonus,
     * total_defence, total_attacking and total_other_points have no initializer and start null, so
     * callers should guard them differently.
     */
    String total_actions = "";

    String total_raiding = "";

    String total_bonus;

    String total_batting = "";

    String total_pitching = "";

    String total_bowling = "";

    String total_fielding = "";

    String total_penalties = "";

    String total_defence;

    String total_attacking;

    @Expose
    @SerializedName("total_offence")
    String total_offence = "";

    @SerializedName("total_cards_and_penalties")
    String total_cards_and_penalties = "";

    /**
     * Has no key annotation, so it binds by field name under Gson's default naming, and it starts
     * null.
     */
    ArrayList<PlayerDataDetail> card_team_points;
    /**
     * The annotation links the camelCase field to the snake_case JSON key. getCardsAndPenalties
     * and setCardsAndPenalties read and write this field.
     */
    @SerializedName("cards_and_penalties")
    ArrayList<PlayerDataDetail> cardsAndPenalties;

    /**
     * Only a getter is declared for this total, so code outside the package sees the empty string
     * unless deserialization fills it.
     */
    String total_card_team_points = "";

    ArrayList<PlayerDataDetail> attacking;
    ArrayList<PlayerDataDetail> defence;
    /**
     * Starts null, unlike most totals, which start as an empty string.
     */
    String total_other_points;
    @Expose
    @SerializedName("offence")
    ArrayList<PlayerDataDetail> offence;
    @SerializedName("other_points")
    ArrayList<PlayerDataDetail> otherPoints;


    /**
     * The actions detail list pairs with total_actions; neither value is derived from the other.
     */
    ArrayList<PlayerDataDetail> actions;
    /**
     * The multiplier flags are private boxed Booleans that start null. Their getters return that
     * null as is, so unboxing one in a condition without a null check throws a
     * NullPointerException.
     */
    @Expose
    @SerializedName("is_two_point_five_x_player")
    private Boolean isTwoPointFiveXPlayer;
    @Expose
    @SerializedName("is_three_x_player")
    private Boolean isThreeXPlayer;
    @Expose
    @SerializedName("is_one_point_five_x_player")
    private Boolean isOnePointFiveXPlayer;
    @Expose
    @SerializedName("is_one_x_player")
    private Boolean isOneXPlayer;
    @Expose
    @SerializedName("is_two_x_player")
    private Boolean isTwoXPlayer;

    /**
     * Snake_case identity and display strings, each with its own getter and setter and starting
     * null.
     */
    String player_name, player_img, team_name, team_flag, team_shortname, player_id, player_shortname, player_category;

    public ArrayList<PlayerDataDetail> getCardsAndPenalties() {
        return cardsAndPenalties;
    }

    public void setCardsAndPenalties(ArrayList<PlayerDataDetail> cardsAndPenalties) {
        this.cardsAndPenalties = cardsAndPenalties;
    }

    /**
     * Returns the camelCase playerName declared further down, not player_name behind
     * getPlayer_name, so setting one leaves the other unchanged.
     */
    @SerializedName("playerName")
    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    /**
     * Returns teamName, which is independent of the team_name value returned by getTeam_name.
     */
    @SerializedName("teamName")
    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Declared below their accessors, which Java allows because fields are visible throughout the
     * class body.
     */
    String playerName, teamName;

    @SerializedName("actions")
    public ArrayList<PlayerDataDetail> getActions() {
        return actions;
    }

    public void setActions(ArrayList<PlayerDataDetail> actions) {
        this.actions = actions;
    }

    public ArrayList<PlayerDataDetail> getCard_team_points() {
        return card_team_points;
    }

    public void setCard_team_points(ArrayList<PlayerDataDetail> card_team_points) {
        this.card_team_points = card_team_points;
    }

    @SerializedName("player_category")
    public String getPlayer_category() {
        return player_category;
    }

    public void setPlayer_category(String player_category) {
        this.player_category = player_category;
    }

    @SerializedName("total_actions")
    public String getTotal_actions() {
        return total_actions;
    }

    public void setTotal_actions(String total_actions) {
        this.total_actions = total_actions;
    }

    @SerializedName("player_shortname")
    public String getPlayer_shortname() {
        return player_shortname;
    }

    public void setPlayer_shortname(String player_shortname) {
        this.player_shortname = player_shortname;
    }

    @SerializedName("player_img")
    public String getPlayer_img() {
        return player_img;
    }

    public void setPlayer_img(String player_img) {
        this.player_img = player_img;
    }

    @SerializedName("player_id")
    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    @SerializedName("series_team_id")
    public String getSeries_team_id() {
        return series_team_id;
    }

    public void setSeries_team_id(String series_team_id) {
        this.series_team_id = series_team_id;
    }

    @SerializedName("total_bonus")
    public String getTotal_bonus() {
        return total_bonus;
    }

    public void setTotal_bonus(String total_bonus) {
        this.total_bonus = total_bonus;
    }

    @SerializedName("player_name")
    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getTotal_other_points() {
        return total_other_points;
    }

    public void setTotal_other_points(String total_other_points) {
        this.total_other_points = total_other_points;
    }

    public ArrayList<PlayerDataDetail> getOffence() {
        return offence;
    }

    public void setOffence(ArrayList<PlayerDataDetail> offence) {
        this.offence = offence;
    }

    public ArrayList<PlayerDataDetail> getOtherPoints() {
        return otherPoints;
    }

    public void setOtherPoints(ArrayList<PlayerDataDetail> otherPoints) {
        this.otherPoints = otherPoints;
    }

    /**
     * No setter is paired with this getter, so the value changes only through deserialization or
     * same-package field access.
     */
    public String getTotal_card_team_points() {
        return total_card_team_points;
    }

    public String getTotal_cards_and_penalties() {
        return total_cards_and_penalties;
    }

    public void setTotal_cards_and_penalties(String total_cards_and_penalties) {
        this.total_cards_and_penalties = total_cards_and_penalties;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    @SerializedName("team_shortname")
    public String getTeam_shortname() {
        return team_shortname;
    }

    public void setTeam_shortname(String team_shortname) {
        this.team_shortname = team_shortname;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @SerializedName("team_flag")
    public String getTeam_flag() {
        return team_flag;
    }

    public void setTeam_flag(String team_flag) {
        this.team_flag = team_flag;
    }


    @SerializedName("total_raiding")
    public String getTotal_raiding() {
        return total_raiding;
    }

    public void setTotal_raiding(String total_raiding) {
        this.total_raiding = total_raiding;
    }

    @SerializedName("total_batting")
    public String getTotal_batting() {
        return total_batting;
    }

    public void setTotal_batting(String total_batting) {
        this.total_batting = total_batting;
    }

    @SerializedName("total_pitching")
    public String getTotal_pitching() {
        return total_pitching;
    }

    public void setTotal_pitching(String total_pitching) {
        this.total_pitching = total_pitching;
    }

    @SerializedName("total_bowling")
    public String getTotal_bowling() {
        return total_bowling;
    }

    public void setTotal_bowling(String total_bowling) {
        this.total_bowling = total_bowling;
    }

    @SerializedName("total_fielding")
    public String getTotal_fielding() {
        return total_fielding;
    }

    public void setTotal_fielding(String total_fielding) {
        this.total_fielding = total_fielding;
    }

    /**
     * No setter is paired with this getter, and the same holds for getPenalties, so the total and
     * its list keep whatever value deserialization or direct field access gave them.
     */
    @SerializedName("total_penalties")
    public String getTotal_penalties() {
        return total_penalties;
    }

    @SerializedName("total_defence")
    public String getTotal_defence() {
        return total_defence;
    }

    public void setTotal_defence(String total_defence) {
        this.total_defence = total_defence;
    }

    @SerializedName("total_attacking")
    public String getTotal_attacking() {
        return total_attacking;
    }

    public void setTotal_attacking(String total_attacking) {
        this.total_attacking = total_attacking;
    }

    @SerializedName("total_bonus_runs")
    public String getTotal_bonus_runs() {
        return total_bonus_runs;
    }

    public void setTotal_bonus_runs(String total_bonus_runs) {
        this.total_bonus_runs = total_bonus_runs;
    }

    /**
     * Returns total_bat_runs, which is a separate field from total_batting behind
     * getTotal_batting.
     */
    @SerializedName("total_batting")
    public String getTotal_bat_runs() {
        return total_bat_runs;
    }

    public void setTotal_bat_runs(String total_bat_runs) {
        this.total_bat_runs = total_bat_runs;
    }

    @SerializedName("total_bowling")
    public String getTotal_bol_runs() {
        return total_bol_runs;
    }

    public void setTotal_bol_runs(String total_bol_runs) {
        this.total_bol_runs = total_bol_runs;
    }

    @SerializedName("total_fielding")
    public String getTotal_field_runs() {
        return total_field_runs;
    }

    public void setTotal_field_runs(String total_field_runs) {
        this.total_field_runs = total_field_runs;
    }

    /**
     * Passing null to the matching setter returns the flag to its unset state, and this getter
     * then returns null.
     */
    public Boolean getOnePointFiveXPlayer() {
        return isOnePointFiveXPlayer;
    }

    public void setOnePointFiveXPlayer(Boolean onePointFiveXPlayer) {
        isOnePointFiveXPlayer = onePointFiveXPlayer;
    }

    public Boolean getThreeXPlayer() {
        return isThreeXPlayer;
    }

    public void setThreeXPlayer(Boolean threeXPlayer) {
        isThreeXPlayer = threeXPlayer;
    }

    public Boolean getTwoPointFiveXPlayer() {
        return isTwoPointFiveXPlayer;
    }

    public void setTwoPointFiveXPlayer(Boolean twoPointFiveXPlayer) {
        isTwoPointFiveXPlayer = twoPointFiveXPlayer;
    }

    public Boolean getOneXPlayer() {
        return isOneXPlayer;
    }

    public void setOneXPlayer(Boolean oneXPlayer) {
        isOneXPlayer = oneXPlayer;
    }

    public Boolean getTwoXPlayer() {
        return isTwoXPlayer;
    }

    public void setTwoXPlayer(Boolean twoXPlayer) {
        isTwoXPlayer = twoXPlayer;
    }

    public String getTotal_offence() {
        return total_offence;
    }

    public void setTotal_offence(String total_offence) {
        this.total_offence = total_offence;
    }

    @SerializedName("raiding")
    public ArrayList<PlayerDataDetail> getRaiding() {
        return raiding;
    }

    public void setRaiding(ArrayList<PlayerDataDetail> raiding) {
        this.raiding = raiding;
    }

    @SerializedName("bonus")
    public ArrayList<PlayerDataDetail> getBonus() {
        return bonus;
    }

    public void setBonus(ArrayList<PlayerDataDetail> bonus) {
        this.bonus = bonus;
    }

    @SerializedName("batting")
    public ArrayList<PlayerDataDetail> getBatting() {
        return batting;
    }

    public void setBatting(ArrayList<PlayerDataDetail> batting) {
        this.batting = batting;
    }

    @SerializedName("bowling")
    public ArrayList<PlayerDataDetail> getBowling() {
        return bowling;
    }

    public void setBowling(ArrayList<PlayerDataDetail> bowling) {
        this.bowling = bowling;
    }

    @SerializedName("fielding")
    public ArrayList<PlayerDataDetail> getFielding() {
        return fielding;
    }

    public void setFielding(ArrayList<PlayerDataDetail> fielding) {
        this.fielding = fielding;
    }

    @SerializedName("penalties")
    public ArrayList<PlayerDataDetail> getPenalties() {
        return penalties;
    }

    @SerializedName("pitching")
    public ArrayList<PlayerDataDetail> getPitching() {
        return pitching;
    }

    public void setPitching(ArrayList<PlayerDataDetail> pitching) {
        this.pitching = pitching;
    }

    @SerializedName("defence")
    public ArrayList<PlayerDataDetail> getDefence() {
        return defence;
    }

    public void setDefence(ArrayList<PlayerDataDetail> defence) {
        this.defence = defence;
    }

    @SerializedName("attacking")
    public ArrayList<PlayerDataDetail> getAttacking() {
        return attacking;
    }

    public void setAttacking(ArrayList<PlayerDataDetail> attacking) {
        this.attacking = attacking;
    }

    @SerializedName("gems")
    public String getGems() {
        return gems;
    }

    public void setGems(String gems) {
        this.gems = gems;
    }

    /**
     * Returns 0 when nothing has assigned the field, the same as an explicit 0.
     */
    @SerializedName("is_lineout")
    public int getIs_lineout() {
        return is_lineout;
    }

    public void setIs_lineout(int is_lineout) {
        this.is_lineout = is_lineout;
    }

    @SerializedName("is_playing")
    public int getIs_playing() {
        return is_playing;
    }

    public void setIs_playing(int is_playing) {
        this.is_playing = is_playing;
    }

    /**
     * Autoboxes the primitive field, so unlike the multiplier getters this never returns null.
     * isIs_captain_player returns the same value unboxed.
     */
    @SerializedName("is_captain_player")
    public Boolean getIs_captain_player() {
        return is_captain_player;
    }

    /**
     * Returns the same field as getIs_captain_player, as a primitive.
     */
    public boolean isIs_captain_player() {
        return is_captain_player;
    }

    public void setIs_captain_player(boolean is_captain_player) {
        this.is_captain_player = is_captain_player;
    }

    /**
     * Boxes is_star_player, so the result is always a non-null Boolean.
     */
    @SerializedName("is_star_player")
    public Boolean getIs_star_player() {
        return is_star_player;
    }

    public boolean isIs_star_player() {
        return is_star_player;
    }

    public void setIs_star_player(boolean is_star_player) {
        this.is_star_player = is_star_player;
    }

    /**
     * Boxes is_substitute_player and never returns null. It has no link to getIsSubstitutePlayer,
     * which reads a different field.
     */
    @SerializedName("is_substitute_player")
    public Boolean getIs_substitute_player() {
        return is_substitute_player;
    }

    public boolean isIs_substitute_player() {
        return is_substitute_player;
    }

    public void setIs_substitute_player(boolean is_substitute_player) {
        this.is_substitute_player = is_substitute_player;
    }

    /**
     * Reads the camelCase field, which no method in this class assigns, so it stays false unless
     * deserialization or same-package code sets it.
     */
    @SerializedName("isSubstitutePlayer")
    public boolean getIsSubstitutePlayer() {
        return isSubstitutePlayer;
    }

    @SerializedName("isCaptainPlayer")
    public boolean getIsCaptainPlayer() {
        return isCaptainPlayer;
    }

    @SerializedName("isStarPlayer")
    public boolean getIsStarPlayer() {
        return isStarPlayer;
    }
}
