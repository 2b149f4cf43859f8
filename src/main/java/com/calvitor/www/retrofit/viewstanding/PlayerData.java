/*
 * Holds one player's entry from the list that PlayerDataResponse carries, filled by Gson from JSON
 * and able to travel through Java serialization. Each scoring category is kept twice, as a total
 * String and as a list of PlayerDataDetail rows, and Gson fills the two independently. Identity,
 * team and display values are plain Strings, while the percentage values are boxed Floats that
 * stay null when their keys are absent. Nothing here parses or checks a value; callers read
 * through the getters and convert as needed.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape,
 * and adding, removing or retyping a member makes earlier serialized instances unreadable.
 */
public class PlayerData implements Serializable
{
    String match_player_id = "";
    String match_id = "";
    String series_team_player_id = "";
    String player_id = "";
    String series_team_id = "";
    String player_shortname = "";
    String player_category = "";
    String team_name = "";
    String team_shortname = "";
    String player_img = "";
    String team_flag = "";
    String player_name = "";
    /**
     * Kept as text like every total below, so any arithmetic needs the caller to parse it and to
     * cope with "" when the key was missing.
     */
    String score = "";
    String total_batting = "";
    String total_pitching = "";
    String total_bowling = "";
    String total_fielding = "";
    String total_actions = "";
    String total_attacking = "";
    String total_raiding = "";
    String total_defence = "";
    String total_other_points="";
    String total_bonus = "";

    /**
     * The Java name differs from the JSON key, so the annotation supplies "cards_and_penalties";
     * without it Gson would look for "cardsAndPenalties". The list has no initializer and stays
     * null when the key is absent.
     */
    @SerializedName("cards_and_penalties")
    ArrayList<PlayerDataDetail> cardsAndPenalties;

    /**
     * Bound from "other_points" and, like every list field here, null rather than empty when the
     * key is missing, so check before iterating.
     */
    @SerializedName("other_points")
    ArrayList<PlayerDataDetail> otherPoints;

    @Expose
    @SerializedName("total_offence")
    String total_offence = "";
    /**
     * Keeps "" when the key is missing; the matching breakdown rows live in cardsAndPenalties.
     */
    @SerializedName("total_cards_and_penalties")
    String total_cards_and_penalties = "";
    String total_penalties = "";
    String total_card_team_points = "";


    /**
     * Boxed Float with no initializer, null when "selected_percentage" is absent, so a caller must
     * null-check before unboxing to float.
     */
    @Expose
    @SerializedName("selected_percentage")
    private Float selectedPercentage;

    @Expose
    @SerializedName("captain_percentage")
    private Float captainPercentage;

    @Expose
    @SerializedName("vice_captain_percentage")
    private Float viceCaptainPercentage;

    /**
     * These three use the JSON spelling as their field names, so each annotation repeats the key.
     * Each stays null when absent, and with no setter in the class only deserialization fills
     * them.
     */
    @Expose
    @SerializedName("x_factor_percentage")
    private Float x_factor_percentage;

    @Expose
    @SerializedName("y_factor_percentage")
    private Float y_factor_percentage;

    @Expose
    @SerializedName("z_factor_percentage")
    private Float z_factor_percentage;

    /**
     * Bound from "mps_id"; no setter exists, so after deserialization the value only changes
     * through reflection or Java deserialization.
     */
    @Expose
    @SerializedName("mps_id")
    private String mpsId;

     @Expose
     @SerializedName("series_team_id_encode")
     private String series_team_id_encode ;
     /**
      * Unlike the category lists that follow, this one carries annotations, though the key is
      * "offence" either way.
      */
     @Expose
     @SerializedName("offence")
     ArrayList<PlayerDataDetail> offence;


    /**
     * Breakdown lists keyed by their field names. None has an initializer, so each is null, not
     * empty, when its key is missing, and the getters return the list itself, so a caller's
     * changes to it show in this object.
     */
    ArrayList<PlayerDataDetail> batting;
    ArrayList<PlayerDataDetail> pitching;
    ArrayList<PlayerDataDetail> bowling;
    ArrayList<PlayerDataDetail> fielding;
    ArrayList<PlayerDataDetail> actions;
    ArrayList<PlayerDataDetail> attacking;
    ArrayList<PlayerDataDetail> raiding;
    ArrayList<PlayerDataDetail> defence;
    ArrayList<PlayerDataDetail> bonus;
    ArrayList<PlayerDataDetail> penalties;
    ArrayList<PlayerDataDetail> card_team_points;

