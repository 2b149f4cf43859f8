/*
 * Resolves the rules sheet's views in one pass over the inflated tree and wires them into the base
 * class, keeping the scroll-view root privately. The layout binds no variables, so the only state
 * is one dirty flag guarded by the instance lock. invalidateAll raises it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomsheetCarromRulesBindingImpl extends BottomsheetCarromRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 come from these ids, and slot 0 is the root. The id registered at slot 1 is
     * view_all_winner, and that view, not the root scroll view, becomes the rootLayout field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_all_winner, 1);
        sViewsWithIds.put(R.id.txt_starting_game, 2);
        sViewsWithIds.put(R.id.txt_starting_game_content, 3);
        sViewsWithIds.put(R.id.txt_title_gameplay, 4);
        sViewsWithIds.put(R.id.txt_gameplay_content, 5);
        sViewsWithIds.put(R.id.txt_title_speed, 6);
        sViewsWithIds.put(R.id.txt_title_speed_new, 7);
        sViewsWithIds.put(R.id.txt_speed_content, 8);
        sViewsWithIds.put(R.id.txt_title_rules, 9);
        sViewsWithIds.put(R.id.txt_speed_rules, 10);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomsheetCarromRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetCarromRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // txtGameplayContent takes bindings[5], which sViewsWithIds fills from
        // R.id.txt_gameplay_content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 holds the root and is cast to NestedScrollView, so the layout root must be that
        // type or the cast throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to the single bit this layout uses before asking for a rebind,
                // so hasPendingBindings stays true until the rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the text views carry no bound expressions to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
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
