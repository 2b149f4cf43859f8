/*
 * Holds one pot a user can join in a tournament: the pot and joined ids with their decode
 * variants, the base and win amounts, the number of users in the first match, a multiple-winner
 * flag, and the pot's list of this package's MatchData. It has no setters, and Gson binds by field
 * name, so the getter annotations leave the keys unchanged. Amounts and the user count are strings
 * that default to empty when their keys are absent; matches_list defaults to an empty list.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PotData
{
    String base_amount = "";
    boolean is_multiple_winner;
    String joined_id = "";
    String joined_id_decode = "";
    String no_of_users_in_first_match = "";
    String pot_id = "";
    String pot_id_decode = "";
    String win_amount = "";

    ArrayList<MatchData> matches_list = new ArrayList<>();

    @SerializedName("base_amount")
    public String getBase_amount() {
        return base_amount;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("joined_id_decode")
    public String getJoined_id_decode() {
        return joined_id_decode;
    }

    @SerializedName("matches_list")
    public ArrayList<MatchData> getMatches_list() {
        return matches_list;
    }

    @SerializedName("no_of_users_in_first_match")
    public String getNo_of_users_in_first_match() {
        return no_of_users_in_first_match;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("pot_id_decode")
    public String getPot_id_decode() {
        return pot_id_decode;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    @SerializedName("is_multiple_winner")
    public boolean isIs_multiple_winner() {
        return is_multiple_winner;
    }
}
