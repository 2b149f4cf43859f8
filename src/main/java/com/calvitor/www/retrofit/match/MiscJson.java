/*
 * Holds four strings read from the JSON keys end_ball, label, lock_ball and start_ball. Getters
 * and setters let code read the parsed values and also build or change an instance by hand.
 */
package com.calvitor.www.retrofit.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiscJson implements Serializable {

    @Expose
    @SerializedName("end_ball")
    private String endBall;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("lock_ball")
    private String lockBall;
    @Expose
    @SerializedName("start_ball")
    private String startBall;

    public String getEndBall() {
        return endBall;
    }

    public String getLabel() {
        return label;
    }

    public String getLockBall() {
        return lockBall;
    }

    public String getStartBall() {
        return startBall;
    }

    /**
     * The setters do no checks, so null or empty values are stored exactly as given.
     */
    public void setEndBall(String endBall) {
        this.endBall = endBall;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLockBall(String lockBall) {
        this.lockBall = lockBall;
    }

    public void setStartBall(String startBall) {
        this.startBall = startBall;
    }
}
