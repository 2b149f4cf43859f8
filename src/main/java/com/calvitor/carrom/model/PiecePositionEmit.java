/*
 * Writes a user id and a list of piece-position lists under userId and pieces_pos. The nested
 * shape matches what GlobalPiecePositionListener reads under the same key.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PiecePositionEmit {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("pieces_pos")
    @Expose
    private List<List<PiecesPos>> piecesPos = null;

    public void setPiecesPos(List<List<PiecesPos>> piecesPos) {
        this.piecesPos = piecesPos;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
