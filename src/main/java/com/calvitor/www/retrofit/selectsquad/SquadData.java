/*
 * Gson maps one squad or user-team record from a JSON response onto this class: match teams,
 * captain and vice-captain details, scores, ranks and player lists. Keys are bound by the
 * @SerializedName annotations on the fields. Screens read the record through its getters. A few
 * fields carry no key and are changed only through setters: selection flags, a check value and a
 * picked-player list. getName() serves both record shapes, squad and user team, by falling back
 * from squad_name to team_name.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the parsed data plus selection state that the setters mutate. Every getter returns the
 * stored reference directly, so a returned list is the object itself, not a copy.
 */
public class SquadData implements Serializable, GenericPair {

    /**
     * Defaults to the empty string, so getSquad_id() and getId() return "" rather than null when
     * the key is absent from the JSON.
     */
    @SerializedName("squad_id")
    String squad_id = "";

    /**
     * Has no initializer, so it stays null when the key is missing; getName() uses that null to
     * fall back to team_name.
     */
    @SerializedName("squad_name")
    String squad_name;
    @Expose
    @SerializedName("team1_name")
    private String team1_name;
    @SerializedName("team1_shortname")
    String team1_shortname;

    @Expose
    @SerializedName("team2_name")
    private String team2_name;
    @SerializedName("team2_shortname")
    String team2_shortname;

    /**
     * The counts arrive as strings, so callers must parse them before doing arithmetic; a missing
     * key leaves them null.
     */
    @SerializedName("team1_count")
    String team1_count;

    @SerializedName("team2_count")
    String team2_count;

    @SerializedName("status")
    String status;

    /**
     * Null unless the JSON contains "category" or setCategory() assigns a list.
     */
    @SerializedName("category")
    ArrayList<CategoryData> category;
    int isChecked = 2;
    boolean isDisabled;
    boolean isSelected;
    /**
     * Filled only through setSelectedPlayers(); it is null until then.
     */
    ArrayList<MatchPlayerData> selectedPlayers;

    @Expose
    @SerializedName("mps_id")
    private String mpsId;
    @Expose
    @SerializedName("captain_gems")
    private String captainGems;
    @Expose
    @SerializedName("vice_captain_gems")
    private String viceCaptainGems;
    @Expose
    @SerializedName("squad_id_decode")
    private String squadIdDecode;
    @Expose
    @SerializedName("captain_decode")
    private String captainDecode;
    @Expose
    @SerializedName("vice_captain_decode")
    private String viceCaptainDecode;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives. A string becomes String, a
     * number becomes Double and an object becomes a map, so callers must check the type before
     * casting.
     */
    @Expose
    @SerializedName("captain_img")
    private Object captainImg;
    @Expose
    @SerializedName("vice_captain_img")
    private String viceCaptainImg;
    @Expose
    @SerializedName("user_team_x_factor")
    String user_team_x_factor;
    @Expose
    @SerializedName("user_team_y_factor")
    String user_team_y_factor;
    @Expose
    @SerializedName("user_team_z_factor")
    String user_team_z_factor;
    @Expose
    @SerializedName("overall_rank")
    private String overall_rank;
    @Expose
    @SerializedName("captain_score")
    private String captain_score;
    @Expose
    @SerializedName("captain_team_name")
    private String captain_team_name;
    @Expose
    @SerializedName("captain_team_shortname")
    private String captain_team_shortname;
    @Expose
    @SerializedName("vice_captain_score")
    private String vice_captain_score;
    @Expose
    @SerializedName("vice_captain_team_name")
    private String vice_captain_team_name;
    @Expose
    @SerializedName("vice_captain_team_shortname")
    private String vice_captain_team_shortname;

    /**
     * Gson writes final instance fields by reflection, so this list comes from the JSON when the
     * key is present and stays null otherwise.
     */
    @Expose
    @SerializedName("player_count")
    private final List<PlayerCount> player_count = null;

    @Expose
    @SerializedName("live_fantasy_players")
    private final List<LiveFantasyPlayer> liveFantasyPlayers = null;


    /**
     * Defaults to "", which getName() returns when squad_name is null and the JSON has no
     * team_name.
     */
    @SerializedName("team_name")
    String team_name = "";

    @SerializedName("team_id")
    String team_id;

    @SerializedName("user_id")
    String user_id = "";

    @SerializedName("captain")
    String captain;

    @SerializedName("vice_captain")
    String vice_captain;

    /**
     * Has no annotation, so under default naming Gson binds it to "team_score" by field name; the
     * default is "".
     */
    String team_score = "";

    @SerializedName("z_factor_1")
    String z_factor_1;

    @SerializedName("z_factor_2")
    String z_factor_2;

    @SerializedName("user_team_captain")
    String user_team_captain;

    @SerializedName("user_team_vice_captain")
    String user_team_vice_captain;

    @SerializedName("user_players_id")
    String user_players_id;

    @SerializedName("user_team_substitute")
    String user_team_substitute= "";

    /**
     * Left false when "is_join" is absent, because Gson only overwrites fields whose keys appear.
     */
    @SerializedName("is_join")
    boolean is_join;


    public String getMpsId() {
        return mpsId;
    }

    public String getCaptainGems() {
        return captainGems;
    }

    public String getViceCaptainGems() {
        return viceCaptainGems;
    }

    public String getSquadIdDecode() {
        return squadIdDecode;
    }

    public String getCaptainDecode() {
        return captainDecode;
    }

    public String getViceCaptainDecode() {
        return viceCaptainDecode;
    }

    public Object getCaptainImg() {
        return captainImg;
    }

    public String getViceCaptainImg() {
        return viceCaptainImg;
    }

