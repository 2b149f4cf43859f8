/*
 * Carries the payload nested inside one feed entry: three ranked entries (one, two, three), three
 * DataObject groups that each hold their own three ranked entries, a player list with counts,
 * match and full squad data, and plain text fields. Every field is private and has a getter but no
 * setter, so values arrive only through JSON binding. Gson matches JSON keys to field names, so
 * renaming a field changes which key fills it. A key missing from a given feed entry leaves its
 * field null.
 */
package com.calvitor.www.retrofit.feed;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.social.ShareMatchData;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;

import java.util.ArrayList;

public class Data {

    /**
     * earners, squad and grandPot share the DataObject shape. Each is its own one/two/three
     * ranking, separate from this class's direct one, two and three fields.
     */
    private DataObject earners;
    private ShareMatchData matchData;
    private OneTwoThree one;
    private ArrayList<TeamPlayerData> playerList;
    private ArrayList<Integer> playerCountList;
    private DataObject squad;
    private OneTwoThree two;
    private OneTwoThree three;
    private String squadId;
    private DataObject grandPot;
    private TeamDataResponse fullSquadData;
    private String text;
    private String teama;
    private String teamb;
    private String squadName;


    @SerializedName("earners")
    public DataObject getEarners() {
        return earners;
    }

    @SerializedName("grandPot")
    public DataObject getGrandPot() {
        return grandPot;
    }

    @SerializedName("fullSquadData")
    public TeamDataResponse getFullSquadData() {
        return fullSquadData;
    }

    @SerializedName("matchData")
    public ShareMatchData getMatchData() {
        return matchData;
    }

    @SerializedName("one")
    public OneTwoThree getOne() {
        return one;
    }

    @SerializedName("squadId")
    public String getSquadId() {
        return squadId;
    }
    @SerializedName("playerList")
    public ArrayList<TeamPlayerData> getPlayerList() {
        return playerList;
    }
    @SerializedName("squadName")
    public String getSquadName() {
        return squadName;
    }


    @SerializedName("playerCountList")
    public ArrayList<Integer> getPlayerCountList() {
        return playerCountList;
    }

    @SerializedName("squad")
    public DataObject getSquad() {
        return squad;
    }

    @SerializedName("two")
    public OneTwoThree getTwo() {
        return two;
    }

    @SerializedName("three")
    public OneTwoThree getThree() {
        return three;
    }

    @SerializedName("text")
    public String getText() {
        return text;
    }

    @SerializedName("teama")
    public String getTeama() {
        return teama;
    }

    @SerializedName("teamb")
    public String getTeamb() {
        return teamb;
    }
}
