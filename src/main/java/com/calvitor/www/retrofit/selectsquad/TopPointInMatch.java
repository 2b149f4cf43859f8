/*
 * Gson fills this class with the nested "top_point_in_match" object from SquadResponse. It carries
 * one team's id, user id, name, image, score and rank. Setters exist for every field except
 * team_id, which only the JSON can supply.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopPointInMatch {
    @Expose
    @SerializedName("team_id")
    private String team_id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("team_name")
    private String teamName;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Typed as a boxed Integer, so it is null when the key is missing. Unboxing that null into an
     * int throws NullPointerException.
     */
    @Expose
    @SerializedName("team_score")
    private Integer teamScore;
    /**
     * Like teamScore, it is null when absent and must be null-checked before it is used as an int.
     */
    @Expose
    @SerializedName("rank")
    private Integer rank;

    /**
     * No setter exists for team_id, so this returns the parsed value or null.
     */
    public String getTeam_id() {
        return team_id;
    }

    public String getUserId() {
        return userId;
    }

    public String getImage() {
        return image;
    }

    public Integer getTeamScore() {
        return teamScore;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getRank() {
        return rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTeamScore(Integer teamScore) {
        this.teamScore = teamScore;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
