package com.calvitor.www.chess.ChessEngine;

import java.util.ArrayList;

/**
 * A chess position on a 0x88 board: square = rank * 16 + file, rank 0 being White's first rank.
 * Pieces: 1 pawn, 2 knight, 3 bishop, 4 rook, 5 queen, 6 king; White positive, Black negative.
 * turn is 1 when White is to move and -1 for Black. castling holds White's king side, White's
 * queen side, Black's king side and Black's queen side rights; enPassant is the square a pawn
 * may capture onto, or -1. hash is the position's Zobrist key.
 */
public class Board {
    private static final Zobrist zobrist = new Zobrist();
    private static final int[] KNIGHT = {33, 31, 18, 14, -14, -18, -31, -33};
    private static final int[] KING = {1, -1, 16, -16, 17, 15, -15, -17};
    private static final int[] STRAIGHT = {1, -1, 16, -16};
    private static final int[] DIAGONAL = {17, 15, -15, -17};
    private static final String PIECES = " pnbrqk";
    public static final String START = "rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1";

    public int[] squares = new int[128];
    public int turn = 1;
    public boolean[] castling = new boolean[4];
    public int enPassant = -1;
    public long hash;

    public Board() {
        fromFEN(START);
    }

    /** Sets the position from Forsyth-Edwards notation (placement, side, castling, en passant). */
    public void fromFEN(String fen) {
        String[] parts = fen.trim().split("\\s+");
        squares = new int[128];
        int rank = 7, file = 0;
        for (char c : parts[0].toCharArray()) {
            if (c == '/') {
                rank--;
                file = 0;
            } else if (Character.isDigit(c)) {
                file += c - '0';
            } else {
                int piece = PIECES.indexOf(Character.toLowerCase(c));
                squares[rank * 16 + file++] = Character.isUpperCase(c) ? piece : -piece;
            }
        }
        turn = parts.length > 1 && parts[1].equals("b") ? -1 : 1;
        String rights = parts.length > 2 ? parts[2] : "-";
        for (int i = 0; i < 4; i++) castling[i] = rights.indexOf("KQkq".charAt(i)) >= 0;
        enPassant = parts.length > 3 && !parts[3].equals("-") ? square(parts[3]) : -1;
        zobrist.setHash(this);
    }

    /** The square of algebraic text such as "e4". */
    public static int square(String name) {
        return (name.charAt(1) - '1') * 16 + (name.charAt(0) - 'a');
    }

    /** Whether the king of side (1 White, -1 Black) is attacked. */
    public boolean inCheck(int side) {
        for (int sq = 0; sq < 128; sq++) {
            if ((sq & 0x88) == 0 && squares[sq] == 6 * side) return isAttacked(sq, -side);
        }
        return false;
    }

    public boolean isCheckmate() {
        return inCheck(turn) && getLegalMoves().isEmpty();
    }

    public boolean isStalemate() {
        return !inCheck(turn) && getLegalMoves().isEmpty();
    }

    /** Whether a piece of side by attacks square sq. */
    public boolean isAttacked(int sq, int by) {
        int pawnFrom = sq - 16 * by;
        for (int d : new int[]{1, -1}) {
            int from = pawnFrom + d;
            if ((from & 0x88) == 0 && squares[from] == by) return true;
        }
        for (int d : KNIGHT) {
            int from = sq + d;
            if ((from & 0x88) == 0 && squares[from] == 2 * by) return true;
        }
        for (int d : KING) {
            int from = sq + d;
            if ((from & 0x88) == 0 && squares[from] == 6 * by) return true;
        }
        return slides(sq, by, STRAIGHT, 4) || slides(sq, by, DIAGONAL, 3);
    }

    private boolean slides(int sq, int by, int[] directions, int piece) {
        for (int d : directions) {
            for (int from = sq + d; (from & 0x88) == 0; from += d) {
                int p = squares[from];
                if (p == 0) continue;
                if (p == piece * by || p == 5 * by) return true;
                break;
            }
        }
        return false;
    }

    /** Every legal move of the side to move; a promotion comes once per piece it can become. */
    public ArrayList<Move> getLegalMoves() {
        ArrayList<Move> legal = new ArrayList<>();
        for (Move m : pseudoLegalMoves()) {
            doMove(m);
            if (!inCheck(-turn)) legal.add(m);
            undoMove(m);
        }
        return legal;
    }

