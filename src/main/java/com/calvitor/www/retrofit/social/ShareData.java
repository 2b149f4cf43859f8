/*
 * Collects the data for a shared squad: its id and name, two team ids, match details, a list of
 * integer counts, the list of players and a full TeamDataResponse. Fields are private with no
 * initializers, so each one, including both lists, is null until its setter runs. Getters return
 * the stored reference itself, so changes made to a returned list show in this object.
 */
package com.calvitor.www.retrofit.social;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;

import java.util.ArrayList;

public class ShareData {
    private String squadId;
    private String squadName;
    private String team1Id;
    private String team2Id;
    private ShareMatchData matchData;
    /**
     * Boxed integers in a list; it is null, not empty, until setPlayerCountList is called.
     */
    private ArrayList<Integer> playerCountList;
    /**
     * Holds the caller's list reference as passed to setPlayerList, so later changes to that list
     * show here.
     */
    private ArrayList<ShareTeamPlayers> playerList;
    /**
     * Keeps a whole TeamDataResponse alongside the summary fields above, so one object carries
     * both.
     */
    private TeamDataResponse fullSquadData;

    @SerializedName("fullSquadData")
    public TeamDataResponse getFullSquadData() {
        return fullSquadData;
    }

    public void setFullSquadData(TeamDataResponse fullSquadData) {
        this.fullSquadData = fullSquadData;
    }

    @SerializedName("matchData")
    public ShareMatchData getMatchData() {
        return matchData;
    }

    @SerializedName("playerCountList")
    public ArrayList<Integer> getPlayerCountList() {
        return playerCountList;
    }

    @SerializedName("playerList")
    public ArrayList<ShareTeamPlayers> getPlayerList() {
        return playerList;
    }

    @SerializedName("squadId")
    public String getSquadId() {
        return squadId;
    }

    @SerializedName("squadName")
    public String getSquadName() {
        return squadName;
    }

    @SerializedName("team1Id")
    public String getTeam1Id() {
        return team1Id;
    }

    @SerializedName("team12d")
    public String getTeam2Id() {
        return team2Id;
    }

    public void setMatchData(ShareMatchData matchData) {
        this.matchData = matchData;
    }

    public void setPlayerCountList(ArrayList<Integer> playerCountList) {
        this.playerCountList = playerCountList;
    }

    public void setPlayerList(ArrayList<ShareTeamPlayers> playerList) {
        this.playerList = playerList;
    }

    public void setSquadId(String squadId) {
        this.squadId = squadId;
    }

    public void setSquadName(String squadName) {
        this.squadName = squadName;
    }

    public void setTeam1Id(String team1Id) {
        this.team1Id = team1Id;
    }

    public void setTeam2Id(String team2Id) {
        this.team2Id = team2Id;
    }
}
