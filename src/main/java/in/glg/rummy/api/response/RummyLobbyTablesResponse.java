package in.glg.rummy.api.response;

import in.glg.rummy.models.RummyTable;

import java.util.ArrayList;
import java.util.List;

/** The reply to list_gamesettings: its code and the lobby's tables. */
public class RummyLobbyTablesResponse {
    private String code;
    private List<RummyTable> tables = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<RummyTable> getTables() {
        return tables;
    }
}
