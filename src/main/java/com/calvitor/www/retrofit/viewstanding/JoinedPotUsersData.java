/*
 * Holds one joined user's standing row in package-private String fields, so every value, including
 * rank, score and ids, is text. Getters return the fields unchanged. Six setters let callers
 * change the user id, image, team id, and follow or like state of a row after parsing.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

/**
 * One joined user's row in the standings. Gson reads the field names, not the getter annotations,
 * so each field is filled from the key that matches its own name, or from the key annotated on the
 * field. Keep the field names in step with the server keys.
 */
public class JoinedPotUsersData {

    String user_id;
    String squad_name;
    /**
     * Reads either squad_id or user_team_id from the JSON, and if both appear, the one later in
     * the object wins. For {"user_team_id":"7"}, getUser_team_id returns "7". When the object is
     * written back out, the key used is squad_id.
     */
    @SerializedName(value = "squad_id", alternate = {"user_team_id"})
    String user_team_id;
    /**
     * team_score, rank and final_rank are text, so comparing them as strings places "10" before
     * "9". They must be parsed to get numeric order.
     */
    String team_score;
    String user_image;
    String user_img_change;
    String user_follow;
    String user_liked;
    String rank;
    String final_rank;
    String isWinner;
    String follow_accept;
    /**
     * fb_id and google_id share one declaration, but each is read from its own key of the same
     * name.
     */
    String fb_id, google_id;
    /**
     * Follows the same scheme as the team id: joined_id is the main key and cricket_league_id the
     * alternate. getCricket_league_id returns whichever of the two was read last.
     */
    @SerializedName(value = "joined_id", alternate = {"cricket_league_id"})
    String cricket_league_id;
    String created_date, updated_date;
    String uc_league_id;

    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("joined_id")
    public String getCricket_league_id() {
        return cricket_league_id;
    }

    @SerializedName("fb_id")
    public String getFb_id() {
        return fb_id;
    }

    @SerializedName("final_rank")
    public String getFinal_rank() {
        return final_rank;
    }

    @SerializedName("follow_accept")
    public String getFollow_accept() {
        return follow_accept;
    }

    @SerializedName("google_id")
    public String getGoogle_id() {
        return google_id;
    }

    @SerializedName("isWinner")
    public String getIsWinner() {
        return isWinner;
    }

    @SerializedName("rank")
    public String getRank() {
        return rank;
    }

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("team_score")
    public String getTeam_score() {
        return team_score;
    }

    @SerializedName("uc_league_id")
    public String getUc_league_id() {
        return uc_league_id;
    }

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("user_follow")
    public String getUser_follow() {
        return user_follow;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("user_image")
    public String getUser_image() {
        return user_image;
    }

    @SerializedName("user_img_change")
    public String getUser_img_change() {
        return user_img_change;
    }

    @SerializedName("user_liked")
    public String getUser_liked() {
        return user_liked;
    }

    @SerializedName("squad_id")
    public String getUser_team_id() {
        return user_team_id;
    }


    public void setFollow_accept(String follow_accept) {
        this.follow_accept = follow_accept;
    }

    public void setUser_follow(String user_follow) {
        this.user_follow = user_follow;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public void setUser_liked(String user_liked) {
        this.user_liked = user_liked;
    }

    public void setUser_team_id(String user_team_id) {
        this.user_team_id = user_team_id;
    }
}
