/*
 * Holds a match record in a second JSON shape, with camelCase private fields each bound through
 * @SerializedName to its key. Compared with MatchData, inning, is_active and is_safe_mode arrive
 * here as strings, misc_json is kept as a plain String, and counts and flags are boxed Integer and
 * Boolean values. No field has an initializer, so every field of a fresh instance is null and a
 * key absent from the reply leaves its field null rather than 0 or false. Every field carries
 * @Expose, so a Gson built to skip unexposed fields still reads and writes all of them. The
 * getters and setters are plain reads and writes with no checks.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchDataFlutter {

    @SerializedName("climate")
    @Expose
    private String climate;
    /**
     * Read from the singular key current_over, and kept as a String.
     */
    @SerializedName("current_over")
    @Expose
    private String currentOver;
    @SerializedName("favourable")
    @Expose
    private String favourable;
    /**
     * Kept as a String, so callers parse it before comparing it to a number; it is null when
     * absent.
     */
    @SerializedName("inning")
    @Expose
    private String inning;
    /**
     * is_active, is_revamp and is_safe_mode arrive as strings, not ints, so a check must compare
     * text or parse it first.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("is_revamp")
    @Expose
    private String isRevamp;
    @SerializedName("is_safe_mode")
    @Expose
    private String isSafeMode;
    /**
     * Its key is camelCase joinedPotCount, not a snake_case name, and it is null when the reply
     * omits it.
     */
    @SerializedName("joinedPotCount")
    @Expose
    private Integer joinedPotCount;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * A Boolean that stays null when live_fantasy is absent, so callers must handle three states.
     */
    @SerializedName("live_fantasy")
    @Expose
    private Boolean liveFantasy;
    @SerializedName("mapping_id")
    @Expose
    private String mappingId;
    @SerializedName("master_team1")
    @Expose
    private String masterTeam1;
    /**
     * master_team1_decode and master_team2_decode are their own JSON keys. Gson fills them
     * separately from master_team1 and master_team2, and nothing here derives one from the other.
     */
    @SerializedName("master_team1_decode")
    @Expose
    private String masterTeam1Decode;
    @SerializedName("master_team2")
    @Expose
    private String masterTeam2;
    @SerializedName("master_team2_decode")
    @Expose
    private String masterTeam2Decode;
    @SerializedName("match_id")
    @Expose
    private String matchId;
    /**
     * Filled from match_id_decode separately from match_id; the two fields are not linked in this
     * class.
     */
    @SerializedName("match_id_decode")
    @Expose
    private String matchIdDecode;
    @SerializedName("match_start_datetime")
    @Expose
    private String matchStartDatetime;
    /**
     * match_status and status are two different keys, and each field holds only its own key's
     * value.
     */
    @SerializedName("match_status")
    @Expose
    private String matchStatus;
    @SerializedName("match_type")
    @Expose
    private String matchType;
    /**
     * Gson's String adapter reads this key only as JSON text; a nested JSON object under misc_json
     * would make the read fail.
     */
    @SerializedName("misc_json")
    @Expose
    private String miscJson;
    @SerializedName("playing_11")
    @Expose
    private String playing11;
    /**
     * secondInning is a nullable Boolean, while second_inning_id and the status that follows are
     * kept as strings.
     */
    @SerializedName("second_inning")
    @Expose
    private Boolean secondInning;
    @SerializedName("second_inning_id")
    @Expose
    private String secondInningId;
    /**
     * series_id and series_id_decode are read separately, like the team and match id pairs above.
     */
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    @SerializedName("series_id_decode")
    @Expose
    private String seriesIdDecode;
    @SerializedName("series_label")
    @Expose
    private String seriesLabel;
    @SerializedName("series_name")
    @Expose
    private String seriesName;
    @SerializedName("series_type")
    @Expose
    private String seriesType;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is exactly statussecond_inning_status, and the field name keeps that spelling.
     */
    @SerializedName("statussecond_inning_status")
    @Expose
    private String statussecondInningStatus;
    @SerializedName("team1_flag")
    @Expose
    private String team1Flag;
    @SerializedName("team1_name")
    @Expose
    private String team1Name;
    @SerializedName("team1_shortname")
    @Expose
    private String team1Shortname;
    @SerializedName("team2_flag")
    @Expose
    private String team2Flag;
    @SerializedName("team2_name")
    @Expose
    private String team2Name;
    @SerializedName("team2_shortname")
    @Expose
    private String team2Shortname;
    /**
     * total_pot_join, totalSquadAgainstMatch and totalTeamCount are Integers and null when absent.
     * totalTeamCount comes from a camelCase key.
     */
    @SerializedName("total_pot_join")
    @Expose
    private Integer totalPotJoin;
    @SerializedName("totalSquadAgainstMatch")
    @Expose
    private Integer totalSquadAgainstMatch;
    @SerializedName("totalTeamCount")
    @Expose
    private Integer totalTeamCount;
    /**
     * Read from user_id; it is null when the reply does not include it.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("venue")
    @Expose
    private String venue;
    /**
     * win_amount and win_ratio are kept as strings, as in MatchData.
     */
    @SerializedName("win_amount")
    @Expose
    private String winAmount;
    @SerializedName("win_ratio")
    @Expose
    private String winRatio;

    public String getClimate() {
        return climate;
    }

    public void setClimate(String climate) {
        this.climate = climate;
    }

    public String getCurrentOver() {
        return currentOver;
    }

    public void setCurrentOver(String currentOver) {
        this.currentOver = currentOver;
    }

    public String getFavourable() {
        return favourable;
    }

    public void setFavourable(String favourable) {
        this.favourable = favourable;
    }

    /**
     * Returns the raw inning text, or null when the reply had no inning key.
     */
    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsRevamp() {
        return isRevamp;
    }

    public void setIsRevamp(String isRevamp) {
        this.isRevamp = isRevamp;
    }

    public String getIsSafeMode() {
        return isSafeMode;
    }

    public void setIsSafeMode(String isSafeMode) {
        this.isSafeMode = isSafeMode;
    }

    /**
     * Returns null when joinedPotCount was absent, and assigning that to an int throws a
     * NullPointerException.
     */
    public Integer getJoinedPotCount() {
        return joinedPotCount;
    }

    public void setJoinedPotCount(Integer joinedPotCount) {
        this.joinedPotCount = joinedPotCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns null when live_fantasy was absent, so an if test on it unboxes and throws in that
     * case.
     */
    public Boolean getLiveFantasy() {
        return liveFantasy;
    }

    public void setLiveFantasy(Boolean liveFantasy) {
        this.liveFantasy = liveFantasy;
    }

    public String getMappingId() {
        return mappingId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public String getMasterTeam1() {
        return masterTeam1;
    }

    public void setMasterTeam1(String masterTeam1) {
        this.masterTeam1 = masterTeam1;
    }

    public String getMasterTeam1Decode() {
        return masterTeam1Decode;
    }

    public void setMasterTeam1Decode(String masterTeam1Decode) {
        this.masterTeam1Decode = masterTeam1Decode;
    }

    public String getMasterTeam2() {
        return masterTeam2;
    }

    public void setMasterTeam2(String masterTeam2) {
        this.masterTeam2 = masterTeam2;
    }

    public String getMasterTeam2Decode() {
        return masterTeam2Decode;
    }

    public void setMasterTeam2Decode(String masterTeam2Decode) {
        this.masterTeam2Decode = masterTeam2Decode;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchIdDecode() {
        return matchIdDecode;
    }

    public void setMatchIdDecode(String matchIdDecode) {
        this.matchIdDecode = matchIdDecode;
    }

    public String getMatchStartDatetime() {
        return matchStartDatetime;
    }

    public void setMatchStartDatetime(String matchStartDatetime) {
        this.matchStartDatetime = matchStartDatetime;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    /**
     * Returns misc_json as unparsed text, and any parsing is up to the caller.
     */
    public String getMiscJson() {
        return miscJson;
    }

    public void setMiscJson(String miscJson) {
        this.miscJson = miscJson;
    }

    public String getPlaying11() {
        return playing11;
    }

    public void setPlaying11(String playing11) {
        this.playing11 = playing11;
    }

    /**
     * Returns null when second_inning was absent, so unboxing it in a condition throws.
     */
    public Boolean getSecondInning() {
        return secondInning;
    }

    public void setSecondInning(Boolean secondInning) {
        this.secondInning = secondInning;
    }

    public String getSecondInningId() {
        return secondInningId;
    }

    public void setSecondInningId(String secondInningId) {
        this.secondInningId = secondInningId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesIdDecode() {
        return seriesIdDecode;
    }

    public void setSeriesIdDecode(String seriesIdDecode) {
        this.seriesIdDecode = seriesIdDecode;
    }

    public String getSeriesLabel() {
        return seriesLabel;
    }

    public void setSeriesLabel(String seriesLabel) {
        this.seriesLabel = seriesLabel;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesType() {
        return seriesType;
    }

    public void setSeriesType(String seriesType) {
        this.seriesType = seriesType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatussecondInningStatus() {
        return statussecondInningStatus;
    }

    public void setStatussecondInningStatus(String statussecondInningStatus) {
        this.statussecondInningStatus = statussecondInningStatus;
    }

    public String getTeam1Flag() {
        return team1Flag;
    }

    public void setTeam1Flag(String team1Flag) {
        this.team1Flag = team1Flag;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam1Shortname() {
        return team1Shortname;
    }

    public void setTeam1Shortname(String team1Shortname) {
        this.team1Shortname = team1Shortname;
    }

    public String getTeam2Flag() {
        return team2Flag;
    }

    public void setTeam2Flag(String team2Flag) {
        this.team2Flag = team2Flag;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam2Shortname() {
        return team2Shortname;
    }

    public void setTeam2Shortname(String team2Shortname) {
        this.team2Shortname = team2Shortname;
    }

    /**
     * Returns null when total_pot_join was absent, so callers check before unboxing.
     */
    public Integer getTotalPotJoin() {
        return totalPotJoin;
    }

    public void setTotalPotJoin(Integer totalPotJoin) {
        this.totalPotJoin = totalPotJoin;
    }

    public Integer getTotalSquadAgainstMatch() {
        return totalSquadAgainstMatch;
    }

    public void setTotalSquadAgainstMatch(Integer totalSquadAgainstMatch) {
        this.totalSquadAgainstMatch = totalSquadAgainstMatch;
    }

    /**
     * Returns null when totalTeamCount was absent.
     */
    public Integer getTotalTeamCount() {
        return totalTeamCount;
    }

    public void setTotalTeamCount(Integer totalTeamCount) {
        this.totalTeamCount = totalTeamCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public String getWinRatio() {
        return winRatio;
    }

    public void setWinRatio(String winRatio) {
        this.winRatio = winRatio;
    }
}
