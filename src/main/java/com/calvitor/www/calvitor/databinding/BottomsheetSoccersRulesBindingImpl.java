/*
 * Walks the inflated rules sheet once to fill a twenty-slot array, casts eighteen text views and a
 * constraint layout into the base fields, and keeps the NestedScrollView root privately. The
 * layout binds no variables and has no observable fields, so its only state is one dirty flag.
 * invalidateAll raises it with a rebind request at construction, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomsheetSoccersRulesBindingImpl extends BottomsheetSoccersRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot in the array that mapBindings fills, and slot 0 is
     * reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, under id view_all_winner, becomes the rootLayout field. That field is therefore
        // an inner constraint layout, not the scroll-view root.
        sViewsWithIds.put(R.id.view_all_winner, 1);
        sViewsWithIds.put(R.id.txt_starting_game, 2);
        sViewsWithIds.put(R.id.txt_starting_game_content, 3);
        sViewsWithIds.put(R.id.txt_title_gameplay, 4);
        sViewsWithIds.put(R.id.txt_gameplay_content, 5);
        sViewsWithIds.put(R.id.txt_title_howtolaunch, 6);
        sViewsWithIds.put(R.id.txt_howtoplay_content, 7);
        sViewsWithIds.put(R.id.txt_title_formation, 8);
        sViewsWithIds.put(R.id.txt_formation_content, 9);
        sViewsWithIds.put(R.id.txt_title_timer, 10);
        sViewsWithIds.put(R.id.txt_timer_content, 11);
        sViewsWithIds.put(R.id.txt_title_format, 12);
        sViewsWithIds.put(R.id.txt_format_content, 13);
        sViewsWithIds.put(R.id.txt_title_gamewin, 14);
        sViewsWithIds.put(R.id.txt_gamewin_content, 15);
        sViewsWithIds.put(R.id.txt_title_notes, 16);
        sViewsWithIds.put(R.id.txt_notes_content, 17);
        sViewsWithIds.put(R.id.txt_title_gamelos, 18);
        sViewsWithIds.put(R.id.txt_gamelos_content, 19);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomsheetSoccersRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: nineteen ids at 1 to 19 plus the root at 0. A new id at slot 20 would need
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomsheetSoccersRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order. txtFormatContent comes first
        // and takes bindings[13], filled from R.id.txt_format_content, while txtTitleTimer near
        // the end takes bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The cast throws ClassCastException unless the layout root is a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, and it stays set until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because none of the views has a bound expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever the id and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout has no observable fields
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
