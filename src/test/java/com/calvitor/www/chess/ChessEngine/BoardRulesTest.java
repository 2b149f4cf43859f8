/*
 * Exercises Board's rules engine on positions built from FEN strings or from moves given in
 * coordinate text. play() resolves each move through findMove and applies it with doMove. perft()
 * counts leaf positions by walking every legal move with doMove and undoMove. This relies on
 * undoMove restoring the board exactly, and the hash tests check that directly. Piece codes follow
 * the promotion letters, so a pawn is 1, a knight 2 and a rook 4.
 */
package com.calvitor.www.chess.ChessEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chess rules of Board: move generation, check, mate, castling, en passant, promotion, keys. */
public class BoardRulesTest {
    private static Board at(String fen) {
        Board b = new Board();
        b.fromFEN(fen);
        return b;
    }

    /** Plays moves given as "e2e4" (a fifth letter promotes). */
    private static Board play(Board b, String... moves) {
        for (String m : moves) {
            // The index in " pnbrq" gives the piece code; for example, "a7a8n" yields 2, a knight.
            // A four-letter move yields 0, meaning no promotion.
            int promotion = m.length() > 4 ? " pnbrq".indexOf(m.charAt(4)) : 0;
            Move move = b.findMove(Board.square(m.substring(0, 2)), Board.square(m.substring(2, 4)), promotion);
            // Includes the current FEN in the message, so a failed move shows the position it was
            // tried in.
            if (move == null) throw new AssertionError("illegal " + m + " in " + b.toFEN());
            b.doMove(move);
        }
        return b;
    }

    /**
     * Each undoMove must come straight after its doMove, so the next sibling move starts from the
     * same position.
     */
    private static long perft(Board b, int depth) {
        if (depth == 0) return 1;
        long n = 0;
        for (Move m : b.getLegalMoves()) {
            b.doMove(m);
            n += perft(b, depth - 1);
            b.undoMove(m);
        }
        return n;
    }

    @Test
    public void legalMoveCountsMatchKnownPositions() {
        // These totals are the known leaf counts for each position at the given depth, so any
        // fault in move generation changes them.
        assertEquals(8902, perft(new Board(), 3));
        // castling both ways, en passant, promotions with and without capture, pins
        assertEquals(2039, perft(at("r3k2r/p1ppqpb1/bn2pnp1/3PN3/1p2P3/2N2Q1p/PPPBBPPP/R3K2R w KQkq - 0 1"), 2));
        assertEquals(43238, perft(at("8/2p5/3p4/KP5r/1R3p1k/8/4P1P1/8 w - - 0 1"), 4));
        assertEquals(9467, perft(at("r3k2r/Pppp1ppp/1b3nbN/nP6/BBP1P3/q4N2/Pp1P2PP/R2Q1RK1 w kq - 0 1"), 3));
    }

    @Test
    public void checkMateAndStalemate() {
        // After this sequence white is checkmated; side 1 is white and side -1 is black.
        Board b = play(new Board(), "f2f3", "e7e5", "g2g4", "d8h4");
        assertTrue(b.inCheck(1));
        assertTrue(b.isCheckmate());
        Board check = play(new Board(), "e2e4", "f7f6", "d1h5");
        assertTrue(check.inCheck(-1));
        assertFalse(check.isCheckmate());
        // The queen checks along the h5–e8 diagonal, and g7g6 is black's only legal reply.
        assertEquals(1, check.getLegalMoves().size());
        // Black, to move, has no legal move and is not in check.
        Board stale = at("7k/5Q2/6K1/8/8/8/8/8 b - - 0 1");
        assertTrue(stale.isStalemate());
        assertFalse(stale.isCheckmate());
    }

    @Test
    public void castlingMovesTheRookAndNeedsRightsAndSafeSquares() {
        // After castling the rook moves from h1 to f1 (code 4), and both of white's castling
        // rights are cleared.
        Board b = play(at("r3k2r/8/8/8/8/8/8/R3K2R w KQkq - 0 1"), "e1g1");
        assertEquals(4, b.squares[Board.square("f1")]);
        assertEquals(0, b.squares[Board.square("h1")]);
        assertFalse(b.castling[0] || b.castling[1]);
        // The rook returns to a8, but its queen-side castling right stays lost.
        play(b, "a8a7", "f1f2", "a7a8", "f2f1");
        assertNull("the black queen-side rook moved", b.findMove(Board.square("e8"), Board.square("c8"), 0));
        // The raw indices 4, 6 and 2 are used here for e1, g1 and c1.
        assertNull("f1 attacked", at("r3k2r/8/8/8/8/8/8/R3K2r w KQkq - 0 1").findMove(4, 6, 0));
        assertNull("in check", at("4k3/8/8/8/8/8/4r3/R3K2R w KQ - 0 1").findMove(4, 2, 0));
    }

    @Test
    public void enPassantTakesThePawnBesideOnlyAtOnce() {
        Board b = play(new Board(), "e2e4", "a7a6", "e4e5", "d7d5");
        assertEquals(Board.square("d6"), b.enPassant);
        play(b, "e5d6");
        // The captured pawn is removed from d5, not from the landing square d6.
        assertEquals(0, b.squares[Board.square("d5")]);
        assertEquals(1, b.squares[Board.square("d6")]);
        // One move pair later the en passant right has lapsed.
        Board late = play(new Board(), "e2e4", "a7a6", "e4e5", "d7d5", "a2a3", "a6a5");
        assertNull(late.findMove(Board.square("e5"), Board.square("d6"), 0));
    }

    @Test
    public void promotionOffersFourPiecesAndUndoBringsThePawnBack() {
        Board b = at("8/P6k/8/8/8/8/8/K7 w - - 0 1");
        // A single push to an empty a8 gives one move for each of the four promotion pieces.
        assertEquals(4, b.getLegalMoves(Board.square("a7")).size());
        Move knight = b.findMove(Board.square("a7"), Board.square("a8"), 2);
        b.doMove(knight);
        assertEquals(2, b.squares[Board.square("a8")]);
        b.undoMove(knight);
        assertEquals(1, b.squares[Board.square("a7")]);
        assertEquals(0, b.squares[Board.square("a8")]);
    }

    @Test
    public void zobristKeysAreEqualForEqualPositions() {
        Board viaKnights = play(new Board(), "g1f3", "g8f6", "b1c3", "b8c6");
        Board otherOrder = play(new Board(), "b1c3", "b8c6", "g1f3", "g8f6");
        // The same position reached by another move order gives the same key, and loading its FEN
        // reproduces the key that was updated move by move.
        assertEquals(viaKnights.hash, otherOrder.hash);
        assertEquals(at(viaKnights.toFEN()).hash, viaKnights.hash);
        Board castled = play(at("r3k2r/8/8/8/8/8/8/R3K2R w KQkq - 0 1"), "e1g1", "e8c8");
        // Both castlings clear every right and move the rooks, and the key matches a freshly
        // loaded position with those rights gone.
        assertEquals(at("2kr3r/8/8/8/8/8/8/R4RK1 w - - 0 1").hash, castled.hash);
        Board sideToMove = at(viaKnights.toFEN().replace(" w ", " b "));
        assertNotEquals(viaKnights.hash, sideToMove.hash);
        long before = castled.hash;
        Move m = castled.getLegalMoves().get(0);
        castled.doMove(m);
        castled.undoMove(m);
        assertEquals(before, castled.hash);
    }
}
