/*
 * Groups a list of QuizPotList pots under one quiz type; QuizDataResponse returns a list of these
 * groups.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizPotData {

    /**
     * Null until it is set or filled from "pot_lists".
     */
    @SerializedName("pot_lists")
    @Expose
    private List<QuizPotList> potLists = null;
    /**
     * Boxed, so it is null when the reply lacks "quiz_type".
     */
    @SerializedName("quiz_type")
    @Expose
    private Integer quizType;

    public List<QuizPotList> getPotLists() {
        return potLists;
    }

    public Integer getQuizType() {
        return quizType;
    }

    public void setPotLists(List<QuizPotList> potLists) {
        this.potLists = potLists;
    }

    public void setQuizType(Integer quizType) {
        this.quizType = quizType;
    }
}
