/*
 * Carries a favourite toggle with setters only. RummyUtils.getObjXMl reads the private fields
 * reflectively, together with the inherited command and uuid, and drops any field left null.
 */
package in.glg.rummy.models;

/** Adds ("1") or removes ("0") a favourite table (favorite_game). */
public class RummyFavouriteRequest extends RummyBaseTrRequest {
    /**
     * Names that already hold underscores go out unchanged, while tableId is sent as table_id.
     */
    private String set, tableId, tableCost, user_id, nick_name;

    public void setSet(String set) {
        this.set = set;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableCost(String tableCost) {
        this.tableCost = tableCost;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
