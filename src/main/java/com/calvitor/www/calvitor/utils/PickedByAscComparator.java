package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In ascending order
public class PickedByAscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {
        // The reverse of PickedByDscComparator: a lower pick share sorts first.
        return new PickedByDscComparator().compare(o2, o1);
    }
}
