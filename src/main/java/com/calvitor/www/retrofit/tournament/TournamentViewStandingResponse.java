/*
 * Wraps the reply for a tournament's standing view: a success flag, message, error type, the
 * joined pot level and the TournamentViewStandingData body, each bound by field name under Gson's
 * default naming.
 */
package com.calvitor.www.retrofit.tournament;

import com.google.gson.annotations.SerializedName;

public class TournamentViewStandingResponse {

    boolean success;

    String tournament_id = "";

    String user_id = "";

    String message = "";

    String error_type = "";

    String joined_pot_level = "0";

    /**
     * Has no initializer, so it is null when the reply carries no data key.
     */
    TournamentViewStandingData data;

    @SerializedName("data")
    public TournamentViewStandingData getData() {
        return data;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("joined_pot_level")
    public int getJoined_pot_level() {
        // Parses the stored text on every call: the default "0" gives 0 when the key is absent,
        // "3" gives 3, and an empty or non-numeric value throws NumberFormatException.
        return Integer.parseInt(joined_pot_level);
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("tournament_id")
    public String getTournament_id() {
        return tournament_id;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
