/*
 * Holds a fixed list of 76 GameField entries that make up the board's path, built from a six-entry
 * array of drawable ids. Lets that list be passed between Android components as a Parcelable.
 * GameBoard reads each entry's position, index and drawable to place a FieldView. Parceling writes
 * a presence byte before the list, and the private Parcel constructor reads the same byte back, so
 * writeToParcel and the Parcel constructor must keep that order in step.
 */
package com.calvitor.www.commonflow.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitor.www.Ludo.game.GameField;

import java.io.Serializable;
import java.util.ArrayList;

public class GameFieldPosition implements Parcelable, Serializable {

    /**
     * Non-null after the public constructor; only the Parcel constructor can set it to null, when
     * the presence byte is 0.
     */
    private ArrayList<GameField> myGamefield = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in this object.
     */
    public ArrayList<GameField> getMyGamefield() {
        return myGamefield;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The leading byte marks whether a list follows: 0x01 and then the list, or 0x00 alone for
        // null.
        if (myGamefield == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(myGamefield);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<GameFieldPosition> CREATOR = new Creator<GameFieldPosition>() {
        @Override
        public GameFieldPosition createFromParcel(Parcel in) {
            return new GameFieldPosition(in);
        }

        @Override
        public GameFieldPosition[] newArray(int size) {
            return new GameFieldPosition[size];
        }
    };

    /**
     * colors must have at least six slots, or reading colors[5] throws
     * ArrayIndexOutOfBoundsException; GameBoard passes playerSquare, whose slots 0 to 3 are
     * per-player squares, 4 the plain square and 5 the transparent one.
     */
    public GameFieldPosition(int[] colors) {
        // Entries are added with first argument 1 to 76 in order, so list position i holds the
        // entry whose first argument is i + 1. In entries 1 to 52 the second and third arguments
        // stay within 0 to 14 and move one step at a time, sometimes diagonally, as from (5, 6) to
        // (6, 5), and entry 52 leads back to entry 1.
        myGamefield.add(new GameField(1, 0, 6,0,0,colors[4]));
        // Coloured squares on the loop come every 13 entries: entry 2 uses colors[1], 15 uses
        // colors[2], 28 uses colors[3] and 41 uses colors[0]; every other loop entry uses
        // colors[4].
        myGamefield.add(new GameField(2, 1, 6,0,0,colors[1]));
        myGamefield.add(new GameField(3, 2, 6,0,0,colors[4]));
        myGamefield.add(new GameField(4, 3, 6,0,0,colors[4]));
        myGamefield.add(new GameField(5, 4, 6,0,0,colors[4]));
        myGamefield.add(new GameField(6, 5, 6,0,0,colors[4]));
        myGamefield.add(new GameField(7, 6, 5,0,0,colors[4]));
        myGamefield.add(new GameField(8, 6, 4,0,0,colors[4]));
        myGamefield.add(new GameField(9, 6, 3,0,0,colors[4]));
        myGamefield.add(new GameField(10, 6, 2,0,0,colors[4]));
        myGamefield.add(new GameField(11, 6, 1,0,0,colors[4]));
        myGamefield.add(new GameField(12, 6, 0,0,0,colors[4]));
        myGamefield.add(new GameField(13, 7, 0,0,0,colors[4]));
        myGamefield.add(new GameField(14, 8, 0,0,0,colors[4]));
        myGamefield.add(new GameField(15, 8, 1,0,0,colors[2]));
        myGamefield.add(new GameField(16, 8, 2,0,0,colors[4]));
        myGamefield.add(new GameField(17, 8, 3,0,0,colors[4]));
        myGamefield.add(new GameField(18, 8, 4,0,0,colors[4]));
        myGamefield.add(new GameField(19, 8, 5,0,0,colors[4]));
        myGamefield.add(new GameField(20, 9, 6,0,0,colors[4]));
        myGamefield.add(new GameField(21, 10, 6,0,0,colors[4]));
        myGamefield.add(new GameField(22, 11, 6,0,0,colors[4]));
        myGamefield.add(new GameField(23, 12, 6,0,0,colors[4]));
        myGamefield.add(new GameField(24, 13, 6,0,0,colors[4]));
        myGamefield.add(new GameField(25, 14, 6,0,0,colors[4]));
        myGamefield.add(new GameField(26, 14, 7,0,0,colors[4]));
        myGamefield.add(new GameField(27, 14, 8,0,0,colors[4]));
        myGamefield.add(new GameField(28, 13, 8,0,0,colors[3]));
        myGamefield.add(new GameField(29, 12, 8,0,0,colors[4]));
        myGamefield.add(new GameField(30, 11, 8,0,0,colors[4]));
        myGamefield.add(new GameField(31, 10, 8,0,0,colors[4]));
        myGamefield.add(new GameField(32, 9, 8,0,0,colors[4]));
        myGamefield.add(new GameField(33, 8, 9,0,0,colors[4]));
        myGamefield.add(new GameField(34, 8, 10,0,0,colors[4]));
        myGamefield.add(new GameField(35, 8, 11,0,0,colors[4]));
        myGamefield.add(new GameField(36, 8, 12,0,0,colors[4]));
        myGamefield.add(new GameField(37, 8, 13,0,0,colors[4]));
        myGamefield.add(new GameField(38, 8, 14,0,0,colors[4]));
        myGamefield.add(new GameField(39, 7, 14,0,0,colors[4]));
        myGamefield.add(new GameField(40, 6, 14,0,0,colors[4]));
        myGamefield.add(new GameField(41, 6, 13,0,0,colors[0]));
        myGamefield.add(new GameField(42, 6, 12,0,0,colors[4]));
        myGamefield.add(new GameField(43, 6, 11,0,0,colors[4]));
        myGamefield.add(new GameField(44, 6, 10,0,0,colors[4]));
        myGamefield.add(new GameField(45, 6, 9,0,0,colors[4]));
        myGamefield.add(new GameField(46, 5, 8,0,0,colors[4]));
        myGamefield.add(new GameField(47, 4, 8,0,0,colors[4]));
        myGamefield.add(new GameField(48, 3, 8,0,0,colors[4]));
        myGamefield.add(new GameField(49, 2, 8,0,0,colors[4]));
        myGamefield.add(new GameField(50, 1, 8,0,0,colors[4]));
        myGamefield.add(new GameField(51, 0, 8,0,0,colors[4]));
        myGamefield.add(new GameField(52, 0, 7,0,0,colors[4]));
        // Entries 53 to 72 are four runs of five, using colors[1], [2], [3] and [0] in that order,
        // and each run keeps one of its two coordinate arguments fixed at 7.
        myGamefield.add(new GameField(53, 1, 7,0,0,colors[1]));
        myGamefield.add(new GameField(54, 2, 7,0,0,colors[1]));
        myGamefield.add(new GameField(55, 3, 7,0,0,colors[1]));
        myGamefield.add(new GameField(56, 4, 7,0,0,colors[1]));
        myGamefield.add(new GameField(57, 5, 7,0,0,colors[1]));
        myGamefield.add(new GameField(58, 7, 1,0,0,colors[2]));
        myGamefield.add(new GameField(59, 7, 2,0,0,colors[2]));
        myGamefield.add(new GameField(60, 7, 3,0,0,colors[2]));
        myGamefield.add(new GameField(61, 7, 4,0,0,colors[2]));
        myGamefield.add(new GameField(62, 7, 5,0,0,colors[2]));
        myGamefield.add(new GameField(63, 9, 7,0,0,colors[3]));
        myGamefield.add(new GameField(64, 10, 7,0,0,colors[3]));
        myGamefield.add(new GameField(65, 11, 7,0,0,colors[3]));
        myGamefield.add(new GameField(66, 12, 7,0,0,colors[3]));
        myGamefield.add(new GameField(67, 13, 7,0,0,colors[3]));
        myGamefield.add(new GameField(68, 7, 9,0,0,colors[0]));
        myGamefield.add(new GameField(69, 7, 10,0,0,colors[0]));
        myGamefield.add(new GameField(70, 7, 11,0,0,colors[0]));
        myGamefield.add(new GameField(71, 7, 12,0,0,colors[0]));
        myGamefield.add(new GameField(72, 7, 13,0,0,colors[0]));
        // The last four entries, 73 to 76, use colors[5] and surround the pair (7, 7), which no
        // entry uses.
        myGamefield.add(new GameField(73, 6, 7,0,0,colors[5]));
        myGamefield.add(new GameField(74, 7, 6,0,0,colors[5]));
        myGamefield.add(new GameField(75, 8, 7,0,0,colors[5]));
        myGamefield.add(new GameField(76, 7, 8,0,0,colors[5]));



    }

    /**
     * Reads the presence byte written by writeToParcel; the class loader lets readList rebuild the
     * GameField items.
     */
    private GameFieldPosition(Parcel in) {
        if (in.readByte() == 0x01) {
            myGamefield = new ArrayList<GameField>();
            in.readList(myGamefield, GameField.class.getClassLoader());
        } else {
            myGamefield = null;
        }
    }

}
