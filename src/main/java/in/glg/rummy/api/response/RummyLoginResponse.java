package in.glg.rummy.api.response;

/** The game server's user: ids and chip balances (also the reply of a chip reload). */
public class RummyLoginResponse {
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

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getLoyalityChips() {
        return loyalityChips;
    }

    public void setLoyalityChips(String loyalityChips) {
        this.loyalityChips = loyalityChips;
    }

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public String getMinToReload() {
        return minToReload;
    }

    public void setMinToReload(String minToReload) {
        this.minToReload = minToReload;
    }
}
