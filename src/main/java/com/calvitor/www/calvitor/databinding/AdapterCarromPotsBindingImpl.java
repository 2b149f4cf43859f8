/*
 * Wires the pot row views to the parent binding. It walks the inflated tree once, picks nine views
 * by id plus the root layout, and passes them up. Its only state is one dirty bit under the
 * instance lock: invalidateAll sets it and schedules a rebind, and executeBindings only clears it,
 * since no variables are accepted.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class AdapterCarromPotsBindingImpl extends AdapterCarromPotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array; slot 0 holds the root, so the ids use 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_main, 1);
        sViewsWithIds.put(R.id.txt_entry_fee, 2);
        sViewsWithIds.put(R.id.win_amount_text, 3);
        sViewsWithIds.put(R.id.win_upto_text, 4);
        sViewsWithIds.put(R.id.practice_pot_text, 5);
        sViewsWithIds.put(R.id.no_of_winners, 6);
        sViewsWithIds.put(R.id.max_user, 7);
        sViewsWithIds.put(R.id.bonus_icon, 8);
        sViewsWithIds.put(R.id.percent_text, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCarromPotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is one more than the highest slot, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCarromPotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: bonusIcon is first but sits in
        // slot 8, and cardMain second comes from slot 1. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs; until then hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
