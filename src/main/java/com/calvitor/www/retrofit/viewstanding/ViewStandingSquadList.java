package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

/**
 * Represents one row of the standings list: squad and user identifiers, images, amounts and score
 * as strings, and rank, previous_final_rank and type as ints. Most values are exposed through
 * getters only. team_score, user_liked, unit_id and type have setters, so a row can be changed in
 * place after it is built.
 */
public class ViewStandingSquadList {
    String position, user_image, my_squad_name, squad_name, cricket_league_id, user_id, add_amount, win_amount, team_score, click_action, squad_id, image_url, game_mode, user_liked, unit_id;
    /**
     * These ints default to 0, so an unassigned rank reads as 0, not null.
     */
    int rank, previous_final_rank, type;

    public ViewStandingSquadList() {
    }

    @SerializedName("position")
    public String getPosition() {
        return position;
    }

    @SerializedName("previous_final_rank")
    public int getPrevious_final_rank() {
        return previous_final_rank;
    }

    @SerializedName("user_image")
    public String getUser_image() {
        return user_image;
    }

    @SerializedName("image_url")
    public String getImage_url() {
        return image_url;
    }

    @SerializedName("rank")
    public int getRank() {
        return rank;
    }

    @SerializedName("my_squad_name")
    public String getMy_squad_name() {
        return my_squad_name;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    /**
     * Returns cricket_league_id, although the annotation on this getter carries the key joined_id.
     */
    @SerializedName("joined_id")
    public String getCricket_league_id() {
        return cricket_league_id;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("add_amount")
    public String getAdd_amount() {
        return add_amount;
    }

    @SerializedName("win_amount")
    public String getWin_amount() {
        return win_amount;
    }

    @SerializedName("team_score")
    public String getTeam_score() {
        return team_score;
    }

    /**
     * Replaces the score in place. Because ViewStandingPotData hands out its live list, the new
     * value is visible to any holder of that list.
     */
    public void setTeam_score(String team_score) {
        this.team_score = team_score;
    }

    @SerializedName("click_action")
    public String getClick_action() {
        return click_action;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("game_mode")
    public String getGame_mode() {
        return game_mode;
    }

    @SerializedName("user_liked")
    public String getUser_liked() {
        return user_liked;
    }

    /**
     * Changes user_liked in place. Like team_score, the change is visible through any list that
     * holds this row.
     */
    public void setUser_liked(String user_liked) {
        this.user_liked = user_liked;
    }

    /**
     * Has no key annotation, unlike its neighbours, and starts null.
     */
    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * Defaults to 0 and changes only through setType or direct field access within the package.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
