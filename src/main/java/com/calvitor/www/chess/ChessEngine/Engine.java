/*
 * Orders candidate moves for search so that likely-best moves come first. The nested comparator
 * ranks a move matching the stored move for the current ply highest, then captures by material
 * gained, then quiet moves. It reads the engine's moves list and the shared pieceValues table, and
 * its ply field must be set before sorting.
 */
package com.calvitor.www.chess.ChessEngine;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The Engine holds a Board.
 *
 */
public class Engine {
    /**
     * Indexed by the absolute piece code, so the sign of a square value is ignored; 1 is the pawn
     * and 6 the king, as in Move.
     */
    private static final int[] pieceValues = {
            0, 100, 300, 300,
            500, 900, 1000
    };
    public int ply = 0;
    public Board board = new Board();
    private ArrayList<Move> moves;
    private final boolean enabled = true;
    private final MoveComparator comparator = new MoveComparator();
    private final Move[] moveBuffer = new Move[50];
    private final Move[] sortedMoves = new Move[50];

    private class MoveComparator implements Comparator<Move> {
        public int ply;

        private int scoreMove(Move m) {
            // does it match the stored move for this ply?
            if(moves != null && moves.size() >= ply) {
                // ply is read as a 1-based index into moves.
                Move pm = moves.get(ply-1);
                if(m.from == pm.from &&
                        m.to == pm.to &&
                        m.piece == pm.piece)
                    return 100000;
            }

            // no capture?
            if(m.captured == 0) return 0;

            // we sort good captures to the top of the move list
            return pieceValues[Math.abs(m.captured)] - pieceValues[Math.abs(m.piece)] + 2000;
        }

        @Override
        public int compare(Move m1, Move m2) {
            int score1 = scoreMove(m1);
            int score2 = scoreMove(m2);
            // Higher scores sort first, so the order is descending.
            if(score1 > score2) return -1;
            if(score2 > score1) return +1;
            return 0;
        }

    }
}