    @SerializedName("match_player_id")
    public String getMatch_player_id() {
        return match_player_id;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("series_team_player_id")
    public String getSeries_team_player_id() {
        return series_team_player_id;
    }

    @SerializedName("player_id")
    public String getPlayer_id() {
        return player_id;
    }

    @SerializedName("series_team_id")
    public String getSeries_team_id() {
        return series_team_id;
    }

    @SerializedName("player_shortname")
    public String getPlayer_shortname() {
        return player_shortname;
    }

    @SerializedName("player_category")
    public String getPlayer_category() {
        return player_category;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("team_shortname")
    public String getTeam_shortname() {
        return team_shortname;
    }

    @SerializedName("player_img")
    public String getPlayer_img() {
        return player_img;
    }

    @SerializedName("team_flag")
    public String getTeam_flag() {
        return team_flag;
    }

    @SerializedName("player_name")
    public String getPlayer_name() {
        return player_name;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    @SerializedName("total_batting")
    public String getTotal_batting() {
        return total_batting;
    }

    @SerializedName("total_pitching")
    public String getTotal_pitching() {
        return total_pitching;
    }

    @SerializedName("total_bowling")
    public String getTotal_bowling() {
        return total_bowling;
    }

    @SerializedName("total_fielding")
    public String getTotal_fielding() {
        return total_fielding;
    }

    @SerializedName("total_actions")
    public String getTotal_actions() {
        return total_actions;
    }

    @SerializedName("total_attacking")
    public String getTotal_attacking() {
        return total_attacking;
    }

    @SerializedName("total_raiding")
    public String getTotal_raiding() {
        return total_raiding;
    }

    @SerializedName("total_defence")
    public String getTotal_defence() {
        return total_defence;
    }

    @SerializedName("total_bonus")
    public String getTotal_bonus() {
        return total_bonus;
    }

    @SerializedName("total_penalties")
    public String getTotal_penalties() {
        return total_penalties;
    }

    @SerializedName("actions")
    public ArrayList<PlayerDataDetail> getActions() {
        return actions;
    }

    @SerializedName("attacking")
    public ArrayList<PlayerDataDetail> getAttacking() {
        return attacking;
    }

    @SerializedName("bonus")
    public ArrayList<PlayerDataDetail> getBonus() {
        return bonus;
    }

    @SerializedName("defence")
    public ArrayList<PlayerDataDetail> getDefence() {
        return defence;
    }

    @SerializedName("fielding")
    public ArrayList<PlayerDataDetail> getFielding() {
        return fielding;
    }

    @SerializedName("penalties")
    public ArrayList<PlayerDataDetail> getPenalties() {
        return penalties;
    }

    @SerializedName("raiding")
    public ArrayList<PlayerDataDetail> getRaiding() {
        return raiding;
    }

    @SerializedName("batting")
    public ArrayList<PlayerDataDetail> getBatting() {
        return batting;
    }

    @SerializedName("pitching")
    public ArrayList<PlayerDataDetail> getPitching() {
        return pitching;
    }

    @SerializedName("bowling")
    public ArrayList<PlayerDataDetail> getBowling() {
        return bowling;
    }


    public String getTotal_cards_and_penalties() {
        return total_cards_and_penalties;
    }

    public String getTotal_card_team_points() {
        return total_card_team_points;
    }

    /**
     * Returns the stored list without copying, or null when "cards_and_penalties" was absent.
     */
    public ArrayList<PlayerDataDetail> getCardsAndPenalties() {
        return cardsAndPenalties;
    }

    public ArrayList<PlayerDataDetail> getOtherPoints() {
        return otherPoints;
    }

    public String getTotal_other_points() {
        return total_other_points;
    }

    public void setTotal_other_points(String total_other_points) {
        this.total_other_points = total_other_points;
    }

    public void setMatch_player_id(String match_player_id) {
        this.match_player_id = match_player_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setSeries_team_player_id(String series_team_player_id) {
        this.series_team_player_id = series_team_player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setSeries_team_id(String series_team_id) {
        this.series_team_id = series_team_id;
    }

    public void setPlayer_shortname(String player_shortname) {
        this.player_shortname = player_shortname;
    }

    public void setPlayer_category(String player_category) {
        this.player_category = player_category;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_shortname(String team_shortname) {
        this.team_shortname = team_shortname;
    }

    public void setPlayer_img(String player_img) {
        this.player_img = player_img;
    }

    public void setTeam_flag(String team_flag) {
        this.team_flag = team_flag;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotal_batting(String total_batting) {
        this.total_batting = total_batting;
    }

    public void setTotal_bowling(String total_bowling) {
        this.total_bowling = total_bowling;
    }

    public void setTotal_fielding(String total_fielding) {
        this.total_fielding = total_fielding;
    }

    public void setTotal_attacking(String total_attacking) {
        this.total_attacking = total_attacking;
    }

    public void setTotal_defence(String total_defence) {
        this.total_defence = total_defence;
    }

    public void setTotal_bonus(String total_bonus) {
        this.total_bonus = total_bonus;
    }

    /**
     * Stores the caller's list by reference, so later changes to it appear here; passing null
     * makes getBatting return null.
     */
    public void setBatting(ArrayList<PlayerDataDetail> batting) {
        this.batting = batting;
    }

    public void setBowling(ArrayList<PlayerDataDetail> bowling) {
        this.bowling = bowling;
    }

    public void setFielding(ArrayList<PlayerDataDetail> fielding) {
        this.fielding = fielding;
    }

    public void setAttacking(ArrayList<PlayerDataDetail> attacking) {
        this.attacking = attacking;
    }

    public void setRaiding(ArrayList<PlayerDataDetail> raiding) {
        this.raiding = raiding;
    }

    public void setDefence(ArrayList<PlayerDataDetail> defence) {
        this.defence = defence;
    }

    public void setBonus(ArrayList<PlayerDataDetail> bonus) {
        this.bonus = bonus;
    }

    public Float getSelectedPercentage() {
        return selectedPercentage;
    }

    public void setSelectedPercentage(Float selectedPercentage) {
        this.selectedPercentage = selectedPercentage;
    }

    public Float getCaptainPercentage() {
        return captainPercentage;
    }

    public void setCaptainPercentage(Float captainPercentage) {
        this.captainPercentage = captainPercentage;
    }

    public Float getViceCaptainPercentage() {
        return viceCaptainPercentage;
    }

    public void setViceCaptainPercentage(Float viceCaptainPercentage) {
        this.viceCaptainPercentage = viceCaptainPercentage;
    }

    public Float getX_factor_percentage() {
        return x_factor_percentage;
    }

    public Float getY_factor_percentage() {
        return y_factor_percentage;
    }

    public Float getZ_factor_percentage() {
        return z_factor_percentage;
    }

    public String getMpsId() {
        return mpsId;
    }

    public void setTotal_raiding(String total_raiding) {
        this.total_raiding = total_raiding;
    }


    public void setTotal_cards_and_penalties(String total_cards_and_penalties) {
        this.total_cards_and_penalties = total_cards_and_penalties;
    }

    public void setTotal_offence(String total_offence) {
        this.total_offence = total_offence;
    }

    public ArrayList<PlayerDataDetail> getOffence() {
        return offence;
    }

    public void setCard_team_points(ArrayList<PlayerDataDetail> card_team_points) {
        this.card_team_points = card_team_points;
    }

    public void setCardsAndPenalties(ArrayList<PlayerDataDetail> cardsAndPenalties) {
        this.cardsAndPenalties = cardsAndPenalties;
    }

    public ArrayList<PlayerDataDetail> getCard_team_points() {
        return card_team_points;
    }

    public String getTotal_offence() {
        return total_offence;
    }

    /**
     * May return null, unlike series_team_id, which starts as "" and so keeps a non-null value
     * when its key is missing.
     */
    public String getSeries_team_id_encode() {
        return series_team_id_encode;
    }

    public void setOffence(ArrayList<PlayerDataDetail> offence) {
        this.offence = offence;
    }
}
