/*
 * Board-side queries and rules: final and per-side piece positions, the pocketed queen, foul
 * detection, penalties and the win check.
 */
package com.calvitor.carrom.views;

import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.PiecesPos;

import java.util.List;

interface IBoard {
    List<PiecesPos> getFinalPiecePositions(boolean finalRound);

    void applyPenalty(FinalPositionEmit.FoulType foulType);

    FinalPositionEmit.FoulType checkForFoul();

    List<PiecesPos> getOwnPieces();

    List<PiecesPos> getOtherPieces();

    PiecesPos getPocketedQueen();

    void checkWinningCondition();
}
