/*
 * Writes a user id, a striker position and a striker angle under the keys
 * GlobalReleaseStrikerListener reads; the position and angle come in through setters.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReleaseStrikerEmit {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("striker_pos")
    @Expose
    private StrikerPos strikerPos;
    @SerializedName("striker_angle")
    @Expose
    private StrikerAngle strikerAngle;
    /**
     * No setter fills this list, so it stays null, and Gson omits null fields unless it is built
     * with serializeNulls.
     */
    @SerializedName("pieces_pos")
    @Expose
    private List<PiecesPos> piecesPos = null;


    public void setStrikerAngle(StrikerAngle strikerAngle) {
        this.strikerAngle = strikerAngle;
    }

    public void setStrikerPos(StrikerPos strikerPos) {
        this.strikerPos = strikerPos;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


}
