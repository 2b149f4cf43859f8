/*
 * Shows the user's housie games in three swipeable tabs, Upcoming, Live and Completed, and opens
 * on Live. A pager adapter holds the fragments and their titles in matching lists. It reports
 * every page as changed, so a pull-to-refresh rebuilds the pages after setting the public
 * refreshed flag. Selecting a tab sends an analytics event through ApplicationMain named after
 * that tab.
 */
package com.calvitor.www.housie.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.housie.fragments.CompletedFragment;
import com.calvitor.www.housie.fragments.LiveFragment;
import com.calvitor.www.housie.fragments.UpcomingFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HousieHistoryActivity extends AppCompatActivity {

    TabLayout tabLayout;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to true on each pull-to-refresh and never reset in this class.
     */
    public boolean refreshed = false;
    ImageView backButton;
    Context activityContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housie_history);

        activityContext = this;

        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        tabLayout = findViewById(R.id.tab_view_standing);
        viewPager = findViewById(R.id.pager_view_standing);
        backButton = findViewById(R.id.img_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // other pages stay at most started.
        final HistoryTabAdapter adapter = new HistoryTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new UpcomingFragment(), "Upcoming");
        adapter.addFragment(new LiveFragment(), "Live");
        adapter.addFragment(new CompletedFragment(), "Completed");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Any limit of 2 or more keeps all three pages attached, so swiping never destroys one.
        viewPager.setOffscreenPageLimit(3);
        // Index 1 is Live, because pages sit in the order they were added.
        viewPager.setCurrentItem(1);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshed = true;
                // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild each
                // page. The spinner is then hidden at once rather than waiting for any page to
                // load.
                viewPager.getAdapter().notifyDataSetChanged();
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HashMap<String, Object> eventMap = new HashMap<>();
                // Positions follow the addFragment order, so the Live tab is reported under the
                // name Ongoing, and every event carries Game_Mode Housie.
                switch (tab.getPosition()) {
                    case 0:
                        eventMap.put("Game_Mode", "Housie");
                        ApplicationMain.getInstance().pushCleverTapEventNew("Upcoming", eventMap);
                        break;
                    case 1:
                        eventMap.put("Game_Mode", "Housie");
                        ApplicationMain.getInstance().pushCleverTapEventNew("Ongoing", eventMap);
                        break;
                    case 2:
                        eventMap.put("Game_Mode", "Housie");
                        ApplicationMain.getInstance().pushCleverTapEventNew("Completed", eventMap);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFragment must
     * therefore be called once per page, in display order, before the adapter is handed to the
     * pager.
     */
    class HistoryTabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public HistoryTabAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        // Forces every page to be recreated on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
