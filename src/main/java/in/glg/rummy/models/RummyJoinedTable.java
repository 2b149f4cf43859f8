package in.glg.rummy.models;

/** A table the user sits at: its id, its game setting and, for a tournament table, the tourney. */
public class RummyJoinedTable {
    private String tabelId, gameSettingId, tourneyId = "";

    public String getTabelId() {
        return tabelId;
    }

    public void setTabelId(String tabelId) {
        this.tabelId = tabelId;
    }

    public String getGameSettingId() {
        return gameSettingId;
    }

    public void setGameSettingId(String gameSettingId) {
        this.gameSettingId = gameSettingId;
    }

    public String getTourneyId() {
        return tourneyId;
    }
}
