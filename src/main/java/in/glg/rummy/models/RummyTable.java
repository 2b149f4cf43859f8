/*
 * Lobby rows are built from these objects. Values from the server are read-only, while the counts,
 * joined players, status, favourite, table id and player-count flags have setters so a row can be
 * updated in place. Every field is a String or a boolean, so default Java serialization covers the
 * whole object.
 */
package in.glg.rummy.models;

import java.io.Serializable;

/** A game setting of the lobby (a table kind with its bet, cost and seats) and its open table. */
public class RummyTable implements Serializable {
    private String id;
    private String table_id;
    private String table_type;
    private String table_cost;
    private String maxplayer;
    private String bet;
    /**
     * Counts and buy-in limits start as "0" and joined_players as "", so a table that was never
     * updated reads as empty rather than null.
     */
    private String current_players = "0";
    private String total_player = "0";
    private String joined_players = "";
    private String minimumbuyin = "0";
    private String maximumbuyin = "0";
    private String conversion;
    private String stream_id;
    private String stream_name;
    private String status;
    /**
     * Stored as text rather than as a boolean, and it starts as "false".
     */
    private String favorite = "false";
    /** In the lobby's merged rows: which player counts the row offers. */
    private boolean twoplayer, sixplayer;

    public boolean isTwoplayer() {
        return twoplayer;
    }

    public void setTwoplayer(boolean twoplayer) {
        this.twoplayer = twoplayer;
    }

    public boolean isSixplayer() {
        return sixplayer;
    }

    public void setSixplayer(boolean sixplayer) {
        this.sixplayer = sixplayer;
    }

    public String getId() {
        return id;
    }

    public String getTable_id() {
        return table_id;
    }

    /**
     * Unlike id, which has no setter, table_id can be replaced, so a row keeps its game setting
     * while pointing at a different open table.
     */
    public void setTable_id(String table_id) {
        this.table_id = table_id;
    }

    public String getTable_type() {
        return table_type;
    }

    public String getTable_cost() {
        return table_cost;
    }

    public String getMaxplayer() {
        return maxplayer;
    }

    /**
     * RummyUtils.containsBet matches this value ignoring case and skips tables whose bet is null.
     */
    public String getBet() {
        return bet;
    }

    public String getCurrent_players() {
        return current_players;
    }

    public void setCurrent_players(String current_players) {
        this.current_players = current_players;
    }

    public String getTotal_player() {
        return total_player;
    }

    public void setTotal_player(String total_player) {
        this.total_player = total_player;
    }

    public String getJoined_players() {
        return joined_players;
    }

    public void setJoined_players(String joined_players) {
        this.joined_players = joined_players;
    }

    public String getMinimumbuyin() {
        return minimumbuyin;
    }

    public String getMaximumbuyin() {
        return maximumbuyin;
    }

    public String getConversion() {
        return conversion;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_name() {
        return stream_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
