/*
 * Collects highlighted pots and banners, read from the "highlightPotData" and "bannerData" keys.
 * The two list objects are created empty here, and the setters refill them in place instead of
 * replacing them, so a reference taken from a getter sees later updates.
 */
package com.calvitor.www.retrofit.banner;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.newsfeed.BannerResponse;
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData;

import java.io.Serializable;
import java.util.ArrayList;

public class HighlightData implements Serializable {
    private final ArrayList<SpecialPotWithMatchData> highlightPotData = new ArrayList<>();
    private final ArrayList<BannerResponse> bannerData = new ArrayList<>();

    @SerializedName("highlightPotData")
    public ArrayList<SpecialPotWithMatchData> getHighlightPotData() {
        return highlightPotData;
    }

    /**
     * Clears and then copies. Passing the list this getter returned leaves it empty, and a null
     * argument throws NullPointerException from addAll.
     */
    public void setHighlightPotData(ArrayList<SpecialPotWithMatchData> list) {
        this.highlightPotData.clear();
        this.highlightPotData.addAll(list);
    }

    @SerializedName("bannerData")
    public ArrayList<BannerResponse> getBannerData() {
        return bannerData;
    }

    public void setBannerData(ArrayList<BannerResponse> list) {
        this.bannerData.clear();
        this.bannerData.addAll(list);
    }

    /**
     * Appends without clearing or removing duplicates, so calling it twice with the same banners
     * adds them twice.
     */
    public void addBannerData(ArrayList<BannerResponse> list) {
        this.bannerData.addAll(list);
    }
}
