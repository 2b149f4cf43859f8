/*
 * Holds one breakdown row of a player's score: a name, two values and a display label, all Strings
 * that Gson binds from keys matching the field names. No field has an initializer, so a key
 * missing from the JSON leaves null, and the getters return it unchanged.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

public class PlayerDataDetail
{
    String name;
    String value;
    String value2;
    String display_label;

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("value")
    public String getValue() {
        return value;
    }

    @SerializedName("value2")
    public String getValue2() {
        return value2;
    }

    @SerializedName("display_label")
    public String getDisplay_label() {
        return display_label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setDisplay_label(String display_label) {
        this.display_label = display_label;
    }
}
