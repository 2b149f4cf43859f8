/*
 * Pairs a code with a number string read from JSON. It adds a local flag recording whether that
 * number is present.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Numbers implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Carries no Gson annotations, so it is not tied to a JSON key name. It defaults to false
     * until setNumberPresent is called.
     */
    private boolean numberPresent;

    public String getCode() {
        return code;
    }

    /**
     * Returns the field mapped from the "title" key.
     */
    public String getNumber() {
        return title;
    }

    public boolean isNumberPresent() {
        return numberPresent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(String title) {
        this.title = title;
    }

    public void setNumberPresent(boolean numberPresent) {
        this.numberPresent = numberPresent;
    }
}
