/*
 * Pairs a winner rank, held as text, with a percentage; QuizPotList holds a list of these under
 * "winner_list".
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizWinnerList implements Serializable {

    /**
     * Boxed Float, so it is null when "percentage" is missing.
     */
    @SerializedName("percentage")
    @Expose
    private Float percentage;
    @SerializedName("rank")
    @Expose
    private String rank;

    public Float getPercentage() {
        return percentage;
    }

    public String getRank() {
        return rank;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
