/*
 * Carries two force components and a positioning radius for Gson to write under forceX, forceY and
 * positioningRadius. It is embedded as striker_angle in the shot and release payloads and has
 * setters only.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StrikerAngle {

    @SerializedName("forceX")
    @Expose
    private float forceX;
    @SerializedName("forceY")
    @Expose
    private float forceY;
    @SerializedName("positioningRadius")
    @Expose
    private float positioningRadius;


    public void setForceX(float forceX) {
        this.forceX = forceX;
    }

    public void setForceY(float forceY) {
        this.forceY = forceY;
    }

    public void setPositioningRadius(float positioningRadius) {
        this.positioningRadius = positioningRadius;
    }

}
