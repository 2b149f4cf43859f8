/*
 * Holds one type and value pair. Gson parses it through the public no-argument constructor, or
 * code builds it directly with the two-argument one.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

public class FilterTypeResponse {
    String type;
    String value;

    public FilterTypeResponse() {

    }

    @SerializedName("type")
    public String getType() {
        return type;
    }

    @SerializedName("value")
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // An absent field prints as 'null' inside the quotes.
        return "FilterTypeResponse{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public FilterTypeResponse(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
