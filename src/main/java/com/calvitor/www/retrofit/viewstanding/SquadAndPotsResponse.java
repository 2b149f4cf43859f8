/*
 * Models the reply that lists a user's squads for a match, along with error details, a safe-mode
 * flag and game suggestions. Gson matches each field to the JSON key of the same name. Both list
 * fields start empty, so a missing key leaves an empty list rather than null, while the plain
 * String fields stay null. second_innings_id and game_suggestion also have setters, so callers can
 * replace them after parsing.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SquadAndPotsResponse {

    String error_type;
    String message;
    /**
     * Plain int, so a missing key reads as 0 and cannot be told apart from an explicit 0 in the
     * reply.
     */
    int is_safe_mode;
    String match_start_datetime;
    ArrayList<SquadList> squad_list = new ArrayList<>();
    boolean success;
    String mapping_id;
    @SerializedName("second_innings_id")
    String second_innings_id = "";
    @SerializedName("game_suggestion")
    ArrayList<String> game_suggestion = new ArrayList<>();

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    public ArrayList<String> getGame_suggestion() {
        return game_suggestion;
    }

    @SerializedName("is_safe_mode")
    public int getIs_safe_mode() {
        return is_safe_mode;
    }

    @SerializedName("mapping_id")
    public String getMapping_id() {
        return mapping_id;
    }

    @SerializedName("match_start_datetime")
    public String getMatch_start_datetime() {
        return match_start_datetime;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    public String getSecond_innings_id() {
        return second_innings_id;
    }

    @SerializedName("data")
    public ArrayList<SquadList> getSquad_list() {
        return squad_list;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    public void setGame_suggestion(ArrayList<String> game_suggestion) {
        this.game_suggestion = game_suggestion;
    }

    public void setSecond_innings_id(String second_innings_id) {
        this.second_innings_id = second_innings_id;
    }
}
