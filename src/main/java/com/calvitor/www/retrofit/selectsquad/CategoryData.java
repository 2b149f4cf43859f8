/*
 * Pairs a category name with an int count read from JSON by field name, and it can go through Java
 * object serialization.
 */
package com.calvitor.www.retrofit.selectsquad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryData implements Serializable {
    /**
     * Primitive, so count is 0 when the key is absent.
     */
    int count;
    String category_name;


    @SerializedName("category_name")
    public String getCategory_name() {
        return category_name;
    }

    @SerializedName("count")
    public int getCount() {
        return count;
    }
}
