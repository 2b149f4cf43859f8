package in.glg.rummy.utils;

/** Reply codes of the rummy game server. */
public class RummyErrorCodes {
    public static final int SUCCESS = 200;
    public static final int PLAYER_ALREADY_INPLAY = 501;
    public static final int LOW_BALANCE = 502;
    public static final int TABLE_FULL = 503;
    public static final int PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN = 504;
}
