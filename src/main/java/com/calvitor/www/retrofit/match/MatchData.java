/*
 * Carries one match as Gson reads it from the server: the two teams, the series or tournament,
 * start and end times, conditions, joined pot and squad counts, winnings, and live score fields.
 * Gson fills the package-private fields by their own names. The class has an implicit no-argument
 * constructor, so the field initializers run first and a key missing from the JSON keeps the
 * default shown below. It implements Serializable, so Java serialization writes the whole
 * instance, including team_list, match_list and misc_json. It answers GenericPair's getName with
 * match_name, and its setters let other code change a parsed instance in place.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;
import com.calvitor.www.retrofit.selectsquad.SquadData;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchData implements Serializable, GenericPair {
    /**
     * These five live score fields are read from JSON keys of the same names when present, and
     * they also have setters, so other code can overwrite them after parsing.
     */
    int inning;
    String innProgess;
    String ballLeft;
    String currentScoreStatus;
    String currentOvers;
    /**
     * A primitive, so it reads false when the reply has no is_tournament key.
     */
    boolean is_tournament;
    String tournament_id;
    String tournament_name;
    /**
     * is_active and is_safe_mode are ints and read 0 when absent. Gson's reader also accepts a
     * quoted number, so "1" reads as 1, but non-numeric text makes the whole read fail.
     */
    int is_active;
    int is_safe_mode;
    /**
     * The fields from match_id through match_start_datetime start as empty strings, so a reply
     * without those keys gives "" rather than null.
     */
    String match_id = "";
    String match_name = "";
    String match_type = "";
    String series_id = "";
    String status = "";
    /**
     * Both short names default to "." rather than "", so a missing short name still gives a
     * one-character string.
     */
    String team1_shortname = ".";
    String team1_flag = "";
    String team1_name = "";
    String team2_name = "";
    String team2_shortname = ".";
    /**
     * team1name and team2name are separate JSON keys from team1_name and team2_name, and Gson
     * fills each pair only from its own keys.
     */
    String team1name = "";
    String team2name = "";
    String team2_flag = "";
    /**
     * Because Gson binds by field name, this field is filled from the key match_start_datetime.
     */
    String match_start_datetime = "";
    /**
     * Fields from here to win_ratio have no initializer, so a missing key leaves a String null and
     * an int 0.
     */
    String match_end_datetime;
    String climate;
    String favourable;
    String venue;
    int joined_match_count;
    /**
     * Unlike joined_match_count just above, this count and the totals that follow are held as
     * strings, so callers parse them before doing arithmetic.
     */
    String joined_pot_count;
    String win_amount;
    String total_team_count;
    /**
     * Defaults to the text No Pots Joined, and getTop_rank returns that text when the reply omits
     * top_rank.
     */
    String top_rank = "No Pots Joined";
    String label = "";
    String win_ratio;
    int joined_schemes;
    int total_pot_join = 0;
    /**
     * A boxed Boolean that starts true, and only a JSON key named isVisible would change it. Since
     * setVisible accepts null, unboxing getVisible() can throw a NullPointerException.
     */
    Boolean isVisible = true;
    String total_won_amount;
    String user_team_id = "";
    String mapping_id;
    String master_team1 = "";
    String master_team2 = "";
    int joined_squad =0;
    int is_joined=0;
    int totalSquadAgainstMatch;
    int scheme_type;
    String series_label;
    /**
     * A string defaulting to "0", not a boolean, even though its getter is named isPlaying_11.
     */
    String playing_11 = "0";
    String tournament_id_decode;
    String series_name;
    String tournament_status;
    /**
     * team_list starts as an empty list, so callers can iterate it without a null check when the
     * key is absent. match_list has no initializer and stays null in that case.
     */
    ArrayList<SquadData> team_list = new ArrayList<>();
    ArrayList<com.calvitor.www.retrofit.tournament.TournamentData> match_list;
    /**
     * Gson reads misc_json into a nested MiscJson object, and Java serialization of this class
     * carries that object along.
     */
    MiscJson misc_json;

    public String getBallLeft() {
        return ballLeft;
    }

    @SerializedName("climate")
    public String getClimate() {
        return climate;
    }

    public String getCurrentOvers() {
        return currentOvers;
    }

    public String getCurrentScoreStatus() {
        return currentScoreStatus;
    }

    @SerializedName("favourable")
    public String getFavourable() {
        return favourable;
    }

    /**
     * Returns match_id, the same value as getMatch_id, so "" when the reply had no match_id.
     */
    public String getId() {
        return match_id;
    }

    public String getInnProgess() {
        return innProgess;
    }

    @SerializedName("inning")
    public int getInning() {
        return inning;
    }

    @SerializedName("is_active")
    public int getIs_active() {
        return is_active;
    }

    @SerializedName("is_joined")
    public int getIs_joined() {
        return is_joined;
    }

    @SerializedName("is_safe_mode")
    public int getIs_safe_mode() {
        return is_safe_mode;
    }

    @SerializedName("joined_match_count")
    public int getJoined_match_count() {
        return joined_match_count;
    }

    @SerializedName("joined_pot_count")
    public String getJoined_pot_count() {
        return joined_pot_count;
    }

    @SerializedName("label")
    public String getLabel() {
        return label;
    }

    @SerializedName("mapping_id")
    public String getMapping_id() {
        return mapping_id;
    }

    @SerializedName("master_team1")
    public String getMaster_team1() {
        return master_team1;
    }

    @SerializedName("master_team2")
    public String getMaster_team2() {
        return master_team2;
    }

    @SerializedName("match_end_datetime")
    public String getMatch_end_datetime() {
        return match_end_datetime;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("match_list")
    public ArrayList<com.calvitor.www.retrofit.tournament.TournamentData> getMatch_list() {
        return match_list;
    }

    @SerializedName("match_name")
    public String getMatch_name() {
        return match_name;
    }

    /**
     * Returns the field that Gson fills from the key match_start_datetime, or "" when that key is
     * absent.
     */
    @SerializedName("match_start_date")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("match_type")
    public String getMatch_type() {
        return match_type;
    }

    @SerializedName("misc_json")
    public MiscJson getMiscJson() {
        return misc_json;
    }

    /**
     * Answers GenericPair with match_name, so it returns the same value as getMatch_name.
     */
    @Override
    public String getName() {
        return match_name;
    }

    @SerializedName("scheme_type")
    public int getScheme_type() {
        return scheme_type;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("series_label")
    public String getSeries_label() {
        return series_label;
    }

    @SerializedName("series_name")
    public String getSeries_name() {
        return series_name;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("team1_flag")
    public String getTeam1_flag() {
        return team1_flag;
    }

    @SerializedName("team1_name")
    public String getTeam1_name() {
        return team1_name;
    }

    @SerializedName("team1_shortname")
    public String getTeam1_shortname() {
        return team1_shortname;
    }

    @SerializedName("team1name")
    public String getTeam1name() {
        return team1name;
    }

    @SerializedName("team2_flag")
    public String getTeam2_flag() {
        return team2_flag;
    }

    @SerializedName("team2_name")
    public String getTeam2_name() {
        return team2_name;
    }

    @SerializedName("team2_shortname")
    public String getTeam2_shortname() {
        return team2_shortname;
    }

    @SerializedName("team2name")
    public String getTeam2name() {
        return team2name;
    }

    @SerializedName("team_list")
    public ArrayList<SquadData> getTeam_list() {
        return team_list;
    }

    @SerializedName("top_rank")
    public String getTop_rank() {
        return top_rank;
    }

    @SerializedName("totalSquadAgainstMatch")
    public int getTotalSquadAgainstMatch() {
        return totalSquadAgainstMatch;
    }

    @SerializedName("total_pot_join")
    public int getTotal_pot_join() {
        return total_pot_join;
    }

    @SerializedName("total_team_count")
    public String getTotal_team_count() {
        return total_team_count;
    }

    @SerializedName("total_won_amount")
    public String getTotal_won_amount() {
        return total_won_amount;
    }

    @SerializedName("tournament_id")
    public String getTournament_id() {
        return tournament_id;
    }

    @SerializedName("tournament_id_decode")
    public String getTournament_id_decode() {
        return tournament_id_decode;
    }

    @SerializedName("tournament_name")
    public String getTournament_name() {
        return tournament_name;
    }

    @SerializedName("tournament_status")
    public String getTournament_status() {
        return tournament_status;
    }

    @SerializedName("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @SerializedName("venue")
    public String getVenue() {
        return venue;
    }

    /**
     * Returns true until something calls setVisible, and null if setVisible was passed null.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    @SerializedName("win_ratio")
    public String getWin_ratio() {
        return win_ratio;
    }

    /**
     * Returns 0 when joined_schemes was absent from the reply.
     */
    @SerializedName("joined_schemes")
    public int getjoined_schemes() {
        return joined_schemes;
    }

    @SerializedName("joined_squad")
    public int getjoined_squad() {
        return joined_squad;
    }

    @SerializedName("is_tournament")
    public boolean isIs_tournament() {
        return is_tournament;
    }

    /**
     * Returns the string held in playing_11, "0" by default.
     */
    @SerializedName("playing_11")
    public String isPlaying_11() {
        return playing_11;
    }

    public void setBallLeft(String ballLeft) {
        this.ballLeft = ballLeft;
    }

    public void setCurrentOvers(String currentOvers) {
        this.currentOvers = currentOvers;
    }

    public void setCurrentScoreStatus(String currentScoreStatus) {
        this.currentScoreStatus = currentScoreStatus;
    }

    public void setInnProgess(String innProgess) {
        this.innProgess = innProgess;
    }

    public void setInning(int inning) {
        this.inning = inning;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setIs_joined(int is_joined) {
        this.is_joined = is_joined;
    }

    public void setIs_tournament(boolean is_tournament) {
        this.is_tournament = is_tournament;
    }

    /**
     * Takes an Integer but stores it in an int, so passing null throws a NullPointerException on
     * unboxing.
     */
    public void setJoined_match_count(Integer joined_match_count) {
        this.joined_match_count = joined_match_count;
    }

    public void setJoined_schemes(int joined_schemes) {
        this.joined_schemes = joined_schemes;
    }

    public void setJoined_squad(int joined_squad) {
        this.joined_squad = joined_squad;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMapping_id(String mapping_id) {
        this.mapping_id = mapping_id;
    }

    public void setMaster_team1(String master_team1) {
        this.master_team1 = master_team1;
    }

    public void setMaster_team2(String master_team2) {
        this.master_team2 = master_team2;
    }

    public void setMatch_end_datetime(String match_end_datetime) {
        this.match_end_datetime = match_end_datetime;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getMatch_list.
     */
    public void setMatch_list(ArrayList<com.calvitor.www.retrofit.tournament.TournamentData> match_list) {
        this.match_list = match_list;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public void setMatch_start_datetime(String match_start_datetime) {
        this.match_start_datetime = match_start_datetime;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setMisc_json(MiscJson misc_json) {
        this.misc_json = misc_json;
    }

    /**
     * Any string is accepted and replaces the "0" default.
     */
    public void setPlaying_11(String playing_11) {
        this.playing_11 = playing_11;
    }

    public void setScheme_type(int scheme_type) {
        this.scheme_type = scheme_type;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam1_flag(String team1_flag) {
        this.team1_flag = team1_flag;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public void setTeam1_shortname(String team1_shortname) {
        this.team1_shortname = team1_shortname;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public void setTeam2_flag(String team2_flag) {
        this.team2_flag = team2_flag;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public void setTeam2_shortname(String team2_shortname) {
        this.team2_shortname = team2_shortname;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    /**
     * Replaces the No Pots Joined default, and null is stored as given.
     */
    public void setTop_rank(String top_rank) {
        this.top_rank = top_rank;
    }

    public void setTotalSquadAgainstMatch(int totalSquadAgainstMatch) {
        this.totalSquadAgainstMatch = totalSquadAgainstMatch;
    }

    public void setTotal_pot_join(int total_pot_join) {
        this.total_pot_join = total_pot_join;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public void setTournament_id_decode(String tournament_id_decode) {
        this.tournament_id_decode = tournament_id_decode;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public void setTournament_status(String tournament_status) {
        this.tournament_status = tournament_status;
    }

    public void setUser_team_id(String user_team_id) {
        this.user_team_id = user_team_id;
    }

    /**
     * Stores the value as given, null included, which then also reaches getVisible.
     */
    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}
