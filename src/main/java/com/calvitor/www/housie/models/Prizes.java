/*
 * Holds one prize entry from JSON: a code, a title and the prize value as a string. Getters and
 * setters allow reading and building entries.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Prizes implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("prize")
    @Expose
    private String prize;

    public String getCode() {
        return code;
    }

    /**
     * Returns the field mapped from the "prize" key.
     */
    public String getPrizes() {
        return prize;
    }

    public String getTitle() {
        return title;
    }


    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets the field that is serialised under the "prize" key.
     */
    public void setPrizes(String prize) {
        this.prize = prize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
