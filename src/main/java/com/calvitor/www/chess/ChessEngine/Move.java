/*
 * Records a move's moving piece, captured piece and squares, read from the board at construction,
 * and renders them as square names and short algebraic notation. Squares use a 16-wide layout: the
 * file is square & 7 and the rank is square / 16 + 1.
 */
package com.calvitor.www.chess.ChessEngine;

/**
 * This class represents a move.
 */
public class Move {
    public int piece;
    public int captured;
    public int from;
    public int to;
    public int score;
    public int flags;
    public boolean[] castled = new boolean[4];
    public String notation;
    private final String[] files = new String[]{"a", "b", "c", "d", "e", "f", "g", "h"};
    private final String[] pieceLetters = new String[]{"","N","B","R","Q","K"};

    /**
     * captured is read from the target square, so the move must be built before it is played on
     * the board.
     */
    public Move(Board board, int from, int to) {
        this.piece = board.squares[from];
        this.captured = board.squares[to];
        this.from = from;
        this.to = to;
    }

    public String getFromMoveString() {
        // For example, square 20 gives file 20 & 7 = 4, "e", and rank 20 / 16 + 1 = 2, so "e2".
        return files[from & 7] + ((from / 16) + 1);
    }

    public String getToMoveString() {
        return files[to & 7] + ((to / 16) + 1);
    }

    @Override
    public String toString() {
        int piece = Math.abs(this.piece);
        // king
        if(piece == 6) {
            // A king moving two squares is written as castling, kingside when it moves toward
            // higher squares.
            if(to - from == 2) return "O-O";
            if(to - from == -2) return "O-O-O";
        }

        StringBuffer buffer = new StringBuffer(7);
        // Pawns have an empty letter, and a pawn capture names its starting file instead, as in
        // exd5.
        buffer.append(pieceLetters[piece-1]);
        if(captured != 0) {
            // pawn
            if(piece == 1) buffer.append(files[from & 7]);
            buffer.append("x");
        }
        buffer.append(files[to & 7]);
        buffer.append((to / 16) + 1);

        // promotion
        if(piece == 1 && (to / 16 == 0 || to / 16 == 7)) {
            // A pawn reaching the first or last rank is always shown as promoting to a queen.
            buffer.append("=Q");
        }

        return buffer.toString();
    }
}
