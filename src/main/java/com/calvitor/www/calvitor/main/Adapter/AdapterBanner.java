/*
 * Supplies the pages of a banner ViewPager, one FragmentBanner per entry. The page count is the
 * size of the banner list plus the size of the highlight-pot list, both held in one HighlightData.
 * Every page fragment receives that same object plus its position. Because getItemPosition always
 * returns POSITION_NONE, a notifyDataSetChanged after updateData or addCtBannerData rebuilds every
 * page from the new contents. A static field keeps the most recently constructed adapter so other
 * code can reach it through getInstance.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.common.Fragment;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.main.FragmentBanner;
import com.calvitor.www.retrofit.banner.HighlightData;
import com.calvitor.www.retrofit.newsfeed.BannerResponse;

import java.util.ArrayList;

public class AdapterBanner extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    ViewPager pager;
    /**
     * Passed by reference to every FragmentBanner created in getItem; updateData changes its lists
     * instead of replacing the object.
     */
    HighlightData highlightData = new HighlightData();
    private final long pageId = 0;
    private  Context context;

    public AdapterBanner(FragmentManager fm, ViewPager pager, Context context) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pager = pager;
        instance = this;
        this.context = context;
    }


    private static AdapterBanner instance;
    public static AdapterBanner getInstance() {
        return instance;
    }

    public void addCtBannerData(ArrayList<BannerResponse> data) {
        highlightData.addBannerData(data);
    }

    @Override
    public int getCount() {
        return highlightData.getBannerData().size() + highlightData.getHighlightPotData().size();
    }

    @Override
    public void onPageSelected(int position) {
        L.d(AdapterBanner.class,"Banner Clicked");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Drop the saved fragment states
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
    public void updateData(HighlightData highlightData) {
        // Copies only the two lists and does not notify the pager, so the caller must call
        // notifyDataSetChanged for the page count and pages to change.
        this.highlightData.setBannerData(highlightData.getBannerData());
        this.highlightData.setHighlightPotData(highlightData.getHighlightPotData());
    }

    @Override
    public Fragment getItem(int position) {
      return FragmentBanner.newInstance(this.context,highlightData, position);
    }

    /**
     * If this change the result will be that the fragments are constantly all recreated
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
