/* Stand-in for the BottomNavigationViewEx library (com.ittianyu, not served here): only the
 * members this app calls, on top of Material's BottomNavigationView. setupWithViewPager keeps the
 * selected item and the pager's page in step both ways; a listener set before or after it still
 * receives every selection. */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    private OnItemSelectedListener userListener;
    private ViewPager viewPager;
    private boolean turningPage;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Also reached through setOnNavigationItemSelectedListener. */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        userListener = listener;
        if (viewPager == null) super.setOnItemSelectedListener(listener);
    }

    /** Index of item in the menu, or -1. */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) return i;
        }
        return -1;
    }

    /** Label size in sp for every item. */
    public void setTextSize(float sp) {
        applyTextSize(this, sp);
    }

    private static void applyTextSize(View view, float sp) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyTextSize(group.getChildAt(i), sp);
        }
    }

    /** Item i shows page i: tapping an item turns the page, turning the page selects the item. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        super.setOnItemSelectedListener(item -> {
            boolean accepted = userListener == null || userListener.onNavigationItemSelected(item);
            int position = getMenuItemPosition(item);
            if (accepted && position >= 0 && position != viewPager.getCurrentItem()) {
                turningPage = true; // the item is checked after this returns: no echo back
                try {
                    viewPager.setCurrentItem(position);
                } finally {
                    turningPage = false;
                }
            }
            return accepted;
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!turningPage) selectPosition(position);
            }
        });
        selectPosition(pager.getCurrentItem());
    }

    private void selectPosition(int position) {
        Menu menu = getMenu();
        if (position < 0 || position >= menu.size()) return;
        int id = menu.getItem(position).getItemId();
        if (getSelectedItemId() != id) setSelectedItemId(id);
    }
}