    /** The legal moves of the piece on from. */
    public ArrayList<Move> getLegalMoves(int from) {
        ArrayList<Move> moves = new ArrayList<>();
        for (Move m : getLegalMoves()) if (m.from == from) moves.add(m);
        return moves;
    }

    /** The legal move from, to; promotion (2 to 5) picks the piece a pawn becomes. Null if none. */
    public Move findMove(int from, int to, int promotion) {
        for (Move m : getLegalMoves()) {
            if (m.from == from && m.to == to && (m.flags == 0 || m.flags == promotion)) return m;
        }
        return null;
    }

    private ArrayList<Move> pseudoLegalMoves() {
        ArrayList<Move> moves = new ArrayList<>();
        for (int from = 0; from < 128; from++) {
            if ((from & 0x88) != 0 || squares[from] * turn <= 0) continue;
            int piece = Math.abs(squares[from]);
            if (piece == 1) {
                pawnMoves(from, moves);
            } else if (piece == 2 || piece == 6) {
                for (int d : piece == 2 ? KNIGHT : KING) addIfOpen(from, from + d, moves);
                if (piece == 6) castlingMoves(from, moves);
            } else {
                if (piece != 3) slide(from, STRAIGHT, moves);
                if (piece != 4) slide(from, DIAGONAL, moves);
            }
        }
        return moves;
    }

    private void pawnMoves(int from, ArrayList<Move> moves) {
        int ahead = from + 16 * turn;
        if ((ahead & 0x88) == 0 && squares[ahead] == 0) {
            addPawnMove(from, ahead, moves);
            int startRank = turn == 1 ? 1 : 6;
            if (from / 16 == startRank && squares[ahead + 16 * turn] == 0) {
                moves.add(new Move(this, from, ahead + 16 * turn));
            }
        }
        for (int to : new int[]{ahead - 1, ahead + 1}) {
            if ((to & 0x88) != 0) continue;
            if (squares[to] * turn < 0 || to == enPassant) addPawnMove(from, to, moves);
        }
    }

    private void addPawnMove(int from, int to, ArrayList<Move> moves) {
        if (to / 16 == 0 || to / 16 == 7) {
            for (int promotion = 5; promotion >= 2; promotion--) {
                Move m = new Move(this, from, to);
                m.flags = promotion;
                moves.add(m);
            }
        } else {
            moves.add(new Move(this, from, to));
        }
    }

    private void addIfOpen(int from, int to, ArrayList<Move> moves) {
        if ((to & 0x88) == 0 && squares[to] * turn <= 0) moves.add(new Move(this, from, to));
    }

    private void slide(int from, int[] directions, ArrayList<Move> moves) {
        for (int d : directions) {
            for (int to = from + d; (to & 0x88) == 0; to += d) {
                addIfOpen(from, to, moves);
                if (squares[to] != 0) break;
            }
        }
    }

    private void castlingMoves(int from, ArrayList<Move> moves) {
        int home = turn == 1 ? 4 : 116;
        int right = turn == 1 ? 0 : 2;
        if (from != home || inCheck(turn)) return;
        if (castling[right] && squares[home + 3] == 4 * turn && squares[home + 1] == 0
                && squares[home + 2] == 0 && !isAttacked(home + 1, -turn) && !isAttacked(home + 2, -turn)) {
            moves.add(new Move(this, home, home + 2));
        }
        if (castling[right + 1] && squares[home - 4] == 4 * turn && squares[home - 1] == 0
                && squares[home - 2] == 0 && squares[home - 3] == 0
                && !isAttacked(home - 1, -turn) && !isAttacked(home - 2, -turn)) {
            moves.add(new Move(this, home, home - 2));
        }
    }

