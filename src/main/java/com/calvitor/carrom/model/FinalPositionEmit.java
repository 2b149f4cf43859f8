/*
 * Describes the outcome of a shot for Gson to write as JSON: the user id, the striker position and
 * angle, the piece positions, the pocketed lists (own, others' and queen), and the foul, queen and
 * match-end flags. Fields are set one by one through setters, and only piecesPos is read back in
 * code. The nested FoulType enum is shared with GlobalFinalPositionListener, which reads the same
 * keys.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalPositionEmit implements Comparable<FinalPositionEmit> {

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
    private List<PiecesPos> piecesPos;
    /**
     * The wire keys mix cases (Is_foul, is_match_end, foulType), and Gson compares keys
     * case-sensitively, so each spelling must match the JSON on the other side exactly.
     */
    @SerializedName("Is_foul")
    @Expose
    private boolean isFoul;
    @SerializedName("pocket_own_piece")
    @Expose
    private List<PiecesPos> pocketOwnPieces;
    @SerializedName("pocket_others_piece")
    @Expose
    private List<PiecesPos> pocketOthersPieces;
    @SerializedName("pocket_queen")
    @Expose
    private List<PiecesPos> pocketQueen;
    @SerializedName("Is_pocket_queen")
    @Expose
    private boolean queenPocketed;
    @SerializedName("is_match_end")
    @Expose
    private boolean matchEnd;
    @SerializedName("foulType")
    @Expose
    private FoulType foulType;

    public List<PiecesPos> getPiecesPos() {
        return piecesPos;
    }

    public void setFoul(boolean foul) {
        isFoul = foul;
    }

    public void setFoulType(FoulType foulType) {
        this.foulType = foulType;
    }

    public void setMatchEnd(boolean matchEnd) {
        this.matchEnd = matchEnd;
    }

    public void setPiecesPos(List<PiecesPos> piecesPos) {
        this.piecesPos = piecesPos;
    }

    /**
     * The setter name drops the s of the field, but it still writes pocketOthersPieces, which is
     * serialized as pocket_others_piece.
     */
    public void setPocketOtherPieces(List<PiecesPos> pocketOthersPieces) {
        this.pocketOthersPieces = pocketOthersPieces;
    }

    public void setPocketOwnPieces(List<PiecesPos> pocketOwnPieces) {
        this.pocketOwnPieces = pocketOwnPieces;
    }

    public void setPocketQueen(List<PiecesPos> pocketQueen) {
        this.pocketQueen = pocketQueen;
    }

    public void setQueenPocketed(boolean queenPocketed) {
        this.queenPocketed = queenPocketed;
    }

    public void setStrikerPos(StrikerPos strikerPos) {
        this.strikerPos = strikerPos;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves a list of these
     * in the order it already had.
     */
    @Override
    public int compareTo(FinalPositionEmit o) {
        return 0;
    }

    public enum FoulType {
        SINGLE_DUE,
        DOUBLE_DUE,
        OPPONENT_COIN_POT,
        COVER_MISSED,
        NO_COIN_POT,
        NO_FOUL,
        ALL_COINS_POTTED_BEFORE_QUEEN
    }

}
