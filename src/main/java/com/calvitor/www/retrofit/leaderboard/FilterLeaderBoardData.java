/*
 * Wraps the list found under the JSON key Fantasy; the list stays null when that key is absent
 * from the reply.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterLeaderBoardData {

    @SerializedName("Fantasy")
    @Expose
    private List<Fantasy> fantasy = null;

    public List<Fantasy> getFantasy() {
        return fantasy;
    }

    public void setFantasy(List<Fantasy> fantasy) {
        this.fantasy = fantasy;
    }

}
