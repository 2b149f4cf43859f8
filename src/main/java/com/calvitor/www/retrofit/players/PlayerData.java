/*
 * Bundles four lists (match_data, user_squad, user_created_team, match_players), each starting
 * empty and read through a getter carrying its JSON key.
 */
package com.calvitor.www.retrofit.players;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayerData implements Serializable {

    /**
     * MatchData and UserCreatedTeam declare no fields, so their entries carry only a count. All
     * four element types implement Serializable, as this class needs.
     */
    ArrayList<MatchData> match_data=new ArrayList<>();
    ArrayList<UserSquad> user_squad=new ArrayList<>();
    ArrayList<UserCreatedTeam> user_created_team=new ArrayList<>();
    ArrayList<MatchPlayers> match_players=new ArrayList<>();

    @SerializedName("match_data")
    public ArrayList<MatchData> getMatch_data() 
    {
        return match_data;
    }
    @SerializedName("match_players")
    public ArrayList<MatchPlayers> getMatch_players() {
        return match_players;
    }

    @SerializedName("user_created_team")
    public ArrayList<UserCreatedTeam> getUser_created_team() {
        return user_created_team;
    }

    @SerializedName("user_squad")
    public ArrayList<UserSquad> getUser_squad() {
        return user_squad;
    }
}
