/*
 * Sorts MatchPlayerData by score, lowest first, reading each score from its string form as an int.
 */
package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In ascending order
public class PointsAscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {
        // Numeric parsing puts "7" before "12", where plain string order would not. A non-numeric
        // score throws NumberFormatException.
        return Integer.parseInt(o1.getScore()) > Integer.parseInt(o2.getScore())
                ? 1 : Integer.parseInt(o1.getScore()) < Integer.parseInt(o2.getScore())
                ? -1 : 0;
    }
}
