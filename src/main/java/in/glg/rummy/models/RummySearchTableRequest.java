/*
 * Extends the join request, and getObjXMl climbs the superclass chain from the object's own class,
 * so this class's fields come first and then the join and base fields, all in the same element.
 */
package in.glg.rummy.models;

/** Joins any open table of a game setting (search_join_table). */
public class RummySearchTableRequest extends RummyJoinRequest {
    /**
     * userId goes out as user_id and nickName as nick_name, the same attribute names
     * RummyFavouriteRequest sends; unique_gamesettings_id stays as written.
     */
    private String bet, userId, maxPlayers, conversion, streamId, streamName, unique_gamesettings_id, nickName;

    public void setBet(String bet) {
        this.bet = bet;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMaxPlayers(String maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUnique_gamesettings_id(String unique_gamesettings_id) {
        this.unique_gamesettings_id = unique_gamesettings_id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
