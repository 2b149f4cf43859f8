package in.glg.rummy.api.response;

/** The reply to a join: its code and the table the user sits at. */
public class RummyJoinTableResponse {
    private String code;
    private String tableId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
