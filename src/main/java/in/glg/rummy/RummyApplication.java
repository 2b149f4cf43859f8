/*
 * Keeps the rummy part's shared state in one process-wide instance, created on the first
 * getInstance call. The list getters return the live lists, not copies. A change made by one
 * screen, such as adding a joined table or clearing the list on exit, is therefore seen by every
 * other screen. Favourites are matched by game setting, not by object identity.
 */
package in.glg.rummy;

import android.content.Context;

import in.glg.rummy.api.response.RummyLoginResponse;
import in.glg.rummy.models.RummyEvent;
import in.glg.rummy.models.RummyJoinedTable;
import in.glg.rummy.models.RummyTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The rummy part's session: the signed-in game server user, the tables the user sits at (two at
 * most), the favourite game settings, the table entry being paid, and the events of the tables.
 */
public class RummyApplication {
    private static RummyApplication instance;
    private Context context;
    private RummyLoginResponse userData;
    private final List<RummyJoinedTable> joinedTables = new ArrayList<>();
    private final List<RummyTable> favourites = new ArrayList<>();
    private final List<RummyEvent> eventList = new ArrayList<>();
    /**
     * Only currentTableOrderId starts as an empty string; the other current-table fields stay null
     * until set.
     */
    private String currentTableId, currentTableBet, currentTableAmount, currentTableGameType, currentTableSeqId,
            currentTableUserId, currentTableOrderId = "";

    /**
     * synchronized, so two threads calling it first at the same moment still get one instance.
     */
    public static synchronized RummyApplication getInstance() {
        if (instance == null) instance = new RummyApplication();
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Stores the application context, so the session never holds an activity. context must not
        // be null.
        this.context = context.getApplicationContext();
    }

    public RummyLoginResponse getUserData() {
        return userData;
    }

    public void setUserData(RummyLoginResponse userData) {
        this.userData = userData;
    }

    public List<RummyJoinedTable> getJoinedTableIds() {
        return joinedTables;
    }

    public void setJoinedTableIds(RummyJoinedTable table) {
        // Appends without checking for an existing entry with the same id, so adding a table twice
        // lists it twice.
        joinedTables.add(table);
    }

    public List<RummyTable> getMyfaverateList() {
        return favourites;
    }

    /** Favourites are game settings: the same type, bet and seats. */
    public void addFavorite(RummyTable table) {
        // Adds only when no stored favourite shares the table's type, bet and max players.
        if (indexOfFavourite(table) < 0) favourites.add(table);
    }

    public void removeFavorite(RummyTable table) {
        int i = indexOfFavourite(table);
        // Removes the first favourite with the same setting, which may be a different object from
        // table.
        if (i >= 0) favourites.remove(i);
    }

    private int indexOfFavourite(RummyTable table) {
        for (int i = 0; i < favourites.size(); i++) {
            RummyTable f = favourites.get(i);
            // Compared case-insensitively. Example: a stored type "Deals", bet "10", max "2"
            // matches a table with "deals", "10", "2". The stored favourite's three fields must be
            // non-null or this throws; a null field in table just fails the match.
            if (f.getTable_type().equalsIgnoreCase(table.getTable_type()) && f.getBet().equalsIgnoreCase(table.getBet())
                    && f.getMaxplayer().equalsIgnoreCase(table.getMaxplayer())) return i;
        }
        return -1;
    }

    public List<RummyEvent> getEventList() {
        return eventList;
    }

    public void clearEventList() {
        eventList.clear();
    }

    public String getCurrentTableId() {
        return currentTableId;
    }

    public void setCurrentTableId(String currentTableId) {
        this.currentTableId = currentTableId;
    }

    public String getCurrentTableBet() {
        return currentTableBet;
    }

    public void setCurrentTableBet(String currentTableBet) {
        this.currentTableBet = currentTableBet;
    }

    public String getCurrentTableAmount() {
        return currentTableAmount;
    }

    public void setCurrentTableAmount(String currentTableAmount) {
        this.currentTableAmount = currentTableAmount;
    }

    public String getCurrentTableGameType() {
        return currentTableGameType;
    }

    public void setCurrentTableGameType(String currentTableGameType) {
        this.currentTableGameType = currentTableGameType;
    }

    public String getCurrentTableSeqId() {
        return currentTableSeqId;
    }

    public void setCurrentTableSeqId(String currentTableSeqId) {
        this.currentTableSeqId = currentTableSeqId;
    }

    public String getCurrentTableUserId() {
        return currentTableUserId;
    }

    public void setCurrentTableUserId(String currentTableUserId) {
        this.currentTableUserId = currentTableUserId;
    }

    public String getCurrentTableOrderId() {
        return currentTableOrderId;
    }

    public void setCurrentTableOrderId(String currentTableOrderId) {
        this.currentTableOrderId = currentTableOrderId;
    }
}
