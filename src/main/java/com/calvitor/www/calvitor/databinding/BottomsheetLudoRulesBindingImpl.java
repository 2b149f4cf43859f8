/*
 * Finds the sheet's views by id in one walk over the inflated tree and hands fifteen text views
 * and a constraint layout to the base class, keeping the NestedScrollView root privately. The
 * instance holds one dirty flag under its own lock. The constructor's invalidateAll call raises it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomsheetLudoRulesBindingImpl extends BottomsheetLudoRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 16 of the array that mapBindings fills, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_content, 1);
        // This slot, under id view_all_winner, is passed as the rootLayout field. That field is
        // therefore an inner constraint layout, not the scroll-view root.
        sViewsWithIds.put(R.id.view_all_winner, 2);
        sViewsWithIds.put(R.id.txt_starting_game, 3);
        sViewsWithIds.put(R.id.txt_starting_game_content, 4);
        sViewsWithIds.put(R.id.txt_title_gameplay, 5);
        sViewsWithIds.put(R.id.txt_gameplay_content, 6);
        sViewsWithIds.put(R.id.txt_killing_player, 7);
        sViewsWithIds.put(R.id.txt_killing_player_content, 8);
        sViewsWithIds.put(R.id.txt_title_winning, 9);
        sViewsWithIds.put(R.id.txt_winning_desc, 10);
        sViewsWithIds.put(R.id.txt_title_bonus, 11);
        sViewsWithIds.put(R.id.txt_bonus_content, 12);
        sViewsWithIds.put(R.id.txt_note, 13);
        sViewsWithIds.put(R.id.txt_note_content, 14);
        sViewsWithIds.put(R.id.txt_rules_on_dismissal, 15);
        sViewsWithIds.put(R.id.txt_rules_on_dismissal_content, 16);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomsheetLudoRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: sixteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomsheetLudoRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For
        // instance, txtBonusContent is second but takes bindings[12], filled from
        // R.id.txt_bonus_content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root must be a NestedScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising the flag before requestRebind keeps hasPendingBindings true until the
                // rebind clears it.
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
            // Clearing the flag completes the rebind, since no view has a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and discards the value.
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
