package in.glg.rummy.models;

/** An event the game server pushes (BALANCE_UPDATE, gamesetting_update, HEART_BEAT ...). */
public class RummyEvent {
    private String eventName;
    private String id;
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

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentPlayers() {
        return currentPlayers;
    }

    public void setCurrentPlayers(String currentPlayers) {
        this.currentPlayers = currentPlayers;
    }

    public String getTotalPlayers() {
        return totalPlayers;
    }

    public void setTotalPlayers(String totalPlayers) {
        this.totalPlayers = totalPlayers;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getJoinedPlayers() {
        return joinedPlayers;
    }

    public void setJoinedPlayers(String joinedPlayers) {
        this.joinedPlayers = joinedPlayers;
    }

    public String getFunChips() {
        return funChips;
    }

    public void setFunChips(String funChips) {
        this.funChips = funChips;
    }

    public String getFunInPlay() {
        return funInPlay;
    }

    public void setFunInPlay(String funInPlay) {
        this.funInPlay = funInPlay;
    }

    public String getReaChips() {
        return reaChips;
    }

    public void setReaChips(String reaChips) {
        this.reaChips = reaChips;
    }

    public String getRealInPlay() {
        return realInPlay;
    }

    public void setRealInPlay(String realInPlay) {
        this.realInPlay = realInPlay;
    }

    public String getLoyaltyChips() {
        return loyaltyChips;
    }

    public void setLoyaltyChips(String loyaltyChips) {
        this.loyaltyChips = loyaltyChips;
    }
}
