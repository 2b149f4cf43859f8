/*
 * Reads from JSON the keys ReleaseStrikerEmit writes (user id, striker position and angle, piece
 * positions) plus a status flag. Only status and the striker position have accessors.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalReleaseStrikerListener {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("striker_pos")
    @Expose
    private StrikerPos strikerPos;

    @SerializedName("striker_angle")
    @Expose
    private StrikerAngle strikerAngle;

    @SerializedName("pieces_pos")
    @Expose
    private List<PiecesPos> piecesPos = null;

    public StrikerPos getStrikerPos() {
        return strikerPos;
    }

    public boolean isStatus() {
        return status;
    }
}
