package com.calvitor.www.chess;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.chess.ChessEngine.Listeners.MoveListener;
import com.calvitor.www.chess.ChessEngine.Move;

/**
 * The chess board of ActivityChessBoard: draws the Board below its top padding (White at the
 * bottom unless flipped) and plays the moves given to movePiece, each reported to the
 * MoveListener. The user moves the pieces of their own colour (Black when flipped) when that
 * colour is enabled and to move: a touch picks a piece, a second touch its target. A legal move is
 * sent with ActivityChessBoard.turnCompletedCall (a pawn reaching the last rank becomes a queen);
 * it is played when the server's position comes back with it, like the opponent's.
 */
public class ChessBoardView extends View {
    private static final String GLYPHS = " ♙♘♗♖♕♔♟♞♝♜♛♚";
    public Board board = new Board();
    /** Pieces each side got by promotion, counted by the activity from the server's moves. */
    public int whiteQueenPromotions, whiteRookPromotions, whiteKnightPromotions, whiteBishopPromotions;
    public int blackQueenPromotions, blackRookPromotions, blackKnightPromotions, blackBishopPromotions;
    private MoveListener moveListener;
    private boolean whiteEnabled = true, blackEnabled, flipped;
    private int selected = -1, lastMoveFrom = -1, lastMoveTo = -1, checkSquare = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChessBoardView(Context context) {
        super(context);
    }

    public ChessBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBoard(Board board) {
        this.board = board;
        selected = lastMoveFrom = lastMoveTo = checkSquare = -1;
        invalidate();
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public boolean getWhiteEnabled() {
        return whiteEnabled;
    }

    public void setWhiteEnabled(boolean whiteEnabled) {
        this.whiteEnabled = whiteEnabled;
    }

    public void setBlackEnabled(boolean blackEnabled) {
        this.blackEnabled = blackEnabled;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
        invalidate();
    }

    public void setLastMoveFrom(int square) {
        lastMoveFrom = square;
        invalidate();
    }

    public void setLastMoveTo(int square) {
        lastMoveTo = square;
        invalidate();
    }

    /** Plays a move from the server; promotion is its letter (q, r, b, n) or empty. */
    public void movePiece(int from, int to, String promotion) {
        int piece = promotion.isEmpty() ? 0 : " pnbrq".indexOf(Character.toLowerCase(promotion.charAt(0)));
        Move m = board.findMove(from, to, piece);
        if (m == null) return;
        board.doMove(m);
        selected = -1;
        invalidate();
        if (moveListener != null) moveListener.pieceMoved(m);
    }

    /** Marks the king of the side to move while it is in check. */
    public void checkMate(Move move) {
        checkSquare = -1;
        if (board.inCheck(board.turn)) {
            for (int sq = 0; sq < 128; sq++) if (board.squares[sq] == 6 * board.turn) checkSquare = sq;
        }
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight() - getPaddingTop()) / 8f;
    }

    /** The square drawn at column x, row y (row 0 at the top). */
    private int squareAt(int x, int y) {
        return flipped ? y * 16 + 7 - x : (7 - y) * 16 + x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cell * 0.8f);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int sq = squareAt(x, y);
                float left = x * cell, top = getPaddingTop() + y * cell;
                int colour = (x + y) % 2 == 0 ? Color.rgb(238, 238, 210) : Color.rgb(118, 150, 86);
                if (sq == lastMoveFrom || sq == lastMoveTo) colour = Color.rgb(246, 246, 105);
                if (sq == selected) colour = Color.rgb(186, 202, 68);
                if (sq == checkSquare) colour = Color.rgb(235, 97, 80);
                paint.setColor(colour);
                canvas.drawRect(left, top, left + cell, top + cell, paint);
                int piece = board.squares[sq];
                if (piece != 0) {
                    paint.setColor(Color.BLACK);
                    String glyph = String.valueOf(GLYPHS.charAt(piece > 0 ? piece : 6 - piece));
                    canvas.drawText(glyph, left + cell / 2, top + cell * 0.8f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cell = cell();
        int x = (int) (event.getX() / cell), y = (int) ((event.getY() - getPaddingTop()) / cell);
        int colour = flipped ? -1 : 1;
        if (x < 0 || x > 7 || y < 0 || y > 7 || board.turn != colour || !(colour == 1 ? whiteEnabled : blackEnabled)) {
            return true;
        }
        int sq = squareAt(x, y);
        if (board.squares[sq] * colour > 0) {
            selected = sq;
            invalidate();
            return true;
        }
        Move m = selected == -1 ? null : board.findMove(selected, sq, 5);
        if (m == null) return true;
        selected = -1;
        invalidate();
        if (getContext() instanceof ActivityChessBoard) {
            ((ActivityChessBoard) getContext()).turnCompletedCall(m, m.flags == 0 ? "" : "q");
        }
        return true;
    }
}
