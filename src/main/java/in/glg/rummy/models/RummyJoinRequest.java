/*
 * Built with setters and sent through RummyUtils.getObjXMl, which names each field in snake case
 * and leaves out any still null, so only the values set are sent.
 */
package in.glg.rummy.models;

/** Takes a seat at a table (join_table). */
public class RummyJoinRequest extends RummyBaseTrRequest {
    /**
     * tableJoinAs goes out as table_join_as and charNo as char_no; buyinamount has no capitals and
     * stays as written.
     */
    private String tableId, tableJoinAs, orderId, tableType, tableCost, buyinamount, charNo;
    /**
     * Integer rather than int keeps an unset seat null and off the wire, but once setSeat runs
     * even 0 is sent, as seat="0".
     */
    private Integer seat;

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableJoinAs(String tableJoinAs) {
        this.tableJoinAs = tableJoinAs;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setTableCost(String tableCost) {
        this.tableCost = tableCost;
    }

    public void setBuyinamount(String buyinamount) {
        this.buyinamount = buyinamount;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setCharNo(String charNo) {
        this.charNo = charNo;
    }
}