    /**
     * May return null when the response had no "player_count" key.
     */
    public List<PlayerCount> getPlayerCount() {
        return player_count;
    }

    public List<LiveFantasyPlayer> getLiveFantasyPlayers() {
        return liveFantasyPlayers;
    }

    /**
     * Gson reads keys from fields, so the field annotation decides the mapping; the copy on this
     * getter mirrors it.
     */
    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    @SerializedName("team1_count")
    public String getTeam1_count() {
        return team1_count;
    }

    @SerializedName("team2_count")
    public String getTeam2_count() {
        return team2_count;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("category")
    public ArrayList<CategoryData> getCategory() { return category; }

    /**
     * Returns 2 until setChecked() is called, unless the JSON supplied an "isChecked" value.
     */
    public int getChecked() {
        return isChecked;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns the list that setSelectedPlayers() stored, as the same reference, or null before any
     * call.
     */
    public ArrayList<MatchPlayerData> getSelectedPlayers() {
        return selectedPlayers;
    }


    public String getOverall_rank() {
        return overall_rank;
    }

    public String getCaptain_score() {
        return captain_score;
    }

    public String getCaptain_team_name() {
        return captain_team_name;
    }

    public String getCaptain_team_shortname() {
        return captain_team_shortname;
    }

    public String getVice_captain_score() {
        return vice_captain_score;
    }

    public String getVice_captain_team_name() {
        return vice_captain_team_name;
    }

    public String getVice_captain_team_shortname() {
        return vice_captain_team_shortname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setChecked(int checked) {
        isChecked = checked;
    }

    public void setCategory(ArrayList<CategoryData> category) {
        this.category = category;
    }

    public void setSelectedPlayers(ArrayList<MatchPlayerData> selectedPlayers) {
        this.selectedPlayers = selectedPlayers;
    }

    @SerializedName("captain")
    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    @SerializedName("vice_captain")
    public String getVice_captain() {
        return vice_captain;
    }

    public void setVice_captain(String vice_captain) {
        this.vice_captain = vice_captain;
    }

    public void setCaptainDecode(String captainDecode) {
        this.captainDecode = captainDecode;
    }

    public void setViceCaptainDecode(String viceCaptainDecode) {
        this.viceCaptainDecode = viceCaptainDecode;
    }

    public void setCaptain_team_name(String captain_team_name) {
        this.captain_team_name = captain_team_name;
    }

    public void setCaptain_team_shortname(String captain_team_shortname) {
        this.captain_team_shortname = captain_team_shortname;
    }

    public void setVice_captain_team_name(String vice_captain_team_name) {
        this.vice_captain_team_name = vice_captain_team_name;
    }

    public void setVice_captain_team_shortname(String vice_captain_team_shortname) {
        this.vice_captain_team_shortname = vice_captain_team_shortname;
    }

    public String getUser_team_z_factor() {
        return user_team_z_factor;
    }

    public String getUser_team_x_factor() {
        return user_team_x_factor;
    }

    public String getUser_team_y_factor() {
        return user_team_y_factor;
    }

    public void setTeam1_count(String team1_count) {
        this.team1_count = team1_count;
    }

    public void setTeam2_count(String team2_count) {
        this.team2_count = team2_count;
    }

    public void setSquad_id(String squad_id) {
        this.squad_id = squad_id;
    }

    public void setSquad_name(String squad_name) {
        this.squad_name = squad_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam1_shortname(String team1_shortname) {
        this.team1_shortname = team1_shortname;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setTeam2_shortname(String team2_shortname) {
        this.team2_shortname = team2_shortname;
    }

    /**
     * Returns the same value as getSquad_id(), so it is "" when squad_id was absent.
     */
    public String getId() {
        return squad_id;
    }

    /**
     * Prefers squad_name whenever it is non-null, even when it is empty. For example, a user-team
     * record with only team_name "Strikers" yields "Strikers", and squad_name "" yields "".
     */
    @Override
    public String getName() {
        if (squad_name != null) {
            return squad_name;
        } else {
            return team_name;
        }
    }
    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @SerializedName("team_id")
    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_score() {
        return team_score;
    }

    public void setTeam_score(String team_score) {
        this.team_score = team_score;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    @SerializedName("user_team_captain")
    public String getUser_team_captain() {
        return user_team_captain;
    }

    public void setUser_team_captain(String user_team_captain) {
        this.user_team_captain = user_team_captain;
    }

    @SerializedName("z_factor_1")
    public String getZ_factor_1() {
        return z_factor_1;
    }

    public void setZ_factor_1(String z_factor_1) {
        this.z_factor_1 = z_factor_1;
    }

    /**
     * Reads false both for an explicit false and for a missing key.
     */
    @SerializedName("is_join")
    public boolean isIs_join() {
        return is_join;
    }

    @SerializedName("user_team_vice_captain")
    public String getUser_team_vice_captain() {
        return user_team_vice_captain;
    }

    public void setUser_team_vice_captain(String user_team_vice_captain) {
        this.user_team_vice_captain = user_team_vice_captain;
    }

    @SerializedName("user_players_id")
    public String getUser_players_id() {
        return user_players_id;
    }

    @SerializedName("user_team_substitute")
    public String getUser_team_substitute() {
        return user_team_substitute;
    }

    public void setUser_team_substitute(String user_team_substitute) {
        this.user_team_substitute = user_team_substitute;
    }

    @SerializedName("z_factor_2")
    public String getZ_factor_2() {
        return z_factor_2;
    }

    public void setZ_factor_2(String z_factor_2) {
        this.z_factor_2 = z_factor_2;
    }
}
