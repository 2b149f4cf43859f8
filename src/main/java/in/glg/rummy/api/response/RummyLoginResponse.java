/*
 * Holds one user's ids and chip balances as text. RummyGameEngine.read fills them from the reply's
 * attributes, and the setters let balances be changed after the reply.
 */
package in.glg.rummy.api.response;

/** The game server's user: ids and chip balances (also the reply of a chip reload). */
public class RummyLoginResponse {
    /**
     * When RummyGameEngine.read fills this class, each String field takes the attribute named
     * RummyUtils.snakeCase of its field name, and a field whose attribute is absent stays null.
     * Balances therefore stay text, and callers parse them, as getRestAmounttoAdd does with
     * realChips.
     */
    private String code;
    private String userId;
    private String nickName;
    private String funChips;
    private String funInPlay;
    private String realChips;
    private String realInPlay;
    private String loyalityChips;
    private String msg_uuid;
    private String minToReload;

    public String getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFunChips() {
        return funChips;
    }

    public void setFunChips(String funChips) {
        this.funChips = funChips;
    }

    public void setFunInPlay(String funInPlay) {
        this.funInPlay = funInPlay;
    }

    public String getRealChips() {
        return realChips;
    }

    public void setRealChips(String realChips) {
        this.realChips = realChips;
    }

    public String getRealInPlay() {
        return realInPlay;
    }

    public void setRealInPlay(String realInPlay) {
        this.realInPlay = realInPlay;
    }

    public void setLoyalityChips(String loyalityChips) {
        this.loyalityChips = loyalityChips;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public String getMinToReload() {
        return minToReload;
    }
}
