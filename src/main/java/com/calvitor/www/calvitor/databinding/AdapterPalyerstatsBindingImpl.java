/*
 * Builds the concrete binding for the player statistics layout. The public constructor asks
 * mapBindings to walk the inflated root and fill a 43-slot array, using sViewsWithIds to put each
 * id in a fixed slot. The private constructor casts those slots to the widget types the superclass
 * expects and passes them in its parameter order, keeping slot 0 as the root ConstraintLayout.
 * mDirtyFlags tracks pending work: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPalyerstatsBindingImpl extends AdapterPalyerstatsBinding  {

    /**
     * Null because the layout declares no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are the indexes into the bindings array read by the private constructor,
     * and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 42 are assigned in layout order. For example, img_1_5x gets slot 37, and
        // bindings[37] is the first view passed to the superclass, matching its first parameter
        // imgOnePointFiveX.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_top, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_player, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_team_short_name, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_name, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_team_name, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_type, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_points, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line_top, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_lay_selected, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_left, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_selected_text, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_selected_by, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line1, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_right, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_as_s_text, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_star, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_by_s_text, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_star_by, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line2, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_middle, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_as_text, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_captain, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_by_text, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_captain_by, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line_fantasy, 25);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.live_fantasy_stats, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_3x, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_3x, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_3x_percent, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_2_5x, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_2_5x, 31);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_2_5x_percent, 32);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_2x, 33);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_2x, 34);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_2x_percent, 35);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_1_5x, 36);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_1_5x, 37);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_1_5x_percent, 38);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_1x, 39);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_1x, 40);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_1x_percent, 41);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line_bottom, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterPalyerstatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus the root in slot 0; a new id with slot 43 would need this
        // count raised to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private AdapterPalyerstatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are declared, so ViewDataBinding tracks none and onFieldChange never
        // matches a case. Each cast must match the view's real class in the layout or a
        // ClassCastException is thrown at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view that mapBindings stored, kept here as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so it can be fetched from the view after the row
        // is recycled.
        setRootTag(root);
        // Runs only after the superclass fields are set, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Replaces any earlier flag value with bit 0 and then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty because no observable fields were registered, so every change reports
     * false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags under the same lock invalidateAll uses; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
