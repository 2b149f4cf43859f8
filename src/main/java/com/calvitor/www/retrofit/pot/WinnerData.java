/*
 * One row of a winning breakdown, as listed in PotWinnerResponse: amount, user count, three rank
 * values, distribution, status and percentage, all kept as text. Every field also has a setter, so
 * rows can be built or adjusted in code as well as parsed.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

public class WinnerData {

    /**
     * All eight fields are strings with no defaults, so any key missing from the response leaves
     * its field null. Callers parse amounts and ranks themselves.
     */
    String winning_amount, no_of_users, winner_rank1, winning_distribution, fixed_league_status, winner_rank2, winner_rank, percent_amount;

    @SerializedName("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("no_of_users")
    public String getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("winner_rank1")
    public String getWinner_rank1() {
        return winner_rank1;
    }

    @SerializedName("winning_distribution")
    public String getWinning_distribution() {
        return winning_distribution;
    }

    @SerializedName("fixed_league_status")
    public String getFixed_league_status() {
        return fixed_league_status;
    }

    @SerializedName("winner_rank2")
    public String getWinner_rank2() {
        return winner_rank2;
    }

    @SerializedName("winner_rank")
    public String getWinner_rank() {
        return winner_rank;
    }

    @SerializedName("percent_amount")
    public String getPercent_amount() {
        return percent_amount;
    }

    /**
     * Like the other setters below, this only assigns; no value is checked, trimmed or parsed, so
     * any text, including null, can be stored.
     */
    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    public void setNo_of_users(String no_of_users) {
        this.no_of_users = no_of_users;
    }

    public void setWinner_rank1(String winner_rank1) {
        this.winner_rank1 = winner_rank1;
    }

    public void setWinning_distribution(String winning_distribution) {
        this.winning_distribution = winning_distribution;
    }

    public void setFixed_league_status(String fixed_league_status) {
        this.fixed_league_status = fixed_league_status;
    }

    public void setWinner_rank2(String winner_rank2) {
        this.winner_rank2 = winner_rank2;
    }

    public void setWinner_rank(String winner_rank) {
        this.winner_rank = winner_rank;
    }

    public void setPercent_amount(String percent_amount) {
        this.percent_amount = percent_amount;
    }
}
