/*
 * Holds one piece as Gson reads or writes it: an id, a type string, position, velocity, potted
 * state, pocket id and a timestamp. Lists of it appear throughout the payloads in this package.
 * Every field has a setter, and every field except type has a getter.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PiecesPos {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("x")
    @Expose
    private float x;
    @SerializedName("y")
    @Expose
    private float y;
    @SerializedName("potted")
    @Expose
    private boolean potted;
    /**
     * This is an int that reads 0 when the key is absent, so its value alone does not show whether
     * a pocket took the piece; read it together with isPotted.
     */
    @SerializedName("pocketId")
    @Expose
    private int pocketId;
    /**
     * The velocity components keep a lowercase v in both the JSON keys and the accessors getvX and
     * setvX, so a search for getVX finds nothing.
     */
    @SerializedName("vX")
    @Expose
    private float vX;
    @SerializedName("vY")
    @Expose
    private float vY;
    /**
     * The JSON key is timestamp in lower case while the field is timeStamp. The long holds
     * whatever value the JSON carried, or 0 when the key is absent.
     */
    @SerializedName("timestamp")
    @Expose
    private long timeStamp;

    public int getId() {
        return id;
    }

    public int getPocketId() {
        return pocketId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getvX() {
        return vX;
    }

    public float getvY() {
        return vY;
    }

    public boolean isPotted() {
        return potted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPocketId(int pocketId) {
        this.pocketId = pocketId;
    }

    public void setPotted(boolean potted) {
        this.potted = potted;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setvX(float vX) {
        this.vX = vX;
    }

    public void setvY(float vY) {
        this.vY = vY;
    }
}
