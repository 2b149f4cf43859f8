/*
 * Holds three views, a toolbar, a tab layout and a view pager, marked by resource id with
 * ButterKnife's @BindView; DialogFragment_ViewBinding fills and clears these package-private
 * fields.
 */
package com.calvitor.www.calvitor.main;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.calvitor.R;

public class DialogFragment extends ViewPagerBottomSheetDialogFragment {

    @BindView(R.id.bottom_sheet_toolbar)
    Toolbar bottomSheetToolbar;

    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;

    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
}
