/*
 * Keeps a 64-bit position hash in board.hash by XOR-ing random keys for each piece on each square,
 * each of four castling flags, the en passant file and the side to move. setHash builds the hash
 * from the whole board, while doMove and undoMove toggle only the keys a move touches. XOR undoes
 * itself, so undoMove toggles the same keys as doMove and restores the earlier hash when
 * board.castling and board.enPassant are unchanged between the calls. Keys come from an unseeded
 * Random, so only hashes made by one instance can be compared.
 */
package com.calvitor.www.chess.ChessEngine;

import java.util.Random;

public class Zobrist
{
 
    /**
     * Indexed as square*12 + pieceIndex over 64 squares and 12 piece kinds; e.g. square 28 with
     * piece -2 is 28*12+7 = 343.
     */
    private final long[] pieceKeys = new long[768];
    private final long[] castlingKeys = new long[4];
    private final long[] enPassantKeys = new long[8];
    private final long sideKey;
 
    public Zobrist() {
        Random random = new Random();
        for(int i=0; i<pieceKeys.length; i++)
            pieceKeys[i] = random.nextLong();
        for(int i=0; i<4; i++)
            castlingKeys[i] = random.nextLong();
        for(int i=0; i<8; i++)
            enPassantKeys[i] = random.nextLong();
        sideKey = random.nextLong();
    }
 
    public void doMove(Board board, Move move) {
        long hashKey = board.hash;
        hashKey ^= sideKey;
        // convert 0x88 square to 0..63 index
        int from = move.from;
        // e.g. 0x88 square 0x34 (52): 52/16=3, 3*8=24, plus 52&7=4, gives index 28.
        from = from / 16 * 8 + (from & 7);
        hashKey ^= pieceKeys[from * 12 + pieceIndex(move.piece)];
        int to = move.to;
        to = to / 16 * 8 + (to & 7);
        if(move.captured != 0)
            hashKey ^= pieceKeys[to * 12 + pieceIndex(move.captured)];
       hashKey  = hashKey ^ pieceKeys[to * 12 + pieceIndex(move.piece)];
        for(int i=0; i<4; i++) 
        {
            // A castling key is toggled only where the move's flag differs from the board's, so
            // one array must hold the rights before the move and the other the rights after it.
            if(move.castled[i]!=board.castling[i])
                hashKey ^= castlingKeys[i];
        }
 
        // move.score, when not -1, and board.enPassant each toggle the key of their file (low
        // three bits); if both name the same file the two toggles cancel.
        if(move.score!= -1)
            hashKey ^= enPassantKeys[move.score & 7];
 
        if(board.enPassant!=-1)
            hashKey ^= enPassantKeys[board.enPassant & 7];        

 
        board.hash = hashKey;

    }
 
    public void setHash(Board board)
    {
        long hashKey = 0;
        for(int i=0; i<64; i++)
        {
            // Inverse of the conversion in doMove: index 28 gives 3*16+4 = 52 (0x34).
            int position = (i / 8 * 16) + (i % 8);
            if(board.squares[position]!=0)
            {
                int j = pieceIndex(board.squares[position]);
                hashKey = hashKey ^ pieceKeys[i * 12 + j];
            }
        }

        for(int i=0; i<4; i++)
        {
            if(board.castling[i]) {
                hashKey ^= castlingKeys[i];               
            }
        }
        if(board.enPassant!=-1)
            hashKey ^= enPassantKeys[board.enPassant & 7];        

        // The side key is in the hash only when turn is -1. doMove and undoMove flip it on
        // every move.
        if(board.turn==-1)
        {
            hashKey ^= sideKey;
        }
               
        board.hash = hashKey;
    }
 
    public void undoMove(Board board, Move move)
    {
        long hashKey = board.hash;
        hashKey ^= sideKey;
        int to = move.to;
        to = to / 16 * 8 + (to & 7);
        hashKey ^= pieceKeys[to * 12 + pieceIndex(move.piece)];
        if(move.captured!=0)
            hashKey ^= pieceKeys[to * 12 + pieceIndex(move.captured)];

        int from = move.from;
        from = from / 16 * 8 + (from & 7);
        hashKey = hashKey ^ pieceKeys[from * 12 + pieceIndex(move.piece)];

        for(int i=0; i<4; i++)
        {
            if(move.castled[i]!=board.castling[i])
            {
                hashKey ^= castlingKeys[i];
            }

        }

        if(board.enPassant!=-1)
            hashKey ^= enPassantKeys[board.enPassant & 7];
        if(move.score!= -1)
            hashKey ^= enPassantKeys[move.score & 7];

        board.hash = hashKey;
    }
 
    /** The key of piece on 0x88 square sq. */
    long pieceKey(int sq, int piece) {
        return pieceKeys[(sq / 16 * 8 + (sq & 7)) * 12 + pieceIndex(piece)];
    }

    // positive pieces map to 0..5, negative pieces to 6..11
    private int pieceIndex(int piece)
    {
        // Piece 0 would give 5, the same slot as piece 6, which is why empty squares and a
        // captured value of 0 are skipped by the callers.
        return (piece > 0)? (piece - 1): (piece * -1 + 5);       
    }
}
