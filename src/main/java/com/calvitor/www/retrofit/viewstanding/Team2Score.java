/*
 * Holds the second side's score block inside ScoreJson: overs, score text, team name and team id,
 * all kept as strings exactly as sent. Every field carries @Expose, so each is still read when
 * Gson excludes unexposed fields.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team2Score {
   // Team2Score Model
   @Expose
   @SerializedName("overs")
   private String overs;
   @Expose
   @SerializedName("scores")
   private String scores;
   @Expose
   @SerializedName("team2_name")
   private String team2Name;
   /**
    * The team_id key is shared with Team1Score; only the name key differs, team2_name here.
    */
   @Expose
   @SerializedName("team_id")
   private String teamId;

   public String getOvers() {
      return this.overs;
   }

   public String getScores() {
      return this.scores;
   }

   public String getTeam2Name() {
      return this.team2Name;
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

   public void setTeam2Name(String team2Name) {
      this.team2Name = team2Name;
   }

   public void setTeamId(String teamId) {
      this.teamId = teamId;
   }
}
