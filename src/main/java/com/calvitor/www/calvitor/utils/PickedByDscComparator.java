/*
 * Orders MatchPlayerData entries by the percentage of created teams that picked each player,
 * highest first. A zero selection count keeps the percentage at 0 without dividing.
 */
package com.calvitor.www.calvitor.utils;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;

//In descending order
public class PickedByDscComparator implements Comparator<MatchPlayerData> {

    @Override
    public int compare(MatchPlayerData o1, MatchPlayerData o2) {

        Double firstPercentage = 0d;
        Double secondPercentage = 0d;

        if(o1.getPlayer_selected_count().getPlayer() != 0){
            // Example: 30 selections out of 120 created teams gives 30 / 120 * 100 = 25.0.
            firstPercentage = ((double)o1.getPlayer_selected_count().getPlayer() / (double)o1.getCreated_team_count()) * 100d;
        }

        if(o2.getPlayer_selected_count().getPlayer() != 0){
            secondPercentage = ((double)o2.getPlayer_selected_count().getPlayer() / (double)o2.getCreated_team_count()) * 100d;
        }
        // Returns 1 when the first percentage is smaller, so larger percentages sort earlier.
        return (firstPercentage < secondPercentage)
                ? 1 : ((firstPercentage > secondPercentage)
                ? -1 : 0);
    }
}
