/*
 * Carries the leaderboard reply as Gson fills it. Its fields have no setters.
 */
package com.calvitor.www.retrofit.leaderboard;

import java.util.List;

/** The games' leaderboards. */
public class LeaderBoardGameResponse {
    private Boolean success;
    private String message;
    private List<LeaderBoardGameData> data;

    public Boolean getSuccess() {
        // A missing or null success reads as false, never null.
        return success != null && success;
    }

    public String getMessage() {
        return message;
    }

    public List<LeaderBoardGameData> getData() {
        return data;
    }
}
