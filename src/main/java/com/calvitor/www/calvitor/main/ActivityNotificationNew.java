/*
 * Shows notifications as two swipeable tabs, transactional first and promotional second, each
 * backed by its own fragment. onCreate binds the layout, attaches the pager adapter and links the
 * tab strip to the pager so tab titles come from the adapter. The back arrow acts like the system
 * back button.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityNotificationNewBinding;

public class ActivityNotificationNew extends AppCompatActivity {
    ActivityNotificationNewBinding binding;
    FragmentTransactional transactionalFragment;
    FragmentPromotional promotionalFragment;

    private final String transactionalTitle = "TRANSACTIONAL";
    private final String promotionalTitle = "PROMOTIONAL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_new);
        // The data-binding call sets the content view again and returns the binding used by every
        // view reference below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_new);
        // Behaviour value 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only
        // the visible tab's fragment is resumed.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),1));
        binding.tab.setupWithViewPager(binding.viewPager);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 gets an empty title.
            switch(position){
                case 0:
                    return transactionalTitle;
                case 1:
                    return promotionalTitle;

            }
            return "";
        }

        @Override
        public Fragment getItem(int position) {

            // Each call creates a new fragment and overwrites the matching field.
            // FragmentPagerAdapter calls this only when the fragment manager does not already hold
            // a fragment for that position.
            switch(position){
                case 0:
                    transactionalFragment = new FragmentTransactional();
                    return transactionalFragment;
                case 1:
                    promotionalFragment = new FragmentPromotional();
                    return promotionalFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases handled in getItem and getPageTitle.
            return 2;
        }
    }
}
