/*
 * Carries one match player as read from JSON: ids, names, team names, image, score, gems,
 * selection percentage and a nested PlayerSelectedData of selection counts. Alongside these sit
 * mutable flags for selection, captain, vice captain, two substitute slots, hidden, disabled and
 * five multiplier states, each with a setter. Every @SerializedName here sits on a getter, and
 * Gson reads only fields, so each field's own name is its JSON key.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchPlayerData implements Serializable {

    String gems;
    String is_last_match_played;
    boolean is_selected;
    boolean is_team_captain;
    boolean is_team_vice_captain;
    String match_id;
    String match_player_id;
    String player_category;
    String player_id;
    String player_img;
    String player_name;
    String player_shortname;
    String score;
    String selected_percentage;
    String series_team_id;
    String series_team_player_id;
    String team_name;
    String team_shortname;
    /**
     * This field is capitalized, so only a JSON key spelled IsHided would fill it. Otherwise it
     * stays false until setHided is called.
     */
    boolean IsHided;
    /**
     * Boxed, so it is null when the reply lacks the key.
     */
    Integer created_team_count;
    PlayerSelectedData player_selected_count;
    /**
     * The initializer runs because Gson builds the object with the implicit no-argument
     * constructor. A JSON key named isDisabled would still overwrite it.
     */
    boolean isDisabled=false;



    /**
     * The annotation value differs from the field name, but on a getter it has no effect. The
     * field is_lineout is filled from a key of that same name.
     */
    @SerializedName("isIs_lineout")
    public boolean isIs_lineout() {
        return is_lineout;
    }

    @SerializedName("in_play")
    public boolean isIn_play() {
        return in_play;
    }

    boolean in_play;

    boolean is_lineout;

    /**
     * The substitute flags fill from keys spelled exactly like their field names,
     * is_team_sustitute_1 and is_team_sustitute_2.
     */
    boolean is_team_sustitute_1;
   @SerializedName("gems")
    public String getGems() {
        return gems;
    }

    boolean is_team_sustitute_2;

    @SerializedName("created_team_count")
    public Integer getCreated_team_count() {
        return created_team_count;
    }

    /**
     * Stored as a String rather than a boolean, so any test of it compares text.
     */
    public String getIs_last_match_played() {
        return is_last_match_played;
    }

    public boolean isHided() {
        return IsHided;
    }

    @SerializedName("is_selected")
    public boolean getIs_selected() {
        return is_selected;
    }

    @SerializedName("is_team_captain")
    public boolean getIs_team_captain() {
        return is_team_captain;
    }

    @SerializedName("is_team_vice_captain")
    public boolean getIs_team_vice_captain() {
        return is_team_vice_captain;
    }
    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("match_player_id")
    public String getMatch_player_id() {
        return match_player_id;
    }

    @SerializedName("player_category")
    public String getPlayer_category() {
        return player_category;
    }

    @SerializedName("player_id")
    public String getPlayer_id() {
        return player_id;
    }

    @SerializedName("player_img")
    public String getPlayer_img() {
        return player_img;
    }

    @SerializedName("player_name")
    public String getPlayer_name() {
        return player_name;
    }

    /**
     * Null when the key is absent. When it is present, the counts inside default to 0 for any key
     * that is left out.
     */
    @SerializedName("player_selected_count")
    public PlayerSelectedData getPlayer_selected_count() {
        return player_selected_count;
    }

    @SerializedName("player_shortname")
    public String getPlayer_shortname() {
        return player_shortname;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    @SerializedName("selected_percentage")
    public String getSelected_percentage() {
        return selected_percentage;
    }

    @SerializedName("series_team_id")
    public String getSeries_team_id() {
        return series_team_id;
    }

    @SerializedName("series_team_player_id")
    public String getSeries_team_player_id() {
        return series_team_player_id;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("team_shortname")
    public String getTeam_shortname() {
        return team_shortname;
    }

    public boolean isIs_2X() {
        return is_2X;
    }

    public boolean isIs_4X() {
        return is_4X;
    }

    public boolean isIs_5X() {
        return is_5X;
    }

    public boolean isIs_3X() {
        return is_3X;
    }

    public boolean isIs_1X() {
        return is_1X;
    }

    /**
     * These multiplier flags have no annotations. Gson would fill them from keys is_1X to is_5X,
     * and otherwise they stay false.
     */
    boolean is_2X;
    boolean is_4X;
    boolean is_3X;
    boolean is_5X;
    boolean is_1X;

    @SerializedName("is_team_sustitute_1")
    public boolean isIs_team_sustitute_1() {
        return is_team_sustitute_1;
    }

    @SerializedName("is_team_sustitute_2")
    public boolean isIs_team_sustitute_2() {
        return is_team_sustitute_2;
    }

    public void setIs_last_match_played(String is_last_match_played) {
        this.is_last_match_played = is_last_match_played;
    }


    public void setHided(boolean hided) {
        IsHided = hided;
    }

    public void setGems(String gems) {
        this.gems = gems;
    }

    /**
     * Each setter writes only its own field and enforces no rule across flags. For example,
     * setting captain does not clear vice captain or a substitute flag.
     */
    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_team_captain(boolean is_team_captain) {
        this.is_team_captain = is_team_captain;
    }

    public void setIs_team_sustitute_1(boolean is_team_sustitute_1) {
        this.is_team_sustitute_1 = is_team_sustitute_1;
    }

    public void setIs_team_sustitute_2(boolean is_team_sustitute_2) {
        this.is_team_sustitute_2 = is_team_sustitute_2;
    }

    public void setIs_team_vice_captain(boolean is_team_vice_captain) {
        this.is_team_vice_captain = is_team_vice_captain;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setMatch_player_id(String match_player_id) {
        this.match_player_id = match_player_id;
    }

    public void setPlayer_category(String player_category) {
        this.player_category = player_category;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_img(String player_img) {
        this.player_img = player_img;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlayer_shortname(String player_shortname) {
        this.player_shortname = player_shortname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelected_percentage(String selected_percentage) {
        this.selected_percentage = selected_percentage;
    }

    public void setSeries_team_id(String series_team_id) {
        this.series_team_id = series_team_id;
    }

    public void setSeries_team_player_id(String series_team_player_id) {
        this.series_team_player_id = series_team_player_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_shortname(String team_shortname) {
        this.team_shortname = team_shortname;
    }

    /**
     * Each multiplier setter changes only its own flag, so several multipliers can be true at once
     * unless the caller clears the others.
     */
    public void setIs_1X(boolean is_1X) {
        this.is_1X = is_1X;
    }

    public void setIs_2X(boolean is_2X) {
        this.is_2X = is_2X;
    }

    public void setIs_3X(boolean is_3X) {
        this.is_3X = is_3X;
    }

    public void setIs_5X(boolean is_5X) {
        this.is_5X = is_5X;
    }

    public void setIs_4X(boolean is_4X) {
        this.is_4X = is_4X;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

}
