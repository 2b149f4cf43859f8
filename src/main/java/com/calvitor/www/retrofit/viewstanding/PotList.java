/*
 * Holds one pot record bound by Gson from JSON, with each field's name as its key. getName, its
 * GenericPair override, returns winamount and getId returns pot_id, so setName and setWinamount
 * write the same field. Some fields carry initial values that survive when their keys are missing,
 * while the rest default to null, zero or false. listSquads starts empty and is replaced only by a
 * copy in setListSquads.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape and changing
 * the fields breaks reading earlier serialized forms.
 */
public class PotList implements GenericPair, Serializable
{
    String pot_id;
    String uc_league_id;
    String scheme_text;
    /**
     * Primitive ints, so a missing key leaves 0, which cannot be told apart from an explicit 0 in
     * the JSON.
     */
    int league_status;
    int scheme_type;
    String winamount;
    String pot_name;
    String pot_description;
    String joined_id;
    /**
     * Starts as "" so a missing key still yields a non-null string; an explicit JSON null
     * overwrites it with null.
     */
    String baseamount = "";
    String max_users;
    String no_of_winners;
    String no_of_users;
    String is_multiple_winner;
    /**
     * Boxed Integers with no initializer, null when absent; their getters unbox them to int.
     */
    Integer final_rank;
    Integer previous_final_rank;
    /**
     * Primitive int, so a missing key leaves 0.
     */
    int total_squad_join;

    String squad_id;
    String squad_name;

    String user_team_id;
    String joined_pot_level;
    String main_rank;
    String special_type, private_pot_creator;
    int is_winner;
    int is_compressed;
    String is_winning_distribution;
    String win_amount;
    String exact_winners;
    String percentage_winners;
    String cash_won_by_user;
    String total_cash_won_by_user;
    String first_winner_prize;
    @SerializedName("bonus_array")
    ArrayList<String> bonus_array ;
    String bonus_percentage;
    /**
     * Bound from a JSON number array; null when absent, and the getter hands out the array itself,
     * so writes to it change this object.
     */
    int[] discount_json;
    boolean is_referral;
    String joined_upto_level;
    /**
     * Both start as "" so they read as empty rather than null when their keys are missing.
     */
    String referral_code = "";
    String joined_id_invite = "";
    int total_no_of_teams_in_joined_id=0;
    boolean all_join_discount = false;
    boolean is_youtuber;



    /**
     * Starts as an empty list, so getListSquads on a fresh object returns an empty list instead of
     * null.
     */
    ArrayList<SquadList> listSquads = new ArrayList<>();

    String team_score = "";
    boolean is_offer_active = false;
    String discount_timer = "";
    String discount_timer_type = "";

    String join_again_referral_code;

    /**
     * GenericPair override: the pot's name for pair-based callers is its win amount, so with
     * winamount "500" both this and getWinamount return "500".
     */
    @Override
    public String getName() {
        return winamount;
    }

    public String getId() {
        return pot_id;
    }

    /**
     * Writes winamount, replacing whatever setWinamount or Gson stored there.
     */
    public void setName(String winamount) {
        this.winamount = winamount;
    }

