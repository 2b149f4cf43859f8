package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In ascending order
public class GemsAscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {
        // Gems arrive as strings, as the team-selection sums parse them; fewer gems sort first.
        return Integer.compare(Integer.parseInt(o1.getGems()), Integer.parseInt(o2.getGems()));
    }
}
