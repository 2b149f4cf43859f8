/*
 * Provides a two-page pager of match statistics, one page for fantasy stats and one for game
 * stats, each a RecyclerView driven by an AdapterProfileMatchData. instantiateItem builds a page's
 * list with its tab type and the showMatchDetails flag from the constructor, and starts it at
 * initialScrollPosition. setPrimaryItem then adjusts nested scrolling so the shown page's list
 * keeps it enabled while other pages' lists have it turned off.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.login.StatsNew;

import java.util.ArrayList;

public class MatchDataProfilePagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<StatsNew> fantasyStats, gameStats;
    private boolean showMatchDetails;
    private final int initialScrollPosition;

    public MatchDataProfilePagerAdapter(Context context, ArrayList<StatsNew> fStats, ArrayList<StatsNew> gStats, boolean showMatchDetails, int initialScrollPosition){
        this.context = context;
        this.fantasyStats =fStats;
        this.gameStats =gStats;
        this.showMatchDetails = false;
        this.showMatchDetails = showMatchDetails;
        this.initialScrollPosition = initialScrollPosition;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object==view;
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches of instantiateItem and the two titles in
        // getPageTitle, where any other position would get an empty title.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return "Fantasy Sports";
            case 1:
                return "Games";
            default:
                return "";
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.match_list_item, container, false);
        AdapterProfileMatchData adapterFantasy, adapterGames;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // Position 0 shows fantasyStats with the Fantasy tab type; any other position falls into
        // the Games branch with gameStats.
        if(position==0){// Fantasy
            adapterFantasy = new AdapterProfileMatchData(fantasyStats, 1);
            adapterFantasy.setData(AdapterProfileMatchData.TabType.Fantasy, showMatchDetails);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // Called before the adapter is set: the layout manager keeps the requested position
            // and applies it at its first layout, so the list opens at initialScrollPosition, and
            // both pages use the same index.
            layoutManager.scrollToPosition(initialScrollPosition);
            recyclerView.setAdapter(adapterFantasy);
        }
        else {
            adapterGames = new AdapterProfileMatchData(gameStats, 1);
            adapterGames.setData(AdapterProfileMatchData.TabType.Games, showMatchDetails);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.scrollToPosition(initialScrollPosition);
            recyclerView.setAdapter(adapterGames);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // Turns nested scrolling off for RecyclerViews that are direct children of a LinearLayout
        // page, skipping the one whose child index in the container equals the current page
        // position.
        for(int i=0; i<container.getChildCount(); i++){
            if(container.getChildAt(i) instanceof LinearLayout) {
                LinearLayout child = (LinearLayout) container.getChildAt(i);

                for (int j = 0; j < child.getChildCount(); j++) {
                    if (child.getChildAt(j) instanceof RecyclerView) {
                        if(i!=position) {
                            child.getChildAt(j).setNestedScrollingEnabled(false);
                        }
                    }
                }
            }
        }
        // object is the view that instantiateItem returned for the current page, and its first
        // RecyclerView child gets nested scrolling turned back on.
        if(object instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) object;
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (linearLayout.getChildAt(i) instanceof RecyclerView) {
                    linearLayout.getChildAt(i).setNestedScrollingEnabled(true);
                    break;
                }
            }
        }

        // Asks the container to lay out again after the nested scrolling flags have changed.
        container.requestLayout();
    }
}
