/*
 * Checks each player sort used in team selection against three players parsed from JSON with Gson.
 * order() parses a fresh list for every comparator, so one sort cannot affect the next. It then
 * returns the names in their sorted order as a single string.
 */
package com.calvitor.www.calvitor.utils;

import static org.junit.Assert.assertEquals;

import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The player sorts of team selection: by gems, by pick share (no picks without a division) and by points. */
@RunWith(RobolectricTestRunner.class)
public class SortComparatorsTest {
    /**
     * Gems and score are numeric strings. C's "100" gems sort above A's "95" only under a numeric
     * comparison. C has a created_team_count of zero, so its pick share has no divisor; the
     * expected results place it with the lowest share. A's share is 10/40, or 25%, and B's is
     * 30/40, or 75%.
     */
    private static final String PLAYERS = "["
            + "{'player_name':'A','gems':'95','score':'12','created_team_count':40,'player_selected_count':{'player':10}},"
            + "{'player_name':'B','gems':'70','score':'40','created_team_count':40,'player_selected_count':{'player':30}},"
            + "{'player_name':'C','gems':'100','score':'3','created_team_count':0,'player_selected_count':{'player':0}}]";

    private static String order(Comparator<MatchPlayerData> comparator) {
        List<MatchPlayerData> players = new Gson().fromJson(PLAYERS, new TypeToken<ArrayList<MatchPlayerData>>() {}.getType());
        players.sort(comparator);
        StringBuilder names = new StringBuilder();
        for (MatchPlayerData p : players) names.append(p.getPlayer_name());
        return names.toString();
    }

    @Test
    public void sortsByGemsPickShareAndPoints() {
        // Gems 70, 95 and 100 give BAC ascending. Pick shares 0, 25% and 75% give CAB ascending.
        // Points 3, 12 and 40 give CAB ascending. Each descending sort is the exact reverse of its
        // ascending sort.
        assertEquals("BAC", order(new GemsAscComparator()));
        assertEquals("CAB", order(new GemsDscComparator()));
        assertEquals("CAB", order(new PickedByAscComparator()));
        assertEquals("BAC", order(new PickedByDscComparator()));
        assertEquals("CAB", order(new PointsAscComparator()));
        assertEquals("BAC", order(new PointsDscComparator()));
    }
}
