/*
 * Holds a striker update that Gson fills from JSON: a user id, a status flag and a striker
 * position under striker_pos. Callers read status and the position, and userId has no accessor.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalClickStrikerListener {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("striker_pos")
    @Expose
    private StrikerPos StrikerPos;

    public com.calvitor.carrom.model.StrikerPos getStrikerPos() {
        return StrikerPos;
    }

    /**
     * Returns false when the status key is missing, since Gson leaves a primitive field at its
     * default.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStrikerPos(com.calvitor.carrom.model.StrikerPos strikerPos) {
        StrikerPos = strikerPos;
    }
}
