/*
 * Holds one side's score block inside ScoreJson: overs, score text, team name and team id, all
 * kept as strings exactly as sent. Every field carries @Expose, so each is still read when Gson
 * excludes unexposed fields.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team1Score {
   // Team1Score Model
   @Expose
   @SerializedName("overs")
   private String overs;
   @Expose
   @SerializedName("scores")
   private String scores;
   @Expose
   @SerializedName("team1_name")
   private String team1Name;
   @Expose
   @SerializedName("team_id")
   private String teamId;

   public String getOvers() {
      return this.overs;
   }

   public String getScores() {
      return this.scores;
   }

   public String getTeam1Name() {
      return this.team1Name;
   }

   public String getTeamId() {
      return this.teamId;
   }

   public void setOvers(String overs) {
      this.overs = overs;
   }

   public void setScores(String scores) {
      this.scores = scores;
   }

   public void setTeam1Name(String team1Name) {
      this.team1Name = team1Name;
   }

   public void setTeamId(String teamId) {
      this.teamId = teamId;
   }
}
