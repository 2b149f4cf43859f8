package com.calvitor.www.chess.ChessEngine;

public interface Listeners$MoveListener {
    /**
     * Receives a Move holding the moving piece, both squares and any captured piece.
     */
    public void pieceMoved(Move m);
}
