/*
 * Binds the popup layout. mapBindings walks the inflated tree once into eleven slots, with the
 * root LinearLayout in slot 0 and the blocks and amounts in slots 1 to 10, which then fill the
 * superclass fields. A single dirty bit records a pending rebind: invalidateAll sets it and
 * requests the rebind, executeBindings only clears it, and hasPendingBindings reads it, since the
 * layout has no variables or observed fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class CustomPopupWindowBindingImpl extends CustomPopupWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in layout order with each block directly followed by its amount, so every
        // block sits at an odd slot and its amount at the next even one. The array size of 11 is
        // ten ids plus the root.
        sViewsWithIds.put(R.id.quick_five_block, 1);
        sViewsWithIds.put(R.id.quick_five_won_amt, 2);
        sViewsWithIds.put(R.id.first_line_block, 3);
        sViewsWithIds.put(R.id.first_won_amt, 4);
        sViewsWithIds.put(R.id.second_line_block, 5);
        sViewsWithIds.put(R.id.second_won_amt, 6);
        sViewsWithIds.put(R.id.third_line_block, 7);
        sViewsWithIds.put(R.id.third_won_amt, 8);
        sViewsWithIds.put(R.id.full_housie_block, 9);
        sViewsWithIds.put(R.id.full_housie_won_amt, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomPopupWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomPopupWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into alphabetical parameter order: first_line_block from slot 3
        // leads, and quick_five_block from slot 1 is fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Every id gets false; no variable can be set.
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
