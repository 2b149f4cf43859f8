package in.glg.rummy.api.response;

/** The reply to a join: its code and the table the user sits at. */
public class RummyJoinTableResponse {
    private String code;
    private String tableId;

    public String getCode() {
        return code;
    }

    public String getTableId() {
        return tableId;
    }
}
