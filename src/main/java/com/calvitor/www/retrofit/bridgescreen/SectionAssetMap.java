/*
 * Pair of background image strings, one for landscape and one for square layouts, nested under
 * "asset_map" in SectionData. It implements Serializable so it can travel inside a SectionData
 * under Java serialization, and both strings are null when absent.
 */
package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionAssetMap implements Serializable {

    @SerializedName("bg_landscape")
    @Expose
    private String bgLandscape;
    @SerializedName("bg_square")
    @Expose
    private String bgSquare;

    public String getBgLandscape() {
        return bgLandscape;
    }

    public String getBgSquare() {
        return bgSquare;
    }

    public void setBgLandscape(String bgLandscape) {
        this.bgLandscape = bgLandscape;
    }

    public void setBgSquare(String bgSquare) {
        this.bgSquare = bgSquare;
    }
}
