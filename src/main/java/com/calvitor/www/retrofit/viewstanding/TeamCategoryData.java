/*
 * Groups a team's players by role into separate lists. Two sets of role names sit side by side,
 * plus extra lists for captains, live players, and players common or not common between two teams.
 * None of these lists has an initializer, so any role the JSON omits stays null and callers must
 * check before iterating. The visibility flag has no JSON annotation and is changed through
 * setVisible.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamCategoryData {

    /**
     * Boxed Boolean starting at false. setVisible accepts null, and a caller that unboxes
     * getVisible would then throw a NullPointerException.
     */
    Boolean isVisible = false;

    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Each of these lines declares two role lists of the same type with separate JSON keys, so a
     * reply can fill either list, both or neither.
     */
    ArrayList<TeamPlayerData> wicketkeeper,gk;
    ArrayList<TeamPlayerData> batsmen,def;
    ArrayList<TeamPlayerData> allrounder,mid;
    ArrayList<TeamPlayerData> bowler,fwd;

    ArrayList<TeamPlayerData> star_captain,raider,defender;
    ArrayList<TeamPlayerData> live_fantasy_players;
    /**
     * Team counts are strings, so comparing or summing them needs parsing; values the reply leaves
     * out stay null.
     */
    String first_team_count,second_team_count,first_team_name,second_team_name;

    /**
     * Filled only from the common_players and uncommon_players keys; this class does not derive
     * them from the role lists.
     */
    ArrayList<TeamPlayerData> common_players;
    ArrayList<TeamPlayerData> uncommon_players;


    @SerializedName("allrounder")
    public ArrayList<TeamPlayerData> getAllrounder() {
        return allrounder;
    }

    @SerializedName("batsmen")
    public ArrayList<TeamPlayerData> getBatsmen() {
        return batsmen;
    }

    @SerializedName("bowler")
    public ArrayList<TeamPlayerData> getBowler() {
        return bowler;
    }

    @SerializedName("star_captain")
    public ArrayList<TeamPlayerData> getStar_captain() {
        return star_captain;
    }

    @SerializedName("wicketkeeper")
    public ArrayList<TeamPlayerData> getWicketkeeper() {
        return wicketkeeper;
    }

    @SerializedName("live_fantasy_players")
    public ArrayList<TeamPlayerData> getLive_fantasy_players() {
        return live_fantasy_players;
    }

    @SerializedName("first_team_count")
    public String getFirst_team_count() {
        return first_team_count;
    }

    @SerializedName("second_team_count")
    public String getSecond_team_count() {
        return second_team_count;
    }

    @SerializedName("first_team_name")
    public String getFirst_team_name() {
        return first_team_name;
    }

    @SerializedName("second_team_name")
    public String getSecond_team_name() {
        return second_team_name;
    }

    @SerializedName("raider")
    public ArrayList<TeamPlayerData> getRaider() {
        return raider;
    }

    @SerializedName("defender")
    public ArrayList<TeamPlayerData> getDefender() {
        return defender;
    }

    @SerializedName("gk")
    public ArrayList<TeamPlayerData> getGk() {
        return gk;
    }

    @SerializedName("def")
    public ArrayList<TeamPlayerData> getDef() {
        return def;
    }

    @SerializedName("mid")
    public ArrayList<TeamPlayerData> getMid() {
        return mid;
    }

    @SerializedName("fwd")
    public ArrayList<TeamPlayerData> getFwd() {
        return fwd;
    }

    @SerializedName("common_players")
    public ArrayList<TeamPlayerData> getCommon_players() {
        return common_players;
    }

    @SerializedName("uncommon_players")
    public ArrayList<TeamPlayerData> getUncommon_players() {
        return uncommon_players;
    }
}
