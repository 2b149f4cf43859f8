/*
 * Reads a status flag, a user id and a list of piece-position lists from JSON; only the flag and
 * the nested lists have accessors.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalPiecePositionListener {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * In GlobalFinalPositionListener the pieces_pos key holds a flat list. Here it is an array of
     * arrays, matching what PiecePositionEmit writes.
     */
    @SerializedName("pieces_pos")
    @Expose
    private List<List<PiecesPos>> piecesPos = null;

    public List<List<PiecesPos>> getPiecesPos() {
        return piecesPos;
    }

    public boolean isStatus() {
        return status;
    }
}
