/*
 * One filter subcategory: its name, the pot ids it covers, and two state fields with setters that
 * start at true and 0.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class potFilterItems implements Serializable {

    String subcategory_name;
    /**
     * A boxed Boolean that starts true; setTemp accepts null, after which getTemp returns null.
     */
    Boolean isTemp = true;
    ArrayList<String> pot_ids;
    /**
     * Starts at 0. Neither its getter nor its setter carries a key annotation.
     */
    int selected = 0;

    @SerializedName("pot_ids")
    public ArrayList<String> getPot_ids() {
        return pot_ids;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @SerializedName("subcategory_name")
    public String getSub_category() {
        return subcategory_name;
    }

    public Boolean getTemp() {
        return isTemp;
    }

    public void setTemp(Boolean temp) {
        isTemp = temp;
    }
}
