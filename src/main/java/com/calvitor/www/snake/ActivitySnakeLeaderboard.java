/*
 * Shows weekly and monthly leaderboards as tabs in a ViewPager, opening on the page named by the
 * "page" intent extra. Two shared-preference flags decide which tabs exist. The adapter reads
 * these flags on every count, item and title call, so they are loaded before the adapter is
 * attached. When exactly one board is enabled the pager holds a single page for that board;
 * otherwise both pages appear. Each page selection pushes an analytics event for the board shown.
 */
package com.calvitor.www.snake;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivitySnakeLeaderboardBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.snake.fragments.FragmentMonthlyLeader;
import com.calvitor.www.snake.fragments.FragmentWeeklyLeader;

public class ActivitySnakeLeaderboard extends AppCompatActivity {

    private ActivitySnakeLeaderboardBinding binding;

    /**
     * Both start as true and are replaced in onCreate from shared preferences; if both end up
     * false, every check below falls through to the two-tab layout.
     */
    private boolean monthlyEnabled = true;
    private boolean weeklyEnabled = true;

    /**
     * Created once with the activity and returned by getItem; index 0 is weekly and index 1 is
     * monthly, the same order as pageTitles.
     */
    private final Fragment[] fragments = {
            new FragmentWeeklyLeader("18"),
            new FragmentMonthlyLeader("18")
    };

    private final String[] pageTitles = new String[]{"Weekly", "Monthly"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snake_leaderboard);

        int pageIndex = getIntent().getIntExtra("page", 0);

        monthlyEnabled = Common.get().getSharedPrefBooleanData("monthlyLB", true);
        weeklyEnabled = Common.get().getSharedPrefBooleanData("weeklyLB", true);

        // Attached only after both flags are read, because getCount uses them as soon as the pager
        // asks. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes just the visible fragment.
        binding.viewpager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        binding.tabDuration.setupWithViewPager(binding.viewpager);

        binding.viewpager.setCurrentItem(pageIndex, true);

        // Registered after the initial setCurrentItem, so that jump sends no event; only later
        // selections are reported.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // With a single tab the position is always 0, so the enabled flag, not the
                // position, picks the event.
                if (monthlyEnabled && !weeklyEnabled) {
                    ApplicationMain.getInstance().pushCleverTapEvent("LB_SLL_M");
                } else if (!monthlyEnabled && weeklyEnabled) {
                    ApplicationMain.getInstance().pushCleverTapEvent("LB_SLL_W");

                } else {
                    if (position == 0) {
                        ApplicationMain.getInstance().pushCleverTapEvent("LB_SLL_W");
                    } else if (position == 1) {
                        ApplicationMain.getInstance().pushCleverTapEvent("LB_SLL_M");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.imgBack.setOnClickListener(view -> onBackPressed());
    }

    private class AdapterViewPager extends FragmentStatePagerAdapter {

        public AdapterViewPager(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Example: monthlyLB true and weeklyLB false gives one page; both true or both false give
         * fragments.length, which is 2.
         */
        @Override
        public int getCount() {
            // get item count - equal to number of tabs

            if (monthlyEnabled && !weeklyEnabled) {
                return 1;
            } else if (!monthlyEnabled && weeklyEnabled) {
                return 1;
            }
            return fragments.length;
        }

        /**
         * With monthly alone, position 0 returns fragments[1]; with weekly alone it returns
         * fragments[0]; otherwise the position indexes the array directly.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page
            if (monthlyEnabled && !weeklyEnabled) {
                return fragments[1];
            } else if (!monthlyEnabled && weeklyEnabled) {
                return fragments[0];
            }
            return fragments[position];
        }

        /**
         * Titles use the same mapping as getItem, so the single tab of a monthly-only board reads
         * "Monthly".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (monthlyEnabled && !weeklyEnabled) {
                return pageTitles[1];
            } else if (!monthlyEnabled && weeklyEnabled) {
                return pageTitles[0];
            }
            return pageTitles[position];
        }

    }
}
