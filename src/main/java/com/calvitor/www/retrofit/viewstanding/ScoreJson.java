/*
 * Carries a live score snapshot: the current over, innings and match status as strings, plus one
 * Team1Score and one Team2Score object that Gson builds from the nested team1_score and
 * team2_score JSON objects. Setters let callers fill or patch the same fields by hand after
 * parsing.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreJson {
   // ScoreJson Model
   @SerializedName("current_over")
public String current_over;
   @SerializedName("innings")
   public String innings;
   @Expose
   @SerializedName("match_status")
   private String matchStatus;
   @Expose
   @SerializedName("team1_score")
   private Team1Score team1Score;
   @Expose
   @SerializedName("team2_score")
   private Team2Score team2Score;

   public String getCurrent_over() {
      return this.current_over;
   }

   public String getInnings() {
      return this.innings;
   }

   public String getMatchStatus() {
      return this.matchStatus;
   }

   public Team1Score getTeam1Score() {
      return this.team1Score;
   }

   public Team2Score getTeam2Score() {
      return this.team2Score;
   }

   public void setCurrent_over(String current_over) {
      this.current_over = current_over;
   }

   public void setInnings(String innings) {
      this.innings = innings;
   }

   public void setMatchStatus(String matchStatus) {
      this.matchStatus = matchStatus;
   }

   public void setTeam1Score(Team1Score team1Score) {
      this.team1Score = team1Score;
   }

   public void setTeam2Score(Team2Score team2Score) {
      this.team2Score = team2Score;
   }
}
