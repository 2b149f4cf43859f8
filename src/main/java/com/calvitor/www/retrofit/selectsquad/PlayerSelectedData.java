/*
 * Holds the six Integer counts nested under player_selected_count in MatchPlayerData: captain,
 * player, star player, and the x, y and z factors, each read by field name.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

public class PlayerSelectedData {
    /**
     * Each count starts at 0 because Gson runs the implicit no-argument constructor, so a count
     * missing from the JSON reads 0. An explicit JSON null still replaces it with null.
     */
    Integer z_factor = 0;
    Integer captain = 0;
    Integer player = 0;
    Integer star_player = 0;
    Integer x_factor = 0;
    Integer y_factor = 0;

    @SerializedName("captain")
    public Integer getCaptain() {
        return captain;
    }

    @SerializedName("player")
    public Integer getPlayer() {
        return player;
    }

    @SerializedName("star_player")
    public Integer getStar_player() {
        return star_player;
    }

    @SerializedName("x_factor")
    public Integer getX_factor() {
        return x_factor;
    }

    @SerializedName("y_factor")
    public Integer getY_factor() {
        return y_factor;
    }

    @SerializedName("z_factor")
    public Integer getZ_factor() {
        return z_factor;
    }
}
