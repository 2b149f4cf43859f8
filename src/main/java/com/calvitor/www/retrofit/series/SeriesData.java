/*
 * Describes one entry of a series list reply, and also carries three selection flags that no JSON
 * key sets, so the same object can hold a user's choices. It is Serializable, so those flags
 * travel with the data whenever the object is serialized.
 */
package com.calvitor.www.retrofit.series;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesData implements Serializable {
    /**
     * Gson binds these fields by their own names, which equal the JSON keys; an integer key
     * missing from the reply leaves 0.
     */
    int is_safe_mode;

    int is_tournament;
    String series_id;
    String series_name;
    String series_type;
    /**
     * Boxed Boolean starting at false; setnSelected can store null, and getnSelected then returns
     * null, so callers that unbox it must check first.
     */
    Boolean nSelected = false;

    /**
     * Start unselected, and only their setters change them.
     */
    boolean tournSelected = false;
    boolean safeplaySelected = false;

    @SerializedName("is_safe_mode")
    public int getIs_safe_mode() {
        return is_safe_mode;
    }

    @SerializedName("is_tournament")
    public int getIs_tournament() {
        return is_tournament;
    }

    @SerializedName("series_id")
    public String getSeries_id() {
        return series_id;
    }

    @SerializedName("series_name")
    public String getSeries_name() {
        return series_name;
    }

    @SerializedName("series_type")
    public String getSeries_type() {
        return series_type;
    }

    public Boolean getnSelected() {
        return nSelected;
    }

    public boolean isSafeplaySelected() {
        return safeplaySelected;
    }

    public boolean isTournSelected() {
        return tournSelected;
    }

    public void setIs_safe_mode(int is_safe_mode) {
        this.is_safe_mode = is_safe_mode;
    }

    public void setSafeplaySelected(boolean safeplaySelected) {
        this.safeplaySelected = safeplaySelected;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setTournSelected(boolean tournSelected) {
        this.tournSelected = tournSelected;
    }

    public void setnSelected(Boolean nSelected) {
        this.nSelected = nSelected;
    }
}
