/*
 * Fills and clears the three view fields of DialogFragment. The constructor finds each view by
 * resource id inside the given source view through ButterKnife's findRequiredViewAsType, which
 * fails when a view is absent or of another type and names the field in its message. Call unbind
 * once the views are no longer needed.
 */
package com.calvitor.www.calvitor.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.calvitor.R;

public class DialogFragment_ViewBinding implements Unbinder {
    private DialogFragment target;

    public DialogFragment_ViewBinding(DialogFragment target, View source) {
        this.target = target;

        target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", Toolbar.class);
        target.bottomSheetTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
        target.bottomSheetViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // bound views are cleared from the target
        DialogFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind returns here
        // without doing anything.
        if (target == null) return;
        this.target = null;

        target.bottomSheetToolbar = null;
        target.bottomSheetTabLayout = null;
        target.bottomSheetViewPager = null;
    }
}
