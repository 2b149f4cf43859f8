package com.calvitor.www.Ludo.game;

import java.io.Serializable;

/**
 * One cell of the Ludo track: its field number, its row and column on the 15x15 grid, the seat it
 * belongs to and the drawable that colours it. The fifth constructor value (a coin count, always 0
 * on the fixed board) is not kept.
 */
public class GameField implements Serializable {
    private final int index;
    private final int x;
    private final int y;
    private final int player_id;
    private final int myColor;

    public GameField(int index, int x, int y, int player_id, int coinCount, int myColor) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.player_id = player_id;
        this.myColor = myColor;
    }

    public int getIndex() {
        return index;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public int getMyColor() {
        return myColor;
    }
}
