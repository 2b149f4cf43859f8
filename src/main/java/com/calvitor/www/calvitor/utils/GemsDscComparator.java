/*
 * Orders match players from most to fewest gems; each gems string is parsed as an int, so
 * non-numeric values throw.
 */
package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In descending order
public class GemsDscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {
        return Integer.compare(Integer.parseInt(o2.getGems()), Integer.parseInt(o1.getGems()));
    }
}
