/*
 * Holds one filter category: its name and the list of potFilterItems under it. Both are read-only
 * and stay null until deserialized.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PotFilter implements Serializable {
    String category_name;
    ArrayList<potFilterItems> sub_category;
    @SerializedName("category_name")
    public String getCategoryName() {
        return category_name;
    }
    @SerializedName("sub_category")
    public ArrayList<potFilterItems> getSub_category() {
        return sub_category;
    }
}
