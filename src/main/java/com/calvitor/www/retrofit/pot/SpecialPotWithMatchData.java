/*
 * One pot combined with its match details as read from JSON: team names, short names and flags,
 * ids with their decode counterparts, prize and scheme settings, user counts and a MiscJson block.
 * Almost every value is text, so callers parse counts and amounts themselves. A few setters let
 * client code overwrite the prize, mapping, percentage, leaderboard and join values after parsing.
 * Because it is Serializable, serializing an instance also writes out its nested MiscJson and
 * bonus list.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.match.MiscJson;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialPotWithMatchData implements Serializable {

    /**
     * Only fake_no_of_users, discount_timer_type and discount_timer have defaults. They stay empty
     * strings when the JSON omits them, while every other field in this block is null.
     */
    String series_id, mapping_id, no_of_joinees, no_of_winners, team1_shortname, team2_shortname,
            pot_id, match_type, series_id_decode, baseamount, team1_name, team2_name, status,
            match_id, schemeid_decode, winamount, is_active, first_winner_prize, playing_11,
            team1name, team2name, match_id_decode, is_multiple_winner,
            percentage_winners, team1_flag, team2_flag, master_team1_decode, master_team2_decode,
            percentage_on_total, percentage_on_winning, scheme_text, scheme_type, bonus_percentage,
            no_of_users, fake_no_of_users = "", master_team1, master_team2, match_start_datetime, discount_timer_type = "",
            discount_timer = "";
    /**
     * Primitive ints, so a missing key reads as 0, and callers cannot tell an absent value from a
     * real zero.
     */
    int special_type, inning;
    /**
     * Boxed, unlike the ints above, so an absent value is null, and unboxing it into an int
     * throws.
     */
    Integer no_of_squad_for_pot;
    MiscJson misc_json;
    /**
     * Read from the response and also writable afterwards through setAllow_join_pot.
     */
    boolean allow_join_pot;
    /**
     * Holds an empty string, not null, when the response has no "joined_id", so an emptiness check
     * is enough for it.
     */
    String joined_id = "";
    /**
     * No defaults, so these stay null until the JSON supplies them or their setters run.
     */
    String is_winning_distribution, joined_id_leaderboard;
    /**
     * Starts at 0, the same value a primitive would hold when the key is absent.
     */
    int total_no_of_teams_in_joined_id = 0;
    /**
     * The key annotation sits on this field itself, and its getter below has none.
     */
    @SerializedName("bonus_array")
    ArrayList<String> bonus_array;

    /**
     * Returns the empty-string default when the response lacked this key.
     */
    @SerializedName("fake_no_of_users")
    public String getFake_no_of_users() {
        return fake_no_of_users;
    }

    /**
     * Overwrites the parsed value; nothing here checks the format of the new text.
     */
    public void setFirst_winner_prize(String first_winner_prize) {
        this.first_winner_prize = first_winner_prize;
    }

    public void setIs_winning_distribution(String is_winning_distribution) {
        this.is_winning_distribution = is_winning_distribution;
    }

    public void setJoined_id_leaderboard(String joined_id_leaderboard) {
        this.joined_id_leaderboard = joined_id_leaderboard;
    }

    public void setMapping_id(String mapping_id) {
        this.mapping_id = mapping_id;
    }

    public void setPercentage_winners(String percentage_winners) {
        this.percentage_winners = percentage_winners;
    }

    /**
     * Returns 0 when the key is missing.
     */
    @SerializedName("inning")
    public int getInning() {
        return inning;
    }

    /**
     * Returns false when the key is missing, unless setAllow_join_pot has changed it since
     * parsing.
     */
    @SerializedName("allow_join_pot")
    public boolean isAllow_join_pot() {
        return allow_join_pot;
    }

    public void setAllow_join_pot(boolean allow_join_pot) {
        this.allow_join_pot = allow_join_pot;
    }

    @SerializedName("discount_timer_type")
    public String getDiscount_timer_type() {
        return discount_timer_type;
    }

    @SerializedName("discount_timer")
    public String getDiscount_timer() {
        return discount_timer;
    }

    @SerializedName("match_start_datetime")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("master_team1")
    public String getMaster_team1() {
        return master_team1;
    }

    @SerializedName("master_team2")
    public String getMaster_team2() {
        return master_team2;
    }

    @SerializedName("bonus_percentage")
    public String getBonus_percentage() {
        return bonus_percentage;
    }

    /**
     * May return null when the response has no "bonus_array", since no default list is created.
     */
    public ArrayList<String> getBonus_array() {
        return bonus_array;
    }

    @SerializedName("is_multiple_winner")
    public String getIs_multiple_winner() {
        return is_multiple_winner;
    }

    @SerializedName("total_no_of_teams_in_joined_id")
    public int getTotal_no_of_teams_in_joined_id() {
        return total_no_of_teams_in_joined_id;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("joined_id_leaderboard")
    public String getJoined_id_leaderboard() {
        return joined_id_leaderboard;
    }

    /**
     * Returns null unless the JSON supplied the value or setIs_winning_distribution has been
     * called.
     */
    public String getIs_winning_distribution() {
        return is_winning_distribution;
    }

    @SerializedName("percentage_on_total")
    public String getPercentage_on_total() {
        return percentage_on_total;
    }

    @SerializedName("percentage_on_winning")
    public String getPercentage_on_winning() {
        return percentage_on_winning;
    }

    @SerializedName("scheme_text")
    public String getScheme_text() {
        return scheme_text;
    }

    @SerializedName("scheme_type")
    public String getScheme_type() {
        return scheme_type;
    }

    @SerializedName("first_winner_prize")
    public String getFirst_winner_prize() {
        return first_winner_prize;
    }

    @SerializedName("master_team1_decode")
    public String getMaster_team1_decode() {
        return master_team1_decode;
    }

    @SerializedName("master_team2_decode")
    public String getMaster_team2_decode() {
        return master_team2_decode;
    }

    @SerializedName("is_active")
    public String getIs_active() {
        return is_active;
    }

    @SerializedName("team1_flag")
    public String getTeam1_flag() {
        return team1_flag;
    }

    @SerializedName("team2_flag")
    public String getTeam2_flag() {
        return team2_flag;
    }

    @SerializedName("playing_11")
    public String getPlaying_11() {
        return playing_11;
    }

    /**
     * May return null, so check it before unboxing.
     */
    @SerializedName("no_of_squad_for_pot")
    public Integer getNo_of_squad_for_pot() {
        return no_of_squad_for_pot;
    }

    @SerializedName("team1name")
    public String getTeam1name() {
        return team1name;
    }

    @SerializedName("team2name")
    public String getTeam2name() {
        return team2name;
    }

    @SerializedName("match_id_decode")
    public String getMatch_id_decode() {
        return match_id_decode;
    }

    @SerializedName("percentage_winners")
    public String getPercentage_winners() {
        return percentage_winners;
    }

    @SerializedName("series_id_decode")
    public String getSeries_id_decode() {
        return series_id_decode;
    }

    @SerializedName("no_of_joinees")
    public String getNo_of_joinees() {
        return no_of_joinees;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("match_type")
    public String getMatch_type() {
        return match_type;
    }

    @SerializedName("winamount")
    public String getWinamount() {
        return winamount;
    }

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("schemeid_decode")
    public String getSchemeid_decode() {
        return schemeid_decode;
    }

    @SerializedName("mapping_id")
    public String getMapping_id() {
        return mapping_id;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    /**
     * Returns 0 when the key is missing.
     */
    @SerializedName("special_type")
    public int getSpecial_type() {
        return special_type;
    }

    @SerializedName("team1_name")
    public String getTeam1_name() {
        return team1_name;
    }

    @SerializedName("team2_name")
    public String getTeam2_name() {
        return team2_name;
    }

    /**
     * The getter name differs from the misc_json key; it returns null when that block is absent.
     */
    @SerializedName("misc_json")
    public MiscJson getMiscJson() {
        return misc_json;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("no_of_winners")
    public String getNo_of_winners() {
        return no_of_winners;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }
}
