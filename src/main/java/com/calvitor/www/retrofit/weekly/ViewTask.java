/*
 * Holds one name and value text pair, and both start empty so missing keys read as "".
 */
package com.calvitor.www.retrofit.weekly;

import com.google.gson.annotations.SerializedName;

public class ViewTask {
    String name = "";
    String val = "";

    public ViewTask() {

    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("val")
    public String getVal() {
        return val;
    }
}
