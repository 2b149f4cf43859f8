/*
 * Builds the concrete binding for the coupon layout. mapBindings fills a 10-slot array from the
 * inflated root, using sViewsWithIds to put nine ids in slots 1 to 9. The private constructor
 * passes those slots to the superclass in its parameter order and keeps slot 0 as the root
 * ConstraintLayout. mDirtyFlags records pending rebinds, and executeBindings only clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPotJoinCouponBindingImpl extends AdapterPotJoinCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow layout order, not field order. For example, lnr_apply is slot 7 but
        // is the second view passed to the superclass.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_radio, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_code, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_coupon_code, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_applied, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_get_off, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_get, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_apply, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_apply, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_remove, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterPotJoinCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterPotJoinCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; slots are passed as 1, 7, 5, 4, 8, 2, 3, 6, 9 to match imgRadio,
        // lnrApply, lnrGetOff, txtApplied, txtApply, txtCode, txtCouponCode, txtGet and txtRemove.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root view, which the layout declares as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field already set.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the initial all-ones value, counts as pending.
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
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Resets the flag so hasPendingBindings turns false; no view is written.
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
