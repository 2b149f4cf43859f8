package com.calvitor.carrom.util;

import com.calvitor.carrom.model.UsersList;

import java.util.List;

public class GameUtils {

    /**
     * The seat of the user whose turn is next, found by user id; the first seat when the id is not
     * seated.
     */
    public static int getNextTurnUserIndex(String nextUserId, List<UsersList> users) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUserId() != null && users.get(i).getUserId().equalsIgnoreCase(nextUserId)) {
                return i;
            }
        }
        return 0;
    }
}
