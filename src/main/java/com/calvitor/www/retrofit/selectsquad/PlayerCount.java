/*
 * Holds per-player numbers from JSON, keyed by player_id: a count, captain and vice captain
 * values, and three factor values, all boxed Doubles with plain getters and setters.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerCount{
    /**
     * Gson parses any JSON number into these Double fields, so a whole count such as 12 arrives as
     * 12.0. Account for that when comparing or formatting.
     */
    @SerializedName("captain")
    @Expose
    private Double captain;
    /**
     * Every numeric field is boxed, so a key missing from the reply leaves null, and unboxing it
     * to double throws NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Double count;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("vice_captain")
    @Expose
    private Double viceCaptain;
    @SerializedName("x_factor")
    @Expose
    private Double x_factor;
    @SerializedName("y_factor")
    @Expose
    private Double y_factor;
    @SerializedName("z_factor")
    @Expose
    private Double z_factor;

    public Double getX_factor() {
        return x_factor;
    }

    public void setX_factor(Double x_factor) {
        this.x_factor = x_factor;
    }

    public Double getY_factor() {
        return y_factor;
    }

    public void setY_factor(Double y_factor) {
        this.y_factor = y_factor;
    }

    public Double getZ_factor() {
        return z_factor;
    }

    public void setZ_factor(Double z_factor) {
        this.z_factor = z_factor;
    }

    public Double getCaptain() {
        return captain;
    }

    public void setCaptain(Double captain) {
        this.captain = captain;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public Double getViceCaptain() {
        return viceCaptain;
    }

    public void setViceCaptain(Double viceCaptain) {
        this.viceCaptain = viceCaptain;
    }

}
