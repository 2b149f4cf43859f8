/*
 * Holds a name, value and image triple. Gson fills it from JSON through the no-argument
 * constructor, and code can also build entries directly with one, two or three of the fields.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

public class FantasyResponse {
    String name;

    /**
     * Each field is wrapped in single quotes, and an unset field prints as 'null'.
     */
    public String toString() {
        return "FantasyResponse{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    String value;
    String image;
    public FantasyResponse() {

    }

    @SerializedName("image")
    public String getImage() {
        return image;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("value")
    public String getValue() {
        return value;
    }

    public FantasyResponse(String name, String value, String image) {
        this.name = name;
        this.value = value;
        this.image = image;
    }

    /**
     * Leaves image null, so anything reading getImage on such an entry must handle null.
     */
    public FantasyResponse(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Sets only the name, so value and image stay null.
     */
    public FantasyResponse(String name) {
        this.name = name;
    }
}
