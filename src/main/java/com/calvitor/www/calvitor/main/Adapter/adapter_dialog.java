/*
 * Shows one pager page per scoring category of the selected sport: the sport mode string is parsed
 * into an index once, that index picks a row of AppConstants.scoringCategories, and the row's
 * length and entries give the page count and the tab titles. Each page's content is filled by
 * Common.get().setAdapter from the team data and the page position.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;

public class adapter_dialog extends PagerAdapter{
    Context context;
    TeamPlayerData teamData;
    int sportModeIndex;

    public adapter_dialog(Context context, TeamPlayerData dataObject){
        this.teamData = dataObject;
        this.context = context;
        // Read only here, so a sport mode changed later does not change this adapter's pages, and
        // a non-numeric mode string makes parseInt throw NumberFormatException.
        sportModeIndex = Integer.parseInt(Common.get().getSelectedSportMode());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.viewpager_playerstat_recycler, container, false);
        Common.get().setAdapter(teamData, view, position, container, context);

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return AppConstants.scoringCategories[sportModeIndex].length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return AppConstants.scoringCategories[sportModeIndex][position];
    }
}
