/*
 * Receives a shot outcome from JSON under the same keys FinalPositionEmit writes, plus a status
 * flag, and reuses that class's FoulType enum. It has no pocket_queen field, so Gson ignores that
 * key when reading. Callers can read only status, foul type, piece positions and striker position.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalFinalPositionListener implements Comparable<GlobalFinalPositionListener> {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("striker_pos")
    @Expose
    private StrikerPos strikerPos;
    @SerializedName("striker_angle")
    @Expose
    private StrikerAngle strikerAngle;
    /**
     * Stays null when pieces_pos is absent, because Gson assigns only the keys present in the
     * JSON. getPiecesPos then returns null, so callers need to check for it.
     */
    @SerializedName("pieces_pos")
    @Expose
    private List<PiecesPos> piecesPos = null;
    @SerializedName("Is_foul")
    @Expose
    private boolean isFoul;

    @SerializedName("pocket_own_piece")
    @Expose
    private List<PiecesPos> pocketOwnPieces = null;

    @SerializedName("pocket_others_piece")
    @Expose
    private List<PiecesPos> pocketOthersPieces = null;

    @SerializedName("Is_pocket_queen")
    @Expose
    private boolean queenPocketed;
    @SerializedName("is_match_end")
    @Expose
    private boolean matchEnd;
    @SerializedName("foulType")
    @Expose
    private FinalPositionEmit.FoulType foulType;

    /**
     * Returns null when the foulType key is absent or is JSON null.
     */
    public FinalPositionEmit.FoulType getFoulType() {
        return foulType;
    }

    public List<PiecesPos> getPiecesPos() {
        return piecesPos;
    }

    public StrikerPos getStrikerPos() {
        return strikerPos;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Returns 0 for every pair, so a stable sort keeps these in their incoming order.
     */
    @Override
    public int compareTo(GlobalFinalPositionListener o) {
        return 0;
    }
}
