/*
 * Sorts MatchPlayerData by score, highest first, reading each score from its string form as an
 * int.
 */
package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In descending order
public class PointsDscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {
        // Example: scores "12" and "7" return -1, so "12" sorts first. A non-numeric score throws
        // NumberFormatException.
        return Integer.parseInt(o1.getScore()) < Integer.parseInt(o2.getScore())
                ? 1 : Integer.parseInt(o1.getScore()) > Integer.parseInt(o2.getScore())
                ? -1 : 0;
    }
}
