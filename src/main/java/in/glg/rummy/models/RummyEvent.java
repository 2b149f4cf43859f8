/*
 * Holds one pushed event as plain strings with getters only, so counts, ids and chip amounts are
 * all text that a reader parses itself. No constructor or setter assigns a field, so each stays
 * null unless something writes the private field directly.
 */
package in.glg.rummy.models;

/** An event the game server pushes (BALANCE_UPDATE, gamesetting_update, HEART_BEAT ...). */
public class RummyEvent {
    private String eventName;
    private String id;
    /**
     * Player counts are kept as text, and a count that never arrived reads as null, not 0.
     */
    private String currentPlayers;
    private String totalPlayers;
    private String tableId;
    private String joinedPlayers;
    private String funChips;
    private String funInPlay;
    private String reaChips;
    private String realInPlay;
    private String loyaltyChips;

    public String getEventName() {
        return eventName;
    }

    public String getId() {
        return id;
    }

    public String getCurrentPlayers() {
        return currentPlayers;
    }

    public String getTotalPlayers() {
        return totalPlayers;
    }

    public String getTableId() {
        return tableId;
    }

    public String getJoinedPlayers() {
        return joinedPlayers;
    }

    public String getFunChips() {
        return funChips;
    }

    public String getFunInPlay() {
        return funInPlay;
    }

    public String getReaChips() {
        return reaChips;
    }

    public String getRealInPlay() {
        return realInPlay;
    }

    public String getLoyaltyChips() {
        return loyaltyChips;
    }
}
