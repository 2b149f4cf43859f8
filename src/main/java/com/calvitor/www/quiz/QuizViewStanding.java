package com.calvitor.www.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model grouping the JoinedList matches under one formatted date, as listed in a
 * CompletedViewStandingData response.
 */
public class QuizViewStanding {

    @SerializedName("formatted_date")
    @Expose
    private String formattedDate;
    @SerializedName("joined_lists")
    @Expose
    private List<JoinedList> joinedLists = null;

    public String getFormattedDate() {
        return formattedDate;
    }

    public List<JoinedList> getJoinedLists() {
        return joinedLists;
    }
}
