/*
 * Holds one cell of a ticket as read from JSON: a code, a position and a number string. It adds a
 * local flag that marks whether the number is present.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketNumber implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("position")
    @Expose
    private String position;

    /**
     * Kept as a string, so it must be parsed before any numeric comparison.
     */
    @SerializedName("number")
    @Expose
    private String number;

    /**
     * Carries no Gson annotations and defaults to false. setNumberPresent changes it.
     */
    private boolean numberPresent;

    public String getmCode() {
        return code;
    }

    public String getmNumber() {
        return number;
    }

    public boolean isNumberPresent() {
        return numberPresent;
    }

    public void setNumberPresent(boolean numberPresent) {
        this.numberPresent = numberPresent;
    }

    public void setmCode(String code) {
        this.code = code;
    }

    public void setmNumber(String number) {
        this.number = number;
    }

    /**
     * The only accessor for position: this class can set it but does not read it back.
     */
    public void setmPosition(String position) {
        this.position = position;
    }
}
