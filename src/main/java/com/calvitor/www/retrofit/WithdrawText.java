/*
 * Holds withdraw notes from JSON: a numeric type and a list of note strings. Either one is null
 * when its key is missing from the response.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawText {

    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("notes")
    @Expose
    private List<String> notes = null;

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
