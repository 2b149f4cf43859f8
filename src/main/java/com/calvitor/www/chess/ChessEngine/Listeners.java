package com.calvitor.www.chess.ChessEngine;

/** Callbacks of the chess board. */
public class Listeners {
    public interface MoveListener {
        /**
         * Receives a Move holding the moving piece, both squares and any captured piece.
         */
        public void pieceMoved(Move m);
    }
}