    /**
     * Plays m: the rook follows a castling king, an en passant capture takes the pawn beside, a
     * promotion puts the piece flags names (a queen when flags is 0). The move keeps the rights and
     * en passant square it found (castled, score) so undoMove can restore them.
     */
    public void doMove(Move m) {
        int side = m.piece > 0 ? 1 : -1;
        int piece = Math.abs(m.piece);
        System.arraycopy(castling, 0, m.castled, 0, 4);
        m.score = enPassant;
        squares[m.to] = m.piece;
        squares[m.from] = 0;
        if (piece == 1 && m.to == enPassant) squares[m.to - 16 * side] = 0;
        if (piece == 1 && (m.to / 16 == 0 || m.to / 16 == 7)) {
            if (m.flags == 0) m.flags = 5;
            squares[m.to] = m.flags * side;
        }
        if (piece == 6 && Math.abs(m.to - m.from) == 2) {
            int rookFrom = m.to > m.from ? m.from + 3 : m.from - 4;
            int rookTo = (m.from + m.to) / 2;
            squares[rookTo] = squares[rookFrom];
            squares[rookFrom] = 0;
        }
        enPassant = piece == 1 && Math.abs(m.to - m.from) == 32 ? (m.from + m.to) / 2 : -1;
        updateRights(m.from);
        updateRights(m.to);
        turn = -turn;
        zobrist.doMove(this, m);
        specialKeys(m, side);
    }

    /** Takes m back; it must be the last move played. */
    public void undoMove(Move m) {
        int side = m.piece > 0 ? 1 : -1;
        specialKeys(m, side);
        zobrist.undoMove(this, m);
        squares[m.from] = m.piece;
        squares[m.to] = m.captured;
        if (Math.abs(m.piece) == 1 && m.to == m.score) squares[m.to - 16 * side] = -side;
        if (Math.abs(m.piece) == 6 && Math.abs(m.to - m.from) == 2) {
            int rookFrom = m.to > m.from ? m.from + 3 : m.from - 4;
            int rookTo = (m.from + m.to) / 2;
            squares[rookFrom] = squares[rookTo];
            squares[rookTo] = 0;
        }
        System.arraycopy(m.castled, 0, castling, 0, 4);
        enPassant = m.score;
        turn = -turn;
    }

    private void updateRights(int sq) {
        if (sq == 4) castling[0] = castling[1] = false;
        if (sq == 116) castling[2] = castling[3] = false;
        if (sq == 7) castling[0] = false;
        if (sq == 0) castling[1] = false;
        if (sq == 119) castling[2] = false;
        if (sq == 112) castling[3] = false;
    }

    /** Zobrist.doMove keys a plain move; the rook of a castling, a pawn taken en passant and a promoted piece are keyed here. */
    private void specialKeys(Move m, int side) {
        if (Math.abs(m.piece) == 1 && m.to == m.score) {
            hash ^= zobrist.pieceKey(m.to - 16 * side, -side);
        }
        if (Math.abs(m.piece) == 1 && (m.to / 16 == 0 || m.to / 16 == 7)) {
            hash ^= zobrist.pieceKey(m.to, m.piece) ^ zobrist.pieceKey(m.to, m.flags * side);
        }
        if (Math.abs(m.piece) == 6 && Math.abs(m.to - m.from) == 2) {
            int rookFrom = m.to > m.from ? m.from + 3 : m.from - 4;
            hash ^= zobrist.pieceKey(rookFrom, 4 * side) ^ zobrist.pieceKey((m.from + m.to) / 2, 4 * side);
        }
    }

    /** The position in Forsyth-Edwards notation (move counters written as 0 1). */
    public String toFEN() {
        StringBuilder fen = new StringBuilder();
        for (int rank = 7; rank >= 0; rank--) {
            int empty = 0;
            for (int file = 0; file < 8; file++) {
                int p = squares[rank * 16 + file];
                if (p == 0) {
                    empty++;
                    continue;
                }
                if (empty > 0) fen.append(empty);
                empty = 0;
                char c = PIECES.charAt(Math.abs(p));
                fen.append(p > 0 ? Character.toUpperCase(c) : c);
            }
            if (empty > 0) fen.append(empty);
            if (rank > 0) fen.append('/');
        }
        fen.append(turn == 1 ? " w " : " b ");
        StringBuilder rights = new StringBuilder();
        for (int i = 0; i < 4; i++) if (castling[i]) rights.append("KQkq".charAt(i));
        fen.append(rights.length() == 0 ? "-" : rights);
        fen.append(' ').append(enPassant == -1 ? "-" : "" + (char) ('a' + (enPassant & 7)) + (enPassant / 16 + 1));
        return fen.append(" 0 1").toString();
    }
}