    public void setId(String pot_id) {
        this.pot_id = pot_id;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("uc_league_id")
    public String getUc_league_id() {
        return uc_league_id;
    }

    @SerializedName("scheme_text")
    public String getScheme_text() {
        return scheme_text;
    }

    @SerializedName("league_status")
    public int getLeague_status() {
        return league_status;
    }

    @SerializedName("scheme_type")
    public int getScheme_type() {
        return scheme_type;
    }

    @SerializedName("winamount")
    public String getWinamount() {
        return winamount;
    }

    @SerializedName("pot_name")
    public String getPot_name() {
        return pot_name;
    }

    @SerializedName("pot_description")
    public String getPot_description() {
        return pot_description;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    /**
     * Unboxes final_rank, so calling this when the JSON lacked final_rank or held null throws
     * NullPointerException.
     */
    @SerializedName("final_rank")
    public int getFinal_rank() {
        return final_rank;
    }

    /**
     * Unboxes previous_final_rank the same way, throwing NullPointerException when it is null.
     */
    @SerializedName("previous_final_rank")
    public int getPrevious_final_rank() {
        return previous_final_rank;
    }

    /**
     * Boxes the int field, so this never returns null; a missing key gives 0.
     */
    @SerializedName("total_squad_join")
    public Integer getTotal_squad_join() {
        return total_squad_join;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("squad_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("joined_pot_level")
    public String getJoined_pot_level() {
        return joined_pot_level;
    }

    @SerializedName("main_rank")
    public String getMain_rank() {
        return main_rank;
    }

    @SerializedName("special_type")
    public String getSpecial_type() {
        return special_type;
    }

    @SerializedName("private_pot_creator")
    public String getPrivate_pot_creator() {
        return private_pot_creator;
    }

    @SerializedName("is_winner")
    public int getIs_winner() {
        return is_winner;
    }

    @SerializedName("is_compressed")
    public int getIs_compressed() {
        return is_compressed;
    }

    public String getIs_winning_distribution() {
        return is_winning_distribution;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    @SerializedName("exact_winners")
    public String getExact_winners() {
        return exact_winners;
    }

    @SerializedName("percentage_winners")
    public String getPercentage_winners() {
        return percentage_winners;
    }

    @SerializedName("cash_won_by_user")
    public String getCash_won_by_user() {
        return cash_won_by_user;
    }

    @SerializedName("total_cash_won_by_user")
    public String getTotal_cash_won_by_user() {
        return total_cash_won_by_user;
    }

    @SerializedName("first_winner_prize")
    public String getFirst_winner_prize() {
        return first_winner_prize;
    }

    /**
     * Returns the stored list itself, or null when "bonus_array" was absent.
     */
    public ArrayList<String> getBonus_array() {
        return bonus_array;
    }

    @SerializedName("bonus_percentage")
    public String getBonus_percentage() {
        return bonus_percentage;
    }

    @SerializedName("discount_json")
    public int[] getDiscount_json() {
        return discount_json;
    }

    @SerializedName("is_referral")
    public boolean isIs_referral() {
        return is_referral;
    }

    @SerializedName("joined_upto_level")
    public String getJoined_upto_level() {
        return joined_upto_level;
    }

    @SerializedName("referral_code")
    public String getReferral_code() {
        return referral_code;
    }

    @SerializedName("joined_id_invite")
    public String getJoined_id_invite() {
        return joined_id_invite;
    }

    @SerializedName("total_no_of_teams_in_joined_id")
    public int getTotal_no_of_teams_in_joined_id() {
        return total_no_of_teams_in_joined_id;
    }

    @SerializedName("all_join_discount")
    public boolean isAll_join_discount() {
        return all_join_discount;
    }

    @SerializedName("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    @SerializedName("team_score")
    public String getTeam_score() {
        return team_score;
    }

    @SerializedName("is_offer_active")
    public boolean isIs_offer_active() {
        return is_offer_active;
    }

    @SerializedName("discount_timer")
    public String getDiscount_timer() {
        return discount_timer;
    }

    @SerializedName("discount_timer_type")
    public String getDiscount_timer_type() {
        return discount_timer_type;
    }

    @SerializedName("join_again_referral_code")
    public String getJoin_again_referral_code() {
        return join_again_referral_code;
    }



    public void setScheme_type(int scheme_type) {
        this.scheme_type = scheme_type;
    }


    public void setWinamount(String winamount) {
        this.winamount = winamount;
    }

    public void setBaseamount(String baseamount) {
        this.baseamount = baseamount;
    }

    public void setMax_users(String max_users) {
        this.max_users = max_users;
    }

    public void setNo_of_users(String no_of_users) {
        this.no_of_users = no_of_users;
    }


    public void setSquad_id(String squad_id) {
        this.squad_id = squad_id;
    }

    public void setSquad_name(String squad_name) {
        this.squad_name = squad_name;
    }

    public void setIs_winning_distribution(String is_winning_distribution) {
        this.is_winning_distribution = is_winning_distribution;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    public void setPercentage_winners(String percentage_winners) {
        this.percentage_winners = percentage_winners;
    }

    public void setIs_referral(boolean is_referral) {
        this.is_referral = is_referral;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    /**
     * The parameter is named joined_id_invite, but the value lands in joined_id, which
     * getJoined_id returns; the joined_id_invite field keeps its previous value.
     */
    public void setJoined_id(String joined_id_invite) {
        this.joined_id = joined_id_invite;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    /**
     * Copies the given list into a new ArrayList, so later additions or removals on the caller's
     * list do not reach this pot, though the SquadList elements themselves are shared; a null
     * argument throws NullPointerException from the ArrayList constructor.
     */
    public void setListSquads(ArrayList<SquadList> list) {
        this.listSquads = new ArrayList<>(list);
    }

    public void setBonus_array(ArrayList<String> bonus_array) {
        this.bonus_array = bonus_array;
    }

    public void setBonus_percentage(String bonus_percentage) {
        this.bonus_percentage = bonus_percentage;
    }

    /**
     * Returns the internal list, so a caller that adds or removes squads changes this pot
     * directly.
     */
    public ArrayList<SquadList> getListSquads() {
        return listSquads;
    }
}
