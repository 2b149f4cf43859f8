/*
 * Pairs a user id with a striker position under the JSON keys userId and striker_pos. It has
 * setters but no getters, so only Gson reflection over the annotated fields reads the values back.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickStrikerEmit {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * The field has the same name as its type, so the setter assigns it without this; the
     * parameter is lower case and does not shadow it.
     */
    @SerializedName("striker_pos")
    @Expose
    private StrikerPos StrikerPos;


    public void setStrikerPos(com.calvitor.carrom.model.StrikerPos strikerPos) {
        StrikerPos = strikerPos;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


}
