/*
 * Describes one squad in a standings list: its identity, captain picks, rank, winnings, category
 * breakdown and the pots it entered. Gson fills the fields by name. getId and getName expose
 * squad_id and squad_name, so the squad can be handled as a GenericPair. Being Serializable lets a
 * whole squad, nested lists included, pass through Java serialization. Setters cover rank, winner
 * flag, names, score, amount and factors, so callers can adjust a parsed squad before showing it.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;
import com.calvitor.www.retrofit.selectsquad.CategoryData;

import java.io.Serializable;
import java.util.ArrayList;

public class SquadList implements GenericPair, Serializable {

    String captain;
    /**
     * Has no initializer, so it is null when the key is missing. ArrayList writes its elements
     * during Java serialization, so CategoryData must be Serializable for a squad holding a
     * category list to serialize.
     */
    ArrayList<CategoryData> category;
    /**
     * Plain ints, so a missing key reads as 0, which cannot be told apart from a value of 0 that
     * was sent.
     */
    int final_rank, previous_final_rank, is_winner;
    /**
     * Starts empty, so a squad without pot_list yields an empty list. PotList elements must also
     * be Serializable for the squad to serialize.
     */
    ArrayList<PotList> pot_list = new ArrayList<>();
    boolean is_referral;
    /**
     * Counts, score and amount arrive as strings, so any arithmetic on them needs parsing first;
     * keys missing from the reply leave these fields null.
     */
    String squad_id, squad_name, team1_count, team1_shortname,
            team2_count, team2_shortname, team_score, vice_captain, win_amount, z_factor_1, z_factor_2;

    @SerializedName("captain")
    public String getCaptain() {
        return captain;
    }

    @SerializedName("category")
    public ArrayList<CategoryData> getCategory() {
        return category;
    }

    public int getFinal_rank() {
        return final_rank;
    }

    /**
     * Returns the same value as getSquad_id; it supplies the id half of the GenericPair view
     * alongside getName.
     */
    public String getId() {
        return squad_id;
    }

    @SerializedName("is_winner")
    public int getIs_winner() {
        return is_winner;
    }

    @Override
    public String getName() {
        return squad_name;
    }

    @SerializedName("pot_list")
    public ArrayList<PotList> getPot_list() {
        return pot_list;
    }

    public int getPrevious_final_rank() {
        return previous_final_rank;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("team1_count")
    public String getTeam1_count() {
        return team1_count;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("team2_count")
    public String getTeam2_count() {
        return team2_count;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    @SerializedName("team_score")
    public String getTeam_score() {
        return team_score;
    }

    @SerializedName("vice_captain")
    public String getVice_captain() {
        return vice_captain;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    @SerializedName("z_factor_1")
    public String getZ_factor_1() {
        return z_factor_1;
    }

    @SerializedName("z_factor_2")
    public String getZ_factor_2() {
        return z_factor_2;
    }

    @SerializedName("is_referral")
    public boolean isIs_referral() { return is_referral; }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public void setFinal_rank(int final_rank) {
        this.final_rank = final_rank;
    }

    public void setIs_referral(boolean is_referral) {
        this.is_referral = is_referral;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public void setPrevious_final_rank(int previous_final_rank) {
        this.previous_final_rank = previous_final_rank;
    }

    public void setSquad_id(String squad_id) {
        this.squad_id = squad_id;
    }

    public void setSquad_name(String squad_name) {
        this.squad_name = squad_name;
    }

    public void setTeam_score(String team_score) {
        this.team_score = team_score;
    }

    public void setVice_captain(String vice_captain) {
        this.vice_captain = vice_captain;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    public void setZ_factor_1(String z_factor_1) {
        this.z_factor_1 = z_factor_1;
    }

    public void setZ_factor_2(String z_factor_2) {
        this.z_factor_2 = z_factor_2;
    }
}
