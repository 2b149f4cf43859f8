/*
 * Carries the striker's x and y, a lineX/lineY pair, a positioning radius, and the game and queen
 * state enums from IGameManager. Gson writes and reads it as striker_pos in the click, release and
 * final-position payloads. The y value and queenState have no getter.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.carrom.manager.IGameManager;

public class StrikerPos {

    @SerializedName("x")
    @Expose
    private float x;
    @SerializedName("y")
    @Expose
    private float y;
    @SerializedName("positioningRadius")
    @Expose
    private float positioningRadius;
    @SerializedName("lineX")
    @Expose
    private float lineX;
    @SerializedName("lineY")
    @Expose
    private float lineY;

    /**
     * Gson maps enums by constant name, so the string in the JSON must match an
     * IGameManager.GameState constant; a name Gson does not recognise is read as null.
     */
    @SerializedName("gameState")
    @Expose
    private IGameManager.GameState gameState;

    /**
     * This field has no getter or setter here, so only Gson sets it, when it fills the object from
     * JSON.
     */
    @SerializedName("queenState")
    @Expose
    private IGameManager.QueenState queenState;

    public IGameManager.GameState getGameState() {
        return gameState;
    }

    public float getLineX() {
        return lineX;
    }

    public float getLineY() {
        return lineY;
    }

    public float getPositioningRadius() {
        return positioningRadius;
    }

    public float getX() {
        return x;
    }

    public void setGameState(IGameManager.GameState gameState) {
        this.gameState = gameState;
    }

    public void setLineX(float lineX) {
        this.lineX = lineX;
    }

    public void setLineY(float lineY) {
        this.lineY = lineY;
    }

    public void setPositioningRadius(float positioningRadius) {
        this.positioningRadius = positioningRadius;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

}
