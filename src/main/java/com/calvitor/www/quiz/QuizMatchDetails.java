package com.calvitor.www.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for one quiz match result. It covers match identity and dates, the user's joined id,
 * rank and winnings, pot and entry settings, and the winner list. It is Serializable so it can be
 * passed whole between components; that also needs every QuizWinnerList element to be serializable
 * at runtime.
 */
public class QuizMatchDetails implements Serializable {

    @SerializedName("match_id")
    @Expose
    private Integer matchId;
    @SerializedName("match_name")
    @Expose
    private String matchName;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("formatted_date")
    @Expose
    private String formattedDate;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("joined_id")
    @Expose
    private String joinedId;

    /**
     * A primitive float defaults to 0 when the key is missing, while the Integer fields stay null.
     */
    @SerializedName("winning_amount")
    @Expose
    private float winningAmount;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    @SerializedName("baseamount")
    @Expose
    private Integer baseAmount;

    @SerializedName("maxusers")
    @Expose
    private Integer maxUsers;

    @SerializedName("noofwinners")
    @Expose
    private Integer noOfWinners;

    /**
     * Held as an Integer, not a boolean, as the JSON supplies it. It is null when absent.
     */
    @SerializedName("ismultiplewinner")
    @Expose
    private Integer isMultipleWinner;

    @SerializedName("no_of_questions")
    @Expose
    private Integer noOfQuestions;

    /**
     * A string, while maxusers is an Integer, so comparing the two needs parsing first.
     */
    @SerializedName("no_of_users")
    @Expose
    private String noOfUsers;

    @SerializedName("pot_id")
    @Expose
    private Integer potId;

    /**
     * Also a primitive float, so a missing pot_amount reads as 0 rather than null.
     */
    @SerializedName("pot_amount")
    @Expose
    private float potAmount;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("played_on")
    @Expose
    private String playedOn;

    @SerializedName("is_winner")
    @Expose
    private Integer isWinner;

    /**
     * Null, not empty, when the response omits winner_list.
     */
    @SerializedName("winner_list")
    @Expose
    private List<QuizWinnerList> winnerList = null;

    /**
     * Getter names keep the JSON-style spelling, such as getBaseamount and getPlayed_on, while the
     * fields use camel case.
     */
    public Integer getBaseamount() {
        return baseAmount;
    }

    public Integer getIsWinner() {
        return isWinner;
    }

    public Integer getIsmultiplewinner() {
        return isMultipleWinner;
    }

    public String getJoinedId() {
        return joinedId;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public Integer getMaxusers() {
        return maxUsers;
    }

    public Integer getNoOfQuestions() {
        return noOfQuestions;
    }

    public String getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getNoofwinners() {
        return noOfWinners;
    }

    public String getPlayed_on() {
        return playedOn;
    }

    public float getPot_amount() {
        return potAmount;
    }

    public Integer getRank() {
        return rank;
    }

    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    public float getWinningAmount() {
        return winningAmount;
    }
}
