/*
 * Builds the 76-entry board list with the same numbering, positions and slot choices for start
 * fields and home columns as the regular layout. Ring fields and middle cells here both take
 * colorResids slot 5. Entries 1 to 52 are the ring, 53 to 72 four home columns of five, and 73 to
 * 76 the middle. Parceling writes a presence byte and then the list, and the private constructor
 * reads them back in that same order.
 */
package com.calvitor.www.Ludo.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class GameFieldPositionSpeed implements Parcelable, Serializable {
    /**
     * This is the Parcelable factory found on the class by the platform; it passes the parcel to
     * the private constructor and sizes arrays for bulk reads.
     */
    public static final Creator<GameFieldPositionSpeed> CREATOR = new Creator<GameFieldPositionSpeed>() {
        @Override
        public GameFieldPositionSpeed createFromParcel(Parcel in) {
            return new GameFieldPositionSpeed(in);
        }

        @Override
        public GameFieldPositionSpeed[] newArray(int size) {
            return new GameFieldPositionSpeed[size];
        }
    };

    /**
     * After construction, field n is at list position n - 1; for example, field 53 sits at
     * position 52.
     */
    private ArrayList<GameField> myGamefield = new ArrayList<GameField>();

    /**
     * Returns the live list, not a copy, so a caller's edits change this object; it is null when a
     * 0x00 flag was unparceled.
     */
    public ArrayList<GameField> getMyGamefield() {
        return myGamefield;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte comes first so the reader knows whether a list follows: 0x00 means null,
        // and 0x01 is followed by the list.
        if (myGamefield == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(myGamefield);
        }
    }

    private GameFieldPositionSpeed(Parcel in) {
        byte myGamefieldVal = in.readByte();
        // Every byte except 0x01 leads to a null list; otherwise readList fills a fresh list using
        // GameField's class loader.
        if (myGamefieldVal == 0x01) {
            myGamefield = new ArrayList<GameField>();
            in.readList(myGamefield, GameField.class.getClassLoader());
        } else {
            myGamefield = null;
        }
    }

    /**
     * The array must hold at least six entries because slot 5 is read; fewer throw
     * ArrayIndexOutOfBoundsException during construction. The constructor reads slots 0 to 3 and
     * 5. Each of slots 0 to 3 colors one start field and its matching home column; for example,
     * slot 2 colors field 15 and fields 58 to 62.
     */
    public GameFieldPositionSpeed(int[] colorResids){
        /* track */
        myGamefield.add(new GameField(1, 0,6,0,0,colorResids[5]));
        /* start field */
        myGamefield.add(new GameField(2, 1,6,0,0,colorResids[1]));
        /* track */
        myGamefield.add(new GameField(3, 2,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(4, 3,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(5, 4,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(6, 5,6,0,0,colorResids[5]));
        // The second and third arguments jump diagonally from (5,6) to (6,5), where the ring turns
        // a corner.
        myGamefield.add(new GameField(7, 6,5,0,0,colorResids[5]));
        myGamefield.add(new GameField(8, 6,4,0,0,colorResids[5]));
        myGamefield.add(new GameField(9, 6,3,0,0,colorResids[5]));
        myGamefield.add(new GameField(10, 6,2,0,0,colorResids[5]));
        myGamefield.add(new GameField(11, 6,1,0,0,colorResids[5]));
        myGamefield.add(new GameField(12, 6,0,0,0,colorResids[5]));
        myGamefield.add(new GameField(13, 7,0,0,0,colorResids[5]));
        // Start fields follow at 15, 28 and 41, each 13 after the last, splitting the 52 ring
        // fields into equal quarters.
        myGamefield.add(new GameField(14, 8,0,0,0,colorResids[5]));
        /* start field */
        myGamefield.add(new GameField(15, 8,1,0,0,colorResids[2]));
        /* track */
        myGamefield.add(new GameField(16, 8,2,0,0,colorResids[5]));
        myGamefield.add(new GameField(17, 8,3,0,0,colorResids[5]));
        myGamefield.add(new GameField(18, 8,4,0,0,colorResids[5]));
        myGamefield.add(new GameField(19, 8,5,0,0,colorResids[5]));
        myGamefield.add(new GameField(20, 9,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(21, 10,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(22, 11,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(23, 12,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(24, 13,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(25, 14,6,0,0,colorResids[5]));
        // Fields 25 to 27 lie on the edge where the second argument reaches 14, its largest value.
        myGamefield.add(new GameField(26, 14,7,0,0,colorResids[5]));
        myGamefield.add(new GameField(27, 14,8,0,0,colorResids[5]));
        /* start field */
        myGamefield.add(new GameField(28, 13,8,0,0,colorResids[3]));
        /* track */
        myGamefield.add(new GameField(29, 12,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(30, 11,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(31, 10,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(32, 9,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(33, 8,9,0,0,colorResids[5]));
        myGamefield.add(new GameField(34, 8,10,0,0,colorResids[5]));
        myGamefield.add(new GameField(35, 8,11,0,0,colorResids[5]));
        myGamefield.add(new GameField(36, 8,12,0,0,colorResids[5]));
        myGamefield.add(new GameField(37, 8,13,0,0,colorResids[5]));
        myGamefield.add(new GameField(38, 8,14,0,0,colorResids[5]));
        myGamefield.add(new GameField(39, 7,14,0,0,colorResids[5]));
        myGamefield.add(new GameField(40, 6,14,0,0,colorResids[5]));
        /* start field */
        myGamefield.add(new GameField(41, 6,13,0,0,colorResids[0]));
        /* track */
        myGamefield.add(new GameField(42, 6,12,0,0,colorResids[5]));
        myGamefield.add(new GameField(43, 6,11,0,0,colorResids[5]));
        myGamefield.add(new GameField(44, 6,10,0,0,colorResids[5]));
        myGamefield.add(new GameField(45, 6,9,0,0,colorResids[5]));
        myGamefield.add(new GameField(46, 5,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(47, 4,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(48, 3,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(49, 2,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(50, 1,8,0,0,colorResids[5]));
        myGamefield.add(new GameField(51, 0,8,0,0,colorResids[5]));
        // Field 52 at (0,7) lies between field 51 at (0,8) and field 1 at (0,6), closing the ring,
        // and borders (1,7), where the slot 1 home column begins.
        myGamefield.add(new GameField(52, 0,7,0,0,colorResids[5]));
        /* home column */
        myGamefield.add(new GameField(53, 1,7,0,0,colorResids[1]));
        // This column ends at (5,7), next to middle cell 73 at (6,7).
        myGamefield.add(new GameField(54, 2,7,0,0,colorResids[1]));
        myGamefield.add(new GameField(55, 3,7,0,0,colorResids[1]));
        myGamefield.add(new GameField(56, 4,7,0,0,colorResids[1]));
        myGamefield.add(new GameField(57, 5,7,0,0,colorResids[1]));

        /* home column */
        myGamefield.add(new GameField(58, 7,1,0,0,colorResids[2]));
        // This column shares slot 2 with start field 15 and runs from (7,1) to (7,5).
        myGamefield.add(new GameField(59, 7,2,0,0,colorResids[2]));
        myGamefield.add(new GameField(60, 7,3,0,0,colorResids[2]));
        myGamefield.add(new GameField(61, 7,4,0,0,colorResids[2]));
        myGamefield.add(new GameField(62, 7,5,0,0,colorResids[2]));

        /* home column */
        myGamefield.add(new GameField(63, 9,7,0,0,colorResids[3]));
        // This column shares slot 3 with start field 28 and runs from (9,7) to (13,7).
        myGamefield.add(new GameField(64, 10,7,0,0,colorResids[3]));
        myGamefield.add(new GameField(65, 11,7,0,0,colorResids[3]));
        myGamefield.add(new GameField(66, 12,7,0,0,colorResids[3]));
        myGamefield.add(new GameField(67, 13,7,0,0,colorResids[3]));

        /* home column */
        myGamefield.add(new GameField(68, 7,9,0,0,colorResids[0]));
        // This column shares slot 0 with start field 41 and runs from (7,9) to (7,13).
        myGamefield.add(new GameField(69, 7,10,0,0,colorResids[0]));
        myGamefield.add(new GameField(70, 7,11,0,0,colorResids[0]));
        myGamefield.add(new GameField(71, 7,12,0,0,colorResids[0]));
        myGamefield.add(new GameField(72, 7,13,0,0,colorResids[0]));

        /* middle */
        myGamefield.add(new GameField(73, 6,7,0,0,colorResids[5]));
        // Middle cells take slot 5, the same color resource as the ring fields in this layout;
        // together they surround (7,7), which has no entry.
        myGamefield.add(new GameField(74, 7,6,0,0,colorResids[5]));
        myGamefield.add(new GameField(75, 8,7,0,0,colorResids[5]));
        myGamefield.add(new GameField(76, 7,8,0,0,colorResids[5]));

    }
}
