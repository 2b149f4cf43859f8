/*
 * Wraps the series_list array of a series reply; getSeries_list returns the field itself, which is
 * null when the key is missing.
 */
package com.calvitor.www.retrofit.series;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeriesResponse {


    ArrayList<SeriesData> series_list;



    @SerializedName("series_list")
    public ArrayList<SeriesData> getSeries_list() {
        return series_list;
    }

}
